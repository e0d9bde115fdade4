/*
 * Builds a four-page lesson screen: a ViewPager of PlaceholderFragment pages, linked both ways to
 * a TabLayout, with a banner ad below that reserves space at the pager's bottom only once an ad
 * has loaded. SectionsPagerAdapter gives each page its 1-based section number through an arguments
 * Bundle, and PlaceholderFragment.onCreateView uses that number to pick one of four layouts. Every
 * page wires a ten-minute countdown. Its Start/Pause/Resume state is kept in the button's label,
 * and its remaining time is read back from the displayed text. Sections one to three wire buttons
 * that speak Spanish words through a TextToSpeech engine, and section four colors radio-button
 * answers. The fragment's lifecycle callbacks stop speech, and when its view is destroyed they
 * cancel the timer and shut down the engine.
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
 * Owns the pager, the tab bar and the banner ad, and forwards its own onPause, onResume and
 * onDestroy to the ad view so the banner follows the activity's lifecycle.
 */
public class TwelvethLesson extends AppCompatActivity {

    /**
     * Built once in onCreate; it supplies the fixed set of four pages and decides which section
     * number each position receives.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Kept as a field, not a local, because the ad listener changes its bottom padding after
     * onCreate has returned.
     */
    private ViewPager mViewPager;
    private ListView listview;
    /**
     * Assigned in onCreate; onPause, onResume and onDestroy call it without a null check, so they
     * depend on R.id.adView being present in the activity layout.
     */
    private AdView mAdView;

