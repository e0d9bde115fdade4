/*
 * Shows a four-page lesson screen: an activity hosts a ViewPager with tabs and an AdMob banner,
 * and a pager adapter turns each page position into a PlaceholderFragment carrying a section
 * number from 1 to 4. Each fragment inflates one of four layouts for its section and wires a
 * ten-minute countdown whose Start, Pause and Resume state lives in the text of its buttons.
 * Sections 1 to 3 add text-to-speech buttons that read Spanish words aloud, and section 4 adds
 * four radio groups that recolour the chosen option. The banner's load result decides whether the
 * pager gets bottom padding. Fragment lifecycle callbacks stop speech when a page is hidden or
 * stopped, and cancel the countdown and shut down speech when its view is destroyed.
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
 * Activity that owns the toolbar, tab strip, pager and banner ad; the fragments it shows hold all
 * the lesson logic, so this class only builds the frame around them and forwards lifecycle events
 * to the AdView. The three lifecycle overrides below call mAdView without a null check, so they
 * rely on onCreate having found it in the layout first.
 */
public class TwentySeventhLesson extends AppCompatActivity {

    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory. If this becomes too memory intensive, it
     * may be best to switch to a
     * {@link android.support.v4.app.FragmentStatePagerAdapter}.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ListView listview;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;


    /*
  Admob banner
   */
    private AdView mAdView;




    /**
     * Builds the screen in a fixed order: the content view must be set before any findViewById
     * call, and the adapter must exist before the pager is given it. The ad listener captures
     * mViewPager and px, so both are in place before the ad can report back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twenty_seventh_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Uses the support fragment manager because the pager adapter and PlaceholderFragment are
        // built on the support library's Fragment class; the framework manager returned by
        // getFragmentManager is a different type and would not fit this constructor.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());



        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // With four pages in total and a limit of four on each side, every page is created once
        // and kept alive while the user swipes, so each fragment's timer and speech engine keep
        // existing off screen. This is why the fragment stops speech in setUserVisibleHint instead
        // of relying on its view being destroyed.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);


//Adding the padding:
        int px = (int) (getResources().getDisplayMetrics().density * 50.0F + 0.5F);


        // Initializes the Mobile Ads SDK with the app's ID string before the first ad request is
        // made; it runs on every onCreate, so each new instance of the activity calls it again.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");



        mAdView = (AdView) findViewById(R.id.adView);
        // A default AdRequest with no targeting is built and loaded straight away. The outcome
        // arrives later through the AdListener set just below, which is the only place in this
        // class where the banner's visibility and the pager's padding are changed.
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);


        // The two callbacks keep the layout consistent with the banner: a loaded ad is made
        // visible and the pager gets bottom padding so its content is not covered, while a failed
        // load hides the banner with GONE, which also frees its space, and removes that padding.
        // Each callback calls the AdListener super method first.
        mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                    // px is 50dp converted to pixels: density times 50, plus 0.5, then truncated
                    // by the int cast, which rounds to the nearest pixel. On a density of 2.0 that
                    // is 100.5, giving 100; on 1.5 it is 75.5, giving 75.
                    mViewPager.setPadding(0,0,0,px);
                }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                mAdView.setVisibility(View.GONE);
                // Padding is set back to zero rather than left alone, so a failure that follows an
                // earlier successful load also gives back the space that had been reserved for the
                // banner.
                mViewPager.setPadding(0,0,0,0);
            }
        });


        //This is adding interface for swiping left and right.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The two listeners link tabs and pager in both directions: swiping the pager moves the
        // tab indicator, and tapping a tab sets the pager's current item to that tab's position.
        // Tab order in the layout therefore has to match page order, since tab i selects page i
        // and page i shows section i + 1.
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
     * Pausing the banner before super.onPause, and resuming it only after super.onResume below,
     * keeps the ad's paused span wrapped around the activity's own paused span.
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
     * Destroys the banner before the activity itself is torn down; after this call mAdView must
     * not be used again.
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
         * The fragment argument representing the section number for a
         * fragment.
         */

        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Factory used by the pager adapter. The section number goes into the arguments Bundle
         * rather than a field because the framework keeps arguments when it recreates a fragment,
         * and onCreateView reads the number back from there. Values 1 to 4 pick a layout; any
         * other value leaves onCreateView returning null.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Public no-argument constructor, which the framework needs to rebuild the fragment by
         * reflection after a configuration change or process restart; any setup belongs in
         * newInstance and the arguments bundle, not here.
         */
        public PlaceholderFragment() {
        }



