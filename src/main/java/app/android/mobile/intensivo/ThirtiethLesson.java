/*
 * Hosts a four-tab lesson screen: a ViewPager fed by SectionsPagerAdapter holds four
 * PlaceholderFragment pages that all stay alive, a TabLayout is synced with it both ways, and a
 * banner ad sits below. Each page's section number, passed through fragment arguments, picks one
 * of four layouts in onCreateView. Every page gets a ten-minute countdown driven by a
 * Start/Pause/Resume button whose own label is the timer state and whose remaining time is read
 * back from the display text. Sections 1 to 3 speak Spanish words through a per-section
 * TextToSpeech engine, and section 4 adds four radio quizzes that recolour the picked option.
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
 * The activity only builds the pager, tab strip and banner and forwards lifecycle calls to the
 * AdView. All lesson content, timers and speech live in the nested PlaceholderFragment instances
 * that the adapter creates.
 */
public class ThirtiethLesson extends AppCompatActivity {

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

    private ListView listview;
    /**
     * Looked up once in onCreate and then used by onPause, onResume and onDestroy without a null
     * check, so the layout must contain R.id.adView for those lifecycle calls to succeed.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every lookup below casts its result without checking for null, so this layout must
        // provide the ids toolbar, container, adView, tabs and fab.
        setContentView(R.layout.activity_twintieth_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installing the toolbar as the support action bar makes it take over the action bar role
        // for this AppCompat activity.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the four
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // There are four pages, so an offscreen limit of 4 keeps every page's fragment and view
        // alive whichever tab is selected. Swiping away from a page does not destroy its view, so
        // a countdown started on one tab keeps ticking and updating its labels while another tab
        // is shown.
        mViewPager.setOffscreenPageLimit(4);
        // The adapter is attached after the limit is set, so the pager creates pages under the
        // final limit from the first layout pass.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Converts 50 dp to whole pixels with rounding. At density 2.0 this is 50 * 2 + 0.5 =
        // 100.5, cast to 100 px. At density 1.5 it is 75.5, cast to 75. It is final so the
        // anonymous AdListener below can capture it.
        final int padding_in_px = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
        // The ads SDK is initialized before the AdView is looked up and asked for an ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is sent before the listener is attached. Both listener callbacks change the
        // banner's visibility and the pager's bottom padding together, so the pager never keeps
        // padding for a banner that is gone.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                // Once an ad is loaded, the banner is shown and the pager gets bottom padding of
                // padding_in_px. This reserves a strip at the pager's bottom while the banner is
                // visible.
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0, 0, 0, padding_in_px);


            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode);
                // On failure, GONE removes the banner from layout entirely rather than leaving an
                // empty gap. Resetting the padding to zero lets the pager use the full height
                // again. errorCode is only passed on to the superclass.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0, 0, 0, 0);


            }

        });

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // These two listeners connect the pager and the tabs in both directions. Swiping moves the
        // tab indicator, and tapping a tab moves the pager. Tabs are matched to pages purely by
        // position, so tab i in the layout corresponds to page i.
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
        // The ad is paused before the activity's own pause handling and resumed only after
        // super.onResume. As a result it is active only while the activity is in the resumed
        // state.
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
        // The AdView is destroyed before super.onDestroy, so it releases its resources while the
        // activity is still intact.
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
         * There is one speech engine per text-bearing section: repeatTTS for section 1,
         * repeatTTSVoca for 2 and repeatTTSg for 3. An instance runs exactly one switch case, so
         * it creates at most one of these and the others stay null. That is why every lifecycle
         * method checks each one for null first.
         */
        TextToSpeech repeatTTS;
        TextToSpeech repeatTTSVoca;
        TextToSpeech repeatTTSg;

        /**
         * These point at the timer-slot arrays built in onCreateView, so onDestroyView can reach a
         * running countdown. The anonymous listeners keep the live CountDownTimer in slot 0 of the
         * array, not in a field of their own.
         */
        private CountDownTimer[] mCounter;
        private CountDownTimer[] mCounter4;

