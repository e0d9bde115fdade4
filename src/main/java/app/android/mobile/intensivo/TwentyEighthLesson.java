/*
 * Shows a four-page tabbed lesson screen with a banner ad under the pager, and one fragment class
 * builds every page from its section number. The activity connects a ViewPager to a tab strip and
 * to an adapter that creates sections 1 to 4, and the pager keeps all four alive at once. Every
 * page has a ten-minute countdown driven by a button whose label is its state (Start, Pause,
 * Resume). The remaining time is kept only as mm:ss text on a second button, which the pause and
 * resume steps parse back. Pages 1 to 3 read Spanish text aloud through one TextToSpeech engine
 * per page, and page 4 tints radio-button choices when they are picked. Fragment callbacks stop
 * speech when a page is hidden or stopped, then cancel the timer and shut the engine down when the
 * page's view is torn down.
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
 * Hosts the pager, tab strip, banner ad and floating button found in its content layout. All page
 * content comes from the nested fragment class; this class only wires the views together and
 * passes lifecycle events on to the ad view.
 */
public class TwentyEighthLesson extends AppCompatActivity {

    /**
     * Created once in onCreate and handed to the pager; it builds the fragments for sections 1 to
     * 4 on demand.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Kept as a field rather than a local so the ad listener can change its bottom padding long
     * after onCreate has returned.
     */
    private ViewPager mViewPager;
    /**
     * Kept as a field because onPause, onResume and onDestroy must reach the same ad view that
     * onCreate loaded.
     */
    private AdView mAdView;
    private ListView listview;


