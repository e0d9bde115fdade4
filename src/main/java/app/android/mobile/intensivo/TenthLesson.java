/*
 * Shows a four-page tabbed lesson screen with a banner ad, where each page is a fragment whose
 * layout and behaviour are picked by a section number from 1 to 4. The activity links a ViewPager
 * and a TabLayout in both directions, keeps every page alive, and adds bottom padding to the pager
 * only while an ad is shown. Each page has its own ten-minute countdown, and its remaining time is
 * held only in the text of one button, so start, pause, resume and reset all read and write that
 * text. Pages 1 to 3 speak Spanish words through one TextToSpeech engine per page, and page 4
 * fills four radio-button questions and recolours options as they are picked. Fragment lifecycle
 * callbacks stop speech when a page or the screen goes away, and they cancel the timer and shut
 * the engines down with the view.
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
 * Hosts the pager, the tabs and the ad banner. All lesson content is built inside the
 * PlaceholderFragment pages that SectionsPagerAdapter creates, so the activity itself holds no
 * lesson state.
 */
public class TenthLesson extends AppCompatActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Kept as a field rather than a local because the ad listener callbacks change its padding
     * later, after onCreate has returned.
     */
    private ViewPager mViewPager;
    /**
     * Assigned in onCreate and then used without a null check by onPause, onResume and onDestroy,
     * so those methods rely on onCreate having found R.id.adView in the layout.
     */
    private AdView mAdView;
    private ListView listview;

    /**
     * The order matters here. setContentView must come before every findViewById, and the adapter
     * must be attached before the tab listeners are linked so the tabs track real pages.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tenth_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // With only four pages, a limit of 4 keeps all three pages other than the current one
        // attached. Each fragment's view, its running timer and its speech engine therefore
        // survive swiping between tabs, which is why PlaceholderFragment stops speech in
        // setUserVisibleHint instead of waiting for the view to be destroyed.
        mViewPager.setOffscreenPageLimit(4);
        // The adapter supplies the fragments. getItem turns pager position 0 to 3 into section
        // numbers 1 to 4.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        /**
         * This is for placing items, whose original placing requires an ad banner are moved up for smooth transition.
         *
         * */
        float density = getResources().getDisplayMetrics().density;
        // Converts 50 dp to pixels for the room the banner needs. Adding .5f before the int cast
        // rounds to the nearest pixel instead of truncating: density 2.0 gives 100.5, which
        // becomes 100, and density 1.5 gives 75.5, which becomes 75. The value is final so the
        // anonymous AdListener below can read it.
        final int padding_in_px = (int) (50 * density + .5f);

        // Initialises the Mobile Ads library with the app id string before any ad request is made
        // from this screen.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The banner view comes from the layout. Its visibility is then changed only by the
        // listener below, based on the load result.
        mAdView = (AdView) findViewById(R.id.adView);

        // A default request with no extra options. The load runs asynchronously, and its outcome
        // arrives only through the AdListener attached next.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // Banner visibility and pager padding always change together here. When an ad is showing,
        // the bottom 50 dp of each page stays clear of the banner; when loading fails, the banner
        // is removed from layout (GONE) and the pager gets that space back.
        mAdView.setAdListener(new AdListener(){
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
                // The padding goes on the pager, not on each fragment, so all four pages shift
                // together, including pages already kept alive offscreen.
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }

            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                mAdView.setVisibility(View.GONE);
                // Padding is reset to zero as well as hiding the view. Without this, a failure
                // after an earlier successful load would leave an empty 50 dp strip at the bottom.
                mViewPager.setPadding(0, 0, 0, 0);
            }
        });



        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        // Page swipes update the selected tab, and the next line makes tab taps move the pager.
        // Both listeners are needed for the two views to stay in step in both directions.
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
        // The ad is paused before super.onPause, and in onResume it is resumed after
        // super.onResume. The ad view therefore does no work while the activity is not in the
        // foreground.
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
        // Releases the banner before the activity finishes destroying. After this the view must
        // not be used, and the activity's lifecycle ensures no later onResume reaches it.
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

        FrameLayout coordinatorLayout1;
        /**
         * Each fragment instance fills only the buttons for its own section. For example,
         * countTimer2 is set only when the section is 2 and stays null in the other pages'
         * instances. The same holds for the readfirstVoca buttons, which sections 1 to 3 each
         * assign from their own layout.
         */
        Button countTimer, pause, reset, readfirstVoca, readfirstVoca2, readfirstVoca3, readfirstVoca4, readfirstVoca5, readfirstVoca6, readfirstVoca7, readfirstVoca8;
        Button countTimer2, pause2, reset2;
        Button countTimer3, pause3, reset3;
        Button countTimer4, pause4, reset4;
        /**
         * Only one of the three engines is created per view creation, chosen by section: repeatTTS
         * for 1, repeatTTSVoca for 2 and repeatTTSg for 3. The other two stay null, which is why
         * every lifecycle method below checks each one for null.
         */
        TextToSpeech repeatTTS;
        TextToSpeech repeatTTSVoca;
        TextToSpeech repeatTTSg;
        /**
         * Points at the one-slot timer array of whichever section this instance built. The click
         * listeners replace slot 0 on every start or resume, so onDestroyView can cancel whatever
         * timer is current through this shared reference.
         */
        CountDownTimer[] counterHolder;
        /**
         * All four formats are the same two-digit minutes:seconds pattern. For example, 9 and 5
         * become "09:05". The Pause and Resume branches parse that same shape back by splitting on
         * the colon.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";
        /**
         * Used only by section 4. They are fields, not locals, so the check listeners can refer to
         * every option in a group when recolouring.
         */
        RadioGroup rga1, rgb1, rgc1, rgd1;
        RadioButton ra1, ra2, ra3, ra4, rb1, rb2, rb3, rb4, rc1, rc2, rc3, rc4, rd1, rd2, rd3, rd4;

        /**
         * The public no-argument constructor lets the framework recreate the fragment. The section
         * number does not pass through here; it travels in the arguments bundle set by
         * newInstance.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The section number is stored in the arguments bundle rather than a field, so it
            // survives if the framework recreates the fragment. onCreateView reads it back with
            // the same key, and the adapter passes values 1 to 4.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Stays null if the section number matches no case, and the method then returns no
            // view. Only 1 to 4 build a layout.
            View rootView = null;

            // getArguments is called without a null check. This relies on every instance being
            // made through newInstance, which always sets the bundle.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1: {
                    // attachToRoot is false because the ViewPager adds the returned view itself;
                    // the container is passed only so the layout params resolve.
                    rootView = inflater.inflate(R.layout.fragment_tenth_lesson, container, false);
                    // A fresh engine is made each time this page's view is built. The init
                    // listener ignores the status, so clicks can reach speak before the engine has
                    // finished starting.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });
                    // I wish to get all the words and initialize them to define the voca fields
                    TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    // The eight word views are read twice: once below to decide which rows to
                    // hide, and again inside each click listener at click time. A listener
                    // therefore speaks whatever text the view holds when it is tapped.
                    TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);

                    // I wish to get all the example in English and initialize them to define the voca fields
                    TextView grammarExample1 = (TextView) rootView.findViewById(R.id.grammarexEng);
                    TextView grammarExample2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    TextView grammarExample3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    TextView grammarExample4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    TextView grammarExample5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    TextView grammarExample6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    TextView grammarExample7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    TextView grammarExample8 = (TextView) rootView.findViewById(R.id.grammarexEng8);

                    // initialize the line views
                    View lineView1 = (View) rootView.findViewById(R.id.line01);
                    // Only seven separator lines are looked up, one between each pair of eight
                    // rows. The eighth row's hide step below has no line to hide.
                    View lineView2 = (View) rootView.findViewById(R.id.line02);
                    View lineView3 = (View) rootView.findViewById(R.id.line03);
                    View lineView4 = (View) rootView.findViewById(R.id.line04);
                    View lineView5 = (View) rootView.findViewById(R.id.line05);
                    View lineView6 = (View) rootView.findViewById(R.id.line06);
                    View lineView7 = (View) rootView.findViewById(R.id.line07);

                    // initialize all Buttons
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    // This button is the timer's display and also the only place its remaining
                    // time is kept. onTick writes "mm:ss" here, and the Pause and Resume branches
                    // parse it back.
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);

                    // A one-slot array lets the anonymous listeners put a new CountDownTimer in
                    // slot 0 while the captured reference stays final. counterHolder aliases the
                    // same array, so onDestroyView sees whichever timer the listeners last stored.
                    final CountDownTimer[] counter = new CountDownTimer[1]; //This must be declared final to be accessed inside click listener
                    counterHolder = counter;
                    // The label of countTimer is the state machine. "Start" begins ten minutes and
                    // relabels it "Pause"; "Pause" freezes it and relabels it "Resume"; "Resume"
                    // restarts from the shown time and relabels it "Pause". The label is compared
                    // with exact strings, so any other text makes a click do nothing.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { // Start, pause or resume the timer
                            if (countTimer.getText().toString().equals("Start")) {
                                // 600000 ms is 10 minutes, with a tick every 1000 ms. The display
                                // updates once per second, and onFinish fires after the last
                                // interval.
                                counter[0] = new CountDownTimer(600000, 1000) {
                                    //Starts the timer of 10 mins
                                    public void onTick(long millisUntilFinished) {
                                        // The minutes value has whole hours taken out, and the
                                        // seconds value has whole minutes taken out. Trace 599000
                                        // ms: toMinutes gives 9, toHours gives 0, so minutes are
                                        // 9; toSeconds gives 599, minus 540 leaves 59. The display
                                        // shows "09:59".
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // When the countdown ends, the button is relabelled "Start" so
                                    // the next click begins a fresh ten minutes, and the display
                                    // shows "Done" instead of a time.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                counter[0].start();
                                // The label changes only after start(), so the next click on the
                                // same button takes the Pause branch.
                                countTimer.setText("Pause");
                            } else if (countTimer.getText().toString().equals("Pause")) { //pause the time counter
                                String dateInString = pause.getText().toString();
                                System.out.println(dateInString);
                                String[] parts = dateInString.split(":");
                                // Parses "mm:ss" back into milliseconds. "07:30" splits into "07"
                                // and "30", which gives 30*1000 + 7*60*1000 = 450000 ms. The
                                // display only changes once per tick, so at most about one second
                                // of the current tick is lost.
                                long milliSeconds = Integer.parseInt(parts[1]) * 1000 + Integer.parseInt(parts[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + milliSeconds);
                                // Formats the parsed value with the same pattern that onTick uses.
                                // For "07:30", that is 450000 ms back to "07:30", so the display
                                // keeps the frozen time.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds)),
                                        TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds))));
                                // The timer is cancelled after its display has been read, so the
                                // saved time is the last tick written. After this, no onTick can
                                // change the display while the label reads "Resume".
                                counter[0].cancel();
                                countTimer.setText("Resume");
                            } else if (countTimer.getText().toString().equals("Resume")) { // then resume the time again
                                String dateInString = pause.getText().toString();
                                System.out.println(dateInString);
                                String[] parts = dateInString.split(":");
                                // The same parsing as the Pause branch. Because a paused timer has
                                // stopped writing, the display still holds the time frozen at the
                                // pause, for example 450000 ms for "07:30".
                                long milliSeconds = Integer.parseInt(parts[1]) * 1000 + Integer.parseInt(parts[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + milliSeconds);
                                // A resumed run is a new timer lasting only the remaining
                                // milliseconds, not a continuation of the cancelled one. Its first
                                // tick for 450000 ms shows "07:29" or "07:30", depending on how
                                // far below the full amount it fires.
                                counter[0] = new CountDownTimer(milliSeconds, 1000) {
                                    //Continues the timer with the remaining time
                                    public void onTick(long millisUntilFinished) {
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // A resumed run ends the same way as a fresh one, so the Start
                                    // branch can follow either.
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
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only a running ("Pause") or paused ("Resume") timer has something to
                            // cancel. In both cases the label returns to "Start" so the next click
                            // starts over. The display shows "10:00" in every case, but a new
                            // start always counts from the fixed 600000 ms, not from this text.
                            if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                counter[0].cancel();
                                pause.setText("10:00");
                            } else {
                                // When the label is "Start", whether before the first run or after
                                // onFinish, there is no timer to cancel here. Only the display is
                                // reset, which replaces "Done" with "10:00".
                                pause.setText("10:00");
                            }
                        }
                    });
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // A row whose word text is empty in the layout is removed completely: the
                    // word, its English example, its speak button and its separator line all
                    // become GONE, so they take no space in the list.
                    if (voca1.getText().toString().equals("")) {
                        voca1.setVisibility(View.GONE);
                        grammarExample1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        lineView1.setVisibility(View.GONE);
                    }
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both branches set a Spanish (Spain) locale and a rate of 0.8 before
                            // speaking, because these settings are applied on each tap rather than
                            // once at init. If speech is playing, stop() empties the queue first,
                            // so QUEUE_ADD then plays this word right away instead of after the
                            // earlier one.
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8f);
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
                    // Row two uses the same rule, with voca2, grammarExample2, readfirstVoca2 and
                    // lineView2 hidden together when the word text is empty.
                    if (voca2.getText().toString().equals("")) {
                        voca2.setVisibility(View.GONE);
                        grammarExample2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        lineView2.setVisibility(View.GONE);
                    }
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same speak rule as row one, reading voca2 when tapped. All eight
                            // rows share the single repeatTTS engine, so tapping a new word while
                            // another plays cuts the first off.
                            if (repeatTTS.isSpeaking()) {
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
                    // Row three is hidden with its example, button and line3 when its word is
                    // empty.
                    if (voca3.getText().toString().equals("")) {
                        voca3.setVisibility(View.GONE);
                        grammarExample3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        lineView3.setVisibility(View.GONE);
                    }
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Speaks voca3 in Spanish at 0.8 rate, stopping any word still playing
                            // on the shared engine first.
                            if (repeatTTS.isSpeaking()) {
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
                    // Row four is hidden as a unit, with lineView4 as its separator.
                    if (voca4.getText().toString().equals("")) {
                        voca4.setVisibility(View.GONE);
                        grammarExample4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        lineView4.setVisibility(View.GONE);
                    }
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Speaks voca4's current text. When nothing is playing, QUEUE_ADD
                            // starts it at once because the queue is empty.
                            if (repeatTTS.isSpeaking()) {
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
                    // Row five is hidden as a unit when voca5 holds no text.
                    if (voca5.getText().toString().equals("")) {
                        voca5.setVisibility(View.GONE);
                        grammarExample5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        lineView5.setVisibility(View.GONE);
                    }
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same tap rule for voca5: stop if speaking, set locale and rate,
                            // then queue the word.
                            if (repeatTTS.isSpeaking()) {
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
                    // Row six is hidden as a unit, including lineView6.
                    if (voca6.getText().toString().equals("")) {
                        voca6.setVisibility(View.GONE);
                        grammarExample6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        lineView6.setVisibility(View.GONE);
                    }
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Speaks voca6, replacing any word currently playing on repeatTTS.
                            if (repeatTTS.isSpeaking()) {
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
                    // Row seven is hidden as a unit, and lineView7 is the last separator in this
                    // layout.
                    if (voca7.getText().toString().equals("")) {
                        voca7.setVisibility(View.GONE);
                        grammarExample7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        lineView7.setVisibility(View.GONE);
                    }
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Speaks voca7 with the same locale and rate settings.
                            if (repeatTTS.isSpeaking()) {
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
                    // The eighth row hides only three views, since no separator follows the last
                    // row.
                    if (voca8.getText().toString().equals("")) {
                        voca8.setVisibility(View.GONE);
                        grammarExample8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                    }
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Speaks voca8. As with the other rows, a tap before the engine has
                            // finished starting may produce no speech, because the init status is
                            // ignored.
                            if (repeatTTS.isSpeaking()) {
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

                    break;
                }
                case 2: {
                    // Section 2 uses the same timer pattern with its own buttons and array, but it
                    // does not hide empty rows; all six speak buttons stay visible whatever their
                    // word text is.
                    rootView = inflater.inflate(R.layout.fragment_tenth_lesson_vocab, container, false);
                    // initialize all Buttons
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);

                    final CountDownTimer[] counter2 = new CountDownTimer[1]; //This must be declared final to be accessed inside click listener
                    // Section 2's array becomes the one onDestroyView cancels. Each instance
                    // builds only one section, so this does not overwrite another page's timer.
                    counterHolder = counter2;
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { // Start, pause or resume the timer
                            // The same label-driven cycle as section 1, through the FORMAT2
                            // display on pause2.
                            if (countTimer2.getText().toString().equals("Start")) {
                                counter2[0] = new CountDownTimer(600000, 1000) {
                                    //Starts the timer of 10 mins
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
                            } else if (countTimer2.getText().toString().equals("Pause")) { //pause the time counter
                                String dateInString = pause2.getText().toString();
                                System.out.println(dateInString);
                                String[] parts = dateInString.split(":");
                                // For example, "03:05" on pause2 parses to 5*1000 + 3*60*1000 =
                                // 185000 ms.
                                long milliSeconds = Integer.parseInt(parts[1]) * 1000 + Integer.parseInt(parts[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + milliSeconds);
                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds)),
                                        TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds))));
                                counter2[0].cancel();
                                countTimer2.setText("Resume");
                            } else if (countTimer2.getText().toString().equals("Resume")) { // then resume the time again
                                String dateInString = pause2.getText().toString();
                                System.out.println(dateInString);
                                String[] parts = dateInString.split(":");
                                long milliSeconds = Integer.parseInt(parts[1]) * 1000 + Integer.parseInt(parts[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + milliSeconds);
                                // Restarts section 2 from the parsed time with a new timer object
                                // stored back into slot 0.
                                counter2[0] = new CountDownTimer(milliSeconds, 1000) {
                                    //Continues the timer with the remaining time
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
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same reset rule for section 2's timer: cancel only when running
                            // or paused, and always show "10:00".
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
                    // Section 2's own engine. It is separate from repeatTTS, so stopping or
                    // shutting down one page's speech does not touch another page's engine.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    // Six word views here, compared with eight in section 1. Each is read when its
                    // button is tapped.
                    TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Speaks voca1 of this page in Spanish at 0.8 rate, stopping anything
                            // still playing on repeatTTSVoca first so the new word starts right
                            // away.
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same rule for voca2 on repeatTTSVoca.
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same rule for voca3. All six buttons on this page share one
                            // engine, so a new tap interrupts the previous word.
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Speaks voca4 after any speech already playing on this page has been
                            // stopped.
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Speaks voca5 with the locale and rate set on each tap.
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Speaks voca6, the last word on this page.
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    break;
                }
                case 3: {
                    // Section 3 repeats section 2's structure with the grammar layout, counter3
                    // and repeatTTSg. It also keeps every row visible.
                    rootView = inflater.inflate(R.layout.fragment_tenth_lesson_grammar, container, false);
                    // initialize all Buttons
                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);

                    final CountDownTimer[] counter3 = new CountDownTimer[1]; //This must be declared final to be accessed inside click listener
                    // Section 3's timer array becomes the one cancelled when this instance's view
                    // is destroyed.
                    counterHolder = counter3;
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { // Start, pause or resume the timer
                            // The same Start, Pause and Resume cycle, displayed on pause3 in
                            // FORMAT3.
                            if (countTimer3.getText().toString().equals("Start")) {
                                counter3[0] = new CountDownTimer(600000, 1000) {
                                    //Starts the timer of 10 mins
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
                            } else if (countTimer3.getText().toString().equals("Pause")) { //pause the time counter
                                String dateInString = pause3.getText().toString();
                                System.out.println(dateInString);
                                String[] parts = dateInString.split(":");
                                // The same "mm:ss" parse. For example, "10:00" gives 600000 ms,
                                // the full duration.
                                long milliSeconds = Integer.parseInt(parts[1]) * 1000 + Integer.parseInt(parts[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + milliSeconds);
                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds)),
                                        TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds))));
                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            } else if (countTimer3.getText().toString().equals("Resume")) { // then resume the time again
                                String dateInString = pause3.getText().toString();
                                System.out.println(dateInString);
                                String[] parts = dateInString.split(":");
                                long milliSeconds = Integer.parseInt(parts[1]) * 1000 + Integer.parseInt(parts[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + milliSeconds);
                                // Resumes section 3 with a new timer covering only the parsed
                                // remainder.
                                counter3[0] = new CountDownTimer(milliSeconds, 1000) {
                                    //Continues the timer with the remaining time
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
                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same reset rule for section 3.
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


                    // Section 3's own engine, stopped and shut down by the lifecycle methods below
                    // like the other two.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });
                    TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // Six speak buttons, each reading its word view on tap and speaking it through
                    // repeatTTSg in Spanish at 0.8 rate.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same rule for voca2 on repeatTTSg.
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same rule for voca3, interrupting any word still playing.
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same rule for voca4.
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same rule for voca5.
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same rule for voca6, the last button on this page.
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    break;
                }
                case 4: {
                    // Section 4 has a timer but no speech engine. Besides the timer, it fills four
                    // four-option questions and recolours them when an option is picked.
                    rootView = inflater.inflate(R.layout.fragment_tenth_lesson_practice, container, false);
                    // initialize all Buttons
                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);

                    final CountDownTimer[] counter4 = new CountDownTimer[3]; //This must be declared final to be accessed inside click listener
                    // This section's array is the one onDestroyView reads. Only slot 0 is written
                    // by the listeners below.
                    counterHolder = counter4;
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) { // Start, pause or resume the timer
                            // The same label-driven timer cycle, shown on pause4.
                            if (countTimer4.getText().toString().equals("Start")) {
                                counter4[0] = new CountDownTimer(600000, 1000) {
                                    //Starts the timer of 10 mins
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
                            } else if (countTimer4.getText().toString().equals("Pause")) { //pause the time counter
                                String dateInString = pause4.getText().toString();
                                System.out.println(dateInString);
                                String[] parts = dateInString.split(":");
                                // The same "mm:ss" parse as the other sections.
                                long milliSeconds = Integer.parseInt(parts[1]) * 1000 + Integer.parseInt(parts[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + milliSeconds);
                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds)),
                                        TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds))));

                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            } else if (countTimer4.getText().toString().equals("Resume")) { // then resume the time again
                                String dateInString = pause4.getText().toString();
                                System.out.println(dateInString);
                                String[] parts = dateInString.split(":");
                                long milliSeconds = Integer.parseInt(parts[1]) * 1000 + Integer.parseInt(parts[0]) * 60 * 1000;
                                System.out.println("Date in milli :: " + milliSeconds);
                                // Resumes from the parsed remainder with a new timer stored in
                                // slot 0.
                                counter4[0] = new CountDownTimer(milliSeconds, 1000) {
                                    //Continues the timer with the remaining time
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
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same reset rule for section 4.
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

                    /** Set up the answer choices for each question
                     */
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);
                    // Html.fromHtml parses each label as HTML. These labels contain no tags, so
                    // they show exactly as written, accented letters included. Question a's
                    // options, in order, are un, una, el, él.
                    ra1.setText(Html.fromHtml("un"));
                    ra2.setText(Html.fromHtml("una"));
                    ra3.setText(Html.fromHtml("el"));
                    ra4.setText(Html.fromHtml("él"));
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);
                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);
                    // Question b's options, in order, are una, él, el, la.
                    rb1.setText(Html.fromHtml("una"));
                    rb2.setText(Html.fromHtml("él"));
                    rb3.setText(Html.fromHtml("el"));
                    rb4.setText(Html.fromHtml("la"));
                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);
                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);
                    // Question c's options, in order, are él, la, el, un.
                    rc1.setText(Html.fromHtml("él"));
                    rc2.setText(Html.fromHtml("la"));
                    rc3.setText(Html.fromHtml("el"));
                    rc4.setText(Html.fromHtml("un"));
                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);
                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);
                    // Question d's options, in order, are el, él, un, la.
                    rd1.setText(Html.fromHtml("el"));
                    rd2.setText(Html.fromHtml("él"));
                    rd3.setText(Html.fromHtml("un"));
                    rd4.setText(Html.fromHtml("la"));
                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);
                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);

                    // Each time the checked option changes, the picked option is coloured and the
                    // other three are reset to #777777, so only one stands out at a time. In group
                    // a, picking the second option uses #4285f4, while picking any other option
                    // uses #cc0000. A checkedId of -1 from clearing the group matches no branch
                    // and leaves the colours as they are.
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

                    // The same recolouring for group b. Here the fourth option gets #4285f4, and
                    // each of the first three gets #cc0000 when picked.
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
                                rb3.setTextColor(Color.parseColor("#cc0000"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == rb4.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#4285f4"));
                            }
                        }
                    });

                    // Group c works like group a: its second option gets #4285f4, and the others
                    // get #cc0000.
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
                                rc2.setTextColor(Color.parseColor("#4285f4"));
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

                    // Group d works like group b: its fourth option gets #4285f4, and the first
                    // three get #cc0000.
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
                                rd3.setTextColor(Color.parseColor("#cc0000"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == rd4.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#4285f4"));
                            }
                        }
                    });

                    break;
                }
            }

            // The view built by the chosen case. Everything it needs, such as listeners, timers
            // and the engine, is reached through captured locals and this instance's fields.
            return rootView;
        }

        @Override
        public void onStop() { // this stops the speech from repeating upon changed the view to another activity
            super.onStop();
            // stop() only halts current and queued speech. The engine stays usable, so the page
            // can speak again after the screen returns without being rebuilt.
            if(repeatTTS != null){ repeatTTS.stop(); }
            if(repeatTTSVoca != null){ repeatTTSVoca.stop(); }
            if(repeatTTSg != null){ repeatTTSg.stop(); }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // The timer is cancelled so its ticks stop writing into the buttons of a view that is
            // gone. Both checks are needed because the array or its slot stays null if no section
            // ran or the timer was never started.
            if (counterHolder != null && counterHolder[0] != null) { counterHolder[0].cancel(); }
            // shutdown() releases each engine this instance created. A later onCreateView assigns
            // a new engine, so the released one is never used again through these fields.
            if(repeatTTS != null){ repeatTTS.shutdown(); }
            if(repeatTTSVoca != null){ repeatTTSVoca.shutdown(); }
            if(repeatTTSg != null){ repeatTTSg.shutdown(); }
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) { // this stops the speech from repeating in the current view after making the switch
            super.setUserVisibleHint(isVisibleToUser);
            // The pager calls this with false for a page being swiped away. repeatTTS is stopped
            // only then, but the next two lines stop repeatTTSVoca and repeatTTSg on every call,
            // whether the page is becoming visible or hidden.
            if (!isVisibleToUser) {
                if(repeatTTS != null){ repeatTTS.stop(); }
            }
            if(repeatTTSVoca != null){ repeatTTSVoca.stop(); }
            if(repeatTTSg != null){ repeatTTSg.stop(); }
        }

    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment for the position exists in the
         * FragmentManager yet. Positions 0 to 3 become sections 1 to 4, which are exactly the
         * cases PlaceholderFragment builds.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * The count of 4 must match the section cases 1 to 4 in onCreateView. With the offscreen
         * limit of 4, it also means every page stays alive at once.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }
    }
}
