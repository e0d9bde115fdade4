/*
 * Builds a four-page lesson screen: the activity sets up a tabbed ViewPager under a toolbar with a
 * banner ad below it, and fills each page with a fragment chosen by its 1-based section number.
 * Each fragment inflates one of four layouts and wires a ten-minute countdown. The countdown's
 * Start, Pause or Resume state lives in one button's label, and the remaining time is parsed back
 * out of a second button's mm:ss label. Sections one to three add buttons that read Spanish text
 * aloud through a per-section TextToSpeech engine, and section four colors the picked option in
 * four multiple-choice groups. Fragment lifecycle callbacks stop speech when a page stops, and
 * cancel the running countdown and shut the engines down when a page's view is destroyed.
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
 * Sets up the pager, tab strip and ad banner once in onCreate, then forwards its own pause, resume
 * and destroy callbacks to the ad view. All lesson content, timers and speech belong to the
 * pager's fragments, not to the activity.
 */
public class ThirtiethOneLesson extends AppCompatActivity {

    /**
     * Supplies the four section fragments; it is created once per activity instance in onCreate
     * and handed straight to the pager.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * Kept as a field because the anonymous ad listener changes its bottom padding after onCreate
     * has returned, whenever the ad finishes loading or fails.
     */
    private ViewPager mViewPager;

    private ListView listview;

