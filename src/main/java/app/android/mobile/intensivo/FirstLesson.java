/*
 * Shows a four-page Spanish lesson. The activity hosts a ViewPager whose pages come from
 * SectionsPagerAdapter, and each page is a PlaceholderFragment built for a section number from 1
 * to 4 that picks the layout and wiring in onCreateView. Every page has its own ten-minute
 * countdown driven by a Start/Pause/Resume button and a reset button. The first three pages read
 * Spanish words aloud through a TextToSpeech engine kept in a fragment field, and the fourth
 * recolours radio-button answers as they are picked. The activity also loads a banner ad, adjusts
 * the pager's bottom padding to the ad's outcome, and passes its own lifecycle calls on to the ad
 * view.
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
 * Activity that owns the toolbar, the tab strip, the pager and the banner ad. All per-page
 * behaviour lives in the nested PlaceholderFragment. The activity holds mAdView for its whole life
 * so that onPause, onResume and onDestroy can reach the same ad view that onCreate loaded.
 */
public class FirstLesson extends AppCompatActivity {
    /**
     * Banner ad view looked up in onCreate. It must not be null by the time onPause, onResume or
     * onDestroy run, because those methods call it without a check.
     */
    private AdView mAdView;
    private ListView listview;
    /**
     * The adapter that provides fragments for each of the sections.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    /**
     * Builds the screen in a fixed order. First the layout and toolbar, then the pager and its
     * adapter. Next the ad request and its listener, which reads the padding computed beforehand.
     * Last, the links between tabs and pager. The ad listener closes over mViewPager, so the pager
     * must be assigned before any ad callback can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the four
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);

        // Allows up to four pages on each side of the current one to stay alive. With only four
        // pages in total, all three pages that are not shown keep their views once created. Their
        // timers keep running and their speech engines stay alive while another tab is on screen.
        // This is why the fragment stops speech in setUserVisibleHint rather than relying on view
        // destruction.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Converts 50 dp to pixels, rounding to the nearest pixel by adding 0.5 before the int
        // cast truncates. For example, density 2.0 gives 50 × 2.0 + 0.5 = 100.5, which becomes 100
        // px. Density 1.5 gives 75.5, which becomes 75 px. The value is final so the anonymous ad
        // listener below can capture it.
        final int padding_in_px = (int) ((50 * getResources().getDisplayMetrics().density) + 0.5f);


        // The ads SDK is initialised with the application ID before the first AdView request is
        // built and loaded below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Requests an ad with default targeting as soon as the view is found. Its visibility and
        // the pager's padding are decided later by the listener's callbacks, not here.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // The listener ties the ad's outcome to the layout. A loaded ad is made visible and the
        // pager gets bottom padding. A failed load hides the ad with GONE and removes the padding,
        // so the pager uses the full height.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // VISIBLE is set explicitly here, which lets the layout start the ad view hidden
                // and reveal it only once there is something to show.
                mAdView.setVisibility(View.VISIBLE);
                // Only the bottom edge is padded; the left, top and right padding are reset to
                // zero every time this runs.
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int errorCode){
                super.onAdFailedToLoad(errorCode);
                // GONE, rather than INVISIBLE, releases the ad's layout space as well as hiding
                // it.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0, 0, 0, 0);
            }
        });

        // These two listeners keep the tabs and the pager in step both ways. Swiping the pager
        // moves the tab indicator, and tapping a tab moves the pager. Both listeners are needed;
        // either one alone syncs only one direction.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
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
     * The ad view is paused before the activity's own pause runs, so the ad stops its work while
     * the activity is still in its resumed state.
     */
    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    /**
     * This mirrors onPause: the activity resumes first, and the ad view resumes after it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mAdView.resume();
    }

    /**
     * The ad view is destroyed before the activity finishes tearing down. After this point mAdView
     * must not be used again.
     */
    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * FragmentPagerAdapter keeps created fragments in the given FragmentManager. getItem is
         * therefore consulted only for pages that the manager does not already hold.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Positions run from 0 to 3 and section numbers from 1 to 4. For example, position 2
         * produces the fragment with section 3, which onCreateView maps to the grammar layout.
         * Every position returned by getCount lands on one of the four switch cases.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * This count must stay in line with the four cases in PlaceholderFragment.onCreateView. A
         * fifth page would get section 5, match no case, and return a null view.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }
    }

    /**
     * A fragment showing one section of the lesson.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Fields that hold widgets are filled only by the switch case that matches this fragment's
         * section, so on any one instance most of them stay null.
         */
        FrameLayout coordinatorLayout1;
        /**
         * These are the four answer groups of the practice page, each a RadioGroup with four
         * RadioButtons. Section 4 is the only one that assigns them.
         */
        RadioButton ra1,ra2,ra3,ra4;
        RadioButton rb1,rb2,rb3,rb4;
        RadioButton rc1,rc2,rc3,rc4;
        RadioButton rd1,rd2,rd3,rd4;
        RadioGroup rga1,rgb1,rgc1,rgd1;

        /**
         * There is one speech engine field per spoken page: repeatTTS for section 1, repeatTTSVoca
         * for section 2 and repeatTTSg for section 3. A given fragment instance creates at most
         * one of them. The lifecycle methods below null-check all three for that reason.
         */
        TextToSpeech  repeatTTS;
        TextToSpeech repeatTTSVoca;
        TextToSpeech  repeatTTSg;
        /**
         * Points at the one-slot timer holder of whichever section this instance built. It lets
         * onDestroyView cancel the timer that the click listeners created. Slot 0 is the only slot
         * the code reads or writes.
         */
        private CountDownTimer[] timerSlot;
        /**
         * The speak buttons are shared across sections 1 to 3. Each case reassigns them from its
         * own layout, which works because one instance only ever runs one case.
         */
        Button  readfirstVoca, readfirstVoca2, readfirstVoca3, readfirstVoca4,readfirstVoca5, readfirstVoca6, readfirstVoca7, readfirstVoca8;
        /**
         * There is one set of start/pause/reset buttons per section. The timer label lives in the
         * pause button's text, which the listeners both write and parse back.
         */
        Button  countTimer, pause, reset,countTimer2, pause2, reset2,countTimer3, pause3, reset3,
                countTimer4, pause4, reset4;
        /**
         * Minute-and-second pattern with two-digit zero padding. For example, 9 minutes and 5
         * seconds is shown as "09:05". The Pause and Resume branches later split this text on ":",
         * so the pattern must keep exactly one colon between two integers.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";

        /**
         * An empty public constructor, so the fragment framework can recreate the fragment by
         * reflection. State that must survive this is passed through the arguments bundle, not the
         * constructor.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The section number goes into the arguments bundle instead of a field. The framework
            // keeps arguments across fragment recreation, so getArguments() in onCreateView still
            // finds it.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Inflates and wires the page that belongs to this fragment's section number. Each case
         * looks up its views, installs the countdown listeners and then either the speech buttons
         * or the radio colouring. The returned view is attached by the pager. Because the adapter
         * keeps fragments alive, this method can run again on the same instance after
         * onDestroyView. When it does, it builds fresh listeners, a fresh timer holder and a fresh
         * speech engine.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // The view stays null if the section number matches no case. The adapter only ever
            // produces sections 1 to 4.
            View rootView = null;

            // Both the number and the choice of layout are fixed per instance by newInstance. The
            // same instance therefore always takes the same branch.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1: {
                    // attachToRoot is false because the ViewPager adds the returned view itself.
                    // Attaching it here as well would add it to the container twice.
                    rootView = inflater.inflate(R.layout.fragment_first_lesson, container, false);
                    // The engine starts asynchronously and the init callback ignores the status.
                    // Language and speech rate are therefore set on each click rather than once
                    // here.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });
                    // These hold up to eight Spanish word rows. Their text is never set in this
                    // class, so whatever the layout gives them is what gets hidden-checked and
                    // spoken.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView spanishView5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView spanishView6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    final TextView spanishView7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    final TextView spanishView8 = (TextView) rootView.findViewById(R.id.spanishWord8);

                    // English rows that pair with the Spanish rows by number. Each one is hidden
                    // together with its Spanish row when that row is empty.
                    final TextView grammarView1 = (TextView) rootView.findViewById(R.id.grammarexEng);
                    final TextView grammarView2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    final TextView grammarView3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    final TextView grammarView4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    final TextView grammarView5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    final TextView grammarView6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    final TextView grammarView7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    final TextView grammarView8 = (TextView) rootView.findViewById(R.id.grammarexEng8);

                    // There are separators between rows, seven of them, so row 8 has none to hide.
                    final View line1 = rootView.findViewById(R.id.line01);
                    final View line2 = rootView.findViewById(R.id.line02);
                    final View line3 = rootView.findViewById(R.id.line03);
                    final View line4 = rootView.findViewById(R.id.line04);
                    final View line5 = rootView.findViewById(R.id.line05);
                    final View line6 = rootView.findViewById(R.id.line06);
                    final View line7 = rootView.findViewById(R.id.line07);
                    // All four sections reuse the ids countDown, pauseit and reset. Each lookup is
                    // scoped to this page's rootView, so the pages do not see each other's
                    // buttons.
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);


                    // This one-element array is a mutable holder the anonymous listeners can
                    // capture. A captured local must be final, but the timer it contains has to be
                    // replaced on each Start and Resume. The same array is stored in timerSlot so
                    // it can be cancelled on view destruction.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    timerSlot = counter;

                    // The countdown is a three-state machine keyed on this button's own label.
                    // "Start" creates a ten-minute timer and moves to "Pause". "Pause" freezes the
                    // shown time, cancels the timer and moves to "Resume". "Resume" rebuilds a
                    // timer from the shown time and moves back to "Pause". The remaining time is
                    // never kept in a variable; the pause button's "mm:ss" text is the only record
                    // of it between clicks.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The label comparison is exact text. Changing a label string here
                            // means changing the matching setText calls in this listener, in
                            // onFinish and in the reset listener.
                            if (countTimer.getText().toString().equals("Start")) {
                                // 600000 ms is ten minutes, ticking every 1000 ms.
                                counter[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        // Splits the remaining milliseconds into minutes within
                                        // the hour and seconds within the minute. For example,
                                        // 125000 ms gives toMinutes = 2 minus 0 × 60 = 2, and
                                        // toSeconds = 125 minus 2 × 60 = 5, so the label reads
                                        // "02:05". Both parts are truncated, so the display lags
                                        // the true remainder by up to just under a second.
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // On natural expiry the button returns to "Start", so the next
                                    // press begins a new ten-minute run. The label shows "Done",
                                    // and the Start branch never parses it.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }

                                };
                                // The timer is started before the label flips to "Pause". A quick
                                // second press then finds a live timer to cancel in the Pause
                                // branch.
                                counter[0].start();
                                countTimer.setText("Pause");
                            } else if (countTimer.getText().toString().equals("Pause")) {
                                // The remaining time is read back from the displayed label. For
                                // example, "09:37" splits into "09" and "37", which gives 37 ×
                                // 1000 + 9 × 60000 = 577000 ms. Integer.parseInt accepts the
                                // leading zero. The maximum of "10:00" is 600000, which fits
                                // easily in the int arithmetic used here.
                                String str = pause.getText().toString();
                                System.out.println(str);
                                String values[] = str.split(":");
                                long dateInMilli = Integer.parseInt(values[1]) * 1000 + (Integer.parseInt(values[0]) * 60000);
                                System.out.println("Date in milli :: " + dateInMilli);
                                // Writes the parsed value back in the same format, so the label
                                // holds exactly the "mm:ss" that Resume will parse. For example,
                                // 577000 ms is written back as "09:37".
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(dateInMilli) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(dateInMilli)),
                                        TimeUnit.MILLISECONDS.toSeconds(dateInMilli) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dateInMilli))));
                                // Cancelling stops further onTick calls, so the frozen label is
                                // not overwritten while paused. Any fraction of a second already
                                // counted is dropped. The timer resumes from the whole seconds
                                // shown.
                                counter[0].cancel();
                                countTimer.setText("Resume");
                            } else if (countTimer.getText().toString().equals("Resume")) {
                                // Resume trusts the label to still hold "mm:ss". In the paused
                                // state it was last written by the Pause branch or by reset, and
                                // both write that form.
                                String str = pause.getText().toString();
                                System.out.println(str);
                                String values[] = str.split(":");
                                long dateInMilli = Integer.parseInt(values[1]) * 1000 + (Integer.parseInt(values[0]) * 60000);
                                System.out.println("Date in milli :: " + dateInMilli);
                                // The replacement timer counts down only the parsed remainder. For
                                // example, a label of "09:37" restarts at 577000 ms with the same
                                // 1000 ms tick and the same finish behaviour as a fresh start.
                                counter[0] = new CountDownTimer(dateInMilli, 1000) {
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
                                countTimer.setText("Pause");
                            }
                        }
                    });
                    // Reset always puts "10:00" on the label. It cancels the timer and relabels
                    // the button only when a run is in progress, meaning the button reads "Pause"
                    // or "Resume". Those two labels are reachable only after Start has stored a
                    // timer in slot 0, so the cancel call has a timer to act on.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // In the "Start" state there is either no timer yet or one that has
                            // already finished, so only the label is reset.
                            if((countTimer.getText().toString().equals("Pause")) || (countTimer.getText().toString().equals("Resume"))){
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                counter[0].cancel();
                                // The reset label matches the FORMAT shape. A later Resume would
                                // parse it as 600000 ms, although after reset the button reads
                                // "Start" and the next press takes the Start branch.
                                pause.setText("10:00");}
                            else {
                                pause.setText("10:00");
                            }
                        }
                    });
                    // Each of the eight rows follows the same pattern: find its speak button, hide
                    // the whole row if the Spanish text is empty, then attach a listener that
                    // speaks that row's text. Hiding uses GONE, so empty rows take no space.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // The empty check runs once, at view creation, against the text the layout
                    // inflated.
                    if(voca1.getText().toString().equals("")){
                        voca1.setVisibility(View.GONE);
                        grammarView1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    }
                    // Speaks this row's Spanish text with the Spain Spanish locale at 0.8 times
                    // normal speed. The language and rate are applied on every click because the
                    // engine may not have finished initialising when the view was built.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Any speech in progress is stopped first, so tapping another row cuts
                            // off the current word instead of waiting behind it. Both branches
                            // then do the same setup and speak.
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                // Rate 1.0 is the engine's normal speed. 0.80 slows speech to
                                // four-fifths of it.
                                repeatTTS.setSpeechRate((float) 0.80);
                                // Queue mode 1 is TextToSpeech.QUEUE_ADD. Since stop() above has
                                // just emptied the queue when something was playing, the new text
                                // still starts at once. The null parameters argument uses the
                                // engine defaults.
                                repeatTTS.speak(voca1.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca1.getText().toString(), 1, null);
                            }
                        }
                    });

                    // The second row has the same hide-if-empty and speak wiring, bound to voca2,
                    // grammarView2 and line2.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    if(voca2.getText().toString().equals("")){
                        voca2.setVisibility(View.GONE);
                        grammarView2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                    }
                    // The listener captures voca2 itself, not its text. It reads the current text
                    // at click time.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca2.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca2.getText().toString(), 1, null);
                            }
                        }
                    });

                    // Third row, bound to voca3, grammarView3 and line3.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    if(voca3.getText().toString().equals("")){
                        voca3.setVisibility(View.GONE);
                        grammarView3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line3.setVisibility(View.GONE);
                    }
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca3.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca3.getText().toString(), 1, null);
                            }
                        }
                    });

                    // Fourth row, bound to voca4, grammarView4 and line4.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    if(voca4.getText().toString().equals("")){
                        voca4.setVisibility(View.GONE);
                        grammarView4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line4.setVisibility(View.GONE);
                    }
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca4.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca4.getText().toString(), 1, null);
                            }
                        }
                    });

                    // Fifth row. The view was looked up under the name spanishView5 and is checked
                    // by that name.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    if(spanishView5.getText().toString().equals("")){
                        spanishView5.setVisibility(View.GONE);
                        grammarView5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line5.setVisibility(View.GONE);
                    }
                    // The final local alias is the reference that the anonymous listener captures;
                    // it refers to the same TextView as spanishView5.
                    final TextView voca5 = spanishView5;
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca5.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca5.getText().toString(), 1, null);
                            }
                        }
                    });

                    // Sixth row, checked through spanishView6 and spoken through its alias voca6.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    if(spanishView6.getText().toString().equals("")){
                        spanishView6.setVisibility(View.GONE);
                        grammarView6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line6.setVisibility(View.GONE);
                    }
                    final TextView voca6 = spanishView6;
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca6.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca6.getText().toString(), 1, null);
                            }
                        }
                    });

                    // Seventh row, checked through spanishView7 and spoken through voca7. line7 is
                    // the last separator the layout provides.
                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);
                    if(spanishView7.getText().toString().equals("")){
                        spanishView7.setVisibility(View.GONE);
                        grammarView7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line7.setVisibility(View.GONE);
                    }
                    final TextView voca7 = spanishView7;
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca7.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca7.getText().toString(), 1, null);

                            }
                        }
                    });

                    // The eighth row has no separator, so an empty row here hides only the word,
                    // its English line and its button.
                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);
                    if(spanishView8.getText().toString().equals("")){
                        spanishView8.setVisibility(View.GONE);
                        grammarView8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                    }
                    final TextView voca8 = spanishView8;
                    // Speaks row eight with the same stop-then-speak sequence, locale and rate as
                    // the rows above.
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca8.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTS.setLanguage(loc);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca8.getText().toString(), 1, null);

                            }
                        }
                    });

                    // The break keeps section 1 from falling into section 2's wiring. The braces
                    // around this case scope its locals to it alone.
                    break;
                }

                // The vocabulary page has a countdown identical to section 1's, bound to its own
                // numbered fields. It has six speak buttons without any hide-if-empty check.
                case 2: {
                    // Inflates the vocabulary layout. It reuses the same view ids as section 1,
                    // and the lookups below are scoped to this page's root.
                    rootView = inflater.inflate(R.layout.fragment_first_lesson_vocab, container, false);
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);


                    // This section's own timer holder, stored in timerSlot for onDestroyView. It
                    // works the same way as counter in section 1.
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    timerSlot = counter2;

                    // This is the same three-state Start/Pause/Resume machine as section 1, driven
                    // by countTimer2's label and keeping the remaining time only in pause2's
                    // "mm:ss" text. For example, pausing at "04:20" stores nothing else; Resume
                    // parses 20 × 1000 + 4 × 60000 = 260000 ms and starts a new timer for that
                    // length.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer2.getText().toString().equals("Start")) {
                                counter2[0] = new CountDownTimer(600000, 1000) {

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
                                String str = pause2.getText().toString();
                                System.out.println(str);
                                String values[] = str.split(":");
                                long dateInMilli = Integer.parseInt(values[1]) * 1000 + (Integer.parseInt(values[0]) * 60000);
                                System.out.println("Date in milli :: " + dateInMilli);
                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(dateInMilli) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(dateInMilli)),
                                        TimeUnit.MILLISECONDS.toSeconds(dateInMilli) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dateInMilli))));
                                counter2[0].cancel();
                                countTimer2.setText("Resume");
                            } else if (countTimer2.getText().toString().equals("Resume")) {
                                String str = pause2.getText().toString();
                                System.out.println(str);
                                String values[] = str.split(":");
                                long dateInMilli = Integer.parseInt(values[1]) * 1000 + (Integer.parseInt(values[0]) * 60000);
                                System.out.println("Date in milli :: " + dateInMilli);
                                counter2[0] = new CountDownTimer(dateInMilli, 1000) {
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
                    // Resets this section's label to "10:00". It cancels counter2's timer only
                    // while a run is in progress, in the "Pause" or "Resume" state.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if((countTimer2.getText().toString().equals("Pause")) || (countTimer2.getText().toString().equals("Resume"))){
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                pause2.setText("10:00");}
                            else {
                                pause2.setText("10:00");
                            }
                        }
                    });


                    // For text to speech
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    // The engine repeatTTSVoca was created just above for this page. The six word
                    // views are captured by the listeners and read at click time. Unlike section
                    // 1, empty words are not hidden here, so an empty text is still handed to the
                    // engine.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // Each of the six buttons stops any current speech on repeatTTSVoca, then
                    // queues its own word in Spain Spanish at 0.8 speed. This matches the sequence
                    // used in section 1 but uses this page's engine.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca1.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca1.getText().toString(), 1, null);
                            }
                        }
                    });

                    // Second word of the vocabulary page, spoken from voca2.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca2.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca2.getText().toString(), 1, null);
                            }
                        }
                    });

                    // Third word, spoken from voca3.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca3.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca3.getText().toString(), 1, null);
                            }
                        }
                    });

                    // Fourth word, spoken from voca4.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca4.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca4.getText().toString(), 1, null);
                            }
                        }
                    });

                    // Fifth word, spoken from voca5.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca5.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca5.getText().toString(), 1, null);
                            }
                        }
                    });

                    // Sixth and last word on this page, spoken from voca6.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca6.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(loc);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca6.getText().toString(), 1, null);
                            }
                        }
                    });

                    // The break ends the vocabulary wiring. As in section 1, the braces keep this
                    // case's locals out of the other cases.
                    break;
                }

                // This case and the next have no braces of their own. Their locals therefore share
                // one switch-level scope, which is why they use distinct names such as counter3
                // and counter4 and vocag1 to vocag6. Reusing a name from the other case would not
                // compile.
                case 3:
                    rootView = inflater.inflate(R.layout.fragment_first_lesson_grammar, container, false);
                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);


                    // The grammar page's timer holder. It is stored in timerSlot so that
                    // destroying this page's view cancels a running countdown.
                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    timerSlot = counter3;

                    // Same label-driven countdown as the other pages, using countTimer3, pause3
                    // and FORMAT3. The label must be "Start", "Pause" or "Resume" for a press to
                    // do anything.
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer3.getText().toString().equals("Start")) {
                                counter3[0] = new CountDownTimer(600000, 1000) {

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
                                String str = pause3.getText().toString();
                                System.out.println(str);
                                String values[] = str.split(":");
                                long dateInMilli = Integer.parseInt(values[1]) * 1000 + (Integer.parseInt(values[0]) * 60000);
                                System.out.println("Date in milli :: " + dateInMilli);
                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(dateInMilli) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(dateInMilli)),
                                        TimeUnit.MILLISECONDS.toSeconds(dateInMilli) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dateInMilli))));
                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            } else if (countTimer3.getText().toString().equals("Resume")) {
                                String str = pause3.getText().toString();
                                System.out.println(str);
                                String values[] = str.split(":");
                                long dateInMilli = Integer.parseInt(values[1]) * 1000 + (Integer.parseInt(values[0]) * 60000);
                                System.out.println("Date in milli :: " + dateInMilli);
                                counter3[0] = new CountDownTimer(dateInMilli, 1000) {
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
                    // Returns the grammar page's timer to "10:00". It cancels counter3's timer
                    // only when a run was started.
                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if((countTimer3.getText().toString().equals("Pause")) || (countTimer3.getText().toString().equals("Resume"))){
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                counter3[0].cancel();
                                pause3.setText("10:00");}
                            else {
                                pause3.setText("10:00");
                            }
                        }
                    });

                    // For text to speech
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    // The engine repeatTTSg was created just above. These six views feed its speak
                    // buttons and use the vocag prefix to avoid clashing with section 4 in the
                    // shared scope.
                    final TextView vocag1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView vocag2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView vocag3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView vocag4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView vocag5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView vocag6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // The six grammar-page buttons repeat the stop-then-speak sequence on
                    // repeatTTSg, each reading its own vocag view when clicked.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(vocag1.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(vocag1.getText().toString(), 1, null);
                            }
                        }
                    });

                    // Second grammar row, read from vocag2.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(vocag2.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(vocag2.getText().toString(), 1, null);
                            }
                        }
                    });

                    // Third grammar row, read from vocag3.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(vocag3.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(vocag3.getText().toString(), 1, null);
                            }
                        }
                    });

                    // Fourth grammar row, read from vocag4.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(vocag4.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(vocag4.getText().toString(), 1, null);
                            }
                        }
                    });

                    // Fifth grammar row, read from vocag5.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(vocag5.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(vocag5.getText().toString(), 1, null);
                            }
                        }
                    });

                    // Sixth grammar row, read from vocag6.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(vocag6.getText().toString(), 1, null);
                            } else {
                                Locale loc = new Locale("es", "ES");
                                repeatTTSg.setLanguage(loc);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(vocag6.getText().toString(), 1, null);
                            }
                        }
                    });

                    // The break ends the grammar wiring. Without it, control would fall into
                    // section 4 and overwrite rootView with the practice layout.
                    break;

                // The practice page has the same countdown plus four four-option answer groups.
                // Picking an option recolours that group's buttons. No speech engine is created
                // here, so the three engine fields stay null on this instance.
                case 4:
                    rootView = inflater.inflate(R.layout.fragment_first_lesson_practice, container, false);
                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);


                    // Slot 0 is the only slot that the listeners and onDestroyView use. Like the
                    // other sections, the holder is stored in timerSlot.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    timerSlot = counter4;

                    // The same countdown state machine as the other pages, bound to countTimer4,
                    // pause4 and FORMAT4. For example, "00:45" in the Pause state resumes as a
                    // 45000 ms timer.
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer4.getText().toString().equals("Start")) {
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
                                String str = pause4.getText().toString();
                                System.out.println(str);
                                String values[] = str.split(":");
                                long dateInMilli = Integer.parseInt(values[1]) * 1000 + (Integer.parseInt(values[0]) * 60000);
                                System.out.println("Date in milli :: " + dateInMilli);
                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(dateInMilli) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(dateInMilli)),
                                        TimeUnit.MILLISECONDS.toSeconds(dateInMilli) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dateInMilli))));
                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            } else if (countTimer4.getText().toString().equals("Resume")) {
                                String str = pause4.getText().toString();
                                System.out.println(str);
                                String values[] = str.split(":");
                                long dateInMilli = Integer.parseInt(values[1]) * 1000 + (Integer.parseInt(values[0]) * 60000);
                                System.out.println("Date in milli :: " + dateInMilli);
                                counter4[0] = new CountDownTimer(dateInMilli, 1000) {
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
                    // Returns the practice timer to "10:00". It cancels counter4's timer only when
                    // the button shows "Pause" or "Resume".
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if((countTimer4.getText().toString().equals("Pause")) || (countTimer4.getText().toString().equals("Resume"))){
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                pause4.setText("10:00");}
                            else {
                                pause4.setText("10:00");
                            }
                        }
                    });


                    // The option texts are set in code rather than taken from the layout, so
                    // whatever text the layout gives these buttons is replaced. The rb, rc and rd
                    // groups below follow the same pattern.
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);
                    // Html.fromHtml turns the string into styled text. These strings contain no
                    // tags, so they display exactly as written.
                    ra1.setText(Html.fromHtml("es"));
                    ra2.setText(Html.fromHtml("sois"));
                    ra3.setText(Html.fromHtml("eres"));
                    ra4.setText(Html.fromHtml("son"));
                    // The group that holds ra1 to ra4. Its change listener below is what gives the
                    // options their colours.
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);

                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);
                    rb1.setText(Html.fromHtml("es"));
                    rb2.setText(Html.fromHtml("son"));
                    rb3.setText(Html.fromHtml("soy"));
                    rb4.setText(Html.fromHtml("somos"));
                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);

                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);
                    rc1.setText(Html.fromHtml("sois"));
                    rc2.setText(Html.fromHtml("somos"));
                    rc3.setText(Html.fromHtml("son"));
                    rc4.setText(Html.fromHtml("soy"));
                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);

                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);
                    rd1.setText(Html.fromHtml("es"));
                    rd2.setText(Html.fromHtml("somos"));
                    rd3.setText(Html.fromHtml("sois"));
                    rd4.setText(Html.fromHtml("eres"));
                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);
                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);

                    // Each time the check changes, the chosen option gets a highlight colour and
                    // the other three are reset to #777777. All four buttons are repainted on
                    // every change, so no stale highlight survives from an earlier pick. If
                    // checkedId matches none of the four, as with -1 from a cleared group, the
                    // colours are left as they were.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Matches by view id. This relies on the ids of ra1 to ra4 being
                            // distinct within the page.
                            if(checkedId == ra1.getId()){
                                ra1.setTextColor(Color.parseColor("#cc0000"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));

                            }
                            else if(checkedId == ra2.getId()){
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#cc0000"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));

                            }
                            else if(checkedId == ra3.getId()){
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                // In this group the third option, ra3, is the one painted #4285f4
                                // instead of #cc0000.
                                ra3.setTextColor(Color.parseColor("#4285f4"));
                                ra4.setTextColor(Color.parseColor("#777777"));

                            } else if(checkedId == ra4.getId()){
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }
                    });

                    // Same recolouring rule for the second group. Here rb1 is the option given
                    // #4285f4, and any other pick gets #cc0000.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if(checkedId == rb1.getId()){
                                rb1.setTextColor(Color.parseColor("#4285f4"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if(checkedId == rb2.getId()){
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#cc0000"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));

                            }
                            else if(checkedId == rb3.getId()){
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#cc0000"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            } else if(checkedId == rb4.getId()){
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });

                    // Third group. rc2 is painted #4285f4 when chosen; rc1, rc3 and rc4 get
                    // #cc0000.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if(checkedId == rc1.getId()){
                                rc1.setTextColor(Color.parseColor("#cc0000"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if(checkedId == rc2.getId()){
                                rc1.setTextColor(Color.parseColor("#777777"));
                                // This branch is the only one in the rc group that uses #4285f4.
                                rc2.setTextColor(Color.parseColor("#4285f4"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if(checkedId == rc3.getId()){
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#cc0000"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            } else if(checkedId == rc4.getId()){
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });

                    // Fourth group. rd3 is painted #4285f4 when chosen, and the other three
                    // options get #cc0000.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if(checkedId == rd1.getId()){
                                rd1.setTextColor(Color.parseColor("#cc0000"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if(checkedId == rd2.getId()){
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#cc0000"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if(checkedId == rd3.getId()){
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                // This branch is the only one in the rd group that uses #4285f4.
                                rd3.setTextColor(Color.parseColor("#4285f4"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            } else if(checkedId == rd4.getId()){
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });

                    // The break ends the last case. Control then returns the practice page's root
                    // view.
                    break;
            }
            // Returns the layout inflated by the matching case, with all its listeners attached.
            return rootView;
        }


        /**
         * Silences whichever engine this instance owns when the fragment stops. It only stops
         * speech; the engine stays alive so the buttons still work after the fragment starts
         * again. The null checks cover the engines this section never created and the ones that
         * onDestroyView has already released.
         */
        @Override
        public void onStop(){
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
         * Tears down what onCreateView set up. It cancels the countdown so no tick writes to a
         * discarded button, then shuts down and clears the speech engine. A later onCreateView on
         * this instance creates a new timer holder and a new engine, so nothing from the old view
         * is reused.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Both checks are needed. timerSlot is null if no case ran, and slot 0 stays null
            // until Start is first pressed.
            if (timerSlot != null && timerSlot[0] != null) {
                timerSlot[0].cancel();
            }
            // shutdown releases the engine's connection. Setting the field to null afterwards
            // makes onStop and setUserVisibleHint skip it instead of calling into a released
            // engine.
            if(repeatTTS != null){
                repeatTTS.shutdown();
                repeatTTS = null;
            }
            if(repeatTTSVoca != null){
                repeatTTSVoca.shutdown();
                repeatTTSVoca = null;
            }
            if(repeatTTSg != null){
                repeatTTSg.shutdown();
                repeatTTSg = null;
            }
        }

        /**
         * The pager calls this as pages change. Because all four pages stay alive, this is what
         * stops a word from still being spoken after the user swipes to another tab.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            // Section 1's engine is stopped only when this page is leaving view.
            if (!isVisibleToUser) {   // If we are becoming invisible, then...
                if(repeatTTS != null){
                    repeatTTS.stop();
                }

            }
            // The section 2 and 3 engines are stopped on every call, whether the page is becoming
            // visible or hidden.
            if(repeatTTSVoca != null){
                repeatTTSVoca.stop();
            }
            if(repeatTTSg != null){
                repeatTTSg.stop();
            }

        }
    }
}