    /**
     * Builds the screen in a fixed order: content view and toolbar, then adapter and pager, then
     * the ad, then tab syncing. Both mPager and mAdView must be assigned before the ad listener is
     * registered, since its callbacks use both fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById in this method searches this layout, so it must define the toolbar,
        // container, adView, tabs and fab ids; a missing id returns null and the call made on it
        // right after throws.
        setContentView(R.layout.activity_twenty_eighth_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // With four pages, a limit of 4 is more than the three neighbours any page can have, so
        // every fragment is created at once and kept while swiping. That is why each page's timer
        // and speech engine can keep running while another page is shown, and why hidden pages
        // depend on setUserVisibleHint to silence themselves.
        mViewPager.setOffscreenPageLimit(4);// number of offscreen pages to keep loaded

        // Attaching the adapter makes the pager ask getItem for positions 0 to 3, which become
        // sections 1 to 4.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Converts a 50dp gap to whole pixels, rounding half up before the int cast truncates. At
        // density 2.0, 50 * 2.0 + 0.5 = 100.5 becomes 100 px; at density 1.5, 75.5 becomes 75 px.
        // The values are final so the anonymous ad listener can capture the pixel result.
        final int padding_in_dp = 50;
        final float scale = getResources().getDisplayMetrics().density;
        final int padding_in_px = (int) (padding_in_dp * scale + 0.5f);

        // Starts the Mobile Ads SDK with the app id before the banner below asks for its first ad.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        // The banner starts from whatever visibility the layout gives it; only the listener below
        // changes it.
        mAdView = (AdView) findViewById(R.id.adView);

        // A default request with no targeting. loadAd works in the background and reports the
        // outcome through the listener registered next.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        // The ad's outcome drives the layout. Bottom padding is reserved for the pager only while
        // a banner is actually shown, so a failed load leaves no empty strip.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
                // Reserves padding_in_px at the pager's bottom now that the banner is visible.
                mViewPager.setPadding(0,0,0,padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // GONE rather than INVISIBLE so the banner takes up no space, and the padding
                // returns to 0 to match.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0,0,0,0);
            }
        });

        // Two listeners keep the tabs and the pager in step both ways: swiping moves the selected
        // tab, and tapping a tab moves the pager.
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
     * Pauses the ad before the activity's own pause work, mirroring onResume, so ad activity stops
     * while the screen is not in front.
     */
    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    /**
     * Resumes the ad only after the superclass has resumed the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mAdView.resume();
    }

    /**
     * Destroys the ad view before the activity itself is torn down; mAdView must not be used after
     * this.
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
         * All four formats are the same zero-padded minutes:seconds pattern, one per section;
         * minutes 9 and seconds 5 give "09:05". The pause and resume steps split this text on ':'
         * to recover the time, so any new pattern must still produce exactly two integer fields in
         * that order.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";

        /**
         * One speech engine per section that reads aloud: section 1 uses repeatTTS, section 2
         * repeatTTSVoca, section 3 repeatTTSg. A fragment creates only the engine for its own
         * section and leaves the other two null, which is why every cleanup path checks each one
         * for null.
         */
        TextToSpeech repeatTTS;
        TextToSpeech repeatTTSVoca;
        TextToSpeech repeatTTSg;
        /**
         * Read-aloud buttons. Each case reassigns the ones its layout contains, so inside one
         * fragment they always refer to that section's buttons.
         */
        Button readfirstVoca, readfirstVoca2, readfirstVoca3, readfirstVoca4, readfirstVoca5, readfirstVoca6, readfirstVoca7, readfirstVoca8, readfirstVoca9;
        /**
         * Per-section copies of the same three controls. countTimer* holds the timer state as its
         * label (Start, Pause, Resume), pause* shows the remaining mm:ss and also serves as the
         * stored time, and reset* puts the display back to 10:00.
         */
        Button pause, countTimer, reset, pause2, countTimer2, reset2,pause3, countTimer3, reset3,pause4, countTimer4, reset4;
        /**
         * The four question groups of section 4; the listeners on rga1, rgb1, rgc1 and rgd1
         * recolour the ra*, rb*, rc* and rd* buttons respectively.
         */
        RadioGroup rga1,rgb1,rgc1,rgd1;
        RadioButton ra1, ra2, ra3, ra4, rb1, rb2, rb3, rb4, rc1, rc2,rc3,rc4,rd1,rd2,rd3,rd4;
        /**
         * Looked up in section 4 from the practice layout.
         */
        FrameLayout coordinatorLayout1;
        /**
         * Holds the timer array of this instance's section, so the running timer can be cancelled
         * when the view is destroyed.
         */
        CountDownTimer[] timers;
        /**
         * Public no-argument constructor, needed because the framework recreates fragments
         * reflectively. The section number travels in the arguments bundle instead of a
         * constructor parameter.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            // The section number goes into the arguments bundle, which the framework keeps across
            // recreation, so onCreateView can still read it after the fragment is rebuilt from
            // saved state.
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Chooses a layout and its wiring by section number. Section 1 has up to nine read-aloud
         * rows that hide when empty, sections 2 and 3 have six read-aloud rows each, and section 4
         * is a radio-button quiz; every section also gets the same countdown timer. Any other
         * number falls to default and returns null, which leaves the fragment without a view.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView =null;
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1: {
                    rootView = inflater.inflate(R.layout.fragment_twenty_eighth_lesson, container, false);
                    // The engine starts up asynchronously and its init listener does nothing;
                    // language and rate are set on every click instead of here.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    // Spanish text rows 1 to 9. Rows 5 to 9 are named spanish* and copied to final
                    // aliases further down before their listeners capture them.
                    TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);

                    TextView spanish5 = (TextView) rootView.findViewById(R.id.spanishWord5);

                    TextView spanish6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    TextView spanish7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    TextView spanish8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    TextView spanish9 = (TextView) rootView.findViewById(R.id.spanishWord9);

                    // English lines paired by number with the rows above; each one is hidden
                    // together with its row when that row's text is empty.
                    TextView grammarex1 = (TextView) rootView.findViewById(R.id.grammarexEng);
                    TextView grammarex2 = (TextView) rootView.findViewById(R.id.grammarexEng2);

                    TextView grammarex3 = (TextView) rootView.findViewById(R.id.grammarexEng3);

                    TextView grammarex4 = (TextView) rootView.findViewById(R.id.grammarexEng4);

                    TextView grammarex5 = (TextView) rootView.findViewById(R.id.grammarexEng5);

                    TextView grammarex6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    TextView grammarex7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    TextView grammarex8 = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    TextView grammarex9 = (TextView) rootView.findViewById(R.id.grammarexEng9);

                    // Divider views 1 to 8. Row 9 has no divider, so its empty check hides only
                    // three views.
                    View line01 = (View) rootView.findViewById(R.id.line01);
                    View line02 = (View) rootView.findViewById(R.id.line02);
                    View line03 = (View) rootView.findViewById(R.id.line03);
                    View line04 = (View) rootView.findViewById(R.id.line04);
                    View line05 = (View) rootView.findViewById(R.id.line05);
                    View line06 = (View) rootView.findViewById(R.id.line06);
                    View line07 = (View) rootView.findViewById(R.id.line07);
                    View line08 = (View) rootView.findViewById(R.id.line08);

                    // Every section's layout is searched with these same ids, so each section
                    // layout must define countDown, pauseit and reset.
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);
                    // A one-slot array instead of a plain local, because the anonymous listeners
                    // replace the timer on every start and resume, and a captured local cannot be
                    // reassigned. Publishing the array through timers lets onDestroyView cancel
                    // whichever timer is current.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    timers = counter;

                    // A three-state machine keyed on this button's label. Start creates a fresh
                    // 10-minute timer and shows Pause; Pause cancels it and shows Resume; Resume
                    // builds a new timer from the displayed time and shows Pause again. Any other
                    // label does nothing.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer.getText().toString().equals("Start")){

                                // 600000 ms is 10 minutes, ticking every 1000 ms; this matches the
                                // 10:00 that reset writes back.
                                counter[0] = new CountDownTimer(600000, 1000) {

                                    // Minutes are total minutes minus whole hours times 60, and
                                    // seconds are total seconds minus whole minutes times 60. For
                                    // 599000 ms that is 9 - 0 minutes and 599 - 540 seconds,
                                    // giving "09:59". For any time under an hour the hour term is
                                    // 0.
                                    public void onTick(long millisUntilFinished) {
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // When the countdown ends, the label goes back to Start so the
                                    // next press begins a fresh 10 minutes, and the display shows
                                    // Done instead of a time.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                counter[0].start();
                                // The label changes only after the timer has started, so the next
                                // press takes the Pause branch.
                                countTimer.setText("Pause");
                            }else if(countTimer.getText().toString().equals("Pause")){
                                // The remaining time is read back from the displayed text, not
                                // from the timer, so it has whole-second resolution and any
                                // fraction since the last tick is dropped. The text must be mm:ss;
                                // anything else makes the index or parseInt throw.
                                String stringButton = pause.getText().toString();
                                System.out.println(stringButton);
                                String[] parts = stringButton.split(":");
                                // Milliseconds = seconds * 1000 + minutes * 60000; for example
                                // "07:30" gives 30000 + 420000 = 450000.
                                long inputtedTime = (Integer.parseInt( parts[1] ) * 1000) + (Integer.parseInt( parts[0] ) * 60 * 1000);
                                System.out.println("Date in milli :: " + inputtedTime);
                                // Formats the parsed value back into the same pattern, so the
                                // display keeps the frozen time: 450000 ms prints as "07:30"
                                // again.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(inputtedTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(inputtedTime)),
                                        TimeUnit.MILLISECONDS.toSeconds(inputtedTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(inputtedTime))));
                                // counter[0] is set at this point, because the Pause label appears
                                // only after Start or Resume has stored a timer.
                                counter[0].cancel();
                                countTimer.setText("Resume");
                            }else if(countTimer.getText().toString().equals("Resume")){
                                // Resume repeats the parse from the Pause branch; the text frozen
                                // at pause time is the only record of how much time was left.
                                String stringButton = pause.getText().toString();
                                System.out.println(stringButton);
                                String[] parts = stringButton.split(":");
                                long inputtedTime = (Integer.parseInt( parts[1] ) * 1000) + (Integer.parseInt( parts[0] ) * 60 * 1000);
                                System.out.println("Date in milli :: " + inputtedTime);
                                // The new timer runs for exactly the remaining time, such as
                                // 450000 ms from "07:30", and ticks and finishes like a fresh
                                // start. It overwrites the cancelled timer in the shared slot, so
                                // cleanup always reaches the latest one.
                                counter[0] = new CountDownTimer(inputtedTime, 1000) {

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
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the Pause and Resume labels mean counter[0] holds a timer, so
                            // the cancel happens only then. Under Start the slot is null before
                            // the first press, or holds a timer that already finished. In every
                            // case the display goes back to 10:00, the starting length.
                            if(countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                counter[0].cancel();
                                pause.setText("10:00");
                            }else{
                                pause.setText("10:00");
                            }
                        }
                    });
                    // Row 1: if its Spanish text is empty, the row, its English line, its button
                    // and its divider are all hidden so no blank gap is left. The check runs once,
                    // when the view is created, on the text the layout supplies.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    if(voca1.getText().toString().equals("")){
                        voca1.setVisibility(View.GONE);
                        grammarex1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line01.setVisibility(View.GONE);
                    }
                    // Both branches set the Spanish (Spain) locale and a 0.8 speech rate, slower
                    // than the default 1.0, then queue the row's text. If something is already
                    // speaking it is stopped first, which empties the queue, so the new text plays
                    // at once instead of after the current utterance.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca1.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca1.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    // Row 2 uses the same hide-when-empty rule and the same stop-then-queue reader
                    // as row 1, on its own numbered views.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    if(voca2.getText().toString().equals("")){
                        voca2.setVisibility(View.GONE);
                        grammarex2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line02.setVisibility(View.GONE);
                    }
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca2.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca2.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    // Row 3 follows the same pattern and reads voca3 through the shared section 1
                    // engine.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    if(voca3.getText().toString().equals("")){
                        voca3.setVisibility(View.GONE);
                        grammarex3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line03.setVisibility(View.GONE);
                    }
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca3.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca3.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    // Row 4 follows the same pattern; all nine rows share repeatTTS, so pressing
                    // any row cuts off whatever row is playing.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    if(voca4.getText().toString().equals("")){
                        voca4.setVisibility(View.GONE);
                        grammarex4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line04.setVisibility(View.GONE);
                    }
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca4.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca4.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    // Row 5 onward checks the spanish* view directly and then aliases it as voca*
                    // for the listener.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    if(spanish5.getText().toString().equals("")){
                        spanish5.setVisibility(View.GONE);
                        grammarex5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line05.setVisibility(View.GONE);
                    }
                    // Final alias for the listener below; the handler reads the text at click
                    // time, so it speaks whatever the view holds then.
                    final TextView voca5 = spanish5;
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca5.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca5.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    // Row 6 repeats the row 5 pattern with divider 6.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    if(spanish6.getText().toString().equals("")){
                        spanish6.setVisibility(View.GONE);
                        grammarex6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line06.setVisibility(View.GONE);
                    }
                    final TextView voca6 = spanish6;
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca6.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca6.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    // Row 7 repeats the pattern with divider 7.
                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);
                    if(spanish7.getText().toString().equals("")){
                        spanish7.setVisibility(View.GONE);
                        grammarex7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line07.setVisibility(View.GONE);
                    }
                    final TextView voca7 = spanish7;
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca7.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca7.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    // Row 8 is the last row that has a divider to hide.
                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);
                    if(spanish8.getText().toString().equals("")){
                        spanish8.setVisibility(View.GONE);
                        grammarex8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        line08.setVisibility(View.GONE);
                    }
                    final TextView voca8 = spanish8;
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca8.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca8.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    readfirstVoca9 = (Button) rootView.findViewById(R.id.readfirstcontext9);
                    // Row 9 hides only its text, English line and button, because no divider view
                    // exists for it.
                    if(spanish9.getText().toString().equals("")){
                        spanish9.setVisibility(View.GONE);
                        grammarex9.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);
                    }
                    final TextView voca9 = spanish9;
                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca9.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                String TTS = voca9.getText().toString();
                                repeatTTS.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });

                    // Ends section 1; without the break, control would fall into case 2 and
                    // inflate a second layout over rootView.
                    break;
                }
                // Section 2 has the same timer plus six read-aloud rows on its own engine; unlike
                // section 1, no row is hidden when its text is empty.
                case 2: {
                    rootView = inflater.inflate(R.layout.fragment_twenty_eighth_lesson_vocab, container, false);

                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);
                    // Same one-slot sharing as section 1: the array is published to timers so
                    // onDestroyView can cancel the timer that is running.
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    timers = counter2;

                    // Same Start, Pause and Resume label state machine as section 1, driven by
                    // countTimer2 and showing the time on pause2.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer2.getText().toString().equals("Start")){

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
                            }else if(countTimer2.getText().toString().equals("Pause")){
                                String stringButton = pause2.getText().toString();
                                System.out.println(stringButton);
                                String[] parts = stringButton.split(":");
                                long inputtedTime = (Integer.parseInt( parts[1] ) * 1000) + (Integer.parseInt( parts[0] ) * 60 * 1000);
                                System.out.println("Date in milli :: " + inputtedTime);
                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(inputtedTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(inputtedTime)),
                                        TimeUnit.MILLISECONDS.toSeconds(inputtedTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(inputtedTime))));
                                counter2[0].cancel();
                                countTimer2.setText("Resume");
                            }else if(countTimer2.getText().toString().equals("Resume")){
                                String stringButton = pause2.getText().toString();
                                System.out.println(stringButton);
                                String[] parts = stringButton.split(":");
                                long inputtedTime = (Integer.parseInt( parts[1] ) * 1000) + (Integer.parseInt( parts[0] ) * 60 * 1000);
                                System.out.println("Date in milli :: " + inputtedTime);
                                counter2[0] = new CountDownTimer(inputtedTime, 1000) {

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
                    // Same reset rule as section 1: the timer is cancelled only while the label is
                    // Pause or Resume, and the display always goes back to 10:00.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                pause2.setText("10:00");
                            }else{
                                pause2.setText("10:00");
                            }
                        }
                    });

                    // Engine for section 2, created after the timer wiring; onStop,
                    // setUserVisibleHint and onDestroyView each handle it through its own field.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });
                    // Six Spanish rows only; the layout for this section is expected to provide
                    // spanishWord to spanishWord6 and readfirstcontext1 to readfirstcontext6.
                    TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // Same stop-then-queue handler as section 1, reading the row's text at click
                    // time in Spanish (Spain) at rate 0.8 on repeatTTSVoca.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                String TTS = voca1.getText().toString();
                                repeatTTSVoca.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                String TTS = voca1.getText().toString();
                                repeatTTSVoca.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    // Rows 2 to 6 repeat the row 1 handler, each reading its own numbered text
                    // view.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                String TTS = voca2.getText().toString();
                                repeatTTSVoca.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                String TTS = voca2.getText().toString();
                                repeatTTSVoca.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                String TTS = voca3.getText().toString();
                                repeatTTSVoca.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                String TTS = voca3.getText().toString();
                                repeatTTSVoca.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                String TTS = voca4.getText().toString();
                                repeatTTSVoca.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                String TTS = voca4.getText().toString();
                                repeatTTSVoca.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                String TTS = voca5.getText().toString();
                                repeatTTSVoca.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                String TTS = voca5.getText().toString();
                                repeatTTSVoca.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                String TTS = voca6.getText().toString();
                                repeatTTSVoca.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                String TTS = voca6.getText().toString();
                                repeatTTSVoca.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    break;
                }
                // Section 3 mirrors section 2: the same timer and six read-aloud rows, with
                // repeatTTSg as the engine.
                case 3: {
                    rootView = inflater.inflate(R.layout.fragment_twenty_eighth_lesson_grammar, container, false);

                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);
                    // Section 3's timer slot, published to timers like the others.
                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    timers = counter3;

                    // Same label state machine, with FORMAT3 for the display.
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer3.getText().toString().equals("Start")){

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
                            }else if(countTimer3.getText().toString().equals("Pause")){
                                String stringButton = pause3.getText().toString();
                                System.out.println(stringButton);
                                String[] parts = stringButton.split(":");
                                long inputtedTime = (Integer.parseInt( parts[1] ) * 1000) + (Integer.parseInt( parts[0] ) * 60 * 1000);
                                System.out.println("Date in milli :: " + inputtedTime);
                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(inputtedTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(inputtedTime)),
                                        TimeUnit.MILLISECONDS.toSeconds(inputtedTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(inputtedTime))));
                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            }else if(countTimer3.getText().toString().equals("Resume")){
                                String stringButton = pause3.getText().toString();
                                System.out.println(stringButton);
                                String[] parts = stringButton.split(":");
                                long inputtedTime = (Integer.parseInt( parts[1] ) * 1000) + (Integer.parseInt( parts[0] ) * 60 * 1000);
                                System.out.println("Date in milli :: " + inputtedTime);
                                counter3[0] = new CountDownTimer(inputtedTime, 1000) {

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
                    // Same reset rule, using reset3, countTimer3 and pause3.
                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")) {
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                counter3[0].cancel();
                                pause3.setText("10:00");
                            }else{
                                pause3.setText("10:00");
                            }
                        }
                    });
                    // Engine for section 3, also created only after the timer is wired.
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

                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // Same stop-then-queue reader as the other sections, on repeatTTSg; rows 2 to
                    // 6 below repeat it.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                String TTS = voca1.getText().toString();
                                repeatTTSg.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                String TTS = voca1.getText().toString();
                                repeatTTSg.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                String TTS = voca2.getText().toString();
                                repeatTTSg.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                String TTS = voca2.getText().toString();
                                repeatTTSg.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                String TTS = voca3.getText().toString();
                                repeatTTSg.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                String TTS = voca3.getText().toString();
                                repeatTTSg.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                String TTS = voca4.getText().toString();
                                repeatTTSg.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                String TTS = voca4.getText().toString();
                                repeatTTSg.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                String TTS = voca5.getText().toString();
                                repeatTTSg.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                String TTS = voca5.getText().toString();
                                repeatTTSg.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                String TTS = voca6.getText().toString();
                                repeatTTSg.speak(TTS, TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                String TTS = voca6.getText().toString();
                                repeatTTSg.speak(TTS, TextToSpeech.QUEUE_ADD, null);

                            }
                        }
                    });

                    break;
                }
                // Section 4 has no speech engine. Besides the timer, it sets the choice texts of
                // four radio groups and tints whichever option is picked.
                case 4: {
                    rootView= inflater.inflate(R.layout.fragment_twenty_eighth_lesson_practice, container, false);

                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);
                    // Only slot 0 is read or written, by the listeners here and by onDestroyView,
                    // so the running timer is still the one cancelled.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    timers = counter4;

                    // Same label state machine as the other sections, driven by countTimer4 and
                    // shown on pause4.
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer4.getText().toString().equals("Start")){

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
                            }else if(countTimer4.getText().toString().equals("Pause")){
                                String stringButton = pause4.getText().toString();
                                System.out.println(stringButton);
                                String[] parts = stringButton.split(":");
                                long inputtedTime = (Integer.parseInt( parts[1] ) * 1000) + (Integer.parseInt( parts[0] ) * 60 * 1000);
                                System.out.println("Date in milli :: " + inputtedTime);
                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(inputtedTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(inputtedTime)),
                                        TimeUnit.MILLISECONDS.toSeconds(inputtedTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(inputtedTime))));
                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            }else if(countTimer4.getText().toString().equals("Resume")){
                                String stringButton = pause4.getText().toString();
                                System.out.println(stringButton);
                                String[] parts = stringButton.split(":");
                                long inputtedTime = (Integer.parseInt( parts[1] ) * 1000) + (Integer.parseInt( parts[0] ) * 60 * 1000);
                                System.out.println("Date in milli :: " + inputtedTime);
                                counter4[0] = new CountDownTimer(inputtedTime, 1000) {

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
                    // Same reset rule as the other sections.
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer4.getText().toString().equals("Pause") || countTimer4.getText().toString().equals("Resume")) {
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                pause4.setText("10:00");
                            }else{
                                pause4.setText("10:00");
                            }
                        }
                    });

                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);
                    // Html.fromHtml turns each string into styled text; these strings contain no
                    // tags, so they show as written. The first question's choices, in order, are
                    // gusto, gusta, gustan, gustas.
                    ra1.setText(Html.fromHtml("gusto"));
                    ra2.setText(Html.fromHtml("gusta"));
                    ra3.setText(Html.fromHtml("gustan"));
                    ra4.setText(Html.fromHtml("gustas"));

                    // rga1 is looked up after the ra buttons, but its listener is attached only
                    // once all four groups and their buttons have been found.
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);
                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);
                    // The second question offers gusta, gustan, gustamos and gustas, so the choice
                    // order differs from question to question.
                    rb1.setText(Html.fromHtml("gusta"));
                    rb2.setText(Html.fromHtml("gustan"));
                    rb3.setText(Html.fromHtml("gustamos"));
                    rb4.setText(Html.fromHtml("gustas"));

                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);
                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);
                    rc1.setText(Html.fromHtml("gusto"));
                    rc2.setText(Html.fromHtml("gustan"));
                    rc3.setText(Html.fromHtml("gusta"));
                    rc4.setText(Html.fromHtml("gustas"));

                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);
                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);
                    rd1.setText(Html.fromHtml("gustas"));
                    rd2.setText(Html.fromHtml("gustan"));
                    rd3.setText(Html.fromHtml("gusto"));
                    rd4.setText(Html.fromHtml("gusta"));

                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);

                    // Found from the practice layout; none of the listeners below touch it.
                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);
                    // Recolours all four options each time the selection changes. The chosen
                    // option gets #cc0000, except the second option, which gets #4285f4, and the
                    // rest get #777777. Because every option is reset on each change, only the
                    // current choice is ever tinted.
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



                    // Same tinting rule for rgb1: picking rb2 gives #4285f4, while picking rb1,
                    // rb3 or rb4 gives #cc0000.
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

                    // Same tinting rule for rgc1: rc2 is the option tinted #4285f4, and every
                    // other pick is tinted #cc0000.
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

                    // Same tinting rule for rgd1: rd2 gets #4285f4, and rd1, rd3 or rd4 get
                    // #cc0000.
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


                    break;
                }
                default:
                    break;
            }
            // Null only when the section number is outside 1 to 4.
            return rootView;
        }

        /**
         * Stops speech on whichever engine this fragment created, so audio does not go on after
         * the screen is stopped; the engines stay allocated in case the fragment comes back. The
         * null checks cover the two engine fields this section never creates and any engine
         * already released by onDestroyView.
         */
        @Override
        public void onStop() {
            super.onStop();
            if(repeatTTS !=null){
                repeatTTS.stop();
            }
            if(repeatTTSVoca !=null){
                repeatTTSVoca.stop();
            }
            if(repeatTTSg !=null){
                repeatTTSg.stop();
            }
        }