    /**
     * Banner shown under the pager. onPause, onResume and onDestroy call it without a null check,
     * so the layout must contain R.id.adView for those callbacks to work.
     */
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout must provide toolbar, container, adView, tabs and fab, since each
        // lookup below is used directly with no null check.
        setContentView(R.layout.activity_thirtieth_one_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Built on the support fragment manager, matching the support Fragment that
        // PlaceholderFragment extends.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        mViewPager = (ViewPager) findViewById(R.id.container);
        // With only four pages, a limit of four keeps every page's fragment view alive once built.
        // A countdown or speech started on one tab therefore keeps running while another tab is
        // shown, and swiping alone never reaches the fragments' onDestroyView.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Converts 50dp to pixels, rounding to nearest: at density 2.0, 50 * 2.0 + 0.5 = 100.5
        // truncates to 100 px; at density 1.5, 75.5 truncates to 75 px. It is final so the
        // anonymous ad listener can read it.
        final int padding_in_px = (int) ( 50 * getResources().getDisplayMetrics().density + 0.5f);
        // The mobile ads SDK is initialized with the app ID before the first ad request is built.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        // A plain request with no targeting or test options.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // Space for the banner is reserved only while an ad is actually shown. On load the banner
        // turns visible and the pager gains bottom padding equal to the banner height, so page
        // content does not sit under the ad. On failure both are undone and the pager fills the
        // screen again.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }
            @Override
            public void onAdFailedToLoad(int i){
                // The error code is passed to the superclass only; every failure reason is handled
                // the same way.
                super.onAdFailedToLoad(i);
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0, 0, 0, 0);
            }
        });


        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        // These two listeners keep the tabs and pages in step both ways: a swipe moves the tab
        // indicator, and a tab tap moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));



        // Clicks on the floating button are consumed and do nothing.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    protected void onPause() {
        // The ad pauses before the activity pauses and resumes only after the activity has
        // resumed, so it is active just while the activity is in the foreground.
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before the activity's own teardown so it releases its resources
        // while the activity is still valid.
        mAdView.destroy();
        super.onDestroy();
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
         * One speech engine per reading section: section 1 creates repeatTTS, section 2
         * repeatTTSVoca and section 3 repeatTTSg. Since a fragment's section number is fixed by
         * its arguments, at most one of the three is ever non-null in a given instance, which is
         * why onStop, onDestroyView and setUserVisibleHint null-check all three.
         */
        TextToSpeech repeatTTS, repeatTTSVoca, repeatTTSg;
        // The holder of this section's countdown, so it can be cancelled when the view goes away.
        CountDownTimer[] timerHolder;
        /**
         * Buttons ending in 2, 3 or 4 belong to the section with that number; the unsuffixed timer
         * buttons belong to section 1, while readfirstVoca to readfirstVoca6 are reassigned by
         * sections 1, 2 and 3. The countTimer buttons hold the timer state in their label (Start,
         * Pause or Resume), and the pause buttons display the remaining time as mm:ss.
         */
        Button countTimer, pause, reset, readfirstVoca, countTimer2, pause2, reset2,
                readfirstVoca2, readfirstVoca3, readfirstVoca4, readfirstVoca5, readfirstVoca6,
                readfirstVoca7, readfirstVoca8, readfirstVoca9, countTimer3, pause3, reset3,
                countTimer4, pause4, reset4;
        /**
         * The ra, rb, rc and rd buttons are the four options of groups rga1, rgb1, rgc1 and rgd1
         * in section 4, four options per group.
         */
        RadioButton rb1, rb2, rb3, rb4, ra1, ra2, ra3, ra4, rc1, rc2, rc3, rc4, rd1, rd2, rd3, rd4;
        RadioGroup rga1, rgb1, rgc1, rgd1;
        FrameLayout coordinatorLayout1;
        /**
         * Two-digit minutes and seconds separated by a colon, for example 9 minutes 5 seconds
         * prints as 09:05. The four copies are identical; each section's timer formats with its
         * own.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";

        /**
         * A public no-argument constructor lets the framework re-create the fragment by
         * reflection, which is why the section number travels in the arguments bundle rather than
         * a constructor parameter.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // Putting the section number in the arguments bundle means it is restored
            // automatically when the framework re-creates the fragment, so onCreateView always
            // sees the same section for a given instance.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView;
            // Chooses the layout and wiring from the section number. getInt yields 0 if the key is
            // missing, which falls to the default branch and gives the page no view.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1: {
                    // Section 1: up to nine Spanish lines, each with an English line, a read-aloud
                    // button and, for rows 1 to 8, a divider below it, plus the shared countdown.
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_one_lesson, container, false);
                    // The init callback ignores its status, so each click handler sets the
                    // language and speech rate itself right before speaking instead of relying on
                    // setup done once here.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });
                    // voca1 to voca9 are the Spanish lines and voca10 to voca18 the English lines;
                    // row n pairs vocaN with voca(N+9), for example voca3 with voca12. They are
                    // final so the anonymous click handlers can read their text.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord),
                            voca2 = rootView.findViewById(R.id.spanishWord2),
                            voca3 = rootView.findViewById(R.id.spanishWord3),
                            voca4 = rootView.findViewById(R.id.spanishWord4),
                            voca5 = rootView.findViewById(R.id.spanishWord5),
                            voca6 = rootView.findViewById(R.id.spanishWord6),
                            voca7 = rootView.findViewById(R.id.spanishWord7),
                            voca8 = rootView.findViewById(R.id.spanishWord8),
                            voca9 = rootView.findViewById(R.id.spanishWord9),
                            voca10 = rootView.findViewById(R.id.grammarexEng),
                            voca11 = rootView.findViewById(R.id.grammarexEng2),
                            voca12 = rootView.findViewById(R.id.grammarexEng3),
                            voca13 = rootView.findViewById(R.id.grammarexEng4),
                            voca14 = rootView.findViewById(R.id.grammarexEng5),
                            voca15 = rootView.findViewById(R.id.grammarexEng6),
                            voca16 = rootView.findViewById(R.id.grammarexEng7),
                            voca17 = rootView.findViewById(R.id.grammarexEng8),
                            voca18 = rootView.findViewById(R.id.grammarexEng9);
                    // Eight dividers, liv01 for row 1 through liv08 for row 8; row 9 has no
                    // divider, so its hide step below touches only three views.
                    final View liv01 = rootView.findViewById(R.id.line01),
                            liv02 = rootView.findViewById(R.id.line02),
                            liv03 = rootView.findViewById(R.id.line03),
                            liv04 = rootView.findViewById(R.id.line04),
                            liv05 = rootView.findViewById(R.id.line05),
                            liv06 = rootView.findViewById(R.id.line06),
                            liv07 = rootView.findViewById(R.id.line07),
                            liv08 = rootView.findViewById(R.id.line08);

                    // countTimer starts, pauses and resumes, pause shows the remaining mm:ss, and
                    // reset returns the display to 10:00.
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);

                    // Holder so the listeners can replace the running timer
                    final CountDownTimer counter[] = new CountDownTimer[1];
                    // Publishing the holder in a field lets onDestroyView cancel whichever timer
                    // is running when the page's view is torn down. The array and this field share
                    // one object, so a timer swapped in by a later Resume is still the one
                    // cancelled.
                    timerHolder = counter;

                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The label is the state machine: Start creates a new 10-minute timer
                            // and switches to Pause; Pause cancels it and switches to Resume;
                            // Resume starts a new timer for the shown remaining time and switches
                            // back to Pause; onFinish puts the label back to Start.
                            if (countTimer.getText().toString().equals("Start")) {
                                // 600000 ms is ten minutes, with a tick every 1000 ms; this
                                // matches the 10:00 that Reset writes.
                                counter[0] = new CountDownTimer(600000, 1000) {

                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Splits the remaining time into minutes within the hour
                                        // and seconds within the minute. Example: 545000 ms gives
                                        // toMinutes 9 minus 0 hours' worth, so 9, and toSeconds
                                        // 545 minus 9 * 60 = 540, so 5, printed as 09:05. The hour
                                        // term is always 0 here because the count never exceeds
                                        // ten minutes.
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {


                                        // Setting the label back to Start makes the next click
                                        // begin a fresh ten-minute count, and the pause button
                                        // shows Done instead of a time until Start or Reset
                                        // overwrites it.
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }

                                };
                                // The timer starts before the label changes. A second click is
                                // then routed to the Pause branch, so a second concurrent timer
                                // cannot be created from this branch.
                                counter[0].start();
                                countTimer.setText("Pause");
                            } else if (countTimer.getText().toString().equals("Pause")) {

                                // The remaining time is read back from the display rather than
                                // from the timer, so it has the whole-second precision of the last
                                // tick's mm:ss text.
                                String dateStart = pause.getText().toString();

                                System.out.println(dateStart);

                                // In the Pause state the label always holds text written by
                                // onTick, so splitting on the colon yields exactly two numeric
                                // parts, minutes then seconds.
                                String[] times1 = dateStart.split(":"); //split the time into [mm, ss]

                                // Example: 09:59 splits into 09 and 59; 59 * 1000 + 9 * 60000 =
                                // 599000 ms. The products are computed as int and widened to long,
                                // and ten minutes at most keeps them far below int range.
                                long timeInMilliseconds = Integer.parseInt(times1[1]) * 1000 + Integer.parseInt(times1[0]) * 60000; //converts the time into miliseconds

                                System.out.println("Date in milli :: " + timeInMilliseconds);



                                // Re-renders the parsed value in the same format, so 599000 ms
                                // shows as 09:59 again and the frozen display stays in the form
                                // the Resume branch will parse.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMilliseconds)),
                                        TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds))));

                                // Cancelling stops further ticks, which freezes the display at the
                                // value just written.
                                counter[0].cancel();



                                // The next click on this button now takes the Resume branch.
                                countTimer.setText("Resume");


                            } else if (countTimer.getText().toString().equals("Resume")) {

                                // The display still holds the text frozen by the Pause branch, so
                                // the new timer continues from exactly what the user saw.
                                String dateStart = pause.getText().toString();

                                System.out.println(dateStart);

                                String[] times1 = dateStart.split(":"); //split the time into [mm, ss]

                                long timeInMilliseconds = Integer.parseInt(times1[1]) * 1000 + Integer.parseInt(times1[0]) * 60000; //converts the time into miliseconds

                                System.out.println("Date in milli :: " + timeInMilliseconds);

                                // The replacement timer runs only for the remaining time, for
                                // example 599000 ms after pausing at 09:59. It is stored in the
                                // holder so later Pause, Reset and onDestroyView calls cancel this
                                // timer and not the finished one.
                                counter[0] = new CountDownTimer(timeInMilliseconds, 1000) {

                                    @Override
                                    public void onTick(long leftTimeInMilliseconds) {
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(leftTimeInMilliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(leftTimeInMilliseconds)),
                                                TimeUnit.MILLISECONDS.toSeconds(leftTimeInMilliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(leftTimeInMilliseconds))));

                                        // format the textview to show the easily readable format

                                    }

                                    @Override
                                    public void onFinish() {
                                        // this function will be called when the timecount is finished

                                        countTimer.setText("Start");
                                        // As with the first run, Done replaces the time and the
                                        // state returns to Start.
                                        pause.setText("Done");

                                    }

                                }.start();

                                // Back to the running state, so the next click pauses the resumed
                                // timer.
                                countTimer.setText("Pause");
                            }
                        }
                    });
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A timer exists only in the Pause (running) and Resume (paused)
                            // states, so only then is it cancelled and the state returned to
                            // Start. In the Start state counter[0] may still be null because no
                            // timer has been created yet, so that branch only rewrites the
                            // display.
                            if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                counter[0].cancel();
                                // 10:00 matches the 600000 ms a new Start runs for.
                                pause.setText("10"+":"+"00");
                            } else {
                                pause.setText("10"+":"+"00");
                            }


                        }
                    });


                    // Row 1 of nine; each row gets the same two steps: hide the row when its
                    // Spanish text is empty, then attach a read-aloud handler.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // The text comes from the inflated layout, so rows the layout leaves blank
                    // disappear entirely: Spanish line, English line, button and divider all
                    // become GONE and take no space.
                    if(voca1.getText().toString().equals("")){
                        voca1.setVisibility(View.GONE);
                        voca10.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        liv01.setVisibility(View.GONE);
                    }
                    // Reads this row's Spanish text aloud through the section's shared engine.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Both branches end up speaking the same text; the only difference is
                            // that an utterance already playing is stopped first.
                            if (repeatTTS.isSpeaking()) {

                                // stop() discards the current utterance and anything queued, so
                                // the QUEUE_ADD below starts this row's text right away; a tap
                                // therefore interrupts whatever was being read.
                                repeatTTS.stop();

                                // Spanish as spoken in Spain, read at 0.80 times the normal rate;
                                // both are set on every click because the init callback sets
                                // nothing.
                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once

                            } else {

                                // Nothing is playing, so the text is spoken directly with the same
                                // language and rate.
                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Row 2: same hide-if-empty check and read-aloud handler as row 1, pairing
                    // voca2 with voca11 and divider liv02.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    if(voca2.getText().toString().equals("")){
                        voca2.setVisibility(View.GONE);
                        voca11.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        liv02.setVisibility(View.GONE);
                    }
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Tapping while any row is being read stops that speech and reads row
                            // 2 instead.
                            if (repeatTTS.isSpeaking()) {

                                repeatTTS.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Row 3 pairs voca3 with voca12 and divider liv03, with the same behavior as
                    // row 1.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    if(voca3.getText().toString().equals("")){
                        voca3.setVisibility(View.GONE);
                        voca12.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        liv03.setVisibility(View.GONE);
                    }
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Interrupts current speech before reading row 3, as in row 1.
                            if (repeatTTS.isSpeaking()) {

                                repeatTTS.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Row 4 pairs voca4 with voca13 and divider liv04.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    if(voca4.getText().toString().equals("")){
                        voca4.setVisibility(View.GONE);
                        voca13.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        liv04.setVisibility(View.GONE);
                    }
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Interrupts current speech before reading row 4.
                            if (repeatTTS.isSpeaking()) {

                                repeatTTS.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Row 5 pairs voca5 with voca14 and divider liv05.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    if(voca5.getText().toString().equals("")){
                        voca5.setVisibility(View.GONE);
                        voca14.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        liv05.setVisibility(View.GONE);
                    }
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Interrupts current speech before reading row 5.
                            if (repeatTTS.isSpeaking()) {

                                repeatTTS.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Row 6 pairs voca6 with voca15 and divider liv06.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    if(voca6.getText().toString().equals("")){
                        voca6.setVisibility(View.GONE);
                        voca15.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        liv06.setVisibility(View.GONE);
                    }
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Interrupts current speech before reading row 6.
                            if (repeatTTS.isSpeaking()) {

                                repeatTTS.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Row 7 pairs voca7 with voca16 and divider liv07.
                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);
                    if(voca7.getText().toString().equals("")){
                        voca7.setVisibility(View.GONE);
                        voca16.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        liv07.setVisibility(View.GONE);
                    }
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Interrupts current speech before reading row 7.
                            if (repeatTTS.isSpeaking()) {

                                repeatTTS.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Row 8 pairs voca8 with voca17 and divider liv08, the last divider.
                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);
                    if(voca8.getText().toString().equals("")){
                        voca8.setVisibility(View.GONE);
                        voca17.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        liv08.setVisibility(View.GONE);
                    }
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Interrupts current speech before reading row 8.
                            if (repeatTTS.isSpeaking()) {

                                repeatTTS.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Row 9 pairs voca9 with voca18; having no divider, only three views are
                    // hidden when its text is empty.
                    readfirstVoca9 = (Button) rootView.findViewById(R.id.readfirstcontext9);
                    if(voca9.getText().toString().equals("")){
                        voca9.setVisibility(View.GONE);
                        voca18.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);
                    }
                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Interrupts current speech before reading row 9.
                            if (repeatTTS.isSpeaking()) {

                                repeatTTS.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTS.setLanguage(spanish);    //Text to speech
                                repeatTTS.setSpeechRate(0.80f);  // Reading speed
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });
                    break;
                }
                case 2: {
                    // Section 2: the countdown plus six read-aloud buttons over six Spanish lines,
                    // with no hiding of empty rows.
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_one_lesson_vocab, container, false);

                    // The ids are the same as in section 1 because each section inflates its own
                    // layout, so lookups only search this page's view tree.
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);

                    // Holder so the listeners can replace the running timer
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    // Published for onDestroyView, exactly as in section 1.
                    timerHolder = counter2;

                    // Same Start, Pause and Resume cycle as section 1, driven by countTimer2's
                    // label and writing the remaining time to pause2.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer2.getText().toString().equals("Start")) {
                                // Ten minutes at one-second ticks, matching the 10:00 written by
                                // reset2.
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

                                // Parses the mm:ss display back to milliseconds; for example 07:30
                                // gives 30 * 1000 + 7 * 60000 = 450000.
                                String dateStart = pause2.getText().toString();

                                System.out.println(dateStart);

                                String[] times1 = dateStart.split(":"); //split the time into [mm, ss]

                                long timeInMilliseconds = Integer.parseInt(times1[1]) * 1000 + Integer.parseInt(times1[0]) * 60000; //converts the time into miliseconds

                                System.out.println("Date in milli :: " + timeInMilliseconds);



                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMilliseconds)),
                                        TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds))));
                                // Stops ticking so pause2 keeps the value just written, ready for
                                // Resume to parse.
                                counter2[0].cancel();


                                countTimer2.setText("Resume");


                            } else if (countTimer2.getText().toString().equals("Resume")) {

                                // Reads the frozen display left by the Pause branch.
                                String dateStart = pause2.getText().toString();

                                System.out.println(dateStart);

                                String[] times1 = dateStart.split(":"); //split the time into [mm, ss]

                                long timeInMilliseconds = Integer.parseInt(times1[1]) * 1000 + Integer.parseInt(times1[0]) * 60000; //converts the time into miliseconds

                                System.out.println("Date in milli :: " + timeInMilliseconds);

                                // Continues from the remaining time and replaces the holder entry
                                // so later cancels reach this timer.
                                counter2[0] = new CountDownTimer(timeInMilliseconds, 1000) {

                                    @Override
                                    public void onTick(long leftTimeInMilliseconds) {
                                        pause2.setText("" + String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(leftTimeInMilliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(leftTimeInMilliseconds)),
                                                TimeUnit.MILLISECONDS.toSeconds(leftTimeInMilliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(leftTimeInMilliseconds))));

                                        // format the textview to show the easily readable format

                                    }

                                    @Override
                                    public void onFinish() {
                                        // this function will be called when the timecount is finished

                                        countTimer2.setText("Start");
                                        pause2.setText("Done");

                                    }

                                }.start();

                                // Returns to the running state.
                                countTimer2.setText("Pause");
                            }
                        }
                    });
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancels only in the running or paused states; in the Start state no
                            // timer may exist yet, so only the display is reset.
                            if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                pause2.setText("10"+":"+"00");
                            } else {
                                pause2.setText("10"+":"+"00");
                            }


                        }
                    });

                    // This section's engine; as in section 1, the init status is ignored and each
                    // click sets language and rate itself.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });
                    // Six Spanish lines, each read by the button with the matching number. They
                    // are final so the click handlers can read them.
                    final TextView voca1s = (TextView) rootView.findViewById(R.id.spanishWord),
                            voca2s = rootView.findViewById(R.id.spanishWord2),
                            voca3s = rootView.findViewById(R.id.spanishWord3),
                            voca4s = rootView.findViewById(R.id.spanishWord4),
                            voca5s = rootView.findViewById(R.id.spanishWord5),
                            voca6s = rootView.findViewById(R.id.spanishWord6);

                    // The same button fields as section 1 are reassigned here, each to this page's
                    // view. Unlike section 1, nothing is hidden when a line is blank, so all six
                    // rows stay visible.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Stops any utterance in progress so this tap's text plays at once,
                            // then speaks in Spanish at 0.80 rate, as section 1 does.
                            if (repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSVoca.setLanguage(spanish);    //Text to speech
                                repeatTTSVoca.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSVoca.speak(voca1s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once

                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSVoca.setLanguage(spanish);    //Text to speech
                                repeatTTSVoca.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSVoca.speak(voca1s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Second line; same interrupt-then-speak handler bound to voca2s.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Both branches speak voca2s; stopping first only cuts off earlier
                            // speech.
                            if (repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSVoca.setLanguage(spanish);    //Text to speech
                                repeatTTSVoca.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSVoca.speak(voca2s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSVoca.setLanguage(spanish);    //Text to speech
                                repeatTTSVoca.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSVoca.speak(voca2s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Third line; handler bound to voca3s.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Interrupts current speech before reading voca3s.
                            if (repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSVoca.setLanguage(spanish);    //Text to speech
                                repeatTTSVoca.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSVoca.speak(voca3s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSVoca.setLanguage(spanish);    //Text to speech
                                repeatTTSVoca.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSVoca.speak(voca3s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Fourth line; handler bound to voca4s.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Interrupts current speech before reading voca4s.
                            if (repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSVoca.setLanguage(spanish);    //Text to speech
                                repeatTTSVoca.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSVoca.speak(voca4s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSVoca.setLanguage(spanish);    //Text to speech
                                repeatTTSVoca.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSVoca.speak(voca4s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Fifth line; handler bound to voca5s.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Interrupts current speech before reading voca5s.
                            if (repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSVoca.setLanguage(spanish);    //Text to speech
                                repeatTTSVoca.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSVoca.speak(voca5s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSVoca.setLanguage(spanish);    //Text to speech
                                repeatTTSVoca.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSVoca.speak(voca5s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Sixth and last line; handler bound to voca6s.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Interrupts current speech before reading voca6s.
                            if (repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSVoca.setLanguage(spanish);    //Text to speech
                                repeatTTSVoca.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSVoca.speak(voca6s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSVoca.setLanguage(spanish);    //Text to speech
                                repeatTTSVoca.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSVoca.speak(voca6s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    break;
                }
                case 3: {
                    // Section 3: the countdown plus six read-aloud buttons, with the same
                    // structure as section 2 and its own engine repeatTTSg.
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_one_lesson_grammar, container, false);

                    // Looked up in this page's own layout, so the shared ids do not collide with
                    // other sections.
                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);

                    // Holder so the listeners can replace the running timer
                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    // Published for onDestroyView so leaving the page's view cancels this
                    // section's timer.
                    timerHolder = counter3;
                    // Same label-driven Start, Pause and Resume cycle, writing the remaining time
                    // to pause3.
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer3.getText().toString().equals("Start")) {
                                // Ten-minute run with one-second ticks.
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

                                // Reads the last tick's mm:ss text; for example 00:45 parses to
                                // 45000 ms.
                                String dateStart = pause3.getText().toString();

                                System.out.println(dateStart);

                                String[] times1 = dateStart.split(":"); //split the time into [mm, ss]

                                long timeInMilliseconds = Integer.parseInt(times1[1]) * 1000 + Integer.parseInt(times1[0]) * 60000; //converts the time into miliseconds

                                System.out.println("Date in milli :: " + timeInMilliseconds);



                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMilliseconds)),
                                        TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds))));

                                // Freezes pause3 at the reformatted value.
                                counter3[0].cancel();


                                countTimer3.setText("Resume");


                            } else if (countTimer3.getText().toString().equals("Resume")) {

                                // Resume starts from whatever the display shows after the pause.
                                String dateStart = pause3.getText().toString();

                                System.out.println(dateStart);

                                String[] times1 = dateStart.split(":"); //split the time into [mm, ss]

                                long timeInMilliseconds = Integer.parseInt(times1[1]) * 1000 + Integer.parseInt(times1[0]) * 60000; //converts the time into miliseconds

                                System.out.println("Date in milli :: " + timeInMilliseconds);

                                // The new timer replaces the old entry in the holder, so Pause,
                                // Reset and onDestroyView reach it.
                                counter3[0] = new CountDownTimer(timeInMilliseconds, 1000) {

                                    @Override
                                    public void onTick(long leftTimeInMilliseconds) {
                                        pause3.setText("" + String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(leftTimeInMilliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(leftTimeInMilliseconds)),
                                                TimeUnit.MILLISECONDS.toSeconds(leftTimeInMilliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(leftTimeInMilliseconds))));

                                        // format the textview to show the easily readable format

                                    }

                                    @Override
                                    public void onFinish() {
                                        // this function will be called when the timecount is finished

                                        countTimer3.setText("Start");
                                        pause3.setText("Done");

                                    }

                                }.start();

                                // Back to the running state.
                                countTimer3.setText("Pause");
                            }
                        }
                    });

                    // Resets the display to 10:00 and, only if a timer was started, cancels it and
                    // returns the state to Start.
                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")) {
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                counter3[0].cancel();
                                pause3.setText("10"+":"+"00");
                            } else {
                                pause3.setText("10"+":"+"00");
                            }


                        }
                    });

                    // This section's engine, created fresh on each view creation and shut down in
                    // onDestroyView.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six Spanish lines for the six read-aloud buttons below.
                    final TextView voca1s = rootView.findViewById(R.id.spanishWord),
                            voca2s = rootView.findViewById(R.id.spanishWord2),
                            voca3s = rootView.findViewById(R.id.spanishWord3),
                            voca4s = rootView.findViewById(R.id.spanishWord4),
                            voca5s = rootView.findViewById(R.id.spanishWord5),
                            voca6s = rootView.findViewById(R.id.spanishWord6);

                    // Reassigns the shared button field to this page's first button; no rows are
                    // hidden for blank text.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Interrupt-then-speak as in the other sections: stop clears the queue
                            // so QUEUE_ADD starts this text at once, in es-ES at 0.80 rate.
                            if (repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSg.setLanguage(spanish);    //Text to speech
                                repeatTTSg.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSg.speak(voca1s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once

                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSg.setLanguage(spanish);    //Text to speech
                                repeatTTSg.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSg.speak(voca1s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Second line; handler bound to voca2s.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Interrupts current speech before reading voca2s.
                            if (repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSg.setLanguage(spanish);    //Text to speech
                                repeatTTSg.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSg.speak(voca2s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSg.setLanguage(spanish);    //Text to speech
                                repeatTTSg.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSg.speak(voca2s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Third line; handler bound to voca3s.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Interrupts current speech before reading voca3s.
                            if (repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSg.setLanguage(spanish);    //Text to speech
                                repeatTTSg.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSg.speak(voca3s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSg.setLanguage(spanish);    //Text to speech
                                repeatTTSg.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSg.speak(voca3s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Fourth line; handler bound to voca4s.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Interrupts current speech before reading voca4s.
                            if (repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSg.setLanguage(spanish);    //Text to speech
                                repeatTTSg.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSg.speak(voca4s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSg.setLanguage(spanish);    //Text to speech
                                repeatTTSg.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSg.speak(voca4s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Fifth line; handler bound to voca5s.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Interrupts current speech before reading voca5s.
                            if (repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSg.setLanguage(spanish);    //Text to speech
                                repeatTTSg.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSg.speak(voca5s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSg.setLanguage(spanish);    //Text to speech
                                repeatTTSg.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSg.speak(voca5s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });

                    // Sixth line; handler bound to voca6s.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Interrupts current speech before reading voca6s.
                            if (repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSg.setLanguage(spanish);    //Text to speech
                                repeatTTSg.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSg.speak(voca6s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            } else {

                                Locale spanish = new Locale("es", "ES"); //Setting spanish
                                repeatTTSg.setLanguage(spanish);    //Text to speech
                                repeatTTSg.setSpeechRate(0.80f);  // Reading speed
                                repeatTTSg.speak(voca6s.getText().toString(), TextToSpeech.QUEUE_ADD, null); //Read back the text once


                            }
                        }
                    });
                    break;
                }


                case 4: {
                    // Section 4: the countdown plus four radio groups of four options each, with
                    // no speech engine.
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_one_lesson_practice, container, false);

                    // Timer buttons from this page's layout; the same ids appear in every
                    // section's layout.
                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);

                    // Holder so the listeners can replace the running timer
                    final CountDownTimer counter4[] = new CountDownTimer[3];
                    // Published for onDestroyView; the handlers below use only index 0.
                    timerHolder = counter4;

                    // Same Start, Pause and Resume cycle as the other sections, writing to pause4.
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer4.getText().toString().equals("Start")) {
                                // Ten minutes at one-second ticks.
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

                                // Parses the frozen mm:ss; for example 03:07 gives 7 * 1000 + 3 *
                                // 60000 = 187000 ms.
                                String dateStart = pause4.getText().toString();

                                System.out.println(dateStart);

                                String[] times1 = dateStart.split(":"); //split the time into [mm, ss]

                                long timeInMilliseconds = Integer.parseInt(times1[1]) * 1000 + Integer.parseInt(times1[0]) * 60000; //converts the time into miliseconds

                                System.out.println("Date in milli :: " + timeInMilliseconds);



                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMilliseconds)),
                                        TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds))));

                                // Stops ticking so the display holds the paused value.
                                counter4[0].cancel();


                                countTimer4.setText("Resume");


                            } else if (countTimer4.getText().toString().equals("Resume")) {

                                // Resume reads the display written at pause time.
                                String dateStart = pause4.getText().toString();

                                System.out.println(dateStart);

                                String[] times1 = dateStart.split(":"); //split the time into [mm, ss]

                                long timeInMilliseconds = Integer.parseInt(times1[1]) * 1000 + Integer.parseInt(times1[0]) * 60000; //converts the time into miliseconds

                                System.out.println("Date in milli :: " + timeInMilliseconds);

                                // Runs for the remaining time only and replaces the holder entry.
                                counter4[0] = new CountDownTimer(timeInMilliseconds, 1000) {

                                    @Override
                                    public void onTick(long leftTimeInMilliseconds) {
                                        pause4.setText("" + String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(leftTimeInMilliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(leftTimeInMilliseconds)),
                                                TimeUnit.MILLISECONDS.toSeconds(leftTimeInMilliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(leftTimeInMilliseconds))));

                                        // format the textview to show the easily readable format

                                    }

                                    @Override
                                    public void onFinish() {
                                        // this function will be called when the timecount is finished

                                        countTimer4.setText("Start");
                                        pause4.setText("Done");

                                    }

                                }.start();

                                // Returns to the running state.
                                countTimer4.setText("Pause");
                            }
                        }
                    });
                    // Cancels only when a timer exists (running or paused) and always rewrites the
                    // display to 10:00.
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer4.getText().toString().equals("Pause") || countTimer4.getText().toString().equals("Resume")) {
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                pause4.setText("10"+":"+"00");
                            } else {
                                pause4.setText("10"+":"+"00");
                            }


                        }
                    });
                    // The four options of the first group, filled with verb forms below.
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);

                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);

                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);

                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);

                    // Html.fromHtml on strings with no markup simply yields the same text,
                    // accented letters included.
                    ra1.setText(Html.fromHtml("visitaste"));
                    ra2.setText(Html.fromHtml("visitaron"));
                    ra3.setText(Html.fromHtml("visitió"));
                    ra4.setText(Html.fromHtml("visitó"));

                    // First group; its listener below colors its four options.
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);

                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);

                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);

                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);

                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);

                    // Options of the second group.
                    rb1.setText(Html.fromHtml("reíste"));
                    rb2.setText(Html.fromHtml("reíeron"));
                    rb3.setText(Html.fromHtml("reíemos"));
                    rb4.setText(Html.fromHtml("río"));

                    // Second group, holding rb1 to rb4.
                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);

                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);

                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);

                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);

                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);

                    // Options of the third group.
                    rc1.setText(Html.fromHtml("disfruté"));
                    rc2.setText(Html.fromHtml("disfrutaste"));
                    rc3.setText(Html.fromHtml("disfrutaron"));
                    rc4.setText(Html.fromHtml("disfrutamos"));

                    // Third group, holding rc1 to rc4.
                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);

                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);

                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);

                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);

                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);

                    // Options of the fourth group.
                    rd1.setText(Html.fromHtml("viajaron"));
                    rd2.setText(Html.fromHtml("viajé"));
                    rd3.setText(Html.fromHtml("viajó"));
                    rd4.setText(Html.fromHtml("viajasteis"));

                    // Fourth group, holding rd1 to rd4.
                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);

                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);

                    // Each group listener colors the checked option and resets the other three to
                    // gray #777777. The checked option turns #cc0000 (red) except for one option
                    // per group that turns #4285f4 (blue): ra4 here, rb1, rc4 and rd1 in the
                    // others. An id matching no option, such as -1 when the group is cleared,
                    // changes no colors.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedid) {
                            // Comparing against each button's id maps the checked id to one
                            // option; setting all four colors every time means an earlier pick's
                            // color never lingers.
                            if(checkedid == ra1.getId()){
                                ra1.setTextColor(Color.parseColor("#cc0000"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedid == ra2.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#cc0000"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedid == ra3.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#cc0000"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            } else if(checkedid == ra4.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                // In this group only the fourth option gets blue instead of red.
                                ra4.setTextColor(Color.parseColor("#4285f4"));
                            }
                        }});

                    // Second group: same coloring, with the first option as the blue one.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedid) {
                            if(checkedid == rb1.getId()){
                                // The blue choice in this group.
                                rb1.setTextColor(Color.parseColor("#4285f4"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedid == rb2.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#cc0000"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedid == rb3.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#cc0000"));
                                rb4.setTextColor(Color.parseColor("#777777"));

                            } else if(checkedid == rb4.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }});

                    // Third group: same coloring, with the fourth option as the blue one.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedid) {
                            if(checkedid == rc1.getId()){
                                rc1.setTextColor(Color.parseColor("#cc0000"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedid == rc2.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#cc0000"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedid == rc3.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#cc0000"));
                                rc4.setTextColor(Color.parseColor("#777777"));

                            } else if(checkedid == rc4.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                // The blue choice in this group.
                                rc4.setTextColor(Color.parseColor("#4285f4"));

                            }
                        }});

                    // Fourth group: same coloring, with the first option as the blue one.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedid) {
                            if(checkedid == rd1.getId()){
                                // The blue choice in this group.
                                rd1.setTextColor(Color.parseColor("#4285f4"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedid == rd2.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#cc0000"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedid == rd3.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#cc0000"));
                                rd4.setTextColor(Color.parseColor("#777777"));

                            } else if(checkedid == rd4.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }});
                    break;
                }
                default:
                    // Any section number outside 1 to 4 gives the fragment no view.
                    rootView = null;
                    break;
            }

            // The inflated view is returned unattached, since each inflate passed false, so the
            // pager attaches it itself.
            return rootView;

        }

        /**
         * Stops speech when the fragment stops, for example when the activity leaves the screen,
         * but keeps the engines for later use. Null checks are needed because each instance
         * creates at most one of the three engines.
         */
        @Override
        public void onStop() {
            super.onStop();
            if(repeatTTS!= null){
                repeatTTS.stop();
            }
            if (repeatTTSVoca != null){
                repeatTTSVoca.stop();
            }
            if (repeatTTSg!= null){
                repeatTTSg.stop();
            }
        }
        /**
         * Cancels this page's running countdown, if any, so it stops writing to views that are
         * going away. Each engine is then shut down and set to null, so later onStop or
         * setUserVisibleHint calls skip it and the next onCreateView creates a fresh engine.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // timerHolder is null if the section created no timer holder, and its first slot is
            // null until Start has been pressed at least once.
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
         * The pager adapter calls this when the page becomes or stops being the current one.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            // Leaving the page stops section 1's speech so it does not keep reading after the user
            // swipes away.
            if (!isVisibleToUser) {
                if(repeatTTS!= null){
                    repeatTTS.stop();
                }
            }
            if (repeatTTSVoca != null){
                repeatTTSVoca.stop();
            }
            if (repeatTTSg!= null){
                repeatTTSg.stop();
            }
        }
    }
    /**
     * Supplies one PlaceholderFragment per page; FragmentPagerAdapter keeps created fragments in
     * the fragment manager and calls getItem only for a position that has none yet.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Pager positions 0 to 3 become section numbers 1 to 4, the cases onCreateView handles.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Four pages, one per section case in onCreateView; any larger count would reach the
            // default branch and show empty pages.
            return 4;
        }
    }
}
