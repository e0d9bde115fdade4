/*
 * Shows a four-page lesson screen: an activity hosts a swipeable pager with linked tabs and a
 * bottom banner ad, and one fragment class builds each page from the section number passed to it.
 * Every page has a ten-minute countdown. The countdown's Start/Pause/Resume state is kept in the
 * button's own label, and its remaining time is read back from the display label when pausing or
 * resuming. Pages one to three read words aloud in Spanish through a text-to-speech engine created
 * by that page, and page four is a four-question multiple-choice quiz that recolours options as
 * they are picked. The fragment's lifecycle overrides stop speech when a page stops or loses
 * visibility, and cancel the countdown and shut down the engine when the page's view is destroyed.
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
import android.text.Spanned;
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
 * Activity that owns the pager, the tab strip and the banner ad. It keeps the pager and ad view in
 * fields so the ad callbacks and the lifecycle overrides can reach them after onCreate returns.
 */
public class SixthLesson extends AppCompatActivity {


    /**
     * Adapter that gives the pager its four page fragments; it is created once in onCreate.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Pager found at R.id.container. The ad listener changes its bottom padding when an ad loads
     * or fails.
     */
    private ViewPager mViewPager;
    /**
     * Banner ad view. onPause, onResume and onDestroy pass the activity lifecycle on to it, so it
     * must be assigned in onCreate before any of those can run.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain toolbar, container, adView, tabs and fab views, because each is
        // looked up by id below and used without a null check.
        setContentView(R.layout.activity_sixth_lesson);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        // A four-page pager has at most three neighbours of the current page, so a limit of 4
        // means no page's view is dropped once built. Each page's running countdown and speech
        // engine therefore survive swiping to other tabs.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        //ADMOB
        final int paddingPixel = 50;
        // Display density is pixels per dp. It is read once here so the ad listener can reuse the
        // final padding value.
        final float density = getResources().getDisplayMetrics().density;
        // Converts 50 dp to pixels, rounding to nearest by adding 0.5 before the int cast. At
        // density 2.0 this is (int)(100 + 0.5) = 100 px; at 1.5 it is (int)(75 + 0.5) = 75 px.
        final int padding_in_px = (int) ((paddingPixel * density) + 0.5f);

        // Initialises the Mobile Ads SDK with the app id before the ad view asks for its first ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Builds a request with no extra parameters. Loading is asynchronous, and the listener
        // attached next reports whether it succeeded.
        mAdView.loadAd(adRequest);


        // Keeps the pager clear of the banner. A loaded ad is made visible and the pager gets
        // bottom padding; a failed ad is removed from the layout and the padding goes back to
        // zero.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
                // padding_in_px is the 50 dp value converted above, reserved at the bottom of the
                // pager while the banner is showing.
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int errCode) {
                super.onAdFailedToLoad(errCode);
                // GONE rather than INVISIBLE gives up the banner's space, which matches the zero
                // padding set next.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0, 0, 0, 0);
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabs);

        // These two listeners link pager and tabs both ways. A swipe moves the tab indicator, and
        // a tab tap changes the pager's page.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    protected void onPause() {
        // The ad view is paused before the activity's own pause and resumed after its resume, so
        // it is active only while the activity is in the foreground.
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the ad view once the activity is back in the foreground.
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before the activity finishes destroying, and it must not be
        // used after this call.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Static, so it holds no reference to the activity. The fragment manager passed in owns the
     * fragments it creates, and FragmentPagerAdapter keeps them in memory once made.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Maps pager positions 0 to 3 to section numbers 1 to 4, which onCreateView switches on.
         * Position 2, for example, becomes section 3 and builds the grammar layout.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * Must stay in step with the cases in onCreateView. A count above 4 would produce section
         * numbers that fall into the default branch, which returns no view.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }

    }

    /**
     * One class serves all four pages. The section number in its arguments decides which layout is
     * inflated and which fields get filled, so an instance fills only the fields its own case
     * touches.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * Speech engine for page 1. At most one of the three engine fields is set on any instance,
         * which is why every lifecycle override checks each one for null.
         */
        TextToSpeech repeatTTS;
        /**
         * Speech engine created only by page 2.
         */
        TextToSpeech repeatTTSVoca;
        /**
         * Speech engine created only by page 3.
         */
        TextToSpeech repeatTTSg;
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Two zero-padded, two-digit fields for minutes and seconds, so 7 minutes 5 seconds prints
         * as 07:05. Each page formats with its own copy, and the Pause and Resume parsing depends
         * on this mm:ss shape.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";
        /**
         * Quiz options for page 4: questions a to d with four options each. They are assigned only
         * in case 4.
         */
        RadioButton ra1, ra2, ra3, ra4, rb1, rb2, rb3, rb4, rc1, rc2, rc3, rc4, rd1, rd2, rd3, rd4;
        RadioGroup rga1, rgb1, rgc1, rgd1;
        /**
         * Speak buttons and per-page timer controls. The numbered copies belong to different
         * pages, so an instance uses only the set that matches its section.
         */
        Button readfirstVoca, readfirstVoca2, readfirstVoca3, readfirstVoca4, readfirstVoca5, readfirstVoca6, readfirstVoca7,
                readfirstVoca8, countTimer, countTimer2, countTimer3, countTimer4, pause, pause2, pause3, pause4, reset, reset2, reset3, reset4;
        FrameLayout coordinatorLayout1;
        /**
         * Points to the same array in which the current page's listeners store their running
         * countdown, so onDestroyView can cancel it.
         */
        private CountDownTimer[] timers;


