/*
 * Builds a four-page lesson screen. An activity hosts a ViewPager, and every page comes from one
 * fragment class that picks its layout and wiring from a 1-based section number stored in its
 * arguments by the pager adapter. Pages 1 to 3 read Spanish words aloud from their TextViews with
 * text-to-speech. Page 4 recolours multiple-choice radio options as they are picked. Each page has
 * a ten-minute countdown: its state lives in the label of a start button and its remaining time in
 * the text of a second button, so pausing and resuming parse that text back into milliseconds. The
 * activity loads a banner ad, pads the pager while the ad shows, and passes pause, resume and
 * destroy on to the ad view.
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
 * Hosts the toolbar, tab strip, pager and banner ad. The lesson content itself comes from the
 * fragments the adapter creates, so changes to what a page shows belong in PlaceholderFragment,
 * not here.
 */
public class SixteenthLesson extends AppCompatActivity {

    /**
     * Creates one PlaceholderFragment per pager position and numbers them 1 to 4 for
     * onCreateView's switch.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * Also read by the anonymous ad listener, which changes its bottom padding when the banner
     * loads or fails. It is assigned before the ad is requested, so the listener never sees it
     * unset.
     */
    private ViewPager mViewPager;
    private ListView listview;
    /**
     * Banner view. Its pause, resume and destroy calls follow the activity lifecycle methods
     * below, so it must be found in onCreate before any of them run.
     */
    private AdView mAdView;

