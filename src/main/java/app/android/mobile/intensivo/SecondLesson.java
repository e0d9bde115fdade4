/*
 * Builds a four-page Spanish lesson screen: a tabbed ViewPager whose pages are all
 * PlaceholderFragment instances, with a banner ad below them. SecondLesson sets up the pager,
 * links it both ways with the TabLayout and passes its lifecycle on to the ad.
 * SectionsPagerAdapter turns page positions 0 to 3 into section numbers 1 to 4, and each fragment
 * reads its number from its arguments to pick a layout and wire it. Every section has a countdown
 * whose only state is its button labels. Sections 1 to 3 read words aloud through a TextToSpeech
 * engine the fragment owns, and section 4 recolours quiz options as they are chosen.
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
 * Activity that owns the pager, the tabs and the ad view. It keeps no lesson state of its own;
 * timers, speech engines and quiz state all live in the page fragments.
 */
public class SecondLesson extends AppCompatActivity {

    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * fragments for each of the sections. We use a
     * {@link FragmentPagerAdapter} derivative, which will keep every
     * loaded fragment in memory.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;
    /**
     * Banner ad view found in onCreate. onPause, onResume and onDestroy pass the activity
     * lifecycle on to it, so it must be assigned in onCreate before any of those run.
     */
    private AdView mAdView;

    /**
     * Sets up the screen in a fixed order: content view and toolbar, then the pager and its
     * adapter, then the ad request and its listener, then tab syncing. Every lookup below depends
     * on the content view set first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById in this method, since all of them search this
        // layout.
        setContentView(R.layout.activity_second_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the layout's toolbar serve as this activity's action bar.
        setSupportActionBar(toolbar);


        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // With only four pages, a limit of 4 on each side keeps every page's view alive once it is
        // created. Swiping away from a page therefore does not run its fragment's onDestroyView,
        // so a running countdown and its speech engine survive tab changes. A lower limit would
        // let the pager tear down distant pages, which cancels their timers and shuts down their
        // engines.
        mViewPager.setOffscreenPageLimit(4);
        // The adapter supplies the four sections; SectionsPagerAdapter maps pager positions to
        // section numbers.
        mViewPager.setAdapter(mSectionsPagerAdapter);


        // Converts 50 dp to pixels, rounded to the nearest pixel by adding 0.5 before truncating.
        // At density 2.0 this is (int)(100 + 0.5) = 100 px; at 1.5 it is (int)(75 + 0.5) = 75 px.
        // It is final so the anonymous ad listener below can capture it.
        final int padding_in_px = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);

        // Initialises the Mobile Ads SDK with the app identifier before the first ad request is
        // built.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        // The ad callbacks set the pager's bottom padding. When an ad loads, the banner is shown
        // and the pager is padded by the 50 dp computed above, so its last rows stay above the
        // banner. When loading fails, the banner leaves the layout and the padding goes back to
        // zero. Loading is asynchronous, so setting the listener right after loadAd still receives
        // these callbacks.
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Showing the banner and padding the pager happen together, so the pager's padding
                // always matches whether the banner takes space.
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0,0,0,padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // GONE, not INVISIBLE, so the banner gives its space back to the layout and the
                // zero padding below leaves no gap.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0,0,0,0);
            }
        });

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        // Pager to tabs: a swipe moves the tab indicator to the new page.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tabs to pager: a tap on a tab switches the page. Both listeners are needed; with only
        // one of them, taps or swipes would leave the other widget out of step.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * The ad is paused before the superclass call and resumed after it in onResume, so it is only
     * active while the activity is in the foreground.
     */
    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    /**
     * Mirrors onPause in reverse order: the activity resumes first, then the ad.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mAdView.resume();
    }

    /**
     * Releases the ad before the activity is torn down; mAdView must not be used after this.
     */
    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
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
         * Speech engine for section 1 only. It is created in onCreateView case 1 and set back to
         * null in onDestroyView. In the other sections it stays null, which is why every lifecycle
         * method checks it before use.
         */
        TextToSpeech repeatTTS;
        /**
         * Start/Pause/Resume control for each section's countdown: no suffix for section 1,
         * suffixes 2 to 4 for the others. The label text is the timer's only state and is read
         * back on every click.
         */
        Button countTimer, countTimer2, countTimer3, countTimer4;
        /**
         * Despite the name, these buttons display the remaining time as mm:ss, or the word Done.
         * The timer handlers parse that text when pausing or resuming; no click listener is set on
         * these buttons here.
         */
        Button pause, pause2, pause3, pause4;
        /**
         * Reset buttons, one per section, with the same suffix scheme.
         */
        Button reset, reset2, reset3, reset4;
        /**
         * Read-aloud buttons. Each fragment inflates one section and assigns its own buttons to
         * these fields. Section 1 uses all eight; sections 2 and 3 use the first six.
         */
        Button readfirstVoca, readfirstVoca2, readfirstVoca3, readfirstVoca4, readfirstVoca5, readfirstVoca6, readfirstVoca7, readfirstVoca8;
        /**
         * Speech engine for section 2, with the same null-until-created life cycle as repeatTTS.
         */
        TextToSpeech repeatTTSVoca;
        /**
         * Speech engine for section 3, with the same life cycle.
         */
        TextToSpeech repeatTTSg;
        /**
         * The timer slot of this instance's section, kept so its countdown ends with the view.
         */
        private CountDownTimer[] timerSlot;
        /**
         * All four formats are identical: two zero-padded integer fields, minutes then seconds.
         * For example, 7 and 5 give 07:05. Each section formats with its own copy.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";

        FrameLayout coordinatorLayout1;
        /**
         * Options for the four practice questions in section 4. The letter a to d picks the
         * question and the digit 1 to 4 the option; their texts are set in code.
         */
        RadioButton ra1, ra2, ra3, ra4;
        RadioButton rb1, rb2, rb3, rb4;
        RadioButton rc1, rc2, rc3, rc4;
        RadioButton rd1, rd2, rd3, rd4;
        /**
         * One group per question holds its four options; each group's check listener recolours its
         * options.
         */
        RadioGroup rga1, rgb1, rgc1, rgd1;