        /**
         * The timer and the speech engine belong to the view, so both are released with it.
         */
        @Override
        public void onDestroyView() {
            // Cancels the current timer first, since a running CountDownTimer would keep calling
            // onTick on buttons of a view that is gone. timers is null if onCreateView never ran a
            // case, and slot 0 stays null until Start is first pressed.
            super.onDestroyView();
            if(timers != null && timers[0] != null){
                timers[0].cancel();
            }
            // shutdown releases each engine, and nulling the field makes later onStop or
            // setUserVisibleHint calls skip it; if the view is rebuilt, onCreateView creates a new
            // engine.
            if(repeatTTS !=null){
                repeatTTS.shutdown();
                repeatTTS = null;
            }
            if(repeatTTSVoca !=null){
                repeatTTSVoca.shutdown();
                repeatTTSVoca = null;
            }
            if(repeatTTSg !=null){
                repeatTTSg.shutdown();
                repeatTTSg = null;
            }
        }

        /**
         * The pager calls this as pages change, possibly before onCreateView has run, so every
         * engine is null-checked. Section 1's engine is stopped only when the page becomes hidden,
         * while the other two engines are stopped on every call, whether the page is visible or
         * not.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);

            if (isVisibleToUser) {
                // the Fragment is showing.
            } else {
                // the Fragment is not showing.
                if(repeatTTS !=null){
                    repeatTTS.stop();
                }
            }
            if(repeatTTSVoca !=null){
                repeatTTSVoca.stop();
            }
            if(repeatTTSg !=null){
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
         * The adapter keeps each created fragment in the given manager, so getItem runs only for a
         * page that does not have a fragment yet.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Maps pager positions 0 to 3 onto section numbers 1 to 4 because onCreateView's cases
         * start at 1; for example, position 2 becomes section 3.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * Must stay equal to the number of sections onCreateView handles; a larger count would add
         * pages whose fragment has no view.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }
    }
}