        /**
         * Inflates one of four layouts chosen by the section number and wires its widgets, storing
         * in fields the ones later callbacks need. Every case sets up the same countdown logic on
         * its own set of fields; sections 1 to 3 also create a speech engine and read buttons, and
         * section 4 sets up the answer groups. A section number outside 1 to 4 matches no case, so
         * rootView stays null and the fragment shows no view.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = null;

            // getArguments is non-null when the fragment was made through newInstance or restored
            // by the framework with its arguments; a fragment built with the bare constructor and
            // no arguments would throw a NullPointerException here.
            int sectionNumber = getArguments().getInt(ARG_SECTION_NUMBER);
            switch (sectionNumber) {
                case 1:
                    // Section 1 uses up to nine word rows, each made of a Spanish word, a context
                    // line, a read button and, for the first eight rows, a divider; rows whose
                    // word text is empty in the layout are hidden further down.
                    rootView = inflater.inflate(R.layout.fragment_twenty_seventh_lesson, container, false);
                    // The engine starts asynchronously and onInit does nothing with its status, so
                    // the read buttons below never check whether initialization succeeded before
                    // they call speak.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });
                    // The word views are final locals because each read button's anonymous
                    // listener captures its own one and reads the text at tap time, not at setup
                    // time.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);

                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    final TextView voca9 = (TextView) rootView.findViewById(R.id.spanishWord9);


                    // Context lines are only touched to hide them together with an empty word;
                    // their text is never read in this method.
                    final TextView context = (TextView) rootView.findViewById(R.id.grammarexEng);
                    final TextView context2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    final TextView context3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    final TextView context4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    final TextView context5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    final TextView context6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    final TextView context7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    final TextView context8 = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    final TextView context9 = (TextView) rootView.findViewById(R.id.grammarexEng9);


                    // Eight dividers for nine rows: row n hides divider n, and row 9 has no
                    // divider of its own to hide.
                    final View dividerLine01 = (View) rootView.findViewById(R.id.line01);
                    final View dividerLine02 = (View) rootView.findViewById(R.id.line02);
                    final View dividerLine03 = (View) rootView.findViewById(R.id.line03);
                    final View dividerLine04 = (View) rootView.findViewById(R.id.line04);
                    final View dividerLine05 = (View) rootView.findViewById(R.id.line05);
                    final View dividerLine06 = (View) rootView.findViewById(R.id.line06);
                    final View dividerLine07 = (View) rootView.findViewById(R.id.line07);
                    final View dividerLine08 = (View) rootView.findViewById(R.id.line08);



                    //timer code:
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);
                    // One-element array used as a mutable holder: anonymous listeners may only
                    // capture final locals, yet Start and Resume each need to replace the timer,
                    // so they write slot 0 while Pause and reset read it back. Slot 0 stays null
                    // until the first Start.
                    final CountDownTimer[] countDownTimer = new CountDownTimer[1];
                    // Also published to the field so onDestroyView can cancel whatever timer slot
                    // 0 holds when the view goes away, without knowing which section this is.
                    runningTimer = countDownTimer;


                    // A three-state machine kept in the button's own label: Start creates a full
                    // ten-minute timer, Pause cancels it and freezes the shown time, Resume builds
                    // a new timer from that shown time. Labels must match these strings exactly;
                    // any other text makes a tap do nothing. The button named pause is not a
                    // control here but the time display that the timer writes and the Pause and
                    // Resume branches parse.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer.getText().toString().equals("Start")) {
                                // 600000 ms is ten minutes, with a tick every 1000 ms. Each Start
                                // begins from the full ten minutes; Resume is the only branch that
                                // starts from the time shown on screen.
                                countDownTimer[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Minutes are taken within the hour and seconds within the
                                        // minute, then formatted as two-digit mm:ss. For 125000
                                        // ms: toMinutes gives 2 and toHours gives 0, so minutes
                                        // stay 2; toSeconds gives 125, minus 120, leaving 5, shown
                                        // as 02:05. Within ten minutes the hour term always
                                        // subtracts zero.
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // When the count ends the control goes back to Start and
                                        // the display shows Done; since the label is Start again,
                                        // the next tap begins a fresh ten minutes and never tries
                                        // to parse the word Done.
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                // The timer is started before the label becomes Pause, so by the
                                // time the next tap is handled slot 0 already holds it for the
                                // Pause branch to cancel.
                                countDownTimer[0].start();
                                countTimer.setText("Pause");
                            } else if (countTimer.getText().toString().equals("Pause")) {
                                // Reads the remaining time back from the display text rather than
                                // from the timer, so the display must hold mm:ss as written by
                                // onTick. Text without a colon would make parts[1] throw, and
                                // non-digit fields would make parseInt throw.
                                String myTime = pause.getText().toString();
                                // Prints the raw display text to standard output, which on Android
                                // is sent to logcat; it has no effect on the timer.
                                System.out.println(myTime);
                                String[] parts = myTime.split(":");
                                //second is the shorter number!
                                String second = parts[1];
                                String minute = parts[0];
                                // Converts the two fields to milliseconds and adds them. For
                                // 02:05: 5 × 1000 = 5000 and 2 × 60000 = 120000, total 125000.
                                // Precision is whole seconds, so any fraction of a second left in
                                // the running timer is dropped and Resume restarts from exactly
                                // the shown value.
                                long miliSecond = Integer.parseInt(second) * 1000;
                                long miliMinute = Integer.parseInt(minute) * 60000;
                                long remainingMillis = miliSecond + miliMinute;
                                System.out.println("Date in milli :: " + remainingMillis);
                                // Rewrites the display from the parsed value in the same mm:ss
                                // format, which gives back the text it was parsed from, for
                                // example 02:05 to 125000 and back to 02:05, so the frozen time
                                // stays on screen after the cancel.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(remainingMillis) -
                                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(remainingMillis)),
                                        TimeUnit.MILLISECONDS.toSeconds(remainingMillis) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remainingMillis))));

                                // Cancelling stops further onTick and onFinish calls from this
                                // timer, and the label Resume routes the next tap to the branch
                                // that builds a new timer.
                                countDownTimer[0].cancel();
                                countTimer.setText("Resume");

                            } else if (countTimer.getText().toString().equals("Resume")) {
                                String myTime = pause.getText().toString();
                                System.out.println(myTime);
                                String[] parts = myTime.split(":");
                                //second is the shorter number!
                                String second = parts[1];
                                String minute = parts[0];
                                long miliSecond = Integer.parseInt(second) * 1000;
                                long miliMinute = Integer.parseInt(minute) * 60000;
                                long remainingMillis = miliSecond + miliMinute;
                                System.out.println("Date in milli :: " + remainingMillis);

                                // CountDownTimer has no pause of its own, so Resume makes a new
                                // one for the parsed remainder, for example 125000 ms from 02:05,
                                // and stores it in slot 0 so a later Pause or reset cancels this
                                // new timer rather than the old one.
                                countDownTimer[0] = new CountDownTimer(remainingMillis, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                countDownTimer[0].start();
                                countTimer.setText("Pause");
                            }


                        }
                    });
                    // Reset has two cases: while the label is Pause or Resume, a timer has been
                    // created, so it is cancelled, the control goes back to Start and the display
                    // shows 10:00; in any other state only the display is set to 10:00.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                countDownTimer[0].cancel();
                                pause.setText("10:00");
                            } else {
                                // With the label at Start nothing is cancelled; the display just
                                // returns from Done or from a leftover time to 10:00.
                                pause.setText("10:00");
                            }
                        }
                    });


                    //Read code
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // Row visibility is decided once, from the text the layout gives the word
                    // view. GONE removes the row's word, context line, button and divider from the
                    // layout entirely, so an empty row leaves no gap; changing the word text later
                    // would not bring the row back.
                    if(voca1.getText().toString().equals("")) {
                        voca1.setVisibility(View.GONE);
                        context.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        dividerLine01.setVisibility(View.GONE);
                    }

                    // Each read button speaks only its own row's word, through the one engine this
                    // section shares across all its rows.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The two branches differ only in the stop call: if speech is in
                            // progress it is cut off and its queue flushed, so QUEUE_ADD then
                            // plays the new word at once instead of after the old one; when idle,
                            // QUEUE_ADD on an empty queue starts right away as well.
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                // Language and rate are reapplied on every tap, right before
                                // speaking. The locale is Spanish as used in Spain, and 0.8 is
                                // slower than the engine's normal rate of 1.0.
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                // The third argument passes no extra parameters, and the returned
                                // status code is not checked, so a failed speak call shows nothing
                                // in the UI.
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Rows 2 to 9 repeat row 1's pattern with their own index: button n, word n,
                    // context line n and divider n are hidden together when word n is empty, and
                    // each button speaks only word n.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    if(voca2.getText().toString().equals("")) {
                        voca2.setVisibility(View.GONE);
                        context2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        dividerLine02.setVisibility(View.GONE);
                    }

                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    if(voca3.getText().toString().equals("")) {
                        voca3.setVisibility(View.GONE);
                        context3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        dividerLine03.setVisibility(View.GONE);
                    }

                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    if(voca4.getText().toString().equals("")) {
                        voca4.setVisibility(View.GONE);
                        context4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        dividerLine04.setVisibility(View.GONE);
                    }

                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    if(voca5.getText().toString().equals("")) {
                        voca5.setVisibility(View.GONE);
                        context5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        dividerLine05.setVisibility(View.GONE);
                    }

                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    if(voca6.getText().toString().equals("")) {
                        voca6.setVisibility(View.GONE);
                        context6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        dividerLine06.setVisibility(View.GONE);
                    }

                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);
                    if(voca7.getText().toString().equals("")) {
                        voca7.setVisibility(View.GONE);
                        context7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        dividerLine07.setVisibility(View.GONE);
                    }

                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);
                    if(voca8.getText().toString().equals("")) {
                        voca8.setVisibility(View.GONE);
                        context8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        dividerLine08.setVisibility(View.GONE);
                    }

                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca9 = (Button) rootView.findViewById(R.id.readfirstcontext9);
                    // Row 9 hides the same three views as the other rows but no divider, since
                    // only eight dividers exist.
                    if(voca9.getText().toString().equals("")) {
                        voca9.setVisibility(View.GONE);
                        context9.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);
                    }
                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    break;
                case 2:
                    // Section 2 inflates the vocabulary layout and repeats section 1's countdown
                    // wiring on its own countTimer2, pause2 and reset2 fields and its own
                    // countDownTimer2 holder.
                    rootView = inflater.inflate(R.layout.fragment_twenty_seventh_lesson_vocab, container, false);
                    //timer code:
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);
                    // Same one-slot holder as in section 1, for the same reason, and likewise
                    // published to runningTimer for onDestroyView.
                    final CountDownTimer[] countDownTimer2 = new CountDownTimer[1];
                    runningTimer = countDownTimer2;


                    // Same Start, Pause and Resume machine as section 1, formatted with FORMAT2,
                    // which holds the same mm:ss pattern; the 02:05 to 125000 ms example applies
                    // unchanged.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer2.getText().toString().equals("Start")) {
                                countDownTimer2[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText("" + String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                countDownTimer2[0].start();
                                countTimer2.setText("Pause");
                            } else if (countTimer2.getText().toString().equals("Pause")) {
                                String myTime = pause2.getText().toString();
                                System.out.println(myTime);
                                String[] parts = myTime.split(":");
                                //second is the shorter number!
                                String second = parts[1];
                                String minute = parts[0];
                                long miliSecond = Integer.parseInt(second) * 1000;
                                long miliMinute = Integer.parseInt(minute) * 60000;
                                long remainingMillis = miliSecond + miliMinute;
                                System.out.println("Date in milli :: " + remainingMillis);
                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(remainingMillis) -
                                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(remainingMillis)),
                                        TimeUnit.MILLISECONDS.toSeconds(remainingMillis) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remainingMillis))));

                                countDownTimer2[0].cancel();
                                countTimer2.setText("Resume");

                            } else if (countTimer2.getText().toString().equals("Resume")) {
                                String myTime = pause2.getText().toString();
                                System.out.println(myTime);
                                String[] parts = myTime.split(":");
                                //second is the shorter number!
                                String second = parts[1];
                                String minute = parts[0];
                                long miliSecond = Integer.parseInt(second) * 1000;
                                long miliMinute = Integer.parseInt(minute) * 60000;
                                long remainingMillis = miliSecond + miliMinute;
                                System.out.println("Date in milli :: " + remainingMillis);

                                // Resume again builds a fresh timer from the parsed remainder and
                                // replaces slot 0, so reset and onDestroyView cancel the latest
                                // one.
                                countDownTimer2[0] = new CountDownTimer(remainingMillis, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText("" + String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                countDownTimer2[0].start();
                                countTimer2.setText("Pause");
                            }


                        }
                    });
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same two-case reset as section 1: cancel and return to Start only
                            // while the label is Pause or Resume, otherwise just show 10:00.
                            if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                countDownTimer2[0].cancel();
                                pause2.setText("10:00");
                            } else {
                                pause2.setText("10:00");
                            }
                        }
                    });

                    // Section 2 has its own engine field. Unlike section 1 it hides no rows, so a
                    // word view with empty text still shows its read button, and a tap on it
                    // passes the empty text to speak.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    final TextView voca1_2 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2_2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3_2 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4_2 = (TextView) rootView.findViewById(R.id.spanishWord4);


                    final TextView voca5_2 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6_2 = (TextView) rootView.findViewById(R.id.spanishWord6);


                    // The read-button fields are the same ones section 1 uses; each fragment
                    // instance runs only one case, so nothing is overwritten across sections, and
                    // only six of the nine fields are set in this section.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca1_2.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca1_2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca2_2.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca2_2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca3_2.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca3_2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });


                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca4_2.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca4_2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca5_2.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca5_2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });


                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca6_2.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca6_2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    break;
                case 3:
                    // Section 3 inflates the grammar layout and repeats the same countdown wiring
                    // once more on countTimer3, pause3, reset3 and the countDownTimer3 holder,
                    // then six read buttons on its own engine.
                    rootView = inflater.inflate(R.layout.fragment_twenty_seventh_lesson_grammar, container, false);
                    //timer code:
                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);
                    final CountDownTimer[] countDownTimer3 = new CountDownTimer[1];
                    runningTimer = countDownTimer3;


                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer3.getText().toString().equals("Start")) {
                                countDownTimer3[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause3.setText("" + String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }
                                };
                                countDownTimer3[0].start();
                                countTimer3.setText("Pause");
                            } else if (countTimer3.getText().toString().equals("Pause")) {
                                String myTime = pause3.getText().toString();
                                System.out.println(myTime);
                                String[] parts = myTime.split(":");
                                //second is the shorter number!
                                String second = parts[1];
                                String minute = parts[0];
                                long miliSecond = Integer.parseInt(second) * 1000;
                                long miliMinute = Integer.parseInt(minute) * 60000;
                                long remainingMillis = miliSecond + miliMinute;
                                System.out.println("Date in milli :: " + remainingMillis);
                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(remainingMillis) -
                                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(remainingMillis)),
                                        TimeUnit.MILLISECONDS.toSeconds(remainingMillis) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remainingMillis))));

                                countDownTimer3[0].cancel();
                                countTimer3.setText("Resume");

                            } else if (countTimer3.getText().toString().equals("Resume")) {
                                String myTime = pause3.getText().toString();
                                System.out.println(myTime);
                                String[] parts = myTime.split(":");
                                //second is the shorter number!
                                String second = parts[1];
                                String minute = parts[0];
                                long miliSecond = Integer.parseInt(second) * 1000;
                                long miliMinute = Integer.parseInt(minute) * 60000;
                                long remainingMillis = miliSecond + miliMinute;
                                System.out.println("Date in milli :: " + remainingMillis);

                                // As in the other sections, Resume parses the frozen mm:ss and
                                // starts a new timer for that many milliseconds in slot 0.
                                countDownTimer3[0] = new CountDownTimer(remainingMillis, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause3.setText("" + String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }
                                };
                                countDownTimer3[0].start();
                                countTimer3.setText("Pause");
                            }


                        }
                    });
                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same reset rule: cancel slot 0 only in the Pause or Resume state,
                            // then show 10:00.
                            if (countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")) {
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                countDownTimer3[0].cancel();
                                pause3.setText("10:00");
                            } else {
                                pause3.setText("10:00");
                            }
                        }
                    });


                    // Third engine field, used only by section 3; like the others it ignores its
                    // init status and hides no empty rows.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    final TextView voca1_3 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2_3 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3_3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4_3 = (TextView) rootView.findViewById(R.id.spanishWord4);


                    final TextView voca5_3 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6_3 = (TextView) rootView.findViewById(R.id.spanishWord6);


                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca1_3.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca1_3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca2_3.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca2_3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca3_3.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca3_3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });


                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca4_3.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca4_3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca5_3.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca5_3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca6_3.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca6_3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    break;

                case 4:
                    // Section 4 inflates the practice layout: a countdown wired the same way as
                    // the other sections plus four multiple-choice groups. It creates no speech
                    // engine, so all three engine fields stay null on this page and the speech
                    // cleanup in the lifecycle methods does nothing here.
                    rootView = inflater.inflate(R.layout.fragment_twenty_seventh_lesson_practice, container, false);

                    //timer code:
                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);
                    // Holder with three slots; as in the other sections only slot 0 is written and
                    // cancelled, here and in onDestroyView.
                    final CountDownTimer[] countDownTimer4 = new CountDownTimer[3];
                    runningTimer = countDownTimer4;


                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer4.getText().toString().equals("Start")) {
                                countDownTimer4[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText("" + String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }
                                };
                                countDownTimer4[0].start();
                                countTimer4.setText("Pause");
                            } else if (countTimer4.getText().toString().equals("Pause")) {
                                String myTime = pause4.getText().toString();
                                System.out.println(myTime);
                                String[] parts = myTime.split(":");
                                //second is the shorter number!
                                String second = parts[1];
                                String minute = parts[0];
                                long miliSecond = Integer.parseInt(second) * 1000;
                                long miliMinute = Integer.parseInt(minute) * 60000;
                                long remainingMillis = miliSecond + miliMinute;
                                System.out.println("Date in milli :: " + remainingMillis);
                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(remainingMillis) -
                                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(remainingMillis)),
                                        TimeUnit.MILLISECONDS.toSeconds(remainingMillis) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remainingMillis))));

                                countDownTimer4[0].cancel();
                                countTimer4.setText("Resume");

                            } else if (countTimer4.getText().toString().equals("Resume")) {
                                String myTime = pause4.getText().toString();
                                System.out.println(myTime);
                                String[] parts = myTime.split(":");
                                //second is the shorter number!
                                String second = parts[1];
                                String minute = parts[0];
                                long miliSecond = Integer.parseInt(second) * 1000;
                                long miliMinute = Integer.parseInt(minute) * 60000;
                                long remainingMillis = miliSecond + miliMinute;
                                System.out.println("Date in milli :: " + remainingMillis);

                                countDownTimer4[0] = new CountDownTimer(remainingMillis, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText("" + String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }
                                };
                                countDownTimer4[0].start();
                                countTimer4.setText("Pause");
                            }


                        }
                    });
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same reset rule as the other sections, on this section's own fields.
                            if (countTimer4.getText().toString().equals("Pause") || countTimer4.getText().toString().equals("Resume")) {
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                countDownTimer4[0].cancel();
                                pause4.setText("10:00");
                            } else {
                                pause4.setText("10:00");
                            }
                        }
                    });

                    // Each question's four options get their text here rather than from the
                    // layout, with Html.fromHtml turning the plain words into styled text. Option
                    // 3 of each group is the one the listeners below colour differently from the
                    // rest: pido, pides, pide and pide for groups a, b, c and d.
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);
                    ra1.setText(Html.fromHtml("pides"));
                    ra2.setText(Html.fromHtml("pedimos"));
                    ra3.setText(Html.fromHtml("pido"));
                    ra4.setText(Html.fromHtml("piden"));

                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);

                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);
                    rb1.setText(Html.fromHtml("pido"));
                    rb2.setText(Html.fromHtml("pedís"));
                    rb3.setText(Html.fromHtml("pides"));
                    rb4.setText(Html.fromHtml("pide"));

                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);

                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);
                    rc1.setText(Html.fromHtml("pedimos"));
                    rc2.setText(Html.fromHtml("pedís"));
                    rc3.setText(Html.fromHtml("pide"));
                    rc4.setText(Html.fromHtml("piden"));

                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);


                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);
                    rd1.setText(Html.fromHtml("piden"));
                    rd2.setText(Html.fromHtml("pedimos"));
                    rd3.setText(Html.fromHtml("pide"));
                    rd4.setText(Html.fromHtml("pedís"));

                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);

                    coordinatorLayout1 = (FrameLayout ) rootView.findViewById(R.id.coordinatorLayout1);
                    // Recolours the whole group on every change so only the checked option stands
                    // out: a checked option 1, 2 or 4 turns #cc0000, a checked option 3 turns
                    // #4285f4, and the other three go to #777777. Every branch sets all four
                    // colours, so switching the choice never leaves an earlier highlight behind. A
                    // checkedId of -1, as after clearCheck, matches no branch and leaves the
                    // colours as they were.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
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

                    // Same colouring rule for the second question, with rb3 as the option that
                    // takes #4285f4 when checked.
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
                                rb2.setTextColor(Color.parseColor("#cc0000"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == rb3.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#4285f4"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == rb4.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });


                    // Same colouring rule for the third question, with rc3 as the option that
                    // takes #4285f4.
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
                                rc2.setTextColor(Color.parseColor("#cc0000"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == rc3.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#4285f4"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == rc4.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });

                    // Same colouring rule for the fourth question, with rd3 as the option that
                    // takes #4285f4.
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
                    break;

            }

            // The fields set above keep references to this view's widgets after the view is
            // destroyed, since onDestroyView clears only the speech engines and cancels the timer.
            return rootView;
        }



        /**
         * Speech engine for section 1, created in onCreateView and shut down and set to null in
         * onDestroyView; the null checks in the lifecycle methods rely on it being null before
         * creation and after shutdown.
         */
        TextToSpeech repeatTTS;


