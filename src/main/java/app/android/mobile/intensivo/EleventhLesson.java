/*
 * Builds a four-page lesson screen. The screen is a tabbed pager whose pages are fragments chosen
 * by a section number, with a bottom banner ad that reserves space under the pager once it loads.
 * Each page inflates its own layout in onCreateView and wires a ten-minute countdown whose state
 * lives in the start button's label. On the first three pages, buttons speak a word's text in
 * Spanish through a text-to-speech engine, and the fourth page recolors the options of four radio
 * groups as they are checked. The fragment's lifecycle callbacks cancel the timers and stop or
 * shut down the speech engines that were created with a page's view.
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
 * Hosts the pager, tab strip and banner ad. It forwards its own pause, resume and destroy
 * callbacks to the ad view so that the banner follows the activity's lifecycle.
 */
public class EleventhLesson extends AppCompatActivity {
    /**
     * Banner at the bottom of the layout. The ad listener toggles its visibility, and onPause,
     * onResume and onDestroy reach it only through this field, so it must be assigned in onCreate
     * before any of those run.
     */
    private AdView mAdView;
    /**
     * Pager that shows the four sections. The ad listener changes its bottom padding, so it is a
     * field rather than a local.
     */
    private ViewPager mViewPager;
    private ListView listview;
    /**
     * Adapter that turns a pager position into a section fragment. The adapter is created once per
     * activity instance in onCreate.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so that the support fragment manager can restore any
        // fragments before the adapter below asks it for them.
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null
        // and the first dereference throws.
        setContentView(R.layout.activity_eleventh_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

            // The support fragment manager is the one the support ViewPager and
            // FragmentPagerAdapter work with, and it keeps the created fragments attached across
            // page changes.
            mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
          mViewPager = (ViewPager) findViewById(R.id.container);
        // With four pages and a limit of four on each side of the current page, every page stays
        // alive once created. As a result, all four fragment views, their timers and their speech
        // engines can exist at the same time.
        mViewPager.setOffscreenPageLimit(4);
        // The adapter is set after the offscreen limit, so the first layout pass already uses that
        // limit.
        mViewPager.setAdapter(mSectionsPagerAdapter);


        // Banner height in density-independent pixels. It is converted to physical pixels on the
        // next line for use as the pager's bottom padding.
        int height = 50;
        // Converts dp to px and rounds to nearest by adding 0.5 before truncating. For example,
        // density 2.0 gives 50*2.0+0.5 = 100.5, which becomes 100, and density 2.625 gives
        // 131.25+0.5 = 131.75, which becomes 131. The value is final so the anonymous ad listener
        // below can capture it.
        final int padding_in_px = (int) ((height*getResources().getDisplayMetrics().density)+.5f);
        // Initializes the Mobile Ads SDK with the app id before the first ad request is made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The banner view comes from the inflated layout, so the layout must contain a view with
        // this id.
        mAdView = (AdView) findViewById(R.id.adView);
        // An ad request with no targeting options. The builder's defaults are used as they are.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading starts here and completes asynchronously. The result arrives through the
        // listener registered next.
        mAdView.loadAd(adRequest);
        // Adjusts the layout to the load result. When an ad is shown, the pager gets bottom
        // padding equal to the banner height so its content is not covered. When loading fails,
        // the banner is removed from layout and the padding is cleared.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // VISIBLE makes the banner take space and draw once it has content.
                mAdView.setVisibility(View.VISIBLE);
                // Pads only the bottom edge, by padding_in_px (for example 100 px at density 2.0),
                // so the pager's last rows end above the banner.
                mViewPager.setPadding(0,0,0,padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // GONE rather than INVISIBLE, so the banner takes no layout space when there is no
                // ad.
                mAdView.setVisibility(View.GONE);
                // Resets the padding to zero, which also undoes padding added by an earlier
                // successful load.
                mViewPager.setPadding(0,0,0,0);
            }
        });
        // The tab strip in the layout. It is kept in step with the pager by the two listeners that
        // follow.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        // Pager to tabs: each page swipe moves the tab indicator and selects the matching tab.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tabs to pager: tapping a tab moves the pager to the page at the same index, which
        // requires the tabs to be in the same order as the adapter's positions.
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
        // Pauses the banner before the activity's own pause handling.
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner after the activity is resumed, mirroring the order used in onPause.
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner before the activity is torn down so the ad view releases what it
        // holds while the activity still exists.
        mAdView.destroy();
        super.onDestroy();
    }


    /**
     * Maps pager positions 0 to 3 to section fragments. It is static so it holds no reference to
     * the activity. FragmentPagerAdapter keeps created fragments in the fragment manager, so
     * getItem runs only when no fragment exists yet for a position.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions are zero-based while section numbers start at 1. Position 0 therefore
            // yields section 1, and position 3 yields section 4.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Four pages, which matches the four cases handled in
            // PlaceholderFragment.onCreateView.
            return 4;
        }
    }

    /**
     * One page of the lesson. The section number stored in its arguments selects the layout and
     * the widgets to wire. An instance fills only the fields for its own section, so most of the
     * fields below stay null in any given instance.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * Bundle key shared by newInstance, which writes it, and onCreateView, which reads it.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Speak buttons. Sections 1 to 3 reuse the same fields for their own rows: section 1
         * assigns all eight, while sections 2 and 3 assign the first six.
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
         * Options of the fourth section's four questions. Each letter group, from a to d, belongs
         * to the radio group with the same letter in the next line.
         */
        RadioButton ra1,ra2,ra3,ra4,rb1,rb2,rb3,rb4,rc1,rc2,rc3,rc4,rd1,rd2,rd3,rd4;
        /**
         * Radio groups of the fourth section. Each group's listener recolors only its own four
         * options.
         */
        RadioGroup rga1,rgb1,rgc1,rgd1;
        FrameLayout coordinatorLayout1;


