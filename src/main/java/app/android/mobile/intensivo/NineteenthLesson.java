/*
 * Shows a four-tab Spanish lesson screen: a toolbar, a swipeable pager kept in step with a tab
 * strip, and a banner ad that reserves bottom space only after it loads. The pager adapter makes
 * one fragment per tab and hands it a section number from 1 to 4, and the fragment inflates a
 * different layout for each number. Every section gets a ten-minute countdown whose start, pause
 * and resume state lives in the text of its buttons. Sections 1 to 3 add buttons that read Spanish
 * text aloud through a text-to-speech engine, and section 4 adds four multiple-choice questions
 * that recolor their options when one is picked. The fragment's lifecycle callbacks stop speech,
 * cancel the countdown and release the engine as the views come and go.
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
 * Hosts the pager, the tabs and the banner ad, and passes its own pause, resume and destroy on to
 * the ad view; all lesson behaviour sits in the nested fragment class.
 */
public class NineteenthLesson extends AppCompatActivity {

    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * {@link android.support.v4.app.FragmentStatePagerAdapter}.
     */
    private NineteenthLesson.SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;
    private ListView listview;
    // Banner Ad
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply the toolbar, container, adView, tabs and fab ids; each is looked
        // up below and cast with no null check, so setContentView has to come before any of these
        // lookups.
        setContentView(R.layout.activity_nineteenth_lesson);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        // Installing the toolbar as the support action bar makes it act as this activity's app
        // bar.
        this.setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // With four pages and an offscreen limit of four, every page is within the limit of any
        // other, so all four fragments build their views once the pager first lays out and none
        // are torn down on swiping; each section's countdown keeps running and its views keep
        // their state while another tab is shown, at the cost of holding all four views in memory
        // together.
        mViewPager.setOffscreenPageLimit(4);

        // Once it has an adapter, the pager asks it for fragments through getItem for positions 0
        // to 3.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Density is the screen's dp-to-pixel factor, for example 2.0 on a display with twice the
        // baseline pixel density.
        final float scale = getResources().getDisplayMetrics().density;
        // Converts 50 dp to pixels, rounding half up by adding 0.5 before the int cast truncates:
        // at density 2.0, 50*2.0+0.5 = 100.5 gives 100; at 1.5, 75.5 gives 75. This is the bottom
        // padding the pager gets while the banner is shown.
        final int padding_in_px = (int) (50 * scale + 0.5f);

