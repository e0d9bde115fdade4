/*
 * Builds a two-tab lesson screen with a bottom banner ad and, on each tab, a ten-minute countdown
 * timer. The activity gives a ViewPager an adapter that creates one PlaceholderFragment per tab
 * and passes a 1-based section number through the fragment's arguments. onCreateView switches on
 * that number. Section 1 builds a vocabulary page where each Spanish word can be read aloud by a
 * TextToSpeech engine. Section 2 builds a practice page with four radio-button questions that
 * recolour the picked option. Each timer keeps its state in its buttons' labels and in a
 * CountDownTimer array whose first slot onDestroyView cancels, along with shutting down speech,
 * when the page's view goes away.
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
 * Hosts the pager, tab strip, banner and floating button; all wiring happens in onCreate, and the
 * other overrides only forward lifecycle calls to the banner.
 */
public class TwentyThirdLesson extends AppCompatActivity {
    /**
     * Supplies the two page fragments; handed to the pager in onCreate.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Read inside the ad listener callbacks, which run after onCreate has returned, so it must be
     * a field rather than a local.
     */
    private ViewPager mViewPager;

    /**
     * Banner taken from the layout in onCreate, then paused, resumed and destroyed in step with
     * the activity.
     */
    private AdView mAdView;
    private ListView listview;

    /**
     * Order matters here: the content view must be set before any findViewById, and the pager
     * needs its adapter before the tab listeners link it to the tab strip.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twenty_third_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each section
        // of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.

        mViewPager = (ViewPager) findViewById(R.id.container);
        // With only two pages, a limit of 4 keeps both fragments and their views alive, so a timer
        // running on one tab keeps counting and keeps its labels while the user looks at the other
        // tab.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Converts 50 dp to pixels, rounding to the nearest pixel: at density 2.0 this is 50 * 2.0
        // + 0.5 = 100.5, truncated to 100; at density 2.625 it is 131.75, truncated to 131. It is
        // final so the ad listener below can use it as the pager's bottom padding.
        final int padding_in_px = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);

        // Initialises the mobile ads SDK with the app identifier before the banner makes its first
        // request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so the listener attached just below is already in place when
        // its load callbacks run on the main thread.
        mAdView.loadAd(adRequest);

        // Shows or hides the banner to match the load result and adjusts the pager's bottom
        // padding to suit. Page content is kept clear of a visible banner, and no empty band is
        // left once the banner is gone.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
                // Reserves the precomputed 50 dp at the bottom of the pager while the banner is
                // visible.
                mViewPager.setPadding(0,0,0,padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // GONE rather than INVISIBLE gives up the banner's space, and the zero padding
                // lets the pages use it; if onAdLoaded runs later, it reverses both.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0,0,0,0);
            }

        });


        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Keeps the tab indicator in step with swipes on the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Selecting a tab moves the pager to the matching page. Together with the line above, this
        // forms a two-way link, so the tab order in the layout must match the adapter's page
        // order.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Pauses the banner before the activity itself pauses.
     */
    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    /**
     * Resumes the banner only after the activity has resumed, the reverse of the order used in
     * onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mAdView.resume();
    }

    /**
     * Destroys the banner before the activity's own teardown, so the ad view releases its
     * resources while the activity is still intact.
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
         * Speech engine for the vocabulary page. It is created in section 1 of onCreateView and
         * stopped in onStop and when the page is hidden. onDestroyView shuts it down and sets it
         * to null.
         */
        TextToSpeech repeatTTS;
        /**
         * Stopped by onStop and setUserVisibleHint whenever it is non-null, in the same way as
         * repeatTTS.
         */
        TextToSpeech repeatTTSVoca;
        TextToSpeech repeatTTSg;
        /**
         * Holds the same array as the current section's timer listeners, so onDestroyView can
         * cancel whichever timer they last started; only slot 0 is ever written.
         */
        private CountDownTimer[] timerSlot;

        /**
         * Start/pause/resume button of the section 1 timer; its label (Start, Pause or Resume) is
         * the timer's state.
         */
        Button countTimer;
        Button countTimer2;
        Button countTimer3;
        /**
         * countTimer4, pause4 and reset4 play the same roles for the section 2 timer. Both page
         * layouts use the same ids, which are resolved against each section's own inflated view.
         */
        Button countTimer4;

        /**
         * Acts as the section 1 timer's display: its label shows the remaining time as MM:SS, or
         * Done, and the Pause and Resume branches parse it back into milliseconds.
         */
        Button pause;
        Button pause2;
        Button pause3;
        Button pause4;

