/*
 * Builds a four-page lesson screen: the activity sets up a toolbar, a swipeable pager tied to a
 * tab strip, and a banner ad that only takes space below the pager once it has loaded.
 * SectionsPagerAdapter turns each pager position into a PlaceholderFragment whose section number
 * is position + 1, and the fragment inflates one of four layouts from that number. Every page gets
 * a ten-minute countdown run by three buttons, and their labels double as its state. Pages 1 to 3
 * also read Spanish words aloud through a text-to-speech engine, and page 4 colours
 * multiple-choice answers as they are picked. Each fragment cancels its timer and shuts its speech
 * engine down when its view is destroyed.
 */
package app.android.mobile.intensivo;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Activity that owns the pager, its adapter and the banner ad view. The ad view is paused, resumed
 * and destroyed in step with the activity's own lifecycle callbacks further down.
 */
public class FifthLesson extends AppCompatActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;

    private ViewPager mViewPager;
    /**
     * Assigned in onCreate and then read by the ad listener and by onPause, onResume and
     * onDestroy. It must be set before any of those run, which the activity lifecycle ensures
     * because onCreate comes first.
     */
    private AdView mAdView;

    /**
     * Wires the whole screen in one pass. It inflates the layout, attaches the pager adapter,
     * starts the ad load and installs the ad listener, links the tabs to the pager, and attaches
     * the floating button handler. Every findViewById call here depends on setContentView having
     * run first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before each findViewById below. Those lookups search the view tree that this
        // inflation creates, and they would return null without it.
        setContentView(R.layout.activity_fifth_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the layout's Toolbar as the action bar, so menu and title handling go through
        // it instead of a window-provided bar.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // There are four pages, so a limit of 4 lets every page other than the current one stay
        // alive. No page's view is torn down by swiping, which means a running countdown on one
        // page keeps ticking while another page is shown. The default limit of 1 would destroy
        // pages more than one step away and trigger their onDestroyView.
        mViewPager.setOffscreenPageLimit(4);
        // The adapter is attached after the offscreen limit is set, so the pager builds its first
        // set of pages with the larger limit already in force.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // 50dp in pixels, reserved below the pager while the ad is shown
        float scale = getResources().getDisplayMetrics().density;
        // Converts 50dp to whole pixels by rounding to nearest. At density 2.625, 50 * 2.625 =
        // 131.25, plus 0.5 gives 131.75, and the int cast truncates that to 131 px. At density 1.0
        // the result is exactly 50 px. The value is final because the anonymous ad listener below
        // captures it.
        final int padding_in_px = (int) (50 * scale + 0.5f);
        // Initialises the Mobile Ads SDK with this app's identifier before the first ad request is
        // built and sent below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView =(AdView) findViewById(R.id.adView);
        // A default request with no extra targeting or test-device settings.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        // The listener is set after loadAd is called. Loading finishes asynchronously and its
        // callbacks are delivered on the main thread, which is still inside onCreate at this
        // point, so the listener is in place before either callback can arrive.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                super.onAdLoaded();
                // On success, the banner is made visible and the pager gets the 50dp bottom
                // padding computed above, so the pager's content ends that far above its bottom
                // edge.
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0,0,0,padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // On failure, GONE hides the banner and also frees its layout space. Resetting the
                // padding to zero undoes any padding that an earlier onAdLoaded on this view had
                // applied.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0,0,0,0);

            }
        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // These two listeners keep the tabs and the pages in sync in both directions. A swipe
        // moves the tab indicator through the first listener, and tapping a tab changes the
        // pager's current item through the second.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // The floating button's click handler has an empty body, so a tap on it is consumed
        // without any visible effect.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Pauses the ad view's work before the activity itself pauses.
     */
    @Override
    protected void onPause() {
        // Runs before super.onPause so that ad activity stops while the activity is still fully
        // active.
        mAdView.pause();
        super.onPause();
    }

    /**
     * Resumes the ad view after the activity is resumed, the mirror image of onPause's order.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mAdView.resume();
    }

    /**
     * Releases the ad view before the activity is destroyed. mAdView must not be used after this
     * point.
     */
    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * The public no-argument constructor lets the system recreate the fragment on its own
         * after a configuration change or process restart. The section number therefore travels in
         * the arguments bundle, not as a constructor parameter.
         */
        public PlaceholderFragment() {
        }

        /**
         * Per-section control buttons. An instance fills only the group for its own section: the
         * unsuffixed names for section 1 and the 2, 3 and 4 suffixes for sections 2 to 4. The
         * pause buttons act as the time display, and their "MM:SS" text is parsed back into
         * milliseconds when the user pauses or resumes.
         */
        Button pause, reset, pause2, reset2, pause3, reset3, pause4, reset4;
        /**
         * Start/pause toggle buttons. The label is the timer's state and cycles Start, Pause,
         * Resume, Pause and so on, returning to Start on finish or reset. The click handlers
         * compare this exact text, so changing a label string here or in a layout breaks the
         * branching.
         */
        Button countTimer, countTimer2, countTimer3, countTimer4;
        /**
         * Format with two zero-padded integers for minutes and seconds, so 7 and 5 give "07:05".
         * The four patterns are identical, and each section formats through its own.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";
        /**
         * Speak buttons. Section 1 uses all eight. Sections 2 and 3 reuse the first six field
         * names for the buttons in their own layouts, which is possible because each fragment
         * instance has its own copy of these fields.
         */
        Button readfirstVoca, readfirstVoca2, readfirstVoca3, readfirstVoca4,
                readfirstVoca5, readfirstVoca6, readfirstVoca7, readfirstVoca8;
        /**
         * Speech engines, one per section: repeatTTS for section 1, repeatTTSVoca for section 2,
         * repeatTTSg for section 3. Section 4 creates none. In any instance at most one is
         * non-null, and onDestroyView resets them to null.
         */
        TextToSpeech repeatTTS, repeatTTSVoca, repeatTTSg;
        // Holder of this page's timer, so it can be cancelled when the view is destroyed.
        CountDownTimer[] activeTimer;


        /**
         * Answer groups and options for the four questions on page 4. They are assigned only in
         * section 4, so they stay null on the other pages.
         */
        RadioGroup rga1, rgb1, rgc1, rgd1;
        RadioButton ra1, ra2, ra3, ra4, rb1, rb2, rb3, rb4, rc1, rc2, rc3, rc4, rd1, rd2, rd3, rd4;
        FrameLayout coordinatorLayout1;


        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            // Stored in the arguments bundle rather than a field, so the number survives the
            // fragment being recreated by the system with the no-argument constructor.
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            // setArguments has to be called before the fragment is added to a manager. That is why
            // it happens here, on the new instance, before the fragment is returned.
            fragment.setArguments(args);

            return fragment;
        }
        /**
         * Inflates the layout chosen by the section number and wires that page's controls. The
         * view starts as null and is returned as is for any number outside 1 to 4, in which case
         * the fragment has no view.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = null;
            // Every instance made through newInstance carries this argument, and the same bundle
            // is handed back when the system recreates the fragment.
            int cNum = getArguments().getInt(ARG_SECTION_NUMBER);
            switch(cNum) {
                case 1:
                    // Inflated with attachToRoot false because the pager adds the returned view to
                    // its container itself.
                    rootView = inflater.inflate(R.layout.fragment_fifth_lesson, container, false);
                    // Creates the section's speech engine. Initialisation runs asynchronously and
                    // reports to onInit, whose status value is ignored here. The engine is kept in
                    // a field so that onStop, setUserVisibleHint and onDestroyView can reach it.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {

                        }
                    });
                    // Declared final because the anonymous click listeners below capture these
                    // views and read their text at the moment of each click.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    // The grammar texts and separator lines are only looked up so they can be
                    // hidden together with an empty word slot.
                    TextView gram1 = (TextView) rootView.findViewById(R.id.grammarexEng);
                    TextView gram2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    TextView gram3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    TextView gram4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    TextView gram5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    TextView gram6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    TextView gram7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    TextView gram8 = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    View line01 = (View) rootView.findViewById(R.id.line01);
                    View line02 = (View) rootView.findViewById(R.id.line02);
                    View line03 = (View) rootView.findViewById(R.id.line03);
                    View line04 = (View) rootView.findViewById(R.id.line04);
                    View line05 = (View) rootView.findViewById(R.id.line05);
                    View line06 = (View) rootView.findViewById(R.id.line06);
                    View line07 = (View) rootView.findViewById(R.id.line07);


                    // Every section layout is looked up with the same three ids, so each of the
                    // four layouts must contain countDown, pauseit and reset buttons.
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);
                    // A one-element array works as a mutable holder. Anonymous listeners can only
                    // capture effectively final locals, so the array reference stays final while
                    // slot 0 is swapped for a new timer on every Start and Resume.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    // Sharing the holder with activeTimer lets onDestroyView cancel whichever
                    // timer is in slot 0 when the view goes away.
                    activeTimer = counter;


                    // One listener drives all three states. Start builds a full-length timer,
                    // Pause stops it and freezes the display, and Resume builds a new timer from
                    // the time left on the display.
                    countTimer.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v)
                        {
                            // Start branch: builds a timer for 600000 ms, which is 10 minutes,
                            // ticking every 1000 ms. It is reached on first use, after a reset,
                            // and after a run has finished.
                            if(countTimer.getText().toString().equals("Start")){
                                counter[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished)
                                    {

                                        // Converts the remaining time to minutes and seconds. For
                                        // 465000 ms, toMinutes gives 7 and the hour term is 0,
                                        // which leaves 7. toSeconds gives 465, minus 420 seconds
                                        // for the 7 whole minutes, which leaves 45. The display
                                        // shows "07:45". The hour term is always 0 here because
                                        // runs never exceed 600000 ms, which is under one hour.
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // When the run ends the label goes back to Start. The next
                                    // click therefore takes the Start branch and begins a full new
                                    // run, and the "Done" text is never parsed.
                                    public void onFinish() {

                                        countTimer.setText("Start");
                                        pause.setText("Done");

                                    }
                                };
                                // The label changes only after start, so the next click on this
                                // button is read as a pause request.
                                counter[0].start();
                                countTimer.setText("Pause");
                            }else if(countTimer.getText().toString().equals("Pause")){
                                // Pause branch: the remaining time is taken from the display text,
                                // not from the timer. CountDownTimer exposes no getter for the
                                // time left.
                                String text = pause.getText().toString();
                                // Echoes the text to standard output, which on Android goes to the
                                // log.
                                System.out.println(text);
                                // Splitting "07:45" on ':' gives ["07", "45"], so index 0 holds
                                // minutes and index 1 holds seconds.
                                String[] hours = text.split(":");
                                // Rebuilds milliseconds from the parsed fields. "07:45" gives 45 *
                                // 1000 + 7 * 60 * 1000 = 465000. The product is computed in int
                                // and then widened to long. Even "99:59" is only 5999000, so it
                                // cannot overflow.
                                long startTime =  Integer.parseInt(hours[1]) * 1000 + Integer.parseInt(hours[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + startTime);
                                // Writes the parsed value back in the fixed format. A displayed
                                // "07:45" stays "07:45". Any part of a second that had elapsed
                                // since the last tick is lost, so resuming starts from the whole
                                // seconds shown.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(startTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(startTime)),
                                        TimeUnit.MILLISECONDS.toSeconds(startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(startTime))));

                                // Cancelling stops any further onTick and onFinish calls from this
                                // timer, so the frozen display is not overwritten while paused.
                                counter[0].cancel();
                                countTimer.setText("Resume");
                            }else if(countTimer.getText().toString().equals("Resume")){
                                // Resume branch: reads the frozen display again, because the
                                // paused time is stored nowhere but in that text.
                                String text = pause.getText().toString();
                                System.out.println(text);
                                String[] hours = text.split(":");
                                // Same conversion as in the Pause branch. For example, "03:20"
                                // gives 20 * 1000 + 3 * 60000 = 200000 ms.
                                long startTime =  Integer.parseInt(hours[1]) * 1000 + Integer.parseInt(hours[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + startTime);
                                // A paused CountDownTimer cannot be restarted from where it
                                // stopped, so a new timer is built for the remaining milliseconds
                                // and replaces the cancelled one in slot 0. onDestroyView then
                                // cancels this newer timer.
                                counter[0] = new CountDownTimer(startTime, 1000) {

                                    public void onTick(long millisUntilFinished)
                                    {

                                        // Same minutes-and-seconds split as the Start timer.
                                        // Resuming from 200000 ms counts down from "03:20".
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {

                                        // Finishing after a resume gives the same end state as a
                                        // full run: the label reads Start and the display reads
                                        // Done.
                                        countTimer.setText("Start");
                                        pause.setText("Done");

                                    }
                                };

                                // Started before the label changes, so a Pause pressed immediately
                                // afterwards finds a running timer in slot 0 to cancel.
                                counter[0].start();
                                countTimer.setText("Pause");
                            }
                        }
                    });

                    // Reset listener. It puts the display back to the full ten minutes, and it
                    // cancels and relabels only when a run is active or paused.
                    reset.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v)
                        {

                            // Only the Pause and Resume labels guarantee that slot 0 holds a
                            // timer. With the Start label the slot may still be empty, because
                            // Start has never been pressed.
                            if(countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")){
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                // In the Resume state this timer was already cancelled by Pause.
                                // Cancelling it a second time has no further effect.
                                counter[0].cancel();
                                // "10:00" matches the 600000 ms that a new Start uses, and it
                                // parses to 10 * 60000 + 0 = 600000 if it is read back.
                                pause.setText("10:00");
                            }else{
                                pause.setText("10:00");
                            }
                        }
                    });

                    // Speak button for word slot 1. The check below removes the whole row when the
                    // word text from the layout is empty.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // adding visibility in case some text fields are empty
                    if(voca1.getText().toString().equals("")){
                        // Hides the word, its grammar line, its speak button and its separator
                        // together, so an unused slot leaves no gap. The button still gets a
                        // listener below, but a GONE view cannot receive clicks.
                        voca1.setVisibility(View.GONE);
                        gram1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line01.setVisibility(View.GONE);
                    }
                    // Each speak listener reads its word's text at the moment of the click, so the
                    // spoken text always matches what the TextView holds at that time.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The words are queued with QUEUE_ADD, so a new word would otherwise
                            // wait behind the current utterance. Stopping first makes the tapped
                            // word play at once and drops anything still queued.
                            if (repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                // Both branches set the Spanish (Spain) locale and a rate of 0.8,
                                // which is 80% of normal speed, before every utterance. Speech
                                // therefore never relies on settings applied at initialisation.
                                repeatTTS.setLanguage(localeSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                // The null argument passes no extra speech parameters for this
                                // utterance.
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Same pattern for slot 2: it hides the row when the word is empty and
                    // otherwise speaks the word on tap through the shared section-1 engine.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    // adding visibility in case some text fields are empty
                    if(voca2.getText().toString().equals("")){
                        voca2.setVisibility(View.GONE);
                        gram2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line02.setVisibility(View.GONE);
                    }
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    // adding visibility in case some text fields are empty
                    if(voca3.getText().toString().equals("")){
                        voca3.setVisibility(View.GONE);
                        gram3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line03.setVisibility(View.GONE);
                    }
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping any slot's button while another word is being spoken
                            // interrupts it, because all eight buttons share the one repeatTTS
                            // engine.
                            if (repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    // adding visibility in case some text fields are empty
                    if(voca4.getText().toString().equals("")){
                        voca4.setVisibility(View.GONE);
                        gram4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line04.setVisibility(View.GONE);
                    }
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    // adding visibility in case some text fields are empty
                    if(voca5.getText().toString().equals("")){
                        voca5.setVisibility(View.GONE);
                        gram5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line05.setVisibility(View.GONE);
                    }
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    // adding visibility in case some text fields are empty
                    if(voca6.getText().toString().equals("")){
                        voca6.setVisibility(View.GONE);
                        gram6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line06.setVisibility(View.GONE);
                    }
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);
                    // adding visibility in case some text fields are empty
                    if(voca7.getText().toString().equals("")){
                        voca7.setVisibility(View.GONE);
                        gram7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line07.setVisibility(View.GONE);
                    }
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Slot 8 hides only three views when empty. Separator lines are looked up for
                    // slots 1 to 7 only, so this row has no line to hide.
                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);
                    // adding visibility in case some text fields are empty
                    if(voca8.getText().toString().equals("")){
                        voca8.setVisibility(View.GONE);
                        gram8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                    }
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Section 1 is fully wired. The break keeps the other sections' setup from
                    // running for this instance.
                    break;

                case 2:
                    // Section 2 uses the vocabulary layout. Its timer logic is the same as section
                    // 1's but works on the 2-suffixed fields and its own holder array.
                    rootView = inflater.inflate(R.layout.fragment_fifth_lesson_vocab, container, false);
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);
                    // This section's own single-slot holder, shared with activeTimer so that
                    // onDestroyView cancels this page's timer.
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    activeTimer = counter2;


                    countTimer2.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v)
                        {
                            // Same three-state label machine as section 1, acting on countTimer2
                            // and its display pause2.
                            if(countTimer2.getText().toString().equals("Start")){
                                counter2[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished)
                                    {

                                        pause2.setText("" + String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {

                                        countTimer2.setText("Start");
                                        pause2.setText("Done");

                                    }
                                };
                                counter2[0].start();
                                countTimer2.setText("Pause");
                            }else if(countTimer2.getText().toString().equals("Pause")){
                                String text = pause2.getText().toString();
                                System.out.println(text);
                                String[] hours = text.split(":");
                                long startTime =  Integer.parseInt(hours[1]) * 1000 + Integer.parseInt(hours[0]) * 60 * 1000;
                                // The same "MM:SS" parsing as in section 1. For example, "09:30"
                                // gives 30 * 1000 + 9 * 60000 = 570000 ms.
                                System.out.println("Date in milli :: " + startTime);
                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(startTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(startTime)),
                                        TimeUnit.MILLISECONDS.toSeconds(startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(startTime))));

                                counter2[0].cancel();
                                countTimer2.setText("Resume");
                            }else if(countTimer2.getText().toString().equals("Resume")){
                                String text = pause2.getText().toString();
                                System.out.println(text);
                                String[] hours = text.split(":");
                                long startTime =  Integer.parseInt(hours[1]) * 1000 + Integer.parseInt(hours[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + startTime);
                                counter2[0] = new CountDownTimer(startTime, 1000) {

                                    public void onTick(long millisUntilFinished)
                                    {

                                        pause2.setText("" + String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {

                                        countTimer2.setText("Start");
                                        pause2.setText("Done");

                                    }
                                };

                                counter2[0].start();
                                countTimer2.setText("Pause");
                            }
                        }
                    });

                    reset2.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v)
                        {

                            // As in section 1, cancelling only when the label shows an active or
                            // paused run keeps the call away from a slot that may still be empty.
                            if(countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")){
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                pause2.setText("10:00");
                            }else{
                                pause2.setText("10:00");
                            }
                        }
                    });
                    // This section's engine is created after the timer wiring, and only sections
                    // 2's speak buttons use it. It starts initialising asynchronously as soon as
                    // it is constructed.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {
                        }
                    });
                    // Six word slots. Unlike section 1 there is no empty-text check, so every row
                    // stays visible whatever its text.
                    final TextView voca21 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca22 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca23 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca24 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca25 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca26 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // Reuses the readfirstVoca field name for this layout's first button. Since
                    // each fragment instance has its own fields, this does not affect section 1's
                    // page.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same stop-then-queue sequence as section 1, so a tap during speech
                            // plays the new word right away.
                            if (repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca22.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca22.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca23.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca23.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca24.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca24.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca25.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca25.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca26.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca26.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Section 2 is fully wired.
                    break;
                case 3:
                    // Section 3 uses the grammar layout, with the same timer and speak-button
                    // pattern as section 2 built on the 3-suffixed fields and repeatTTSg.
                    rootView = inflater.inflate(R.layout.fragment_fifth_lesson_grammar, container, false);
                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);
                    // This section's holder, handed to activeTimer for cancellation in
                    // onDestroyView.
                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    activeTimer = counter3;


                    countTimer3.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v)
                        {
                            // Same label-driven Start, Pause and Resume handling, on countTimer3
                            // and pause3.
                            if(countTimer3.getText().toString().equals("Start")){
                                counter3[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished)
                                    {

                                        pause3.setText("" + String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {

                                        countTimer3.setText("Start");
                                        pause3.setText("Done");

                                    }
                                };
                                counter3[0].start();
                                countTimer3.setText("Pause");
                            }else if(countTimer3.getText().toString().equals("Pause")){
                                String text = pause3.getText().toString();
                                System.out.println(text);
                                String[] hours = text.split(":");
                                long startTime =  Integer.parseInt(hours[1]) * 1000 + Integer.parseInt(hours[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + startTime);
                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(startTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(startTime)),
                                        TimeUnit.MILLISECONDS.toSeconds(startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(startTime))));

                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            }else if(countTimer3.getText().toString().equals("Resume")){
                                String text = pause3.getText().toString();
                                System.out.println(text);
                                String[] hours = text.split(":");
                                long startTime =  Integer.parseInt(hours[1]) * 1000 + Integer.parseInt(hours[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + startTime);
                                counter3[0] = new CountDownTimer(startTime, 1000) {

                                    public void onTick(long millisUntilFinished)
                                    {

                                        pause3.setText("" + String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {

                                        countTimer3.setText("Start");
                                        pause3.setText("Done");

                                    }
                                };

                                counter3[0].start();
                                countTimer3.setText("Pause");
                            }
                        }
                    });

                    reset3.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v)
                        {

                            if(countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")){
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                counter3[0].cancel();
                                pause3.setText("10:00");
                            }else{
                                pause3.setText("10:00");
                            }
                        }
                    });
                    // Section 3's engine. The speak buttons below depend on it, and onDestroyView
                    // shuts it down.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {
                        }
                    });
                    // Six word slots, with no hiding of empty rows, like section 2.
                    final TextView voca31 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca32 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca33 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca34 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca35 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca36 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same stop-then-queue pattern, using the section-3 engine.
                            if (repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca32.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca32.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca33.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca33.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca34.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca34.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca35.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca35.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca36.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale localeSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca36.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Section 3 is fully wired.
                    break;
                case 4:
                    // Section 4 uses the practice layout: a countdown plus four multiple-choice
                    // questions, and no speech engine.
                    rootView = inflater.inflate(R.layout.fragment_fifth_lesson_practice, container, false);
                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);
                    // This holder has three slots, but the listeners here and onDestroyView read
                    // and write only slot 0.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    activeTimer = counter4;


                    countTimer4.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v)
                        {
                            // Same three-state label machine, acting on countTimer4 and pause4.
                            if(countTimer4.getText().toString().equals("Start")){
                                counter4[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished)
                                    {

                                        pause4.setText("" + String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {

                                        countTimer4.setText("Start");
                                        pause4.setText("Done");

                                    }
                                };
                                counter4[0].start();
                                countTimer4.setText("Pause");
                            }else if(countTimer4.getText().toString().equals("Pause")){
                                String text = pause4.getText().toString();
                                System.out.println(text);
                                String[] hours = text.split(":");
                                long startTime =  Integer.parseInt(hours[1]) * 1000 + Integer.parseInt(hours[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + startTime);
                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(startTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(startTime)),
                                        TimeUnit.MILLISECONDS.toSeconds(startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(startTime))));

                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            }else if(countTimer4.getText().toString().equals("Resume")){
                                String text = pause4.getText().toString();
                                System.out.println(text);
                                String[] hours = text.split(":");
                                long startTime =  Integer.parseInt(hours[1]) * 1000 + Integer.parseInt(hours[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + startTime);
                                counter4[0] = new CountDownTimer(startTime, 1000) {

                                    public void onTick(long millisUntilFinished)
                                    {

                                        pause4.setText("" + String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {

                                        countTimer4.setText("Start");
                                        pause4.setText("Done");

                                    }
                                };

                                counter4[0].start();
                                countTimer4.setText("Pause");
                            }
                        }
                    });

                    reset4.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v)
                        {

                            // Same reset rule as the other sections: the timer is cancelled only
                            // from the Pause or Resume state.
                            if(countTimer4.getText().toString().equals("Pause") || countTimer4.getText().toString().equals("Resume")){
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                pause4.setText("10:00");
                            }else{
                                pause4.setText("10:00");
                            }
                        }
                    });
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);

                    // The option texts are set in code and replace whatever the layout defines.
                    // Html.fromHtml on these plain words produces styled text with the same
                    // characters.
                    ra1.setText(Html.fromHtml("gato"));
                    ra2.setText(Html.fromHtml("perra"));
                    ra3.setText(Html.fromHtml("casa"));
                    ra4.setText(Html.fromHtml("camisa"));

                    // Group for question a, whose options are ra1 to ra4. Each question's group
                    // and options are looked up from the layout by matching ids.
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);

                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);

                    // Options for question b, set in code in the same way.
                    rb1.setText(Html.fromHtml("hijo"));
                    rb2.setText(Html.fromHtml("hija"));
                    rb3.setText(Html.fromHtml("hermano"));
                    rb4.setText(Html.fromHtml("padre"));

                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);

                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);

                    // Options for question c.
                    rc1.setText(Html.fromHtml("casa"));
                    rc2.setText(Html.fromHtml("camisa"));
                    rc3.setText(Html.fromHtml("apartamento"));
                    rc4.setText(Html.fromHtml("hermana"));

                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);

                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);


                    // Options for question d.
                    rd1.setText(Html.fromHtml("libro"));
                    rd2.setText(Html.fromHtml("hijo"));
                    rd3.setText(Html.fromHtml("apartamento"));
                    rd4.setText(Html.fromHtml("camisa"));

                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);


                    coordinatorLayout1 = (FrameLayout)  rootView.findViewById(R.id.coordinatorLayout1);
                    // Correct answers turn blue, wrong ones red, the rest grey
                    rga1.setOnCheckedChangeListener(
                            new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup group, int checkedId) {
                                    // Compares the checked id with each option's id, so exactly
                                    // one branch recolours all four options. In this group only
                                    // ra1 is coloured #4285f4. Picking ra3, for example, turns ra3
                                    // #cc0000 and the other three, ra1 included, #777777. If the
                                    // check is cleared, the listener gets an id of -1, which
                                    // matches no branch and leaves the colours as they were.
                                    if (checkedId ==ra1.getId()) {
                                        ra1.setTextColor(Color.parseColor("#4285f4"));
                                        ra2.setTextColor(Color.parseColor("#777777"));
                                        ra3.setTextColor(Color.parseColor("#777777"));
                                        ra4.setTextColor(Color.parseColor("#777777"));


                                    } else if (checkedId ==ra2.getId()) {
                                        ra1.setTextColor(Color.parseColor("#777777"));
                                        ra2.setTextColor(Color.parseColor("#cc0000"));
                                        ra3.setTextColor(Color.parseColor("#777777"));
                                        ra4.setTextColor(Color.parseColor("#777777"));


                                    } else if (checkedId ==ra3.getId()) {
                                        ra1.setTextColor(Color.parseColor("#777777"));
                                        ra2.setTextColor(Color.parseColor("#777777"));
                                        ra3.setTextColor(Color.parseColor("#cc0000"));
                                        ra4.setTextColor(Color.parseColor("#777777"));


                                    } else if (checkedId ==ra4.getId()) {
                                        ra1.setTextColor(Color.parseColor("#777777"));
                                        ra2.setTextColor(Color.parseColor("#777777"));
                                        ra3.setTextColor(Color.parseColor("#777777"));
                                        ra4.setTextColor(Color.parseColor("#cc0000"));

                                    }
                                }
                            });



                    rgb1.setOnCheckedChangeListener(
                            new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup group, int checkedId) {
                                    // In group b the option coloured #4285f4 is rb2, and choosing
                                    // any other option colours that option #cc0000 and the rest
                                    // #777777.
                                    if (checkedId ==rb1.getId()) {
                                        rb1.setTextColor(Color.parseColor("#cc0000"));
                                        rb2.setTextColor(Color.parseColor("#777777"));
                                        rb3.setTextColor(Color.parseColor("#777777"));
                                        rb4.setTextColor(Color.parseColor("#777777"));


                                    } else if (checkedId ==rb2.getId()) {
                                        rb1.setTextColor(Color.parseColor("#777777"));
                                        rb2.setTextColor(Color.parseColor("#4285f4"));
                                        rb3.setTextColor(Color.parseColor("#777777"));
                                        rb4.setTextColor(Color.parseColor("#777777"));


                                    } else if (checkedId ==rb3.getId()) {
                                        rb1.setTextColor(Color.parseColor("#777777"));
                                        rb2.setTextColor(Color.parseColor("#777777"));
                                        rb3.setTextColor(Color.parseColor("#cc0000"));
                                        rb4.setTextColor(Color.parseColor("#777777"));


                                    } else if (checkedId ==rb4.getId()) {
                                        rb1.setTextColor(Color.parseColor("#777777"));
                                        rb2.setTextColor(Color.parseColor("#777777"));
                                        rb3.setTextColor(Color.parseColor("#777777"));
                                        rb4.setTextColor(Color.parseColor("#cc0000"));

                                    }
                                }
                            });

                    rgc1.setOnCheckedChangeListener(
                            new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup group, int checkedId) {
                                    // In group c the option coloured #4285f4 is rc3. Choosing rc1,
                                    // for example, turns rc1 #cc0000 and rc2 to rc4 #777777.
                                    if (checkedId ==rc1.getId()) {
                                        rc1.setTextColor(Color.parseColor("#cc0000"));
                                        rc2.setTextColor(Color.parseColor("#777777"));
                                        rc3.setTextColor(Color.parseColor("#777777"));
                                        rc4.setTextColor(Color.parseColor("#777777"));


                                    } else if (checkedId ==rc2.getId()) {
                                        rc1.setTextColor(Color.parseColor("#777777"));
                                        rc2.setTextColor(Color.parseColor("#cc0000"));
                                        rc3.setTextColor(Color.parseColor("#777777"));
                                        rc4.setTextColor(Color.parseColor("#777777"));


                                    } else if (checkedId ==rc3.getId()) {
                                        rc1.setTextColor(Color.parseColor("#777777"));
                                        rc2.setTextColor(Color.parseColor("#777777"));
                                        rc3.setTextColor(Color.parseColor("#4285f4"));
                                        rc4.setTextColor(Color.parseColor("#777777"));


                                    } else if (checkedId ==rc4.getId()) {
                                        rc1.setTextColor(Color.parseColor("#777777"));
                                        rc2.setTextColor(Color.parseColor("#777777"));
                                        rc3.setTextColor(Color.parseColor("#777777"));
                                        rc4.setTextColor(Color.parseColor("#cc0000"));

                                    }
                                }
                            });

                    rgd1.setOnCheckedChangeListener(
                            new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup group, int checkedId) {
                                    // In group d the option coloured #4285f4 is rd4. Across the
                                    // four groups, the option given that colour moves one position
                                    // further along: first, second, third, fourth.
                                    if (checkedId ==rd1.getId()) {
                                        rd1.setTextColor(Color.parseColor("#cc0000"));
                                        rd2.setTextColor(Color.parseColor("#777777"));
                                        rd3.setTextColor(Color.parseColor("#777777"));
                                        rd4.setTextColor(Color.parseColor("#777777"));


                                    } else if (checkedId ==rd2.getId()) {
                                        rd1.setTextColor(Color.parseColor("#777777"));
                                        rd2.setTextColor(Color.parseColor("#cc0000"));
                                        rd3.setTextColor(Color.parseColor("#777777"));
                                        rd4.setTextColor(Color.parseColor("#777777"));


                                    } else if (checkedId ==rd3.getId()) {
                                        rd1.setTextColor(Color.parseColor("#777777"));
                                        rd2.setTextColor(Color.parseColor("#777777"));
                                        rd3.setTextColor(Color.parseColor("#cc0000"));
                                        rd4.setTextColor(Color.parseColor("#777777"));


                                    } else if (checkedId ==rd4.getId()) {
                                        rd1.setTextColor(Color.parseColor("#777777"));
                                        rd2.setTextColor(Color.parseColor("#777777"));
                                        rd3.setTextColor(Color.parseColor("#777777"));
                                        rd4.setTextColor(Color.parseColor("#4285f4"));

                                    }
                                }
                            });
                    break;
            }
            // Null if the section number was not 1 to 4.
            return rootView;

        }

        /**
         * Silences speech when the fragment stops, for example when the app goes to the
         * background. The engines are not released here, so speaking works again after the
         * fragment restarts. Each field is null-checked because only one engine exists per
         * instance, and none exists after onDestroyView.
         */
        @Override
        public void onStop(){
            super.onStop();
            if (repeatTTS != null){
                repeatTTS.stop();
            }if (repeatTTSVoca != null){
                repeatTTSVoca.stop();
            }if (repeatTTSg != null){
                repeatTTSg.stop();
            }
        }

        /**
         * Releases the timer and speech resources tied to the view that is going away.
         */
        @Override
        public void onDestroyView(){
            super.onDestroyView();
            // Slot 0 is empty if Start was never pressed. Otherwise it holds the most recent
            // timer, and cancelling it stops callbacks that would keep writing to the buttons of a
            // destroyed view.
            if (activeTimer != null && activeTimer[0] != null){
                activeTimer[0].cancel();
            }
            if (repeatTTS != null){
                // shutdown frees the engine's connection to the speech service. Setting the field
                // to null makes the checks in onStop and setUserVisibleHint skip it. A later
                // onCreateView for the same section builds a new engine.
                repeatTTS.shutdown();
                repeatTTS = null;
            }if (repeatTTSVoca != null){
                repeatTTSVoca.shutdown();
                repeatTTSVoca = null;
            }if (repeatTTSg != null){
                repeatTTSg.shutdown();
                repeatTTSg = null;
            }
        }

        /**
         * The pager adapter calls this when pages become current or stop being current, and it may
         * call it before onCreateView has created any engine, so every engine is null-checked.
         * repeatTTS is stopped only when the page is no longer visible. repeatTTSVoca and
         * repeatTTSg are stopped on every call, whether the page is becoming visible or hidden.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (!isVisibleToUser){
                if (repeatTTS != null){
                    repeatTTS.stop();
                }
            }
            if (repeatTTSVoca != null){
                repeatTTSVoca.stop();
            }
            if (repeatTTSg != null){
                repeatTTSg.stop();
            }
        }

    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * The fragment manager passed in holds the page fragments, so they can be found again by
         * position instead of being rebuilt.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Positions 0 to 3 map to section numbers 1 to 4, the only values onCreateView handles.
         * FragmentPagerAdapter calls this only when the manager has no fragment for the position
         * yet. An existing fragment is reused instead, so its timer and engine fields survive.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * The count of 4 has to stay in line with the offscreen limit set in onCreate and with the
         * four cases in onCreateView. Changing one without the others either leaves pages without
         * a view or lets pages be destroyed while swiping.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }
    }
}
