/*
 * Runs one lesson as an activity with four swipeable tab pages, each built by a fragment that
 * inflates its own layout chosen by a section number. The activity links a ViewPager and a
 * TabLayout in both directions, requests a banner ad, and reserves bottom space on the pager only
 * after the ad loads; it also passes its pause, resume and destroy events to the ad view. Each
 * page fragment owns a ten-minute countdown. The Start/Pause/Resume state of that countdown lives
 * in one button's label, and the remaining time lives as MM:SS text on a second button. The first
 * three pages add buttons that speak Spanish words from the layout through text-to-speech, and the
 * fourth fills four radio groups and colors the chosen option. Speech stops when a fragment stops
 * or is swiped out of view, and the timer and speech engines are released when its view is
 * destroyed.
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
 * Activity for one lesson whose layout must supply the toolbar, container, adView, tabs and fab
 * ids. onCreate looks up each of these and wires it, and the ad view it finds is what the
 * lifecycle overrides below act on.
 */
public class EighteenthLesson extends AppCompatActivity {
    /**
     * Banner ad view assigned in onCreate. onPause, onResume and onDestroy call it without a null
     * check, so it must be found before any of them run.
     */
    private AdView mAdView;
    private ListView listview;

    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * {@link android.support.v4.app.FragmentStatePagerAdapter}.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    /**
     * Builds the screen in this order: toolbar, pager with its adapter, ad loading with a padding
     * listener, then tab-to-pager syncing. The listeners close over mViewPager and padding_in_px,
     * so both must exist before the ad listener is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the activity is fully created before setContentView
        // inflates the layout.
        super.onCreate(savedInstanceState);
        // All findViewById calls below depend on this layout having been set.
        setContentView(R.layout.activity_eighteenth_lesson);
        // The toolbar becomes the action bar, so menu and title handling go through it rather than
        // a default bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // With four pages, a limit of 4 keeps every other page alive. No fragment view is torn
        // down while swiping, so a running countdown and its speech engine survive page changes
        // until the activity goes away.
        mViewPager.setOffscreenPageLimit(4);
        // The adapter decides the page count (four) and makes each page through getItem, which
        // passes a 1-based section number to the fragment.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Density is the dp-to-pixel factor of the current screen, for example 2.0 on a screen
        // with twice the base density.
        final float scale = this.getResources().getDisplayMetrics().density;
        // Converts 50dp to pixels, rounding to nearest by adding 0.5 before truncating. At density
        // 2.625 this gives 131.25 + 0.5 = 131.75, which truncates to 131 px. At density 1.0 it
        // gives exactly 50.
        final int padding_in_px = (int) (50*scale + 0.5f);


        // Starts the Mobile Ads SDK with the app's ad id. This comes before the ad request below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The ad view comes from the activity layout. The lifecycle overrides later depend on this
        // assignment.
        mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no targeting extras.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        // The listener toggles the banner and the pager padding together, so content is padded
        // only while a banner is actually shown.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                // Shows the banner only once it has content, so an empty ad slot is never visible.
                mAdView.setVisibility(View.VISIBLE);
                // Adds the precomputed 50dp bottom padding to the pager so the bottom of each page
                // can still be reached with the banner shown.
                mViewPager.setPadding(0,0,0, padding_in_px);

            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode);
                // A failed request hides the banner completely, and GONE also frees its layout
                // space.
                mAdView.setVisibility(View.GONE);
                // Clears the bottom padding. This also undoes padding left by an earlier
                // successful load, so pages use the full height again.
                mViewPager.setPadding(0,0,0,0);
            }
        });


        // Tabs come from the layout; their count is expected to match the adapter's four pages.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);


        // Moves the tab indicator as the user swipes pages. Together with the next line, this
        // keeps tabs and pages in sync in both directions.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Switches the pager page when a tab is tapped.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));


        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Pauses the ad before the superclass so the ad stops its work while the activity is still in
     * a known state.
     */
    @Override
    protected void onPause() {
        // Stops ad refresh and activity while the screen is not in the foreground.
        mAdView.pause();
        super.onPause();
    }

