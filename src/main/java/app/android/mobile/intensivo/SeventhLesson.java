/*
 * Hosts a four-page tabbed screen with a banner ad below it. The activity connects a ViewPager to
 * the tabs and to the ad view, and a pager adapter gives each page a PlaceholderFragment tagged
 * with its 1-based section number. Each fragment inflates one layout chosen by that number and
 * wires it up. The first three pages read Spanish words aloud through a text-to-speech engine,
 * every page has a ten-minute start/pause/resume/reset countdown whose state lives in the start
 * button's label, and the fourth page colours quiz answers as they are picked. The fragment keeps
 * its engine and timer in fields so lifecycle callbacks can stop speech and release them, and the
 * activity forwards pause, resume and destroy to the ad view.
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
 * The activity holds three objects that callbacks reach after onCreate returns: the adapter, the
 * pager (whose bottom padding the ad listener changes) and the ad view (driven by the lifecycle
 * overrides further down).
 */
public class SeventhLesson extends AppCompatActivity {

    /**
     * Built once in onCreate from the support fragment manager; it decides which fragment each
     * page position shows.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Kept as a field because the ad listener changes its padding long after onCreate has
     * finished, once the ad request succeeds or fails.
     */
    private ViewPager mViewPager;

    /**
     * Assigned in onCreate; onPause, onResume and onDestroy call it without a null check, so it
     * must be set before any of them run.
     */
    private AdView mAdView;


    /**
     * Order matters here: the content view must be set before any findViewById, the pager needs
     * its adapter before the tab listeners link it to the tabs, and the ad view must be found
     * before its request and listener are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seventh_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // With four pages, a limit of four keeps the fragment and view of every page alive while
        // swiping. Timers and speech engines on the other tabs are therefore not torn down when
        // their page scrolls out of sight.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // bottom padding that leaves room for the banner ad
        final int padding_in_dp = 50;
        // Density is the display's pixels-per-dp factor, taken from the current resources so the
        // gap scales with the screen.
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. Density 2.0 gives 100.5,
        // cast to 100px; density 1.5 gives 75.5, cast to 75px; density 2.625 gives 131.75, cast to
        // 131px. The value is final so the anonymous ad listener below can capture it.
        final int padding_in_px = (int) (padding_in_dp * scale + 0.5f);


        // Initialises the Mobile Ads SDK with the app identifier before the banner's request is
        // built and loaded below.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");
        // The banner view comes from the layout; once the request completes, the listener decides
        // whether it stays visible.
        mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading starts here; the outcome reaches the code only through the listener attached on
        // the next line.
        mAdView.loadAd(adRequest);
        // Keeps the pages from sliding under the banner. Padding is added only after an ad has
        // loaded, and it is removed again if a load fails, so the pages use the full height
        // whenever no banner is shown.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The banner becomes visible and the pager gets exactly the computed bottom
                // padding, so the last 50dp of each page sit above the ad rather than behind it.
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0,0,0,padding_in_px);
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // GONE rather than INVISIBLE makes the failed banner take no space, and the zero
                // padding lets the pages reach the bottom edge again; errorCode is only passed on
                // to the superclass.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0,0,0,0);
            }
        });


        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The two listeners link pager and tabs both ways: swiping a page moves the tab indicator,
        // and tapping a tab scrolls the pager to the page at the same position.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    protected void onPause() {
        // The ad is paused before the superclass call and resumed after it in onResume, so the
        // banner stops before the activity pauses and restarts only once the activity is running
        // again.
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mirror of onPause: the activity resumes first, then the banner.
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before super.onDestroy, while the activity that hosts it is
        // still intact.
        mAdView.destroy();
        super.onDestroy();
    }



    /**
     * Static nested, so it holds no reference to the activity; it only maps pager positions to new
     * fragments.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions are 0-based and section numbers 1-based: position 0 yields section 1 and
            // position 3 yields section 4, matching the cases in onCreateView.
            // FragmentPagerAdapter calls this only when it has no fragment stored for that
            // position, so each call builds a fresh instance.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Fixed page count. Raising it without adding a matching case to onCreateView would
            // leave the new page with no view, because the switch has no case for its number.
            return 4;
        }

    }

    /**
     * One class serves all four pages. The section number in its arguments decides which layout it
     * inflates and which controls it wires, and each instance builds exactly one section, so most
     * fields stay null in any given instance.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Key under which newInstance stores the 1-based section number and onCreateView reads it
         * back from the arguments bundle.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        //ADD THIS FOR EVERY FRAGMENT
        Button readfirstVoca;
        /**
         * These speak-button fields are reassigned by whichever section this instance builds.
         * Section 1 uses all eight, sections 2 and 3 use readfirstVoca through readfirstVoca6, and
         * section 4 uses none.
         */
        Button readfirstVoca2;
        Button readfirstVoca3;
        Button readfirstVoca4;
        Button readfirstVoca5;
        Button readfirstVoca6;
        Button readfirstVoca7;
        Button readfirstVoca8;
        /**
         * One engine field per speaking section: section 1 creates repeatTTS, section 2
         * repeatTTSVoca and section 3 repeatTTSg, while section 4 creates none. At most one of
         * them is therefore non-null in an instance, which is why onStop, onDestroy and
         * setUserVisibleHint check each for null.
         */
        TextToSpeech repeatTTS;
        TextToSpeech repeatTTSVoca;
        TextToSpeech repeatTTSg;
        // The timer slot of the one section this instance builds, cancelled with its view.
        CountDownTimer[] timerSlot;

