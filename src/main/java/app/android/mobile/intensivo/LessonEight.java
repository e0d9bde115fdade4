/*
 * Runs a four-page swipeable lesson screen. The activity fills a ViewPager from
 * SectionsPagerAdapter, links a TabLayout and the pager in both directions, and loads a banner ad
 * that reserves bottom padding on the pager only once it has loaded. Each page is a
 * PlaceholderFragment whose section number, stored in its arguments, picks one of four layouts.
 * Every page gets a ten-minute study timer run by a Start/Pause/Resume button whose label doubles
 * as the timer state, the first three pages speak Spanish words through their own TextToSpeech
 * engine, and the fourth page holds four multiple-choice groups that recolor the picked option.
 * Fragment lifecycle callbacks stop or release the timers and speech engines, and the activity's
 * pause, resume and destroy are forwarded to the ad view.
 */
package app.android.mobile.intensivo;

import android.annotation.SuppressLint;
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
 * Screen for one lesson split into four tabbed pages; the ad view and pager fields are shared
 * between the ad callbacks set up in onCreate and the lifecycle overrides below.
 */
public class LessonEight extends AppCompatActivity {

    /**
     * Banner ad view looked up in onCreate; onPause, onResume and onDestroy all call into it,
     * which works because onCreate always assigns it before any of them can run.
     */
    private AdView mAdView;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;
    private ListView listview;
    /**
     * Supplies one PlaceholderFragment per page; created once in onCreate and handed to the pager.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * Builds the screen in a fixed order: layout and toolbar, then the pager and its adapter, then
     * the ad request and its listener, and last the two-way link between tabs and pager. Each view
     * found by id must exist in activity_lesson_eight, or the first call on it throws a
     * NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_eight);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the layout's toolbar act as this activity's action bar.
        setSupportActionBar(toolbar);
        // Create the adapter that will return a fragment for each of the four
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        // A limit of 4 is more than the three other pages, so swiping never tears down any page's
        // view once it is built; a timer started on one tab keeps counting while another tab is
        // shown.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // The bottom space kept for the ad is given in density-independent pixels and converted to
        // physical pixels in the next two lines.
        final int padding_in_dp = 50;
        final float scale = this.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: at
        // density 0.75, 50 * 0.75 + 0.5 = 38.0 gives 38 where truncation would give 37; at density
        // 2.0, 100.5 gives 100.
        final int padding_in_px= (int) (padding_in_dp * scale + 0.5f);
        // Initializes the ads library with the app identifier before the first ad request is built
        // below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        // A default request with no extra targeting set on the builder.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous; the outcome reaches the listener attached right after, and
        // until one of its callbacks runs the ad view keeps the visibility the layout gives it.
        mAdView.loadAd(adRequest);

        // Both callbacks change the ad's visibility and the pager's padding together, so bottom
        // space is reserved only while an ad is actually shown.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
                // Only the bottom edge gets padding_in_px; left, top and right stay 0.
                mViewPager.setPadding(0,0,0,padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // GONE rather than INVISIBLE takes the ad out of layout entirely, and the padding
                // goes back to zero to match.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0,0,0,0);
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);

        // These two listeners link both directions: swiping the pager moves the tab indicator, and
        // tapping a tab moves the pager. Dropping either one would let tabs and pages drift out of
        // step.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * The ad is paused before the superclass call and resumed after it in onResume, so the ad view
     * is idle whenever the activity is not in the foreground.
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
     * Destroys the ad view before the activity itself is torn down; mAdView is not used again
     * after this.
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
         * Section 1's timer button. Its label is the timer state, one of Start, Pause or Resume,
         * and the click handler branches on that text.
         */
        Button countTimer;
        /**
         * Section 1's time display: onTick writes the remaining time into its text as mm:ss, and
         * the pause and resume branches parse that text back into milliseconds.
         */
        Button pause;
        /**
         * Sets section 1's display back to 10:00 and, if a timer was started, cancels it.
         */
        Button reset;
        /**
         * Section 1's speech engine. It exists only between onCreateView and onDestroyView, which
         * shuts it down and sets it to null, so every lifecycle hook checks it for null first.
         */
        TextToSpeech repeatTTS;
        /**
         * Section 2's speech engine, with the same create-and-release cycle as repeatTTS.
         */
        TextToSpeech repeatTTSVoca;
        /**
         * Section 3's speech engine, with the same create-and-release cycle as repeatTTS.
         */
        TextToSpeech repeatTTSg;
        // The timer slot of the one section this instance builds, cancelled with its view.
        CountDownTimer[] timerSlot;
        /**
         * Speak buttons beside each word. One fragment instance builds only one section, so these
         * fields are reused by whichever of sections 1 to 3 it builds.
         */
        Button readfirstVoca, readfirstVoca2, readfirstVoca3, readfirstVoca4, readfirstVoca5, readfirstVoca6,
                readfirstVoca7,readfirstVoca8;
        FrameLayout coordinatorLayout1;
        /**
         * mm:ss pattern with both numbers zero-padded to two digits, so 5 minutes 7 seconds shows
         * as 05:07.
         */
        String FORMAT = "%02d:%02d";
        /**
         * Timer controls for sections 2 to 4, in the same roles that countTimer, pause and reset
         * play for section 1.
         */
        Button countTimer2, countTimer3, countTimer4;
        Button pause2, pause3, pause4;
        Button reset2, reset3, reset4;
        /**
         * The same mm:ss pattern, used by sections 2, 3 and 4 respectively.
         */
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";
        /**
         * Options and group of section 4's first quiz question; groups b, c and d below follow the
         * same four-options-plus-group layout.
         */
        RadioButton ra1, ra2, ra3, ra4;
        RadioGroup rga1;
        RadioButton rb1, rb2, rb3, rb4;
        RadioGroup rgb1;
        RadioButton rc1, rc2, rc3, rc4;
        RadioGroup rgc1;
        RadioButton rd1, rd2, rd3, rd4;
        RadioGroup rgd1;


