/*
 * Builds one lesson screen: a tabbed ViewPager sits under a banner ad, and its adapter creates
 * PlaceholderFragment pages keyed by a 1-based section number. Section 1 shows a vocabulary list
 * whose rows read their Spanish text aloud through a TextToSpeech engine, plus a 30-minute
 * countdown. Section 2 shows a 10-minute countdown and four radio questions that recolour their
 * options. Each countdown is driven by its start button's label (Start, Pause, Resume) and by an
 * mm:ss label that is parsed back into milliseconds. The activity passes its lifecycle on to the
 * ad, and each fragment stops or releases speech with its view.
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
 * Keeps the pager and ad view as fields because the ad listener and the lifecycle methods below
 * reach them after onCreate returns. onCreate must therefore run first: onPause, onResume and
 * onDestroy use mAdView without a null check.
 */
public class Twenty_Fifth_Lesson extends AppCompatActivity {

    /**
     * Created once in onCreate and handed to mViewPager, which asks it how many pages exist and
     * which fragment fills each one.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Banner view found in the activity layout. The ad listener switches its visibility and the
     * pager's bottom padding together so the two never disagree.
     */
    private AdView mAdView;
    /**
     * A field rather than a local because the ad listener callbacks, which run after onCreate,
     * change its padding.
     */
    private ViewPager mViewPager;
    private ListView listview;


    /**
     * Order matters here: the content view is set before any findViewById, and the adapter is
     * attached before the tab listeners so tabs and pages start in step.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twenty__fifth__lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the layout's toolbar act as the action bar, so title and menu handling go through
        // it.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // Keeps up to four pages on each side of the current one alive, so their views, timers and
        // speech engines are not torn down while the user swipes between nearby pages.
        mViewPager.setOffscreenPageLimit(4);
        // Attaching the adapter makes the pager call getCount and then getItem for each position
        // that has no fragment yet.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Converts 50 dp to pixels and rounds to the nearest value by adding 0.5 before the int
        // cast truncates. At density 2.0, 50*2.0+0.5 = 100.5 becomes 100; at density 1.5, 75.5
        // becomes 75. The ad listener captures this local, so it must stay unchanged after this
        // line.
        int padding_in_px = (int) (50*getResources().getDisplayMetrics().density + 0.5f);

        //AD
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        // Built with no extras, so the request carries only the ads library's defaults.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Keeps the layout in line with the ad's state. A loaded banner is shown, and the pager
        // gets matching bottom padding so its last content is not hidden behind the ad. A failed
        // load hides the banner and gives that space back.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
                // Pads only the bottom edge, by the pixel value computed from 50 dp, so the
                // pager's other edges stay flush with the screen.
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int e) {
                super.onAdFailedToLoad(e);
                // GONE rather than INVISIBLE, so the failed banner takes no layout space at all.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0, 0, 0, 0);
            }
        });

        // The two listeners keep tabs and pages in step in both directions: swiping a page moves
        // the tab indicator, and tapping a tab scrolls the pager to that page.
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
     * The ad is paused before super.onPause and resumed after super.onResume, so it is active only
     * while the activity is between those two lifecycle points.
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
     * The ad view is destroyed before super.onDestroy while the activity is still intact. No call
     * on mAdView may follow this.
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
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Engine for section 1's read-aloud buttons. It is created in onCreateView and shut down
         * and set to null in onDestroyView; onStop and setUserVisibleHint only stop its speech.
         */
        TextToSpeech repeatTTS;
        /**
         * onStop and setUserVisibleHint check it for null before each stop, so those methods run
         * whether or not it holds an engine.
         */
        TextToSpeech repeatTTSVoca;
        /**
         * Handled exactly like repeatTTSVoca: null-checked and stopped, never spoken through in
         * this class's shown methods.
         */
        TextToSpeech repeatTTSg;
        /**
         * Holds the same one-element array that the section 1 click listeners write their timer
         * into. This lets onDestroyView reach the running timer after onCreateView has returned.
         */
        private CountDownTimer[] timerSlot;
        /**
         * Start control of section 1. Its label is the timer's state: Start means idle, Pause
         * means running, and Resume means paused.
         */
        Button countTimer;
        Button countTimer2;
        Button countTimer3;
        /**
         * Start control for the section 2 timer; it works with pause4 and reset4 in the same way
         * as the section 1 trio.
         */
        Button countTimer4;
        /**
         * Zero-pads minutes and seconds to two digits, so 5 minutes 7 seconds prints as 05:07.
         * FORMAT4 holds the same pattern and is used by section 2.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";
        /**
         * Shows the remaining time as mm:ss. Ticks write into it, and the start handler reads this
         * text back to learn how much time is left when pausing or resuming.
         */
        Button pause;
        Button pause2;
        Button pause3;
        /**
         * Remaining-time display for section 2, read and written the same way as pause.
         */
        Button pause4;
        /**
         * Restores the section 1 timer display to 30:00 and, if a timer exists, cancels it.
         */
        Button reset;
        Button reset2;
        Button reset3;
        /**
         * Restores the section 2 display to 10:00 and cancels its timer when one exists.
         */
        Button reset4;