    /**
     * Wiring happens in a fixed order: the content view is set first, the adapter is attached
     * before the tab listeners that drive it, and the ad listener only toggles the banner's
     * visibility and the pager's padding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById, because every lookup below searches this inflated
        // layout.
        setContentView(R.layout.activity_twelveth_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the layout's Toolbar as this activity's action bar.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // A limit of 4 is at least the page count minus one, so once created all four pages stay
        // alive while the user swipes between tabs; each page keeps its running countdown and
        // speech engine instead of having its view torn down and rebuilt.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Pixels per density-independent pixel: 1.0 on a baseline screen and higher on denser
        // screens.
        final float scale = getResources().getDisplayMetrics().density;
        // Converts 50dp to whole pixels, rounded to nearest: at density 2.0 this is (int)(100 +
        // 0.5) = 100, and at 1.5 it is (int)(75 + 0.5) = 75. The ad listener applies this value as
        // the pager's bottom padding while the banner is showing.
        final int padding_in_px = (int) (50 * scale + 0.5f);


        //AdMob Initialization
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no targeting or extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs asynchronously. The outcome reaches the listener set next, which decides
        // whether the banner takes up space.
        mAdView.loadAd(adRequest);

        // Each callback sets visibility and padding together, so the pager's reserved bottom space
        // always matches whether the banner is on screen.
        mAdView.setAdListener(new AdListener() {


            // Fires when a banner is ready to display.
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shows the banner and reserves padding_in_px at the pager's bottom so the pages'
                // lowest content is not drawn underneath it.
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }

            // Fires with the SDK's error code when no ad could be loaded. The code itself is only
            // passed to the superclass.
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // GONE, not INVISIBLE, so the banner takes no layout space. The padding goes back
                // to zero so the pager can use the full height.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0, 0, 0, 0);
            }
        });

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Pager-to-tabs direction: swiping to a page moves the tab indicator and selection to
        // match.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tabs-to-pager direction: tapping a tab switches the pager to that page. Both listeners
        // are needed, because either one alone keeps the two in step in only one direction.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {



                    }
                });
    }

    /**
     * Pauses the banner before the activity's own pause handling runs.
     */
    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes the banner after the activity has resumed, the reverse of the order in onPause.
        super.onResume();
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner before the activity is torn down, so mAdView must not be used after
        // this call.
        mAdView.destroy();
        super.onDestroy();
    }


    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * The given manager creates and keeps the page fragments. In onCreate this is the
         * activity's support fragment manager.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * position is 0-based (0..3) while section numbers are 1-based. For example, position 2
         * yields section 3, which onCreateView inflates as the grammar layout.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * Must agree with the four cases in PlaceholderFragment.onCreateView, which handles
         * section numbers 1 to 4 only.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment{
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Speech engine for section 1. Only that case creates it, so it stays null in the fragment
         * instances of the other pages.
         */
        TextToSpeech repeatTTS;
        /**
         * Speech engine created only by section 2, the vocabulary page.
         */
        TextToSpeech repeatTTSVoca;
        /**
         * Speech engine created only by section 3, the grammar page.
         */
        TextToSpeech repeatTTSg;
        /**
         * Points to the one-slot timer holder of whichever case ran in onCreateView. The click
         * listeners and onDestroyView share the same array, so onDestroyView can cancel the
         * countdown that is currently live.
         */
        CountDownTimer[] timerSlot;
        /**
         * Speak buttons numbered by their position in the layout. Section 1 wires all eight;
         * sections 2 and 3 reassign and wire the first six.
         */
        Button readfirstVoca;
        Button readfirstVoca2;
        Button readfirstVoca3;
        Button readfirstVoca4;
        Button readfirstVoca5;
        Button readfirstVoca6;
        Button readfirstVoca7;
        Button readfirstVoca8;
        /**
         * Start/Pause/Resume button of the countdown. Its visible label is the timer's state,
         * tested by exact string comparison on each click, so every setText and equals on these
         * labels must use the same words.
         */
        Button countTimer;
        Button countTimer2;
        Button countTimer3;
        Button countTimer4;
        /**
         * Two zero-padded fields, minutes then seconds: 9 minutes 5 seconds formats as 09:05. The
         * pause and resume code splits this text on the colon, so the shape must stay mm:ss.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";
        /**
         * Despite its name, this button shows the remaining time. Every tick writes to it, and
         * Pause and Resume read it back to recover the milliseconds left.
         */
        Button pause;
        Button pause2;
        Button pause3;
        Button pause4;
        /**
         * Reset buttons put the display back to 10:00 and, if a countdown is running or paused,
         * cancel it.
         */
        Button reset;
        Button reset2;
        Button reset3;
        Button reset4;
        /**
         * Section 4's four question groups, with four answer choices each (a to d). Each group's
         * listener checks only its own four buttons.
         */
        RadioGroup rga1, rgb1, rgc1, rgd1;
        RadioButton ra1, ra2, ra3, ra4;
        RadioButton rb1, rb2, rb3, rb4;
        RadioButton rc1, rc2, rc3, rc4;
        RadioButton rd1, rd2, rd3, rd4;
        FrameLayout coordinatorLayout1;

        /**
         * The framework recreates fragments through this empty public constructor. That is why the
         * section number travels through newInstance's Bundle rather than a constructor parameter.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // Creates a page for section numbers 1 to 4 as used by SectionsPagerAdapter.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            // The arguments Bundle is kept by the framework across recreation. onCreateView reads
            // it back under the same ARG_SECTION_NUMBER key.
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }



        /**
         * Inflates one layout per section number and wires its controls. Section 1 is the lesson
         * page with eight words, 2 is vocabulary, 3 is grammar, and 4 is the practice quiz. Each
         * case points timerSlot at its own holder and creates at most one speech engine. A number
         * outside 1..4 matches no case, so rootView stays null and the page gets no view.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = null;
            // getArguments() is non-null only for fragments built through newInstance, which is
            // the only path used by the adapter here.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    // attachToRoot is false because the pager itself adds the returned view to
                    // container.
                    rootView = inflater.inflate(R.layout.fragment_twelveth_lesson, container, false);

                // The engine binds to the system speech service asynchronously and reports
                // readiness through onInit. This listener ignores the status it receives.
                repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {

                    }
                });

                    //TextToSpeech Pronunciations
                    final TextView voca1 = rootView.findViewById(R.id.spanishWord);
                    // Each word view is read when its button is tapped, not here, so the spoken
                    // text is whatever the view holds at that moment.
                    final TextView voca2 = rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = rootView.findViewById(R.id.spanishWord8);

                    //Rows hidden when their word is empty
                    final TextView layout01 = rootView.findViewById(R.id.grammarexEng);
                    // English rows paired one-to-one with spanishWord through spanishWord8 by
                    // their number.
                    final TextView layout02 = rootView.findViewById(R.id.grammarexEng2);
                    final TextView layout03 = rootView.findViewById(R.id.grammarexEng3);
                    final TextView layout04 = rootView.findViewById(R.id.grammarexEng4);
                    final TextView layout05 = rootView.findViewById(R.id.grammarexEng5);
                    final TextView layout06 = rootView.findViewById(R.id.grammarexEng6);
                    final TextView layout07 = rootView.findViewById(R.id.grammarexEng7);
                    final TextView layout08 = rootView.findViewById(R.id.grammarexEng8);

                    // Separator views for rows one to seven; row eight has none among these
                    // lookups.
                    final View line01 = rootView.findViewById(R.id.line01);
                    final View line02 = rootView.findViewById(R.id.line02);
                    final View line03 = rootView.findViewById(R.id.line03);
                    final View line04 = rootView.findViewById(R.id.line04);
                    final View line05 = rootView.findViewById(R.id.line05);
                    final View line06 = rootView.findViewById(R.id.line06);
                    final View line07 = rootView.findViewById(R.id.line07);

                    // All four layouts use the ids countDown, pauseit and reset, and each case
                    // stores them in its own numbered fields.
                    countTimer= rootView.findViewById(R.id.countDown);
                    pause = rootView.findViewById(R.id.pauseit);
                    reset = rootView.findViewById(R.id.reset);
                    // A one-element array lets the anonymous listeners swap the timer. A captured
                    // local must be final, but its element can be reassigned on every Start or
                    // Resume.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    timerSlot = counter;

                    // A three-state machine driven by the label: Start leads to Pause, Pause to
                    // Resume, and Resume back to Pause. onFinish returns the label to Start. Any
                    // other label text matches no branch, and the click does nothing.
                    countTimer.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            // Start builds a fresh 10-minute countdown that ticks once per second.
                            if(countTimer.getText().toString().equals("Start")) {
                                counter[0] = new CountDownTimer(600000, 1000) {
                                    //600000 milliseconds = 10minutes
                                    public void onTick(long millisUntilFinished) {
                                        // Shows minutes modulo 60 and seconds modulo 60. For
                                        // 599000 ms, toMinutes gives 9 and toHours gives 0, so the
                                        // minutes are 9. toSeconds gives 599, minus 9*60 = 540, so
                                        // the seconds are 59, and the display reads 09:59.
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // Puts the label back to Start, so the next click begins a new
                                    // 10-minute countdown, and replaces the time with the word
                                    // Done.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }};
                                // start() schedules the ticks. The label change on the next line
                                // sends the following click into the Pause branch.
                                counter[0].start();
                                countTimer.setText("Pause");
                            } else if(countTimer.getText().toString().equals("Pause")) {
                                // The remaining time comes from the displayed text, not from the
                                // timer object, so it is only as precise as the last whole-second
                                // tick.
                                String hms = pause.getText().toString();
                                System.out.println(hms);
                                String[] hms2 = hms.split(":");
                                // Converts mm:ss to milliseconds: 09:59 gives 59*1000 + 9*60*1000
                                // = 599000.
                                long millisInput = Integer.parseInt(hms2[1]) * 1000 + Integer.parseInt(hms2[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + millisInput);
                                // Writes the parsed value back in the same mm:ss form, so 599000
                                // ms is shown again as 09:59. This is the value Resume will later
                                // parse.
                                pause.setText(""+ String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(millisInput) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisInput)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisInput) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisInput))));
                                // Cancelling stops further ticks, so the displayed time stays
                                // frozen until Resume reads it.
                                counter[0].cancel();
                                countTimer.setText("Resume");
                            } else if (countTimer.getText().toString().equals("Resume")) {
                                // Resume reads the frozen display again. Calling start() on the
                                // old timer would begin again from its full 10 minutes, so a new
                                // timer is built from the remaining milliseconds.
                                String hms = pause.getText().toString();
                                System.out.println(hms);
                                String[] hms2 = hms.split(":");
                                // Same mm:ss parse as in Pause: 04:30 gives 30*1000 + 4*60000 =
                                // 270000 ms.
                                long millisInput = Integer.parseInt(hms2[1]) * 1000 + Integer.parseInt(hms2[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + millisInput);
                                // Counts down only what was left, for example 270000 ms, and keeps
                                // the same one-second tick.
                                counter[0] = new CountDownTimer(millisInput, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        pause.setText(""+ String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // Same ending as the Start timer: the label returns to Start
                                    // and the display shows Done.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }};
                                counter[0].start();
                                countTimer.setText("Pause");
                            }
                        }
                    });

                    // Reset takes one of two paths depending on the label. If a countdown is
                    // running (Pause) or frozen (Resume), it cancels it and returns the button to
                    // Start. Either way, the display goes back to 10:00.
                    reset.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The label is the only record of whether a timer exists, so it is
                            // tested here instead of counter[0].
                            if(countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                // counter[0] is always set when the label reads Pause or Resume,
                                // because only the Start and Resume branches set the label to
                                // Pause, and both assign counter[0] first.
                                counter[0].cancel();
                                // Back to the full 10:00 that a new Start counts down from.
                                pause.setText("10:00");
                            } else {
                                // With the label at Start, no timer is live, so only the text is
                                // reset, for example from Done back to 10:00.
                                pause.setText("10:00");
                            }
                        }
                    });


                    //Grammar Practice ////////////////////////////////////////
                    readfirstVoca = rootView.findViewById(R.id.readfirstcontext1);
                    // A word left empty in the layout hides its whole row with GONE so the row
                    // takes no space. The check runs once at creation, so later text changes
                    // neither show nor hide rows.
                    if(voca1.getText().toString().equals("")) {
                        voca1.setVisibility(View.GONE);
                        layout01.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line01.setVisibility(View.GONE);
                    }

                    // Speaks word 1 on tap. If the engine is already talking, stop() ends the
                    // current speech and clears the queue, so the tapped word plays at once
                    // instead of waiting behind it. On an idle engine, QUEUE_ADD also plays at
                    // once. Language and rate are set before each speak because they apply to
                    // utterances that come after the call.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                // Spanish as spoken in Spain, rebuilt on every tap.
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                // 0.8 is slower than the normal rate of 1.0.
                                repeatTTS.setSpeechRate(0.8f);
                                // Null params means the engine's defaults are used. The text is
                                // taken from voca1 at the moment of the tap.
                                repeatTTS
                                        .speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                    repeatTTS
                                            .speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 2 follows the same pattern as row 1: hidden when its word is empty,
                    // otherwise spoken through repeatTTS on tap.
                    readfirstVoca2 = rootView.findViewById(R.id.readfirstcontext2);

                    // Hides word 2, its English row, its button and line02 together, so no stray
                    // separator remains.
                    if(voca2.getText().toString().equals("")) {
                        voca2.setVisibility(View.GONE);
                        layout02.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line02.setVisibility(View.GONE);
                    }

                    // Same stop-then-speak handling as word 1, reading voca2 at tap time.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS
                                        .speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                    repeatTTS
                                            .speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 3 has the same hide-if-empty check and speak button, using voca3 and
                    // line03.
                    readfirstVoca3 = rootView.findViewById(R.id.readfirstcontext3);

                    if(voca3.getText().toString().equals("")) {
                        voca3.setVisibility(View.GONE);
                        layout03.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line03.setVisibility(View.GONE);
                    }

                    // Interrupts any speech in progress, then speaks voca3 in Spanish at rate 0.8.
                    readfirstVoca3.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS
                                        .speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                    repeatTTS
                                            .speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });


                    // Row 4 is wired like the rows above, with line04 as its separator.
                    readfirstVoca4 = rootView.findViewById(R.id.readfirstcontext4);

                    if(voca4.getText().toString().equals("")) {
                        voca4.setVisibility(View.GONE);
                        layout04.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line04.setVisibility(View.GONE);
                    }

                    // Speaks voca4 with the same locale and rate, stopping current speech first.
                    readfirstVoca4.setOnClickListener(new View.OnClickListener(){


                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS
                                        .speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                    repeatTTS
                                            .speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 5 is wired the same way, with line05 as its separator.
                    readfirstVoca5 = rootView.findViewById(R.id.readfirstcontext5);

                    if(voca5.getText().toString().equals("")) {
                        voca5.setVisibility(View.GONE);
                        layout05.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line05.setVisibility(View.GONE);
                    }

                    // Speaks voca5, stopping current speech first.
                    readfirstVoca5.setOnClickListener(new View.OnClickListener(){


                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS
                                        .speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                    repeatTTS
                                            .speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });



                    // Row 6 is wired the same way, with line06 as its separator.
                    readfirstVoca6 = rootView.findViewById(R.id.readfirstcontext6);

                    if(voca6.getText().toString().equals("")) {
                        voca6.setVisibility(View.GONE);
                        layout06.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line06.setVisibility(View.GONE);
                    }

                    // Speaks voca6, stopping current speech first.
                    readfirstVoca6.setOnClickListener(new View.OnClickListener(){


                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS
                                        .speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                    repeatTTS
                                            .speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 7 is the last row with a separator, line07.
                    readfirstVoca7 = rootView.findViewById(R.id.readfirstcontext7);

                    if(voca7.getText().toString().equals("")) {
                        voca7.setVisibility(View.GONE);
                        layout07.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line07.setVisibility(View.GONE);
                    }

                    // Speaks voca7, stopping current speech first.
                    readfirstVoca7.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS
                                        .speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                    repeatTTS
                                            .speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 8, the last word on the lesson page.
                    readfirstVoca8 = rootView.findViewById(R.id.readfirstcontext8);

                    // Row 8 hides its word, English row and button. There is no separator line for
                    // it among the lookups above.
                    if(voca8.getText().toString().equals("")) {
                        voca8.setVisibility(View.GONE);
                        layout08.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                    }

                    // Speaks voca8, stopping current speech first.
                    readfirstVoca8.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS
                                        .speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                    repeatTTS
                                            .speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Ends section 1. Without this break, execution would fall into case 2 and
                    // replace rootView with the vocabulary layout.
                    break;
                case 2:
                    // The vocabulary layout must contain the same timer ids and the ids
                    // readfirstcontext1..6 and spanishWord..spanishWord6, because each lookup
                    // below is used without a null check.
                    rootView = inflater.inflate(R.layout.fragment_twelveth_lesson_vocab, container, false);
                    countTimer2= rootView.findViewById(R.id.countDown);
                    pause2 = rootView.findViewById(R.id.pauseit);
                    reset2 = rootView.findViewById(R.id.reset);
                    // Section 2's own timer holder. Each page is a separate fragment instance, so
                    // its countdown is independent of the other pages'.
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    timerSlot = counter2;

                    // The same label-driven Start/Pause/Resume machine as section 1, writing to
                    // pause2 and storing the timer in counter2.
                    countTimer2.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            // Start: a new 600000 ms countdown with one-second ticks.
                            if(countTimer2.getText().toString().equals("Start")) {
                                counter2[0] = new CountDownTimer(600000, 1000) {
                                    //600000 milliseconds = 10minutes
                                    public void onTick(long millisUntilFinished) {
                                        // For 61000 ms: 1 minute, and 61 - 60 = 1 second, so the
                                        // display reads 01:01.
                                        pause2.setText(""+ String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }};
                                counter2[0].start();
                                countTimer2.setText("Pause");

                            } else if(countTimer2.getText().toString().equals("Pause")) {
                                // Pause recovers the remaining time from pause2's text.
                                String hms = pause2.getText().toString();
                                System.out.println(hms);
                                String[] hms2 = hms.split(":");
                                // 01:01 parses to 1*1000 + 1*60*1000 = 61000 ms.
                                long millisInput = Integer.parseInt(hms2[1]) * 1000 + Integer.parseInt(hms2[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + millisInput);
                                // Rewrites the frozen value in mm:ss form for Resume to parse.
                                pause2.setText(""+ String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(millisInput) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisInput)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisInput) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisInput))));
                                // Stops the ticks so pause2 holds the remaining time.
                                counter2[0].cancel();
                                countTimer2.setText("Resume");
                            } else if (countTimer2.getText().toString().equals("Resume")) {
                                // Resume parses the frozen mm:ss display again.
                                String hms = pause2.getText().toString();
                                System.out.println(hms);
                                String[] hms2 = hms.split(":");
                                long millisInput = Integer.parseInt(hms2[1]) * 1000 + Integer.parseInt(hms2[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + millisInput);
                                // A fresh timer for the remaining time, because restarting
                                // counter2[0] would start again from 10 minutes.
                                counter2[0] = new CountDownTimer(millisInput, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText(""+ String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }};
                                counter2[0].start();
                                countTimer2.setText("Pause");
                            }
                        }
                    });

                    // Cancels a running or paused countdown and sets the label back to Start; the
                    // display always returns to 10:00.
                    reset2.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            // Pause or Resume on the label means counter2[0] has been assigned, so
                            // cancelling it is reached only when a timer exists.
                            if(countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                pause2.setText("10:00");
                            } else {
                                pause2.setText("10:00");
                            }
                        }
                    });

                    // Section 2's engine. In this section all six speak buttons are wired
                    // unconditionally; no row is hidden when its word is empty.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });
                    //TextToSpeech Pronunciations
                    final TextView voca1V = rootView.findViewById(R.id.spanishWord);
                    // Captured by the speak handlers below and read at tap time.
                    final TextView voca2V = rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3V = rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4V = rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5V = rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6V = rootView.findViewById(R.id.spanishWord6);

                    // readfirstVoca is a field reused by each section, but every listener captures
                    // its own final TextView, so a later reassignment of the field does not change
                    // what a button speaks.
                    readfirstVoca = rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Stops current speech first so the tap interrupts rather than queues,
                            // then speaks voca1V in Spanish at rate 0.8.
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca
                                        .speak(voca1V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                    repeatTTSVoca
                                            .speak(voca1V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Button 2 speaks voca2V through repeatTTSVoca with the same stop-then-speak
                    // handling.
                    readfirstVoca2 = rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca
                                        .speak(voca2V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                    repeatTTSVoca
                                            .speak(voca2V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Button 3 speaks voca3V.
                    readfirstVoca3 = rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca
                                        .speak(voca3V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                    repeatTTSVoca
                                            .speak(voca3V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });


                    // Button 4 speaks voca4V.
                    readfirstVoca4 = rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca
                                        .speak(voca4V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                    repeatTTSVoca
                                            .speak(voca4V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Button 5 speaks voca5V.
                    readfirstVoca5 = rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca
                                        .speak(voca5V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                    repeatTTSVoca
                                            .speak(voca5V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Button 6 speaks voca6V, the last word wired on the vocabulary page.
                    readfirstVoca6 = rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca
                                        .speak(voca6V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                    repeatTTSVoca
                                            .speak(voca6V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Ends section 2 before the grammar case can replace rootView.
                    break;
                case 3:
                    // Grammar layout, with the same timer ids and six word and button ids as the
                    // vocabulary page.
                    rootView = inflater.inflate(R.layout.fragment_twelveth_lesson_grammar, container, false);
                    countTimer3= rootView.findViewById(R.id.countDown);
                    pause3 = rootView.findViewById(R.id.pauseit);
                    reset3 = rootView.findViewById(R.id.reset);
                    // Section 3's own timer holder, which timerSlot then points to.
                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    timerSlot = counter3;

                    // The same three-state label machine, this time driving pause3 and counter3.
                    countTimer3.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            // Start: a full 10-minute countdown.
                            if(countTimer3.getText().toString().equals("Start")) {
                                counter3[0] = new CountDownTimer(600000, 1000) {
                                    //600000 milliseconds = 10minutes
                                    public void onTick(long millisUntilFinished) {
                                        // For 300000 ms: toMinutes gives 5, and 300 - 300 = 0
                                        // seconds, so the display reads 05:00.
                                        pause3.setText("" + String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }};
                                counter3[0].start();
                                countTimer3.setText("Pause");

                            } else if(countTimer3.getText().toString().equals("Pause")) {
                                // Pause freezes the time shown in pause3.
                                String hms = pause3.getText().toString();
                                System.out.println(hms);
                                String[] hms2 = hms.split(":");
                                // 05:00 parses to 0*1000 + 5*60000 = 300000 ms.
                                long millisInput = Integer.parseInt(hms2[1]) * 1000 + Integer.parseInt(hms2[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + millisInput);
                                pause3.setText(""+ String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(millisInput) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisInput)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisInput) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisInput))));
                                // Stops ticking so the frozen text stays put.
                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            } else if (countTimer3.getText().toString().equals("Resume")) {
                                // Resume rebuilds the timer from the frozen mm:ss text.
                                String hms = pause3.getText().toString();
                                System.out.println(hms);
                                String[] hms2 = hms.split(":");
                                long millisInput = Integer.parseInt(hms2[1]) * 1000 + Integer.parseInt(hms2[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + millisInput);
                                // Counts down only the milliseconds left, for example 300000.
                                counter3[0] = new CountDownTimer(millisInput, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        pause3.setText(""+ String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }};
                                counter3[0].start();
                                countTimer3.setText("Pause");
                            }
                        }
                    });

                    // Cancels a running or paused countdown and sets the label back to Start; the
                    // display always returns to 10:00.
                    reset3.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            if(countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")) {
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                counter3[0].cancel();
                                pause3.setText("10:00");
                            } else {
                                pause3.setText("10:00");
                            }
                        }
                    });


                    // Section 3's engine. As in section 2, no empty-word hiding is done here.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });
                    //TextToSpeech Pronunciations
                    final TextView voca1g = rootView.findViewById(R.id.spanishWord);
                    // Captured by the speak handlers below and read when tapped.
                    final TextView voca2g = rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3g = rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4g = rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5g = rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6g = rootView.findViewById(R.id.spanishWord6);

                    //Grammar Practice //////////////////////////////////
                    readfirstVoca = rootView.findViewById(R.id.readfirstcontext1);
                    // Speaks voca1g through repeatTTSg, stopping current speech first so the tap
                    // takes effect at once.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg
                                        .speak(voca1g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                    repeatTTSg
                                            .speak(voca1g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Button 2 speaks voca2g the same way.
                    readfirstVoca2 = rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg
                                        .speak(voca2g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                    repeatTTSg
                                            .speak(voca2g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Button 3 speaks voca3g.
                    readfirstVoca3 = rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg
                                        .speak(voca3g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                    repeatTTSg
                                            .speak(voca3g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });


                    // Button 4 speaks voca4g.
                    readfirstVoca4 = rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg
                                        .speak(voca4g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                    repeatTTSg
                                            .speak(voca4g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Button 5 speaks voca5g.
                    readfirstVoca5 = rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg
                                        .speak(voca5g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                    repeatTTSg
                                            .speak(voca5g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Button 6 speaks voca6g, the last word wired on the grammar page.
                    readfirstVoca6 = rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg
                                        .speak(voca6g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                            else {
                                    Locale locSpanish = new Locale("es", "ES");
                                    repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                    repeatTTSg
                                            .speak(voca6g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Ends section 3 before the practice case can replace rootView.
                    break;
                case 4:
                    // The practice layout holds the timer plus four radio groups; this page
                    // creates no speech engine.
                    rootView = inflater.inflate(R.layout.fragment_twelveth_lesson_practice, container, false);
                    countTimer4= rootView.findViewById(R.id.countDown);
                    pause4 = rootView.findViewById(R.id.pauseit);
                    reset4 = rootView.findViewById(R.id.reset);
                    // Section 4's timer holder. The listeners and onDestroyView read and write
                    // only slot 0.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    timerSlot = counter4;

                    // The same Start/Pause/Resume label machine, driving pause4 and counter4[0].
                    countTimer4.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            // Start: a fresh 600000 ms countdown.
                            if(countTimer4.getText().toString().equals("Start")) {
                                counter4[0] = new CountDownTimer(600000, 1000) {
                                    //600000 milliseconds = 10minutes
                                    public void onTick(long millisUntilFinished) {
                                        // For 45000 ms: 0 minutes and 45 - 0 = 45 seconds, so the
                                        // display reads 00:45.
                                        pause4.setText(""+ String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }};
                                counter4[0].start();
                                countTimer4.setText("Pause");

                            } else if(countTimer4.getText().toString().equals("Pause")) {
                                // Pause recovers the remaining time from pause4's text.
                                String hms = pause4.getText().toString();
                                System.out.println(hms);
                                String[] hms2 = hms.split(":");
                                // 00:45 parses to 45*1000 + 0*60000 = 45000 ms.
                                long millisInput = Integer.parseInt(hms2[1]) * 1000 + Integer.parseInt(hms2[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + millisInput);
                                pause4.setText(""+ String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(millisInput) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisInput)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisInput) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisInput))));
                                // Stops the ticks so pause4 stays frozen.
                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            } else if (countTimer4.getText().toString().equals("Resume")) {
                                // Resume parses the frozen display again.
                                String hms = pause4.getText().toString();
                                System.out.println(hms);
                                String[] hms2 = hms.split(":");
                                long millisInput = Integer.parseInt(hms2[1]) * 1000 + Integer.parseInt(hms2[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + millisInput);
                                // A new timer for the remaining milliseconds, with the same
                                // one-second interval.
                                counter4[0] = new CountDownTimer(millisInput, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText(""+ String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }};
                                counter4[0].start();
                                countTimer4.setText("Pause");
                            }
                        }
                    });

                    // Cancels a running or paused countdown and sets the label back to Start; the
                    // display always returns to 10:00.
                    reset4.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            if(countTimer4.getText().toString().equals("Pause") || countTimer4.getText().toString().equals("Resume")) {
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                pause4.setText("10:00");
                            } else {
                                pause4.setText("10:00");
                            }
                        }
                    });

                    //Gramma Practice /////////////////////////////////

                    ra1 = rootView.findViewById(R.id.ra1);
                    // Question a's four choices, whose labels are set in code rather than in the
                    // layout.
                    ra2 = rootView.findViewById(R.id.ra2);
                    ra3 = rootView.findViewById(R.id.ra3);
                    ra4 = rootView.findViewById(R.id.ra4);

                    // Html.fromHtml turns each string into styled text. These strings carry no
                    // markup, so they display as written.
                    ra1.setText(Html.fromHtml("los"));
                    ra2.setText(Html.fromHtml("el"));
                    ra3.setText(Html.fromHtml("las"));
                    ra4.setText(Html.fromHtml("un"));

                    // The listener below compares checkedId against ra1..ra4, so these four
                    // buttons must belong to this group.
                    rga1 = rootView.findViewById(R.id.rga1);

                    rb1 = rootView.findViewById(R.id.rb1);
                    rb2 = rootView.findViewById(R.id.rb2);
                    rb3 = rootView.findViewById(R.id.rb3);
                    rb4 = rootView.findViewById(R.id.rb4);

                    // Labels for question b's choices rb1..rb4.
                    rb1.setText(Html.fromHtml("las"));
                    rb2.setText(Html.fromHtml("el"));
                    rb3.setText(Html.fromHtml("la"));
                    rb4.setText(Html.fromHtml("los"));
                    // Group for question b; its listener compares against rb1..rb4.
                    rgb1 = rootView.findViewById(R.id.rgb1);

                    rc1 = rootView.findViewById(R.id.rc1);
                    rc2 = rootView.findViewById(R.id.rc2);
                    rc3 = rootView.findViewById(R.id.rc3);
                    rc4 = rootView.findViewById(R.id.rc4);

                    // Labels for question c's choices rc1..rc4.
                    rc1.setText(Html.fromHtml("gatos"));
                    rc2.setText(Html.fromHtml("perros"));
                    rc3.setText(Html.fromHtml("caballos"));
                    rc4.setText(Html.fromHtml("leónes"));
                    rgc1 = rootView.findViewById(R.id.rgc1);

                    rd1 = rootView.findViewById(R.id.rd1);
                    rd2 = rootView.findViewById(R.id.rd2);
                    rd3 = rootView.findViewById(R.id.rd3);
                    rd4 = rootView.findViewById(R.id.rd4);

                    // Labels for question d's choices rd1..rd4.
                    rd1.setText(Html.fromHtml("ballena"));
                    rd2.setText(Html.fromHtml("ballenos"));
                    rd3.setText(Html.fromHtml("balleno"));
                    rd4.setText(Html.fromHtml("ballenas"));

                    // Group for question d; its listener compares against rd1..rd4.
                    rgd1 = rootView.findViewById(R.id.rgd1);

                    coordinatorLayout1 =rootView.findViewById(R.id.coordinatorLayout1);


                    // Colors only the checked choice. Picking ra1 gives it #4285f4, while picking
                    // any of ra2 to ra4 gives that choice #cc0000. Every other choice in the group
                    // is reset to #777777, so at most one choice in the group is colored at a
                    // time.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {

                            // When the group is cleared, checkedId is -1. It then matches no
                            // branch, and the colors stay as they were.
                            if (checkedId == ra1.getId()) {
                                ra1.setTextColor(Color.parseColor("#4285f4"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));


                            } else if (checkedId == ra2.getId()){

                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#cc0000"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == ra3.getId()) {

                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#cc0000"));
                                ra4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == ra4.getId()) {

                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }
                    });


                    // Same coloring for question b: rb1 gets #4285f4 when picked, rb2 to rb4 get
                    // #cc0000, and the rest of the group is reset to #777777.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {

                            // Each branch sets all four colors, so switching from one choice to
                            // another never leaves the previous choice colored.
                            if (checkedId == rb1.getId()) {
                                rb1.setTextColor(Color.parseColor("#4285f4"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));


                            } else if (checkedId == rb2.getId()){

                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#cc0000"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rb3.getId()) {

                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#cc0000"));
                                rb4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rb4.getId()) {

                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }
                    });

                    // For question c the distinct color goes to the third choice: rc3 gets
                    // #4285f4, while rc1, rc2 and rc4 get #cc0000 when picked.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {

                            // Checking rc1 colors it #cc0000 and resets the other three.
                            if (checkedId == rc1.getId()) {

                                rc1.setTextColor(Color.parseColor("#cc0000"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rc2.getId()){

                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#cc0000"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rc3.getId()) {

                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#4285f4"));
                                rc4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rc4.getId()) {

                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });

                    // For question d the distinct color goes to the fourth choice: rd4 gets
                    // #4285f4, while rd1 to rd3 get #cc0000.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {

                            // Checking rd1 colors it #cc0000 and resets the other three to
                            // #777777.
                            if (checkedId == rd1.getId()) {

                                rd1.setTextColor(Color.parseColor("#cc0000"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));


                            } else if (checkedId == rd2.getId()){

                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#cc0000"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rd3.getId()) {

                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#cc0000"));
                                rd4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rd4.getId()) {

                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#4285f4"));


                            }
                        }
                    });


                    break;
            }



            // The view for sections 1 to 4, or null when the section number matched no case.
            return rootView;
        }

        /**
         * Stops any speech when the fragment stops, for example when the app goes to the
         * background. The engines stay bound here and are only shut down in onDestroyView.
         */
        @Override
        public void onStop() {
            super.onStop();
            // Each instance creates at most one of the three engines, and onDestroyView sets them
            // back to null, so every engine needs this check.
            if(repeatTTS != null) {
                repeatTTS.stop();
            }

            if(repeatTTSVoca != null) {
                repeatTTSVoca.stop();
            }

            if(repeatTTSg != null) {
                repeatTTSg.stop();
            }

        }

        /**
         * Releases what onCreateView set up: the live countdown and the speech engine. If the view
         * is rebuilt, onCreateView creates fresh ones.
         */
        @Override
        public void onDestroyView() {
            // timerSlot is null when no section case ran, and slot 0 is null until Start is first
            // pressed.
            if (timerSlot != null && timerSlot[0] != null) {
                // Stops the timer so it no longer ticks and writes into buttons of the view being
                // destroyed.
                timerSlot[0].cancel();
            }
            if (repeatTTS != null) {
                // shutdown releases the engine's connection to the speech service. Setting the
                // field to null makes onStop and setUserVisibleHint skip it afterwards.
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
            // The superclass call runs last, after this fragment's own cleanup.
            super.onDestroyView();
        }

        /**
         * FragmentPagerAdapter calls this as pages change, possibly before onCreateView has run.
         * At that point the engines are still null, which the checks below allow for.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);

            // repeatTTS is stopped only when this page is being hidden.
            if(!isVisibleToUser) {
                if (repeatTTS != null) {
                    repeatTTS.stop();
                }
            }

            // repeatTTSVoca and repeatTTSg are stopped on every call, whether the page is being
            // shown or hidden.
            if(repeatTTSVoca != null) {
                repeatTTSVoca.stop();
            }

            if(repeatTTSg != null) {
                repeatTTSg.stop();
            }
        }
    }

}
