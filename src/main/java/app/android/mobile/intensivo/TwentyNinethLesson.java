/*
 * Shows one lesson as four swipeable tabbed pages with an optional banner ad, and gives each page
 * a ten-minute countdown plus either word rows read aloud with a Spanish (Spain) voice or a
 * four-question multiple-choice quiz. The activity links a ViewPager, its adapter and a TabLayout
 * so tabs and pages follow each other, and it reserves bottom padding for the banner only when the
 * banner loads. The adapter turns each page position into a section number from 1 to 4, and each
 * fragment inflates the matching layout and wires its listeners in one switch case. Timer state
 * lives only in button labels: the start button's text picks the next action, and the remaining
 * time is parsed back out of the second button's text. Speech is stopped when a fragment stops or
 * changes visibility, and timers and speech engines are released when its view is destroyed.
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
 * Holds the pager, tabs, toolbar and banner; onCreate fills its fields, and the lifecycle
 * callbacks below then drive the ad view, so they assume onCreate has already found it.
 */
public class TwentyNinethLesson extends AppCompatActivity {

    private ListView listview;
    /**
     * Built once in onCreate from the support fragment manager; it decides how many pages exist
     * and which fragment backs each one.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Kept as a field so the ad listener, which runs later, can change the pager's bottom padding
     * when the banner appears or disappears.
     */
    private ViewPager mViewPager;
    /**
     * Found in onCreate; onPause, onResume and onDestroy forward to it, so they depend on onCreate
     * having set it first.
     */
    private AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the support action bar and fragment manager are ready
        // before the layout and the adapter use them.
        super.onCreate(savedInstanceState);

        // Every findViewById below searches this layout, so the layout must be set before any
        // lookup; a view missing from it would come back null and fail at its first use.
        setContentView(R.layout.activity_twenty_nineth_lesson);