        /**
         * Empty public constructor that lets the framework recreate the fragment. Creation with a
         * section number goes through newInstance.
         */
        public PlaceholderFragment() {
        }

        /**
         * Stores the section number in the arguments bundle rather than a field, because the
         * fragment system saves and restores arguments along with the fragment.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Builds one page. The switch picks the layout and wiring by section number, and each case
         * attaches listeners that capture its views as finals, so they work for as long as that
         * view lives.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            View rootView;
            // getArguments() is set only when the fragment came from newInstance or was restored
            // from one. Values 1 to 4 select a page.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    // Page 1: eight word rows, each with a speak button, a companion text and a
                    // divider, plus the timer controls.
                    rootView = inflater.inflate(R.layout.fragment_sixth_lesson, container, false);
                    // The init callback does nothing, so no language or status check happens at
                    // startup. Language and rate are set on each click instead.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });
                    // Declared final so the click listeners below can read the word's current text
                    // at the moment of the click.
                    final TextView voca1 = rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = rootView.findViewById(R.id.spanishWord8);

                    // Companion text for each row. It is used only to hide the row when that row's
                    // word is empty.
                    TextView g1 = rootView.findViewById(R.id.grammarexEng);
                    TextView g2 = rootView.findViewById(R.id.grammarexEng2);
                    TextView g3 = rootView.findViewById(R.id.grammarexEng3);
                    TextView g4 = rootView.findViewById(R.id.grammarexEng4);
                    TextView g5 = rootView.findViewById(R.id.grammarexEng5);
                    TextView g6 = rootView.findViewById(R.id.grammarexEng6);
                    TextView g7 = rootView.findViewById(R.id.grammarexEng7);
                    TextView g8 = rootView.findViewById(R.id.grammarexEng8);

                    // Seven dividers for eight rows. The last row has no divider, so its
                    // empty-text check hides three views instead of four.
                    View line01 = rootView.findViewById(R.id.line01);
                    View line02 = rootView.findViewById(R.id.line02);
                    View line03 = rootView.findViewById(R.id.line03);
                    View line04 = rootView.findViewById(R.id.line04);
                    View line05 = rootView.findViewById(R.id.line05);
                    View line06 = rootView.findViewById(R.id.line06);
                    View line07 = rootView.findViewById(R.id.line07);

                    // REVIEW: TIMER
                    countTimer = rootView.findViewById(R.id.countDown);
                    // countDown is the Start/Pause/Resume button, pauseit is the mm:ss display and
                    // reset is the reset button. These ids repeat in all four page layouts.
                    pause = rootView.findViewById(R.id.pauseit);
                    reset = rootView.findViewById(R.id.reset);

                    // A one-slot array acts as a mutable holder. Anonymous listeners can capture
                    // only effectively final locals, yet each Start or Resume has to put a new
                    // CountDownTimer in place.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    // Shares the holder with the field, so onDestroyView cancels whatever
                    // countdown is in slot 0 at that moment.
                    timers = counter;

                    // The button label is the timer state. Start creates a 10-minute countdown and
                    // shows Pause; Pause cancels it and shows Resume; Resume starts a new
                    // countdown from the displayed time and shows Pause; finishing shows Start
                    // again. Any other label makes a click do nothing.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (countTimer.getText().toString().equals("Start")) {
                                // 600000 ms is ten minutes, with a tick every 1000 ms. Each tick
                                // writes the remaining time into the display label, which is the
                                // only place that value is kept.
                                counter[0] = new CountDownTimer(600000, 1000) {
                                    // 1000 = 1 second interval
                                    public void onTick(long millisUntilFinished) {
                                        // Computes minutes within the hour and seconds within the
                                        // minute. For 465000 ms, toMinutes gives 7 minus 0
                                        // hour-minutes, and toSeconds gives 465 minus 420, so the
                                        // label reads 07:45. Subtracting whole hours keeps minutes
                                        // under 60.
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // On finish the button goes back to Start and the display
                                    // shows Done. The next Start click then begins a fresh
                                    // ten-minute run.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");

                                    }
                                };
                                // onTick is delivered through the timer's main-thread handler, so
                                // the display first changes after this click handler returns.
                                counter[0].start();

                                // From here on, the button's text is the only record that a
                                // countdown is running.
                                countTimer.setText("Pause");

                            } else if (countTimer.getText().toString().equals("Pause")) {
                                // The remaining time is read back from the display rather than
                                // from the timer, so it is accurate only to the second and
                                // requires the label to be in mm:ss form.
                                String ms = pause.getText().toString();
                                System.out.println(ms);
                                // Splitting 07:45 gives 07 and 45, and the next statement computes
                                // 45 × 1000 + 7 × 60000 = 465000 ms. The display must hold a colon
                                // here, or s[1] is out of range.
                                String[] s = ms.split(":");
                                // convert every minute and second
                                long milis = Integer.parseInt(s[1]) * 1000 + Integer.parseInt(s[0]) * 60000;
                                System.out.println("Date in milli :: " + milis);
                                // Writes the parsed value back through FORMAT, so the frozen label
                                // is in two-digit mm:ss form again; 465000 ms shows as 07:45.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(milis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milis)),
                                        TimeUnit.MILLISECONDS.toSeconds(milis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milis))));
                                // Cancelling stops any further ticks, so the display keeps the
                                // time it showed at the moment of pausing.
                                counter[0].cancel();
                                countTimer.setText("Resume");
                            } else if (countTimer.getText().toString().equals("Resume")) {
                                // Resume starts from the value on the display; 07:45 gives a new
                                // 465000 ms countdown. A new timer replaces the cancelled one in
                                // counter[0], because CountDownTimer has no way to continue from
                                // its remaining time.
                                String ms = pause.getText().toString();
                                System.out.println(ms);
                                String[] s = ms.split(":");
                                // convert every minute and second
                                long milis = Integer.parseInt(s[1]) * 1000 + Integer.parseInt(s[0]) * 60000;
                                System.out.println("Date in milli :: " + milis);
                                // Same tick and finish handling as the Start branch; only the
                                // length differs.
                                counter[0] = new CountDownTimer(milis, 1000) {
                                    // 1000 = 1 second interval
                                    public void onTick(long millisUntilFinished) {
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");

                                    }
                                };
                                counter[0].start();

                                // Back to Pause, so the next click takes the pause branch again.
                                countTimer.setText("Pause");
                            }
                        }
                    });

                    // Reset always returns the display to 10:00. While running or paused, it also
                    // cancels the countdown and sets the button to Start, so the next click begins
                    // a full ten-minute run.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A countdown exists in counter[0] in these two states. In the Start
                            // state the slot may still be null, which is why the else branch
                            // changes only the label.
                            if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                counter[0].cancel();
                                // 10:00 matches the 600000 ms length a new Start uses.
                                pause.setText("10:00");
                            } else {
                                pause.setText("10:00");
                            }

                        }
                    });
                    //  -------------------------- TimeR END ------------------------
                    // REVIEW : TEXT TO SPEECH
                    readfirstVoca = rootView.findViewById(R.id.readfirstcontext1);
                    // A row whose word text is empty in the layout is hidden together with its
                    // companion text, speak button and divider. The layout's texts therefore
                    // decide how many of the eight rows appear.
                    if (voca1.getText().toString().equals("")) {
                        voca1.setVisibility(View.GONE);
                        g1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line01.setVisibility(View.GONE);
                    }
                    // Each speak button reads its word when clicked, sets Spanish (Spain) and a
                    // speech rate of 0.8, and queues the text on this page's engine.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If speech is in progress, stop() ends it and empties the queue, so
                            // the QUEUE_ADD below plays the new word at once instead of after the
                            // old one. When idle, both branches do the same work.
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                // A rate of 0.8 is below the engine's normal 1.0, giving slower
                                // speech.
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Rows 2 to 8 repeat row 1's pattern, each with its own word, companion text,
                    // button and divider.
                    readfirstVoca2 = rootView.findViewById(R.id.readfirstcontext2);
                    if (voca2.getText().toString().equals("")) {
                        voca2.setVisibility(View.GONE);
                        g2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line02.setVisibility(View.GONE);
                    }
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca3 = rootView.findViewById(R.id.readfirstcontext3);
                    if (voca3.getText().toString().equals("")) {
                        voca3.setVisibility(View.GONE);
                        g3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line03.setVisibility(View.GONE);
                    }
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca4 = rootView.findViewById(R.id.readfirstcontext4);
                    if (voca4.getText().toString().equals("")) {
                        voca4.setVisibility(View.GONE);
                        g4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line04.setVisibility(View.GONE);
                    }
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca5 = rootView.findViewById(R.id.readfirstcontext5);
                    if (voca5.getText().toString().equals("")) {
                        voca5.setVisibility(View.GONE);
                        g5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line05.setVisibility(View.GONE);
                    }
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca6 = rootView.findViewById(R.id.readfirstcontext6);
                    if (voca6.getText().toString().equals("")) {
                        voca6.setVisibility(View.GONE);
                        g6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line06.setVisibility(View.GONE);
                    }
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca7 = rootView.findViewById(R.id.readfirstcontext7);
                    if (voca7.getText().toString().equals("")) {
                        voca7.setVisibility(View.GONE);
                        g7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line07.setVisibility(View.GONE);
                    }
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca8 = rootView.findViewById(R.id.readfirstcontext8);
                    // Row 8 has no divider, so only three views are hidden.
                    if (voca8.getText().toString().equals("")) {
                        voca8.setVisibility(View.GONE);
                        g8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                    }
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    break;
                // Page 2: six spoken words with the same timer, spoken on repeatTTSVoca. Unlike
                // page 1, a row is not hidden when its text is empty.
                case 2:
                    rootView = inflater.inflate(R.layout.fragment_sixth_lesson_vocab, container, false);
                    // REVIEW: TIMER
                    countTimer2 = rootView.findViewById(R.id.countDown);
                    pause2 = rootView.findViewById(R.id.pauseit);
                    reset2 = rootView.findViewById(R.id.reset);

                    // Page 2's own one-slot holder; timers points here on a page-2 instance.
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    timers = counter2;

                    // Same label-driven state machine as page 1, bound to countTimer2, pause2 and
                    // counter2.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (countTimer2.getText().toString().equals("Start")) {
                                counter2[0] = new CountDownTimer(600000, 1000) {
                                    // 1000 = 1 second interval
                                    public void onTick(long millisUntilFinished) {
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

                            } else if (countTimer2.getText().toString().equals("Pause")) {
                                String ms = pause2.getText().toString();
                                System.out.println(ms);
                                String[] s = ms.split(":");
                                // convert every minute and second
                                long milis = Integer.parseInt(s[1]) * 1000 + Integer.parseInt(s[0]) * 60000;
                                System.out.println("Date in milli :: " + milis);
                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(milis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milis)),
                                        TimeUnit.MILLISECONDS.toSeconds(milis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milis))));
                                counter2[0].cancel();
                                countTimer2.setText("Resume");
                            } else if (countTimer2.getText().toString().equals("Resume")) {
                                String ms = pause2.getText().toString();
                                System.out.println(ms);
                                String[] s = ms.split(":");
                                // convert every minute and second
                                long milis = Integer.parseInt(s[1]) * 1000 + Integer.parseInt(s[0]) * 60000;
                                System.out.println("Date in milli :: " + milis);
                                counter2[0] = new CountDownTimer(milis, 1000) {
                                    // 1000 = 1 second interval
                                    public void onTick(long millisUntilFinished) {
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
                        @Override
                        public void onClick(View v) {
                            if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                pause2.setText("10:00");
                            } else {
                                pause2.setText("10:00");
                            }

                        }
                    });
                    //  -------------------------- TimeR END ------------------------
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    // REVIEW : TEXT TO SPEECH
                    final TextView voca12 = rootView.findViewById(R.id.spanishWord);
                    final TextView voca22 = rootView.findViewById(R.id.spanishWord2);
                    final TextView voca32 = rootView.findViewById(R.id.spanishWord3);
                    final TextView voca42 = rootView.findViewById(R.id.spanishWord4);
                    final TextView voca52 = rootView.findViewById(R.id.spanishWord5);
                    final TextView voca62 = rootView.findViewById(R.id.spanishWord6);


                    // Speak buttons 1 to 6 follow page 1's listener pattern on repeatTTSVoca. The
                    // readfirstVoca fields can be reused because an instance runs only one case,
                    // and each listener reads the engine field at click time.
                    readfirstVoca = rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca12.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca12.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca2 = rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca22.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca22.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca3 = rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca32.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca32.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca4 = rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca42.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca42.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca5 = rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca52.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca52.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca6 = rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca62.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca62.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });


                    break;
                // Page 3: grammar layout with the timer and six spoken examples on repeatTTSg,
                // wired the same way as page 2.
                case 3:
                    rootView = inflater.inflate(R.layout.fragment_sixth_lesson_grammar, container, false);
                    // REVIEW: TIMER
                    countTimer3 = rootView.findViewById(R.id.countDown);
                    pause3 = rootView.findViewById(R.id.pauseit);
                    reset3 = rootView.findViewById(R.id.reset);

                    // Page 3's holder, also shared with timers.
                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    timers = counter3;

                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (countTimer3.getText().toString().equals("Start")) {
                                counter3[0] = new CountDownTimer(600000, 1000) {
                                    // 1000 = 1 second interval
                                    public void onTick(long millisUntilFinished) {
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

                            } else if (countTimer3.getText().toString().equals("Pause")) {
                                String ms = pause3.getText().toString();
                                System.out.println(ms);
                                String[] s = ms.split(":");
                                // convert every minute and second
                                long milis = Integer.parseInt(s[1]) * 1000 + Integer.parseInt(s[0]) * 60000;
                                System.out.println("Date in milli :: " + milis);
                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(milis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milis)),
                                        TimeUnit.MILLISECONDS.toSeconds(milis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milis))));
                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            } else if (countTimer3.getText().toString().equals("Resume")) {
                                String ms = pause3.getText().toString();
                                System.out.println(ms);
                                String[] s = ms.split(":");
                                // convert every minute and second
                                long milis = Integer.parseInt(s[1]) * 1000 + Integer.parseInt(s[0]) * 60000;
                                System.out.println("Date in milli :: " + milis);
                                counter3[0] = new CountDownTimer(milis, 1000) {
                                    // 1000 = 1 second interval
                                    public void onTick(long millisUntilFinished) {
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
                        @Override
                        public void onClick(View v) {
                            if (countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")) {
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                counter3[0].cancel();
                                pause3.setText("10:00");
                            } else {
                                pause3.setText("10:00");
                            }

                        }
                    });
                    //  -------------------------- TimeR END ------------------------
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    // REVIEW : TEXT TO SPEECH
                    final TextView vocaG1 = rootView.findViewById(R.id.spanishWord);
                    final TextView vocaG2 = rootView.findViewById(R.id.spanishWord2);
                    final TextView vocaG3 = rootView.findViewById(R.id.spanishWord3);
                    final TextView vocaG4 = rootView.findViewById(R.id.spanishWord4);
                    final TextView vocaG5 = rootView.findViewById(R.id.spanishWord5);
                    final TextView vocaG6 = rootView.findViewById(R.id.spanishWord6);


                    // Buttons 1 to 6 speak vocaG1 to vocaG6 through repeatTTSg, with the same
                    // stop-then-queue handling as the other pages.
                    readfirstVoca = rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(vocaG1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(vocaG1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca2 = rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(vocaG2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(vocaG2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca3 = rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(vocaG3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(vocaG3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca4 = rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(vocaG4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(vocaG4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca5 = rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(vocaG5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(vocaG5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca6 = rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(vocaG6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(vocaG6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    break;
                // Page 4: timer plus four multiple-choice groups. It creates no speech engine, so
                // all three engine fields stay null on this instance.
                case 4:
                    rootView = inflater.inflate(R.layout.fragment_sixth_lesson_practice, container, false);

                    //  REVIEW: TIMER
                    countTimer4 = rootView.findViewById(R.id.countDown);
                    pause4 = rootView.findViewById(R.id.pauseit);
                    reset4 = rootView.findViewById(R.id.reset);

                    // Three slots are allocated, but the timer code here reads and writes only
                    // index 0, as on the other pages.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    timers = counter4;

                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (countTimer4.getText().toString().equals("Start")) {
                                counter4[0] = new CountDownTimer(600000, 1000) {
                                    // 1000 = 1 second interval
                                    public void onTick(long millisUntilFinished) {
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

                            } else if (countTimer4.getText().toString().equals("Pause")) {
                                String ms = pause4.getText().toString();
                                System.out.println(ms);
                                String[] s = ms.split(":");
                                // convert every minute and second
                                long milis = Integer.parseInt(s[1]) * 1000 + Integer.parseInt(s[0]) * 60000;
                                System.out.println("Date in milli :: " + milis);
                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(milis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milis)),
                                        TimeUnit.MILLISECONDS.toSeconds(milis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milis))));
                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            } else if (countTimer4.getText().toString().equals("Resume")) {
                                String ms = pause4.getText().toString();
                                System.out.println(ms);
                                String[] s = ms.split(":");
                                // convert every minute and second
                                long milis = Integer.parseInt(s[1]) * 1000 + Integer.parseInt(s[0]) * 60000;
                                System.out.println("Date in milli :: " + milis);
                                counter4[0] = new CountDownTimer(milis, 1000) {
                                    // 1000 = 1 second interval
                                    public void onTick(long millisUntilFinished) {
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
                        @Override
                        public void onClick(View v) {
                            if (countTimer4.getText().toString().equals("Pause") || countTimer4.getText().toString().equals("Resume")) {
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                pause4.setText("10:00");
                            } else {
                                pause4.setText("10:00");
                            }

                        }
                    });
                    //  -------------------------- TimeR END ------------------------
                    //  -------------------------- REVIEW: Checking Answer ------------------------

                    ra1 = rootView.findViewById(R.id.ra1);
                    ra2 = rootView.findViewById(R.id.ra2);
                    ra3 = rootView.findViewById(R.id.ra3);
                    ra4 = rootView.findViewById(R.id.ra4);

                    // Html.fromHtml turns each plain label into a Spanned. These strings contain
                    // no tags, so the text appears as written, accents included.
                    Spanned sra1 = Html.fromHtml("invitación");
                    Spanned sra2 = Html.fromHtml("un invitación");
                    Spanned sra3 = Html.fromHtml("una invitación");
                    Spanned sra4 = Html.fromHtml("el invitación");

                    ra1.setText(sra1);
                    ra2.setText(sra2);
                    ra3.setText(sra3);
                    ra4.setText(sra4);

                    // Group for question a; its listener below recolours ra1 to ra4.
                    rga1 = rootView.findViewById(R.id.rga1);

                    rb1 = rootView.findViewById(R.id.rb1);
                    rb2 = rootView.findViewById(R.id.rb2);
                    rb3 = rootView.findViewById(R.id.rb3);
                    rb4 = rootView.findViewById(R.id.rb4);

                    Spanned srb1 = Html.fromHtml("el");
                    Spanned srb2 = Html.fromHtml("la");
                    Spanned srb3 = Html.fromHtml("una");
                    Spanned srb4 = Html.fromHtml("none of the above");

                    rb1.setText(srb1);
                    rb2.setText(srb2);
                    rb3.setText(srb3);
                    rb4.setText(srb4);

                    rgb1 = rootView.findViewById(R.id.rgb1);

                    rc1 = rootView.findViewById(R.id.rc1);
                    rc2 = rootView.findViewById(R.id.rc2);
                    rc3 = rootView.findViewById(R.id.rc3);
                    rc4 = rootView.findViewById(R.id.rc4);

                    Spanned src1 = Html.fromHtml("hombre");
                    Spanned src2 = Html.fromHtml("autobús");
                    Spanned src3 = Html.fromHtml("taxi");
                    Spanned src4 = Html.fromHtml("aplicación");

                    rc1.setText(src1);
                    rc2.setText(src2);
                    rc3.setText(src3);
                    rc4.setText(src4);

                    rgc1 = rootView.findViewById(R.id.rgc1);

                    rd1 = rootView.findViewById(R.id.rd1);
                    rd2 = rootView.findViewById(R.id.rd2);
                    rd3 = rootView.findViewById(R.id.rd3);
                    rd4 = rootView.findViewById(R.id.rd4);

                    Spanned srd1 = Html.fromHtml("ese");
                    Spanned srd2 = Html.fromHtml("este");
                    Spanned srd3 = Html.fromHtml("esta");
                    Spanned srd4 = Html.fromHtml("estos");

                    rd1.setText(srd1);
                    rd2.setText(srd2);
                    rd3.setText(srd3);
                    rd4.setText(srd4);

                    rgd1 = rootView.findViewById(R.id.rgd1);

                    coordinatorLayout1 = rootView.findViewById(R.id.coordinatorLayout1);

                    // On each selection, the chosen option turns #cc0000 or #4285f4 and the other
                    // three reset to #777777. Changing the choice recolours the group again, with
                    // no separate submit step.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // checkedId is the RadioButton selected

                            if (checkedId == ra1.getId()) {
                                ra1.setTextColor(Color.parseColor("#cc0000"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == ra2.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#cc0000"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == ra3.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                // ra3 is the one option in this group painted #4285f4 instead of
                                // #cc0000.
                                ra3.setTextColor(Color.parseColor("#4285f4"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == ra4.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#cc0000"));
                            }

                        }

                    });

                    // Question b: rb1 is the option painted #4285f4, while rb2 to rb4 turn #cc0000
                    // when chosen.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // checkedId is the RadioButton selected

                            if (checkedId == rb1.getId()) {
                                rb1.setTextColor(Color.parseColor("#4285f4"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == rb2.getId()) {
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

                    // Question c: the #4285f4 option is the last one, rc4.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // checkedId is the RadioButton selected

                            if (checkedId == rc1.getId()) {
                                rc1.setTextColor(Color.parseColor("#cc0000"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == rc2.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#cc0000"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == rc3.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#cc0000"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == rc4.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#4285f4"));
                            }
                        }

                    });

                    // Question d: rd3 is the option given #4285f4; the other three turn #cc0000
                    // when chosen.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // checkedId is the RadioButton selected

                            if (checkedId == rd1.getId()) {
                                rd1.setTextColor(Color.parseColor("#cc0000"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == rd2.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#cc0000"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == rd3.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#4285f4"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == rd4.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#cc0000"));
                            }

                        }

                    });

                    //  -------------------------- Checking Answer END ------------------------
                    break;
                // Section numbers outside 1 to 4 yield no view. getCount returning 4 keeps the
                // adapter from asking for them.
                default:
                    rootView = null;
                    break;
            }
            // rootView is assigned in every branch of the switch, so it is definitely set here.
            return rootView;
        }

        /**
         * onStop halts any speech on this page's engine but keeps the engine, so the speak buttons
         * work again when the page comes back to the foreground.
         */
        @Override
        public void onStop() {
            super.onStop();
            if (repeatTTS != null) {
                repeatTTS.stop();
            }
            if (repeatTTSVoca != null) {
                repeatTTSVoca.stop();
            }
            if (repeatTTSg != null) {
                repeatTTSg.stop();
            }
        }

        /**
         * Cancels this page's countdown and shuts down the engine created in onCreateView.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Both checks are needed: timers is null if onCreateView never ran, and slot 0 is null
            // until Start is first pressed. Cancelling stops ticks that would otherwise keep
            // writing to the labels of the discarded view.
            if (timers != null && timers[0] != null) {
                timers[0].cancel();
            }
            // Nulling each engine after shutdown lets onStop and setUserVisibleHint skip it. A
            // later onCreateView builds a fresh engine.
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
         * The pager adapter calls this when the page becomes or stops being the current one,
         * possibly before onCreateView has run, hence the null checks on each engine.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);

            // Page 1's engine is stopped only when its page becomes hidden.
            if (!isVisibleToUser) {   // If we are becoming invisible, then...
                if (repeatTTS != null) {
                    repeatTTS.stop();
                }
            }

            // The engines of pages 2 and 3 are stopped on every call, whether the page is being
            // shown or hidden.
            if (repeatTTSVoca != null) {
                repeatTTSVoca.stop();
            }
            if (repeatTTSg != null) {
                repeatTTSg.stop();
            }
        }
    }

}