        /**
         * Engines for sections 2 and 3. A given fragment creates at most one of the three engines,
         * matching its section, and the other two stay null for its whole life.
         */
        TextToSpeech repeatTTSVoca;
        TextToSpeech repeatTTSg;


        /**
         * Start, Pause and Resume control for section 1; its label text is the only record of the
         * timer's state.
         */
        Button countTimer;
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
         * Despite the name, this is section 1's time display, written by onTick and reset and
         * parsed by the Pause and Resume branches.
         */
        Button pause;
        Button reset;
        /**
         * Two-digit minutes and seconds; the Pause and Resume branches split on this colon, so
         * changing the pattern means changing that parsing as well.
         */
        String FORMAT = "%02d:%02d";

        /**
         * Timer control, display and reset for section 2, used exactly like the section 1 trio.
         */
        Button countTimer2;
        Button pause2;
        Button reset2;
        String FORMAT2 = "%02d:%02d";


        /**
         * Timer control, display and reset for section 3.
         */
        Button countTimer3;
        Button pause3;
        Button reset3;
        String FORMAT3 = "%02d:%02d";

        /**
         * Timer control, display and reset for section 4.
         */
        Button countTimer4;
        Button pause4;
        Button reset4;
        String FORMAT4 = "%02d:%02d";


