/*
 * Shows a lesson as four swipeable tabs with an ad view below them, and wires each tab's controls.
 * Each tab is a PlaceholderFragment; its section number (1 to 4), stored in its arguments by
 * newInstance, decides in onCreateView which layout is inflated and which listeners are attached.
 * Every page gets a ten-minute countdown run by three buttons, whose labels hold the timer state.
 * Pages 1 to 3 add buttons that read the page's word views aloud in Spanish through that page's
 * own TextToSpeech engine, and page 4 recolors four groups of radio buttons as options are
 * checked. The activity passes pause, resume and destroy on to the ad view, and each fragment
 * stops speech on stop and releases its timer and engine when its view is destroyed.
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
 * Hosts the toolbar, the tab strip, the ViewPager of lesson pages and the ad view. It owns the ad
 * view's lifecycle; the pages manage their own timers and speech engines.
 */
public class FifteenthLesson extends AppCompatActivity {

    private ListView listview;
    /**
     * Supplies the four page fragments to mViewPager; it is created before the pager so it can be
     * handed over in setAdapter.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Kept as a field because the ad listener changes its bottom padding after onCreate has
     * returned, when the ad load finishes or fails.
     */
    private ViewPager mViewPager;
    /**
     * Kept as a field so onPause, onResume and onDestroy can pass lifecycle events to the same ad
     * view that onCreate loaded.
     */
    private AdView mAdView;