        // Initializes the ads SDK with the app id string before the banner requests its first ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra targeting options.
        AdRequest adRequestBanner = new AdRequest.Builder().build();
        // Loading is asynchronous; the banner's visibility and the pager padding stay as the
        // layout sets them until one of the listener callbacks below runs.
        mAdView.loadAd(adRequestBanner);
        // The listener ties the pager's bottom padding to whether the banner is shown, so content
        // does not sit behind a loaded ad and no empty strip stays when loading fails.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Showing the banner and padding the pager by the 50 dp value belong together;
                // changing one without the other would either overlap the last content with the ad
                // or leave a gap.
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0,0,0,padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // GONE rather than INVISIBLE removes the banner from layout so it takes no space,
                // and the padding drops to 0 to match; this also undoes the padding of an earlier
                // load that succeeded.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0,0,0,0);
            }
        });

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        // Links the two widgets both ways: swiping the pager moves the tab indicator, and tapping
        // a tab switches the pager page. Each listener covers one direction only, so both are
        // needed.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Pauses the ad view before the activity itself pauses, so ad work stops while the screen is
     * not in the foreground.
     */
    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    /**
     * Resumes the ad view only after super.onResume, the reverse of the order used in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mAdView.resume();
    }

    /**
     * Destroys the ad view before the activity tears down; the ad view must not be used after
     * this.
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
         * One engine per speaking section: repeatTTS for section 1, repeatTTSVoca for section 2,
         * repeatTTSg for section 3. Each fragment instance builds only one section, so at most one
         * of these fields is non-null per instance, which is why every cleanup method checks each
         * of them for null.
         */
        TextToSpeech repeatTTS, repeatTTSVoca, repeatTTSg;
        // The timer slot of the one section this instance builds, cancelled with its view.
        CountDownTimer[] timerSlot;

        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Buttons of this section's timer and read-aloud rows; which fields get set depends on the
         * section, and sections 1 to 3 each reuse the readfirstVoca fields for the buttons of
         * their own layout. pause is the button whose text shows the remaining time as mm:ss or
         * Done.
         */
        Button countTimer, pause, readfirstVoca,
                readfirstVoca2,
                readfirstVoca3,
                readfirstVoca4,
                readfirstVoca5,
                readfirstVoca6,
                readfirstVoca7,
                readfirstVoca8,
                readfirstVoca9,
                reset;

        // timer 2
        Button countTimer2, pause2, reset2;

        // timer 3
        Button countTimer3, pause3, reset3;

        // timer 4
        Button countTimer4, pause4, reset4;

        /**
         * Each FORMAT string renders minutes and seconds as two zero-padded digits, so 9 and 5
         * give "09:05"; the four copies are identical, one per section's timer.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";


        // practice
        RadioButton ra1, ra2, ra3, ra4;
        /**
         * Each RadioGroup holds one question's four RadioButtons; only section 4 sets these
         * fields.
         */
        RadioGroup rga1;
        RadioButton rb1, rb2, rb3, rb4;
        RadioGroup rgb1;
        RadioButton rc1, rc2, rc3, rc4;
        RadioGroup rgc1;
        RadioButton rd1, rd2, rd3, rd4;
        RadioGroup rgd1;
        FrameLayout coordinatorLayout1;

        /**
         * The framework recreates fragments through this no-argument constructor, so any
         * per-instance setting has to travel in the arguments bundle, as newInstance does.
         */
        public PlaceholderFragment() {  }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // Stores the section number in the arguments bundle, which the framework keeps when it
            // recreates the fragment; onCreateView reads it back to choose the layout. The adapter
            // passes values 1 to 4.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Inflates and wires one section chosen by the section-number argument: 1 uses the
         * fragment_nineteenth_lesson layout, 2 the _vocab one, 3 the _grammar one and 4 the
         * _practice one. Any other number matches no case, the method returns null and the
         * fragment then has no view.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Stays null unless one of the cases below inflates a layout.
            View rootView2 = null;
            // getArguments() is taken to be non-null, which holds for every instance made through
            // newInstance.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)){
                case 1:
                    // Inflating with attachToRoot false returns the layout's own root; the pager
                    // attaches it to the container itself.
                    rootView2 = inflater.inflate(R.layout.fragment_nineteenth_lesson, container, false);
                    // The engine binds to the system speech service asynchronously and the empty
                    // onInit ignores the status, so speaking relies on binding having finished by
                    // the time a read button is pressed.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });
                    //context
                    final TextView voca1 = (TextView) rootView2.findViewById(R.id.spanishWord);
                    // The nine Spanish TextViews take their text from the layout; the code only
                    // reads it, for the empty-row check and as the text to speak.
                    final TextView voca2 = (TextView) rootView2.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView2.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView2.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView2.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView2.findViewById(R.id.spanishWord6);
                    final TextView voca7 = (TextView) rootView2.findViewById(R.id.spanishWord7);
                    final TextView voca8 = (TextView) rootView2.findViewById(R.id.spanishWord8);
                    final TextView voca9 = (TextView) rootView2.findViewById(R.id.spanishWord9);

                    //english
                    final TextView voca1eng = (TextView) rootView2.findViewById(R.id.grammarexEng);
                    // The English TextViews are never read by the code; they are only hidden along
                    // with an empty Spanish row.
                    final TextView voca2eng = (TextView) rootView2.findViewById(R.id.grammarexEng2);
                    final TextView voca3eng = (TextView) rootView2.findViewById(R.id.grammarexEng3);
                    final TextView voca4eng = (TextView) rootView2.findViewById(R.id.grammarexEng4);
                    final TextView voca5eng = (TextView) rootView2.findViewById(R.id.grammarexEng5);
                    final TextView voca6eng = (TextView) rootView2.findViewById(R.id.grammarexEng6);
                    final TextView voca7eng = (TextView) rootView2.findViewById(R.id.grammarexEng7);
                    final TextView voca8eng = (TextView) rootView2.findViewById(R.id.grammarexEng8);
                    final TextView voca9eng = (TextView) rootView2.findViewById(R.id.grammarexEng9);

                    //context lines
                    final View line01 = rootView2.findViewById(R.id.line01);
                    // Separators line01 to line08 follow rows 1 to 8; row 9 has no separator to
                    // hide.
                    final View line02 = rootView2.findViewById(R.id.line02);
                    final View line03 = rootView2.findViewById(R.id.line03);
                    final View line04 = rootView2.findViewById(R.id.line04);
                    final View line05 = rootView2.findViewById(R.id.line05);
                    final View line06 = rootView2.findViewById(R.id.line06);
                    final View line07 = rootView2.findViewById(R.id.line07);
                    final View line08 = rootView2.findViewById(R.id.line08);

                    // lets get times
                    countTimer = (Button) rootView2.findViewById(R.id.countDown);
                    // The three timer buttons use the same ids in every section layout, so each
                    // section finds its own copies by searching inside its own root view.
                    pause = (Button) rootView2.findViewById(R.id.pauseit);
                    reset = (Button) rootView2.findViewById(R.id.reset);

                    // A one-element array lets the anonymous click listeners swap in a new timer,
                    // since a captured local has to be final; the start, pause, resume and reset
                    // paths and onDestroyView all act on whatever timer was stored in slot 0 last.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    // Publishing the slot in the field lets onDestroyView cancel a running timer
                    // when the view goes away; otherwise the timer would keep calling onTick on
                    // buttons that are no longer shown.
                    timerSlot = counter;
                    // The countTimer label doubles as the state: "Start", then "Pause" while
                    // running, then "Resume" while halted. Each click compares the label and moves
                    // to the next state; if the label reads anything else, a click does nothing,
                    // so these strings must match exactly wherever they are set or compared.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer.getText().toString().equals("Start")){
                                // A fresh countdown of 600000 ms (10 minutes) that ticks every
                                // 1000 ms; a new object is made on each start because a
                                // CountDownTimer's length is fixed when it is built.
                                counter[0] =new CountDownTimer(600000,1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Minutes within the hour and seconds within the minute:
                                        // for 125000 ms, toMinutes gives 2 and toHours gives 0, so
                                        // 2; toSeconds gives 125 minus 2 minutes as 120 seconds,
                                        // so 5; shown as "02:05". The hour term keeps minutes
                                        // below 60, though a 10-minute run never reaches an hour.
                                        pause.setText(""+String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // On completion the label goes back to Start so the next
                                        // click begins a new 10-minute run, and the time button
                                        // shows Done in place of a time.
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                // The label changes right after start(), so the next click goes to
                                // the Pause branch.
                                counter[0].start();
                                countTimer.setText("Pause");
                            }else if(countTimer.getText().toString().equals("Pause")){
                                //timer must be halted and countdown pause time must be stored
                                String pauseText = pause.getText().toString();
                                System.out.println(pauseText);

                                // Rebuilds the remaining time from the shown text rather than from
                                // the timer, so it has whole-second precision; the text must be in
                                // mm:ss form, as onTick writes it.
                                String[] pauseTextStrSplit = pauseText.split(":");
                                // Seconds times 1000 plus minutes times 60000: "09:41" gives 41000
                                // + 540000 = 581000 ms.
                                long pauseTextSplit2 = (Integer.parseInt(pauseTextStrSplit[1])*1000)+(Integer.parseInt(pauseTextStrSplit[0])*60000); //milliseconds

                                System.out.println("Date in milli :: " + pauseTextSplit2);

                                // Formatting the parsed value through FORMAT gives back the same
                                // mm:ss text, so 581000 ms shows "09:41" again and the display
                                // freezes at the paused time.
                                pause.setText(""+String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(pauseTextSplit2) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(pauseTextSplit2)),
                                        TimeUnit.MILLISECONDS.toSeconds(pauseTextSplit2) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(pauseTextSplit2))));

                                // Cancelling stops further onTick calls, so the frozen text is
                                // exactly what the Resume branch will parse next.
                                counter[0].cancel();
                                countTimer.setText("Resume");
                            }else if(countTimer.getText().toString().equals("Resume")){
                                String pauseText2 = pause.getText().toString();
                                System.out.println(pauseText2);

                                String[] pauseTextStrSplit2 = pauseText2.split(":");
                                // Resume parses the frozen text the same way; with "09:41" the new
                                // timer below runs for 581000 ms.
                                long pauseTextSplit2Resume = (Integer.parseInt(pauseTextStrSplit2[1])*1000)+(Integer.parseInt(pauseTextStrSplit2[0])*60000);  //milliseconds

                                System.out.println("Date in milli :: " + pauseTextSplit2Resume);

                                // resume from pause
                                counter[0] =new CountDownTimer(pauseTextSplit2Resume,1000) {
                                    // The resumed timer formats its ticks and finishes just like
                                    // the one made by Start, so after a resume the states continue
                                    // unchanged.
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause.setText(""+String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };

                                // Back to Pause so the resumed run can be halted again; pause and
                                // resume may repeat any number of times, each time dropping
                                // whatever part of a second the text did not show.
                                counter[0].start();
                                countTimer.setText("Pause");
                            }
                        }
                    });

                    // Reset cancels only when the label is Pause or Resume, the two states
                    // reachable only after Start has stored a timer in the slot. From the Start
                    // label it only rewrites the display, which also replaces a Done left by a
                    // finished run.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")){
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                counter[0].cancel();
                                // "10:00" is the display text for the full 600000 ms run.
                                pause.setText("10:00");
                            }else{
                                pause.setText("10:00");
                            }
                        }
                    });

                    // hide empty rows
                    readfirstVoca = (Button) rootView2.findViewById(R.id.readfirstcontext1);
                    // Rows whose Spanish text is empty in the layout are hidden whole: the word,
                    // its English line, its read button and the separator after it, so only filled
                    // rows take space. The check runs once, when the view is built, and later text
                    // changes are not rechecked.
                    if(voca1.getText().toString().equals("")){
                        voca1.setVisibility(View.GONE);
                        voca1eng.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line01.setVisibility(View.GONE);

                    }
                    // Reads row 1 aloud. Both branches set Spanish (Spain) and a rate of 0.80,
                    // below the normal 1.0, then queue the text; the only difference is that
                    // speech in progress is stopped first, so a new tap replaces the current
                    // utterance instead of waiting behind it.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                // The language and rate are applied on every tap, so each
                                // utterance uses them whatever state the engine was left in.
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                // QUEUE_ADD appends to the engine's queue; after the stop() above
                                // the queue is empty, so the text plays at once. The null argument
                                // passes no extra speech parameters.
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                // With nothing being spoken the queue is empty too, so this text
                                // also starts straight away.
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca2 = (Button) rootView2.findViewById(R.id.readfirstcontext2);
                    // Row 2 follows the same empty-text rule as row 1, hiding its word, English
                    // line, read button and line02.
                    if(voca2.getText().toString().equals("")) {
                        voca2.setVisibility(View.GONE);
                        voca2eng.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line02.setVisibility(View.GONE);

                    }
                    // Reads row 2's Spanish text with the same stop-then-speak rule as row 1,
                    // using the shared section 1 engine, so tapping any row's button cuts off
                    // another row that is still being spoken.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca3 = (Button) rootView2.findViewById(R.id.readfirstcontext3);

                    // Row 3 is hidden with line03 when its Spanish text is empty.
                    if(voca3.getText().toString().equals("")) {
                        voca3.setVisibility(View.GONE);
                        voca3eng.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line03.setVisibility(View.GONE);

                    }
                    // Reads row 3 aloud through the shared engine; the text is taken at tap time,
                    // not when the listener is set.
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca4 = (Button) rootView2.findViewById(R.id.readfirstcontext4);
                    // Row 4 is hidden with line04 when its Spanish text is empty.
                    if(voca4.getText().toString().equals("")) {
                        voca4.setVisibility(View.GONE);
                        voca4eng.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line04.setVisibility(View.GONE);

                    }
                    // Reads row 4 aloud with the same Spanish locale and 0.80 rate.
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca5 = (Button) rootView2.findViewById(R.id.readfirstcontext5);
                    // Row 5 is hidden with line05 when its Spanish text is empty.
                    if(voca5.getText().toString().equals("")){
                        voca5.setVisibility(View.GONE);
                        voca5eng.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line05.setVisibility(View.GONE);
                    }
                    // Reads row 5 aloud; as with every row, a tap during speech stops it and
                    // starts this row's text.
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca6 = (Button) rootView2.findViewById(R.id.readfirstcontext6);
                    // Row 6 is hidden with line06 when its Spanish text is empty.
                    if(voca6.getText().toString().equals("")){
                        voca6.setVisibility(View.GONE);
                        voca6eng.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line06.setVisibility(View.GONE);

                    }
                    // Reads row 6 aloud through the section 1 engine.
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca7 = (Button) rootView2.findViewById(R.id.readfirstcontext7);
                    // Row 7 is hidden with line07 when its Spanish text is empty.
                    if(voca7.getText().toString().equals("")){
                        voca7.setVisibility(View.GONE);
                        voca7eng.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line07.setVisibility(View.GONE);
                    }
                    // Reads row 7 aloud through the section 1 engine.
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca8 = (Button) rootView2.findViewById(R.id.readfirstcontext8);
                    // Row 8 is hidden with line08, the last separator, when its Spanish text is
                    // empty.
                    if(voca8.getText().toString().equals("")){
                        voca8.setVisibility(View.GONE);
                        voca8eng.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        line08.setVisibility(View.GONE);
                    }
                    // Reads row 8 aloud through the section 1 engine.
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca9 = (Button) rootView2.findViewById(R.id.readfirstcontext9);
                    // Row 9 hides only three views, since no separator follows the last row.
                    if(voca9.getText().toString().equals("")) {
                        voca9.setVisibility(View.GONE);
                        voca9eng.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);
                    }
                    // Reads row 9 aloud; its listener is set even when the row is hidden, though a
                    // hidden button cannot be tapped.
                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    break;
                case 2:
                    // Section 2 wires its timer first and its speech engine after; it has no
                    // empty-row check, so all six read buttons stay visible whatever text the
                    // layout holds.
                    rootView2 = inflater.inflate(R.layout.fragment_nineteenth_lesson_vocab, container, false);

                    // lets get times
                    countTimer2 = (Button) rootView2.findViewById(R.id.countDown);
                    pause2 = (Button) rootView2.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView2.findViewById(R.id.reset);

                    // lets create timer2
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    // Same shared-slot arrangement as section 1; the listeners below repeat
                    // section 1's label-driven state machine with this section's buttons and
                    // FORMAT2.
                    timerSlot = counter2;
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Start creates a new 10-minute timer ticking each second and switches
                            // the label to Pause.
                            if (countTimer2.getText().toString().equals("Start")){
                                counter2[0] =new CountDownTimer(600000,1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Same minute and second split as section 1: 61000 ms
                                        // gives 1 minute and 1 second, shown as "01:01".
                                        pause2.setText(""+String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                counter2[0].start();
                                countTimer2.setText("Pause");
                            }else if(countTimer2.getText().toString().equals("Pause")){
                                //timer must be halted and countdown pause time must be stored
                                String pauseText = pause2.getText().toString();
                                System.out.println(pauseText);

                                String[] pauseTextStrSplit = pauseText.split(":");
                                // "00:30" gives 30000 + 0 = 30000 ms left to resume from.
                                long pauseTextSplit2 = (Integer.parseInt(pauseTextStrSplit[1])*1000)+(Integer.parseInt(pauseTextStrSplit[0])*60000); //milliseconds

                                System.out.println("Date in milli :: " + pauseTextSplit2);

                                // Writes the parsed time back in the same mm:ss form, freezing the
                                // display.
                                pause2.setText(""+String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(pauseTextSplit2) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(pauseTextSplit2)),
                                        TimeUnit.MILLISECONDS.toSeconds(pauseTextSplit2) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(pauseTextSplit2))));

                                // Halts the running timer so the frozen text stays put until
                                // Resume.
                                counter2[0].cancel();
                                countTimer2.setText("Resume");
                            }else if(countTimer2.getText().toString().equals("Resume")){
                                String pauseText2 = pause2.getText().toString();
                                System.out.println(pauseText2);

                                String[] pauseTextStrSplit2 = pauseText2.split(":");
                                // Resume parses the frozen display again and builds a timer of
                                // exactly that length.
                                long pauseTextSplit2Resume = (Integer.parseInt(pauseTextStrSplit2[1])*1000)+(Integer.parseInt(pauseTextStrSplit2[0])*60000);  //milliseconds

                                System.out.println("Date in milli :: " + pauseTextSplit2Resume);

                                // resume from pause
                                counter2[0] =new CountDownTimer(pauseTextSplit2Resume,1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText(""+String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };

                                // The new timer now fills slot 0, so a later pause, reset or
                                // onDestroyView cancels this one.
                                counter2[0].start();
                                countTimer2.setText("Pause");
                            }
                        }
                    });

                    // Reset cancels only from the Pause or Resume label, when a timer is sure to
                    // be in the slot, and always restores "10:00".
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")){
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                pause2.setText("10:00");
                            }else{
                                pause2.setText("10:00");
                            }
                        }
                    });

                    // Section 2's own engine, kept in its own field so that onStop and
                    // onDestroyView can reach it; its init status is ignored as in section 1.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    // lets get vocab
                    final TextView voca1RR = (TextView) rootView2.findViewById(R.id.spanishWord);
                    // Six Spanish TextViews whose layout text is spoken as is when their button is
                    // tapped.
                    final TextView voca2RR = (TextView) rootView2.findViewById(R.id.spanishWord2);
                    final TextView voca3RR = (TextView) rootView2.findViewById(R.id.spanishWord3);
                    final TextView voca4RR = (TextView) rootView2.findViewById(R.id.spanishWord4);
                    final TextView voca5RR = (TextView) rootView2.findViewById(R.id.spanishWord5);
                    final TextView voca6RR = (TextView) rootView2.findViewById(R.id.spanishWord6);

                    // The readfirstVoca fields are reassigned to this layout's buttons; each
                    // instance builds only one section, so no other section's buttons are
                    // overwritten.
                    readfirstVoca = (Button) rootView2.findViewById(R.id.readfirstcontext1);
                    // Reads the first vocab word with the same stop-then-speak rule, locale and
                    // rate as section 1, but through repeatTTSVoca.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca1RR.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca1RR.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca2 = (Button) rootView2.findViewById(R.id.readfirstcontext2);
                    // Reads the second vocab word through repeatTTSVoca.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca2RR.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca2RR.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca3 = (Button) rootView2.findViewById(R.id.readfirstcontext3);
                    // Reads the third vocab word; a tap during speech cuts it off and starts this
                    // word.
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca3RR.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca3RR.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca4 = (Button) rootView2.findViewById(R.id.readfirstcontext4);
                    // Reads the fourth vocab word through repeatTTSVoca.
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca4RR.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca4RR.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca5 = (Button) rootView2.findViewById(R.id.readfirstcontext5);
                    // Reads the fifth vocab word through repeatTTSVoca.
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca5RR.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca5RR.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca6 = (Button) rootView2.findViewById(R.id.readfirstcontext6);
                    // Reads the sixth vocab word through repeatTTSVoca.
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca6RR.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca6RR.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    break;

                case 3:
                    // Section 3 repeats section 2's structure with the grammar layout, FORMAT3 and
                    // the repeatTTSg engine.
                    rootView2 = inflater.inflate(R.layout.fragment_nineteenth_lesson_grammar, container, false);

                    // lets get times
                    countTimer3 = (Button) rootView2.findViewById(R.id.countDown);
                    pause3 = (Button) rootView2.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView2.findViewById(R.id.reset);

                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    // Exposes this section's slot to onDestroyView just as sections 1 and 2 do.
                    timerSlot = counter3;
                    // The same label-driven Start, Pause, Resume cycle, bound to countTimer3 and
                    // pause3.
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer3.getText().toString().equals("Start")){
                                // Each start builds a new 600000 ms timer; the old object in the
                                // slot, if any, has already finished or been cancelled.
                                counter3[0] =new CountDownTimer(600000,1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause3.setText(""+String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }
                                };
                                counter3[0].start();
                                countTimer3.setText("Pause");
                            }else if(countTimer3.getText().toString().equals("Pause")){
                                //timer must be halted and countdown pause time must be stored
                                String pauseText = pause3.getText().toString();
                                System.out.println(pauseText);

                                String[] pauseTextStrSplit = pauseText.split(":");
                                // "05:00" gives 0 + 300000 = 300000 ms.
                                long pauseTextSplit2 = (Integer.parseInt(pauseTextStrSplit[1])*1000)+(Integer.parseInt(pauseTextStrSplit[0])*60000); //milliseconds

                                System.out.println("Date in milli :: " + pauseTextSplit2);

                                pause3.setText(""+String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(pauseTextSplit2) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(pauseTextSplit2)),
                                        TimeUnit.MILLISECONDS.toSeconds(pauseTextSplit2) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(pauseTextSplit2))));

                                // Cancelling leaves the text frozen for the Resume branch to
                                // parse.
                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            }else if(countTimer3.getText().toString().equals("Resume")){
                                String pauseText2 = pause3.getText().toString();
                                System.out.println(pauseText2);

                                String[] pauseTextStrSplit2 = pauseText2.split(":");
                                // Resume rebuilds a timer from the frozen mm:ss text.
                                long pauseTextSplit2Resume = (Integer.parseInt(pauseTextStrSplit2[1])*1000)+(Integer.parseInt(pauseTextStrSplit2[0])*60000);  //milliseconds

                                System.out.println("Date in milli :: " + pauseTextSplit2Resume);

                                // resume from pause
                                counter3[0] =new CountDownTimer(pauseTextSplit2Resume,1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause3.setText(""+String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }
                                };

                                // Back to running; the label lets the next click pause again.
                                counter3[0].start();
                                countTimer3.setText("Pause");
                            }
                        }
                    });
                    // Reset restores "10:00", cancelling first only when a timer was started.
                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")){
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                counter3[0].cancel();
                                pause3.setText("10:00");
                            }else{
                                pause3.setText("10:00");
                            }
                        }
                    });

                    // Section 3's engine, created after its timer wiring; the init status is
                    // ignored.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    //context
                    final TextView voca1RRg = (TextView) rootView2.findViewById(R.id.spanishWord);
                    // Six Spanish example TextViews whose layout text is spoken on tap.
                    final TextView voca2RRg = (TextView) rootView2.findViewById(R.id.spanishWord2);
                    final TextView voca3RRg = (TextView) rootView2.findViewById(R.id.spanishWord3);
                    final TextView voca4RRg = (TextView) rootView2.findViewById(R.id.spanishWord4);
                    final TextView voca5RRg = (TextView) rootView2.findViewById(R.id.spanishWord5);
                    final TextView voca6RRg = (TextView) rootView2.findViewById(R.id.spanishWord6);

                    // Reassigns readfirstVoca to this layout's first read button.
                    readfirstVoca = (Button) rootView2.findViewById(R.id.readfirstcontext1);
                    // Reads the first example with the Spanish locale at rate 0.80, stopping any
                    // speech still in progress first.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(voca1RRg.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(voca1RRg.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca2 = (Button) rootView2.findViewById(R.id.readfirstcontext2);
                    // Reads the second example through repeatTTSg.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(voca2RRg.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(voca2RRg.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca3 = (Button) rootView2.findViewById(R.id.readfirstcontext3);
                    // Reads the third example through repeatTTSg.
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(voca3RRg.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(voca3RRg.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca4 = (Button) rootView2.findViewById(R.id.readfirstcontext4);
                    // Reads the fourth example through repeatTTSg.
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(voca4RRg.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(voca4RRg.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca5 = (Button) rootView2.findViewById(R.id.readfirstcontext5);
                    // Reads the fifth example through repeatTTSg.
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(voca5RRg.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(voca5RRg.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca6 = (Button) rootView2.findViewById(R.id.readfirstcontext6);
                    // Reads the sixth example through repeatTTSg.
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                // set language
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(voca6RRg.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES"); // spain
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(voca6RRg.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    break;
                case 4:
                    // Section 4 has a timer and four questions but no speech engine, so all three
                    // engine fields stay null in this instance.
                    rootView2 = inflater.inflate(R.layout.fragment_nineteenth_lesson_practice, container, false);

                    // lets get times

                    countTimer4 = (Button) rootView2.findViewById(R.id.countDown);
                    pause4 = (Button) rootView2.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView2.findViewById(R.id.reset);

                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    // Publishes this section's timer array so onDestroyView can cancel the timer
                    // in element 0, the only element the listeners below use.
                    timerSlot = counter4;
                    // The same Start, Pause, Resume label cycle as the other sections, bound to
                    // countTimer4 and pause4.
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer4.getText().toString().equals("Start")){
                                // Start builds a new 10-minute timer that ticks every second.
                                counter4[0] =new CountDownTimer(600000,1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText(""+String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }
                                };
                                counter4[0].start();
                                countTimer4.setText("Pause");
                            }else if(countTimer4.getText().toString().equals("Pause")){
                                //timer must be halted and countdown pause time must be stored
                                String pauseText = pause4.getText().toString();
                                System.out.println(pauseText);

                                String[] pauseTextStrSplit = pauseText.split(":");
                                // "00:01" gives 1000 + 0 = 1000 ms, so a resume from there lasts
                                // about one second before onFinish shows Done.
                                long pauseTextSplit2 = (Integer.parseInt(pauseTextStrSplit[1])*1000)+(Integer.parseInt(pauseTextStrSplit[0])*60000); //milliseconds

                                System.out.println("Date in milli :: " + pauseTextSplit2);

                                pause4.setText(""+String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(pauseTextSplit2) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(pauseTextSplit2)),
                                        TimeUnit.MILLISECONDS.toSeconds(pauseTextSplit2) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(pauseTextSplit2))));

                                // Stops ticking so the frozen text is what Resume parses.
                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            }else if(countTimer4.getText().toString().equals("Resume")){
                                String pauseText2 = pause4.getText().toString();
                                System.out.println(pauseText2);

                                String[] pauseTextStrSplit2 = pauseText2.split(":");
                                // Resume parses the frozen text back to milliseconds.
                                long pauseTextSplit2Resume = (Integer.parseInt(pauseTextStrSplit2[1])*1000)+(Integer.parseInt(pauseTextStrSplit2[0])*60000);  //milliseconds

                                System.out.println("Date in milli :: " + pauseTextSplit2Resume);

                                // resume from pause
                                counter4[0] =new CountDownTimer(pauseTextSplit2Resume,1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText(""+String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }
                                };

                                // The resumed timer replaces the cancelled one in the slot.
                                counter4[0].start();
                                countTimer4.setText("Pause");
                            }
                        }
                    });
                    // Reset restores "10:00", cancelling only from the Pause or Resume label.
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer4.getText().toString().equals("Pause") || countTimer4.getText().toString().equals("Resume")){
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                pause4.setText("10:00");
                            }else{
                                pause4.setText("10:00");
                            }
                        }
                    });
                    // The option labels are set in code, replacing whatever text the layout gives
                    // these buttons.
                    ra1 = (RadioButton) rootView2.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView2.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView2.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView2.findViewById(R.id.ra4);

                    // Html.fromHtml decodes character entities, so "entend&eacute;is" is shown
                    // with an accented é. Plain words pass through unchanged.
                    ra1.setText(Html.fromHtml("entiendes"));
                    ra2.setText(Html.fromHtml("entiende"));
                    ra3.setText(Html.fromHtml("entendemos"));
                    ra4.setText(Html.fromHtml("entienden"));

                    // The group is looked up after its buttons; its listener, set further down,
                    // reads all four button fields, which are filled by then.
                    rga1 = (RadioGroup) rootView2.findViewById(R.id.rga1);
                    rb1 = (RadioButton) rootView2.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView2.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView2.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView2.findViewById(R.id.rb4);

                    // Only rb1 here uses the entity form, so it shows the accented spelling while
                    // the other three are plain.
                    rb1.setText(Html.fromHtml("entend&eacute;is"));
                    rb2.setText(Html.fromHtml("entiende"));
                    rb3.setText(Html.fromHtml("entienden"));
                    rb4.setText(Html.fromHtml("entiendo"));

                    rgb1 = (RadioGroup) rootView2.findViewById(R.id.rgb1);
                    rc1 = (RadioButton) rootView2.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView2.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView2.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView2.findViewById(R.id.rc4);

                    rc1.setText(Html.fromHtml("entendemos"));
                    // rc2 uses the entity form and is the option this group's listener colors
                    // #4285f4.
                    rc2.setText(Html.fromHtml("entend&eacute;is"));
                    rc3.setText(Html.fromHtml("entiende"));
                    rc4.setText(Html.fromHtml("entiendes"));

                    rgc1 = (RadioGroup) rootView2.findViewById(R.id.rgc1);
                    rd1 = (RadioButton) rootView2.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView2.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView2.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView2.findViewById(R.id.rd4);

                    rd1.setText(Html.fromHtml("entendemos"));
                    // rd2 uses the entity form; in this group rd1 is the option colored #4285f4.
                    rd2.setText(Html.fromHtml("entend&eacute;is"));
                    rd3.setText(Html.fromHtml("entienden"));
                    rd4.setText(Html.fromHtml("entiendo"));

                    rgd1 = (RadioGroup) rootView2.findViewById(R.id.rgd1);

                    coordinatorLayout1 = (FrameLayout) rootView2.findViewById(R.id.coordinatorLayout1);
                    // Each listener recolors all four options on every change, so only the pick
                    // stands out: #cc0000 for the wrong options, #4285f4 for the one option per
                    // group marked right, #777777 for the rest. Picking again resets the others.
                    // When a group is cleared, checkedId is -1, no branch matches and the colors
                    // stay as they were.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        // This will get the radiobutton that has changed in its check state
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // checkedId is compared with each button's id in turn; for this
                            // question ra4 is the option given #4285f4.
                            if(checkedId==ra1.getId())
                            {
                                ra1.setTextColor(Color.parseColor("#cc0000"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }else if(checkedId==ra2.getId())
                            {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#cc0000"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }else if(checkedId==ra3.getId())
                            {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#cc0000"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }else if(checkedId==ra4.getId())
                            {
                                // right answer
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#4285f4")); // google blue

                            }
                        }

                    });

                    // For the second question rb3 is the option given #4285f4.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        // This will get the radiobutton that has changed in its check state
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Choosing rb1 marks only it #cc0000 and greys the other three.
                            if(checkedId==rb1.getId())
                            {
                                rb1.setTextColor(Color.parseColor("#cc0000"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            }else if(checkedId==rb2.getId())
                            {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#cc0000"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            }else if(checkedId==rb3.getId())
                            {
                                // right answer
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#4285f4")); // google blue
                                rb4.setTextColor(Color.parseColor("#777777"));
                            }else if(checkedId==rb4.getId())
                            {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }

                    });

                    // For the third question rc2 is the option given #4285f4; every other pick is
                    // #cc0000.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        // This will get the radiobutton that has changed in its check state
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if(checkedId==rc1.getId())
                            {
                                rc1.setTextColor(Color.parseColor("#cc0000"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }else if(checkedId==rc2.getId())
                            {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#4285f4"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }else if(checkedId==rc3.getId())
                            {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#cc0000"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }else if(checkedId==rc4.getId())
                            {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }

                    });

                    // For the fourth question rd1 is the option given #4285f4; every other pick is
                    // #cc0000.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        // This will get the radiobutton that has changed in its check state
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if(checkedId==rd1.getId())
                            {
                                rd1.setTextColor(Color.parseColor("#4285f4")); // google blue
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }else if(checkedId==rd2.getId())
                            {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#cc0000"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }else if(checkedId==rd3.getId())
                            {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#cc0000"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }else if(checkedId==rd4.getId())
                            {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }

                    });

                    break;
            }
            // Null when the section number matched no case.
            return rootView2;
        }

        /**
         * Stops any speech in progress once the fragment is no longer started, for example when
         * the activity goes to the background; the engine stays bound, so the buttons can speak
         * again after a return. The null checks cover the engines this instance never built.
         */
        @Override
        public void onStop() {
            super.onStop();
            if(repeatTTS != null){
                repeatTTS.stop();
            }
            if(repeatTTSVoca != null){
                repeatTTSVoca.stop();
            }
            if(repeatTTSg != null){
                repeatTTSg.stop();
            }
        }

        /**
         * Shuts down the engine that onCreateView built, so its service connection is released.
         */
        @Override
        public void onDestroyView() {
            // The timer is cancelled first so no tick writes into buttons of a view being thrown
            // away; timerSlot is null if no view was built and its element is null if Start was
            // never pressed.
            super.onDestroyView();
            if (timerSlot != null && timerSlot[0] != null) {
                timerSlot[0].cancel();
            }
            // The field keeps pointing at the shut-down engine; a later onCreateView for this
            // section assigns a new one, so a rebuilt view gets a working engine.
            if(repeatTTS != null){
                repeatTTS.shutdown();
            }
            if(repeatTTSVoca != null){
                repeatTTSVoca.shutdown();
            }
            if(repeatTTSg != null){
                repeatTTSg.shutdown();
            }
        }

        /**
         * The pager's adapter calls this as the current page changes, passing false for pages that
         * leave the screen; since all four pages stay attached, this is how swiping away silences
         * section 1's speech, which onStop would not catch. It can run before onCreateView, hence
         * the null checks.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);

            if (!isVisibleToUser) {
                // Fragment is no longer visible
                if(repeatTTS != null){
                    repeatTTS.stop();
                }
            }
            if(repeatTTSVoca != null){
                repeatTTSVoca.stop();
            }
            if(repeatTTSg != null){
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
         * A FragmentPagerAdapter adds each fragment to this manager and finds it there again, so a
         * page already made is reused and getItem is not called for it again.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Maps pager position 0 to 3 onto section 1 to 4; position 2, for example, becomes section
         * 3 with the grammar layout.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * Must match the cases in onCreateView; a count above 4 would yield section 5 and up,
         * which matches no case and leaves that page without a view.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }
    }
}