        /**
         * Each group of three buttons belongs to one section's countdown: the first drives the
         * Start/Pause/Resume state, the second shows the remaining time, and the third resets it
         * to 10:00. Only the group matching this instance's section is assigned.
         */
        Button countTimer;
        Button pause;
        Button reset;

        Button countTimer2;
        Button pause2;
        Button reset2;

        Button countTimer3;
        Button pause3;
        Button reset3;

        Button countTimer4;
        Button pause4;
        Button reset4;

        /**
         * All four patterns are identical: two-digit zero-padded minutes and seconds, so 7 minutes
         * and 5 seconds print as 07:05. The text they produce is later parsed back by splitting on
         * the colon, so the pattern and the parser have to change together.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";
        /**
         * Used by section 4 only: one radio group per quiz question together with its four
         * answers. The button fields are read again inside each group's change listener to compare
         * ids and set colours.
         */
        RadioGroup rga1;
        RadioButton ra1;
        RadioButton ra2;
        RadioButton ra3;
        RadioButton ra4;

        RadioGroup rgb1;
        RadioButton rb1;
        RadioButton rb2;
        RadioButton rb3;
        RadioButton rb4;

        RadioGroup rgc1;
        RadioButton rc1;
        RadioButton rc2;
        RadioButton rc3;
        RadioButton rc4;

        RadioGroup rgd1;
        RadioButton rd1;
        RadioButton rd2;
        RadioButton rd3;
        RadioButton rd4;

        FrameLayout coordinatorLayout1;

        /**
         * The framework recreates fragments through this public no-argument constructor, which is
         * why the section number travels in the arguments bundle rather than as a constructor
         * parameter.
         */
        public PlaceholderFragment() {
        }