    /**
     * Builds the whole screen in one pass: layout and toolbar, pager and adapter, ad load with its
     * visibility listener, two-way tab sync, and the floating button. The ad listener reads
     * mViewPager, so the pager is assigned before the listener can fire.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; otherwise every lookup
        // returns null.
        setContentView(R.layout.activity_fifteenth_lesson);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the layout's Toolbar act as this activity's action bar, so menu and title handling
        // go through it.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        //*************************to fix the ad spacing********************
        // Convert the dps to pixels, based on density scale
        final int padding_in_px = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);


        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        // With four pages and a limit of four pages on each side of the current one, no page is
        // destroyed by swiping once it has been created. Each page therefore keeps its timer, its
        // speech engine and its view state while other tabs are shown.
        mViewPager.setOffscreenPageLimit(4);
        // From here on the pager asks the adapter for fragments; the adapter creates each page
        // only the first time its position is needed.
        mViewPager.setAdapter(mSectionsPagerAdapter);


        //************real adbuilder******************************************************
        //to get mobileAd started and connected with admod servers
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The ad view comes from the activity layout; its visibility and the pager's bottom
        // padding are set only by the listener below, after the load gives a result.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request runs in the background; the result comes later through the listener set on
        // the next line, never as a return value here.
        mAdView.loadAd(adRequest);
        // Keeps the pager's content clear of the ad: a loaded ad gets room at the bottom, a failed
        // one is removed and its room given back.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                // The ad view may start hidden in the layout, so it is made visible only once an
                // ad is actually there to show.
                mAdView.setVisibility(View.VISIBLE);
                // Pads the pager's bottom by the amount computed as padding_in_px, that is 50 dp
                // turned into pixels with rounding. On a screen of density 2.0 that is (int)(50 *
                // 2.0 + 0.5) = (int) 100.5 = 100 px; at density 1.5 it is (int) 75.5 = 75 px. The
                // pager's content then ends above the ad view instead of under it.
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode);
                // GONE, not INVISIBLE, so the ad view takes no layout space at all after a failed
                // load.
                mAdView.setVisibility(View.GONE);
                // Removes any padding an earlier successful load may have added, so the pages
                // reach the bottom of the screen again.
                mViewPager.setPadding(0, 0, 0, 0);
            }
        });
        //************end of real adbuilder******************************************************


        TabLayout tabLayout = findViewById(R.id.tabs);
        // Swipe to tab sync: when the pager changes page, this listener moves the tab strip's
        // selection and indicator to match.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tab to swipe sync: tapping a tab sets the pager's current item. Together with the
        // previous line this keeps both widgets showing the same position whichever one the user
        // touches.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * The ad view is paused before the activity's own pause handling runs, so it stops its work
     * while the activity is still fully set up.
     */
    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    /**
     * The reverse order of onPause: the activity resumes first, then the ad view picks up again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mAdView.resume();
    }

    /**
     * Frees the ad view's resources before the activity is torn down; the view must not be used
     * after this call.
     */
    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Maps pager positions to lesson pages. Since FragmentPagerAdapter keeps created fragments in
     * the fragment manager, getItem runs only once per position for as long as the manager keeps
     * that fragment.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions are zero-based and section numbers one-based: position 0 gives section 1
            // (lesson text), 3 gives section 4 (practice). The section number is what onCreateView
            // switches on.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Must match the number of cases handled in PlaceholderFragment.onCreateView; a count
            // above four would produce pages whose view is null.
            return 4;
        }
    }

    /**
     * One lesson page. Which of its fields are filled depends on the section number: page 1 uses
     * countTimer, pause, reset and repeatTTS; page 2 the "2" timer fields and repeatTTSVoca; page
     * 3 the "3" fields and repeatTTSg; page 4 the "4" timer fields and the radio buttons. Fields
     * for other pages stay null in a given instance.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Start button of page 1's timer. Its label is also the timer's state: "Start" means idle
         * or finished, "Pause" means running, "Resume" means paused, and the click handler
         * branches on that text.
         */
        Button countTimer;
        /**
         * Pads both fields to two digits, e.g. 9 minutes and 5 seconds become "09:05". That mm:ss
         * shape is what the pause and resume branches split on ":" to read the time back.
         */
        String FORMAT = "%02d:%02d";
        /**
         * Despite its name, this button's text is the timer display: onTick writes the remaining
         * mm:ss into it, onFinish writes "Done", and reset writes "10:00".
         */
        Button pause;
        /**
         * Reset button of page 1's timer; its handler cancels a running or paused timer and shows
         * "10:00" again.
         */
        Button reset;

        /**
         * Page 2's timer controls, with the same three-label state machine as page 1 but kept in
         * separate fields.
         */
        Button countTimer2;
        String FORMAT2 = "%02d:%02d";
        Button pause2;
        Button reset2;

        /**
         * Page 3's timer controls, handled the same way as the other pages' timers.
         */
        Button countTimer3;
        String FORMAT3 = "%02d:%02d";
        Button pause3;
        Button reset3;

        /**
         * Page 4's timer controls; on that page they sit beside the radio-button exercise.
         */
        Button countTimer4;
        String FORMAT4 = "%02d:%02d";
        Button pause4;
        Button reset4;

        /**
         * Options of the first radio group on page 4; their labels are set in code from HTML
         * strings rather than taken from the layout.
         */
        RadioButton ra1;
        RadioButton ra2;
        RadioButton ra3;
        RadioButton ra4;

        /**
         * Options of the second radio group on page 4.
         */
        RadioButton rb1;
        RadioButton rb2;
        RadioButton rb3;
        RadioButton rb4;

        /**
         * Options of the third radio group on page 4.
         */
        RadioButton rc1;
        RadioButton rc2;
        RadioButton rc3;
        RadioButton rc4;

        /**
         * Options of the fourth radio group on page 4.
         */
        RadioButton rd1;
        RadioButton rd2;
        RadioButton rd3;
        RadioButton rd4;

        /**
         * The four groups on page 4; each one gets a listener that recolors its own four options
         * when the checked one changes.
         */
        RadioGroup rga1;
        RadioGroup rgb1;
        RadioGroup rgc1;
        RadioGroup rgd1;

        FrameLayout coordinatorLayout1;


        /**
         * Buttons that read one word view aloud. These nine fields are shared by pages 1 to 3:
         * each instance fills them from its own layout, page 1 using all nine and pages 2 and 3
         * using the first six.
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


        /**
         * Bundle key that carries the section number from newInstance to onCreateView.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Speech engine of page 1, created in onCreateView and shut down and set back to null in
         * onDestroyView; onStop and setUserVisibleHint check it for null because other pages never
         * create it.
         */
        TextToSpeech repeatTTS;
        /**
         * Speech engine of page 2, same lifecycle as repeatTTS.
         */
        TextToSpeech repeatTTSVoca;
        /**
         * Speech engine of page 3, same lifecycle as repeatTTS. Page 4 creates no engine, so on
         * that page all three stay null.
         */
        TextToSpeech repeatTTSg;

        // Timer holder of this page's section, so the running timer can be cancelled with the view.
        CountDownTimer[] activeCounter;

        /**
         * The framework rebuilds fragments through this no-argument constructor, so the section
         * number must not be passed here but through the arguments bundle.
         */
        public PlaceholderFragment() {
        }

        /**
         * Preferred way to create a page: the section number goes into the arguments, which the
         * framework keeps across recreation, so a rebuilt fragment still knows which page it is.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }


        /**
         * Builds the view for this page's section and attaches all of its listeners. The timer
         * state and the speech engine live only as long as this view: onDestroyView cancels the
         * one and shuts down the other, and a new call here creates fresh ones.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInfoState) {
            View rootView = null;
            // Needs the arguments that newInstance sets. A section number outside 1 to 4 matches
            // no case and null is returned, but the adapter only gives 1 to 4.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    // Page 1: up to nine rows, each with a Spanish word view, an English view, a
                    // read-aloud button and (for rows 1 to 8) a divider below it.
                    rootView = inflater.inflate(R.layout.fragment_fifteenth_lesson, container, false);
                    // Engine setup is asynchronous; the onInit listener below ignores the status
                    // it is given, so nothing here waits for the engine to be ready.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {

                        }
                    });

                    // Declared final so the anonymous click listeners below can read each word's
                    // current text at click time.
                    final TextView voca1 = rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = rootView.findViewById(R.id.spanishWord8);
                    final TextView voca9 = rootView.findViewById(R.id.spanishWord9);

                    // Only used to hide a row's English text together with its empty Spanish word.
                    final TextView vocaEng = rootView.findViewById(R.id.grammarexEng);
                    final TextView vocaEng2 = rootView.findViewById(R.id.grammarexEng2);
                    final TextView vocaEng3 = rootView.findViewById(R.id.grammarexEng3);
                    final TextView vocaEng4 = rootView.findViewById(R.id.grammarexEng4);
                    final TextView vocaEng5 = rootView.findViewById(R.id.grammarexEng5);
                    final TextView vocaEng6 = rootView.findViewById(R.id.grammarexEng6);
                    final TextView vocaEng7 = rootView.findViewById(R.id.grammarexEng7);
                    final TextView vocaEng8 = rootView.findViewById(R.id.grammarexEng8);
                    final TextView vocaEng9 = rootView.findViewById(R.id.grammarexEng9);

                    // Eight dividers for nine rows: the last row has no divider, so row 9's hiding
                    // step below leaves one out.
                    final View v1 = rootView.findViewById(R.id.line01);
                    final View v2 = rootView.findViewById(R.id.line02);
                    final View v3 = rootView.findViewById(R.id.line03);
                    final View v4 = rootView.findViewById(R.id.line04);
                    final View v5 = rootView.findViewById(R.id.line05);
                    final View v6 = rootView.findViewById(R.id.line06);
                    final View v7 = rootView.findViewById(R.id.line07);
                    final View v8 = rootView.findViewById(R.id.line08);

                    // The three ids are shared by all four page layouts, so each page looks up the
                    // same ids in its own inflated view.
                    countTimer = rootView.findViewById(R.id.countDown);
                    pause = rootView.findViewById(R.id.pauseit);
                    reset = rootView.findViewById(R.id.reset);

                    // Holder so the listeners can replace the running timer
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    // Shares the holder with onDestroyView, which cancels whatever timer slot 0
                    // holds when this view goes away. Because listeners write into the array
                    // rather than replacing it, the field always sees the latest timer.
                    activeCounter = counter;


                    // Timer state machine keyed on this button's label. Start builds a 10-minute
                    // timer and shows "Pause"; Pause reads the remaining time from the display,
                    // cancels, and shows "Resume"; Resume builds a new timer from that remaining
                    // time and shows "Pause" again.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Idle or finished: a fresh full-length countdown begins, whatever the
                            // display showed before ("10:00", "Done" or a time left over from a
                            // reset).
                            if (countTimer.getText().toString().equals("Start")) {
                                // 600000 ms is 10 minutes, with a tick every 1000 ms; the new
                                // timer replaces whatever was in slot 0 of the holder.
                                counter[0] = new CountDownTimer(600000, 1000) {

                                    // Turns the remaining milliseconds into mm:ss for the display.
                                    // For 545000 ms, whole minutes are 9 and whole hours 0, so
                                    // minutes within the hour are 9 - 0 = 9; whole seconds are 545
                                    // and 9 minutes are 540 seconds, so seconds are 5, giving
                                    // "09:05".
                                    public void onTick(long millisUntilFinished) {

                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // Puts the label back to "Start", so the next click begins a
                                    // new 10-minute run, and shows "Done" in place of a time.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");

                                    }
                                };
                                // Ticks run on the thread that created the timer, here the main
                                // thread, so onTick and onFinish may change the buttons directly.
                                counter[0].start();
                                // The label change is what sends the next click to the Pause
                                // branch.
                                countTimer.setText("Pause");
                            } else if (countTimer.getText().toString().equals("Pause")) {
                                // Pause branch: the remaining time is not kept anywhere except in
                                // the display text, so it is read back from there.
                                String dateStartString = pause.getText().toString();
                                System.out.println(dateStartString);

                                // Parse the displayed mm:ss back into milliseconds
                                String[] mtime = dateStartString.split(":");
                                // Rebuilds milliseconds from mm:ss: "09:05" splits into ["09",
                                // "05"], giving 5 * 1000 + 9 * 60000 = 545000. The text must have
                                // that two-part form. Whatever part of a second the timer had
                                // beyond the displayed whole seconds is dropped.
                                long millisCurrent = Integer.parseInt(mtime[1]) * 1000 + Integer.parseInt(mtime[0]) * 60000;

                                System.out.println("Date in milli :: " + millisCurrent);
                                // Writes the parsed value back in the same mm:ss form, so the
                                // display holds a parsed, reformatted time, e.g. 545000 again
                                // shows "09:05".
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(millisCurrent) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisCurrent)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisCurrent) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisCurrent))));


                                // Stops the ticks so the display keeps the paused value; the
                                // Resume branch reads it from there.
                                counter[0].cancel();
                                // Sends the next click to the Resume branch and makes the reset
                                // handler treat the timer as active.
                                countTimer.setText("Resume");


                            } else if (countTimer.getText().toString().equals("Resume")) {
                                // Resume branch: reads the frozen mm:ss left by the Pause branch,
                                // the same way.
                                String dateStartString = pause.getText().toString();
                                System.out.println(dateStartString);

                                String[] mtime = dateStartString.split(":");
                                // Same parse as in the Pause branch, e.g. "04:30" gives 30 * 1000
                                // + 4 * 60000 = 270000 ms.
                                long millisCurrent = Integer.parseInt(mtime[1]) * 1000 + Integer.parseInt(mtime[0]) * 60000;

                                System.out.println("Date in milli :: " + millisCurrent);

                                // A CountDownTimer cannot be restarted from a point in the middle,
                                // so a new one is made for exactly the time that was left and put
                                // in slot 0, replacing the cancelled timer.
                                counter[0] = new CountDownTimer(millisCurrent, 1000) {

                                    public void onTick(long millisUntilFinished) {

                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // Same ending as a full run: back to "Start" and "Done", so a
                                    // finished resumed run behaves like a finished full one.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");

                                    }
                                };
                                // From here the new timer's ticks overwrite the display again
                                // every second.
                                counter[0].start();
                                // Back to the running state, so the next click pauses this new
                                // timer.
                                countTimer.setText("Pause");

                            }


                        }
                    });

                    // Reset: an active or paused timer is cancelled and the label put back to
                    // "Start"; in every state the display is set to "10:00".
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // "Pause" (running) and "Resume" (paused) are the two states in which
                            // slot 0 holds a timer that the reset must cancel.
                            if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                                reset.setEnabled(true);
                                // The label goes to "Start" so the next click of the timer button
                                // starts a fresh 10-minute run.
                                countTimer.setText("Start");
                                // Cancelling a timer that is already paused has no further effect;
                                // for a running one it stops the ticks that would otherwise
                                // overwrite "10:00".
                                counter[0].cancel();
                                // Shows the full starting time again; nothing reads this text
                                // until the next pause, since Start always builds its own
                                // 10-minute timer.
                                pause.setText("10:00");
                            } else {
                                // Idle or finished state: no timer to stop, only the display is
                                // set back, e.g. "Done" becomes "10:00".
                                pause.setText("10:00");
                            }
                        }
                    });


                    // Row 1's read-aloud button; the check below runs once, at view creation,
                    // against the text the layout provides.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // A row whose Spanish word is empty is hidden as a whole, word, English text,
                    // button and divider, so unused rows in the layout take no space.
                    if (voca1.getText().toString().equals("")) {
                        voca1.setVisibility(View.GONE);
                        vocaEng.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        v1.setVisibility(View.GONE);
                    }

                    // Reads row 1's Spanish word aloud. Both branches set the same locale and rate
                    // and queue the same text; they differ only in the stop done first when
                    // something is already playing.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // stop() drops whatever is playing and everything queued, so a tap
                            // during speech switches straight to this word instead of waiting
                            // behind the earlier ones.
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                // Spanish as spoken in Spain; it is set again on each tap, before
                                // every speak call.
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                // Slower than the normal rate of 1.0, so the words are spoken more
                                // slowly.
                                repeatTTS.setSpeechRate((float) 0.8);
                                // QUEUE_ADD appends to the engine's queue; after the stop above
                                // the queue is empty, so the word plays at once. The null argument
                                // passes no extra speech parameters.
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                // Nothing is playing, so the text is queued and spoken straight
                                // away with the same locale and rate.
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Row 2 follows row 1: hidden as a whole if its Spanish word is empty,
                    // otherwise read aloud on tap.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    if (voca2.getText().toString().equals("")) {
                        voca2.setVisibility(View.GONE);
                        vocaEng2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        v2.setVisibility(View.GONE);
                    }
                    // Same read-aloud behavior as row 1, speaking voca2 through the same page
                    // engine.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 3, hidden together with its divider v3 if its word is empty.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    if (voca3.getText().toString().equals("")) {
                        voca3.setVisibility(View.GONE);
                        vocaEng3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        v3.setVisibility(View.GONE);
                    }
                    // Reads row 3's word; a tap during any row's speech interrupts it, since all
                    // rows share repeatTTS.
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Row 4, same hide-if-empty rule.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    if (voca4.getText().toString().equals("")) {
                        voca4.setVisibility(View.GONE);
                        vocaEng4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        v4.setVisibility(View.GONE);
                    }
                    // Reads row 4's word with the shared page 1 engine.
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 5, same hide-if-empty rule.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    if (voca5.getText().toString().equals("")) {
                        voca5.setVisibility(View.GONE);
                        vocaEng5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        v5.setVisibility(View.GONE);
                    }
                    // Reads row 5's word with the shared page 1 engine.
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 6, same hide-if-empty rule.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    if (voca6.getText().toString().equals("")) {
                        voca6.setVisibility(View.GONE);
                        vocaEng6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        v6.setVisibility(View.GONE);
                    }
                    // Reads row 6's word with the shared page 1 engine.
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 7, same hide-if-empty rule.
                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);
                    if (voca7.getText().toString().equals("")) {
                        voca7.setVisibility(View.GONE);
                        vocaEng7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        v7.setVisibility(View.GONE);
                    }
                    // Reads row 7's word with the shared page 1 engine.
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 8, the last row with a divider (v8).
                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);
                    if (voca8.getText().toString().equals("")) {
                        voca8.setVisibility(View.GONE);
                        vocaEng8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        v8.setVisibility(View.GONE);
                    }
                    // Reads row 8's word with the shared page 1 engine.
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 9 is the last row; it has no divider below it.
                    readfirstVoca9 = (Button) rootView.findViewById(R.id.readfirstcontext9);
                    // Only three views are hidden here, the word, its English text and its button,
                    // since there is no v9.
                    if (voca9.getText().toString().equals("")) {
                        voca9.setVisibility(View.GONE);
                        vocaEng9.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);
                    }
                    // Reads row 9's word with the shared page 1 engine.
                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });


                    // Page 1 is complete; its view is returned at the end of the method.
                    break;

                case 2:
                    // Page 2: a timer like page 1's plus six read-aloud rows; unlike page 1, no
                    // row is hidden when its word is empty.
                    rootView = inflater.inflate(R.layout.fragment_fifteenth_lesson_vocab, container, false);

                    // Same ids as on page 1, found inside page 2's own layout, so each page's
                    // timer works only on its own views.
                    countTimer2 = rootView.findViewById(R.id.countDown);
                    pause2 = rootView.findViewById(R.id.pauseit);
                    reset2 = rootView.findViewById(R.id.reset);

                    // Page 2's own holder; each page instance has its own, so timers of different
                    // pages never touch each other.
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    // Lets onDestroyView cancel page 2's timer when this view is destroyed.
                    activeCounter = counter2;


                    // Same label-driven state machine as page 1 (Start, Pause, Resume), using page
                    // 2's fields and FORMAT2.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Start")) {
                                // Full 10-minute run, 600000 ms with 1000 ms ticks.
                                counter2[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished) {

                                        // Same mm:ss conversion as on page 1, e.g. 61000 ms gives
                                        // 1 minute and 61 - 60 = 1 second, so "01:01".
                                        pause2.setText("" + String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // Finished: label back to "Start", display "Done".
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");

                                    }
                                };
                                counter2[0].start();
                                countTimer2.setText("Pause");
                            } else if (countTimer2.getText().toString().equals("Pause")) {
                                // Pause: reads the remaining time back from page 2's display text.
                                String dateStartString = pause2.getText().toString();
                                System.out.println(dateStartString);

                                String[] mtime = dateStartString.split(":");
                                // mm:ss back to milliseconds, e.g. "00:45" gives 45 * 1000 + 0 *
                                // 60000 = 45000.
                                long millisCurrent = Integer.parseInt(mtime[1]) * 1000 + Integer.parseInt(mtime[0]) * 60000;

                                System.out.println("Date in milli :: " + millisCurrent);
                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(millisCurrent) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisCurrent)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisCurrent) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisCurrent))));


                                // Stops page 2's ticks so the display stays frozen at the paused
                                // time.
                                counter2[0].cancel();
                                countTimer2.setText("Resume");


                            } else if (countTimer2.getText().toString().equals("Resume")) {
                                // Resume: reads page 2's frozen mm:ss.
                                String dateStartString = pause2.getText().toString();
                                System.out.println(dateStartString);

                                String[] mtime = dateStartString.split(":");
                                long millisCurrent = Integer.parseInt(mtime[1]) * 1000 + Integer.parseInt(mtime[0]) * 60000;

                                System.out.println("Date in milli :: " + millisCurrent);

                                // New timer for the remaining time, stored in slot 0 in place of
                                // the cancelled one.
                                counter2[0] = new CountDownTimer(millisCurrent, 1000) {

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

                    // Same reset rules as page 1, on page 2's fields.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only the running and paused states hold a timer in slot 0 that needs
                            // cancelling.
                            if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                pause2.setText("10:00");
                            } else {
                                // In the idle or finished state only the display is changed.
                                pause2.setText("10:00");
                            }
                        }
                    });


                    // Page 2's engine, started here as the page is built; setup is asynchronous
                    // and the status is ignored.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {

                        }
                    });

                    // Six word views, read at click time. Page 2 has no English views or dividers
                    // to hide, so all six rows stay visible whatever their text.
                    final TextView voca1v = rootView.findViewById(R.id.spanishWord);
                    final TextView voca2v = rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3v = rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4v = rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5v = rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6v = rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // Reads page 2's first word with page 2's engine, using the same
                    // stop-then-queue pattern as page 1.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // A tap during speech stops it and drops the queue before this word is
                            // queued.
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                // es-ES locale and 0.8 rate are set before each call, then the
                                // word is appended to an empty queue and plays at once.
                                repeatTTSVoca.speak(voca1v.getText().toString(), TextToSpeech.QUEUE_ADD, null);


                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca1v.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    // Page 2, second word, same pattern on repeatTTSVoca.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca2v.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca2v.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    // Page 2, third word.
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca3v.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca3v.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    // Page 2, fourth word.
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca4v.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca4v.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    // Page 2, fifth word.
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca5v.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca5v.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    // Page 2, sixth and last word.
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca6v.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca6v.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });


                    // Page 2 is complete.
                    break;
                case 3:
                    // Page 3: a timer plus six read-aloud rows, built the same way as page 2 but
                    // with its own layout, fields and engine.
                    rootView = inflater.inflate(R.layout.fragment_fifteenth_lesson_grammar, container, false);

                    // Page 3's timer views, found by the ids all pages share.
                    countTimer3 = rootView.findViewById(R.id.countDown);
                    pause3 = rootView.findViewById(R.id.pauseit);
                    reset3 = rootView.findViewById(R.id.reset);

                    // Page 3's own one-slot holder, also published for onDestroyView.
                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    activeCounter = counter3;


                    // Same Start, Pause, Resume cycle as the other pages, using FORMAT3.
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer3.getText().toString().equals("Start")) {
                                // Full 10-minute countdown for page 3.
                                counter3[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished) {

                                        // Remaining time as mm:ss, e.g. 600000 ms gives 10 minutes
                                        // and 0 seconds, so "10:00".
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
                                // Pause: reads the remaining time back from page 3's display.
                                String dateStartString = pause3.getText().toString();
                                System.out.println(dateStartString);

                                String[] mtime = dateStartString.split(":");
                                // "02:10" gives 10 * 1000 + 2 * 60000 = 130000 ms.
                                long millisCurrent = Integer.parseInt(mtime[1]) * 1000 + Integer.parseInt(mtime[0]) * 60000;

                                System.out.println("Date in milli :: " + millisCurrent);
                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(millisCurrent) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisCurrent)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisCurrent) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisCurrent))));


                                // Cancels the running timer; the display keeps the paused value.
                                counter3[0].cancel();
                                countTimer3.setText("Resume");


                            } else if (countTimer3.getText().toString().equals("Resume")) {
                                // Resume: reads page 3's frozen time again.
                                String dateStartString = pause3.getText().toString();
                                System.out.println(dateStartString);

                                String[] mtime = dateStartString.split(":");
                                long millisCurrent = Integer.parseInt(mtime[1]) * 1000 + Integer.parseInt(mtime[0]) * 60000;

                                System.out.println("Date in milli :: " + millisCurrent);

                                // New timer for the remaining time, replacing the cancelled one in
                                // slot 0.
                                counter3[0] = new CountDownTimer(millisCurrent, 1000) {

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

                    // Reset for page 3, same rules as the other pages.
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


                    // Page 3's engine; stop, shutdown and the null checks elsewhere find it
                    // through repeatTTSg.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {

                        }
                    });

                    // Page 3's six word views, read at click time.
                    final TextView voca1g = rootView.findViewById(R.id.spanishWord);
                    final TextView voca2g = rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3g = rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4g = rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5g = rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6g = rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // Page 3, first word, spoken by repeatTTSg with the stop-then-queue pattern.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // Interrupts any word already playing on this page before queuing the
                            // new one.
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca1g.getText().toString(), TextToSpeech.QUEUE_ADD, null);


                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca1g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    // Page 3, second word.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca2g.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca2g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    // Page 3, third word.
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca3g.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca3g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    // Page 3, fourth word.
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca4g.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca4g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    // Page 3, fifth word.
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca5g.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca5g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    // Page 3, sixth and last word.
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca6g.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca6g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Page 3 is complete.
                    break;


                case 4:
                    // Page 4: a timer plus four radio groups whose options are recolored as they
                    // are checked; this page has no read-aloud buttons and no engine.
                    rootView = inflater.inflate(R.layout.fragment_fifteenth_lesson_practice, container, false);

                    // Page 4's timer views, found by the same ids as on the other pages.
                    countTimer4 = rootView.findViewById(R.id.countDown);
                    pause4 = rootView.findViewById(R.id.pauseit);
                    reset4 = rootView.findViewById(R.id.reset);

                    // Only slot 0 is read or written by the listeners and by onDestroyView, so
                    // that slot is the one that holds page 4's timer.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    activeCounter = counter4;


                    // Same Start, Pause, Resume cycle as the other pages, using FORMAT4.
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer4.getText().toString().equals("Start")) {
                                // Full 10-minute run for page 4.
                                counter4[0] = new CountDownTimer(600000, 1000) {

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
                                // Pause: parses page 4's display back to milliseconds.
                                String dateStartString = pause4.getText().toString();
                                System.out.println(dateStartString);

                                String[] mtime = dateStartString.split(":");
                                // "10:00" would give 0 * 1000 + 10 * 60000 = 600000 ms.
                                long millisCurrent = Integer.parseInt(mtime[1]) * 1000 + Integer.parseInt(mtime[0]) * 60000;

                                System.out.println("Date in milli :: " + millisCurrent);
                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(millisCurrent) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisCurrent)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisCurrent) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisCurrent))));


                                // Stops page 4's running timer.
                                counter4[0].cancel();
                                countTimer4.setText("Resume");


                            } else if (countTimer4.getText().toString().equals("Resume")) {
                                // Resume: reads the paused mm:ss from page 4's display.
                                String dateStartString = pause4.getText().toString();
                                System.out.println(dateStartString);

                                String[] mtime = dateStartString.split(":");
                                long millisCurrent = Integer.parseInt(mtime[1]) * 1000 + Integer.parseInt(mtime[0]) * 60000;

                                System.out.println("Date in milli :: " + millisCurrent);

                                // Restarts with what was left, in slot 0.
                                counter4[0] = new CountDownTimer(millisCurrent, 1000) {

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

                    // Reset for page 4, same rules as the other pages.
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

                    // First group's four options, labelled in code below.
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);
                    // fromHtml turns the "&aacute;" entity into an accented letter, e.g.
                    // "habl&aacute;is" shows as "habláis". Plain setText would show the entity
                    // literally.
                    ra1.setText(Html.fromHtml("hablo"));
                    // Plain words without entities are given through fromHtml too, so every
                    // option's text takes the same path.
                    ra2.setText(Html.fromHtml("habla"));
                    ra3.setText(Html.fromHtml("habl&aacute;is"));
                    ra4.setText(Html.fromHtml("hablan"));
                    // The group whose checked option drives the first color listener.
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);

                    // Second group's options; the same words appear in a different order than in
                    // the first group.
                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);
                    rb1.setText(Html.fromHtml("hablan"));
                    rb2.setText(Html.fromHtml("hablamos"));
                    rb3.setText(Html.fromHtml("habla"));
                    rb4.setText(Html.fromHtml("habl&aacute;is"));
                    // Group for the rb options.
                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);

                    // Third group's options.
                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);
                    rc1.setText(Html.fromHtml("habla"));
                    rc2.setText(Html.fromHtml("hablamos"));
                    rc3.setText(Html.fromHtml("hablo"));
                    rc4.setText(Html.fromHtml("habl&aacute;is"));
                    // Group for the rc options.
                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);

                    // Fourth group's options.
                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);
                    rd1.setText(Html.fromHtml("habla"));
                    rd2.setText(Html.fromHtml("hablamos"));
                    rd3.setText(Html.fromHtml("hablan"));
                    rd4.setText(Html.fromHtml("hablo"));
                    // Group for the rd options.
                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);

                    coordinatorLayout1 = rootView.findViewById(R.id.coordinatorLayout1);

                    // When the checked option changes, that option is colored and the other three
                    // set to "#777777". In this group ra2 gets "#4285f4" and ra1, ra3 and ra4 get
                    // "#cc0000". An id matching none of the four, such as -1 when the check is
                    // cleared, leaves all colors as they are.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Compared with each option's view id; the RadioButtons must be direct
                            // members of rga1 for their checks to come through here.
                            if (checkedId == ra1.getId()) {

                                ra1.setTextColor(Color.parseColor("#cc0000"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == ra2.getId()) {

                                ra1.setTextColor(Color.parseColor("#777777"));
                                // The only option in this group painted "#4285f4" when checked.
                                ra2.setTextColor(Color.parseColor("#4285f4"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == ra3.getId()) {

                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#cc0000"));
                                // Checking ra3 paints it "#cc0000" and greys the rest.
                                ra4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == ra4.getId()) {

                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#cc0000"));

                            }

                        }
                    });

                    // Same recoloring rule for the second group: rb2 is painted "#4285f4" when
                    // checked, the others "#cc0000", and the unchecked three "#777777".
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == rb1.getId()) {

                                rb1.setTextColor(Color.parseColor("#cc0000"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rb2.getId()) {

                                rb1.setTextColor(Color.parseColor("#777777"));
                                // The one option in this group given "#4285f4".
                                rb2.setTextColor(Color.parseColor("#4285f4"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rb3.getId()) {

                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                // Checking rb3 gives it "#cc0000" and greys the other three.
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

                    // Third group: the "#4285f4" option here is rc4; rc1, rc2 and rc3 get
                    // "#cc0000" when checked.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == rc1.getId()) {

                                rc1.setTextColor(Color.parseColor("#cc0000"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rc2.getId()) {

                                rc1.setTextColor(Color.parseColor("#777777"));
                                // Unlike the first two groups, the second option here is painted
                                // "#cc0000".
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
                                // The one option in this group given "#4285f4".
                                rc4.setTextColor(Color.parseColor("#4285f4"));

                            }

                        }
                    });

                    // Fourth group: rd3 is the option painted "#4285f4"; rd1, rd2 and rd4 get
                    // "#cc0000".
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == rd1.getId()) {

                                rd1.setTextColor(Color.parseColor("#cc0000"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rd2.getId()) {

                                rd1.setTextColor(Color.parseColor("#777777"));
                                // Checking rd2 gives it "#cc0000" and greys the others.
                                rd2.setTextColor(Color.parseColor("#cc0000"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rd3.getId()) {

                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                // The one option in this group given "#4285f4".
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


                    // Page 4 is complete.
                    break;



            }

            // The inflated view for the matched section; null only when no case matched.
            return rootView;
        }

        /**
         * Silences speech when the fragment is no longer visible, e.g. when the app goes to the
         * background; the engines stay alive so speech can be used again after a restart.
         */
        @Override
        public void onStop() {
            super.onStop();

            // Each check guards against the engines this page never created, or one already
            // cleared in onDestroyView.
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
         * The timer and engine belong to the view built in onCreateView, which makes new ones.
         */
        @Override
        public void onDestroyView() {
            // Cancels this view's timer and releases this page's speech engine, since both belong
            // to the view now being destroyed.
            super.onDestroyView();
            // activeCounter is null if no section was built, and slot 0 is null if the timer
            // button was never pressed, so both are checked before cancelling.
            if (activeCounter != null && activeCounter[0] != null) {
                // Cancelling keeps a running timer from ticking into buttons of a view that is
                // gone.
                activeCounter[0].cancel();
            }
            // shutdown frees the engine's resources; stop alone would leave it bound.
            if (repeatTTS != null) {
                repeatTTS.shutdown();
                // Setting the field to null marks the engine as gone, so onStop and
                // setUserVisibleHint skip it and the next onCreateView makes a new one.
                repeatTTS = null;
            }
            if (repeatTTSVoca != null) {
                repeatTTSVoca.shutdown();
                // Page 2's engine, released and cleared the same way.
                repeatTTSVoca = null;
            }
            if (repeatTTSg != null) {
                repeatTTSg.shutdown();
                // Page 3's engine, released and cleared the same way.
                repeatTTSg = null;
            }
        }

        /**
         * The pager calls this as pages become or stop being the current one, and it is used to
         * cut off speech on that change.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            // Page 1's engine is stopped only when its page is no longer the one in view.
            if (!isVisibleToUser) {
                if (repeatTTS != null) {
                    repeatTTS.stop();
                }
            }
            // These two stops sit outside the visibility check, so pages 2 and 3 stop their speech
            // on every visibility change, whether the page is being shown or hidden.
            if (repeatTTSVoca != null) {
                repeatTTSVoca.stop();
            }
            if (repeatTTSg != null) {
                repeatTTSg.stop();
            }
        }

    }
}