        /**
         * One speech engine per section kind. repeatTTS belongs to section 1, repeatTTSVoca to
         * section 2 and repeatTTSg to section 3. Section 4 creates none, so all three stay null on
         * that page.
         */
        TextToSpeech repeatTTS, repeatTTSVoca,repeatTTSg;
        // The timer slot of the one section this instance builds, cancelled with its view.
        CountDownTimer[] timerSlot;
        /**
         * Timer controls with suffixes 1 to 4 for sections 1 to 4. The pause buttons do not pause
         * anything. Their label shows the remaining time as mm:ss, and the timer code reads that
         * label back to resume.
         */
        Button countTimer,countTimer2,countTimer3,countTimer4,reset,reset2,reset3,reset4, pause,pause2,pause3,pause4;
        /**
         * Two-digit, zero-padded minutes and seconds. For example, 7 minutes 5 seconds renders as
         * "07:05". The "mm:ss" shape is what the resume code splits on ":".
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";

        /**
         * The no-argument constructor lets the framework re-create the fragment on its own. The
         * section number therefore travels through the arguments bundle instead of constructor
         * parameters.
         */
        public PlaceholderFragment() {
        }


        /**
         * Creates a fragment for a section from 1 to 4. Arguments set here are kept by the
         * framework and restored with the fragment, so the section survives re-creation.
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
            // Builds the view for the stored section number. A number outside 1 to 4 matches no
            // case and falls through to return null, which means the page has no view.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1: {
                    // Section 1 layout. It has eight word rows, each with a word, a second text
                    // line, a speak button and, for the first seven rows, a separator.
                    View rootView = inflater.inflate(R.layout.fragment_eleventh_lesson, container, false);
                    // The engine binds asynchronously, and the listener ignores the status. The
                    // speak handlers below use the engine without checking whether it has finished
                    // initializing.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });


                    // The word views are final because the click listeners capture them to read
                    // the text to speak at click time.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);

                    // Second text line of each row. These views are only hidden together with
                    // their word and are not otherwise read.
                    final TextView grammar1 = (TextView) rootView.findViewById(R.id.grammarexEng);
                    final TextView grammar2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    final TextView grammar3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    final TextView grammar4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    final TextView grammar5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    final TextView grammar6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    final TextView grammar7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    final TextView grammar8 = (TextView) rootView.findViewById(R.id.grammarexEng8);

                    // Separators between rows. There are seven of them, so the eighth row has no
                    // separator to hide.
                    final View line1 = (View) rootView.findViewById(R.id.line01);
                    final View line2 = (View) rootView.findViewById(R.id.line02);
                    final View line3 = (View) rootView.findViewById(R.id.line03);
                    final View line4 = (View) rootView.findViewById(R.id.line04);
                    final View line5 = (View) rootView.findViewById(R.id.line05);
                    final View line6 = (View) rootView.findViewById(R.id.line06);
                    final View line7 = (View) rootView.findViewById(R.id.line07);

                    // The same ids, countDown, pauseit and reset, are used in all four section
                    // layouts. Each case binds them into its own numbered fields.
                    countTimer=(Button) rootView.findViewById(R.id.countDown);
                    pause=(Button) rootView.findViewById(R.id.pauseit);
                    reset=(Button) rootView.findViewById(R.id.reset);
                    // A one-element array lets the anonymous listeners replace the timer held in a
                    // final local. The start/pause/resume listener, the reset listener and
                    // onDestroyView (through timerSlot) all see the same current timer.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    // Publishes this section's slot so that onDestroyView can cancel whichever
                    // timer is running when the view goes away.
                    timerSlot = counter;
                    // A three-state machine keyed on countTimer's label: "Start" begins a fresh
                    // ten-minute countdown, "Pause" cancels it and freezes the display, and
                    // "Resume" starts a new timer from the displayed time. If the label holds any
                    // other text, a click does nothing.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Compares the exact visible label, so any change to these label
                            // strings must be made in every branch and in the reset and onFinish
                            // code together.
                            if(countTimer.getText().toString().equals("Start")) {
                                // Runs for 600000 ms, which is ten minutes, with an onTick
                                // callback about every 1000 ms.
                                counter[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished) {

                                        // Splits the remaining time into minutes within the hour
                                        // and seconds within the minute. For example, 125400 ms
                                        // gives toMinutes 2 minus 0 hours, which is 2, and
                                        // toSeconds 125 minus 120, which is 5, so the label shows
                                        // "02:05".
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                                    }

                                    // When the countdown ends, the start button is set back to
                                    // "Start" so the next click begins a fresh ten-minute run. The
                                    // display shows "Done" instead of a time.
                                    public void onFinish() {

                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                // The timer is started before the label changes, so the next click
                                // is read as a pause.
                                counter[0].start();
                                countTimer.setText("Pause");
                            } else if(countTimer.getText().toString().equals("Pause")) {
                                // Reads the remaining time back from the display label, which is
                                // the only place the current time is kept.
                                String dateToStr=pause.getText().toString();
                                System.out.println(dateToStr);
                                String[] str = dateToStr.split(":");
                                // "07:42" splits into {"07", "42"}, so str[1] is the seconds and
                                // str[0] is the minutes.
                                int seconds = Integer.parseInt(str[1]);
                                int minutes = Integer.parseInt(str[0]);
                                // 60*1000*minutes plus 1000*seconds. For "07:42" that is 420000 +
                                // 42000 = 462000 ms. Milliseconds below a whole second are dropped
                                // because the label only holds whole seconds.
                                long x= 60*1000*minutes + 1000 * seconds ;

                                System.out.println("Date in milli :: " + x);
                                // Re-renders the parsed value in the same mm:ss format. For 462000
                                // ms the label reads "07:42" again.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(x) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(x)),
                                        TimeUnit.MILLISECONDS.toSeconds(x) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(x))));

                                // Cancels the running timer so that no further onTick overwrites
                                // the frozen display.
                                counter[0].cancel();
                                // The next click takes the "Resume" branch.
                                countTimer.setText("Resume");
                            } else if (countTimer.getText().toString().equals("Resume")) {
                                // Same parse as the pause branch. For example, "03:20" gives
                                // 3*60000 + 20*1000 = 200000 ms.
                                String dateToStr = pause.getText().toString();
                                System.out.println(dateToStr);
                                String[] str = dateToStr.split(":");
                                int seconds = Integer.parseInt(str[1]);
                                int minutes = Integer.parseInt(str[0]);
                                long x = 60 * 1000 * minutes + 1000 * seconds;
                                System.out.println("Date in milli :: " + x);

                                // A new timer is needed because a cancelled CountDownTimer is not
                                // restarted with a new duration. It replaces counter[0], so the
                                // reset listener and onDestroyView cancel this one from now on.
                                counter[0] =  new CountDownTimer(x, 1000) {

                                    public void onTick(long millisUntilFinished) {

                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                                    }

                                    // Ends the same way as the first run, with the label back to
                                    // "Start" and "Done" on the display.
                                    public void onFinish() {

                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                counter[0].start();
                                // Back in the running state, so a further click pauses again.
                                countTimer.setText("Pause");
                            }

                        }
                    });
                    // Puts the display back to "10:00". When a countdown is running or paused, it
                    // also cancels the timer and sets the label to "Start", so the next click
                    // begins a fresh run. In the "Start" state only the display text changes.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Covers both the running state ("Pause") and the paused state
                            // ("Resume"). In both of them counter[0] holds a timer, because one
                            // was created before the label could reach either state.
                            if(countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                // The timer is cancelled after the label change, but both happen
                                // within one click on the main thread, so no tick can run in
                                // between.
                                counter[0].cancel();
                                // Shows the full ten minutes again. The next Start creates a new
                                // 600000 ms timer, whatever the display says.
                                pause.setText("10:00");
                            }
                            else {
                                pause.setText("10:00");
                            }
                        }
                    });

                    // Row 1 speak button. The empty-text check below hides the whole row when the
                    // layout gives the word no text.
                    readfirstVoca=(Button) rootView.findViewById(R.id.readfirstcontext1);
                    // An empty word hides its word view, its second line, its speak button and its
                    // separator together. A row with text stays visible.
                    if (voca1.getText().toString().equals("") ) {
                        voca1.setVisibility(View.GONE);
                        grammar1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    }

                    // Speaks row 1's word. Both branches set the es-ES locale and a 0.8 speech
                    // rate, which is below the normal rate of 1.0, on every click, so these
                    // settings apply even if another row changed them.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If the engine is still speaking, the current utterance is stopped
                            // first, so the new word starts at once instead of waiting behind the
                            // old one.
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                // Queue mode 1 is TextToSpeech.QUEUE_ADD, which appends to the
                                // queue. Because stop() has just emptied the queue, the word is
                                // spoken immediately. The word's text is read at click time, not
                                // when the view is built.
                                repeatTTS.speak(voca1.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                // Without a current utterance the queue is empty, so appending
                                // starts this word right away.
                                repeatTTS.speak(voca1.getText().toString(), 1, null);

                            }

                        }
                    });



                    // Row 2 follows the same pattern as row 1: it is hidden when the word is
                    // empty, and otherwise speaks its word through the shared section 1 engine.
                    readfirstVoca2=(Button) rootView.findViewById(R.id.readfirstcontext2);
                    if (voca2.getText().toString().equals("") ) {
                        voca2.setVisibility(View.GONE);
                        grammar2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                    }
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca2.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca2.getText().toString(), 1, null);

                            }

                        }
                    });
                    // Row 3 follows the same hide-if-empty and speak pattern.
                    readfirstVoca3=(Button) rootView.findViewById(R.id.readfirstcontext3);
                    if (voca3.getText().toString().equals("") ) {
                        voca3.setVisibility(View.GONE);
                        grammar3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line3.setVisibility(View.GONE);
                    }
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca3.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca3.getText().toString(), 1, null);

                            }

                        }
                    });

                    // Row 4 follows the same hide-if-empty and speak pattern.
                    readfirstVoca4=(Button) rootView.findViewById(R.id.readfirstcontext4);
                    if (voca4.getText().toString().equals("") ) {
                        voca4.setVisibility(View.GONE);
                        grammar4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line4.setVisibility(View.GONE);
                    }
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca4.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca4.getText().toString(), 1, null);

                            }

                        }
                    });
                    // Row 5 follows the same hide-if-empty and speak pattern.
                    readfirstVoca5=(Button) rootView.findViewById(R.id.readfirstcontext5);
                    if (voca5.getText().toString().equals("") ) {
                        voca5.setVisibility(View.GONE);
                        grammar5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line5.setVisibility(View.GONE);
                    }
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca5.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca5.getText().toString(), 1, null);

                            }

                        }
                    });

                    // Row 6 follows the same hide-if-empty and speak pattern.
                    readfirstVoca6=(Button) rootView.findViewById(R.id.readfirstcontext6);
                    if (voca6.getText().toString().equals("") ) {
                        voca6.setVisibility(View.GONE);
                        grammar6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line6.setVisibility(View.GONE);
                    }
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca6.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca6.getText().toString(), 1, null);

                            }

                        }
                    });
                    // Row 7 follows the same hide-if-empty and speak pattern. It is the last row
                    // with a separator.
                    readfirstVoca7=(Button) rootView.findViewById(R.id.readfirstcontext7);
                    if (voca7.getText().toString().equals("") ) {
                        voca7.setVisibility(View.GONE);
                        grammar7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line7.setVisibility(View.GONE);
                    }
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca7.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca7.getText().toString(), 1, null);

                            }

                        }
                    });
                    // Row 8 has no separator, so only the word, its second line and its button are
                    // hidden when the word is empty.
                    readfirstVoca8=(Button) rootView.findViewById(R.id.readfirstcontext8);
                    if (voca8.getText().toString().equals("")) {
                        voca8.setVisibility(View.GONE);
                        grammar8.setVisibility(View.GONE);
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
                                repeatTTS.speak(voca8.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca8.getText().toString(), 1, null);

                            }
                        }
                    });
                    // The view is returned with every listener attached. The engine and timer it
                    // references are released in onDestroyView.
                    return rootView;
                }

                case 2: {
                    // Section 2 layout. It has the same timer controls as section 1 and six word
                    // rows, and these rows are not hidden when empty.
                    View rootView2 = inflater.inflate(R.layout.fragment_eleventh_lesson_vocab, container, false);
                    countTimer2=(Button) rootView2.findViewById(R.id.countDown);
                    pause2=(Button) rootView2.findViewById(R.id.pauseit);
                    reset2=(Button) rootView2.findViewById(R.id.reset);
                    // This section's timer slot. It is shared by the start/pause/resume and reset
                    // listeners and published to timerSlot for onDestroyView.
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    timerSlot = counter2;
                    // The same label-driven state machine as section 1, acting on countTimer2,
                    // pause2 and counter2.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(countTimer2.getText().toString().equals("Start")) {
                                // A fresh ten-minute countdown that ticks once per second.
                                counter2[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished) {

                                        // Same mm:ss rendering as section 1, through FORMAT2.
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
                            } else if(countTimer2.getText().toString().equals("Pause")) {
                                // Parses "mm:ss" from pause2's label to freeze the display and to
                                // resume later.
                                String dateToStr=pause2.getText().toString();
                                System.out.println(dateToStr);
                                String[] str = dateToStr.split(":");
                                int seconds = Integer.parseInt(str[1]);
                                int minutes = Integer.parseInt(str[0]);
                                long x= 60*1000*minutes + 1000 * seconds ;

                                System.out.println("Date in milli :: " + x);
                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(x) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(x)),
                                        TimeUnit.MILLISECONDS.toSeconds(x) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(x))));

                                // Stops ticks so the frozen text stays as shown.
                                counter2[0].cancel();
                                countTimer2.setText("Resume");
                            } else if (countTimer2.getText().toString().equals("Resume")) {
                                String dateToStr = pause2.getText().toString();
                                System.out.println(dateToStr);
                                String[] str = dateToStr.split(":");
                                int seconds = Integer.parseInt(str[1]);
                                int minutes = Integer.parseInt(str[0]);
                                long x = 60 * 1000 * minutes + 1000 * seconds;
                                System.out.println("Date in milli :: " + x);

                                // Resumes with a new timer for the parsed remaining milliseconds
                                // and replaces counter2[0].
                                counter2[0] =  new CountDownTimer(x, 1000) {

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
                    // Same reset rules as section 1: the timer is cancelled only while it is
                    // running or paused, and the display always returns to "10:00".
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                pause2.setText("10:00");
                            }
                            else {
                                pause2.setText("10:00");
                            }
                        }
                    });
                    // Section 2's engine, created with this view and shut down in onDestroyView.
                    // Its init listener does nothing with the status.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six word views, captured by the speak listeners below. Their text is read at
                    // click time.
                    final TextView voca1 = (TextView) rootView2.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView2.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView2.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView2.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView2.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView2.findViewById(R.id.spanishWord6);

                    // Reuses the readfirstVoca field for this section's first row. Each fragment
                    // instance builds only one section, so the field never refers to two sections'
                    // buttons at once.
                    readfirstVoca=(Button) rootView2.findViewById(R.id.readfirstcontext1);
                    // Same stop-then-speak logic as section 1, in es-ES at rate 0.8 with
                    // QUEUE_ADD, but it uses repeatTTSVoca.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca1.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca1.getText().toString(), 1, null);

                            }

                        }
                    });

                    // Row 2 of section 2, which speaks voca2 with the same settings.
                    readfirstVoca2=(Button) rootView2.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca2.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca2.getText().toString(), 1, null);

                            }

                        }
                    });
                    // Row 3 of section 2, which speaks voca3.
                    readfirstVoca3=(Button) rootView2.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca3.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca3.getText().toString(), 1, null);

                            }

                        }
                    });

                    // Row 4 of section 2, which speaks voca4.
                    readfirstVoca4=(Button) rootView2.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca4.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca4.getText().toString(), 1, null);

                            }

                        }
                    });

                    // Row 5 of section 2, which speaks voca5.
                    readfirstVoca5=(Button) rootView2.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca5.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca5.getText().toString(), 1, null);

                            }

                        }
                    });

                    // Row 6 of section 2, which speaks voca6.
                    readfirstVoca6=(Button) rootView2.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca6.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca6.getText().toString(), 1, null);

                            }

                        }
                    });

                    // The returned view. Its timer and repeatTTSVoca are released in
                    // onDestroyView.
                    return rootView2;
                }
                case 3: {
                    // Section 3 layout. It has the same timer controls and six speakable rows,
                    // using the repeatTTSg engine.
                    View rootView3 = inflater.inflate(R.layout.fragment_eleventh_lesson_grammar, container, false);
                    countTimer3=(Button) rootView3.findViewById(R.id.countDown);
                    pause3=(Button) rootView3.findViewById(R.id.pauseit);
                    reset3=(Button) rootView3.findViewById(R.id.reset);
                    // This section's timer slot, made visible to onDestroyView through timerSlot.
                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    timerSlot = counter3;
                    // The same Start, Pause and Resume cycle as section 1, acting on countTimer3,
                    // pause3 and counter3.
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(countTimer3.getText().toString().equals("Start")) {
                                // Ten minutes, with a tick each second.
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
                            } else if(countTimer3.getText().toString().equals("Pause")) {
                                // Reads the remaining time from pause3's label. For example,
                                // "00:59" gives 59000 ms.
                                String dateToStr=pause3.getText().toString();
                                System.out.println(dateToStr);
                                String[] str = dateToStr.split(":");
                                int seconds = Integer.parseInt(str[1]);
                                int minutes = Integer.parseInt(str[0]);
                                long x= 60*1000*minutes + 1000 * seconds ;

                                System.out.println("Date in milli :: " + x);
                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(x) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(x)),
                                        TimeUnit.MILLISECONDS.toSeconds(x) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(x))));

                                // Cancels before the label switches to "Resume".
                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            } else if (countTimer3.getText().toString().equals("Resume")) {
                                String dateToStr = pause3.getText().toString();
                                System.out.println(dateToStr);
                                String[] str = dateToStr.split(":");
                                int seconds = Integer.parseInt(str[1]);
                                int minutes = Integer.parseInt(str[0]);
                                long x = 60 * 1000 * minutes + 1000 * seconds;
                                System.out.println("Date in milli :: " + x);

                                // A new timer for the remaining time, replacing the cancelled one
                                // in counter3[0].
                                counter3[0] =  new CountDownTimer(x, 1000) {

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
                    // Same reset rules as the other sections.
                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")) {
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                counter3[0].cancel();
                                pause3.setText("10:00");
                            }
                            else {
                                pause3.setText("10:00");
                            }
                        }
                    });
                    // Section 3's engine. It is stopped in onStop and setUserVisibleHint and shut
                    // down in onDestroyView.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six word views read at click time by the speak listeners.
                    final TextView voca1 = (TextView) rootView3.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView3.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView3.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView3.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView3.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView3.findViewById(R.id.spanishWord6);

                    // Row 1 of section 3, using the same stop-then-speak pattern with repeatTTSg.
                    readfirstVoca=(Button) rootView3.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca1.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca1.getText().toString(), 1, null);

                            }

                        }
                    });

                    // Row 2 of section 3, which speaks voca2.
                    readfirstVoca2=(Button) rootView3.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca2.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca2.getText().toString(), 1, null);

                            }

                        }
                    });
                    // Row 3 of section 3, which speaks voca3.
                    readfirstVoca3=(Button) rootView3.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca3.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca3.getText().toString(), 1, null);

                            }

                        }
                    });

                    // Row 4 of section 3, which speaks voca4.
                    readfirstVoca4=(Button) rootView3.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca4.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca4.getText().toString(), 1, null);

                            }

                        }
                    });

                    // Row 5 of section 3, which speaks voca5.
                    readfirstVoca5=(Button) rootView3.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca5.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca5.getText().toString(), 1, null);

                            }

                        }
                    });

                    // Row 6 of section 3, which speaks voca6.
                    readfirstVoca6=(Button) rootView3.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca6.getText().toString(), 1, null);

                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca6.getText().toString(), 1, null);

                            }

                        }
                    });
                    // The returned view. Its timer and repeatTTSg are released in onDestroyView.
                    return rootView3;

                }
                case 4: {
                    // Section 4 layout. It has timer controls and four radio groups of four
                    // options each, and no speech engine.
                    View rootView4 = inflater.inflate(R.layout.fragment_eleventh_lesson_practice, container, false);

                    countTimer4=(Button) rootView4.findViewById(R.id.countDown);
                    pause4=(Button) rootView4.findViewById(R.id.pauseit);
                    reset4=(Button) rootView4.findViewById(R.id.reset);
                    // As in the other sections, slot 0 holds the current timer. Every listener
                    // here and onDestroyView read and write only that slot.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    timerSlot = counter4;
                    // The same label-driven Start, Pause and Resume cycle, acting on countTimer4,
                    // pause4 and counter4[0].
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(countTimer4.getText().toString().equals("Start")) {
                                // Ten minutes, with a tick each second.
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
                            } else if(countTimer4.getText().toString().equals("Pause")) {
                                // Reads the remaining time from pause4's label in the same mm:ss
                                // form.
                                String dateToStr=pause4.getText().toString();
                                System.out.println(dateToStr);
                                String[] str = dateToStr.split(":");
                                int seconds = Integer.parseInt(str[1]);
                                int minutes = Integer.parseInt(str[0]);
                                long x= 60*1000*minutes + 1000 * seconds ;

                                System.out.println("Date in milli :: " + x);
                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(x) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(x)),
                                        TimeUnit.MILLISECONDS.toSeconds(x) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(x))));

                                // Cancels the running timer before the label shows "Resume".
                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            } else if (countTimer4.getText().toString().equals("Resume")) {
                                String dateToStr = pause4.getText().toString();
                                System.out.println(dateToStr);
                                String[] str = dateToStr.split(":");
                                int seconds = Integer.parseInt(str[1]);
                                int minutes = Integer.parseInt(str[0]);
                                long x = 60 * 1000 * minutes + 1000 * seconds;
                                System.out.println("Date in milli :: " + x);

                                // A new timer for the parsed remaining time, replacing
                                // counter4[0].
                                counter4[0] =  new CountDownTimer(x, 1000) {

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
                    // Same reset rules as the other sections.
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(countTimer4.getText().toString().equals("Pause") || countTimer4.getText().toString().equals("Resume")) {
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                pause4.setText("10:00");
                            }
                            else {
                                pause4.setText("10:00");
                            }
                        }
                    });
                    // Question a's four options. Their text is set in code, so the layout's own
                    // text for these buttons is replaced.
                    ra1 = (RadioButton) rootView4.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView4.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView4.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView4.findViewById(R.id.ra4);
                    // Html.fromHtml parses each label as HTML. Plain words pass through unchanged,
                    // and markup in these strings would be rendered rather than shown literally.
                    ra1.setText(Html.fromHtml("autobus"));
                    ra2.setText(Html.fromHtml("autobuses"));
                    ra3.setText(Html.fromHtml("autobusas"));
                    ra4.setText(Html.fromHtml("autobusos"));
                    // The group whose listener recolors ra1 to ra4.
                    rga1 = (RadioGroup) rootView4.findViewById(R.id.rga1);

                    // Question b's options, set the same way and grouped by rgb1.
                    rb1 = (RadioButton) rootView4.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView4.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView4.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView4.findViewById(R.id.rb4);
                    rb1.setText(Html.fromHtml("idiomos"));
                    rb2.setText(Html.fromHtml("idiomas"));
                    rb3.setText(Html.fromHtml("idiomes"));
                    rb4.setText(Html.fromHtml("idioma"));
                    rgb1 = (RadioGroup) rootView4.findViewById(R.id.rgb1);

                    // Question c's options, grouped by rgc1.
                    rc1 = (RadioButton) rootView4.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView4.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView4.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView4.findViewById(R.id.rc4);
                    rc1.setText(Html.fromHtml("libres"));
                    rc2.setText(Html.fromHtml("libras"));
                    rc3.setText(Html.fromHtml("libro"));
                    rc4.setText(Html.fromHtml("libros"));
                    rgc1 = (RadioGroup) rootView4.findViewById(R.id.rgc1);

                    // Question d's options, grouped by rgd1.
                    rd1 = (RadioButton) rootView4.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView4.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView4.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView4.findViewById(R.id.rd4);
                    rd1.setText(Html.fromHtml("discusion"));
                    rd2.setText(Html.fromHtml("discusionas"));
                    rd3.setText(Html.fromHtml("discusiones"));
                    rd4.setText(Html.fromHtml("discusionos"));
                    rgd1 = (RadioGroup) rootView4.findViewById(R.id.rgd1);

                    coordinatorLayout1 = (FrameLayout) rootView4.findViewById(R.id.coordinatorLayout1);

                    // On each check, the chosen option is colored and the other three in the group
                    // are set to "#777777". The chosen option gets "#cc0000", except for one
                    // option per group that gets "#4285f4" instead: ra2 here, rb2, rc4 and rd3 in
                    // the other groups.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup rg, int checkedId) {
                            // checkedId is compared with each button's id in turn. A cleared group
                            // reports -1, which matches none of them, so the colors stay as they
                            // were.
                            if (checkedId == ra1.getId()) {
                                ra1.setTextColor(Color.parseColor("#cc0000"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == ra2.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                // The one option in this group that is colored "#4285f4" when
                                // checked.
                                ra2.setTextColor(Color.parseColor("#4285f4"));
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

                    // Same recoloring for question b. Here rb2 is the option colored "#4285f4".
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup rg, int checkedId) {
                            if (checkedId == rb1.getId()) {
                                rb1.setTextColor(Color.parseColor("#cc0000"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == rb2.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#4285f4"));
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
                    // Same recoloring for question c. Here rc4 is the option colored "#4285f4".
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup rg, int checkedId) {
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
                    // Same recoloring for question d. Here rd3 is the option colored "#4285f4".
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup rg, int checkedId) {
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
                    // The returned view. Its timer is cancelled in onDestroyView, and no engine is
                    // created for this section.
                    return rootView4;
                }
            }
            // Reached only for a section number outside 1 to 4. Returning null gives the fragment
            // no view.
            return null;
        }
        @Override
        public void onStop() {
            // Stops any speech in progress when the fragment stops. The engines are kept so that
            // speaking can continue after a restart.
            super.onStop();
            // Each engine is null unless this instance built the matching section and its view has
            // not yet been destroyed.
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
         * Releases the engines created in onCreateView; a new view creates new ones.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Both checks are needed. timerSlot is null if no view was built, and slot 0 stays
            // null until Start is clicked. Cancelling stops ticks from writing into buttons of a
            // view that has been destroyed.
            if (timerSlot != null && timerSlot[0] != null) {
                timerSlot[0].cancel();
            }
            if (repeatTTS != null) {
                // shutdown releases the engine's connection to the speech service. The field is
                // then set to null so that onStop and setUserVisibleHint skip it, and the next
                // onCreateView creates a new engine.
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
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            // The pager adapter calls this when pages change. It can be called before onCreateView
            // has run, which is why every engine access here is null-checked.
            super.setUserVisibleHint(isVisibleToUser);
            // When this page leaves the user's view, section 1's engine stops speaking, so a word
            // does not keep playing over another page.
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