        // Installing the layout's toolbar as the action bar makes it show the activity title and
        // menu in place of a default bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // With four pages and a limit of four, every page stays created while the user swipes, so
        // a page's running countdown and its speech engine are not torn down just because another
        // tab is showing.
        mViewPager.setOffscreenPageLimit(4);
        // Once the adapter is attached, the pager asks it for the page count and for fragments;
        // section numbers follow from the position, as shown in getItem.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Converts 50 density-independent pixels to physical pixels and rounds to the nearest by
        // adding 0.5 before the int cast: at density 2.0, 50 * 2.0 + 0.5 = 100.5 truncates to 100
        // px; at 1.5 it gives 75.5 and so 75 px. It is final so the anonymous ad listener can
        // capture it.
        final int padding_in_px = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
        // The Mobile Ads SDK is initialized with the app identifier before the banner asks for an
        // ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView= (AdView) findViewById(R.id.adView);
        // A default request with no targeting extras.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load runs asynchronously; its outcome is reported only through the listener set
        // next, and that listener decides whether the banner takes screen space.
        mAdView.loadAd(adRequest);
        // The two callbacks keep banner visibility and pager padding in step, so pager content is
        // not hidden behind a shown banner and no empty gap is left when there is no banner.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Showing the banner and reserving padding_in_px at the bottom of the pager go
                // together; the padding keeps the last rows of each page from sliding under the
                // banner.
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Any failure, whatever the error code, collapses the banner with GONE so it takes
                // no layout space, and the reserved bottom padding drops back to zero.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0, 0, 0, 0);

            }
        });





        // The two listeners form a two-way link: swiping the pager moves the selected tab, and
        // tapping a tab moves the pager. With only one of them, tabs and pages could drift apart.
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

    @Override
    protected void onPause() {
        // The banner is paused before the activity itself pauses, so ad refresh and any ad
        // animation stop while the screen is in the background.
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner resumes only after the activity is back in the foreground.
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner's resources before the activity is torn down; the ad view must not
        // be used after this call.
        mAdView.destroy();
        super.onDestroy();
    }




    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * The fragment manager passed in keeps the page fragments it creates, so getItem is asked
         * only when a page's fragment does not exist yet.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Maps zero-based page positions to one-based section numbers: position 0 gives section 1
         * and position 3 gives section 4, matching the four cases in
         * PlaceholderFragment.onCreateView.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * This count must match the switch in onCreateView: a fifth page would get section number
         * 5, which no case handles, so onCreateView would return a null view.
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
         * One engine for each speaking section: section 1 sets repeatTTS, section 2 sets
         * repeatTTSVoca and section 3 sets repeatTTSg. In any one fragment at most one of them is
         * non-null, so the lifecycle methods below null-check each before use.
         */
        TextToSpeech repeatTTS, repeatTTSVoca, repeatTTSg;
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * The label of each start button is the timer's whole state: its text, Start, Pause or
         * Resume, picks what the next click does. Only the button matching the fragment's section
         * is ever assigned.
         */
        Button countTimer, countTimer2, countTimer3, countTimer4;
        /**
         * Each pattern prints two zero-padded two-digit fields separated by a colon, such as
         * 09:05. The Pause and Resume branches split that text on the colon to read the time back.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";
        /**
         * These buttons both display and store the remaining time: pausing and resuming parse
         * their text instead of keeping the milliseconds in a field.
         */
        Button pause, pause2, pause3, pause4;
        /**
         * Reset buttons set the display back to the full 10:00, and when a countdown is running or
         * paused they also return the start button to Start.
         */
        Button reset, reset2, reset3, reset4;
        /**
         * Play buttons, one per word row; each click speaks the current text of its row's word
         * view. Sections 1 to 3 assign the same fields, but one fragment runs only one section, so
         * the fields never refer to two layouts at once.
         */
        Button readfirstVoca, readfirstVoca2, readfirstVoca3, readfirstVoca4, readfirstVoca5, readfirstVoca6, readfirstVoca7, readfirstVoca8, readfirstVoca9;
        /**
         * Answer choices for the four questions on the practice page, four per question; the
         * letters a to d name the question and the digit names the choice.
         */
        RadioButton ra1, ra2, ra3, ra4, rb1, rb2, rb3, rb4, rc1, rc2, rc3, rc4, rd1, rd2, rd3, rd4;
        /**
         * Each group holds one question's four choices, so only one of them can be checked at a
         * time, and its listener recolours them.
         */
        RadioGroup rga1, rgb1, rgc1, rgd1;
        FrameLayout coordinatorLayout1;
        /**
         * Points to the one-slot array that holds the current countdown of whichever section this
         * fragment built, so onDestroyView can cancel it without knowing the section.
         */
        private CountDownTimer[] timerHolder;

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The section number travels in the arguments bundle rather than in a field because
            // the framework keeps the arguments when it recreates the fragment; onCreateView reads
            // it back from there.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Picks the layout and wiring from the section number in the arguments; only one switch
         * case runs per call. Each case inflates its own layout, connects its countdown buttons,
         * and then either its play buttons or its quiz groups. The section number is fixed per
         * instance, so the fields one case sets are the only ones this fragment uses later.
         */
        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                 Bundle savedInstanceState) {
            // Stays null only if the section number matches no case; the adapter's four-page count
            // keeps that from happening.
            View rootView = null;
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {

                case 1: {


                    // attachToRoot is false because the pager adds the returned view to its
                    // container itself; attaching here would add it twice.
                    rootView = inflater.inflate(R.layout.fragment_twenty_nineth_lesson, container, false);

                    // A new engine is made every time the view is created and is released in
                    // onDestroyView. Initialization finishes asynchronously, and this listener
                    // ignores the status it reports.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {

                        @Override
                        public void onInit(int status) {
                        }
                    });


                    // The word views are final so the click listeners below can read their text at
                    // the moment of the tap rather than when the listeners are wired.
                    final TextView voca = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    final TextView voca9 = (TextView) rootView.findViewById(R.id.spanishWord9);
                    // Each grammar view belongs to the word row with the same number and is hidden
                    // together with it when that row is empty.
                    final TextView grammer = (TextView) rootView.findViewById(R.id.grammarexEng);
                    final TextView grammer2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    final TextView grammer3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    final TextView grammer4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    final TextView grammer5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    final TextView grammer6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    final TextView grammer7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    final TextView grammer8 = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    final TextView grammer9 = (TextView) rootView.findViewById(R.id.grammarexEng9);


                    // Dividers between rows: eight of them for nine rows, so row 9 has no divider
                    // to hide.
                    final View line1 = (View) rootView.findViewById(R.id.line01);
                    final View line2 = (View) rootView.findViewById(R.id.line02);
                    final View line3 = (View) rootView.findViewById(R.id.line03);
                    final View line4 = (View) rootView.findViewById(R.id.line04);
                    final View line5 = (View) rootView.findViewById(R.id.line05);
                    final View line6 = (View) rootView.findViewById(R.id.line06);
                    final View line7 = (View) rootView.findViewById(R.id.line07);
                    final View line8 = (View) rootView.findViewById(R.id.line08);

                    // All four sections use the same view ids countDown, pauseit and reset; each
                    // inflates its own layout and looks the ids up only inside it.
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);
                    // A one-element array lets the listeners replace the running timer while the
                    // local variable stays final, as anonymous classes require; slot 0 always
                    // holds the latest timer.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    // Shares this array with onDestroyView, so whatever timer slot 0 holds when
                    // the view goes away gets cancelled.
                    timerHolder = counter;

                    // A three-state cycle keyed on the label: Start begins a fresh ten-minute run,
                    // Pause freezes it, and Resume continues from the frozen time, with each
                    // running state relabelling the button Pause. A label other than these three
                    // makes the click do nothing.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer.getText().toString().equals("Start")) {

                                // 600000 ms is ten minutes, and the second argument makes onTick
                                // fire about once every 1000 ms.
                                counter[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Minutes within the hour and seconds within the minute
                                        // are found by subtracting the larger unit: for 125000 ms,
                                        // toMinutes gives 2 and toHours 0, so minutes are 2 - 0 =
                                        // 2; toSeconds gives 125 and 2 minutes are 120 s, so
                                        // seconds are 5, shown as 02:05. At the start, 600000 ms
                                        // shows 10:00.
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // When time runs out the cycle returns to Start, and the
                                        // display reads Done instead of a time.
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                // The label changes to Pause after starting, so the next click
                                // takes the pause branch.
                                counter[0].start();
                                countTimer.setText("Pause");
                            } else if (countTimer.getText().toString().equals("Pause")) {
                                // Reads the frozen time back from the display: 07:30 splits into
                                // 07 and 30, with the minutes field first and the seconds field
                                // second.
                                String dateArray[] = pause.getText().toString().split(":");
                                // Prints the displayed text to standard output, which Android
                                // sends to the system log.
                                System.out.println(pause.getText().toString());
                                long seconds = Integer.parseInt(dateArray[1]);
                                long minutes = Integer.parseInt(dateArray[0]);
                                // Rebuilds milliseconds from the two fields: 7 * 60000 + 30 * 1000
                                // = 450000 ms for 07:30.
                                long mill1 = minutes * 60000;
                                long mill2 = seconds * 1000;
                                long mill = mill1 + mill2;

                                System.out.println("Date in milli :: " + mill);


                                // Writes the same time back in the two-digit pattern so the text
                                // stays a plain MM:SS that the Resume branch can parse; 450000 ms
                                // formats back to 07:30.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(mill) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mill)),
                                        TimeUnit.MILLISECONDS.toSeconds(mill) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mill))));

                                // Cancelling stops further ticks, so the display keeps the frozen
                                // value until Resume or Reset.
                                counter[0].cancel();
                                // The Resume label sends the next click to the resume branch;
                                // Reset also treats this label as a paused run.
                                countTimer.setText("Resume");
                            } else if (countTimer.getText().toString().equals("Resume")) {
                                // The remaining time is parsed from the display again, so the
                                // value shown during the pause is exactly where the new timer
                                // starts.
                                String dateArray[] = pause.getText().toString().split(":");
                                System.out.println(pause.getText().toString());
                                long seconds = Integer.parseInt(dateArray[1]);
                                long minutes = Integer.parseInt(dateArray[0]);
                                long mill1 = minutes * 60000;
                                long mill2 = seconds * 1000;
                                long mill = mill1 + mill2;

                                System.out.println("Date in milli :: " + mill);

                                // CountDownTimer.start always counts from the duration given at
                                // construction, so resuming builds a new timer with the remaining
                                // milliseconds and puts it in slot 0 in place of the cancelled
                                // one; 450000 ms resumes from 07:30.
                                counter[0] = new CountDownTimer(mill, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                // Back to the running label, so the next click pauses again.
                                counter[0].start();
                                countTimer.setText("Pause");
                            }
                        }


                    });

                    // Reset always restores the 10:00 display, but it cancels and relabels only
                    // when the label shows a running or paused countdown; before the first Start,
                    // slot 0 still holds nothing.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer.getText().toString().equals("Pause") || (countTimer.getText().toString().equals("Resume"))) {
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                // Stops the ticks so no later onTick overwrites the 10:00 written
                                // next.
                                counter[0].cancel();
                                // 10:00 is what a fresh 600000 ms run shows, so the display
                                // matches the time Start will count down from.
                                pause.setText("10:00");
                            } else {
                                // When the label shows no running or paused countdown, only the
                                // display is restored.
                                pause.setText("10:00");
                            }

                        }
                    });

                    // A row whose word text is empty in the layout is hidden as a whole, meaning
                    // word, grammar line, play button and divider, using GONE so the following
                    // rows close the gap.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    if (voca.getText().toString().equals("")) {
                        voca.setVisibility(View.GONE);
                        grammer.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    }
                    // Each play button speaks its own row's word, reading the text at click time.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Any speech still playing is stopped first, so the new word plays at
                            // once instead of waiting behind the earlier speech.
                            if (repeatTTS.isSpeaking())
                            {
                                repeatTTS.stop();
                                // Spanish as spoken in Spain, language code es and country ES;
                                // setLanguage applies to the speak call that follows.
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                // 0.80 is 80% of the normal rate of 1.0, so words are spoken
                                // somewhat slower than usual.
                                repeatTTS.setSpeechRate(0.80f);
                                // QUEUE_ADD appends to the engine's queue; after the stop above
                                // the queue is empty, so this word plays next. The null third
                                // argument passes no extra parameters.
                                repeatTTS.speak(voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                // When the engine is idle, the word is queued straight away with
                                // the same language and rate as the branch above, without the
                                // stop.
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.80f);
                                repeatTTS.speak(voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Row 2 works like row 1: hidden as a whole when its word is empty, otherwise
                    // speaking its own word on click.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    if (voca2.getText().toString().equals("")) {
                        voca2.setVisibility(View.GONE);
                        grammer2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                    }
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking())
                            {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.80f);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.80f);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Row 3 follows the same rule: empty word hides the row and its divider;
                    // otherwise a click speaks voca3.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    if (voca3.getText().toString().equals("")) {
                        voca3.setVisibility(View.GONE);
                        grammer3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line3.setVisibility(View.GONE);
                    }
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking())
                            {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.80f);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.80f);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Row 4 hides together with divider line4 when empty and speaks voca4
                    // otherwise.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    if (voca4.getText().toString().equals("")) {
                        voca4.setVisibility(View.GONE);
                        grammer4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line4.setVisibility(View.GONE);
                    }
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking())
                            {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.80f);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.80f);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Row 5 hides together with divider line5 when empty and speaks voca5
                    // otherwise.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    if (voca5.getText().toString().equals("")) {
                        voca5.setVisibility(View.GONE);
                        grammer5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line5.setVisibility(View.GONE);
                    }
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking())
                            {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.80f);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.80f);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Row 6 hides together with divider line6 when empty and speaks voca6
                    // otherwise.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    if (voca6.getText().toString().equals("")) {
                        voca6.setVisibility(View.GONE);
                        grammer6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line6.setVisibility(View.GONE);
                    }
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking())
                            {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.80f);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.80f);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Row 7 hides together with divider line7 when empty and speaks voca7
                    // otherwise.
                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);
                    if (voca7.getText().toString().equals("")) {
                        voca7.setVisibility(View.GONE);
                        grammer7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line7.setVisibility(View.GONE);
                    }
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking())
                            {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.80f);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.80f);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Row 8 hides together with divider line8, the last divider, when empty, and
                    // speaks voca8 otherwise.
                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);
                    if (voca8.getText().toString().equals("")) {
                        voca8.setVisibility(View.GONE);
                        grammer8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        line8.setVisibility(View.GONE);
                    }
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking())
                            {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.80f);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.80f);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Row 9 is the last row and has no divider, so hiding it leaves out the line
                    // step the other rows take.
                    readfirstVoca9 = (Button) rootView.findViewById(R.id.readfirstcontext9);
                    if (voca9.getText().toString().equals("")) {
                        voca9.setVisibility(View.GONE);
                        grammer9.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);
                    }
                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking())
                            {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.80f);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.80f);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });


                    // Ends section 1; without the break, control would fall into case 2 and
                    // inflate a second layout into rootView.
                    break;


                }
                case 2: {
                    // Section 2 inflates the vocabulary layout; its timer wiring repeats section
                    // 1's with its own counter2 array and FORMAT2, and its word rows are never
                    // hidden.
                    rootView = inflater.inflate(R.layout.fragment_twenty_nineth_lesson_vocab, container, false);
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);
                    // This section's own one-slot array, also handed to timerHolder so
                    // onDestroyView cancels this section's timer.
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    timerHolder = counter2;

                    // The same Start, Pause, Resume cycle as section 1, driven by countTimer2's
                    // label and pause2's text.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer2.getText().toString().equals("Start")) {
                                // A fresh ten-minute run that ticks once a second and shows the
                                // remaining time through FORMAT2 as MM:SS.
                                counter2[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText("" + String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                counter2[0].start();
                                countTimer2.setText("Pause");
                            } else if (countTimer2.getText().toString().equals("Pause")) {
                                // Freezes the run: the shown MM:SS becomes milliseconds (minutes *
                                // 60000 + seconds * 1000), is written back in two-digit form, and
                                // the timer is cancelled.
                                String dateArray[] = pause2.getText().toString().split(":");
                                System.out.println(pause2.getText().toString());
                                long seconds = Integer.parseInt(dateArray[1]);
                                long minutes = Integer.parseInt(dateArray[0]);
                                long mill1 = minutes * 60000;
                                long mill2 = seconds * 1000;
                                long mill = mill1 + mill2;

                                System.out.println("Date in milli :: " + mill);


                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(mill) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mill)),
                                        TimeUnit.MILLISECONDS.toSeconds(mill) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mill))));

                                counter2[0].cancel();
                                countTimer2.setText("Resume");
                            } else if (countTimer2.getText().toString().equals("Resume")) {
                                // The remaining time is read back from pause2 exactly as it was
                                // frozen.
                                String dateArray[] = pause2.getText().toString().split(":");
                                System.out.println(pause2.getText().toString());
                                long seconds = Integer.parseInt(dateArray[1]);
                                long minutes = Integer.parseInt(dateArray[0]);
                                long mill1 = minutes * 60000;
                                long mill2 = seconds * 1000;
                                long mill = mill1 + mill2;

                                System.out.println("Date in milli :: " + mill);

                                // Resumes with a new timer built from the parsed remaining
                                // milliseconds, replacing the one in slot 0.
                                counter2[0] = new CountDownTimer(mill, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText("" + String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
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

                    // Restores 10:00, and cancels the timer and relabels the button only when the
                    // label shows a run in progress or paused.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer2.getText().toString().equals("Pause") || (countTimer2.getText().toString().equals("Resume"))) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                pause2.setText("10:00");
                            } else {
                                pause2.setText("10:00");
                            }

                        }
                    });

                    // This section's engine is created after the timer wiring; the click handlers
                    // look it up only when tapped, so they do not depend on that order.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {

                        @Override
                        public void onInit(int status) {
                        }
                    });

                    // Six word rows here against nine in section 1; each play button below speaks
                    // the matching one.
                    final TextView voca = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // Rows in this section are not hidden when empty; each button speaks its word
                    // through repeatTTSVoca with the same stop-then-queue steps as section 1.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking())
                            {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.80f);
                                repeatTTSVoca.speak(voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.80f);
                                repeatTTSVoca.speak(voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Second row: speaks voca2, cutting off any speech in progress.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking())
                            {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.80f);
                                repeatTTSVoca.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.80f);
                                repeatTTSVoca.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Third row: speaks voca3 in the same way.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking())
                            {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.80f);
                                repeatTTSVoca.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.80f);
                                repeatTTSVoca.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });
                    // Fourth row: speaks voca4 in the same way.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking())
                            {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.80f);
                                repeatTTSVoca.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.80f);
                                repeatTTSVoca.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });
                    // Fifth row: speaks voca5 in the same way.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking())
                            {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.80f);
                                repeatTTSVoca.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.80f);
                                repeatTTSVoca.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });
                    // Sixth and last row of this section: speaks voca6.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking())
                            {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.80f);
                                repeatTTSVoca.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.80f);
                                repeatTTSVoca.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });


                    // Ends section 2 so its views are not replaced by the grammar layout.
                    break;


                }

                case 3: {


                    // Section 3 inflates the grammar layout and repeats section 2's wiring with
                    // counter3, FORMAT3 and its own engine, repeatTTSg.
                    rootView = inflater.inflate(R.layout.fragment_twenty_nineth_lesson_grammar, container, false);
                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);
                    // This section's slot array, shared with timerHolder for cleanup.
                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    timerHolder = counter3;

                    // The label-driven cycle as in section 1, using countTimer3 and pause3.
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer3.getText().toString().equals("Start")) {
                                // A fresh ten-minute countdown with one-second ticks.
                                counter3[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause3.setText("" + String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }
                                };
                                counter3[0].start();
                                countTimer3.setText("Pause");
                            } else if (countTimer3.getText().toString().equals("Pause")) {
                                // Parses the frozen MM:SS from pause3, rewrites it in two-digit
                                // form, then cancels the run.
                                String dateArray[] = pause3.getText().toString().split(":");
                                System.out.println(pause3.getText().toString());
                                long seconds = Integer.parseInt(dateArray[1]);
                                long minutes = Integer.parseInt(dateArray[0]);
                                long mill1 = minutes * 60000;
                                long mill2 = seconds * 1000;
                                long mill = mill1 + mill2;

                                System.out.println("Date in milli :: " + mill);


                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(mill) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mill)),
                                        TimeUnit.MILLISECONDS.toSeconds(mill) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mill))));

                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            } else if (countTimer3.getText().toString().equals("Resume")) {
                                String dateArray[] = pause3.getText().toString().split(":");
                                System.out.println(pause3.getText().toString());
                                long seconds = Integer.parseInt(dateArray[1]);
                                long minutes = Integer.parseInt(dateArray[0]);
                                long mill1 = minutes * 60000;
                                long mill2 = seconds * 1000;
                                long mill = mill1 + mill2;

                                System.out.println("Date in milli :: " + mill);

                                // A new timer continues from the parsed milliseconds and takes
                                // over slot 0.
                                counter3[0] = new CountDownTimer(mill, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause3.setText("" + String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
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

                    // Restores 10:00; cancels the timer only when one is running or paused, as in
                    // section 1.
                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer3.getText().toString().equals("Pause") || (countTimer3.getText().toString().equals("Resume"))) {
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                counter3[0].cancel();
                                pause3.setText("10:00");
                            } else {
                                pause3.setText("10:00");
                            }

                        }
                    });

                    // The grammar page's engine, released in onDestroyView like the others.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {

                        @Override
                        public void onInit(int status) {
                        }
                    });

                    // Six word rows, with the same ids as the other layouts but looked up in this
                    // section's view.
                    final TextView voca = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // Each play button speaks its row through repeatTTSg, stopping any current
                    // speech first; empty rows stay visible here.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking())
                            {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.80f);
                                repeatTTSg.speak(voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.80f);
                                repeatTTSg.speak(voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Second row: speaks voca2.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking())
                            {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.80f);
                                repeatTTSg.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.80f);
                                repeatTTSg.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Third row: speaks voca3.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking())
                            {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.80f);
                                repeatTTSg.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.80f);
                                repeatTTSg.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });
                    // Fourth row: speaks voca4.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking())
                            {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.80f);
                                repeatTTSg.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.80f);
                                repeatTTSg.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });
                    // Fifth row: speaks voca5.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking())
                            {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.80f);
                                repeatTTSg.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.80f);
                                repeatTTSg.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });
                    // Sixth row: speaks voca6.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking())
                            {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.80f);
                                repeatTTSg.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                            else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.80f);
                                repeatTTSg.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });


                    // Ends section 3.
                    break;


                }


                case 4: {
                    // Section 4 inflates the practice layout: a countdown wired like the other
                    // sections, then four single-choice questions whose choices are recoloured on
                    // each selection.
                    rootView = inflater.inflate(R.layout.fragment_twenty_nineth_lesson_practice, container, false);

                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);
                    // The timer listeners and onDestroyView use slot 0 of this array, which
                    // timerHolder shares.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    timerHolder = counter4;

                    // The same label-driven Start, Pause, Resume cycle, using countTimer4 and
                    // pause4.
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer4.getText().toString().equals("Start")) {
                                // A fresh ten-minute run with one-second ticks, shown through
                                // FORMAT4.
                                counter4[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText("" + String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }
                                };
                                counter4[0].start();
                                countTimer4.setText("Pause");
                            } else if (countTimer4.getText().toString().equals("Pause")) {
                                // Parses the frozen MM:SS from pause4 into milliseconds, rewrites
                                // it in two-digit form, and cancels the run.
                                String dateArray[] = pause4.getText().toString().split(":");
                                System.out.println(pause4.getText().toString());
                                long seconds = Integer.parseInt(dateArray[1]);
                                long minutes = Integer.parseInt(dateArray[0]);
                                long mill1 = minutes * 60000;
                                long mill2 = seconds * 1000;
                                long mill = mill1 + mill2;

                                System.out.println("Date in milli :: " + mill);


                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(mill) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mill)),
                                        TimeUnit.MILLISECONDS.toSeconds(mill) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mill))));

                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            } else if (countTimer4.getText().toString().equals("Resume")) {
                                String dateArray[] = pause4.getText().toString().split(":");
                                System.out.println(pause4.getText().toString());
                                long seconds = Integer.parseInt(dateArray[1]);
                                long minutes = Integer.parseInt(dateArray[0]);
                                long mill1 = minutes * 60000;
                                long mill2 = seconds * 1000;
                                long mill = mill1 + mill2;

                                System.out.println("Date in milli :: " + mill);

                                // A new timer resumes from the parsed milliseconds and replaces
                                // the one in slot 0.
                                counter4[0] = new CountDownTimer(mill, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText("" + String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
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

                    // Restores 10:00; cancels and relabels only for a running or paused countdown.
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer4.getText().toString().equals("Pause") || (countTimer4.getText().toString().equals("Resume"))) {
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                pause4.setText("10:00");
                            } else {
                                pause4.setText("10:00");
                            }

                        }
                    });

                    // Choices for the first question; their texts are set in code below and
                    // replace whatever the layout gave them.
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);

                    // Html.fromHtml turns each string into styled text; these strings contain no
                    // markup, so they show as written.
                    ra1.setText(Html.fromHtml("se"));
                    ra2.setText(Html.fromHtml("te"));
                    ra3.setText(Html.fromHtml("nos"));
                    ra4.setText(Html.fromHtml("me"));

                    // The group around the first question's choices; its listener compares the
                    // checked id against ra1 to ra4.
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);
                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);

                    // Second question's choice texts, in a different order from the first
                    // question's.
                    rb1.setText(Html.fromHtml("se"));
                    rb2.setText(Html.fromHtml("me"));
                    rb3.setText(Html.fromHtml("te"));
                    rb4.setText(Html.fromHtml("os"));

                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);
                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);

                    // Third question's choice texts.
                    rc1.setText(Html.fromHtml("nos"));
                    rc2.setText(Html.fromHtml("os"));
                    rc3.setText(Html.fromHtml("te"));
                    rc4.setText(Html.fromHtml("me"));

                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);
                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);

                    // Fourth question's choice texts.
                    rd1.setText(Html.fromHtml("te"));
                    rd2.setText(Html.fromHtml("me"));
                    rd3.setText(Html.fromHtml("os"));
                    rd4.setText(Html.fromHtml("nos"));

                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);


                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);



                    // Recolours the first question's choices on each selection: only ra1 turns
                    // blue (#4285f4), any other pick turns red (#cc0000), and the rest go grey
                    // (#777777), so the blue choice serves as the accepted answer. Every branch
                    // sets all four colours, so switching picks clears the previous colour.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                            // Picking ra1 paints it blue and greys the other three.
                            if (checkedId == ra1.getId()) {

                                ra1.setTextColor(Color.parseColor("#4285f4"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));



                            } else if (checkedId == ra2.getId()) {

                                // A red pick with the others grey; the same pattern covers ra3 and
                                // ra4 below.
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

                    // Same scheme for the second question, but here rb2 is the blue choice and
                    // rb1, rb3 and rb4 turn red.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                            if (checkedId == rb1.getId()) {

                                // rb1 turns red for this question even though it is the first
                                // choice; only rb2 turns blue.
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

                    // Third question: rc1 is the blue choice, and rc2 to rc4 turn red.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                            if (checkedId == rc1.getId()) {

                                rc1.setTextColor(Color.parseColor("#4285f4"));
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
                                rc4.setTextColor(Color.parseColor("#cc0000"));



                            }
                        }
                    });

                    // Fourth question: rd2 turns blue, and rd1, rd3 and rd4 turn red.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                            if (checkedId == rd1.getId()) {

                                // rd1 is a red pick here; the blue choice for this question is
                                // rd2.
                                rd1.setTextColor(Color.parseColor("#cc0000"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));



                            } else if (checkedId == rd2.getId()) {

                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#4285f4"));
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
                                rd4.setTextColor(Color.parseColor("#cc0000"));



                            }
                        }
                    });


                    // Ends section 4.
                    break;


                }
            }
            // Returns the view built by the case that ran; the pager attaches it to its container.
            return rootView;


        }

        /**
         * Stops any speech when the fragment stops, for example when the activity leaves the
         * screen, but keeps the engines for later clicks; they are only released in onDestroyView.
         * The null checks are needed because each fragment creates at most one of the three
         * engines.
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
         * Releases what onCreateView set up: the current countdown and the speech engine, so
         * neither outlives the views it updates.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // timerHolder stays null if no case set it, and slot 0 stays null until the first
            // Start click; both checks must pass before cancel.
            if (timerHolder != null && timerHolder[0] != null) {
                timerHolder[0].cancel();
            }
            if (repeatTTS != null) {
                // shutdown releases the engine; setting the field to null makes onStop and
                // setUserVisibleHint skip it afterwards, and the next onCreateView creates a new
                // one.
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
         * The pager calls this as pages become current or stop being current, and it can do so
         * before onCreateView has run, so every engine is null-checked.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);

            // repeatTTS is stopped only when the page is being hidden.
            if (!isVisibleToUser) {
                if (repeatTTS != null) {
                    repeatTTS.stop();
                }
            }

            // repeatTTSVoca and repeatTTSg are stopped on every call, whether the page is being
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