        /**
         * Options of the first section 2 question. Each group of fields below is one RadioGroup
         * and its four buttons, and each is recoloured only by its own group's listener.
         */
        RadioButton ra1, ra2, ra3, ra4;
        RadioGroup rga1;

        RadioButton rb1, rb2, rb3, rb4;
        RadioGroup rgb1;

        RadioButton rc1, rc2, rc3, rc4;
        RadioGroup rgc1;

        RadioButton rd1, rd2, rd3, rd4;
        RadioGroup rgd1;

        FrameLayout coordinatorLayout1;

        /**
         * Read-aloud buttons for section 1, one per vocabulary row. Button n speaks the current
         * text of spanishWord n.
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
        Button readfirstVoca10;
        Button readfirstVoca11;
        Button readfirstVoca12;
        Button readfirstVoca13;
        Button readfirstVoca14;
        Button readfirstVoca15;
        Button readfirstVoca16;
        Button readfirstVoca17;

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The section number travels in the arguments Bundle, not a constructor parameter,
            // because the framework re-creates fragments through the no-argument constructor and
            // restores only their arguments and saved state.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Picks the layout and wiring from the section number stored by newInstance. Section 1
         * builds the vocabulary page, section 2 the practice page. Any other number leaves
         * rootView null, which the framework accepts as a fragment without a view. getInt returns
         * 0 when the key is absent, and 0 matches no case.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {


            View rootView = null;
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    // Inflated with attachToRoot false because the pager adds the returned view to
                    // the container itself.
                    rootView = inflater.inflate(R.layout.fragment_twenty__fifth__lesson, container, false);
                    // A fresh engine is made on each view creation. The init listener ignores the
                    // status; language, rate and speech are set only later, from the click
                    // handlers.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener(){
                        @Override
                        public void onInit(int status){

                        }

                    });
                    // Each row is looked up once here. The click handlers capture these
                    // effectively final locals and read their text at click time, so a later
                    // change to a row's text changes what is spoken.
                    TextView spanishWord = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView spanishWord2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView spanishWord3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView spanishWord4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView spanishWord5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView spanishWord6  = (TextView) rootView.findViewById(R.id.spanishWord6);
                    TextView spanishWord7= (TextView) rootView.findViewById(R.id.spanishWord7);
                    TextView spanishWord8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    TextView spanishWord9  = (TextView) rootView.findViewById(R.id.spanishWord9);
                    TextView spanishWord10 = (TextView) rootView.findViewById(R.id.spanishWord10);
                    TextView spanishWord11= (TextView) rootView.findViewById(R.id.spanishWord11);
                    TextView spanishWord12 = (TextView) rootView.findViewById(R.id.spanishWord12);
                    TextView spanishWord13  = (TextView) rootView.findViewById(R.id.spanishWord13);
                    TextView spanishWord14= (TextView) rootView.findViewById(R.id.spanishWord14);
                    TextView spanishWord15 = (TextView) rootView.findViewById(R.id.spanishWord15);
                    TextView spanishWord16 = (TextView) rootView.findViewById(R.id.spanishWord16);
                    TextView spanishWord17 = (TextView) rootView.findViewById(R.id.spanishWord17);

                    // English counterparts of the rows. Each is hidden together with its Spanish
                    // word when that word is empty.
                    TextView grammarexEng = (TextView) rootView.findViewById(R.id.grammarexEng);
                    TextView grammarexEng2  = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    TextView grammarexEng3= (TextView) rootView.findViewById(R.id.grammarexEng3);
                    TextView grammarexEng4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    TextView grammarexEng5  = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    TextView grammarexEng6= (TextView) rootView.findViewById(R.id.grammarexEng6);
                    TextView grammarexEng7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    TextView grammarexEng8  = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    TextView grammarexEng9= (TextView) rootView.findViewById(R.id.grammarexEng9);
                    TextView grammarexEng10 = (TextView) rootView.findViewById(R.id.grammarexEng10);
                    TextView grammarexEng11 = (TextView) rootView.findViewById(R.id.grammarexEng11);
                    TextView grammarexEng12  = (TextView) rootView.findViewById(R.id.grammarexEng12);
                    TextView grammarexEng13= (TextView) rootView.findViewById(R.id.grammarexEng13);
                    TextView grammarexEng14 = (TextView) rootView.findViewById(R.id.grammarexEng14);
                    TextView grammarexEng15  = (TextView) rootView.findViewById(R.id.grammarexEng15);
                    TextView grammarexEng16= (TextView) rootView.findViewById(R.id.grammarexEng16);
                    TextView grammarexEng17= (TextView) rootView.findViewById(R.id.grammarexEng17);

                    // Divider views exist only for rows 1 to 8, so only those rows also hide a
                    // divider when empty.
                    View getline01 = rootView.findViewById(R.id.line01);
                    View getline02 = rootView.findViewById(R.id.line02);
                    View getline03 = rootView.findViewById(R.id.line03);
                    View getline04 = rootView.findViewById(R.id.line04);
                    View getline05 = rootView.findViewById(R.id.line05);
                    View getline06 = rootView.findViewById(R.id.line06);
                    View getline07 = rootView.findViewById(R.id.line07);
                    View getline08 = rootView.findViewById(R.id.line08);

                    // Section 2's layout reuses the ids countDown, pauseit and reset. Each
                    // inflated view holds its own copies, so a lookup inside this rootView finds
                    // only section 1's controls.
                    countTimer = rootView.findViewById(R.id.countDown);
                    pause = rootView.findViewById(R.id.pauseit);
                    reset = rootView.findViewById(R.id.reset);

                    // One-element array so the anonymous listeners can replace the running timer.
                    // Java lets them capture only effectively final locals; the array reference
                    // stays final while slot 0 changes. The same array goes into timerSlot for
                    // onDestroyView.
                    final CountDownTimer[] counter = timerSlot = new CountDownTimer[1];
                    // Each click advances the state shown on countTimer. Start creates and starts
                    // a full timer, Pause cancels it and keeps the shown time, and Resume starts a
                    // new timer from the shown time. Any other label matches no branch, and the
                    // click does nothing.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 1800000 ms is 30 minutes, the same span that Reset writes as 30:00.
                            // Ticks arrive about every 1000 ms.
                            if (countTimer.getText().toString().equals("Start")) {
                                // 1 second is the countdown interval

                                counter[0] = new CountDownTimer(1800000, 1000) {
                                    // Splits the remaining time into minutes within the hour and
                                    // seconds within the minute. For 1,785,000 ms, toMinutes is 29
                                    // and toHours is 0, so nothing is subtracted and minutes are
                                    // 29. toSeconds is 1785, less 29*60 = 1740, which leaves 45,
                                    // so the label reads 29:45.
                                    public void onTick(long millisUntilFinished) {
                                        pause.setText(String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS
                                                        .toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) ),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES
                                                        .toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) )));
                                    }

                                    // Puts the control back to Start, so the next click begins a
                                    // fresh 30-minute run. The label then shows Done instead of a
                                    // final time.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                }.start();
                                // Set after start() so the next click takes the Pause branch.
                                countTimer.setText("Pause");

                            } else if (countTimer.getText().toString().equals("Pause")) {

                                // Recovers the remaining time from the label, because
                                // CountDownTimer offers no getter for it. The label must read
                                // mm:ss, or Integer.parseInt throws NumberFormatException.
                                // Example: 29:45 splits into 29 and 45, giving 45*1000 + 29*60000
                                // = 1,785,000 ms.
                                final String oldTime = pause.getText().toString();
                                // Writes the raw label and, below, the computed milliseconds to
                                // standard output, which on Android ends up in the device log.
                                System.out.println(oldTime);
                                String[] split = oldTime.split(":");
                                final long countDownMill = Integer.parseInt(split[1])*1000+Integer.parseInt(split[0])*60000;
                                System.out.println("Date in milli :: "+countDownMill);
                                // Formats the parsed value back with the same arithmetic as
                                // onTick, so 29:45 is written again as 29:45 and the label holds
                                // the paused time.
                                pause.setText(String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(countDownMill) - TimeUnit.HOURS
                                                .toMinutes(TimeUnit.MILLISECONDS.toHours(countDownMill) ),
                                        TimeUnit.MILLISECONDS.toSeconds(countDownMill) - TimeUnit.MINUTES
                                                .toSeconds(TimeUnit.MILLISECONDS.toMinutes(countDownMill) )));
                                // Cancelling stops further ticks, so the label stays frozen. A
                                // later resume starts from the last shown whole seconds, not from
                                // the exact time left at the moment of this click.
                                counter[0].cancel();
                                // Next click takes the Resume branch.
                                countTimer.setText("Resume");

                            }else if (countTimer.getText().toString().equals("Resume")) {
                                // Parses the frozen label the same way as the Pause branch. For
                                // example, 12:05 gives 5*1000 + 12*60000 = 725,000 ms for the new
                                // timer.
                                final String oldTime = pause.getText().toString();
                                System.out.println(oldTime);
                                String[] split = oldTime.split(":");
                                final long countDownMill = Integer.parseInt(split[1])*1000+Integer.parseInt(split[0])*60000;
                                System.out.println("Date in milli :: "+countDownMill);


                                // Replaces the cancelled timer in slot 0, so a later Pause, Reset
                                // or onDestroyView cancels this one rather than the old one.
                                counter[0] = new CountDownTimer(countDownMill, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        pause.setText(String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS
                                                        .toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) ),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES
                                                        .toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) )));

                                    }

                                    // Same ending as a full run: back to Start, with Done in place
                                    // of a time.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                }.start();
                                countTimer.setText("Pause");
                            }
                        }
                    });

                    // Reset cancels only when a timer exists. The labels Pause and Resume are set
                    // only after counter[0] has been assigned, so slot 0 is not null in that
                    // branch. With Start showing, only the display is reset.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                counter[0].cancel();
                                // After a reset from a running or paused state the label reads
                                // Start again. The next click then ignores this 30:00 text and
                                // starts a fresh 1800000 ms timer.
                                pause.setText("30:00");
                            } else {
                                // With Start showing no timer is running, so only the label is
                                // restored. This also replaces a Done left by a finished run.
                                pause.setText("30:00");
                            }
                        }
                    });
                    // This block repeats for all 17 rows: find the row's read button, hide the
                    // whole row when its Spanish text is empty, then attach a handler that speaks
                    // that text.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // The text comes from the inflated layout, so this check runs once per view
                    // creation. An empty row still gets its click handler, but the button is GONE
                    // and cannot be tapped.
                    if (spanishWord.getText().toString().equals("")) {
                        spanishWord.setVisibility(View.GONE);
                        grammarexEng.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        getline01.setVisibility(View.GONE);

                    }
                    // Both branches set Spanish (Spain), a rate of 0.80 and queue the row's text.
                    // The only difference is that speech still playing is stopped first, so the
                    // new word starts at once instead of waiting behind it in the QUEUE_ADD queue.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                // Language and rate are applied on every click because nothing
                                // else sets them on this engine. A rate of 0.80 is below the
                                // normal 1.0, so the word is spoken more slowly.
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                // The third argument is the older parameter map; null passes no
                                // extra speech parameters.
                                repeatTTS.speak(spanishWord.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 2 follows the row 1 pattern with spanishWord2, grammarexEng2 and divider
                    // line02.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    if (spanishWord2.getText().toString().equals("")) {
                        spanishWord2.setVisibility(View.GONE);
                        grammarexEng2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        getline02.setVisibility(View.GONE);

                    }
                    // Speaks the current text of spanishWord2 through the shared repeatTTS engine,
                    // cutting off anything that is still playing.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord2.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 3 follows the same pattern with spanishWord3, grammarexEng3 and divider
                    // line03.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    if (spanishWord3.getText().toString().equals("")) {
                        spanishWord3.setVisibility(View.GONE);
                        grammarexEng3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        getline03.setVisibility(View.GONE);

                    }
                    // Same handler as row 1, reading spanishWord3 at click time.
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord3.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 4 uses spanishWord4, grammarexEng4 and divider line04; an empty word
                    // hides all four views.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    if (spanishWord4.getText().toString().equals("")) {
                        spanishWord4.setVisibility(View.GONE);
                        grammarexEng4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        getline04.setVisibility(View.GONE);

                    }
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord4.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 5 uses spanishWord5, grammarexEng5 and divider line05.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    if (spanishWord5.getText().toString().equals("")) {
                        spanishWord5.setVisibility(View.GONE);
                        grammarexEng5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        getline05.setVisibility(View.GONE);

                    }
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord5.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 6 uses spanishWord6, grammarexEng6 and divider line06.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    if (spanishWord6.getText().toString().equals("")) {
                        spanishWord6.setVisibility(View.GONE);
                        grammarexEng6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        getline06.setVisibility(View.GONE);

                    }
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord6.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 7 uses spanishWord7, grammarexEng7 and divider line07.
                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);
                    if (spanishWord7.getText().toString().equals("")) {
                        spanishWord7.setVisibility(View.GONE);
                        grammarexEng7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        getline07.setVisibility(View.GONE);

                    }
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord7.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 8 is the last row with a divider; an empty spanishWord8 hides line08
                    // along with the row.
                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);
                    if (spanishWord8.getText().toString().equals("")) {
                        spanishWord8.setVisibility(View.GONE);
                        grammarexEng8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        getline08.setVisibility(View.GONE);

                    }
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord8.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Rows 9 to 17 have no divider view, so an empty row hides only its word, its
                    // translation and its button.
                    readfirstVoca9 = (Button) rootView.findViewById(R.id.readfirstcontext9);
                    if (spanishWord9.getText().toString().equals("")) {
                        spanishWord9.setVisibility(View.GONE);
                        grammarexEng9.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);

                    }
                    // Same handler as the other rows, speaking spanishWord9 through repeatTTS.
                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord9.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 10 uses spanishWord10 and grammarexEng10, with no divider.
                    readfirstVoca10 = (Button) rootView.findViewById(R.id.readfirstcontext10);
                    if (spanishWord10.getText().toString().equals("")) {
                        spanishWord10.setVisibility(View.GONE);
                        grammarexEng10.setVisibility(View.GONE);
                        readfirstVoca10.setVisibility(View.GONE);

                    }
                    readfirstVoca10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord10.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord10.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 11 uses spanishWord11 and grammarexEng11, with no divider.
                    readfirstVoca11 = (Button) rootView.findViewById(R.id.readfirstcontext11);
                    if (spanishWord11.getText().toString().equals("")) {
                        spanishWord11.setVisibility(View.GONE);
                        grammarexEng11.setVisibility(View.GONE);
                        readfirstVoca11.setVisibility(View.GONE);

                    }
                    readfirstVoca11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord11.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 12 uses spanishWord12 and grammarexEng12, with no divider.
                    readfirstVoca12 = (Button) rootView.findViewById(R.id.readfirstcontext12);
                    if (spanishWord12.getText().toString().equals("")) {
                        spanishWord12.setVisibility(View.GONE);
                        grammarexEng12.setVisibility(View.GONE);
                        readfirstVoca12.setVisibility(View.GONE);

                    }
                    readfirstVoca12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord12.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord12.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 13 uses spanishWord13 and grammarexEng13, with no divider.
                    readfirstVoca13 = (Button) rootView.findViewById(R.id.readfirstcontext13);
                    if (spanishWord13.getText().toString().equals("")) {
                        spanishWord13.setVisibility(View.GONE);
                        grammarexEng13.setVisibility(View.GONE);
                        readfirstVoca13.setVisibility(View.GONE);

                    }
                    readfirstVoca13.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord13.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord13.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 14 uses spanishWord14 and grammarexEng14, with no divider.
                    readfirstVoca14 = (Button) rootView.findViewById(R.id.readfirstcontext14);
                    if (spanishWord14.getText().toString().equals("")) {
                        spanishWord14.setVisibility(View.GONE);
                        grammarexEng14.setVisibility(View.GONE);
                        readfirstVoca14.setVisibility(View.GONE);

                    }
                    readfirstVoca14.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord14.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord14.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 15 uses spanishWord15 and grammarexEng15, with no divider.
                    readfirstVoca15 = (Button) rootView.findViewById(R.id.readfirstcontext15);
                    if (spanishWord15.getText().toString().equals("")) {
                        spanishWord15.setVisibility(View.GONE);
                        grammarexEng15.setVisibility(View.GONE);
                        readfirstVoca15.setVisibility(View.GONE);

                    }
                    readfirstVoca15.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord15.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord15.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 16 uses spanishWord16 and grammarexEng16, with no divider.
                    readfirstVoca16 = (Button) rootView.findViewById(R.id.readfirstcontext16);
                    if (spanishWord16.getText().toString().equals("")) {
                        spanishWord16.setVisibility(View.GONE);
                        grammarexEng16.setVisibility(View.GONE);
                        readfirstVoca16.setVisibility(View.GONE);

                    }
                    readfirstVoca16.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord16.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord16.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });

                    // Row 17, the last row, uses spanishWord17 and grammarexEng17, with no
                    // divider.
                    readfirstVoca17 = (Button) rootView.findViewById(R.id.readfirstcontext17);
                    if (spanishWord17.getText().toString().equals("")) {
                        spanishWord17.setVisibility(View.GONE);
                        grammarexEng17.setVisibility(View.GONE);
                        readfirstVoca17.setVisibility(View.GONE);

                    }
                    readfirstVoca17.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord17.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(spanishWord17.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Without this break, section 1 would fall through into case 2 and replace
                    // rootView with the practice layout.
                    break;
                // Practice page: a 10-minute timer with the same Start, Pause and Resume cycle as
                // section 1, plus four radio questions whose option labels are set here in code.
                case 2:
                    rootView = inflater.inflate(R.layout.fragment_twenty_fourth_lesson_practice, container, false);

                    // Found inside this page's own layout, so these do not clash with the section
                    // 1 fields that use the same ids.
                    countTimer4 = rootView.findViewById(R.id.countDown);
                    pause4 = rootView.findViewById(R.id.pauseit);
                    reset4 = rootView.findViewById(R.id.reset);

                    // Only slot 0 is read or written; the array exists so the listeners can swap
                    // timers. It is not stored in timerSlot, so onDestroyView does not cancel this
                    // section's timer.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 600000 ms is 10 minutes, matching the 10:00 that reset4 writes.
                            if (countTimer4.getText().toString().equals("Start")) {
                                // 1 second is the countdown interval

                                counter4[0] = new CountDownTimer(600000, 1000) {
                                    // Same split as section 1. For 425,000 ms, toMinutes is 7 and
                                    // toSeconds is 425, less 420, which leaves 5, so the label
                                    // shows 07:05.
                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText(String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS
                                                        .toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) ),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES
                                                        .toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) )));
                                    }

                                    // Back to Start, with Done in place of the final time.
                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }
                                }.start();
                                countTimer4.setText("Pause");

                            } else if (countTimer4.getText().toString().equals("Pause")) {

                                // Same label round trip as section 1. 07:05 parses to 5*1000 +
                                // 7*60000 = 425,000 ms and is written back as 07:05 before the
                                // timer is cancelled.
                                final String oldTime = pause4.getText().toString();
                                System.out.println(oldTime);
                                String[] split = oldTime.split(":");
                                final long countDownMill = Integer.parseInt(split[1])*1000+Integer.parseInt(split[0])*60000;
                                System.out.println("Date in milli :: "+countDownMill);
                                pause4.setText(String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(countDownMill) - TimeUnit.HOURS
                                                .toMinutes(TimeUnit.MILLISECONDS.toHours(countDownMill) ),
                                        TimeUnit.MILLISECONDS.toSeconds(countDownMill) - TimeUnit.MINUTES
                                                .toSeconds(TimeUnit.MILLISECONDS.toMinutes(countDownMill) )));
                                counter4[0].cancel();
                                countTimer4.setText("Resume");

                            }else if (countTimer4.getText().toString().equals("Resume")) {
                                // Starts a new timer from the frozen label. For example, 03:30
                                // gives 30*1000 + 3*60000 = 210,000 ms.
                                final String oldTime = pause4.getText().toString();
                                System.out.println(oldTime);
                                String[] split = oldTime.split(":");
                                final long countDownMill = Integer.parseInt(split[1])*1000+Integer.parseInt(split[0])*60000;
                                System.out.println("Date in milli :: "+countDownMill);


                                // Stored back in slot 0 so the next Pause or Reset acts on the
                                // timer that is now running.
                                counter4[0] = new CountDownTimer(countDownMill, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText(String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS
                                                        .toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) ),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES
                                                        .toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) )));
                                    }

                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }
                                }.start();
                                countTimer4.setText("Pause");
                            }
                        }
                    });

                    // Same rule as section 1: cancel only in the Pause or Resume state, where slot
                    // 0 holds a timer, and restore 10:00 in both cases.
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

                    // Each question's buttons are labelled in code. Html.fromHtml turns the plain
                    // words into styled text, and these strings contain no tags to interpret.
                    ra1 =rootView.findViewById(R.id.ra1);
                    ra2 =rootView.findViewById(R.id.ra2);
                    ra3 =rootView.findViewById(R.id.ra3);
                    ra4 =rootView.findViewById(R.id.ra4);
                    ra1.setText(Html.fromHtml("vamos"));
                    ra2.setText(Html.fromHtml("voy"));
                    ra3.setText(Html.fromHtml("vais"));
                    ra4.setText(Html.fromHtml("van"));
                    // The group is looked up after its buttons. Its listener compares checkedId
                    // with each button's id, so the buttons must already be assigned by then.
                    rga1 =rootView.findViewById(R.id.rga1);

                    rb1 =rootView.findViewById(R.id.rb1);
                    rb2 =rootView.findViewById(R.id.rb2);
                    rb3 =rootView.findViewById(R.id.rb3);
                    rb4 =rootView.findViewById(R.id.rb4);
                    rb1.setText(Html.fromHtml("voy"));
                    rb2.setText(Html.fromHtml("va"));
                    rb3.setText(Html.fromHtml("vas"));
                    rb4.setText(Html.fromHtml("vais"));
                    rgb1 =rootView.findViewById(R.id.rgb1);

                    rc1 =rootView.findViewById(R.id.rc1);
                    rc2 =rootView.findViewById(R.id.rc2);
                    rc3 =rootView.findViewById(R.id.rc3);
                    rc4 =rootView.findViewById(R.id.rc4);
                    rc1.setText(Html.fromHtml("va"));
                    rc2.setText(Html.fromHtml("van"));
                    rc3.setText(Html.fromHtml("vamos"));
                    rc4.setText(Html.fromHtml("vais"));
                    rgc1 =rootView.findViewById(R.id.rgc1);

                    rd1 =rootView.findViewById(R.id.rd1);
                    rd2 =rootView.findViewById(R.id.rd2);
                    rd3 =rootView.findViewById(R.id.rd3);
                    rd4 =rootView.findViewById(R.id.rd4);
                    rd1.setText(Html.fromHtml("voy"));
                    rd2.setText(Html.fromHtml("vais"));
                    rd3.setText(Html.fromHtml("va"));
                    rd4.setText(Html.fromHtml("van"));
                    rgd1 =rootView.findViewById(R.id.rgd1);

                    coordinatorLayout1 = rootView.findViewById(R.id.coordinatorLayout1);

                    // Recolours the group's options on each change: the checked option gets its
                    // own highlight colour and the other three get #777777. In this group the
                    // second option uses #4285f4 and the others #cc0000. Clearing the check passes
                    // -1, which matches no button, so the colours stay as they were.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == ra1.getId()) {
                                ra1.setTextColor(Color.parseColor("#cc0000")); //Selected button Color
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if (checkedId == ra2.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#4285f4")); //Selected button Color
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if (checkedId == ra3.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#cc0000")); //Selected button Color
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if (checkedId == ra4.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#cc0000")); //Selected button Color
                            }
                        }
                    });

                    // Same scheme for the second question; again the second option uses #4285f4
                    // and the others #cc0000.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == rb1.getId()) {
                                rb1.setTextColor(Color.parseColor("#cc0000")); //Selected button Color
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if (checkedId == rb2.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#4285f4")); //Selected button Color
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if (checkedId == rb3.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#cc0000")); //Selected button Color
                                rb4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if (checkedId == rb4.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#cc0000")); //Selected button Color
                            }
                        }
                    });

                    // Third question: here the fourth option uses #4285f4 and the first three
                    // #cc0000.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == rc1.getId()) {
                                rc1.setTextColor(Color.parseColor("#cc0000")); //Selected button Color
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if (checkedId == rc2.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#cc0000")); //Selected button Color
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if (checkedId == rc3.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#cc0000")); //Selected button Color
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if (checkedId == rc4.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#4285f4")); //Selected button Color
                            }
                        }
                    });

                    // Fourth question, coloured like the third: the fourth option uses #4285f4 and
                    // the first three #cc0000.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == rd1.getId()) {
                                rd1.setTextColor(Color.parseColor("#cc0000")); //Selected button Color
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if (checkedId == rd2.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#cc0000")); //Selected button Color
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if (checkedId == rd3.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#cc0000")); //Selected button Color
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }
                            else if (checkedId == rd4.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#4285f4")); //Selected button Color
                            }
                        }
                    });

                    break;
            }

            // Null for any section number other than 1 or 2.
            return rootView;
        }

        /**
         * The speech engine and the section 1 timer belong to the view built in onCreateView, so
         * both are released with it. A rebuilt view creates its own.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Setting the field to null after shutdown makes the null checks in onStop and
            // setUserVisibleHint skip the released engine. The next onCreateView for section 1
            // installs a new one.
            if (repeatTTS != null) {
                repeatTTS.shutdown();
                repeatTTS = null;
            }
            // timerSlot is assigned only in section 1, so section 2 pages skip this. It is also
            // skipped until a first Start click has filled slot 0.
            if (timerSlot != null && timerSlot[0] != null) {
                timerSlot[0].cancel();
            }
        }


        /**
         * Stops any speech once the fragment is no longer on screen but keeps the engines;
         * onDestroyView, which comes later in the fragment lifecycle, shuts repeatTTS down. Each
         * engine is checked for null because it may not exist yet or may already be released.
         */
        @Override
        public void onStop() {
            super.onStop();
            if (repeatTTS !=null){
                repeatTTS.stop();

            }
            if (repeatTTSVoca !=null){
                repeatTTSVoca.stop();

            }

            if (repeatTTSg !=null){
                repeatTTSg.stop();
            }
        }

        /**
         * FragmentPagerAdapter calls this when a page becomes or stops being the current one,
         * which can happen before onCreateView, so every engine is null-checked. Only repeatTTS is
         * inside the visibility test. Because of the brace layout, the other two engines are
         * stopped on every call, whether the page is shown or hidden.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser)
        {
            super.setUserVisibleHint(isVisibleToUser);
            if (!isVisibleToUser)
            {
                if (repeatTTS !=null){
                    repeatTTS.stop();
                }

            }if (repeatTTSVoca !=null){
                repeatTTSVoca.stop();
            }

            if (repeatTTSg !=null){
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
         * The activity passes its support fragment manager. The adapter keeps the fragments it
         * creates there and reattaches them, so getItem runs only for a position that has no
         * fragment yet.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }




        /**
         * Positions start at 0 and sections at 1, so position 0 becomes section 1, the vocabulary
         * page, and position 1 would become the practice page.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class).
            return PlaceholderFragment.newInstance(position + 1);
        }


        /**
         * Each extra position p added to this count maps to section p+1. onCreateView returns a
         * null view for sections above 2, so any new page needs a matching case there.
         */
        @Override
        public int getCount() {
            // Show 1 page.
            return 1;
        }
    }
}