    /**
     * Resumes the ad after the superclass, mirroring the order used in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Lets the ad view continue refreshing once the activity is in the foreground again.
        mAdView.resume();
    }

    /**
     * Releases the ad view before the activity itself is torn down.
     */
    @Override
    protected void onDestroy() {
        // After this call the ad view must not be used again.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * The fragment manager passed in is the activity's support manager. FragmentPagerAdapter
         * uses it to add, attach and detach page fragments.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Maps the zero-based pager position to a section number one higher, so positions 0 to 3
         * become sections 1 to 4. That range is exactly what onCreateView's switch handles.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * Fixes the page count at four, matching the four cases in
         * PlaceholderFragment.onCreateView and the offscreen limit set in onCreate.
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
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Speech engine used only by section 1's word buttons. It is created in onCreateView and
         * shut down and nulled in onDestroyView.
         */
        TextToSpeech repeatTTS;
        /**
         * Speak buttons for up to nine rows. Each section looks them up again from its own layout,
         * so only the ones its layout holds are used.
         */
        Button readfirstVoca, readfirstVoca2, readfirstVoca3, readfirstVoca4, readfirstVoca5, readfirstVoca6, readfirstVoca7, readfirstVoca8, readfirstVoca9;
        /**
         * Speech engine for section 2. A fragment that builds another section leaves it null,
         * which the null checks in the stop and shutdown paths rely on.
         */
        TextToSpeech repeatTTSVoca;
        /**
         * Speech engine for section 3, with the same lifecycle as the other two engines.
         */
        TextToSpeech repeatTTSg;

        /**
         * Start/Pause/Resume buttons, one per section. The button's label is the only record of
         * the countdown's state, and every click handler branches on that text.
         */
        Button countTimer, countTimer2, countTimer3, countTimer4;
        /**
         * Buttons whose label shows the remaining time as MM:SS. The pause and resume branches
         * parse that label back into milliseconds, so it must keep that format.
         */
        Button pause, pause2, pause3, pause4;
        /**
         * Reset buttons that return the countdown display to 10:00.
         */
        Button reset, reset2, reset3, reset4;
        /**
         * Holds the countdown of the one section this instance builds, so it can be cancelled
         * when the view is destroyed.
         */
        private final CountDownTimer[] sectionTimer = new CountDownTimer[1];
        /**
         * Two-digit minutes and seconds pattern. For 125000 ms the click handlers produce 2 and 5,
         * which format as "02:05". The other FORMAT fields hold the same pattern for the other
         * sections.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";

        /**
         * Four question groups on the practice page. Each holds four options, and a checked-change
         * listener colors the chosen option.
         */
        RadioGroup rga1,rgb1,rgc1,rgd1;
        /**
         * Options of the first question. The remaining rows follow the same layout for the second,
         * third and fourth questions.
         */
        RadioButton ra1, ra2, ra3, ra4;
        RadioButton rb1, rb2, rb3, rb4;
        RadioButton rc1, rc2, rc3, rc4;
        RadioButton rd1, rd2, rd3, rd4;
        FrameLayout coordinatorLayout1;

        /**
         * Empty public constructor so the framework can recreate the fragment. The section number
         * is restored from the arguments bundle, not from a constructor parameter.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            // The key must match the one read with getInt in onCreateView. A missing key would
            // read as 0, which falls to the default case.
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Builds one of four page views, chosen by the stored section number, and wires its timer,
         * speech buttons or quiz listeners. All listeners capture views from this one inflated
         * tree, so they are valid only for the life of that view.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView;
            // Only 1 to 4 come from the adapter. Any other value reaches the default branch and
            // returns no view.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)){
                case 1:
                    // Inflated without attaching, since the pager adds the returned view to its
                    // container itself.
                    rootView = inflater.inflate(R.layout.fragment_eighteenth_lesson, container, false);
                    // The engine binds asynchronously and the init callback ignores its status.
                    // Language and rate are applied on each click instead, after the engine has
                    // had time to initialize.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override public void onInit(int status) {}
                    });

                    // Word and translation views hold text from the layout. The checks below hide
                    // a whole row when its word text is empty.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    final TextView voca9 = (TextView) rootView.findViewById(R.id.spanishWord9);
                    final TextView trans1 = (TextView) rootView.findViewById(R.id.grammarexEng);
                    final TextView trans2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    final TextView trans3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    final TextView trans4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    final TextView trans5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    final TextView trans6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    final TextView trans7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    final TextView trans8 = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    final TextView trans9 = (TextView) rootView.findViewById(R.id.grammarexEng9);
                    // Divider views exist only for rows 1 to 8, so row 9 has no divider to hide.
                    final View line1 = (View) rootView.findViewById(R.id.line01);
                    final View line2 = (View) rootView.findViewById(R.id.line02);
                    final View line3 = (View) rootView.findViewById(R.id.line03);
                    final View line4 = (View) rootView.findViewById(R.id.line04);
                    final View line5 = (View) rootView.findViewById(R.id.line05);
                    final View line6 = (View) rootView.findViewById(R.id.line06);
                    final View line7 = (View) rootView.findViewById(R.id.line07);
                    final View line8 = (View) rootView.findViewById(R.id.line08);
                    // Every section's layout uses the same three ids for its timer buttons, so
                    // each case finds its own copies in its own inflated view.
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);


                    // An alias to the one-slot holder field. The anonymous listeners can replace
                    // the timer in slot 0 while the reference stays final, and onDestroyView can
                    // reach the current timer through the field.
                    final CountDownTimer[] counter = sectionTimer;
                    // Acts as a three-state toggle driven by the label: Start creates a ten-minute
                    // timer, Pause cancels it and freezes the display, and Resume builds a new
                    // timer from the frozen time.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Label "Start" covers a first run, a run after reset, and a run after
                            // onFinish has set the label back.
                            if(countTimer.getText().toString().equals("Start")) {
                                // 600000 ms is ten minutes, ticking every 1000 ms. A new timer
                                // object is made on each start because a cancelled CountDownTimer
                                // is not reused here.
                                counter[0] = new CountDownTimer(600000, 1000) {

                                    // Ticks run on the main thread because the timer is created in
                                    // a click handler there, so updating the button directly is
                                    // allowed.
                                    public void onTick(long millisUntilFinished) {
                                        // Minutes within the hour and seconds within the minute.
                                        // For 599000 ms this is 9 - 0 = 9 and 599 - 540 = 59,
                                        // which shows "09:59". For 600000 ms it shows "10:00".
                                        pause.setText(""+String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // When time runs out the label returns to "Start", so the next
                                    // click starts a fresh ten minutes. The display shows "Done"
                                    // instead of a time.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                // Start must come before the label changes to "Pause", so a later
                                // Pause click always finds a timer in slot 0 to cancel.
                                counter[0].start();
                                // The label now marks the running state, which the next click and
                                // the reset handler both check.
                                countTimer.setText("Pause");
                            }else if(countTimer.getText().toString().equals("Pause")) {
                                // Reads the frozen time from the display rather than from the
                                // timer. The text must be MM:SS here, or parseInt throws a
                                // NumberFormatException.
                                String time = pause.getText().toString();
                                System.out.println(time);
                                String[] split = time.split(":");
                                // Converts MM:SS back to milliseconds. For "07:45" this is 45 *
                                // 1000 + 7 * 60 * 1000 = 465000.
                                long timeinmillis = Integer.parseInt(split[1])*1000 + Integer.parseInt(split[0])*60*1000;
                                System.out.println("Date in milli :: " + timeinmillis);
                                // Rewrites the same time in canonical form. 465000 ms gives back
                                // "07:45", so the display holds exactly what Resume will parse.
                                pause.setText(""+String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(timeinmillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeinmillis)),
                                        TimeUnit.MILLISECONDS.toSeconds(timeinmillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeinmillis))));
                                // Cancelling stops further ticks, so the display keeps the frozen
                                // value until Resume or reset.
                                counter[0].cancel();
                                // "Resume" makes the next click take the branch that rebuilds the
                                // timer from the displayed time.
                                countTimer.setText("Resume");
                            }else if(countTimer.getText().toString().equals("Resume")) {
                                // Resume reads the display written by the Pause branch, so the
                                // countdown picks up at the shown second rather than the exact
                                // millisecond it was paused.
                                String time = pause.getText().toString();
                                System.out.println(time);
                                String[] split = time.split(":");
                                // Same MM:SS parse as in the Pause branch. For "00:30" it yields
                                // 30000 ms.
                                long timeinmillis = Integer.parseInt(split[1])*1000 + Integer.parseInt(split[0])*60*1000;
                                System.out.println("Date in milli :: " + timeinmillis);
                                // A timer of the remaining length with the same tick. A value of 0
                                // from "00:00" lets it finish almost at once, which sets "Start"
                                // and "Done".
                                counter[0] = new CountDownTimer(timeinmillis, 1000) {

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
                                // Replaces slot 0 before starting, so onDestroyView and reset
                                // always cancel the timer that is currently running.
                                counter[0].start();
                                // Back to the running state, so the next click pauses again.
                                countTimer.setText("Pause");
                            }

                        }
                    });

                    // Reset rewrites the display to 10:00. Only while running or paused does it
                    // also cancel the timer and return the label to "Start".
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // In both of these states slot 0 holds the timer created by Start or
                            // Resume, so the cancel below always has a target.
                            if(countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")){
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                // Cancel before resetting the text so that no further tick
                                // overwrites "10:00".
                                counter[0].cancel();
                                // Shows the full ten minutes again; the next Start creates a new
                                // 600000 ms timer.
                                pause.setText("10:00");
                            } else {
                                // In the "Start" state no timer is running, so only the display is
                                // reset. This also turns "Done" back into "10:00".
                                pause.setText("10:00");
                            }
                        }
                    });


                    // Each speak button is tied to the word view on the same row through its click
                    // listener.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // A row whose word is empty in the layout is removed entirely: word,
                    // translation, button and divider are all GONE.
                    if(voca1.getText().toString().equals("")) {
                        voca1.setVisibility(View.GONE);
                        trans1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    }
                    // Click handlers on a hidden row can never fire, since GONE views cannot be
                    // clicked.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When speech is already playing it is stopped first, so the new word
                            // replaces the old one instead of waiting behind it.
                            if (repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                // The locale is Spanish for Spain, set on every click since the
                                // init callback configures nothing.
                                Locale locale = new Locale("es","ES");
                                repeatTTS.setLanguage(locale);
                                // A rate of 0.8 speaks at 80% of normal speed.
                                repeatTTS.setSpeechRate((float) 0.8);
                                // Queue mode 1 is TextToSpeech.QUEUE_ADD. Because stop() has just
                                // cleared the queue, the word starts right away.
                                repeatTTS.speak(voca1.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                // In the idle branch the queue is already empty, so adding the
                                // word plays it at once, just as in the speaking branch.
                                repeatTTS.speak(voca1.getText().toString(), 1, null);
                            }

                        }
                    });

                    // Row 2 follows the same hide-if-empty and speak-on-click pattern as row 1.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    if(voca2.getText().toString().equals("")) {
                        voca2.setVisibility(View.GONE);
                        trans2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                    }
                    // Reads voca2 at click time, so its current text is what gets spoken.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca2.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca2.getText().toString(), 1, null);
                            }

                        }
                    });

                    // Row 3, using the same shared repeatTTS engine. Any row's click interrupts
                    // speech started by another row.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    if(voca3.getText().toString().equals("")) {
                        voca3.setVisibility(View.GONE);
                        trans3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line3.setVisibility(View.GONE);
                    }
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca3.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca3.getText().toString(), 1, null);
                            }

                        }
                    });

                    // Row 4 follows the same pattern.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    if(voca4.getText().toString().equals("")) {
                        voca4.setVisibility(View.GONE);
                        trans4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line4.setVisibility(View.GONE);
                    }
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca4.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca4.getText().toString(), 1, null);
                            }
                        }
                    });

                    // Row 5 follows the same pattern.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    if(voca5.getText().toString().equals("")) {
                        voca5.setVisibility(View.GONE);
                        trans5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line5.setVisibility(View.GONE);
                    }
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca5.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca5.getText().toString(), 1, null);
                            }

                        }
                    });

                    // Row 6 follows the same pattern.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    if(voca6.getText().toString().equals("")) {
                        voca6.setVisibility(View.GONE);
                        trans6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line6.setVisibility(View.GONE);
                    }
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca6.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca6.getText().toString(), 1, null);
                            }

                        }
                    });

                    // Row 7 follows the same pattern.
                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);
                    if(voca7.getText().toString().equals("")) {
                        voca7.setVisibility(View.GONE);
                        trans7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line7.setVisibility(View.GONE);
                    }
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca7.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca7.getText().toString(), 1, null);
                            }

                        }
                    });

                    // Row 8 is the last row with a divider view.
                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);
                    if(voca8.getText().toString().equals("")) {
                        voca8.setVisibility(View.GONE);
                        trans8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        line8.setVisibility(View.GONE);
                    }
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca8.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca8.getText().toString(), 1, null);
                            }

                        }
                    });

                    // Row 9 hides only the word, translation and button, because its layout has no
                    // divider view.
                    readfirstVoca9 = (Button) rootView.findViewById(R.id.readfirstcontext9);
                    if(voca9.getText().toString().equals("")) {
                        voca9.setVisibility(View.GONE);
                        trans9.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);
                    }
                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca9.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca9.getText().toString(), 1, null);
                            }

                        }
                    });
                    // Without this break, section 1 would fall through into section 2 and inflate
                    // over rootView.
                    break;
                case 2:
                    // The vocabulary page has its own timer buttons under the same ids, plus six
                    // word rows.
                    rootView = inflater.inflate(R.layout.fragment_eighteenth_lesson_vocab, container, false);
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);


                    // Points at the same one-slot holder. A fragment runs only one case, so the
                    // holder always refers to this section's timer.
                    final CountDownTimer[] counter2 = sectionTimer;
                    // Same three-state toggle as section 1, driven by countTimer2's label and
                    // pause2's MM:SS text.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer2.getText().toString().equals("Start")) {
                                // A fresh ten-minute countdown with one-second ticks.
                                counter2[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        // Formats remaining time as MM:SS. For 61000 ms this gives
                                        // 1 and 1, shown as "01:01".
                                        pause2.setText(""+String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // On completion, returns the label to "Start" and the display
                                    // to "Done".
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                counter2[0].start();
                                countTimer2.setText("Pause");
                            }else if(countTimer2.getText().toString().equals("Pause")) {
                                // The Pause branch parses pause2's text, so it must be in MM:SS
                                // form.
                                String time = pause2.getText().toString();
                                System.out.println(time);
                                String[] split = time.split(":");
                                // For "03:20" this is 20 * 1000 + 3 * 60000 = 200000 ms.
                                long timeinmillis = Integer.parseInt(split[1])*1000 + Integer.parseInt(split[0])*60*1000;
                                System.out.println("Date in milli :: " + timeinmillis);
                                pause2.setText(""+String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(timeinmillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeinmillis)),
                                        TimeUnit.MILLISECONDS.toSeconds(timeinmillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeinmillis))));
                                // Stops ticking so the frozen text stays put.
                                counter2[0].cancel();
                                countTimer2.setText("Resume");
                            }else if(countTimer2.getText().toString().equals("Resume")) {
                                // Rebuilds the remaining time from the frozen display.
                                String time = pause2.getText().toString();
                                System.out.println(time);
                                String[] split = time.split(":");
                                long timeinmillis = Integer.parseInt(split[1])*1000 + Integer.parseInt(split[0])*60*1000;
                                System.out.println("Date in milli :: " + timeinmillis);
                                // A new timer starts for the parsed remaining time.
                                counter2[0] = new CountDownTimer(timeinmillis, 1000) {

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

                    // Cancels only in the "Pause" or "Resume" state; otherwise it just rewrites
                    // the text.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")){
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                pause2.setText("10:00");
                            } else {
                                pause2.setText("10:00");
                            }
                        }
                    });

                    // Section 2's own engine. Its init status is ignored, so language and rate are
                    // set on each click.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override public void onInit(int status) {}
                    });

                    // Six word views whose layout text is read when their buttons are clicked.
                    final TextView voca1_2 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2_2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3_2 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4_2 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5_2 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6_2 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // These buttons reuse the shared button fields, which section 1 would
                    // otherwise fill. A fragment builds only one section, so there is no clash.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stops current speech first so the new word takes over immediately.
                            if (repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                // Spanish (Spain) at 0.8 speed, queued with QUEUE_ADD (1) after
                                // the stop has emptied the queue.
                                repeatTTSVoca.speak(voca1_2.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca1_2.getText().toString(), 1, null);
                            }

                        }
                    });

                    // Word 2 uses the same stop-then-speak handler.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca2_2.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca2_2.getText().toString(), 1, null);
                            }

                        }
                    });

                    // Word 3 uses the same handler.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca3_2.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca3_2.getText().toString(), 1, null);
                            }

                        }
                    });

                    // Word 4 uses the same handler.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca4_2.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca4_2.getText().toString(), 1, null);
                            }

                        }
                    });

                    // Word 5 uses the same handler.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca5_2.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca5_2.getText().toString(), 1, null);
                            }

                        }
                    });

                    // Word 6 uses the same handler.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca6_2.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca6_2.getText().toString(), 1, null);
                            }

                        }
                    });
                    // Ends section 2 so section 3's layout is not inflated over it.
                    break;
                case 3:
                    // The grammar page shares the timer ids and has six speakable example rows.
                    rootView = inflater.inflate(R.layout.fragment_eighteenth_lesson_grammar, container, false);
                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);

                    // Section 3's alias to the shared one-slot timer holder.
                    final CountDownTimer[] counter3 = sectionTimer;
                    // Same label-driven Start/Pause/Resume cycle, using the countTimer3 and pause3
                    // buttons.
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer3.getText().toString().equals("Start")) {
                                // A new 600000 ms countdown; its ticks update pause3.
                                counter3[0] = new CountDownTimer(600000, 1000) {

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
                            }else if(countTimer3.getText().toString().equals("Pause")) {
                                // Expects MM:SS in pause3, as written by the tick and Pause paths.
                                String time = pause3.getText().toString();
                                System.out.println(time);
                                String[] split = time.split(":");
                                // Converts the frozen display to milliseconds. For "09:00" this is
                                // 540000.
                                long timeinmillis = Integer.parseInt(split[1])*1000 + Integer.parseInt(split[0])*60*1000;
                                System.out.println("Date in milli :: " + timeinmillis);
                                pause3.setText(""+String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(timeinmillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeinmillis)),
                                        TimeUnit.MILLISECONDS.toSeconds(timeinmillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeinmillis))));
                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            }else if(countTimer3.getText().toString().equals("Resume")) {
                                String time = pause3.getText().toString();
                                System.out.println(time);
                                String[] split = time.split(":");
                                long timeinmillis = Integer.parseInt(split[1])*1000 + Integer.parseInt(split[0])*60*1000;
                                System.out.println("Date in milli :: " + timeinmillis);
                                // Resumes from the parsed remaining time.
                                counter3[0] = new CountDownTimer(timeinmillis, 1000) {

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

                    // Reset for section 3. In the Pause or Resume state slot 0 is non-null, so the
                    // cancel is reached only when a timer exists.
                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")){
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                counter3[0].cancel();
                                pause3.setText("10:00");
                            } else {
                                pause3.setText("10:00");
                            }
                        }
                    });

                    // Section 3's engine, shut down and nulled in onDestroyView like the other
                    // two.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override public void onInit(int status) {}
                    });

                    // Example sentence views read when their buttons are clicked.
                    final TextView voca1_3 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2_3 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3_3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4_3 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5_3 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6_3 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // Each of the six buttons speaks its matching view with the same
                    // stop-then-queue pattern.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stopping first keeps at most one utterance playing at a time.
                            if (repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca1_3.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca1_3.getText().toString(), 1, null);
                            }

                        }
                    });

                    // Row 2 of section 3.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca2_3.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca2_3.getText().toString(), 1, null);
                            }

                        }
                    });

                    // Row 3 of section 3.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca3_3.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca3_3.getText().toString(), 1, null);
                            }

                        }
                    });

                    // Row 4 of section 3.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca4_3.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca4_3.getText().toString(), 1, null);
                            }

                        }
                    });

                    // Row 5 of section 3.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca5_3.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca5_3.getText().toString(), 1, null);
                            }

                        }
                    });

                    // Row 6 of section 3.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale locale = new Locale("es","ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca6_3.getText().toString(), 1, null);
                            } else {
                                Locale locale = new Locale("es","ES");

                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca6_3.getText().toString(), 1, null);
                            }

                        }
                    });
                    // Ends section 3.
                    break;
                case 4:
                    // The practice page has the timer plus four radio questions, and no speech
                    // engine.
                    rootView = inflater.inflate(R.layout.fragment_eighteenth_lesson_practice, container, false);
                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);


                    // Section 4's alias to the shared timer holder.
                    final CountDownTimer[] counter4 = sectionTimer;
                    // Same three-state countdown, driven by countTimer4 and pause4.
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer4.getText().toString().equals("Start")) {
                                // Ten minutes with one-second ticks.
                                counter4[0] = new CountDownTimer(600000, 1000) {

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
                            }else if(countTimer4.getText().toString().equals("Pause")) {
                                String time = pause4.getText().toString();
                                System.out.println(time);
                                String[] split = time.split(":");
                                // For "05:05" this gives 5000 + 300000 = 305000 ms.
                                long timeinmillis = Integer.parseInt(split[1])*1000 + Integer.parseInt(split[0])*60*1000;
                                System.out.println("Date in milli :: " + timeinmillis);
                                pause4.setText(""+String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(timeinmillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeinmillis)),
                                        TimeUnit.MILLISECONDS.toSeconds(timeinmillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeinmillis))));
                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            }else if(countTimer4.getText().toString().equals("Resume")) {
                                String time = pause4.getText().toString();
                                System.out.println(time);
                                String[] split = time.split(":");
                                long timeinmillis = Integer.parseInt(split[1])*1000 + Integer.parseInt(split[0])*60*1000;
                                System.out.println("Date in milli :: " + timeinmillis);
                                // Restarts from the frozen display.
                                counter4[0] = new CountDownTimer(timeinmillis, 1000) {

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

                    // Resets section 4's display, cancelling the timer only while one exists.
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer4.getText().toString().equals("Pause") || countTimer4.getText().toString().equals("Resume")){
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                pause4.setText("10:00");
                            } else {
                                pause4.setText("10:00");
                            }
                        }

                    });



                    // The option texts are set in code rather than taken from the layout.
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);

                    // Html.fromHtml turns the string into styled text. These strings carry no
                    // tags, so the result reads as plain text.
                    ra1.setText(Html.fromHtml("encuentra"));
                    ra2.setText(Html.fromHtml("encontramos"));
                    ra3.setText(Html.fromHtml("encuentro"));
                    ra4.setText(Html.fromHtml("encuentras"));

                    // Question 1's group; its listener below recolors these four options.
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);

                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);

                    // Question 2 options; the order differs from question 1.
                    rb1.setText(Html.fromHtml("encuentro"));
                    rb2.setText(Html.fromHtml("encuentra"));
                    rb3.setText(Html.fromHtml("encuentras"));
                    rb4.setText(Html.fromHtml("encontráis"));

                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);

                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);

                    // Question 3 options.
                    rc1.setText(Html.fromHtml("encuentra"));
                    rc2.setText(Html.fromHtml("encuentras"));
                    rc3.setText(Html.fromHtml("encuentro"));
                    rc4.setText(Html.fromHtml("encuentran"));

                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);

                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);

                    // Question 4 options.
                    rd1.setText(Html.fromHtml("encuentras"));
                    rd2.setText(Html.fromHtml("encuentran"));
                    rd3.setText(Html.fromHtml("encuentra"));
                    rd4.setText(Html.fromHtml("encontráis"));

                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);
                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);

                    // Whenever the choice changes, the listener repaints all four options. The
                    // picked one gets a highlight color, and the other three return to gray
                    // #777777, so an earlier pick's color never lingers.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                            // Checked ids are compared with each option's id. An id matching none
                            // of them, such as -1 from a cleared group, leaves the colors
                            // unchanged.
                            if (checkedId == ra1.getId()){
                                ra1.setTextColor(Color.parseColor("#cc0000"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == ra2.getId()){
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#cc0000"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == ra3.getId()){
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                // Picking ra3 shows blue #4285f4; picking any other option in this
                                // group shows red #cc0000.
                                ra3.setTextColor(Color.parseColor("#4285f4"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == ra4.getId()){
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });

                    // Question 2 uses the same repaint scheme.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                            if (checkedId == rb1.getId()){
                                rb1.setTextColor(Color.parseColor("#cc0000"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rb2.getId()){
                                rb1.setTextColor(Color.parseColor("#777777"));
                                // In this group rb2 is the option that turns blue; the other three
                                // turn red when picked.
                                rb2.setTextColor(Color.parseColor("#4285f4"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rb3.getId()){
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#cc0000"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rb4.getId()){
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });

                    // Question 3 uses the same repaint scheme.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                            if (checkedId == rc1.getId()){
                                // Here rc1 is the option that turns blue.
                                rc1.setTextColor(Color.parseColor("#4285f4"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rc2.getId()){
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#cc0000"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rc3.getId()){
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#cc0000"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rc4.getId()){
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });

                    // Question 4 uses the same repaint scheme.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                            if (checkedId == rd1.getId()){
                                rd1.setTextColor(Color.parseColor("#cc0000"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rd2.getId()){
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#cc0000"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rd3.getId()){
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                // Here rd3 is the option that turns blue.
                                rd3.setTextColor(Color.parseColor("#4285f4"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rd4.getId()){
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });

                    // Ends section 4.
                    break;
                default:
                    // For a section number outside 1 to 4, no view is built and the fragment shows
                    // nothing.
                    rootView = null;
                    break;
            }

            // Returned uninflated-attached, so the pager adds it to the container.
            return rootView;
        }

        /**
         * Releases what onCreateView created: the current timer in slot 0 and whichever speech
         * engine this section made. onCreateView creates fresh ones if the view is built again.
         */
        @Override
        public void onDestroyView() {
            // The superclass runs first; the cleanup below touches only this fragment's own
            // fields.
            super.onDestroyView();
            // Slot 0 stays null until Start is pressed, so the check covers a page whose timer was
            // never used.
            if (sectionTimer[0] != null) {
                // Stops ticks that would otherwise keep updating buttons of a view that is gone.
                sectionTimer[0].cancel();
            }
            // Only the engine of the section this fragment built is non-null; the other two are
            // skipped.
            if (repeatTTS != null) {
                repeatTTS.shutdown();
                // Nulling it makes later onStop and setUserVisibleHint calls skip the shut-down
                // engine.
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

        // If the fragment is off-screen and not visible, stop TTS!
        @Override
        public void onStop() {
            // Stops playback but keeps the engines, so speech works again when the fragment
            // restarts with the same view.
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
         * The pager adapter calls this when pages change, sometimes before onCreateView, while the
         * engines are still null. Every engine use is therefore null-checked.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            // Only when the page leaves view is repeatTTS cut off.
            if (!isVisibleToUser) {
                if (repeatTTS != null) {
                    repeatTTS.stop();
                }
            }

            // The section 2 and 3 engines are stopped on every call, whether the page is becoming
            // visible or hidden.
            if (repeatTTSVoca != null) {
                repeatTTSVoca.stop();
            }

            if (repeatTTSg != null) {
                repeatTTSg.stop();
            }
        }




    }

}
