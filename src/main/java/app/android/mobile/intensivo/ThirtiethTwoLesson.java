/*
 * Shows a four-page lesson screen. The activity links a ViewPager to a TabLayout and loads a
 * banner ad, reserving space under the pager only when an ad actually arrives.
 * SectionsPagerAdapter supplies one PlaceholderFragment per page, numbered 1 to 4, and each
 * fragment's onCreateView inflates a different layout for its number. Every page gets a ten-minute
 * countdown whose state lives in button labels: the control button's text picks the branch, and
 * the remaining time is stored only as mm:ss text that is parsed back on pause and resume. Pages 1
 * to 3 speak Spanish text through a TextToSpeech engine owned by the fragment, and page 4 recolors
 * radio choices as they are checked; speech stops in onStop and on page changes, and engines and
 * the running timer are released in onDestroyView.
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
import android.widget.ListView;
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
 * Activity that owns the pager, the tabs, the toolbar and the ad banner; all page content and
 * per-page behavior come from the nested fragments, so this class only wires containers together
 * and forwards lifecycle calls to the banner.
 */
public class ThirtiethTwoLesson extends AppCompatActivity {


    // ad banner location
    private AdView mAdView;

    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * {@link android.support.v4.app.FragmentStatePagerAdapter}.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ListView listview;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    /**
     * Builds the screen in a fixed order. The content view must be set before any findViewById.
     * The pager must be assigned before the ad listener is created, because both listener
     * callbacks write to mViewPager. The tab linkage needs both the pager and the tabs found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thirtieth_two_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



        // Create the adapter that will return a fragment for each of the four
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // There are four pages, so the farthest neighbour of any page is three positions away. A
        // limit of 4 therefore keeps every page's fragment view alive once it has been built.
        // Swiping back never reruns onCreateView, and a countdown running on another page keeps
        // updating its label while off screen.
        mViewPager.setOffscreenPageLimit(4);
        // Attaching the adapter makes the pager ask it for the first fragments. The offscreen
        // limit is set just before this, so the first population already uses the wider window.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // convert 50 dp(density independent pixels) to pixels
        final int padding_in_px = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);


        // mobile ad setup
        // Initialize the Mobile Ads SDK with an AdMob App ID.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The same AdView reference is later paused, resumed and destroyed by onPause, onResume
        // and onDestroy. It must be assigned here in onCreate, before any of those can run, or
        // they would hit a null field.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once and the result is reported through the AdListener below. Until a
        // callback fires, the banner keeps whatever visibility the layout declares, and the pager
        // keeps its layout padding.
        mAdView.loadAd(adRequest);

        // hide or show the ad depending on whether the ad loaded
        mAdView.setAdListener(new AdListener()
        {
            // Called when a banner has been received. The banner is made visible, and space is
            // reserved under the pager so the bottom of each page is not drawn beneath the ad.
            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();

                mAdView.setVisibility(View.VISIBLE);
                // The padding is 50 dp converted to pixels in onCreate and captured as a final
                // local. For example, density 2.0 gives 50 * 2.0 + 0.5 = 100.5, which the int cast
                // truncates to 100 px. Density 1.5 gives 75.5, which becomes 75 px. The added 0.5
                // turns the truncating cast into rounding to the nearest pixel.
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }

            // Called when no ad could be loaded. The banner is set to GONE rather than INVISIBLE,
            // so it takes no room in the layout. The padding goes back to zero, which also undoes
            // the padding of an earlier successful load if a later request fails.
            @Override
            public void onAdFailedToLoad(int i)
            {
                super.onAdFailedToLoad(i);

                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0, 0, 0, 0);
            }
        });



        // The tabs come from the activity layout. Their order must follow the pager's positions,
        // because both listeners below map tab index and page position one to one.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        // Page changes in the pager select the tab at the same index and move the indicator during
        // a swipe. Without this, swiping would leave the old tab highlighted.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Selecting a tab calls setCurrentItem on the pager with that tab's index. This is the
        // other half of the two-way link: without it, tapping a tab would change only the
        // indicator, not the page.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        // floating action button currently has no action
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
            }
        });
    }

    /**
     * The banner is paused before super.onPause and resumed after super.onResume. Its activity is
     * therefore bracketed inside the activity's own resumed state.
     */
    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdView.resume();
    }

    /**
     * The banner is destroyed before super.onDestroy. No code here touches mAdView after this
     * call, and the view should not be reused once destroyed.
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
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        // timer display format mm:ss
        String FORMAT = "%02d:%02d";
        /**
         * There are four identical "%02d:%02d" patterns, one per section's timer. Each pads
         * minutes and seconds to two digits, so 7 minutes 5 seconds renders as "07:05". That is
         * exactly the colon-separated form the pause and resume branches split and parse, so the
         * format and the parser must change together.
         */
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";
        /**
         * These speak buttons are shared by sections 1 to 3. Each section reassigns the fields to
         * buttons from its own layout, so in any one fragment instance they refer only to the
         * section that instance built. Section 2 and 3 use only the first six.
         */
        android.widget.Button readfirstVoca, readfirstVoca2, readfirstVoca3, readfirstVoca4,
                readfirstVoca5, readfirstVoca6, readfirstVoca7, readfirstVoca8, readfirstVoca9;
        /**
         * Section 1's control button. Its label is the timer state: the click handler branches on
         * the exact strings "Start", "Pause" and "Resume". Changing or translating these labels in
         * code or layout changes which branch a click takes.
         */
        android.widget.Button countTimer;
        /**
         * This button shows the remaining time as mm:ss, or "Done" after a finished run. Its text
         * is the only stored copy of the time left, and it is read back on pause and resume.
         */
        android.widget.Button pause;
        /**
         * Section 1's reset button. It returns the time label to "10:00" and, if a run is in
         * progress or paused, cancels it and puts the control label back to "Start".
         */
        android.widget.Button reset;
        /**
         * Section 2's trio mirrors section 1: control, time label and reset, each wired inside
         * case 2 only.
         */
        android.widget.Button countTimer2;
        android.widget.Button pause2;
        android.widget.Button reset2;
        /**
         * Section 3's trio, wired inside case 3 only.
         */
        android.widget.Button countTimer3;
        android.widget.Button pause3;
        android.widget.Button reset3;
        /**
         * Section 4's trio, wired inside case 4 only.
         */
        android.widget.Button countTimer4;
        android.widget.Button pause4;
        android.widget.Button reset4;

        android.widget.FrameLayout coordinatorLayout1;
        /**
         * There is one radio group per practice question in section 4. Each group gets its own
         * checked-change listener, which recolors only that group's four options.
         */
        RadioGroup rga1;
        RadioGroup rgb1;
        RadioGroup rgc1;
        RadioGroup rgd1;
        /**
         * The ra, rb, rc and rd options belong to groups rga1, rgb1, rgc1 and rgd1 in that order.
         * The numeral is the option's position within its group.
         */
        RadioButton ra1,rb1,rc1,rd1;
        RadioButton ra2,rb2,rc2,rd2;
        RadioButton ra3,rb3,rc3,rd3;
        RadioButton ra4,rb4,rc4,rd4;

        /**
         * Speech engines for sections 1, 2 and 3. Only the one belonging to this instance's
         * section is ever created; the other two stay null for the fragment's whole life. That is
         * why onStop, onDestroyView and setUserVisibleHint check each engine for null before use.
         */
        TextToSpeech repeatTTS, repeatTTSVoca, repeatTTSg;

        // Timer slot of the one section this instance builds, so it can be cancelled with the view.
        private CountDownTimer[] activeTimer;


        /**
         * Factory the adapter uses for every page. The section number goes into the arguments
         * bundle rather than a field, because the fragment manager restores the arguments when it
         * recreates the fragment through the empty constructor.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();

            // The key is the constant read back in onCreateView. Both sides must use the same key,
            // or getInt returns 0, which matches no case.
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Public no-argument constructor that the fragment manager needs when it recreates the
         * fragment. All configuration must therefore come from the arguments bundle.
         */
        public PlaceholderFragment() {
        }

        /**
         * Builds the page for the stored section number, as follows. Case 1 inflates the main
         * lesson layout with nine speakable rows that hide when blank. Cases 2 and 3 inflate
         * layouts with six speakable rows each. Case 4 inflates a four-question radio layout.
         * Every case also wires its own countdown. Each layout is expected to reuse the ids
         * countDown, pauseit and reset for the timer controls.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // Stays null for any section number outside 1 to 4. The adapter only passes 1 to 4, so
            // through it every page gets a view.
            View rootView = null;

            // getArguments is non-null here because newInstance always sets it and the fragment
            // manager restores it. A fragment created with the bare constructor and no arguments
            // would throw a NullPointerException at this call.
            switch (getArguments().getInt(ARG_SECTION_NUMBER))
            {
                // lesson 1
                case 1:
                {
                    // attachToRoot is false because the pager adds the returned view itself.
                    // Attaching it here as well would add it to the container twice.
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_two_lesson, container, false);

                    // The engine begins initialising in the background and onInit is empty, so
                    // nothing waits for readiness. Language and rate are applied at each click
                    // instead, right before speak.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener(){
                        //Runs when TextToSpeech has been initialized

                        @Override
                        public void onInit(int status){}
                    });

                    // Nine word rows. Their text comes from the layout, not from code; the
                    // empty-text checks further down hide any row whose word the layout leaves
                    // blank.
                    TextView spanishWord = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView spanishWord2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView spanishWord3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView spanishWord4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView spanishWord5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView spanishWord6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    TextView spanishWord7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    TextView spanishWord8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    TextView spanishWord9 = (TextView) rootView.findViewById(R.id.spanishWord9);

                    // Each row's companion text. It is hidden together with its word, so a blank
                    // word never leaves an orphaned line of text.
                    TextView grammarexEng = (TextView) rootView.findViewById(R.id.grammarexEng);
                    TextView grammarexEng2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    TextView grammarexEng3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    TextView grammarexEng4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    TextView grammarexEng5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    TextView grammarexEng6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    TextView grammarexEng7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    TextView grammarexEng8 = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    TextView grammarexEng9 = (TextView) rootView.findViewById(R.id.grammarexEng9);

                    // Divider views. There are eight for nine rows, so row 9 has no divider to
                    // hide and its empty-check block touches only three views.
                    View line01 = (View) rootView.findViewById(R.id.line01);
                    View line02 = (View) rootView.findViewById(R.id.line02);
                    View line03 = (View) rootView.findViewById(R.id.line03);
                    View line04 = (View) rootView.findViewById(R.id.line04);
                    View line05 = (View) rootView.findViewById(R.id.line05);
                    View line06 = (View) rootView.findViewById(R.id.line06);
                    View line07 = (View) rootView.findViewById(R.id.line07);
                    View line08 = (View) rootView.findViewById(R.id.line08);

                    // countDown
                    countTimer = (android.widget.Button) rootView.findViewById(R.id.countDown);
                    pause = (android.widget.Button) rootView.findViewById(R.id.pauseit);
                    reset = (android.widget.Button) rootView.findViewById(R.id.reset);


                    // This one-element array is a mutable holder. The anonymous listeners can
                    // capture only effectively final locals, and the array lets the Start and
                    // Resume branches replace the timer that Pause, Reset and onDestroyView later
                    // cancel.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    // The field points at the same array, so onDestroyView cancels whichever timer
                    // is currently in slot 0. It needs no knowledge of which section built the
                    // view.
                    activeTimer = counter;
                    // The control button acts as a three-state machine keyed on its label. Start
                    // goes to Pause with a timer running. Pause goes to Resume with the timer
                    // cancelled. Resume goes back to Pause with a new timer for the remainder.
                    // Each branch changes the label after handling the timer, so the following
                    // click lands in the next branch.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Start always counts a fresh 600 * 1000 = 600,000 ms, ten minutes,
                            // whatever the time label currently shows. A reset label of "10:00"
                            // and a "Done" label both lead to the same full run.
                            if(countTimer.getText().toString().equals("Start")) {
                                // The timer ticks every 1000 ms. CountDownTimer delivers onTick
                                // and onFinish on the thread that created it, here the main thread
                                // from the click, so the callbacks can set button text directly.
                                counter[0] = new CountDownTimer(600*1000, 1000) {

                                    // The remaining milliseconds become mm:ss. For example,
                                    // 425,000 ms gives toMinutes 7 minus 0 (whole hours in
                                    // minutes), so 7. It gives toSeconds 425 minus 420, so 5, and
                                    // the label reads "07:05". The hour subtraction keeps minutes
                                    // within 0 to 59; under the ten-minute ceiling it is always 0.
                                    public void onTick(long millisUntilFinished) {
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // At the end the control label returns to "Start" and the time
                                    // label shows "Done". Because the control label is "Start",
                                    // the next click takes the Start branch, so "Done" is never
                                    // fed to the mm:ss parser.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                }.start();
                                // The label switches only after start(), so the next click on a
                                // running timer takes the Pause branch.
                                countTimer.setText("Pause");
                            } else if(countTimer.getText().toString().equals("Pause")) {
                                // Pausing reads the time back from the label, since no numeric
                                // copy is kept. The label must hold "mm:ss" here. Text without a
                                // colon would make split[1] throw ArrayIndexOutOfBoundsException,
                                // and non-digit parts would make parseInt throw
                                // NumberFormatException.
                                String dateInString = pause.getText().toString();

                                // convert the displayed mm:ss back to milliseconds
                                System.out.println(dateInString);
                                String[] split = dateInString.split(":");
                                // For example, "07:05" splits into "07" and "05". Seconds become 5
                                // * 1000 = 5,000 and minutes 7 * 60 * 1000 = 420,000, so the total
                                // is 425,000 ms. Precision is whole seconds; any sub-second part
                                // the running timer still had is not in the label and is dropped.
                                int seconds = Integer.parseInt(split[1]) * 1000;
                                int minutes = Integer.parseInt(split[0]) * 60 * 1000;

                                long date = minutes + seconds;
                                System.out.println("Date in milli :: " + date);
                                // The label is rewritten from the parsed value. For well-formed
                                // "mm:ss" under an hour this produces the same text, so 425,000 ms
                                // shows "07:05" again.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(date) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(date)),
                                        TimeUnit.MILLISECONDS.toSeconds(date) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(date))));
                                // Cancelling stops further ticks, so the label stays frozen at the
                                // value just written until the user resumes. Slot 0 still holds
                                // the cancelled timer, which Reset may cancel again without harm.
                                counter[0].cancel();
                                // "Resume" routes the next click to the branch that rebuilds a
                                // timer from the frozen label.
                                countTimer.setText("Resume");
                            } else if(countTimer.getText().toString().equals("Resume")) {
                                // Resume parses the frozen label exactly like Pause; both blocks
                                // must stay in step with the "%02d:%02d" format.
                                String dateInString = pause.getText().toString();

                                // convert the displayed mm:ss back to milliseconds
                                System.out.println(dateInString);
                                String[] split = dateInString.split(":");
                                int seconds = Integer.parseInt(split[1]) * 1000;
                                int minutes = Integer.parseInt(split[0]) * 60 * 1000;

                                // For example, a label of "03:40" gives 40 * 1000 + 3 * 60 * 1000
                                // = 40,000 + 180,000 = 220,000 ms for the new timer.
                                long dateObject = minutes + seconds;
                                System.out.println("Date in milli :: " + dateObject);

                                // The new timer counts down from the parsed remainder and replaces
                                // slot 0. Later Pause, Reset and onDestroyView calls therefore
                                // cancel this timer, not the one that was paused.
                                counter[0] = new CountDownTimer(dateObject, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                }.start();
                                // Back to "Pause", so the next click freezes this new timer; a run
                                // can be paused and resumed any number of times.
                                countTimer.setText("Pause");
                            }

                        }
                    });



                    //button reset
                    reset.setOnClickListener(new View.OnClickListener() {
                        // Reset has two cases, decided by the control label. "Pause" or "Resume"
                        // means a timer has been started at least once in this cycle, so slot 0 is
                        // set. "Start" means no timer is running, either never started or already
                        // finished.
                        @Override
                        public void onClick(View v) {
                            if(countTimer.getText().toString().equals("Pause") || (countTimer.getText().toString().equals("Resume"))) {
                                reset.setEnabled(true);
                                // The control label is set back to "Start" so the next click
                                // begins a full ten-minute run rather than resuming.
                                countTimer.setText("Start");
                                counter[0].cancel();
                                // "10:00" parses to 10 * 60 * 1000 = 600,000 ms, the same length
                                // Start uses. The displayed time and the next run therefore agree.
                                pause.setText("10:00");
                            }else {
                                // With the control at "Start" nothing is ticking, so only the time
                                // label needs resetting. For example, after a finished run "Done"
                                // becomes "10:00".
                                pause.setText("10:00");

                            }
                        }
                    });
                    // Each of the nine rows repeats one pattern. Look up the row's speak button,
                    // hide the row when its word is empty, then attach a click handler that speaks
                    // that row's word through repeatTTS.
                    readfirstVoca = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext1);
                    // The test compares the layout's text with the empty string. Word, companion
                    // text, button and divider are hidden together with GONE, so a blank row takes
                    // no space and offers no button that would speak nothing.
                    if(spanishWord.getText().toString().equals("")) {
                        spanishWord.setVisibility(View.GONE);
                        grammarexEng.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line01.setVisibility(View.GONE);

                    }
                    /*button read first voca*/
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // If the engine is already speaking, stop() drops the current
                            // utterance and anything queued, so the tapped word does not wait
                            // behind earlier taps. When idle, the word goes straight onto the
                            // queue. Both branches then set the same locale and rate and speak
                            // this row's current text.
                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                // QUEUE_ADD appends to the engine's queue. After the stop above
                                // the queue is empty, so the word plays straight away.
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                // The rate of 0.8 is 80 percent of the engine's normal rate of
                                // 1.0. Language and rate are reapplied on every click, so no setup
                                // step is needed after the engine finishes initialising.
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                // Setting the Spanish (Spain) locale and the 0.8 rate here, below
                                // the normal 1.0, means the settings hold even if the engine was
                                // not ready when the view was built.
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });
                    // Row 2 repeats row 1 with spanishWord2, grammarexEng2, line02 and button
                    // readfirstcontext2.
                    readfirstVoca2 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext2);
                    if(spanishWord2.getText().toString().equals("")) {
                        spanishWord2.setVisibility(View.GONE);
                        grammarexEng2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line02.setVisibility(View.GONE);
                    }
                    /*button read first voca*/
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Same stop-then-speak rule as row 1: a tap while speaking cuts off
                            // the current word and plays this one instead of queueing behind it.
                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });
                    // Row 3 repeats the pattern with spanishWord3, grammarexEng3, line03 and
                    // readfirstcontext3.
                    readfirstVoca3 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext3);
                    if(spanishWord3.getText().toString().equals("")) {
                        spanishWord3.setVisibility(View.GONE);
                        grammarexEng3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line03.setVisibility(View.GONE);
                    }
                    /*button read first voca*/
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });
                    // Row 4 repeats the pattern with spanishWord4, grammarexEng4, line04 and
                    // readfirstcontext4.
                    readfirstVoca4 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext4);
                    if(spanishWord4.getText().toString().equals("")) {
                        spanishWord4.setVisibility(View.GONE);
                        grammarexEng4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line04.setVisibility(View.GONE);
                    }
                    /*button read first voca*/
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });
                    // Row 5 repeats the pattern with spanishWord5, grammarexEng5, line05 and
                    // readfirstcontext5.
                    readfirstVoca5 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext5);
                    if(spanishWord5.getText().toString().equals("")) {
                        spanishWord5.setVisibility(View.GONE);
                        grammarexEng5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line05.setVisibility(View.GONE);
                    }
                    /*button read first voca*/
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });
                    // Row 6 repeats the pattern with spanishWord6, grammarexEng6, line06 and
                    // readfirstcontext6.
                    readfirstVoca6 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext6);
                    if(spanishWord6.getText().toString().equals("")) {
                        spanishWord6.setVisibility(View.GONE);
                        grammarexEng6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line06.setVisibility(View.GONE);
                    }
                    /*button read first voca*/
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });
                    // Row 7 repeats the pattern with spanishWord7, grammarexEng7, line07 and
                    // readfirstcontext7.
                    readfirstVoca7 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext7);
                    if(spanishWord7.getText().toString().equals("")) {
                        spanishWord7.setVisibility(View.GONE);
                        grammarexEng7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line07.setVisibility(View.GONE);
                    }
                    /*button read first voca*/
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });
                    // Row 8 is the last row with a divider: spanishWord8, grammarexEng8, line08
                    // and readfirstcontext8.
                    readfirstVoca8 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext8);
                    if(spanishWord8.getText().toString().equals("")) {
                        spanishWord8.setVisibility(View.GONE);
                        grammarexEng8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        line08.setVisibility(View.GONE);
                    }
                    /*button read first voca*/
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });
                    // Row 9 hides only its word, companion text and button when blank, because the
                    // layout lookups above provide no ninth divider.
                    readfirstVoca9 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext9);
                    if(spanishWord9.getText().toString().equals("")) {
                        spanishWord9.setVisibility(View.GONE);
                        grammarexEng9.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);

                    }
                    /*button read first voca*/
                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTS.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTS.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTS.speak(spanishWord9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Ends section 1. Without the break, execution would fall into case 2, inflate
                    // a second layout over rootView and rebind the shared button fields.
                    break;

                }
                // Section 2 runs the same countdown machine as section 1 on its own fields:
                // countTimer2, pause2, reset2 and counter2. It then wires six speak buttons to a
                // separate engine, repeatTTSVoca.
                case 2:
                    // Inflated like section 1 with attachToRoot false. The timer ids countDown,
                    // pauseit and reset are looked up in this layout, so it must define them.
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_two_lesson_vocab, container, false);

                    // countDown
                    countTimer2 = (android.widget.Button) rootView.findViewById(R.id.countDown);
                    pause2 = (android.widget.Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (android.widget.Button) rootView.findViewById(R.id.reset);


                    // This section has its own holder array. activeTimer now points here, because
                    // this fragment instance builds only section 2 and onDestroyView must cancel
                    // this section's timer.
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    activeTimer = counter2;
                    // Same Start, Pause and Resume cycle as section 1, with FORMAT2 for display.
                    // The label text drives the branches, and the time label is the only stored
                    // remainder.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer2.getText().toString().equals("Start")) {
                                // A fresh run is always 600,000 ms, independent of the displayed
                                // time.
                                counter2[0] = new CountDownTimer(600*1000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        // For example, 59,000 ms left gives 0 minutes and 59
                                        // seconds, shown as "00:59". At 600,000 ms it would show
                                        // "10:00".
                                        pause2.setText("" + String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                }.start();
                                countTimer2.setText("Pause");
                            } else if(countTimer2.getText().toString().equals("Pause")) {
                                // The frozen label must be in "mm:ss" form. For example, "00:59"
                                // parses to 59 * 1000 + 0 = 59,000 ms.
                                String dateInString = pause2.getText().toString();

                                // convert the displayed mm:ss back to milliseconds
                                System.out.println(dateInString);
                                String[] split = dateInString.split(":");
                                int seconds = Integer.parseInt(split[1]) * 1000;
                                int minutes = Integer.parseInt(split[0]) * 60 * 1000;

                                long date = minutes + seconds;
                                System.out.println("Date in milli :: " + date);
                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(date) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(date)),
                                        TimeUnit.MILLISECONDS.toSeconds(date) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(date))));
                                // Cancelling freezes the label; slot 0 keeps the cancelled timer
                                // until Resume replaces it.
                                counter2[0].cancel();
                                countTimer2.setText("Resume");
                            } else if(countTimer2.getText().toString().equals("Resume")) {
                                String dateInString = pause2.getText().toString();

                                // convert the displayed mm:ss back to milliseconds
                                System.out.println(dateInString);
                                String[] split = dateInString.split(":");
                                int seconds = Integer.parseInt(split[1]) * 1000;
                                int minutes = Integer.parseInt(split[0]) * 60 * 1000;

                                long dateObject = minutes + seconds;
                                System.out.println("Date in milli :: " + dateObject);

                                // The resumed run counts from the parsed remainder and replaces
                                // slot 0, so the other handlers cancel this timer.
                                counter2[0] = new CountDownTimer(dateObject, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText("" + String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        // A finished run leaves the control at "Start", so "Done"
                                        // is never parsed by the Pause or Resume branches.
                                        pause2.setText("Done");
                                    }
                                }.start();
                                countTimer2.setText("Pause");
                            }

                        }
                    });



                    //button reset
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same reset rule as section 1. A running or paused timer is cancelled
                            // and the control returns to "Start"; otherwise only the label is
                            // rewritten to "10:00", which parses to the 600,000 ms a fresh run
                            // uses.
                            if(countTimer2.getText().toString().equals("Pause") || (countTimer2.getText().toString().equals("Resume"))) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                pause2.setText("10:00");
                            }else {
                                pause2.setText("10:00");

                            }
                        }
                    });

                    // Section 2's engine is created after the timer wiring. Its click handlers run
                    // only once the view is on screen, by which time the field is set.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener(){
                        //Runs when TextToSpeech has been initialized

                        @Override
                        public void onInit(int status){}
                    });
                    // Six rows, wired without section 1's empty-text hiding. All six rows and
                    // their buttons stay visible whatever text the layout gives them.
                    TextView spanishWord = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView spanishWord2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView spanishWord3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView spanishWord4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView spanishWord5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView spanishWord6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    /*button read first voca*/
                    readfirstVoca = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext1);
                    // Same handler as section 1 but on repeatTTSVoca: stop when speaking, then set
                    // Spanish (Spain) at rate 0.8 and queue this row's text.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSVoca.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSVoca.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSVoca.speak(spanishWord.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSVoca.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSVoca.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSVoca.speak(spanishWord.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    /*button read first voca*/
                    readfirstVoca2 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext2);
                    // Row 2 of section 2, speaking spanishWord2 through repeatTTSVoca.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSVoca.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSVoca.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSVoca.speak(spanishWord2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSVoca.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSVoca.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSVoca.speak(spanishWord2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    /*button read first voca*/
                    readfirstVoca3 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext3);
                    // Row 3 of section 2, speaking spanishWord3.
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSVoca.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSVoca.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSVoca.speak(spanishWord3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSVoca.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSVoca.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSVoca.speak(spanishWord3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });


                    /*button read first voca*/
                    readfirstVoca4 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext4);
                    // Row 4 of section 2, speaking spanishWord4.
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSVoca.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSVoca.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSVoca.speak(spanishWord4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSVoca.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSVoca.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSVoca.speak(spanishWord4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });


                    /*button read first voca*/
                    readfirstVoca5 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext5);
                    // Row 5 of section 2, speaking spanishWord5.
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSVoca.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSVoca.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSVoca.speak(spanishWord5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSVoca.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSVoca.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSVoca.speak(spanishWord5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });


                    /*button read first voca*/
                    readfirstVoca6 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext6);
                    // Row 6 of section 2, the last speakable row, speaking spanishWord6.
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSVoca.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSVoca.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSVoca.speak(spanishWord6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSVoca.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSVoca.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSVoca.speak(spanishWord6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Ends section 2 so case 3's inflation and field rebinding do not run for this
                    // instance.
                    break;
                // Section 3 has the same structure as section 2: countdown first, then six speak
                // buttons. Speech goes through a third engine, repeatTTSg, and the display uses
                // FORMAT3.
                case 3:
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_two_lesson_grammar, container, false);

                    // countDown
                    countTimer3 = (android.widget.Button) rootView.findViewById(R.id.countDown);
                    pause3 = (android.widget.Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (android.widget.Button) rootView.findViewById(R.id.reset);


                    // This holder becomes activeTimer, which onDestroyView uses for cleanup.
                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    activeTimer = counter3;
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer3.getText().toString().equals("Start")) {
                                // A fresh run is 600,000 ms; ticks update pause3 once a second.
                                counter3[0] = new CountDownTimer(600*1000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause3.setText("" + String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }
                                }.start();
                                countTimer3.setText("Pause");
                            } else if(countTimer3.getText().toString().equals("Pause")) {
                                String dateInString = pause3.getText().toString();

                                // convert the displayed mm:ss back to milliseconds
                                System.out.println(dateInString);
                                // The frozen label must be in "mm:ss" form. For example, "09:30"
                                // gives 30 * 1000 + 9 * 60 * 1000 = 30,000 + 540,000 = 570,000 ms.
                                String[] split = dateInString.split(":");
                                int seconds = Integer.parseInt(split[1]) * 1000;
                                int minutes = Integer.parseInt(split[0]) * 60 * 1000;

                                long date = minutes + seconds;
                                System.out.println("Date in milli :: " + date);
                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(date) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(date)),
                                        TimeUnit.MILLISECONDS.toSeconds(date) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(date))));
                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            } else if(countTimer3.getText().toString().equals("Resume")) {
                                String dateInString = pause3.getText().toString();

                                // convert the displayed mm:ss back to milliseconds
                                System.out.println(dateInString);
                                String[] split = dateInString.split(":");
                                int seconds = Integer.parseInt(split[1]) * 1000;
                                int minutes = Integer.parseInt(split[0]) * 60 * 1000;

                                long dateObject = minutes + seconds;
                                System.out.println("Date in milli :: " + dateObject);

                                // Resuming from "09:30" starts a new 570,000 ms timer in slot 0,
                                // replacing the cancelled one.
                                counter3[0] = new CountDownTimer(dateObject, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause3.setText("" + String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }
                                }.start();
                                countTimer3.setText("Pause");
                            }

                        }
                    });



                    //button reset
                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same reset rule as the other sections, keyed on the "Pause" and
                            // "Resume" control labels.
                            if(countTimer3.getText().toString().equals("Pause") || (countTimer3.getText().toString().equals("Resume"))) {
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                counter3[0].cancel();
                                pause3.setText("10:00");
                            }else {
                                pause3.setText("10:00");

                            }
                        }
                    });

                    // Section 3's engine; onInit is again empty, and every click sets language and
                    // rate itself.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener(){
                        //Runs when TextToSpeech has been initialized

                        @Override
                        public void onInit(int status){}
                    });
                    // Local names run from 10 to 15, but the ids are spanishWord through
                    // spanishWord6, the same ids section 2 reads in its own layout. Each click
                    // reads the text at click time, not a cached copy.
                    TextView spanishWord10 = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView spanishWord11 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView spanishWord12 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView spanishWord13 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView spanishWord14 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView spanishWord15 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    /*button read first voca*/
                    readfirstVoca = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext1);
                    // Same stop-then-speak handler, on repeatTTSg, speaking spanishWord10.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSg.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSg.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSg.speak(spanishWord10.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSg.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSg.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSg.speak(spanishWord10.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    /*button read first voca*/
                    readfirstVoca2 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext2);
                    // Row 2 of section 3, speaking spanishWord11.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSg.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSg.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSg.speak(spanishWord11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSg.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSg.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSg.speak(spanishWord11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    /*button read first voca*/
                    readfirstVoca3 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext3);
                    // Row 3 of section 3, speaking spanishWord12.
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSg.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSg.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSg.speak(spanishWord12.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSg.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSg.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSg.speak(spanishWord12.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });


                    /*button read first voca*/
                    readfirstVoca4 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext4);
                    // Row 4 of section 3, speaking spanishWord13.
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSg.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSg.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSg.speak(spanishWord13.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSg.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSg.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSg.speak(spanishWord13.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });


                    /*button read first voca*/
                    readfirstVoca5 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext5);
                    // Row 5 of section 3, speaking spanishWord14.
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSg.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSg.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSg.speak(spanishWord14.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSg.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSg.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSg.speak(spanishWord14.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });


                    /*button read first voca*/
                    readfirstVoca6 = (android.widget.Button) rootView.findViewById(R.id.readfirstcontext6);
                    // Row 6 of section 3, speaking spanishWord15.
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSg.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSg.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSg.speak(spanishWord15.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale locSpanish = new Locale("es", "ES");
                                //Set spanish for TextToSpeech
                                repeatTTSg.setLanguage(locSpanish);
                                //Speed of speech
                                //change 0.8f to adjust the speed
                                repeatTTSg.setSpeechRate(0.8f);
                                //Read the value of TextView field
                                repeatTTSg.speak(spanishWord15.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Ends section 3.
                    break;
                // Section 4 is the countdown plus four radio-group questions. It creates no speech
                // engine, so for this instance all three engine fields stay null and the release
                // paths skip them.
                case 4:
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_two_lesson_practice, container, false);

                    // countDown
                    countTimer4 = (android.widget.Button) rootView.findViewById(R.id.countDown);
                    pause4 = (android.widget.Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (android.widget.Button) rootView.findViewById(R.id.reset);

                    // The array has three slots, but only slot 0 is written, cancelled and checked
                    // in onDestroyView, exactly like the one-element holders of the other
                    // sections.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    activeTimer = counter4;
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer4.getText().toString().equals("Start")) {
                                // A fresh run is 600,000 ms, shown through FORMAT4.
                                counter4[0] = new CountDownTimer(600*1000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText("" + String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }
                                }.start();
                                countTimer4.setText("Pause");
                            } else if(countTimer4.getText().toString().equals("Pause")) {
                                String dateInString = pause4.getText().toString();

                                // convert the displayed mm:ss back to milliseconds
                                System.out.println(dateInString);
                                // The "mm:ss" split works as in section 1. For example, "05:00"
                                // gives 0 + 5 * 60 * 1000 = 300,000 ms.
                                String[] split = dateInString.split(":");
                                int seconds = Integer.parseInt(split[1]) * 1000;
                                int minutes = Integer.parseInt(split[0]) * 60 * 1000;

                                long date = minutes + seconds;
                                System.out.println("Date in milli :: " + date);
                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(date) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(date)),
                                        TimeUnit.MILLISECONDS.toSeconds(date) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(date))));
                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            } else if(countTimer4.getText().toString().equals("Resume")) {
                                String dateInString = pause4.getText().toString();

                                // convert the displayed mm:ss back to milliseconds
                                System.out.println(dateInString);
                                String[] split = dateInString.split(":");
                                int seconds = Integer.parseInt(split[1]) * 1000;
                                int minutes = Integer.parseInt(split[0]) * 60 * 1000;

                                long dateObject = minutes + seconds;
                                System.out.println("Date in milli :: " + dateObject);

                                // Resuming from "05:00" starts a new 300,000 ms timer that
                                // replaces slot 0.
                                counter4[0] = new CountDownTimer(dateObject, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText("" + String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }
                                }.start();
                                countTimer4.setText("Pause");
                            }

                        }
                    });

                    //button reset
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same reset rule as the other sections.
                            if(countTimer4.getText().toString().equals("Pause") || (countTimer4.getText().toString().equals("Resume"))) {
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                pause4.setText("10:00");
                            }else {
                                pause4.setText("10:00");

                            }
                        }
                    });


                    // Each group's four options get their text set in code here, replacing any
                    // text the layout assigns. Option order within a group is fixed by these
                    // calls.
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);
                    // Html.fromHtml parses each string as HTML. These strings hold no tags or
                    // entities, so the shown text is the word itself, accented letters included.
                    ra1.setText(Html.fromHtml("estaban"));
                    ra2.setText(Html.fromHtml("estabas"));
                    ra3.setText(Html.fromHtml("estabamos"));
                    ra4.setText(Html.fromHtml("estaba"));
                    // The group is looked up after its options. Its listener compares checkedId
                    // with the option ids, so those options must be children of this group for any
                    // branch to match.
                    rga1= (RadioGroup) rootView.findViewById(R.id.rga1);

                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);
                    // Group b's options are four forms of one verb, set in this order; the
                    // listener's color choice depends on this order.
                    rb1.setText(Html.fromHtml("discutían"));
                    rb2.setText(Html.fromHtml("discutía"));
                    rb3.setText(Html.fromHtml("discutíamos"));
                    rb4.setText(Html.fromHtml("discutías"));
                    rgb1= (RadioGroup) rootView.findViewById(R.id.rgb1);
                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);
                    // Group c reuses words from group a in a different order, so the distinctly
                    // colored option falls at a different position.
                    rc1.setText(Html.fromHtml("estabas"));
                    rc2.setText(Html.fromHtml("estaba"));
                    rc3.setText(Html.fromHtml("estabamos"));
                    rc4.setText(Html.fromHtml("estaban"));
                    rgc1= (RadioGroup) rootView.findViewById(R.id.rgc1);
                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);
                    // Group d's options; rd3 is the one its listener colors differently.
                    rd1.setText(Html.fromHtml("solían"));
                    rd2.setText(Html.fromHtml("solías"));
                    rd3.setText(Html.fromHtml("solía"));
                    rd4.setText(Html.fromHtml("solíamos"));
                    rgd1= (RadioGroup) rootView.findViewById(R.id.rgd1);
                    coordinatorLayout1 = (android.widget.FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);

                    // On each check, all four options in the group are recolored, not just the new
                    // choice, so a previously checked option returns to #777777. The checked
                    // option turns #cc0000, except ra2, which turns #4285f4. For example, checking
                    // ra3 after ra2 makes ra2 #777777 and ra3 #cc0000.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // checkedId is -1 when the group's check is cleared. That matches no
                            // option id, so no branch runs and the colors stay as they were.
                            if(checkedId == ra1.getId()) {
                                ra1.setTextColor(Color.parseColor("#cc0000"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            } else if(checkedId == ra2.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#4285f4"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }  else if(checkedId == ra3.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#cc0000"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }else if(checkedId == ra4.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#cc0000"));
                            }

                        }
                    });

                    // Same recoloring scheme for group b; here the option that turns #4285f4 is
                    // rb3, and every other checked option turns #cc0000.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if(checkedId == rb1.getId()) {
                                rb1.setTextColor(Color.parseColor("#cc0000"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            } else if(checkedId == rb2.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#cc0000"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            }  else if(checkedId == rb3.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#4285f4"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            }else if(checkedId == rb4.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#cc0000"));
                            }

                        }
                    });

                    // Group c follows the scheme with rc2 as the option that turns #4285f4.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if(checkedId == rc1.getId()) {
                                rc1.setTextColor(Color.parseColor("#cc0000"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            } else if(checkedId == rc2.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#4285f4"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }  else if(checkedId == rc3.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#cc0000"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }else if(checkedId == rc4.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#cc0000"));
                            }

                        }
                    });

                    // Group d follows the scheme with rd3 as the option that turns #4285f4.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if(checkedId == rd1.getId()) {
                                rd1.setTextColor(Color.parseColor("#cc0000"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            } else if(checkedId == rd2.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#cc0000"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }  else if(checkedId == rd3.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#4285f4"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }else if(checkedId == rd4.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#cc0000"));
                            }

                        }
                    });



                    break;


            }

            // Returns the inflated page, or null for a section number outside 1 to 4, in which
            // case the page has no view.
            return rootView;
        }

        /**
         * onStop halts any speech in progress but keeps the engines. A fragment that starts again
         * can speak without creating a new engine; only onDestroyView releases them.
         */
        @Override
        public void onStop() {
            super.onStop();

            if((repeatTTS != null)) {
                //If already speaking, then stop
                repeatTTS.stop();
            }

            if((repeatTTSVoca != null)) {
                //If already speaking, then stop
                repeatTTSVoca.stop();
            }

            if((repeatTTSg != null)) {
                //If already speaking, then stop
                repeatTTSg.stop();
            }

        }

        /**
         * Releases the speech engines and cancels the timer created with the view; onCreateView
         * makes new ones when the view is rebuilt.
         */
        @Override
        public void onDestroyView() {
            // Only slot 0 is checked, matching where every section keeps its running timer.
            // Cancelling here stops ticks from writing to buttons of a view that no longer exists.
            if (activeTimer != null && activeTimer[0] != null) {
                activeTimer[0].cancel();
            }
            // shutdown releases the engine's connection to the speech service. Setting the field
            // to null afterwards keeps onStop and setUserVisibleHint from calling a released
            // engine. onCreateView creates a fresh engine if the view is built again.
            if (repeatTTS != null) {
                repeatTTS.shutdown();
                repeatTTS = null;
            }
            if (repeatTTSVoca != null) {
                repeatTTSVoca.shutdown();
                repeatTTSVoca = null;
            }
            if (repeatTTSg != null) {
                repeatTTSg.shutdown();
                repeatTTSg = null;
            }
            // super is called last, after this fragment's timer and engines are released.
            super.onDestroyView();
        }

        /**
         * Stops the lesson speech when the page is hidden; the vocabulary and
         * grammar speech is stopped on every visibility change.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser)
        {
            // The pager adapter calls this when the current page changes, and it can run before
            // onCreateView, while all engine fields are still null. That is why each engine is
            // null-checked.
            super.setUserVisibleHint(isVisibleToUser);

            if(!isVisibleToUser) {

                    if ((repeatTTS != null)) {
                        //If already speaking, then stop
                        repeatTTS.stop();
                    }

            }
            // Because these two stops run whether the page is shown or hidden, any speech left in
            // the section 2 or 3 queue is also dropped at the moment the page becomes visible.
            if (repeatTTSVoca != null) {
                repeatTTSVoca.stop();
            }
            if (repeatTTSg != null) {
                repeatTTSg.stop();
            }
        }


    }

    /**
     * Supplies the four pages. FragmentPagerAdapter keeps each created fragment in the fragment
     * manager and calls getItem only for a position that has no fragment yet, so each section is
     * normally built once per activity.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Positions 0 to 3 map to sections 1 to 4. For example, the third tab, position 2, gets
         * section 3, which uses repeatTTSg and the third layout.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Sections are numbered from 1.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {

            // The page count must match both the cases 1 to 4 in onCreateView and the tabs in the
            // layout. A larger count would create fragments whose onCreateView returns null,
            // leaving those pages empty.
            return 4;
        }

    }
}