    /**
     * Wires everything in one pass: pager and adapter first, then the ad request and its listener,
     * then two-way syncing between tabs and pager. The ad callbacks capture mViewPager and
     * padding_in_px, which is why both exist before loadAd is called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sixteenth_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the four
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // With four pages and an off-screen limit of 4, every page is within the limit of
        // whichever page is current. The pager therefore keeps all four fragment views alive while
        // swiping, and a page's countdown and speech engine survive switching tabs.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Converts 50dp to pixels, rounding to the nearest pixel. At density 2.0 this is 50*2+0.5
        // = 100.5, cast to 100; at density 1.5 it is 75.5, cast to 75. Both values are final so
        // the anonymous ad listener can capture them.
        final float scale = getResources().getDisplayMetrics().density;
        final int padding_in_px = (int) (50 * scale + 0.5f);

        // Initializes the mobile ads SDK with the app ID before the first ad request below is
        // built and sent.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        // The banner keeps whatever visibility the layout gives it until one of the listener
        // callbacks sets it explicitly.
        mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra targeting options; the same request object is used for
        // the single load below.
        AdRequest adRequest2 = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest2);

        // Shows the banner and reserves space for it only once an ad has actually arrived, and
        // collapses it on failure. This way the pager is padded exactly while a banner is on
        // screen and has no empty gap otherwise.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
                // The bottom padding equals the 50dp height computed above, so pager content ends
                // where the banner begins instead of sitting under it.
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0, 0, 0, 0);
            }
        });

        // The tab strip gets no adapter here. Its link to the pager comes only from the two
        // listeners that follow.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        // Swipes move the selected tab through this listener, and taps on a tab move the pager
        // through the next one. Both are needed for tabs and pages to stay in step in either
        // direction.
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
     * The ad is paused before the superclass call here and resumed after it in onResume, so the
     * banner runs only while the activity is fully in the foreground.
     */
    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes the banner only after the activity itself has resumed, mirroring the order used
        // in onPause.
        super.onResume();
        mAdView.resume();
    }

    /**
     * Destroys the banner before the activity's own teardown, so its resources are released while
     * the activity is still intact.
     */
    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * One class builds all four pages. The section number in its arguments selects the layout and
     * which fields get filled, so an instance uses only its own section's fields and leaves the
     * rest null. The lifecycle methods at the end rely on that and null-check every speech engine.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Argument key shared by newInstance, which writes the section number, and onCreateView,
         * which reads it back to choose a case.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Speak buttons for up to nine word rows. Sections 2 and 3 reuse the first six of these
         * fields; because one instance serves one section, they never clash.
         */
        Button readfirstVoca, readfirstVoca2, readfirstVoca3, readfirstVoca4, readfirstVoca5, readfirstVoca6, readfirstVoca7,
                readfirstVoca8, readfirstVoca9;
        /**
         * One engine per speaking section: the first for section 1, the second for section 2, the
         * third for section 3. At most one is non-null in any instance, and section 4 creates
         * none.
         */
        TextToSpeech repeatTTS, repeatTTSVoca, repeatTTSg;

        /**
         * Section 1's countdown trio. countTimer's label holds the state (Start, Pause or Resume),
         * pause shows the remaining time as mm:ss and is parsed back when pausing or resuming, and
         * reset puts the display back to 10:00.
         */
        Button countTimer;
        Button pause;
        Button reset;
        /**
         * Minutes and seconds, each zero-padded to two digits, so 9 minutes 5 seconds prints as
         * 09:05. The single colon is what the pause and resume branches split on, so the format
         * and the parser must change together.
         */
        String FORMAT = "%02d:%02d";

        /**
         * The same trio for section 2, with its own format string of identical value. The
         * countdown code in case 2 uses only these fields.
         */
        Button countTimer2;
        Button pause2;
        Button reset2;
        String FORMAT2 = "%02d:%02d";

        /**
         * The same trio for section 3, used only by case 3's countdown code.
         */
        Button countTimer3;
        Button pause3;
        Button reset3;
        String FORMAT3 = "%02d:%02d";

        /**
         * Four multiple-choice groups on the practice page. Each has four options named by group
         * letter and position; for example, rb3 is the third option of the second group.
         */
        RadioGroup rga1, rgb1, rgc1, rgd1;
        RadioButton ra1, ra2, ra3, ra4, rb1, rb2, rb3, rb4, rc1, rc2, rc3, rc4, rd1, rd2, rd3, rd4;
        FrameLayout coordinatorLayout1;

        /**
         * The same countdown trio for section 4. Its counter array has more slots than the others,
         * but only slot 0 is ever read or written.
         */
        Button countTimer4;
        Button pause4;
        Button reset4;
        String FORMAT4 = "%02d:%02d";

        // Holder of this fragment's countdown, so it can be cancelled when the view goes away.
        private CountDownTimer[] timerHolder;

        /**
         * An empty public constructor is what the framework uses to recreate the fragment.
         * Per-instance data therefore comes in through the arguments bundle rather than through
         * constructor parameters.
         */
        public PlaceholderFragment() {
        }

        /**
         * Stores the section number in the arguments bundle so it is still present when the system
         * recreates the fragment from saved state. The adapter passes position + 1, which gives 1
         * to 4.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Inflates the layout for this instance's section and wires its widgets. The four cases
         * share the same countdown logic and differ in layout, speech engine and rows. A missing
         * argument makes getInt return 0; that, or any number outside 1 to 4, matches no case, and
         * the method returns null, leaving the page without a view.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = null;

            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1: {
                    // Section 1 has nine word rows. Each row has a Spanish word view, a second
                    // text view, a speak button and a divider line, except row 9, which has no
                    // divider.
                    rootView = inflater.inflate(R.layout.fragment_sixteenth_lesson, container, false);
                    // This section's engine. The init status is ignored, so the speak buttons are
                    // active as soon as the view exists, and a tap before the engine is ready gets
                    // no special handling.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // The words are read from the layout as inflated; nothing here sets their
                    // text. Both what is spoken and which rows get hidden below depend entirely on
                    // the layout's contents.
                    TextView voca = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    TextView voca9 = (TextView) rootView.findViewById(R.id.spanishWord9);
                    TextView grammar = (TextView) rootView.findViewById(R.id.grammarexEng);
                    TextView grammar2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    TextView grammar3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    TextView grammar4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    TextView grammar5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    TextView grammar6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    TextView grammar7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    TextView grammar8 = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    TextView grammar9 = (TextView) rootView.findViewById(R.id.grammarexEng9);
                    View line1 = rootView.findViewById(R.id.line01);
                    View line2 = rootView.findViewById(R.id.line02);
                    View line3 = rootView.findViewById(R.id.line03);
                    View line4 = rootView.findViewById(R.id.line04);
                    View line5 = rootView.findViewById(R.id.line05);
                    View line6 = rootView.findViewById(R.id.line06);
                    View line7 = rootView.findViewById(R.id.line07);
                    View line8 = rootView.findViewById(R.id.line08);


                    // All four layouts use the same ids for the countdown buttons, so each case
                    // finds its own trio with the same three lookups.
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);
                    // Anonymous listeners can only capture effectively final locals, so a
                    // one-element array lets them swap the timer in slot 0. timerHolder refers to
                    // the same array, so onDestroyView can cancel whichever timer is current.
                    final CountDownTimer[] counter = {null};
                    timerHolder = counter;

                    // Behaviour depends on the button label. Start creates and starts a fresh
                    // ten-minute timer, Pause cancels it and keeps the shown time, and Resume
                    // starts a new timer from that shown time. Labels are compared as exact
                    // strings, so any text change must keep the setText calls and these
                    // comparisons in agreement.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer.getText().toString().equals("Start")) {
                                // 600000 ms is ten minutes, ticking every 1000 ms. This matches
                                // the 10:00 the reset button writes, so the display and a fresh
                                // Start agree.
                                counter[0] = new CountDownTimer(600000, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        // Minutes are total minutes minus whole hours, and seconds
                                        // are total seconds minus whole minutes. For 599000 ms:
                                        // minutes 9 - 0 = 9, seconds 599 - 540 = 59, shown as
                                        // 09:59. Values are truncated, never rounded up, and with
                                        // at most ten minutes the hour term is always 0.
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // On completion the label goes back to Start and the time
                                    // button shows Done instead of a time. The next click
                                    // therefore takes the Start branch, and the parsing branches
                                    // never see that text.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }

                                };
                                counter[0].start();
                                // Set after start so the next click on this button takes the Pause
                                // branch.
                                countTimer.setText("Pause");
                            } else if (countTimer.getText().toString().equals("Pause")) {
                                // The remaining time comes from the displayed text, not from the
                                // timer. This gives one-second granularity: any fraction of a
                                // second left at the pause is dropped.
                                String text = pause.getText().toString();
                                System.out.println(text);
                                String[] split_string = text.split(":");
                                // Turns mm:ss back into milliseconds. For 07:30 this is 30*1000 +
                                // 7*60000 = 450000. The products are computed as int, which easily
                                // holds values up to ten minutes.
                                long msTime = Integer.parseInt(split_string[1]) * 1000 + Integer.parseInt(split_string[0]) * 60000;
                                System.out.println("Date in milli :: " + msTime);
                                // Formats the parsed value back into the same mm:ss text. For text
                                // the timer itself wrote, the display is unchanged; it stays
                                // frozen at the paused value.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(msTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(msTime)),
                                        TimeUnit.MILLISECONDS.toSeconds(msTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(msTime))));
                                // Cancelling stops further ticks, so the display keeps the paused
                                // value. The cancelled object stays in slot 0 until Resume or
                                // Start replaces it, and reset can still cancel it harmlessly.
                                counter[0].cancel();
                                countTimer.setText("Resume");
                            } else if (countTimer.getText().toString().equals("Resume")) {
                                // Resume depends on the display still holding the time written
                                // during Pause. Reset changes the label away from Resume, so this
                                // branch never parses the reset text as part of a pause.
                                String text = pause.getText().toString();
                                System.out.println(text);
                                String[] split_string = text.split(":");
                                // For a display of 07:30 this gives 450000 ms, the length of the
                                // new timer created below.
                                long msTime = Integer.parseInt(split_string[1]) * 1000 + Integer.parseInt(split_string[0]) * 60000;
                                System.out.println("Date in milli :: " + msTime);
                                // A new timer is built because starting a cancelled CountDownTimer
                                // again runs its original full length, not the time that was left.
                                counter[0] = new CountDownTimer(msTime, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // Same completion handling as the first timer, since either
                                    // one may be the current timer when time runs out.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }

                                };
                                counter[0].start();
                                // Returns the state to Pause, so a further click pauses again and
                                // the cycle can repeat any number of times.
                                countTimer.setText("Pause");
                            }
                        }
                    });

                    // Cancels only when the label shows a timer exists: Pause means running,
                    // Resume means paused. Under Start, slot 0 is either null (never started) or a
                    // finished timer. Both branches restore 10:00, but only the first moves the
                    // label back to Start.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                counter[0].cancel();
                                // The same ten minutes a new Start counts down from, so the
                                // display agrees with what the next Start will do.
                                pause.setText("10:00");
                            } else {
                                pause.setText("10:00");
                            }
                        }
                    });

                    // Row 1 is hidden entirely when its word is empty; otherwise the button speaks
                    // it on tap.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);

                    // An empty row is collapsed with GONE, which removes its word, second text,
                    // speak button and divider from layout. A lesson with fewer words then shows
                    // no blank rows. The check runs once, when the view is created.
                    if (voca.getText().toString().equals("")) {
                        voca.setVisibility(View.GONE);
                        grammar.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    }

                    // If speech is already playing, it is stopped first so the tapped word starts
                    // at once instead of queuing behind it; QUEUE_ADD then appends to an empty
                    // queue. Locale es-ES and a rate of 0.8, slower than the normal 1.0, are
                    // applied before each speak call.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                // Uses the three-argument speak overload with no extra parameters.
                                // The word is read from its view at click time, not captured when
                                // the listener was built.
                                repeatTTS.speak(voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 2 follows row 1's pattern with its own word view, second text, button
                    // and divider.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);

                    // Each row checks only its own word, so any mix of filled and empty rows is
                    // handled row by row.
                    if (voca2.getText().toString().equals("")) {
                        voca2.setVisibility(View.GONE);
                        grammar2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                    }

                    // Because every button stops the shared engine first, quick taps on different
                    // rows interrupt each other rather than reading the words in sequence.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 3 has the same structure. Text changed after creation would neither hide
                    // nor reveal the row, since the check below does not run again.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);

                    if (voca3.getText().toString().equals("")) {
                        voca3.setVisibility(View.GONE);
                        grammar3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line3.setVisibility(View.GONE);
                    }

                    // Speaks row 3's word with the same stop-then-speak handling and the same
                    // locale and rate as the other rows.
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 4 is looked up and hidden by the same rule as the rows before it.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);

                    if (voca4.getText().toString().equals("")) {
                        voca4.setVisibility(View.GONE);
                        grammar4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line4.setVisibility(View.GONE);
                    }

                    // The stop call runs only when the engine reports that it is speaking;
                    // otherwise the word is simply queued on an idle engine.
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 5: the word, second text, button and divider collapse together when the
                    // word is empty.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);

                    if (voca5.getText().toString().equals("")) {
                        voca5.setVisibility(View.GONE);
                        grammar5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line5.setVisibility(View.GONE);
                    }

                    // Both branches end in the same setLanguage, setSpeechRate and speak sequence;
                    // only the preceding stop differs.
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 6 uses the same visibility rule; hiding it does not affect the rows
                    // around it.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);

                    if (voca6.getText().toString().equals("")) {
                        voca6.setVisibility(View.GONE);
                        grammar6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line6.setVisibility(View.GONE);
                    }

                    // Speaks row 6's current text on the engine shared by all nine rows of this
                    // section.
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 7 is wired like the others, with its own divider view.
                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);

                    if (voca7.getText().toString().equals("")) {
                        voca7.setVisibility(View.GONE);
                        grammar7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line7.setVisibility(View.GONE);
                    }

                    // Tapping row 7 while another row is being spoken cuts that speech off before
                    // this word starts.
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 8 is the last row with a divider of its own.
                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);

                    if (voca8.getText().toString().equals("")) {
                        voca8.setVisibility(View.GONE);
                        grammar8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        line8.setVisibility(View.GONE);
                    }

                    // Speaks row 8's word with the same locale and rate as every other row.
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 9 has no divider view, so hiding it collapses only its word, second text
                    // and speak button.
                    readfirstVoca9 = (Button) rootView.findViewById(R.id.readfirstcontext9);

                    if (voca9.getText().toString().equals("")) {
                        voca9.setVisibility(View.GONE);
                        grammar9.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);
                    }

                    // Last speak button of section 1; like the others, it reads its word at click
                    // time.
                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Ends section 1 so that case 2's setup does not also run.
                    break;
                }
                case 2: {
                    // The vocabulary page: a countdown and six speak buttons. Unlike section 1, it
                    // hides no rows; every button is wired regardless of its word's text.
                    rootView = inflater.inflate(R.layout.fragment_sixteenth_lesson_vocab, container, false);

                    // The same countdown as section 1, using the section-2 fields and a separate
                    // counter array.
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);
                    // timerHolder points at this array, so this instance cancels its own timer
                    // when its view is destroyed.
                    final CountDownTimer[] counter2 = {null};
                    timerHolder = counter2;

                    // The label-driven cycle is the same as section 1: Start to Pause to Resume
                    // and back to Pause. Only the buttons and array differ.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Start")) {
                                // A fresh ten-minute timer, replacing whatever was in slot 0,
                                // including a finished one.
                                counter2[0] = new CountDownTimer(600000, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        // Same truncating format as section 1. For example, 60000
                                        // ms remaining shows 01:00: minutes 1 - 0, seconds 60 -
                                        // 60.
                                        pause2.setText("" + String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // Completion returns this page's label to Start and shows
                                    // Done.
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }

                                };
                                counter2[0].start();
                                countTimer2.setText("Pause");
                            } else if (countTimer2.getText().toString().equals("Pause")) {
                                // Pausing parses the displayed time, so precision is whole
                                // seconds.
                                String text = pause2.getText().toString();
                                System.out.println(text);
                                String[] split_string = text.split(":");
                                // For a display of 00:05 this gives 5*1000 + 0*60000 = 5000 ms.
                                long msTime = Integer.parseInt(split_string[1]) * 1000 + Integer.parseInt(split_string[0]) * 60000;
                                System.out.println("Date in milli :: " + msTime);
                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(msTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(msTime)),
                                        TimeUnit.MILLISECONDS.toSeconds(msTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(msTime))));
                                // Stops ticking; the display keeps the time shown at the moment of
                                // the click.
                                counter2[0].cancel();
                                countTimer2.setText("Resume");
                            } else if (countTimer2.getText().toString().equals("Resume")) {
                                String text = pause2.getText().toString();
                                System.out.println(text);
                                String[] split_string = text.split(":");
                                // The same parse as in Pause, giving the length of the resumed
                                // timer.
                                long msTime = Integer.parseInt(split_string[1]) * 1000 + Integer.parseInt(split_string[0]) * 60000;
                                System.out.println("Date in milli :: " + msTime);
                                // A new timer for the remaining time, since restarting the
                                // cancelled one would run its original full length.
                                counter2[0] = new CountDownTimer(msTime, 1000) {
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

                    // Cancels only from Pause or Resume, when slot 0 holds a started timer, and
                    // always puts the display back to 10:00.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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

                    // This section's engine, created before the speak buttons. Their listeners
                    // read this field each time they are clicked.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six word views; the first six row ids match section 1's, so the same lookups
                    // apply to this layout.
                    TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // Same stop-then-speak handling as section 1, using this section's engine.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Second word, wired like the first.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Stopping an engine that is speaking lets the newly tapped word play
                            // at once.
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Third word, same handling.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                // Reads the current text of the third word view at click time.
                                repeatTTSVoca.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fourth word.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fifth word.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                // Locale and rate are applied on each tap, right before speaking.
                                repeatTTSVoca.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Sixth and last word of the vocabulary page.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    break;
                }
                case 3: {
                    // The grammar page is wired exactly like the vocabulary page, but with the
                    // section-3 countdown fields and the third speech engine.
                    rootView = inflater.inflate(R.layout.fragment_sixteenth_lesson_grammar, container, false);

                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);
                    // This page's own counter array, which timerHolder takes over for cancellation
                    // in onDestroyView.
                    final CountDownTimer[] counter3 = {null};
                    timerHolder = counter3;

                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // From Start, a fresh ten-minute timer begins and the label moves to
                            // Pause.
                            if (countTimer3.getText().toString().equals("Start")) {
                                counter3[0] = new CountDownTimer(600000, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        // Same mm:ss formatting, truncated to whole seconds.
                                        pause3.setText("" + String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // At zero the page is ready for a new Start, with Done shown
                                    // in place of a time.
                                    public void onFinish() {
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }

                                };
                                counter3[0].start();
                                countTimer3.setText("Pause");
                            } else if (countTimer3.getText().toString().equals("Pause")) {
                                String text = pause3.getText().toString();
                                System.out.println(text);
                                String[] split_string = text.split(":");
                                // Parses mm:ss into milliseconds: 02:10 becomes 10000 + 120000 =
                                // 130000.
                                long msTime = Integer.parseInt(split_string[1]) * 1000 + Integer.parseInt(split_string[0]) * 60000;
                                System.out.println("Date in milli :: " + msTime);
                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(msTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(msTime)),
                                        TimeUnit.MILLISECONDS.toSeconds(msTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(msTime))));
                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            } else if (countTimer3.getText().toString().equals("Resume")) {
                                String text = pause3.getText().toString();
                                System.out.println(text);
                                String[] split_string = text.split(":");
                                long msTime = Integer.parseInt(split_string[1]) * 1000 + Integer.parseInt(split_string[0]) * 60000;
                                System.out.println("Date in milli :: " + msTime);
                                // Resumes with a new timer of the parsed length.
                                counter3[0] = new CountDownTimer(msTime, 1000) {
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

                    // Same reset rule: cancel only from Pause or Resume, then show 10:00.
                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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

                    // Engine for the grammar page. As in the other sections, its init status is
                    // not checked.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six word views with the same ids as on the other speaking pages.
                    TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // Speaks the first word with this page's engine, stopping any speech in
                    // progress first.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Second word.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Third word.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fourth word.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fifth word.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Sixth word; the last speak button on the grammar page.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Ends section 3 so that case 4's setup does not also run.
                    break;
                }
                case 4:
                    // The practice page: a countdown plus four four-option questions. The option
                    // labels are set in code, and options change colour as they are picked. This
                    // page creates no speech engine.
                    rootView = inflater.inflate(R.layout.fragment_sixteenth_lesson_practice, container, false);

                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);
                    // Only slot 0 is used, as in the other sections. It starts null, so a reset
                    // before the first Start does not try to cancel anything.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    timerHolder = counter4;

                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The same Start, Pause and Resume cycle as the other pages, driven by
                            // this button's label.
                            if (countTimer4.getText().toString().equals("Start")) {
                                counter4[0] = new CountDownTimer(600000, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        // Same truncating mm:ss display as the other pages.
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
                                String text = pause4.getText().toString();
                                System.out.println(text);
                                String[] split_string = text.split(":");
                                // Parses the shown mm:ss into milliseconds for the paused display.
                                long msTime = Integer.parseInt(split_string[1]) * 1000 + Integer.parseInt(split_string[0]) * 60000;
                                System.out.println("Date in milli :: " + msTime);
                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(msTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(msTime)),
                                        TimeUnit.MILLISECONDS.toSeconds(msTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(msTime))));
                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            } else if (countTimer4.getText().toString().equals("Resume")) {
                                String text = pause4.getText().toString();
                                System.out.println(text);
                                String[] split_string = text.split(":");
                                long msTime = Integer.parseInt(split_string[1]) * 1000 + Integer.parseInt(split_string[0]) * 60000;
                                System.out.println("Date in milli :: " + msTime);
                                // New timer for the remaining time on resume.
                                counter4[0] = new CountDownTimer(msTime, 1000) {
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

                    // Reset cancels only from Pause or Resume and always shows 10:00.
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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

                    // The first group's four options; their labels are assigned below rather than
                    // taken from the layout.
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);

                    // fromHtml is applied to plain words with no markup, so the labels render
                    // exactly as written.
                    ra1.setText(Html.fromHtml("comemos"));
                    ra2.setText(Html.fromHtml("como"));
                    ra3.setText(Html.fromHtml("comen"));
                    ra4.setText(Html.fromHtml("come"));

                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);

                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);

                    // The second group uses the same words in a different order, so option
                    // position is not tied to a particular word.
                    rb1.setText(Html.fromHtml("como"));
                    rb2.setText(Html.fromHtml("come"));
                    rb3.setText(Html.fromHtml("comemos"));
                    rb4.setText(Html.fromHtml("comen"));

                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);

                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);
                    // Third group's labels.
                    rc1.setText(Html.fromHtml("comemos"));
                    rc2.setText(Html.fromHtml("comen"));
                    // The Unicode escape puts an accented letter into this option's label,
                    // independent of the source file's encoding.
                    rc3.setText(Html.fromHtml("com\u00e9is"));
                    rc4.setText(Html.fromHtml("comes"));

                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);

                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);
                    // Fourth group's labels.
                    rd1.setText(Html.fromHtml("comes"));
                    rd2.setText(Html.fromHtml("com\u00e9is"));
                    rd3.setText(Html.fromHtml("como"));
                    rd4.setText(Html.fromHtml("comen"));

                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);

                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);

                    // Colours the picked option by position. One fixed option per group is painted
                    // #4285f4 when picked, any other picked option #cc0000, and the three unpicked
                    // options go back to grey #777777. In this group, ra4 is the one that gets
                    // #4285f4.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int id) {
                            // A cleared selection reports id -1. That matches no branch, so the
                            // colours stay as they were.
                            if (id == ra1.getId()) {
                                ra1.setTextColor(Color.parseColor("#cc0000"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            } else if (id == ra2.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#cc0000"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            } else if (id == ra3.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#cc0000"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            } else if (id == ra4.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#4285f4"));
                            }
                        }
                    });

                    // Same colouring rule for the second group, where rb2 is the option painted
                    // #4285f4.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int id) {
                            if (id == rb1.getId()) {
                                rb1.setTextColor(Color.parseColor("#cc0000"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            } else if (id == rb2.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#4285f4"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            } else if (id == rb3.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#cc0000"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            } else if (id == rb4.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });

                    // Same colouring rule for the third group, where rc3 is the option painted
                    // #4285f4.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int id) {
                            if (id == rc1.getId()) {
                                rc1.setTextColor(Color.parseColor("#cc0000"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            } else if (id == rc2.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#cc0000"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            } else if (id == rc3.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#4285f4"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            } else if (id == rc4.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });

                    // Same colouring rule for the fourth group, where rd4 is the option painted
                    // #4285f4.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int id) {
                            if (id == rd1.getId()) {
                                rd1.setTextColor(Color.parseColor("#cc0000"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            } else if (id == rd2.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#cc0000"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            } else if (id == rd3.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#cc0000"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            } else if (id == rd4.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#4285f4"));
                            }
                        }
                    });
                    break;
            }
            // Null when no case matched the section number.
            return rootView;
        }

        /**
         * Halts any speech in progress when the fragment stops. The engines themselves are kept
         * for reuse after a restart; onDestroyView releases them.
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
         * Cancels the current countdown so its ticks no longer write into buttons of a discarded
         * view. It then shuts down whichever engine exists and nulls the field, so onStop and
         * setUserVisibleHint skip it afterwards. A recreated view builds fresh ones in
         * onCreateView.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // The first check covers a view that never set timerHolder, such as one with no
            // matching case. The second covers a page whose countdown was never started.
            if (timerHolder != null && timerHolder[0] != null) {
                timerHolder[0].cancel();
            }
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
         * Called by the pager adapter as pages change, possibly before the view exists, when all
         * three engines are still null. Section 1's engine is stopped only when the page becomes
         * hidden; the other two are stopped on every call, visible or not.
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

    /**
     * Maps pager positions 0 to 3 onto sections 1 to 4, one fragment per position.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The adapter calls this only when it has no fragment for the position yet. The +1 turns
         * position 0 into section 1, and so on up to 4.
         */
        @Override
        public Fragment getItem(int position) {
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * Must stay at 4 to match the cases in onCreateView; an extra page would get a section
         * number with no case and therefore no view.
         */
        @Override
        public int getCount() {
            return 4;
        }
    }
}