        /**
         * Per-section timer controls, where only the set for this instance's section is assigned.
         * countTimerN is the Start/Pause/Resume button whose label holds the state. pauseN is the
         * button used as the mm:ss display that the pause and resume logic parses back. resetN
         * puts the display back to 10:00.
         */
        Button pause, countTimer, pause2, countTimer2, pause3, countTimer3, pause4, countTimer4, reset, reset2, reset3, reset4;
        /**
         * The four patterns are identical two-digit minutes:seconds formats, so 9 minutes 5
         * seconds becomes 09:05. The pause and resume parsing depends on this colon-separated
         * shape.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";

        /**
         * Speak buttons. Section 1 wires all nine, while sections 2 and 3 reassign the first six
         * to buttons in their own layouts.
         */
        Button readfirstVoca, readfirstVoca2, readfirstVoca3, readfirstVoca4, readfirstVoca5, readfirstVoca6, readfirstVoca7, readfirstVoca8,  readfirstVoca9;

        /**
         * Quiz widgets assigned only in section 4. Each group's listener compares the checked id
         * with the ids of its four buttons and recolours them.
         */
        RadioGroup rga1, rgb1, rgc1, rgd1;
        RadioButton ra1, ra2, ra3, ra4, rb1, rb2, rb3, rb4, rc1,  rc2, rc3, rc4, rd1, rd2, rd3, rd4;
        FrameLayout coordinatorLayout1;

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The section number is stored in the arguments Bundle instead of a constructor
            // parameter. The framework restores arguments when it recreates a fragment through its
            // no-argument constructor, so onCreateView can still read the number to pick the
            // layout.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Stays null if the section number falls outside 1 to 4, in which case the fragment
            // returns no view.
            View rootView = null;


            // A one-element array lets the anonymous click listeners, which can only capture final
            // locals, replace the running timer. Start and Resume store a new CountDownTimer in
            // slot 0, and Pause and reset cancel whatever is there. Sections 1 to 3 use this
            // array, and section 4 builds its own below.
            final CountDownTimer[] counter = new CountDownTimer[1];
            mCounter = counter;
            // Sections run from 1 to 4, which is the pager position plus one. Each case inflates
            // its own layout and wires only the widgets inside it.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                
                // Section 1 has nine Spanish word rows, each with an English line, a speak button
                // and, for rows 1 to 8, a divider, plus the timer controls.
                case 1: rootView = inflater.inflate(R.layout.fragment_thirtieth_lesson, container, false);
                    // The engine binds asynchronously and its init listener does nothing with the
                    // status. Each speak handler sets the language and rate itself right before
                    // speaking, so nothing depends on setup at init time.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Declared final because the speak listeners read the view's text at click
                    // time, not at creation time.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    final TextView voca9 = (TextView) rootView.findViewById(R.id.spanishWord9);

                    // English lines grammarexEng to grammarexEng9 pair by index with spanishWord
                    // to spanishWord9. They are only used here to hide a row whose Spanish text is
                    // empty.
                    TextView voca10 = (TextView) rootView.findViewById(R.id.grammarexEng);
                    TextView voca11 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    TextView voca12 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    TextView voca13 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    TextView voca14 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    TextView voca15 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    TextView voca16 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    TextView voca17 = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    TextView voca18 = (TextView) rootView.findViewById(R.id.grammarexEng9);

                    // Dividers line01 to line08 follow rows 1 to 8. Row 9 has no divider, so its
                    // empty-row check hides three views instead of four.
                    View xline = (View) rootView.findViewById(R.id.line01);

                    View xline2 = (View) rootView.findViewById(R.id.line02);
                    View xline3 = (View) rootView.findViewById(R.id.line03);
                    View xline4 = (View) rootView.findViewById(R.id.line04);
                    View xline5 = (View) rootView.findViewById(R.id.line05);
                    View xline6 = (View) rootView.findViewById(R.id.line06);
                    View xline7 = (View) rootView.findViewById(R.id.line07);
                    View xline8 = (View) rootView.findViewById(R.id.line08);