        /**
         * Returns the section 1 timer to the 10:00 display and to the Start state.
         */
        Button reset;
        Button reset2;
        Button reset3;
        Button reset4;

        /**
         * Zero-padded minutes and seconds: 7 minutes 5 seconds gives 07:05.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        /**
         * Same pattern, used by the section 2 timer.
         */
        String FORMAT4 = "%02d:%02d";

        /**
         * Speaker buttons for the nine vocabulary rows of section 1; each one reads the Spanish
         * word in its own row.
         */
        Button readfirstVoca;
        Button readfirstVoca2;
        Button readfirstVoca3;
        Button readfirstVoca4;
        Button readfirstVoca5;
        Button readfirstVoca6;
        Button readfirstVoca7;
        Button readfirstVoca8;
        Button readfirstVoca9;

        FrameLayout coordinatorLayout1;

        /**
         * Options of the first practice question; rga1 groups them so only one can be checked and
         * reports each change to a listener that recolours all four.
         */
        RadioButton ra1;
        RadioButton ra2;
        RadioButton ra3;
        RadioButton ra4;
        RadioGroup rga1;

        /**
         * Options and group of the second practice question, handled the same way as the first.
         */
        RadioButton rb1;
        RadioButton rb2;
        RadioButton rb3;
        RadioButton rb4;
        RadioGroup rgb1;

        /**
         * Options and group of the third practice question.
         */
        RadioButton rc1;
        RadioButton rc2;
        RadioButton rc3;
        RadioButton rc4;
        RadioGroup rgc1;

        /**
         * Options and group of the fourth practice question.
         */
        RadioButton rd1;
        RadioButton rd2;
        RadioButton rd3;
        RadioButton rd4;
        RadioGroup rgd1;