        /**
         * Empty public constructor: the framework uses it to re-create the fragment after a
         * configuration change or process restart, and the section number then comes back from the
         * arguments bundle.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The section number goes into the arguments rather than a field so it survives
            // re-creation through the empty constructor; onCreateView reads it back.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Inflates one of four layouts chosen by the section number and wires its controls. Every
         * section gets its own timer; section 1 wires eight speak buttons and hides empty rows,
         * sections 2 and 3 wire six speak buttons each, and section 4 wires four quiz groups. A
         * number outside 1 to 4 matches no case and the method returns null; SectionsPagerAdapter
         * only ever passes 1 to 4.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = null;
            // getArguments() holds the section number only for instances made through newInstance,
            // which is how the adapter creates every page.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    // attachToRoot is false because the pager adds the returned view to its
                    // container itself.
                    rootView = inflater.inflate(R.layout.fragment_lesson_eight, container, false);
                    // A new engine for each view built. The init listener ignores the status;
                    // language and speech rate are applied on every tap instead of here.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });
                    // Word views whose text the speak buttons read aloud; the grammarEx and line
                    // views are looked up only so they can be hidden together with an empty word.
                    final TextView voca1 = rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = rootView.findViewById((R.id.spanishWord5));
                    final TextView voca6 = rootView.findViewById((R.id.spanishWord6));
                    final TextView voca7 = rootView.findViewById((R.id.spanishWord7));
                    final TextView voca8 = rootView.findViewById((R.id.spanishWord8));
                    final TextView grammarEx1 = rootView.findViewById(R.id.grammarexEng);
                    final TextView grammarEx2 = rootView.findViewById(R.id.grammarexEng2);
                    final TextView grammarEx3 = rootView.findViewById(R.id.grammarexEng3);
                    final TextView grammarEx4 = rootView.findViewById(R.id.grammarexEng4);
                    final TextView grammarEx5 =rootView.findViewById(R.id.grammarexEng5);
                    final TextView grammarEx6 =rootView.findViewById(R.id.grammarexEng6);
                    final TextView grammarEx7 = rootView.findViewById(R.id.grammarexEng7);
                    final TextView grammarEx8 = rootView.findViewById(R.id.grammarexEng8);
                    final View line1 =rootView.findViewById(R.id.line01);
                    final View line2 = rootView.findViewById(R.id.line02);
                    final View line3 = rootView.findViewById(R.id.line03);
                    final View line4 = rootView.findViewById(R.id.line04);
                    final View line5 = rootView.findViewById(R.id.line05);
                    final View line6 = rootView.findViewById(R.id.line06);
                    final View line7 = rootView.findViewById(R.id.line07);

                    // The ids countDown, pauseit and reset are the same in all four layouts; only
                    // the fields they land in differ per section.
                    countTimer = rootView.findViewById(R.id.countDown);
                    pause = rootView.findViewById(R.id.pauseit);
                    reset = rootView.findViewById(R.id.reset);

                    // A one-element array lets the anonymous listeners, which can capture only
                    // final locals, share a slot and swap in a new CountDownTimer on each Start or
                    // Resume; timerSlot keeps a reference so onDestroyView can cancel whatever
                    // timer is in it.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    timerSlot = counter;
                    // State machine keyed on the button's own label. Start creates a 10-minute
                    // timer and switches the label to Pause; Pause freezes the display, cancels
                    // the timer and shows Resume; Resume starts a new timer from the displayed
                    // time and shows Pause again. Any other label makes the click do nothing.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer.getText().toString().equals("Start")) {
                                // 1 * 1000 * 60 * 10 = 600000 ms, that is 10 minutes, with a tick
                                // every 1000 ms.
                                counter[0] = new CountDownTimer(1 * 1000 * 60 * 10, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        // Splits the remaining milliseconds into minutes within
                                        // the hour and seconds within the minute. For 125000 ms,
                                        // toMinutes gives 2 minus 0 hours' worth, and toSeconds
                                        // gives 125 minus 120 = 5, so the display reads 02:05.
                                        // Whole hours are dropped, which a 10-minute start never
                                        // reaches.
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // When the countdown runs out on its own, the label goes back
                                    // to Start so the next tap begins a fresh 10 minutes, and the
                                    // display shows Done instead of a time.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");


                                    }
                                };
                                // The label changes only after start(), so the next click lands in
                                // the Pause branch.
                                counter[0].start();
                                countTimer.setText("Pause");
                            } else if (countTimer.getText().toString().equals("Pause")) {
                                // The remaining time is held nowhere but the display, so it is
                                // read back from that mm:ss text: after splitting on the colon,
                                // index 0 is minutes and index 1 is seconds.
                                String calculate = pause.getText().toString();
                                System.out.println(calculate);
                                String[] lessonTime = calculate.split(":");
                                // Converts back to milliseconds: 02:05 gives 5 * 1000 + 2 * 60 *
                                // 1000 = 125000.
                                long time = Integer.parseInt(lessonTime[1]) * 1000 + Integer.parseInt(lessonTime[0]) * 60 * 1000;

                                System.out.println("Date in milli :: " + time);
                                // Rewrites the display from the parsed value; for a well-formed
                                // mm:ss text this is the same string, so the frozen time stays on
                                // screen once the timer is cancelled.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)),
                                        TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))));
                                // cancel() stops further onTick calls; the cancelled timer stays
                                // in the slot until a Resume or Start click replaces it.
                                counter[0].cancel();
                                countTimer.setText("Resume");
                            } else if (countTimer.getText().toString().equals("Resume")) {
                                // Resume reads the frozen display with the same parse as the Pause
                                // branch.
                                String calculate = pause.getText().toString();
                                System.out.println(calculate);
                                String[] lessonTime = calculate.split(":");
                                long time = Integer.parseInt(lessonTime[1]) * 1000 + Integer.parseInt(lessonTime[0]) * 60 * 1000;

                                System.out.println("Date in milli :: " + time);

                                // A new timer is built because a cancelled CountDownTimer cannot
                                // be continued; its length is the parsed remainder, for example
                                // 125000 ms for 02:05. The display holds whole seconds, so the
                                // restart always begins on a whole second.
                                counter[0] = new CountDownTimer(time, 1000) {
                                    @SuppressLint("SetTextI18n")
                                    public void onTick(long millisUntilFinished) {
                                        pause.setText(""+String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                counter[0].start();
                                countTimer.setText("Pause");
                            }
                        }
                    });
                    // Cancels only when the label shows a timer has been created: Pause or Resume
                    // mean a Start click already filled counter[0]. Cancelling again under Resume
                    // is harmless. With any other label only the display is reset.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                counter[0].cancel();
                                // 10:00 matches the 600000 ms that a Start click counts down from.
                                pause.setText("10:00");


                            } else {
                                pause.setText("10:00");
                            }

                        }
                    });
                    // Each of rows 1 to 8 repeats this pattern: find the speak button, hide the
                    // whole row when its word text is empty, then attach a handler that speaks
                    // that word.
                    readfirstVoca = rootView.findViewById((R.id.readfirstcontext1));
                    // The word text comes from the layout, so an empty string there marks an
                    // unused row; GONE also gives the row's space back to the rest of the layout.
                    if(voca1.getText().toString().equals("")){
                        voca1.setVisibility(View.GONE);
                        grammarEx1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    }
                    // Both branches end with the same setup and speak call. The only difference is
                    // that speech in progress is stopped first, which also drops anything queued,
                    // so QUEUE_ADD then plays this word at once instead of after earlier ones.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // isSpeaking reports on the shared engine, not on this button, so a
                            // word started by any of the section's eight buttons is cut off by a
                            // tap here.
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                // Spanish locale and a 0.8 rate, slower than the default 1.0, are
                                // applied on every tap because the init callback sets nothing.
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(.8f);
                                // The null parameter map uses the engine's default settings for
                                // this utterance.
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca2 = rootView.findViewById((R.id.readfirstcontext2));
                    if(voca2.getText().toString().equals("")){
                        voca2.setVisibility(View.GONE);
                        grammarEx2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                    }
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca3 = rootView.findViewById((R.id.readfirstcontext3));
                    if(voca3.getText().toString().equals("")){
                        voca3.setVisibility(View.GONE);
                        grammarEx3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line3.setVisibility(View.GONE);
                    }
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca4 = rootView.findViewById((R.id.readfirstcontext4));
                    if(voca4.getText().toString().equals("")){
                        voca4.setVisibility(View.GONE);
                        grammarEx4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line4.setVisibility(View.GONE);
                    }
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca5 = rootView.findViewById((R.id.readfirstcontext5));
                    if(voca5.getText().toString().equals("")){
                        voca5.setVisibility(View.GONE);
                        grammarEx5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line5.setVisibility(View.GONE);
                    }
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca6 = rootView.findViewById((R.id.readfirstcontext6));
                    if(voca6.getText().toString().equals("")){
                        voca6.setVisibility(View.GONE);
                        grammarEx6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line6.setVisibility(View.GONE);
                    }
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca7 = rootView.findViewById((R.id.readfirstcontext7));
                    if(voca7.getText().toString().equals("")){
                        voca7.setVisibility(View.GONE);
                        grammarEx7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line7.setVisibility(View.GONE);
                    }
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca8 = rootView.findViewById((R.id.readfirstcontext8));
                    // Row 8 hides only its word, example and button; no divider view is looked up
                    // for it.
                    if(voca8.getText().toString().equals("")){
                        voca8.setVisibility(View.GONE);
                        grammarEx8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                    }
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Without this break, section 1 would fall through into section 2's layout and
                    // wiring.
                    break;
                // Section 2 repeats section 1's timer on its own fields and slot, then wires six
                // speak buttons without hiding empty rows.
                case 2:
                    rootView = inflater.inflate(R.layout.fragment_eighth_lesson_vocab, container, false);
                    countTimer2 = rootView.findViewById(R.id.countDown);
                    pause2 = rootView.findViewById(R.id.pauseit);
                    reset2 = rootView.findViewById(R.id.reset);
                    // Section 2's own slot, published to timerSlot so that onDestroyView cancels
                    // this section's timer.
                    final CountDownTimer[] counter2= new CountDownTimer[1];
                    timerSlot = counter2;
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            // Same labels and transitions as section 1. Each section has its own
                            // button and slot, and the pager keeps all pages alive, so the four
                            // timers run independently and can run at the same time.
                            if(countTimer2.getText().toString().equals("Start")){

                                counter2[0] = new CountDownTimer(1 * 1000 * 60 * 10, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText(""+String.format(FORMAT2,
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

                            else if(countTimer2.getText().toString().equals("Pause")){
                                String calculate = pause2.getText().toString();
                                System.out.println(calculate);
                                String[] lessonTime = calculate.split(":");


                                // Same mm:ss to milliseconds conversion as section 1: 09:30 gives
                                // 30 * 1000 + 9 * 60 * 1000 = 570000.
                                long time = Integer.parseInt(lessonTime[1])*1000 + Integer.parseInt(lessonTime[0])*60*1000;

                                System.out.println("Date in milli :: "+time);
                                pause2.setText(""+String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)),
                                        TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))));
                                counter2[0].cancel();
                                countTimer2.setText("Resume");
                            }
                            else if(countTimer2.getText().toString().equals("Resume")){
                                String calculate = pause2.getText().toString();
                                System.out.println(calculate);
                                String[] lessonTime = calculate.split(":");


                                long time = Integer.parseInt(lessonTime[1])*1000 + Integer.parseInt(lessonTime[0])*60*1000;

                                System.out.println("Date in milli :: "+time);

                                // Fresh timer from the parsed remainder, since the cancelled one
                                // cannot be resumed.
                                counter2[0] = new CountDownTimer(time, 1000) {
                                    @SuppressLint("SetTextI18n")
                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText(""+String.format(FORMAT2,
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
                    // Same reset rule as section 1: cancel only under the Pause or Resume labels,
                    // and always show 10:00.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                pause2.setText("10:00");


                            }else {
                                pause2.setText("10:00");
                            }

                        }
                    });
                    // Section 2's own engine. The other two engine fields stay null in this
                    // instance, so the lifecycle hooks skip them.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });
                    // Six word views; they use the same ids as section 1, so the readfirstcontext
                    // buttons pair with them the same way.
                    final TextView voca1Voca = rootView.findViewById((R.id.spanishWord));
                    final TextView voca2Voca = rootView.findViewById((R.id.spanishWord2));
                    final TextView voca3Voca = rootView.findViewById((R.id.spanishWord3));
                    final TextView voca4Voca = rootView.findViewById((R.id.spanishWord4));
                    final TextView voca5Voca = rootView.findViewById((R.id.spanishWord5));
                    final TextView voca6Voca = rootView.findViewById((R.id.spanishWord6));

                    // Each button speaks the word with the same index: readfirstcontext1 reads
                    // spanishWord, readfirstcontext2 reads spanishWord2, and so on up to 6, using
                    // the same stop-then-speak rule as section 1.
                    readfirstVoca = rootView.findViewById((R.id.readfirstcontext1));
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(.8f);
                                repeatTTSVoca.speak(voca1Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(.8f);
                                repeatTTSVoca.speak(voca1Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca2 = rootView.findViewById((R.id.readfirstcontext2));
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(.8f);
                                repeatTTSVoca.speak(voca2Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(.8f);
                                repeatTTSVoca.speak(voca2Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca3 = rootView.findViewById((R.id.readfirstcontext3));
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(.8f);
                                repeatTTSVoca.speak(voca3Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(.8f);
                                repeatTTSVoca.speak(voca3Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca4 = rootView.findViewById((R.id.readfirstcontext4));
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(.8f);
                                repeatTTSVoca.speak(voca4Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(.8f);
                                repeatTTSVoca.speak(voca4Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca5 = rootView.findViewById((R.id.readfirstcontext5));
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(.8f);
                                repeatTTSVoca.speak(voca5Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(.8f);
                                repeatTTSVoca.speak(voca5Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca6 = rootView.findViewById((R.id.readfirstcontext6));
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(.8f);
                                repeatTTSVoca.speak(voca6Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(.8f);
                                repeatTTSVoca.speak(voca6Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    break;
                // Section 3 mirrors section 2 step for step, using counter3, repeatTTSg and its
                // own layout.
                case 3:
                    rootView = inflater.inflate(R.layout.fragment_eighth_lesson_grammar, container, false);
                    countTimer3 = rootView.findViewById(R.id.countDown);
                    pause3 = rootView.findViewById(R.id.pauseit);
                    reset3 = rootView.findViewById(R.id.reset);

                    // Section 3's slot, published to timerSlot for cancellation in onDestroyView.
                    final CountDownTimer[] counter3= new CountDownTimer[1];
                    timerSlot = counter3;
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            if(countTimer3.getText().toString().equals("Start")){

                                counter3[0] = new CountDownTimer(1 * 1000 * 60 * 10, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause3.setText(""+String.format(FORMAT3,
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

                            else if(countTimer3.getText().toString().equals("Pause")){
                                String calculate = pause3.getText().toString();
                                System.out.println(calculate);
                                String[] lessonTime = calculate.split(":");


                                // Same conversion again: 00:45 gives 45 * 1000 + 0 = 45000 ms.
                                long time = Integer.parseInt(lessonTime[1])*1000 + Integer.parseInt(lessonTime[0])*60*1000;

                                System.out.println("Date in milli :: "+time);
                                pause3.setText(""+String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)),
                                        TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))));
                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            }
                            else if(countTimer3.getText().toString().equals("Resume")){
                                String calculate = pause3.getText().toString();
                                System.out.println(calculate);
                                String[] lessonTime = calculate.split(":");


                                long time = Integer.parseInt(lessonTime[1])*1000 + Integer.parseInt(lessonTime[0])*60*1000;

                                System.out.println("Date in milli :: "+time);

                                // New timer from the parsed remainder, ticking every second like
                                // the others.
                                counter3[0] = new CountDownTimer(time, 1000) {
                                    @SuppressLint("SetTextI18n")
                                    public void onTick(long millisUntilFinished) {
                                        pause3.setText(""+String.format(FORMAT3,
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
                        @Override
                        public void onClick(View view) {
                            if (countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")) {
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                counter3[0].cancel();
                                pause3.setText("10:00");


                            }else {
                                pause3.setText("10:00");
                            }

                        }
                    });


                    // Section 3's engine; onStop and setUserVisibleHint stop it, and onDestroyView
                    // shuts it down.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });
                    final TextView voca1g = rootView.findViewById((R.id.spanishWord));
                    final TextView voca2g = rootView.findViewById((R.id.spanishWord2));
                    final TextView voca3g = rootView.findViewById((R.id.spanishWord3));
                    final TextView voca4g = rootView.findViewById((R.id.spanishWord4));
                    final TextView voca5g = rootView.findViewById((R.id.spanishWord5));
                    final TextView voca6g = rootView.findViewById((R.id.spanishWord6));

                    // Buttons 1 to 6 read the word views with the same index, through repeatTTSg.
                    readfirstVoca = rootView.findViewById((R.id.readfirstcontext1));
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(.8f);
                                repeatTTSg.speak(voca1g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(.8f);
                                repeatTTSg.speak(voca1g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca2 = rootView.findViewById((R.id.readfirstcontext2));
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(.8f);
                                repeatTTSg.speak(voca2g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(.8f);
                                repeatTTSg.speak(voca2g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca3 = rootView.findViewById((R.id.readfirstcontext3));
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(.8f);
                                repeatTTSg.speak(voca3g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(.8f);
                                repeatTTSg.speak(voca3g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca4 = rootView.findViewById((R.id.readfirstcontext4));
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(.8f);
                                repeatTTSg.speak(voca4g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(.8f);
                                repeatTTSg.speak(voca4g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca5 = rootView.findViewById((R.id.readfirstcontext5));
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(.8f);
                                repeatTTSg.speak(voca5g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(.8f);
                                repeatTTSg.speak(voca5g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca6 = rootView.findViewById((R.id.readfirstcontext6));
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(.8f);
                                repeatTTSg.speak(voca6g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(.8f);
                                repeatTTSg.speak(voca6g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    break;
                // Section 4 has a timer and four quiz groups but creates no speech engine, so all
                // three engine fields stay null for this instance and the null checks in the
                // lifecycle hooks skip them.
                case 4:
                    rootView = inflater.inflate(R.layout.fragment_eighth_lesson_practice, container, false);
                    countTimer4 = rootView.findViewById(R.id.countDown);
                    pause4 = rootView.findViewById(R.id.pauseit);
                    reset4 = rootView.findViewById(R.id.reset);
                    final CountDownTimer[] counter4= new CountDownTimer[3];
                    // Published to timerSlot like the other sections; the handlers and
                    // onDestroyView both use index 0.
                    timerSlot = counter4;
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            // Same Start/Pause/Resume transitions as section 1, on countTimer4 and
                            // pause4.
                            if(countTimer4.getText().toString().equals("Start")){

                                counter4[0] = new CountDownTimer(1 * 1000 * 60 * 10, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText(""+String.format(FORMAT4,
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

                            else if(countTimer4.getText().toString().equals("Pause")){
                                String calculate = pause4.getText().toString();
                                System.out.println(calculate);
                                String[] lessonTime = calculate.split(":");


                                // Same conversion: 03:20 gives 20 * 1000 + 3 * 60 * 1000 = 200000
                                // ms.
                                long time = Integer.parseInt(lessonTime[1])*1000 + Integer.parseInt(lessonTime[0])*60*1000;

                                System.out.println("Date in milli :: "+time);
                                pause4.setText(""+String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)),
                                        TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))));
                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            }
                            else if(countTimer4.getText().toString().equals("Resume")){
                                String calculate = pause4.getText().toString();
                                System.out.println(calculate);
                                String[] lessonTime = calculate.split(":");


                                long time = Integer.parseInt(lessonTime[1])*1000 + Integer.parseInt(lessonTime[0])*60*1000;

                                System.out.println("Date in milli :: "+time);

                                // Fresh timer from the parsed remainder, as in the other sections.
                                counter4[0] = new CountDownTimer(time, 1000) {
                                    @SuppressLint("SetTextI18n")
                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText(""+String.format(FORMAT4,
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
                    // Same reset rule: cancel only under Pause or Resume, and always show 10:00.
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer4.getText().toString().equals("Pause") || countTimer4.getText().toString().equals("Resume")) {
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                pause4.setText("10:00");


                            }else {
                                pause4.setText("10:00");
                            }

                        }
                    });
                    // Option labels are set in code rather than in the layout, each passed through
                    // Html.fromHtml; the strings contain no tags, so they show exactly as typed.
                    ra1= rootView.findViewById(R.id.ra1);
                    ra2= rootView.findViewById(R.id.ra2);
                    ra3=rootView.findViewById(R.id.ra3);
                    ra4=rootView.findViewById(R.id.ra4);
                    ra1.setText(Html.fromHtml("amiga"));
                    ra2.setText(Html.fromHtml("amigo"));
                    ra3.setText(Html.fromHtml("all of the above"));
                    ra4.setText(Html.fromHtml("nothing of the above"));

                    rga1= rootView.findViewById(R.id.rga1);

                    rb1 = rootView.findViewById(R.id.rb1);
                    rb2 = rootView.findViewById(R.id.rb2);
                    rb3 = rootView.findViewById(R.id.rb3);
                    rb4 = rootView.findViewById(R.id.rb4);
                    rb1.setText(Html.fromHtml("nieto"));
                    rb2.setText(Html.fromHtml("nieta"));
                    rb3.setText(Html.fromHtml("all of the above"));
                    rb4.setText(Html.fromHtml("nothing of the above"));
                    rgb1= rootView.findViewById(R.id.rgb1);

                    rc1 = rootView.findViewById(R.id.rc1);
                    rc2 = rootView.findViewById(R.id.rc2);
                    rc3 = rootView.findViewById(R.id.rc3);
                    rc4 = rootView.findViewById(R.id.rc4);
                    rc1.setText(Html.fromHtml("artiste"));
                    rc2.setText(Html.fromHtml("artista"));
                    rc3.setText(Html.fromHtml("artisto"));
                    rc4.setText(Html.fromHtml("artist"));

                    rgc1 = rootView.findViewById(R.id.rgc1);


                    rd1 = rootView.findViewById(R.id.rd1);
                    rd2 = rootView.findViewById(R.id.rd2);
                    rd3 = rootView.findViewById(R.id.rd3);
                    rd4 = rootView.findViewById(R.id.rd4);
                    rd1.setText(Html.fromHtml("estudianta"));
                    rd2.setText(Html.fromHtml("estudianto"));
                    rd3.setText(Html.fromHtml("estudiante"));
                    rd4.setText(Html.fromHtml("estudiant"));

                    rgd1 = rootView.findViewById(R.id.rgd1);

                    // Looked up from the quiz layout along with the groups.
                    coordinatorLayout1= rootView.findViewById(R.id.coordinatorLayout1);

                    // On every new selection all four options are recolored, so only the chosen
                    // one stands out: the option this listener treats as right turns #4285f4, any
                    // other picked option turns #cc0000, and the rest return to #777777. In group
                    // a the #4285f4 option is ra3.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            // i is the id of the newly checked button. A cleared group reports -1,
                            // which matches no branch and leaves the colors as they were.
                            if(i == ra1.getId()) {
                                ra1.setTextColor(Color.parseColor("#cc0000"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == ra2.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#cc0000"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == ra3.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#4285f4"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == ra4.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }
                    });
                    // Group b uses the same scheme, with rb3 as the option colored #4285f4.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            if(i == rb1.getId()) {
                                rb1.setTextColor(Color.parseColor("#cc0000"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rb2.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#cc0000"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rb3.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#4285f4"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rb4.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }
                    });
                    // Group c differs from the others: its #4285f4 option is rc2, while rc1, rc3
                    // and rc4 turn #cc0000 when picked.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            if(i == rc1.getId()) {
                                rc1.setTextColor(Color.parseColor("#cc0000"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rc2.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#4285f4"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rc3.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#cc0000"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rc4.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }
                    });
                    // Group d colors rd3 with #4285f4 and any other pick with #cc0000.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            if(i == rd1.getId()) {
                                rd1.setTextColor(Color.parseColor("#cc0000"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rd2.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#cc0000"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rd3.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#4285f4"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rd4.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }
                    });
                    break;
            }
            // The returned view becomes the page; it is null only for a section number outside 1
            // to 4.
            return rootView;
        }
        /**
         * Stopping rather than releasing keeps the engines usable if the fragment restarts with
         * the same view; only onDestroyView shuts them down.
         */
        @Override
        public void onStop() {
            super.onStop();

            // Each engine field is non-null only in the instance whose section created it, so
            // these checks skip the other two.
            if(repeatTTS!=null){
                repeatTTS.stop();
            }
            if(repeatTTSVoca!=null){
                repeatTTSVoca.stop();
            }

            if(repeatTTSg!=null){
                repeatTTSg.stop();
            }
        }