        /**
         * The framework needs a public no-argument constructor to recreate the fragment from saved
         * state, so all setup data travels in the arguments instead.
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
            // The framework keeps the arguments Bundle across recreation, so the section number
            // survives a rebuilt fragment where a constructor parameter would not.
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Inflates and wires one of four layouts, chosen by the section number. Every section gets
         * a countdown built the same way on its own fields. Sections 1 to 3 also get read-aloud
         * buttons tied to their own speech engine, and section 4 gets the quiz colouring. A
         * section number outside 1 to 4 matches no case, so the method returns null and the page
         * has no view.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Stays null when no case below matches.
            View rootView = null;
            // Requires the arguments set by newInstance; SectionsPagerAdapter only ever passes 1
            // to 4.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    // Section 1 has eight word rows. Each row has a spanishWord text, a
                    // grammarexEng text and a read-aloud button; rows 1 to 7 also have a separator
                    // line.
                    rootView = inflater.inflate(R.layout.fragment_second_lesson, container, false);
                    // The engine initialises asynchronously and this init listener ignores the
                    // status. That is why language and speech rate are set on each click below
                    // rather than once here.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {
                        }
                    });

                    // Final so the anonymous click listeners below can read the word text when
                    // clicked.
                    final TextView voca1 = (TextView)rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView)rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView)rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView)rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView)rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView)rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = (TextView)rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = (TextView)rootView.findViewById(R.id.spanishWord8);

                    final TextView engex1 = (TextView)rootView.findViewById(R.id.grammarexEng);
                    final TextView engex2 = (TextView)rootView.findViewById(R.id.grammarexEng2);
                    final TextView engex3 = (TextView)rootView.findViewById(R.id.grammarexEng3);
                    final TextView engex4 = (TextView)rootView.findViewById(R.id.grammarexEng4);
                    final TextView engex5 = (TextView)rootView.findViewById(R.id.grammarexEng5);
                    final TextView engex6 = (TextView)rootView.findViewById(R.id.grammarexEng6);
                    final TextView engex7 = (TextView)rootView.findViewById(R.id.grammarexEng7);
                    final TextView engex8 = (TextView)rootView.findViewById(R.id.grammarexEng8);

                    // Only seven separators are looked up, one after each of rows 1 to 7; row 8
                    // has none to hide.
                    final View line1 = (View)rootView.findViewById(R.id.line01);
                    final View line2 = (View)rootView.findViewById(R.id.line02);
                    final View line3 = (View)rootView.findViewById(R.id.line03);
                    final View line4 = (View)rootView.findViewById(R.id.line04);
                    final View line5 = (View)rootView.findViewById(R.id.line05);
                    final View line6 = (View)rootView.findViewById(R.id.line06);
                    final View line7 = (View)rootView.findViewById(R.id.line07);


                    // Each section's timer uses three buttons: countTimer's label holds the state,
                    // pause shows the remaining time, and reset restores the display.
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);

                    // A one-element array rather than a plain local. The anonymous listeners can
                    // only capture effectively final locals, yet they must replace the timer on
                    // each Start or Resume. Slot 0 holds the current CountDownTimer, or null
                    // before the first Start.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    // Shared with onDestroyView, so a countdown still running when the view is
                    // destroyed can be cancelled there.
                    timerSlot = counter;

                    // Three-state handler keyed on the button label. Start begins a fresh
                    // 10-minute countdown and shows Pause. Pause freezes the displayed time,
                    // cancels the timer and shows Resume. Resume starts a new timer for the
                    // displayed time and shows Pause. Any other label does nothing. Since the
                    // label text is the only state, changing these strings in one place would
                    // break the transitions.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer.getText().toString().equals("Start")) {
                                // 600000 ms is 10 minutes, with a tick every 1000 ms.
                                counter[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long l) {
                                        // Splits the remaining milliseconds into minutes within
                                        // the hour and seconds within the minute. For l = 125000:
                                        // toMinutes is 2 and toHours is 0, so minutes = 2;
                                        // toSeconds is 125, minus 2 * 60 gives 5; shown as 02:05.
                                        // Values are truncated, so a tick at 599990 ms shows
                                        // 09:59, not 10:00.
                                        pause.setText("" + String.format(FORMAT, TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)), TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // On natural completion the control goes back to Start and
                                        // the display shows Done.
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                counter[0].start();
                                // The label changes last, so the next click takes the Pause
                                // branch.
                                countTimer.setText("Pause");
                            }else if(countTimer.getText().toString().equals("Pause")){
                                // The paused time is read back from the display, not from the
                                // timer, so it has one-second resolution. For example, 450700 ms
                                // remaining, shown as 07:30, is kept as 450000.
                                String pausedate = pause.getText().toString();
                                System.out.println(pausedate);
                                String[] newpause = pausedate.split(":");
                                // Parses the mm:ss text as seconds * 1000 + minutes * 60000: 07:30
                                // gives 30000 + 420000 = 450000. This relies on the display
                                // holding exactly two colon-separated numbers.
                                long convert = Integer.parseInt(newpause[1])*1000 + Integer.parseInt(newpause[0])*60000;
                                System.out.println("Date in milli :: " + convert);
                                // Re-formats the parsed value, so the frozen display shows exactly
                                // the time that Resume will restart from.
                                pause.setText("" + String.format(FORMAT, TimeUnit.MILLISECONDS.toMinutes(convert) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(convert)), TimeUnit.MILLISECONDS.toSeconds(convert) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(convert))));

                                // Cancelling stops further ticks, so the frozen value stays on
                                // screen until Resume or Reset.
                                counter[0].cancel();

                                countTimer.setText("Resume");

                            }else if(countTimer.getText().toString().equals("Resume")) {
                                // Resume parses the frozen display the same way. CountDownTimer's
                                // start() always runs from the duration it was built with, so a
                                // new instance for the remaining milliseconds replaces slot 0
                                // instead of restarting the cancelled one.
                                String pausedate = pause.getText().toString();
                                System.out.println(pausedate);
                                String[] newpause = pausedate.split(":");
                                long convert = Integer.parseInt(newpause[1])*1000 + Integer.parseInt(newpause[0])*60000;
                                System.out.println("Date in milli :: " + convert);

                                counter[0] = new CountDownTimer(convert, 1000) {
                                    @Override
                                    public void onTick(long l) {
                                        pause.setText("" + String.format(FORMAT, TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)), TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Same completion handling as a timer started fresh from
                                        // 10:00.
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                counter[0].start();

                                countTimer.setText("Pause");
                            }

                        }
                    });

                    // Reset while running (label Pause) or paused (label Resume) cancels the
                    // timer, sets the label back to Start and shows 10:00. In the Start state
                    // (never started, or finished) only the display is reset, which also clears
                    // Done. counter[0] is never null in the Pause or Resume states, because the
                    // Start branch assigns it before changing the label and Resume is only reached
                    // from Pause.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                counter[0].cancel();
                                // 10:00 matches the 600000 ms that a fresh Start uses; the next
                                // Start builds its own timer whatever this text says.
                                pause.setText("10:00");
                            } else {
                                pause.setText("10:00");
                            }
                        }
                    });


                    // Row 1. Rows 2 to 8 below repeat this block, each bound to its own numbered
                    // views.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    String vocaString1 = voca1.getText().toString();
                    // A row whose word text from the layout is empty is hidden entirely (word,
                    // example, button and separator), so the layout can hold fewer than eight
                    // words without gaps. The click listener is still attached to the hidden
                    // button.
                    if (vocaString1.equals("")){
                        voca1.setVisibility(View.GONE);
                        engex1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    }
                    // Speaks the row's word with a Spain Spanish locale at 0.8 times the normal
                    // rate. If something is being spoken, stop ends it and drops any queued
                    // utterances, so this word plays alone instead of waiting. If nothing is
                    // speaking, QUEUE_ADD adds to an empty queue and the word plays at once. Both
                    // branches set language and rate on every click.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca1.getText().toString().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });


                    // Rows 2 to 7 repeat row 1's hide-if-empty check and its speak handler, each
                    // through its own final locals.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);

                    String vocaString2 = voca2.getText().toString();
                    if (vocaString2.equals("")){
                        voca2.setVisibility(View.GONE);
                        engex2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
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

                    String vocaString3 = voca3.getText().toString();
                    if (vocaString3.equals("")){
                        voca3.setVisibility(View.GONE);
                        engex3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line3.setVisibility(View.GONE);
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

                    String vocaString4 = voca4.getText().toString();
                    if (vocaString4.equals("")){
                        voca4.setVisibility(View.GONE);
                        engex4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line4.setVisibility(View.GONE);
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

                    String vocaString5 = voca5.getText().toString();
                    if (vocaString5.equals("")){
                        voca5.setVisibility(View.GONE);
                        engex5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line5.setVisibility(View.GONE);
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

                    String vocaString6 = voca6.getText().toString();
                    if (vocaString6.equals("")){
                        voca6.setVisibility(View.GONE);
                        engex6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line6.setVisibility(View.GONE);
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

                    String vocaString7 = voca7.getText().toString();
                    if (vocaString7.equals("")){
                        voca7.setVisibility(View.GONE);
                        engex7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line7.setVisibility(View.GONE);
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

                    String vocaString8 = voca8.getText().toString();
                    // Row 8 hides only three views, since no separator was looked up for it.
                    if (vocaString8.equals("")){
                        voca8.setVisibility(View.GONE);
                        engex8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                    }
                    // Last of section 1's handlers; like the others, it reads voca8's text at
                    // click time, so later changes to that text are what gets spoken.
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
                    break;
                // Section 2 uses the vocabulary layout. It gets a timer identical to section 1's
                // but on the suffix-2 fields and its own holder array, then six read-aloud rows.
                // Unlike section 1, empty rows are not hidden here.
                case 2:
                    rootView = inflater.inflate(R.layout.fragment_second_lesson_vocab, container, false);
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);
                    // Same one-slot holder as in section 1. Only one case runs per fragment, so
                    // timerSlot ends up pointing at exactly one holder array.
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    timerSlot = counter2;
                    // Same Start/Pause/Resume logic as section 1, formatted with FORMAT2.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Start")) {
                                counter2[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long l) {
                                        pause2.setText("" + String.format(FORMAT2, TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)), TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");

                                    }
                                };
                                counter2[0].start();
                                countTimer2.setText("Pause");
                            }else if(countTimer2.getText().toString().equals("Pause")){
                                String pausedate = pause2.getText().toString();
                                System.out.println(pausedate);
                                String[] newpause = pausedate.split(":");
                                // Same mm:ss parse as in section 1: 03:15 gives 15000 + 180000 =
                                // 195000 ms.
                                long convert = Integer.parseInt(newpause[1])*1000 + Integer.parseInt(newpause[0])*60000;
                                System.out.println("Date in milli :: " + convert);
                                pause2.setText("" + String.format(FORMAT2, TimeUnit.MILLISECONDS.toMinutes(convert) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(convert)), TimeUnit.MILLISECONDS.toSeconds(convert) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(convert))));

                                counter2[0].cancel();

                                countTimer2.setText("Resume");

                            }else if(countTimer2.getText().toString().equals("Resume")) {
                                String pausedate = pause2.getText().toString();
                                System.out.println(pausedate);
                                String[] newpause = pausedate.split(":");
                                long convert = Integer.parseInt(newpause[1])*1000 + Integer.parseInt(newpause[0])*60000;
                                System.out.println("Date in milli :: " + convert);

                                counter2[0] = new CountDownTimer(convert, 1000) {
                                    @Override
                                    public void onTick(long l) {
                                        pause2.setText("" + String.format(FORMAT2, TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)), TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))));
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

                    // Same reset rules as section 1: the timer is cancelled only in the Pause or
                    // Resume state, where slot 0 is set.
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

                    // Section 2's engine. The listeners below read this field when clicked, not
                    // when they are created.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {
                        }
                    });

                    // The vocabulary layout reuses section 1's view ids, so the same lookups find
                    // this layout's six words.
                    final TextView voca21 = (TextView)rootView.findViewById(R.id.spanishWord);
                    final TextView voca22 = (TextView)rootView.findViewById(R.id.spanishWord2);
                    final TextView voca23 = (TextView)rootView.findViewById(R.id.spanishWord3);
                    final TextView voca24 = (TextView)rootView.findViewById(R.id.spanishWord4);
                    final TextView voca25 = (TextView)rootView.findViewById(R.id.spanishWord5);
                    final TextView voca26 = (TextView)rootView.findViewById(R.id.spanishWord6);

                    // The shared button fields are reassigned to this layout's buttons.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // Same stop-then-speak behaviour, locale and rate as in section 1, through
                    // repeatTTSVoca.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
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
                                repeatTTSVoca.speak(voca22.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca22.getText().toString(), TextToSpeech.QUEUE_ADD, null);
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
                                repeatTTSVoca.speak(voca23.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca23.getText().toString(), TextToSpeech.QUEUE_ADD, null);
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
                                repeatTTSVoca.speak(voca24.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca24.getText().toString(), TextToSpeech.QUEUE_ADD, null);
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
                                repeatTTSVoca.speak(voca25.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca25.getText().toString(), TextToSpeech.QUEUE_ADD, null);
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
                                repeatTTSVoca.speak(voca26.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca26.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });
                    break;
                // Section 3 uses the grammar layout and repeats section 2's structure with the
                // suffix-3 fields, FORMAT3 and repeatTTSg.
                case 3:
                    rootView = inflater.inflate(R.layout.fragment_second_lesson_grammar, container, false);
                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);
                    // Same one-slot holder as in the other sections, published to timerSlot for
                    // onDestroyView.
                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    timerSlot = counter3;
                    // Same three-state label machine as in section 1.
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer3.getText().toString().equals("Start")) {
                                counter3[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long l) {
                                        pause3.setText("" + String.format(FORMAT3, TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)), TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");

                                    }
                                };
                                counter3[0].start();
                                countTimer3.setText("Pause");
                            }else if(countTimer3.getText().toString().equals("Pause")){
                                String pausedate = pause3.getText().toString();
                                System.out.println(pausedate);
                                String[] newpause = pausedate.split(":");
                                long convert = Integer.parseInt(newpause[1])*1000 + Integer.parseInt(newpause[0])*60000;
                                System.out.println("Date in milli :: " + convert);
                                pause3.setText("" + String.format(FORMAT3, TimeUnit.MILLISECONDS.toMinutes(convert) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(convert)), TimeUnit.MILLISECONDS.toSeconds(convert) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(convert))));

                                counter3[0].cancel();

                                countTimer3.setText("Resume");

                            }else if(countTimer3.getText().toString().equals("Resume")) {
                                String pausedate = pause3.getText().toString();
                                System.out.println(pausedate);
                                String[] newpause = pausedate.split(":");
                                long convert = Integer.parseInt(newpause[1])*1000 + Integer.parseInt(newpause[0])*60000;
                                System.out.println("Date in milli :: " + convert);

                                counter3[0] = new CountDownTimer(convert, 1000) {
                                    @Override
                                    public void onTick(long l) {
                                        pause3.setText("" + String.format(FORMAT3, TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)), TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))));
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

                    // Same reset rules as in the other sections.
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

                    // Section 3's engine, shut down and set to null in onDestroyView like the
                    // others.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {
                        }
                    });

                    // The grammar layout also uses the spanishWord ids, so these lookups match the
                    // six rows.
                    final TextView voca31 = (TextView)rootView.findViewById(R.id.spanishWord);
                    final TextView voca32 = (TextView)rootView.findViewById(R.id.spanishWord2);
                    final TextView voca33 = (TextView)rootView.findViewById(R.id.spanishWord3);
                    final TextView voca34 = (TextView)rootView.findViewById(R.id.spanishWord4);
                    final TextView voca35 = (TextView)rootView.findViewById(R.id.spanishWord5);
                    final TextView voca36 = (TextView)rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // Same speak handler as in section 2, through repeatTTSg, for each of the six
                    // rows below.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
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
                                repeatTTSg.speak(voca32.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca32.getText().toString(), TextToSpeech.QUEUE_ADD, null);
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
                                repeatTTSg.speak(voca33.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca33.getText().toString(), TextToSpeech.QUEUE_ADD, null);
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
                                repeatTTSg.speak(voca34.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca34.getText().toString(), TextToSpeech.QUEUE_ADD, null);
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
                                repeatTTSg.speak(voca35.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca35.getText().toString(), TextToSpeech.QUEUE_ADD, null);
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
                                repeatTTSg.speak(voca36.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca36.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });
                    break;
                // Section 4 uses the practice layout: the countdown plus four multiple-choice
                // questions. No speech engine is created here, so all three engine fields stay
                // null.
                case 4:
                    rootView = inflater.inflate(R.layout.fragment_second_lesson_practice, container, false);
                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);
                    // A three-slot array, but the listeners here and onDestroyView only use slot
                    // 0, as in the other sections.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    timerSlot = counter4;
                    // Same three-state label machine as in section 1, formatted with FORMAT4.
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer4.getText().toString().equals("Start")) {
                                counter4[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long l) {
                                        pause4.setText("" + String.format(FORMAT4, TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)), TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");

                                    }
                                };
                                counter4[0].start();
                                countTimer4.setText("Pause");
                            }else if(countTimer4.getText().toString().equals("Pause")){
                                String pausedate = pause4.getText().toString();
                                System.out.println(pausedate);
                                String[] newpause = pausedate.split(":");
                                long convert = Integer.parseInt(newpause[1])*1000 + Integer.parseInt(newpause[0])*60000;
                                System.out.println("Date in milli :: " + convert);
                                pause4.setText("" + String.format(FORMAT4, TimeUnit.MILLISECONDS.toMinutes(convert) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(convert)), TimeUnit.MILLISECONDS.toSeconds(convert) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(convert))));

                                counter4[0].cancel();

                                countTimer4.setText("Resume");

                            }else if(countTimer4.getText().toString().equals("Resume")) {
                                String pausedate = pause4.getText().toString();
                                System.out.println(pausedate);
                                String[] newpause = pausedate.split(":");
                                long convert = Integer.parseInt(newpause[1])*1000 + Integer.parseInt(newpause[0])*60000;
                                System.out.println("Date in milli :: " + convert);

                                counter4[0] = new CountDownTimer(convert, 1000) {
                                    @Override
                                    public void onTick(long l) {
                                        pause4.setText("" + String.format(FORMAT4, TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)), TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))));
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

                    // Same reset rules as in the other sections.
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


                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);
                    ra1.setText(Html.fromHtml("estoy"));
                    ra2.setText(Html.fromHtml("est\u00e1n"));
                    ra3.setText(Html.fromHtml("est\u00e1is"));
                    ra4.setText(Html.fromHtml("estamos"));
                    // Group for question a; its listener is set below, after all four groups are
                    // found.
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);

                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);
                    rb1.setText(Html.fromHtml("est\u00e1"));
                    rb2.setText(Html.fromHtml("est\u00e1s"));
                    rb3.setText(Html.fromHtml("est\u00e1is"));
                    rb4.setText(Html.fromHtml("est\u00e1n"));
                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);

                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);
                    rc1.setText(Html.fromHtml("est\u00e1"));
                    rc2.setText(Html.fromHtml("est\u00e1n"));
                    rc3.setText(Html.fromHtml("estoy"));
                    rc4.setText(Html.fromHtml("est\u00e1s"));
                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);

                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);
                    rd1.setText(Html.fromHtml("est\u00e1"));
                    rd2.setText(Html.fromHtml("estoy"));
                    rd3.setText(Html.fromHtml("est\u00e1is"));
                    rd4.setText(Html.fromHtml("est\u00e1s"));
                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);
                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);

                    // Each group's listener colours the checked option and greys the other three
                    // with #777777. The checked colour is #cc0000 for every option but one fixed
                    // option per group, which gets #4285f4: ra4 here, then rb1, rc1 and rd2 in the
                    // groups below. A checkedId matching none of the four, such as -1 when the
                    // group is cleared, changes nothing.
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
                            }else if (checkedId == ra3.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#cc0000"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == ra4.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#4285f4"));
                            }
                        }
                    });
                    // Question b: rb1 is the option coloured #4285f4 when checked; the others turn
                    // #cc0000.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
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
                            }else if (checkedId == rb3.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#cc0000"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rb4.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });
                    // Question c: rc1 is the option coloured #4285f4 when checked.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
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
                            }else if (checkedId == rc3.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#cc0000"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rc4.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });
                    // Question d: rd2 is the option coloured #4285f4 when checked.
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
                                rd2.setTextColor(Color.parseColor("#4285f4"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rd3.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#cc0000"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rd4.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });

                    break;
            }
            // The returned view becomes the page's content; it is null only if no case matched.
            return rootView;
        }

        /**
         * Stops any speech when the fragment stops but keeps the engines for reuse; they are only
         * shut down in onDestroyView. Each field is null unless this fragment's section created
         * it, hence the separate checks.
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
         * Releases the speech engines and cancels the countdown created with this view.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // timerSlot is set by every case, but slot 0 stays null until the first Start. A timer
            // already finished or cancelled is simply cancelled again.
            if (timerSlot != null && timerSlot[0] != null) {
                timerSlot[0].cancel();
            }
            if (repeatTTS != null) {
                // shutdown releases the engine's resources; the engine cannot speak again
                // afterwards.
                repeatTTS.shutdown();
                // Nulling the field makes the later null checks in onStop and setUserVisibleHint
                // skip the released engine, and a later onCreateView creates a new one.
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
         * The pager adapter calls this as pages become current or stop being current, and it can
         * come before onCreateView, while all three engine fields are still null. repeatTTS is
         * stopped only when this page is leaving view; repeatTTSVoca and repeatTTSg are stopped on
         * every call, whether the page is gaining or losing visibility.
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
         * Receives the activity's support fragment manager, which owns and keeps the page
         * fragments.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter only calls this when its manager has no fragment for the position
         * yet. It maps positions 0 to 3 to sections 1 to 4, the values onCreateView switches on.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class above).
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Must stay equal to the number of sections onCreateView handles: a fifth page would
            // get section 5, which matches no case and yields no view.
            return 4;
        }

    }
}