        /**
         * Empty public constructor, which the fragment framework needs to recreate the fragment;
         * setup data must therefore go through newInstance's arguments, not constructor
         * parameters.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // Stores the section number in the argument bundle, which the framework keeps when it
            // recreates the fragment, so onCreateView still finds the number after a configuration
            // change or restore.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Builds the page for the section number stored by newInstance: 1 gives the vocabulary
         * page and 2 the practice page. Any other number matches no case, and the method returns a
         * null view. The adapter creates only sections 1 and 2.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = null;




            // Relies on the argument bundle set by newInstance.
            switch(getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    // Inflates with attachToRoot false because the pager attaches the returned
                    // view itself.
                    rootView = inflater.inflate(R.layout.fragment_twenty_third_lesson, container, false);

                    // The engine initialises asynchronously, and its onInit is empty, so the
                    // language and rate are applied on every click instead of once here.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Spanish words read aloud by the row buttons; they are final so the click
                    // listeners can capture them.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    final TextView voca9 = (TextView) rootView.findViewById(R.id.spanishWord9);

                    // English line of each row; it is only touched to hide it together with its
                    // word when the word is empty.
                    TextView vocaEng1 = (TextView) rootView.findViewById(R.id.grammarexEng);
                    TextView vocaEng2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    TextView vocaEng3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    TextView vocaEng4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    TextView vocaEng5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    TextView vocaEng6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    TextView vocaEng7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    TextView vocaEng8 = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    TextView vocaEng9 = (TextView) rootView.findViewById(R.id.grammarexEng9);
                    // Dividers after rows one to eight; the ninth row has none, so hiding that row
                    // below touches three views instead of four.
                    View line01 = (View) rootView.findViewById(R.id.line01);
                    View line02 = (View) rootView.findViewById(R.id.line02);
                    View line03 = (View) rootView.findViewById(R.id.line03);
                    View line04 = (View) rootView.findViewById(R.id.line04);
                    View line05 = (View) rootView.findViewById(R.id.line05);
                    View line06 = (View) rootView.findViewById(R.id.line06);
                    View line07 = (View) rootView.findViewById(R.id.line07);
                    View line08 = (View) rootView.findViewById(R.id.line08);



                    // Ids are looked up in rootView, the page being built, not in the activity.
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);
                    // A one-element array lets the anonymous listeners below replace the timer on
                    // each start or resume, since captured locals must be effectively final; the
                    // same array is published to timerSlot for onDestroyView.
                    final CountDownTimer[] counter1 = new CountDownTimer[1];
                    timerSlot = counter1;
                    // Uses the button's label as a three-state machine. Start creates a fresh
                    // 10-minute timer, Pause cancels it and freezes the display, and Resume builds
                    // a new timer from the displayed time. A label that matches none of the three
                    // makes the click do nothing.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer.getText().toString().equals("Start")) {
                                // 600000 ms is 10 minutes, ticking every 1000 ms. Each start or
                                // resume builds a new timer so that it can run over the remaining
                                // time rather than the full 10 minutes.
                                counter1[0] = new CountDownTimer(600000, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        // Formats the remaining time as MM:SS, taking minutes
                                        // modulo an hour and seconds modulo a minute. For 125400
                                        // ms, toMinutes gives 2 minus 0, and toSeconds gives 125
                                        // minus 120, so the display reads 02:05. Fractions of a
                                        // second are truncated.
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // On expiry the timer returns to the Start state, and the
                                    // display shows Done until the next start or reset.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                counter1[0].start();
                                // The label switches after start, so the next click takes the
                                // Pause branch.
                                countTimer.setText("Pause");


                            }else if(countTimer.getText().toString().equals("Pause")){
                                // Recovers the remaining time from the display, the only place it
                                // is kept. For example, 07:42 splits into 7 and 42, giving 7 *
                                // 60000 + 42 * 1000 = 462000 ms. Any sub-second remainder the
                                // timer still had is dropped.
                                String timer = pause.getText().toString();
                                System.out.println(timer);
                                String[] array = timer.split(":");
                                long started_milli = Integer.parseInt(array[0]) * 60000 + Integer.parseInt(array[1]) * 1000;
                                System.out.println("Date in milli :: " + started_milli);
                                // Rewrites the display from the parsed value, which yields the
                                // same MM:SS text, just before the timer is cancelled.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(started_milli) - TimeUnit.HOURS.toMinutes(
                                                TimeUnit.MILLISECONDS.toHours(started_milli)),
                                        TimeUnit.MILLISECONDS.toSeconds(started_milli) - TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes(started_milli))));
                                // After cancelling, no further ticks arrive; the paused time now
                                // lives only in the display text.
                                counter1[0].cancel();
                                countTimer.setText("Resume");
                            }else if (countTimer.getText().toString().equals("Resume")) {
                                // Same parse as the Pause branch: 03:20 gives 3 * 60000 + 20 *
                                // 1000 = 200000 ms, which becomes the length of the new timer.
                                String timer = pause.getText().toString();
                                System.out.println(timer);
                                String[] array = timer.split(":");
                                long started_milli = Integer.parseInt(array[0]) * 60000 + Integer.parseInt(array[1]) * 1000;
                                System.out.println("Date in milli :: " + started_milli);
                                // A new timer over the remaining time; its ticks and finish update
                                // the same two buttons as the timer created on Start.
                                counter1[0] = new CountDownTimer(started_milli, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                counter1[0].start();
                                // Back to the running state, so the next click pauses again.
                                countTimer.setText("Pause");
                            }

                        }
                    }) ;

                    // Reset works from any state. While running or paused, it cancels the timer,
                    // returns the label to Start and restores 10:00. In the Start state, including
                    // after Done, it only restores the 10:00 display, since slot 0 may not hold a
                    // timer yet.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer.getText().toString().equals("Pause")||countTimer.getText().toString().equals("Resume")){
                                reset.setEnabled(true);

                                countTimer.setText("Start");
                                // The cancel is needed so that no later tick overwrites the
                                // restored 10:00 text.
                                counter1[0].cancel();
                                pause.setText("10:00");
                            }else{
                                pause.setText("10:00");
                            }


                        }
                    });



                    // Each of the nine rows follows the same pattern: an empty Spanish word hides
                    // the whole row, and the row's button speaks that word.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);

                    // The word's text comes from the layout. If it is empty, the word, its English
                    // line, its button and its divider are all set to GONE, so unused rows take no
                    // space.
                    if (voca1.getText().toString().equals("")){
                        voca1.setVisibility(View.GONE);
                        vocaEng1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line01.setVisibility(View.GONE);
                    }

                    // If speech is in progress, it is stopped first, which also drops anything
                    // queued, so the clicked word replaces what was playing. Otherwise the word is
                    // added with QUEUE_ADD to an idle engine. Both paths apply the es-ES locale
                    // and a speed of 0.8.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                // Spanish as spoken in Spain, at 0.8 of normal speed; applied on
                                // each click because the engine is created without this setup.
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });


                    // Second row, with the same hiding and speaking rules as the first.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);

                    if (voca2.getText().toString().equals("")){
                        voca2.setVisibility(View.GONE);
                        vocaEng2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line02.setVisibility(View.GONE);
                    }

                    // Identical to the first row's listener except for the word it reads, voca2.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });


                    // Third row, same rules.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);

                    if (voca3.getText().toString().equals("")){
                        voca3.setVisibility(View.GONE);
                        vocaEng3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line03.setVisibility(View.GONE);
                    }
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fourth row, same rules.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);

                    if (voca4.getText().toString().equals("")){
                        voca4.setVisibility(View.GONE);
                        vocaEng4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line04.setVisibility(View.GONE);
                    }

                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fifth row, same rules.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);

                    if (voca5.getText().toString().equals("")){
                        voca5.setVisibility(View.GONE);
                        vocaEng5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line05.setVisibility(View.GONE);
                    }

                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Sixth row, same rules.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);

                    if (voca6.getText().toString().equals("")){
                        voca6.setVisibility(View.GONE);
                        vocaEng6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line06.setVisibility(View.GONE);
                    }

                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Seventh row; it hides the same four views as the other rows, in a different
                    // order.
                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);

                    if (voca7.getText().toString().equals("")){
                        voca7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        vocaEng7.setVisibility(View.GONE);
                        line07.setVisibility(View.GONE);
                    }

                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Eighth row, which has the last divider, line08.
                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);

                    if (voca8.getText().toString().equals("")){
                        voca8.setVisibility(View.GONE);
                        vocaEng8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        line08.setVisibility(View.GONE);
                    }

                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Ninth row: hiding covers only the word, the English line and the button, as
                    // there is no divider after the last row.
                    readfirstVoca9 = (Button) rootView.findViewById(R.id.readfirstcontext9);

                    if (voca9.getText().toString().equals("")){
                        voca9.setVisibility(View.GONE);
                        vocaEng9.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);
                    }

                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Ends section 1. Section 2 never creates repeatTTS, so the lifecycle methods
                    // skip it there through their null checks.
                    break;

                case 2:
                    // The practice page carries its own timer and four multiple-choice questions.
                    rootView = inflater.inflate(R.layout.fragment_twenty_third_lesson_practice, container, false);


                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4= (Button) rootView.findViewById(R.id.reset);
                    // Three slots are allocated, but as in section 1 only slot 0 is read or
                    // written; the array is shared with timerSlot for onDestroyView.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    timerSlot = counter4;
                    // Same three-state Start, Pause, Resume machine as in section 1, driven by
                    // countTimer4's label and pause4's MM:SS text.
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer4.getText().toString().equals("Start")) {
                                counter4[0] = new CountDownTimer(600000, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        // Same MM:SS arithmetic as section 1: 59000 ms gives 00
                                        // minutes and 59 seconds, so 00:59.
                                        pause4.setText("" + String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // On expiry the label returns to Start and the display reads
                                    // Done.
                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }
                                };
                                counter4[0].start();
                                countTimer4.setText("Pause");


                            }else if(countTimer4.getText().toString().equals("Pause")){
                                // Parses the display back to milliseconds: 09:58 gives 9 * 60000 +
                                // 58 * 1000 = 598000 ms.
                                String timer4 = pause4.getText().toString();
                                System.out.println(timer4);
                                String[] array = timer4.split(":");
                                long started_milli = Integer.parseInt(array[0]) * 60000 + Integer.parseInt(array[1]) * 1000;
                                System.out.println("Date in milli :: " + started_milli);
                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(started_milli) - TimeUnit.HOURS.toMinutes(
                                                TimeUnit.MILLISECONDS.toHours(started_milli)),
                                        TimeUnit.MILLISECONDS.toSeconds(started_milli) - TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes(started_milli))));
                                // Stops ticking; the paused time is kept only in pause4's text.
                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            }else if (countTimer4.getText().toString().equals("Resume")) {
                                // Reads the frozen display to size the resumed timer, exactly as
                                // the Pause branch parsed it.
                                String timer4 = pause4.getText().toString();
                                System.out.println(timer4);
                                String[] array = timer4.split(":");
                                long started_milli = Integer.parseInt(array[0]) * 60000 + Integer.parseInt(array[1]) * 1000;
                                System.out.println("Date in milli :: " + started_milli);
                                // A new timer over the parsed remainder; on finish it returns this
                                // section to the Start state.
                                counter4[0] = new CountDownTimer(started_milli, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText("" + String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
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
                    }) ;

                    // Same reset rules as section 1: cancel only while running or paused, and
                    // always restore 10:00.
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer4.getText().toString().equals("Pause")||countTimer4.getText().toString().equals("Resume")){
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                pause4.setText("10:00");
                            }else{
                                pause4.setText("10:00");
                            }


                        }
                    });


                    // Each question's four options get their text here, replacing any text from
                    // the layout; Html.fromHtml turns these plain strings into displayable text.
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);

                    ra1.setText(Html.fromHtml("vamos"));
                    ra2.setText(Html.fromHtml("voy"));
                    ra3.setText(Html.fromHtml("vais"));
                    ra4.setText(Html.fromHtml("van"));

                    // Group for the first question's options; its listener is attached further
                    // down.
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);

                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);

                    rb1.setText(Html.fromHtml("voy"));
                    rb2.setText(Html.fromHtml("va"));
                    rb3.setText(Html.fromHtml("vas"));
                    rb4.setText(Html.fromHtml("vais"));

                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);

                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);

                    rc1.setText(Html.fromHtml("va"));
                    rc2.setText(Html.fromHtml("van"));
                    rc3.setText(Html.fromHtml("vamos"));
                    rc4.setText(Html.fromHtml("vais"));

                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);

                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);

                    rd1.setText(Html.fromHtml("voy"));
                    rd2.setText(Html.fromHtml("vais"));
                    rd3.setText(Html.fromHtml("va"));
                    rd4.setText(Html.fromHtml("van"));

                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);


                    // Looked up on the practice page by its id.
                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);

                    // Recolours all four options on each change so that only the picked one stands
                    // out. If ra2 is picked it turns #4285f4; any other picked option turns
                    // #cc0000. The options not picked go grey, #777777.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {

                            // When the group is cleared, checkedId is -1; no branch matches then,
                            // and the colours stay as they were.
                            if (checkedId == ra1.getId()) {

                                ra1.setTextColor(Color.parseColor("#cc0000"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));



                            }else if (checkedId == ra2.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#4285f4"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == ra3.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#cc0000"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == ra4.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#cc0000"));
                            }

                        }

                    });


                    // Same recolouring for the second question: rb2 turns #4285f4 when picked, any
                    // other picked option turns #cc0000, and the rest go grey.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {

                            if (checkedId == rb1.getId()) {

                                rb1.setTextColor(Color.parseColor("#cc0000"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));

                            }else if (checkedId == rb2.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#4285f4"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rb3.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#cc0000"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rb4.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#cc0000"));
                            }

                        }

                    });


                    // Same recolouring for the third question: rc4 turns #4285f4 when picked, any
                    // other picked option turns #cc0000, and the rest go grey.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {

                            if (checkedId == rc1.getId()) {

                                rc1.setTextColor(Color.parseColor("#cc0000"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));

                            }else if (checkedId == rc2.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#cc0000"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rc3.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#cc0000"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rc4.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#4285f4"));
                            }

                        }

                    });

                    // Same recolouring for the fourth question: rd4 turns #4285f4 when picked, any
                    // other picked option turns #cc0000, and the rest go grey.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {

                            if (checkedId == rd1.getId()) {

                                rd1.setTextColor(Color.parseColor("#cc0000"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));

                            }else if (checkedId == rd2.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#cc0000"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rd3.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#cc0000"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rd4.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#4285f4"));
                            }

                        }

                    });
                    break;


            }
            // Null only for a section number other than 1 or 2.
            return rootView;
        }



        /**
         * Runs when the page's view is discarded. Cancelling slot 0 stops a running timer from
         * ticking into buttons that are no longer shown, and shutdown frees the speech engine.
         * Setting repeatTTS to null makes onStop and setUserVisibleHint skip it afterwards, and
         * onCreateView creates a new engine if the view is rebuilt.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // timerSlot stays null if onCreateView never reached a section, and slot 0 stays null
            // until the first Start.
            if (timerSlot != null && timerSlot[0] != null) {
                timerSlot[0].cancel();
            }
            if (repeatTTS != null) {
                repeatTTS.shutdown();
                repeatTTS = null;
            }
        }

        /**
         * Silences any speech when the fragment stops, for example when the activity leaves the
         * screen, without releasing the engines.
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
         * The pager calls this as pages change, and can do so before onCreateView, while the
         * engine fields are still null; hence the checks. repeatTTS is stopped only when the page
         * becomes hidden, while the other two engines are stopped on every call, visible or not.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (!isVisibleToUser) {// fragment is no longer visible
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
         * Once a page fragment has been created, the fragment manager keeps it, so getItem runs
         * only for pages not yet made.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Maps the zero-based page position to a one-based section: position 0 gives section 1,
         * the vocabulary page, and position 1 gives section 2, the practice page.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class above).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * Each page counted here needs a matching case in onCreateView, which returns a null view
         * for any other section number.
         */
        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }
    }
}