        /**
         * The number is stored in the arguments bundle so it survives recreation and can be read
         * back in onCreateView.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Stays null only if the section number falls outside 1..4; the adapter supplies only
            // those four values.
            View rootView = null;
            // Relies on arguments being present, as they are for fragments made through
            // newInstance; an instance built with the bare constructor and no arguments would have
            // nothing to read here.
            switch(getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1: {
            // Section 1: the layout supplies up to eight word rows, each with a word view, a
            // companion text, a speak button and, for the first seven rows, a separator line.
            rootView = inflater.inflate(R.layout.fragment_seventh_lesson, container, false);
                    // The init listener is empty, so nothing checks whether the engine started or
                    // supports Spanish. Instead, language and rate are set on every click, just
                    // before speaking.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    // The text of each word view is spoken on click, and it is also tested for
                    // emptiness so that unused rows can be hidden.
                    TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);

                    // Companion text of each row, hidden together with its word when the word is
                    // blank.
                    TextView context1 = (TextView) rootView.findViewById(R.id.grammarexEng);
                    TextView context2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    TextView context3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    TextView context4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    TextView context5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    TextView context6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    TextView context7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    TextView context8 = (TextView) rootView.findViewById(R.id.grammarexEng8);

                    // Separators between rows. There are seven of them for eight rows, so row 8
                    // has no separator to hide.
                    View line1 = (View) rootView.findViewById(R.id.line01);
                    View line2 = (View) rootView.findViewById(R.id.line02);
                    View line3 = (View) rootView.findViewById(R.id.line03);
                    View line4 = (View) rootView.findViewById(R.id.line04);
                    View line5 = (View) rootView.findViewById(R.id.line05);
                    View line6 = (View) rootView.findViewById(R.id.line06);
                    View line7 = (View) rootView.findViewById(R.id.line07);

                    //codigo del contador
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    // This button only serves as the remaining-time display: it gets no listener,
                    // and its text is the one place the Pause and Resume branches read to learn
                    // how much time is left.
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);
                    // A one-element array lets the anonymous listeners, which can only capture
                    // effectively final locals, replace the running timer. Slot 0 holds the
                    // current timer, or null before the first Start.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    // Publishing the same array in a field lets onDestroy cancel whatever timer
                    // slot 0 holds when the fragment goes away.
                    timerSlot = counter;
                    // The start button's label is the timer's state: Start creates a full
                    // ten-minute timer, Pause freezes it, and Resume rebuilds it from the
                    // displayed time. Labels must match these exact literals, since any other text
                    // makes a click do nothing. After a finish or a reset the label returns to
                    // Start, and in that state no timer from slot 0 is running.
                    countTimer.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v){

                            //leer texto de boton para empezar
                            if(countTimer.getText().toString().equals("Start")){

                                // 600000 ms is ten minutes, with a tick every 1000 ms. onTick and
                                // onFinish are delivered on the main thread that created the
                                // timer, so they can update views directly.
                                counter[0] = new CountDownTimer(600000,1000){

                                    //update text in real time
                                    public void onTick(long MillisUntilFinished){
                                        // Splits the remaining time into minutes within the hour
                                        // and seconds within the minute. For 462000 ms, toMinutes
                                        // gives 7 minus 0 for whole hours, and toSeconds gives 462
                                        // minus 420, which is 42, so the display shows 07:42. The
                                        // first tick, just under 600000 ms, shows 09:59 because
                                        // toSeconds truncates.
                                        pause.setText(""+String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(MillisUntilFinished)-
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(MillisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(MillisUntilFinished)-
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(MillisUntilFinished))));
                                    }
                                    //text to display after timer runs out
                                    public void onFinish(){
                                        // On expiry the label goes back to Start, so the next
                                        // click begins a new ten-minute run, and the display shows
                                        // Done instead of a time.
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                //start counter
                                counter[0].start();
                                //change text behavior button start->pause
                                countTimer.setText("Pause");

                            }
                            else if(countTimer.getText().toString().equals("Pause")){

                                // The remaining time is recovered from the display rather than
                                // from the timer, because CountDownTimer exposes no remaining-time
                                // getter.
                                String time = pause.getText().toString();
                                System.out.println(time);
                                String[] temp = time.split(":");
                                // Parses "mm:ss" back to milliseconds. "07:42" splits into "07"
                                // and "42", giving 42*1000 + 7*60*1000 = 462000. The arithmetic is
                                // done in int before widening to long, which is ample for values
                                // up to 10:00.
                                long secondsT = Integer.parseInt(temp[1])*1000 + Integer.parseInt(temp[0])*60*1000;
                                System.out.println("Date in milli :: " +secondsT);

                                //Show the time left until the pause
                                pause.setText(""+String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(secondsT)-
                                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(secondsT)),
                                        TimeUnit.MILLISECONDS.toSeconds(secondsT)-
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(secondsT))));

                                // The display is rewritten from the parsed value before the timer
                                // is cancelled, so it shows the frozen time; the round trip turns
                                // "07:42" back into "07:42". Both steps run on the main thread, so
                                // no tick can land between them and overwrite the text.
                                counter[0].cancel();//cancel the timer
                                countTimer.setText("Resume");//change behaviour button


                            }
                            else if(countTimer.getText().toString().equals("Resume")){

                                // Resume reads the display that the Pause branch froze, so the
                                // remaining time survives without any extra field; "07:42" again
                                // becomes 462000 ms.
                                String time = pause.getText().toString();
                                System.out.println(time);
                                String[] temp = time.split(":");
                                long secondsT = Integer.parseInt(temp[1])*1000 + Integer.parseInt(temp[0])*60*1000;

                                //parse the time left until pause to milliseconds in long
                                System.out.println("Date in milli :: " +secondsT);

                                // A new timer replaces the cancelled one in slot 0. It counts down
                                // only the remaining milliseconds and ticks and finishes exactly
                                // like a fresh start.
                                counter[0] = new CountDownTimer(secondsT,1000){

                                    //update text in real time
                                    public void onTick(long MillisUntilFinished){
                                        pause.setText(""+String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(MillisUntilFinished)-
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(MillisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(MillisUntilFinished)-
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(MillisUntilFinished))));
                                    }
                                    //text to display after timer runs out
                                    public void onFinish(){
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                counter[0].start();//start the timer
                                countTimer.setText("Pause");//change behaviour button


                            }


                        }
                    });

                    //resets the timer to the original 10
                    reset.setOnClickListener(new View.OnClickListener(){
                        // Reset acts in every state. While the timer is running or paused it
                        // cancels slot 0 and returns the label to Start. In the Start state no
                        // timer is running, so it only rewrites the display, which is how Done is
                        // cleared after a finish.
                        @Override
                        public void onClick(View v){

                            //only available for pause and resume
                            if(countTimer.getText().toString().equals("Pause")||countTimer.getText().toString().equals("Resume")){

                                reset.setEnabled(true);//enable button
                                countTimer.setText("Start");//change behaviour button
                                // In the Resume state this cancels a timer that Pause already
                                // cancelled; a second cancel has no further effect.
                                counter[0].cancel();//reset the timer

                                pause.setText("10:00");//set the original time
                            }
                            else {
                                pause.setText("10:00");//set the original time
                            }

                        }

                    });


                    //ADD THIS FOR EVERY TEXTVIEWs
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // Rows whose word is empty in the layout are hidden whole with GONE, so they
                    // take no space. The check runs once when the view is built, so text set later
                    // would not bring a row back.
                    if (voca1.getText().toString().equals("")){
                        voca1.setVisibility(View.GONE);
                        context1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    }


                    // Reads this row's word aloud in Spanish (Spain) at 0.8 times the normal rate.
                    // The word is taken from the view at click time, so any change to its text is
                    // picked up.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // If the engine is still speaking, stop clears its queue first, so
                            // QUEUE_ADD then plays the new word at once instead of after the
                            // previous one. When the engine is idle, queueing behaves the same as
                            // starting immediately.
                            if (repeatTTS.isSpeaking()) {

                                repeatTTS.stop();
                                // Language and rate are set on every click because the empty init
                                // listener never sets them; both branches apply the same values.
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTS.setSpeechRate(0.8f);

                                // The three-argument speak passes no extra parameters, and its
                                // result code is not checked.
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    //Button 2
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    // Row 2 follows the same hide rule and speak handler as row 1, applied to its
                    // own views; the pattern repeats unchanged through row 8.
                    if (voca2.getText().toString().equals("")){
                        voca2.setVisibility(View.GONE);
                        context2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                    }

                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTS.isSpeaking()) {

                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    //Button 3
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    if (voca3.getText().toString().equals("")){
                        voca3.setVisibility(View.GONE);
                        context3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line3.setVisibility(View.GONE);
                    }

                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTS.isSpeaking()) {

                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    //Button 4
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    if (voca4.getText().toString().equals("")){
                        voca4.setVisibility(View.GONE);
                        context4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line4.setVisibility(View.GONE);
                    }

                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTS.isSpeaking()) {

                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    //Button 5
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    if (voca5.getText().toString().equals("")){
                        voca5.setVisibility(View.GONE);
                        context5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line5.setVisibility(View.GONE);
                    }

                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTS.isSpeaking()) {

                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    //Button 6
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    if (voca6.getText().toString().equals("")){
                        voca6.setVisibility(View.GONE);
                        context6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line6.setVisibility(View.GONE);
                    }

                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTS.isSpeaking()) {

                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    //Button 7
                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);
                    if (voca7.getText().toString().equals("")){
                        voca7.setVisibility(View.GONE);
                        context7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line7.setVisibility(View.GONE);
                    }

                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTS.isSpeaking()) {

                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    //Button 8
                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);
                    // Row 8 hides only its word, companion text and button, because no separator
                    // follows the last row.
                    if (voca8.getText().toString().equals("")){
                        voca8.setVisibility(View.GONE);
                        context8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                    }

                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTS.isSpeaking()) {

                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    //FINISH
            break;
                }
                case 2: {

                    // Section 2 inflates its own layout but looks up the same view ids as section
                    // 1 for the timer and the word rows. The countdown below behaves exactly like
                    // section 1's, using its own buttons and array.
                    rootView = inflater.inflate(R.layout.fragment_lesson_seven_vocab, container, false);
                    //codigo del contador
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    // Section 2's own one-slot array, published to timerSlot as in section 1 so
                    // that onDestroy can cancel it.
                    timerSlot = counter2;
                    countTimer2.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v){

                            //leer texto de boton para empezar
                            if(countTimer2.getText().toString().equals("Start")){

                                // Fresh ten-minute run, with the same tick formatting and finish
                                // handling as section 1.
                                counter2[0] = new CountDownTimer(600000,1000){

                                    //update text in real time
                                    public void onTick(long MillisUntilFinished){
                                        pause2.setText(""+String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(MillisUntilFinished)-
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(MillisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(MillisUntilFinished)-
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(MillisUntilFinished))));
                                    }
                                    //text to display after timer runs out
                                    public void onFinish(){
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                //start counter
                                counter2[0].start();
                                //change text behavior button start->pause
                                countTimer2.setText("Pause");

                            }
                            else if(countTimer2.getText().toString().equals("Pause")){

                                String time = pause2.getText().toString();
                                System.out.println(time);
                                String[] temp = time.split(":");
                                // Same parse as section 1: "03:05" gives 5*1000 + 3*60*1000 =
                                // 185000 ms.
                                long secondsT = Integer.parseInt(temp[1])*1000 + Integer.parseInt(temp[0])*60*1000;
                                System.out.println("Date in milli :: " +secondsT);

                                //Show the time left until the pause
                                pause2.setText(""+String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(secondsT)-
                                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(secondsT)),
                                        TimeUnit.MILLISECONDS.toSeconds(secondsT)-
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(secondsT))));

                                counter2[0].cancel();//cancel the timer
                                countTimer2.setText("Resume");//change behaviour button


                            }
                            else if(countTimer2.getText().toString().equals("Resume")){

                                String time = pause2.getText().toString();
                                System.out.println(time);
                                String[] temp = time.split(":");
                                long secondsT = Integer.parseInt(temp[1])*1000 + Integer.parseInt(temp[0])*60*1000;

                                //parse the time left until pause to milliseconds in long
                                System.out.println("Date in milli :: " +secondsT);

                                // Restarts from the frozen remaining time held in slot 0, as in
                                // section 1.
                                counter2[0] = new CountDownTimer(secondsT,1000){

                                    //update text in real time
                                    public void onTick(long MillisUntilFinished){
                                        pause2.setText(""+String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(MillisUntilFinished)-
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(MillisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(MillisUntilFinished)-
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(MillisUntilFinished))));
                                    }
                                    //text to display after timer runs out
                                    public void onFinish(){
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                counter2[0].start();//start the timer
                                countTimer2.setText("Pause");//change behaviour button


                            }


                        }
                    });

                    //resets the timer to the original 10
                    reset2.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v){

                            //only available for pause and resume
                            if(countTimer2.getText().toString().equals("Pause")||countTimer2.getText().toString().equals("Resume")){

                                reset2.setEnabled(true);//enable button
                                countTimer2.setText("Start");//change behaviour button
                                // Cancels the running or already-paused timer before the display
                                // goes back to 10:00.
                                counter2[0].cancel();//reset the timer

                                pause2.setText("10:00");//set the original time
                            }
                            else {
                                pause2.setText("10:00");//set the original time
                            }

                        }

                    });
                    //ADD THIS FOR EVERY TEXTVIEWs

                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        // Section 2's engine lives in its own field. As in section 1, its init
                        // listener does nothing, and language and rate are set on each click.
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    // Six word rows here. Unlike section 1, no row is hidden when its word is
                    // empty, so every button stays visible and active.
                    TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Same stop-then-queue handling as section 1, using this section's
                            // engine.
                            if (repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    //Button 2
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    //Button 3
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    //Button 4
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    //Button 5
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    //Button 6
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Each case ends in break, so one section never falls through into the next
                    // section's wiring.
                    break;
                    //FINISH VOCABULARY
                }
                case 3: {
                    //START GRAMMAR
                    rootView = inflater.inflate(R.layout.fragment_lesson_seven_grammar, container, false);
                    //codigo del contador
                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    // Section 3 repeats the countdown of sections 1 and 2 on its own layout,
                    // buttons and array.
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);
                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    // Published so onDestroy can cancel section 3's running timer.
                    timerSlot = counter3;
                    countTimer3.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v){

                            //leer texto de boton para empezar
                            if(countTimer3.getText().toString().equals("Start")){

                                // Full ten-minute run, with the same display format as the other
                                // sections.
                                counter3[0] = new CountDownTimer(600000,1000){

                                    //update text in real time
                                    public void onTick(long MillisUntilFinished){
                                        pause3.setText(""+String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(MillisUntilFinished)-
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(MillisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(MillisUntilFinished)-
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(MillisUntilFinished))));
                                    }
                                    //text to display after timer runs out
                                    public void onFinish(){
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }
                                };
                                //start counter
                                counter3[0].start();
                                //change text behavior button start->pause
                                countTimer3.setText("Pause");

                            }
                            else if(countTimer3.getText().toString().equals("Pause")){

                                String time = pause3.getText().toString();
                                System.out.println(time);
                                String[] temp = time.split(":");
                                // "mm:ss" to milliseconds, as in section 1; "09:30" gives 30*1000
                                // + 9*60*1000 = 570000.
                                long secondsT = Integer.parseInt(temp[1])*1000 + Integer.parseInt(temp[0])*60*1000;
                                System.out.println("Date in milli :: " +secondsT);

                                //Show the time left until the pause
                                pause3.setText(""+String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(secondsT)-
                                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(secondsT)),
                                        TimeUnit.MILLISECONDS.toSeconds(secondsT)-
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(secondsT))));

                                counter3[0].cancel();//cancel the timer
                                countTimer3.setText("Resume");//change behaviour button


                            }
                            else if(countTimer3.getText().toString().equals("Resume")){

                                String time = pause3.getText().toString();
                                System.out.println(time);
                                String[] temp = time.split(":");
                                long secondsT = Integer.parseInt(temp[1])*1000 + Integer.parseInt(temp[0])*60*1000;

                                //parse the time left until pause to milliseconds in long
                                System.out.println("Date in milli :: " +secondsT);

                                // Slot 0 is replaced with a timer for only the remaining time.
                                counter3[0] = new CountDownTimer(secondsT,1000){

                                    //update text in real time
                                    public void onTick(long MillisUntilFinished){
                                        pause3.setText(""+String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(MillisUntilFinished)-
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(MillisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(MillisUntilFinished)-
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(MillisUntilFinished))));
                                    }
                                    //text to display after timer runs out
                                    public void onFinish(){
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }
                                };
                                counter3[0].start();//start the timer
                                countTimer3.setText("Pause");//change behaviour button


                            }


                        }
                    });

                    //resets the timer to the original 10
                    reset3.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v){

                            //only available for pause and resume
                            if(countTimer3.getText().toString().equals("Pause")||countTimer3.getText().toString().equals("Resume")){

                                reset3.setEnabled(true);//enable button
                                countTimer3.setText("Start");//change behaviour button
                                // A second cancel in the Resume state has no further effect.
                                counter3[0].cancel();//reset the timer

                                pause3.setText("10:00");//set the original time
                            }
                            else {
                                pause3.setText("10:00");//set the original time
                            }

                        }

                    });
                    //ADD THIS FOR EVERY TEXTVIEWs

                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        // Section 3's engine, repeatTTSg, behaves like the others: nothing happens
                        // on init, and settings are applied per click.
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    // Six rows, none hidden, all spoken through repeatTTSg.
                    TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Same stop-then-queue handling as in the earlier sections.
                            if (repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    //Button 2
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    //Button 3
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    //Button 4
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    //Button 5
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    //Button 6
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);

                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                //SET SPEED DOWN FOR PRONUNCIATION
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    //FINISH GRAMMAR
                    break;
                }
                // The last case has no braces, so its locals belong to the whole switch body; a
                // case added after it could not reuse names such as counter4.
                case 4:
                    //START Practice
                    rootView = inflater.inflate(R.layout.fragment_lesson_seven_practice, container, false);
                    //codigo del contador
                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);
                    // Three slots are allocated, but only slot 0 is ever set or read, here and in
                    // onDestroy, so the other two stay null.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    timerSlot = counter4;
                    // Same four-state countdown driven by the button label, as in the other
                    // sections.
                    countTimer4.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v){

                            //leer texto de boton para empezar
                            if(countTimer4.getText().toString().equals("Start")){

                                // Ten-minute run at one-second ticks.
                                counter4[0] = new CountDownTimer(600000,1000){

                                    //update text in real time
                                    public void onTick(long MillisUntilFinished){
                                        pause4.setText(""+String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(MillisUntilFinished)-
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(MillisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(MillisUntilFinished)-
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(MillisUntilFinished))));
                                    }
                                    //text to display after timer runs out
                                    public void onFinish(){
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }
                                };
                                //start counter
                                counter4[0].start();
                                //change text behavior button start->pause
                                countTimer4.setText("Pause");

                            }
                            else if(countTimer4.getText().toString().equals("Pause")){

                                String time = pause4.getText().toString();
                                System.out.println(time);
                                String[] temp = time.split(":");
                                // "03:05" becomes 185000 ms, as in the earlier sections.
                                long secondsT = Integer.parseInt(temp[1])*1000 + Integer.parseInt(temp[0])*60*1000;
                                System.out.println("Date in milli :: " +secondsT);

                                //Show the time left until the pause
                                pause4.setText(""+String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(secondsT)-
                                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(secondsT)),
                                        TimeUnit.MILLISECONDS.toSeconds(secondsT)-
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(secondsT))));

                                counter4[0].cancel();//cancel the timer
                                countTimer4.setText("Resume");//change behaviour button


                            }
                            else if(countTimer4.getText().toString().equals("Resume")){

                                String time = pause4.getText().toString();
                                System.out.println(time);
                                String[] temp = time.split(":");
                                long secondsT = Integer.parseInt(temp[1])*1000 + Integer.parseInt(temp[0])*60*1000;

                                //parse the time left until pause to milliseconds in long
                                System.out.println("Date in milli :: " +secondsT);

                                // Resumes from the frozen display with a new timer in slot 0.
                                counter4[0] = new CountDownTimer(secondsT,1000){

                                    //update text in real time
                                    public void onTick(long MillisUntilFinished){
                                        pause4.setText(""+String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(MillisUntilFinished)-
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(MillisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(MillisUntilFinished)-
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(MillisUntilFinished))));
                                    }
                                    //text to display after timer runs out
                                    public void onFinish(){
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }
                                };
                                counter4[0].start();//start the timer
                                countTimer4.setText("Pause");//change behaviour button


                            }


                        }
                    });

                    //resets the timer to the original 10
                    reset4.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v){

                            //only available for pause and resume
                            if(countTimer4.getText().toString().equals("Pause")||countTimer4.getText().toString().equals("Resume")){

                                reset4.setEnabled(true);//enable button
                                countTimer4.setText("Start");//change behaviour button
                                // Stops the timer whether it is running or already paused; the
                                // label is set to Start first.
                                counter4[0].cancel();//reset the timer

                                pause4.setText("10:00");//set the original time
                            }
                            else {
                                pause4.setText("10:00");//set the original time
                            }

                        }

                    });

                     // Section 4 sets its answer labels in code rather than taking them from the
                     // layout. Each set of four strings fills one question's buttons in order.
                     ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                     ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                     ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                     ra4 = (RadioButton) rootView.findViewById(R.id.ra4);
                    String answer_1 = "muy";
                    String answer_1_1 = "el";
                    String answer_1_2 = "un";
                    String answer_1_3 = "una";
                    // fromHtml lets a label carry markup; these plain words pass through as
                    // ordinary text.
                    ra1.setText(Html.fromHtml(answer_1));
                    ra2.setText(Html.fromHtml(answer_1_1));
                    ra3.setText(Html.fromHtml(answer_1_2));
                    ra4.setText(Html.fromHtml(answer_1_3));

                    // Each group is looked up after its buttons; the listeners below compare the
                    // checked id against each button's id.
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);
                    //qestion 2
                     rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                     rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                     rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                     rb4 = (RadioButton) rootView.findViewById(R.id.rb4);
                    String answer_2_1 = "el";
                    String answer_2_2 = "la";
                    String answer_2_3 = "un";
                    String answer_2_4 = "esto";
                    rb1.setText(Html.fromHtml(answer_2_1));
                    rb2.setText(Html.fromHtml(answer_2_2));
                    rb3.setText(Html.fromHtml(answer_2_3));
                    rb4.setText(Html.fromHtml(answer_2_4));


                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);
                    //qestion 3
                     rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                     rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                     rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                     rc4 = (RadioButton) rootView.findViewById(R.id.rc4);
                    String answer_3_1 = "un";
                    String answer_3_2 = "este";
                    String answer_3_3 = "la";
                    String answer_3_4 = "el";
                    rc1.setText(Html.fromHtml(answer_3_1));
                    rc2.setText(Html.fromHtml(answer_3_2));
                    rc3.setText(Html.fromHtml(answer_3_3));
                    rc4.setText(Html.fromHtml(answer_3_4));

                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);
                    //qestion 4
                     rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                     rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                     rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                     rd4 = (RadioButton) rootView.findViewById(R.id.rd4);
                    String answer_4_1 = "él";
                    String answer_4_2 = "un";
                    String answer_4_3 = "el";
                    String answer_4_4 = "la";
                    rd1.setText(Html.fromHtml(answer_4_1));
                    rd2.setText(Html.fromHtml(answer_4_2));
                    rd3.setText(Html.fromHtml(answer_4_3));
                    rd4.setText(Html.fromHtml(answer_4_4));

                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);
                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);

                    // the chosen answer is coloured: blue marks the correct one, red a wrong one
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        // Runs whenever this group's selection changes. Only the picked answer is
                        // coloured: red for a wrong pick and blue for the right one, with the
                        // other three reset to grey, so changing the answer clears the previous
                        // colour. A checkedId that matches no button, such as -1 after the group
                        // is cleared, leaves the colours as they were.
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Ids are read from the buttons when the event fires rather than
                            // cached when the view is built.
                            int radio1 = ra1.getId();
                            int radio2 = ra2.getId();
                            int radio3 = ra3.getId();
                            int radio4 = ra4.getId();

                            // For question 1 the fourth answer is treated as correct and turns
                            // blue; the first three turn red.
                            if (checkedId == radio1 ){
                                ra1.setTextColor(Color.parseColor("#cc0000"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }
                             else if (checkedId == radio2 ){
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#cc0000"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));

                            }else if (checkedId == radio3 ){
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#cc0000"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == radio4 ){
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#4285f4"));
                            }
                        }
                    });

                    //qestion 2
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            int radio1 = rb1.getId();
                            int radio2 = rb2.getId();
                            int radio3 = rb3.getId();
                            int radio4 = rb4.getId();

                            // For question 2 the second answer is the correct one; every other
                            // pick turns red.
                            if (checkedId == radio1 ){
                                rb1.setTextColor(Color.parseColor("#cc0000"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if (checkedId == radio2 ){
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#4285f4"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));

                            }else if (checkedId == radio3 ){
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#cc0000"));
                                rb4.setTextColor(Color.parseColor("#777777"));


                            }else if (checkedId == radio4 ){
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#cc0000"));
                            }

                        }
                    });

                    //qestion 3
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            int radio1 = rc1.getId();
                            int radio2 = rc2.getId();
                            int radio3 = rc3.getId();
                            int radio4 = rc4.getId();


                            // For question 3 the third answer is the correct one.
                            if (checkedId == radio1 ){
                                rc1.setTextColor(Color.parseColor("#cc0000"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if (checkedId == radio2 ){
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#cc0000"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));

                            }else if (checkedId == radio3 ){
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#4285f4"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == radio4 ){
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#cc0000"));
                            }

                        }
                    });

                    //qestion 4
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            int radio1 = rd1.getId();
                            int radio2 = rd2.getId();
                            int radio3 = rd3.getId();
                            int radio4 = rd4.getId();

                            // For question 4 the fourth answer is the correct one.
                            if (checkedId == radio1 ){
                                rd1.setTextColor(Color.parseColor("#cc0000"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if (checkedId == radio2 ){
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#cc0000"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));

                            }else if (checkedId == radio3 ){
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#cc0000"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == radio4 ){
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#4285f4"));
                            }

                        }
                    });
                    //FINISH Practice
                    break;

            }
            // Null only for a section number outside 1..4.
            return rootView;
        }

        //ADD THIS FOR EVERY FRAGMENT
        @Override
         public void onStop() {
            // onStop only stops speech in progress; the engines are kept so the speak buttons work
            // again when the fragment returns, and they are released in onDestroy. Each field
            // needs its own null check because at most one engine exists per instance.
            super.onStop();

            if (repeatTTS !=null) {
                repeatTTS.stop();

            }
            if (repeatTTSVoca !=null) {
                repeatTTSVoca.stop();

            }
            if (repeatTTSg !=null) {
                repeatTTSg.stop();

            }
        }

        /**
         * Releases what onCreateView started: the countdown in slot 0 and this section's speech
         * engine.
         */
        @Override
        public void onDestroy() {
            // The engines are released for good once the fragment itself is destroyed.
            super.onDestroy();
            // timerSlot is null when this instance never built a view, and slot 0 is null until
            // the first Start, hence both checks. Cancelling a timer that has finished or was
            // already cancelled has no further effect.
            if (timerSlot != null && timerSlot[0] != null) {
                timerSlot[0].cancel();
            }
            // shutdown frees the engine, and clearing the field afterwards keeps the later null
            // checks from reaching a shut-down engine.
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
        }

        /**
         * The pager calls this when the page's visibility changes; the calls below stop any word
         * that is still being spoken.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
                if (!isVisibleToUser) {
                    if (repeatTTS != null) {
                        repeatTTS.stop();
                    }
                }
                if (repeatTTSVoca != null) {
                    repeatTTSVoca.stop();
                }
                if (repeatTTSg != null) {
                    repeatTTSg.stop();
                }
        }
    }
}