                    // These ids exist in each section's layout, so sections 2 to 4 look up the
                    // same names inside their own inflated views.
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);




                    // A three-state machine keyed on the button's own label. From Start it creates
                    // and starts a fresh ten-minute timer and shows Pause. From Pause it cancels
                    // the timer and shows Resume. From Resume it starts a new timer from the time
                    // left on the display and shows Pause again. Any other label makes the click
                    // do nothing.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer.getText().toString().equals("Start")){
                                // 10 * 60 * 1000 = 600000 ms, ticking every 1000 ms.
                                // CountDownTimer delivers onTick and onFinish on the thread that
                                // created it, here the main thread, so the callbacks can update
                                // button text directly.
                                counter[0] = new CountDownTimer(10 * 60 * 1000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        // Shows the remaining time as minutes within the hour and
                                        // seconds within the minute. For 125400 ms, toMinutes
                                        // gives 2 and toHours gives 0, so minutes stay 2.
                                        // toSeconds gives 125, minus 120 leaves 5, so the display
                                        // reads 02:05. The leftover partial second is dropped.
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // At zero the state goes back to Start and the display shows
                                    // Done instead of a time. The Pause and Resume branches, which
                                    // parse the display, cannot run from Start. The next click
                                    // starts a fresh timer whose first tick overwrites Done.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");

                                    }
                                };

                                // The label flips only after the timer has started, so the next
                                // tap on the same button takes the Pause branch.
                                counter[0].start();
                                countTimer.setText("Pause");
                            } else if (countTimer.getText().toString().equals("Pause")) {
                                // The remaining time is recovered from the display text, not from
                                // the timer, so the text must read mm:ss. For 02:05, split gives 2
                                // and 5, and 2*60000 + 5*1000 = 125000 ms. Text without a colon
                                // throws ArrayIndexOutOfBoundsException at parts[1], and non-digit
                                // parts throw NumberFormatException.
                                String myString = pause.getText().toString();
                                System.out.println(myString);

                                String[] parts = myString.split(":");
                                String part1 = parts[0];
                                String part2 = parts[1];

                                // The products are computed in int and then widened to long. The
                                // display never exceeds 10 minutes, so at most 600000 ms results,
                                // well inside int range.
                                long num1 = Integer.parseInt(part1)*60000;
                                long num2 = Integer.parseInt(part2)*1000;
                                long x = num1 + num2;
                                System.out.println("Date in milli :: " + x);

                                // Rewriting the display with the parsed value leaves the same
                                // mm:ss it came from, so the frozen text is exactly what Resume
                                // will parse. The cancel that follows stops any further ticks from
                                // changing it.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(x) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(x)), TimeUnit.MILLISECONDS.toSeconds(x) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(x))));

                                counter[0].cancel();
                                // Resume is now the state. A second tap continues from the frozen
                                // value, and reset can still cancel and clear.
                                countTimer.setText("Resume");


                            } else if (countTimer.getText().toString().equals("Resume")){
                                // Resume parses the frozen display the same way, so a pause at
                                // 07:42 continues with 7*60000 + 42*1000 = 462000 ms. The partial
                                // second that the display dropped is not carried into the new
                                // timer.
                                String myString = pause.getText().toString();
                                System.out.println(myString);

                                String[] parts = myString.split(":");
                                String part1 = parts[0];
                                String part2 = parts[1];

                                long num1 = Integer.parseInt(part1)*60000;
                                long num2 = Integer.parseInt(part2)*1000;
                                long x = num1 + num2;
                                System.out.println("Date in milli :: " + x);



                                // The new timer replaces the cancelled one in slot 0. That way the
                                // next Pause, reset or onDestroyView cancels the timer that is
                                // actually running. Its callbacks match those of the Start timer.
                                counter[0] = new CountDownTimer(x, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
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


                    // Reset cancels only when the label is Pause or Resume, which means slot 0
                    // already holds a timer. From Start, whether never started or finished, it
                    // only rewrites the display, so a fresh page never calls cancel on an empty
                    // slot. Either way the display ends at 10:00, which the parser also accepts.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")){
                                // Re-enables the reset button; nothing in this class disables it.
                                reset.setEnabled(true);
                                countTimer.setText("Start");

                                counter[0].cancel();
                                // 10:00 parses to 10*60000 + 0 = 600000 ms, the same length as a
                                // fresh Start timer.
                                pause.setText("10:00");


                            } else{
                                pause.setText("10:00");
                            }
                        }
                    });


                    // Each speak button is looked up just before its row's empty check, because a
                    // hidden row must hide its button too.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);

                    // A row whose Spanish text is empty in the layout is hidden as a unit: word,
                    // English line, speak button and divider. This lets a layout hold fewer than
                    // nine words without blank gaps. The check runs once, at view creation,
                    // against the text the layout supplies.
                    if(voca1.getText().toString().equals("")){
                        voca1.setVisibility(View.GONE);
                        voca10.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        xline.setVisibility(View.GONE);
                    }

                    // Every section-1 speak handler uses repeatTTS with Spanish (Spain) and a rate
                    // of 0.8, slower than the normal 1.0. If the engine is already talking it is
                    // stopped first, so the tapped word plays at once instead of after the earlier
                    // one. When idle, QUEUE_ADD simply starts it on an empty queue.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                // The word is read from the TextView at click time, so any later
                                // change to the view's text is what gets spoken. A null utterance
                                // parameter means no extra engine options.
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);

                    // Row 2 groups spanishWord2, grammarexEng2, readfirstcontext2 and line02; the
                    // same hide rule applies.
                    if(voca2.getText().toString().equals("")){
                        voca2.setVisibility(View.GONE);
                        voca11.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        xline2.setVisibility(View.GONE);
                    }

                    // Same interrupt-then-speak logic as row 1, but voicing voca2. Every row
                    // shares the single repeatTTS engine, so tapping any row cuts off whichever
                    // row is speaking.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);

                    // Row 3 hides spanishWord3, grammarexEng3, its speak button and line03 when
                    // its word is empty.
                    if(voca3.getText().toString().equals("")){
                        voca3.setVisibility(View.GONE);
                        voca12.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        xline3.setVisibility(View.GONE);
                    }

                    // Row 3's button speaks voca3 through the shared section-1 engine with the
                    // same locale and rate.
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);

                    // Row 4 follows the same pattern with grammarexEng4 and line04.
                    if(voca4.getText().toString().equals("")){
                        voca4.setVisibility(View.GONE);
                        voca13.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        xline4.setVisibility(View.GONE);
                    }

                    // Speaks voca4. Because locale and rate are set on every tap, a change made by
                    // another row's handler cannot leak into this one.
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);

                    // Row 5 hides as a unit with grammarexEng5 and line05.
                    if(voca5.getText().toString().equals("")){
                        voca5.setVisibility(View.GONE);
                        voca14.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        xline5.setVisibility(View.GONE);
                    }

                    // Speaks voca5, stopping any speech still running on repeatTTS first.
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);

                    // Row 6 hides as a unit with grammarexEng6 and line06.
                    if(voca6.getText().toString().equals("")){
                        voca6.setVisibility(View.GONE);
                        voca15.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        xline6.setVisibility(View.GONE);
                    }

                    // Speaks voca6 through repeatTTS.
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);

                    // Row 7 hides as a unit with grammarexEng7 and line07.
                    if(voca7.getText().toString().equals("")){
                        voca7.setVisibility(View.GONE);
                        voca16.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        xline7.setVisibility(View.GONE);
                    }

                    // Speaks voca7 through repeatTTS.
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);

                    // Row 8 is the last row with a divider, line08.
                    if(voca8.getText().toString().equals("")){
                        voca8.setVisibility(View.GONE);
                        voca17.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        xline8.setVisibility(View.GONE);
                    }

                    // Speaks voca8 through repeatTTS.
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca9 = (Button) rootView.findViewById(R.id.readfirstcontext9);

                    // Row 9 hides only its word, English line and button, because no divider
                    // follows it.
                    if(voca9.getText().toString().equals("")){
                        voca9.setVisibility(View.GONE);
                        voca18.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);
                    }

                    // Speaks voca9, the last section-1 word, with the same interrupt-then-speak
                    // rule.
                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);

                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });


                    break;
                // Section 2 has the timer controls plus six speak buttons for spanishWord to
                // spanishWord6, voiced by its own engine, repeatTTSVoca. Unlike section 1, no row
                // is hidden when its text is empty.
                case 2: rootView = inflater.inflate(R.layout.fragment_thirtieth_lesson_vocab, container, false);

                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);




                    // The same Start/Pause/Resume machine as section 1, driven by countTimer2 and
                    // pause2. It uses the method-local counter array, which in this instance no
                    // other section touches.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Start")){
                                // A fresh 600000 ms timer with one-second ticks that writes mm:ss
                                // into pause2.
                                counter[0] = new CountDownTimer(10 * 60 * 1000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText("" + String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");

                                    }
                                };

                                counter[0].start();
                                countTimer2.setText("Pause");
                            } else if (countTimer2.getText().toString().equals("Pause")) {
                                // Parses pause2's mm:ss back to milliseconds, with the same format
                                // requirement and arithmetic as section 1.
                                String myString = pause2.getText().toString();
                                System.out.println(myString);

                                String[] parts = myString.split(":");
                                String part1 = parts[0];
                                String part2 = parts[1];

                                long num1 = Integer.parseInt(part1)*60000;
                                long num2 = Integer.parseInt(part2)*1000;
                                long x = num1 + num2;
                                System.out.println("Date in milli :: " + x);

                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(x) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(x)), TimeUnit.MILLISECONDS.toSeconds(x) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(x))));

                                counter[0].cancel();
                                countTimer2.setText("Resume");


                            } else if (countTimer2.getText().toString().equals("Resume")){
                                // Resume turns pause2's frozen text into the length of a new
                                // timer, so 03:10 becomes 190000 ms.
                                String myString = pause2.getText().toString();
                                System.out.println(myString);

                                String[] parts = myString.split(":");
                                String part1 = parts[0];
                                String part2 = parts[1];

                                long num1 = Integer.parseInt(part1)*60000;
                                long num2 = Integer.parseInt(part2)*1000;
                                long x = num1 + num2;
                                System.out.println("Date in milli :: " + x);



                                // The replacement timer goes into slot 0 so the reset2 handler and
                                // onDestroyView cancel the live one.
                                counter[0] = new CountDownTimer(x, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText("" + String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");

                                    }
                                };


                                counter[0].start();
                                countTimer2.setText("Pause");


                            }
                        }
                    });


                    // Cancels only from Pause or Resume, when slot 0 is filled, and always puts
                    // 10:00 back on pause2.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")){
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");

                                counter[0].cancel();
                                pause2.setText("10:00");


                            } else{
                                pause2.setText("10:00");
                            }
                        }
                    });

                    // Created after the timer wiring. Its init listener is empty too, and the
                    // speak handlers set language and rate on each tap.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Only six words are looked up. The ids share names with section 1 but resolve
                    // inside this section's own layout.
                    final TextView voca1V = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2V = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3V = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4V = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5V = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6V = (TextView) rootView.findViewById(R.id.spanishWord6);
                    
                    
                    
                    // The readfirstVoca fields are reassigned here. Each instance inflates just
                    // one section, so these fields never refer to buttons from two layouts at the
                    // same time.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Stops any word still playing on this section's engine before queuing
                            // the tapped one, so taps interrupt rather than pile up.
                            if(repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca1V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca1V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Second section-2 button, voicing voca2V with Spanish (Spain) at rate 0.8.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca2V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca2V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Third button, voicing voca3V.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca3V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca3V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fourth button, voicing voca4V.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca4V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca4V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fifth button, voicing voca5V.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca5V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca5V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Sixth and last section-2 button, voicing voca6V.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca6V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);

                                repeatTTSVoca.speak(voca6V.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    break;
                // Section 3 inflates fragment_thirtieth_lesson_grammar and repeats section 2's
                // structure: timer controls and six speak buttons on its own engine, repeatTTSg.
                case 3: rootView = inflater.inflate(R.layout.fragment_thirtieth_lesson_grammar, container, false);

                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);




                    // The timer machine again, on countTimer3 and pause3, sharing the method-local
                    // counter slot.
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer3.getText().toString().equals("Start")){
                                // Starts at 600000 ms. The first tick replaces whatever pause3
                                // showed before.
                                counter[0] = new CountDownTimer(10 * 60 * 1000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause3.setText("" + String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");

                                    }
                                };

                                counter[0].start();
                                countTimer3.setText("Pause");
                            } else if (countTimer3.getText().toString().equals("Pause")) {
                                // Pause freezes pause3 at its parsed mm:ss value, for example
                                // 00:30 becomes 30000 ms, and then cancels the timer.
                                String myString = pause3.getText().toString();
                                System.out.println(myString);

                                String[] parts = myString.split(":");
                                String part1 = parts[0];
                                String part2 = parts[1];

                                long num1 = Integer.parseInt(part1)*60000;
                                long num2 = Integer.parseInt(part2)*1000;
                                long x = num1 + num2;
                                System.out.println("Date in milli :: " + x);

                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(x) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(x)), TimeUnit.MILLISECONDS.toSeconds(x) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(x))));

                                counter[0].cancel();
                                countTimer3.setText("Resume");


                            } else if (countTimer3.getText().toString().equals("Resume")){
                                // Resume rebuilds a timer from pause3's text, so 00:30 continues
                                // for 30000 ms.
                                String myString = pause3.getText().toString();
                                System.out.println(myString);

                                String[] parts = myString.split(":");
                                String part1 = parts[0];
                                String part2 = parts[1];

                                long num1 = Integer.parseInt(part1)*60000;
                                long num2 = Integer.parseInt(part2)*1000;
                                long x = num1 + num2;
                                System.out.println("Date in milli :: " + x);



                                counter[0] = new CountDownTimer(x, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause3.setText("" + String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");

                                    }
                                };


                                counter[0].start();
                                countTimer3.setText("Pause");


                            }
                        }
                    });


                    // Reset for section 3. It calls cancel only when slot 0 is known to be filled.
                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")){
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");

                                counter[0].cancel();
                                pause3.setText("10:00");


                            } else{
                                pause3.setText("10:00");
                            }
                        }
                    });


                    // Section 3's engine. onStop, onDestroyView and setUserVisibleHint handle it
                    // alongside the other two.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six word views. Their text is read at tap time by the handlers below.
                    final TextView voca1g = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2g = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3g = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4g = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5g = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6g = (TextView) rootView.findViewById(R.id.spanishWord6);



                    // First section-3 button, voicing voca1g.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca1g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca1g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Second button, voicing voca2g.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca2g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca2g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Third button, voicing voca3g.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca3g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca3g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fourth button, voicing voca4g.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca4g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca4g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fifth button, voicing voca5g.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca5g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca5g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Sixth button, voicing voca6g.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca6g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);

                                repeatTTSg.speak(voca6g.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    break;
                // Section 4 has the timer controls and four radio-button quizzes, but no speech
                // engine, so all three engine fields stay null in this instance.
                case 4: rootView = inflater.inflate(R.layout.fragment_thirtieth_lesson_practice, container, false);

                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);

                    // Section 4 keeps its timer in a separate three-slot array, published as
                    // mCounter4. mCounter still points at the one-slot array created at the top,
                    // which stays empty here. Only slot 0 of counter4 is ever written, and
                    // cancelTimer looks at slot 0 alone.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    mCounter4 = counter4;


                    // The same Start/Pause/Resume machine as the other sections, storing its timer
                    // in counter4[0].
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer4.getText().toString().equals("Start")){
                                counter4[0] = new CountDownTimer(10 * 60 * 1000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText("" + String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");

                                    }
                                };

                                counter4[0].start();
                                countTimer4.setText("Pause");
                            } else if (countTimer4.getText().toString().equals("Pause")) {
                                // Parses pause4's mm:ss, so 05:00 becomes 300000 ms, then freezes
                                // the display and cancels.
                                String myString = pause4.getText().toString();
                                System.out.println(myString);

                                String[] parts = myString.split(":");
                                String part1 = parts[0];
                                String part2 = parts[1];

                                long num1 = Integer.parseInt(part1)*60000;
                                long num2 = Integer.parseInt(part2)*1000;
                                long x = num1 + num2;
                                System.out.println("Date in milli :: " + x);

                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(x) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(x)), TimeUnit.MILLISECONDS.toSeconds(x) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(x))));

                                counter4[0].cancel();
                                countTimer4.setText("Resume");


                            } else if (countTimer4.getText().toString().equals("Resume")){
                                String myString = pause4.getText().toString();
                                System.out.println(myString);

                                String[] parts = myString.split(":");
                                String part1 = parts[0];
                                String part2 = parts[1];

                                long num1 = Integer.parseInt(part1)*60000;
                                long num2 = Integer.parseInt(part2)*1000;
                                long x = num1 + num2;
                                System.out.println("Date in milli :: " + x);



                                // Replaces counter4[0] with a timer of the parsed length so later
                                // cancels reach the running one.
                                counter4[0] = new CountDownTimer(x, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText("" + String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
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


                    // Reset for section 4 cancels counter4[0] only from Pause or Resume and always
                    // shows 10:00.
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (countTimer4.getText().toString().equals("Pause") || countTimer4.getText().toString().equals("Resume")){
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");

                                counter4[0].cancel();
                                pause4.setText("10:00");


                            } else{
                                pause4.setText("10:00");
                            }
                        }
                    });
                    
                    // Option labels are set in code rather than taken from the layout. The four
                    // groups show the same four endings, each in a different order.
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);
                    ra1.setText(Html.fromHtml("yendo"));
                    ra2.setText(Html.fromHtml("iendo"));
                    ra3.setText(Html.fromHtml("ando"));
                    ra4.setText(Html.fromHtml("ado"));
                    
                    // Each RadioGroup allows one checked button at a time, so each group's
                    // listener sees a single checkedId per change.
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);
                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);
                    rb1.setText(Html.fromHtml("ado"));
                    rb2.setText(Html.fromHtml("yendo"));
                    rb3.setText(Html.fromHtml("ando"));
                    rb4.setText(Html.fromHtml("iendo"));


                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);
                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);
                    rc1.setText(Html.fromHtml("ando"));
                    rc2.setText(Html.fromHtml("iendo"));
                    rc3.setText(Html.fromHtml("yendo"));
                    rc4.setText(Html.fromHtml("ado"));

                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);
                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);
                    rd1.setText(Html.fromHtml("ado"));
                    rd2.setText(Html.fromHtml("iendo"));
                    rd3.setText(Html.fromHtml("yendo"));
                    rd4.setText(Html.fromHtml("ando"));

                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);

                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);

                    // Recolours the four ra buttons on every change. The picked one turns red
                    // (#cc0000), except ra3, which turns blue (#4285f4), and the others go grey
                    // (#777777). An id that matches none of them, such as -1 when the check is
                    // cleared, leaves the colours as they were.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {

                            // checkedId is the RadioButton selected

                            if(checkedId == ra1.getId()){
                                ra1.setTextColor(Color.parseColor("#cc0000"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == ra2.getId()){
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#cc0000"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == ra3.getId()){
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#4285f4"));
                                ra4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == ra4.getId()){
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }
                    });

                    // Same scheme for the rb buttons: rb3 turns blue when picked, any other picked
                    // option turns red, and the rest go grey.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {

                            // checkedId is the RadioButton selected

                            if(checkedId == rb1.getId()){
                                rb1.setTextColor(Color.parseColor("#cc0000"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rb2.getId()){
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#cc0000"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rb3.getId()){
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#4285f4"));
                                rb4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rb4.getId()){
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }
                    });

                    // For the rc buttons, rc2 is the one that turns blue when picked; rc1, rc3 and
                    // rc4 turn red.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {

                            // checkedId is the RadioButton selected

                            if(checkedId == rc1.getId()){
                                rc1.setTextColor(Color.parseColor("#cc0000"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rc2.getId()){
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#4285f4"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rc3.getId()){
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#cc0000"));
                                rc4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rc4.getId()){
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }
                    });

                    // For the rd buttons, rd2 turns blue when picked and the other three turn red,
                    // with unpicked ones grey.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {

                            // checkedId is the RadioButton selected

                            if(checkedId == rd1.getId()){
                                rd1.setTextColor(Color.parseColor("#cc0000"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rd2.getId()){
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#4285f4"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rd3.getId()){
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#cc0000"));
                                rd4.setTextColor(Color.parseColor("#777777"));

                            } else if (checkedId == rd4.getId()){
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }
                    });



                    break;
            }
            // For sections 1 to 4 this is the inflated layout with all listeners attached.
            return rootView;
        }

        @Override
        public void onStop() {
            super.onStop();

            if(repeatTTS != null) {
                repeatTTS.stop();
            }

            if(repeatTTSVoca != null){
                repeatTTSVoca.stop();
            }

            if (repeatTTSg != null){
                repeatTTSg.stop();
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            cancelTimer(mCounter);
            cancelTimer(mCounter4);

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
         * Accepts a null array, for a section whose view was never built, and an empty slot 0, for
         * a timer never started. Cancelling a timer that has already finished or been cancelled
         * has no further effect.
         */
        private static void cancelTimer(CountDownTimer[] slots) {
            if (slots != null && slots[0] != null) {
                slots[0].cancel();
            }
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (!isVisibleToUser) {
                if(repeatTTS != null) {
                    repeatTTS.stop();
                }
            }

            if(repeatTTSVoca != null){
                repeatTTSVoca.stop();
            }

            if (repeatTTSg != null){
                repeatTTSg.stop();
            }
        }


    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            // The FragmentManager passed in owns the page fragments, and this adapter keeps them
            // attached rather than destroying their state.
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class).
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }
    }
}