        /**
         * Runs when the page's view is torn down. The timer and engines belong to that view, and
         * onCreateView makes new ones if the view is built again.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // timerSlot stays null if no section set it, and its slot stays null until the first
            // Start click, so both are checked before cancel; cancelling stops onTick from writing
            // into views that no longer belong to a page.
            if (timerSlot != null && timerSlot[0] != null) {
                timerSlot[0].cancel();
            }

            // shutdown releases the engine. Setting the field to null afterwards keeps onStop and
            // setUserVisibleHint from calling into a released engine and tells a rebuilt view to
            // make a new one.
            if(repeatTTS!=null){
                repeatTTS.shutdown();
                repeatTTS = null;
            }
            if(repeatTTSVoca!=null){
                repeatTTSVoca.shutdown();
                repeatTTSVoca = null;
            }

            if(repeatTTSg!=null){
                repeatTTSg.shutdown();
                repeatTTSg = null;
            }
        }

        /**
         * The pager calls this when the page becomes or stops being the current one, and it can
         * run before onCreateView, while every engine field is still null. repeatTTS is stopped
         * only when the page is hidden, while the other two engines are stopped on every call.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (!isVisibleToUser){
                if(repeatTTS!=null){
                    repeatTTS.stop();}
            }
            // These two checks sit outside the visibility test, so they run whether the page is
            // being shown or hidden.
            if(repeatTTSVoca!=null){
                repeatTTSVoca.stop();}

            if(repeatTTSg!=null){
                repeatTTSg.stop();}
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Fragments are added through the FragmentManager passed in; FragmentPagerAdapter keeps
         * the ones it creates there and reuses them by position.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Positions 0 to 3 map to section numbers 1 to 4, which are the only values onCreateView
         * handles.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * Must agree with the four cases in onCreateView; a higher count would add a page whose
         * onCreateView returns null.
         */
        @Override
        public int getCount() {
            return 4;
        }
    }

}