        /**
         * Options of the four practice questions, set only by section 4; in other sections they
         * stay null.
         */
        RadioButton ra1;
        RadioButton ra2;
        RadioButton ra3;
        RadioButton ra4;

        RadioButton rb1;
        RadioButton rb2;
        RadioButton rb3;
        RadioButton rb4;

        RadioButton rc1;
        RadioButton rc2;
        RadioButton rc3;
        RadioButton rc4;

        RadioButton rd1;
        RadioButton rd2;
        RadioButton rd3;
        RadioButton rd4;

        /**
         * Groups whose change listeners recolour the options above.
         */
        RadioGroup rga1;
        RadioGroup rgb1;
        RadioGroup rgc1;
        RadioGroup rgd1;


        FrameLayout coordinatorLayout1;

        /**
         * Points at the timer holder of whichever section this fragment built, so onDestroyView
         * can cancel slot 0 without knowing the section; it is null until onCreateView runs.
         */
        CountDownTimer[] runningTimer;


        /**
         * Stops any speech when the fragment stops, for example when the activity moves to the
         * background, but keeps the engines alive so reading works again after the fragment is
         * restarted. Countdown timers are not touched here and keep counting.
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
         * Cleans up before the view is gone: cancels the timer in slot 0 so its callbacks stop
         * writing to widgets of the old view, then shuts each engine down and sets its field to
         * null, which turns later null checks into no-ops. If the view is built again,
         * onCreateView creates a new engine and a new holder.
         */
        @Override
        public void onDestroyView() {
            // Both checks are needed: runningTimer is null if no view was ever built, and slot 0
            // is null until Start has been pressed once.
            if (runningTimer != null && runningTimer[0] != null) {
                runningTimer[0].cancel();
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
            super.onDestroyView();
        }


        /**
         * The pager adapter calls this as pages gain and lose focus, possibly before onCreateView
         * has run, hence the null checks. Section 1's engine is stopped only when the page becomes
         * hidden, while the section 2 and 3 engines are stopped on every call, whether the page is
         * becoming visible or hidden.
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
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * The fragment manager passed in owns the page fragments; FragmentPagerAdapter tags them
         * by pager id and position and reuses an existing one instead of calling getItem again.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {

            // Called only when no fragment exists yet for a position; positions 0 to 3 become
            // sections 1 to 4, so page 0 shows the main lesson layout and page 3 the practice
            // layout.
            return PlaceholderFragment.newInstance(position +1);
        }

        /**
         * Positions 0 to 3 map to sections 1 to 4 through getItem.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }
    }
}
