/*
 * Builds a four-page tabbed lesson screen with a banner ad. Each page is a fragment that inflates
 * one of four layouts, chosen by its section number. The activity connects a ViewPager to
 * SectionsPagerAdapter, which creates PlaceholderFragment instances for sections 1 to 4, and two
 * mirrored listeners keep the TabLayout and the pager in step. Every page has a ten-minute
 * countdown run by one button whose label is the timer state; when paused or resumed, the
 * remaining time is parsed back from a second button's "MM:SS" text. Pages 1 to 3 speak words
 * aloud through a TextToSpeech engine owned by the fragment, and page 4 colours multiple-choice
 * answers as they are picked. The fragment's lifecycle methods stop or release the timers and
 * engines, and the ad view follows the activity's pause, resume and destroy.
 */
package app.android.mobile.intensivo;

import android.annotation.SuppressLint;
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
 * Activity that owns the pager, the tabs and the banner ad. Its fields are set once in onCreate
 * and are then used by the ad listener and the three lifecycle overrides below.
 */
public class ForthLesson extends AppCompatActivity {

    /**
     * Banner view. onPause, onResume and onDestroy all dereference it without a check, so it must
     * be assigned in onCreate before any of them can run.
     */
    private AdView mAdView;
    /**
     * Adapter that supplies one PlaceholderFragment per page; it is created before the pager so it
     * can be attached to it in onCreate.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Pager that holds the four lesson pages. The ad listener changes its bottom padding, giving
     * room to the banner when an ad loads and taking it back when loading fails.
     */
    private ViewPager mViewPager;

    /**
     * Builds the screen in a fixed order: layout, toolbar, pager and adapter, ad request with its
     * listener, tab syncing, then the floating button. mViewPager must be assigned before the ad
     * listener can fire, because both ad callbacks set its padding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the activity_first_lesson layout. Every id looked up below (toolbar, container,
        // adView, tabs, fab) is resolved against this layout.
        setContentView(R.layout.activity_first_lesson);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar, so the activity's title and menu are drawn in
        // it.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each section
        // of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // With a limit of 4 and only 4 pages, every page stays within range of any current page,
        // so each page is kept once it is created. Each fragment's view, running countdown and
        // speech engine therefore survive swiping between tabs, and onDestroyView does not run
        // merely because the user moved away.
        mViewPager.setOffscreenPageLimit(4);
        // Attaching the adapter makes the pager ask it for pages, starting with position 0, which
        // becomes section 1.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        //Ad contents
        final int padding_in_dp= 50;  // 50 dps
        // density is the factor from dp to physical pixels, for example 1.0 on a baseline screen
        // and 2.0 on a double-density one.
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating. At
        // density 2.0, 50 × 2.0 + 0.5 = 100.5 gives 100 px. At 1.5, 75.5 gives 75. At 2.625,
        // 131.25 + 0.5 = 131.75 gives 131.
        final int padding_in_px = (int) (padding_in_dp * scale + 0.5f);

        // Initialises the mobile ads library with this activity as the context, before the banner
        // request below is built and sent.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The banner comes from the layout. Its size and ad unit are not set here, so they come
        // from the layout's attributes.
        mAdView = findViewById(R.id.adView);
        // A builder with no extra settings produces a plain request with no targeting data added.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The outcome is reported asynchronously through the listener set next. Until a callback
        // fires, the banner's visibility and the pager's padding stay as the layout defined them.
        mAdView.loadAd(adRequest);
        // The two callbacks below are opposites: each one sets both the banner's visibility and
        // the pager's bottom padding. Whichever callback ran last decides the layout.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Makes the banner visible and reserves a bottom strip of padding_in_px on the
                // pager, for example 100 px at density 2.0. The value is captured from the final
                // local computed above.
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0,0,0,padding_in_px);
            }
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // GONE removes the banner from the layout rather than just hiding it. Clearing the
                // padding undoes any space a successful load reserved earlier. The error code i is
                // only passed on to super.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0,0,0,0);
            }
        });

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        // Pager swipes update the selected tab and its indicator.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tab taps set the pager's current item. Together with the previous listener, selection
        // stays in step in both directions.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        // The floating button gets a click listener with an empty body, so tapping it has no
        // effect.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    protected void onPause() {
        // Pauses the banner before the activity's own pause handling runs.
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner only after super.onResume has run, the reverse of the order used in
        // onPause.
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner before the activity is torn down and releases the ad view's
        // resources. mAdView must not be used after this call.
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
         * Speech engine for section 1's word buttons. onCreateView creates it; onStop and
         * setUserVisibleHint stop it; onDestroyView shuts it down and nulls it. The lifecycle
         * methods check for null because one fragment instance creates only one of the three
         * engines.
         */
        TextToSpeech repeatTTS;
        /**
         * Section 1's timer controls. The label of countTimer ("Start", "Pause" or "Resume") is
         * the timer's only state. The pause button doubles as the "MM:SS" display that the paused
         * time is read back from.
         */
        Button countTimer;
        Button pause;
        Button reset;

        /**
         * The same three controls for section 2. They are looked up by the same ids in that
         * section's own layout.
         */
        Button countTimer2;
        Button pause2;
        Button reset2;

        /**
         * The same three controls for section 3, read by its listeners in the same way as section
         * 1's.
         */
        Button countTimer3;
        Button pause3;
        Button reset3;

        /**
         * The same three controls for section 4, whose page also holds the answer groups.
         */
        Button countTimer4;
        Button pause4;
        Button reset4;

        /**
         * Speech engine for section 2's six word buttons. Its lifecycle is the same as repeatTTS.
         */
        TextToSpeech repeatTTSVoca;
        /**
         * Speech engine for section 3's six word buttons. Its lifecycle is the same as repeatTTS.
         */
        TextToSpeech repeatTTSg;
        // The timer slot of the one section this instance builds, cancelled with its view.
        CountDownTimer[] timerSlot;

        /**
         * Word-reading buttons. Sections 1, 2 and 3 each assign these fields to buttons in their
         * own layout. Only one section runs per instance, so the assignments never overwrite each
         * other.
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
         * Options of the four multiple-choice questions on section 4: ra* to rd* belong to
         * questions a to d. Each set of four sits in the RadioGroup with the matching letter.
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
         * Question groups on section 4. Their checked-change listeners recolour the four options
         * inside each group.
         */
        RadioGroup rga1;
        RadioGroup rgb1;
        RadioGroup rgc1;
        RadioGroup rgd1;

        /**
         * Four identical patterns, one per section, each printing zero-padded minutes and seconds:
         * 7 and 5 become "07:05". The Pause and Resume branches rely on this "MM:SS" shape when
         * they split the display on ':' and parse both halves.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";


        FrameLayout coordinatorLayout1;

        /**
         * Public no-argument constructor. The framework uses it when it recreates the fragment, so
         * the section number travels in the arguments from newInstance, not through a constructor.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The section number goes into the arguments bundle rather than a field. The framework
            // keeps and restores that bundle when it recreates the fragment, and onCreateView
            // reads the number back from it.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Inflates one of four layouts chosen by the section number and wires that section's
         * controls. Every case sets up the same countdown pattern and stores its timer array in
         * timerSlot. It then adds case-specific content: speakable words for 1 to 3, coloured
         * answer groups for 4. A number outside 1 to 4 matches no case, and null is returned. The
         * lint suppression covers the setText calls that pass concatenated or literal strings.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Remains null if the section number matches no case below.
            View rootView = null;
            // Reads the number stored by newInstance. SectionsPagerAdapter always passes position
            // + 1, which is 1 to 4.
            switch(getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    // Section 1 uses the main lesson layout: eight word rows, each with a speak
                    // button, and a countdown.
                    rootView = inflater.inflate(R.layout.fragment_forth_lesson, container, false);
                    // Creation starts the engine asynchronously. The empty callback records
                    // nothing when initialisation ends, so the click handlers set the language and
                    // speech rate on every press instead of once here.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });
                    // Declared final so that the click listeners below can capture them. Each
                    // listener reads the word's text when clicked, not when it is set up.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);

                    // The matching grammarexEng views. A view is hidden together with its word
                    // when that word is empty.
                    TextView vocab1 = (TextView) rootView.findViewById(R.id.grammarexEng);
                    TextView vocab2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    TextView vocab3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    TextView vocab4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    TextView vocab5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    TextView vocab6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    TextView vocab7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    TextView vocab8 = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    // Dividers line01 to line07, one fewer than the eight rows. The eighth row's
                    // block hides no divider.
                    View line1 = rootView.findViewById(R.id.line01);
                    View line2 = rootView.findViewById(R.id.line02);
                    View line3 = rootView.findViewById(R.id.line03);
                    View line4 = rootView.findViewById(R.id.line04);
                    View line5 = rootView.findViewById(R.id.line05);
                    View line6 = rootView.findViewById(R.id.line06);
                    View line7 = rootView.findViewById(R.id.line07);

                    // Section 1's countdown controls, found by ids that all four layouts share.
                    countTimer = (Button)rootView.findViewById(R.id.countDown);
                    pause = (Button)rootView.findViewById(R.id.pauseit);
                    reset = (Button)rootView.findViewById(R.id.reset);

                    // A one-element array lets the anonymous listeners replace the current timer.
                    // Captured locals must be effectively final, but the element inside can be
                    // reassigned on every Start and Resume.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    // Also kept in the field, so onDestroyView can cancel whichever timer is in
                    // slot 0 when the view goes away.
                    timerSlot = counter;

                    // A three-state machine keyed on the button's label. Start creates a
                    // ten-minute timer and switches the label to Pause. Pause cancels the timer
                    // and switches to Resume, keeping the display. Resume starts a new timer from
                    // the displayed time and switches back to Pause. Any other label does nothing.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer.getText().toString().equals("Start")){
                                // 600000 ms is ten minutes, with a tick every 1000 ms. Each Start
                                // begins the full length again, whatever the display showed.
                                counter[0] = new CountDownTimer(600000,1000) {
                                    public void onTick(long millisUntilFinished) {
                                        // Shows the remaining time as minutes within the hour and
                                        // seconds within the minute. At 600,000 ms or less the
                                        // hour part is always 0. For example, 465,000 ms gives 7
                                        // minutes and 465 − 420 = 45 seconds, shown as "07:45".
                                        // Because each conversion truncates, 599,990 ms shows
                                        // "09:59".
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                                    }
                                    // On finish the label goes back to Start, so the next press
                                    // begins a fresh ten minutes. The "Done" text is never parsed,
                                    // because the Pause and Resume branches cannot run while the
                                    // label reads Start.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                counter[0].start();
                                // The label changes only after start(), and the next press on the
                                // button takes the Pause branch.
                                countTimer.setText("Pause");
                            } else if (countTimer.getText().toString().equals("Pause")){
                                // Takes the remaining time from the display, not from the timer
                                // object. The paused value is whatever the last tick showed, so it
                                // is accurate only to the second.
                                String value = pause.getText().toString();
                                System.out.println(value);
                                String[] pairs = value.split(":");
                                // Seconds × 1000 plus minutes × 60000: "07:45" gives 45,000 +
                                // 420,000 = 465,000 ms. Both halves must parse as integers;
                                // display text without a ':' or with non-digit parts throws here.
                                long dateInMillis = (Integer.parseInt(pairs[1])*1000)
                                        + (Integer.parseInt(pairs[0])*60000);
                                System.out.println("Date in milli :: " + dateInMillis);
                                // Rewrites the display from the parsed value. This produces the
                                // same time in normalised two-digit form; for example, "7:5" would
                                // become "07:05".
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(dateInMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(dateInMillis)),
                                        TimeUnit.MILLISECONDS.toSeconds(dateInMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dateInMillis))));
                                // Cancelling stops further ticks, so the display holds the paused
                                // time until Resume or reset changes it.
                                counter[0].cancel();
                                countTimer.setText("Resume");
                            } else if (countTimer.getText().toString().equals("Resume")){
                                // Parses the frozen display the same way as the Pause branch, so
                                // "07:45" becomes 465,000 ms for the new timer.
                                String value = pause.getText().toString();
                                System.out.println(value);
                                String[] pairs = value.split(":");
                                long dateInMillis = (Integer.parseInt(pairs[1])*1000)
                                        + (Integer.parseInt(pairs[0])*60000);
                                System.out.println("Date in milli :: " + dateInMillis);

                                // A fresh timer replaces the cancelled one in slot 0, because a
                                // cancelled CountDownTimer is not restarted here. Its length is
                                // exactly the paused remainder.
                                counter[0] = new CountDownTimer(dateInMillis,1000) {
                                    public void onTick(long millisUntilFinished) {
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                                    }
                                    // Finishing after a resume resets the label the same way as
                                    // finishing after a fresh Start.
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

                    // In the Pause or Resume state a timer exists in slot 0, so it is cancelled
                    // and the label returns to Start. In any other state, including after Done,
                    // there is no timer to cancel and only the display is reset. Both paths show
                    // "10:00", which matches the length the next Start will use.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")){
                                // Sets the reset button enabled; nothing in this class disables
                                // it.
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                // counter[0] is non-null here, because the label can only read
                                // Pause or Resume after the Start branch has assigned the slot.
                                counter[0].cancel();
                                pause.setText("10:00");
                            } else {
                                pause.setText("10:00");
                            }
                        }
                    });

                    // An empty word hides its whole row (word, English line, button and divider),
                    // so rows left blank in the layout take no space. A GONE button cannot be
                    // tapped, so its listener never fires.
                    readfirstVoca =  (Button)rootView.findViewById(R.id.readfirstcontext1);
                    if (voca1.getText().toString().equals("")) {
                        voca1.setVisibility(View.GONE);
                        vocab1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    }
                    // If the engine is mid-utterance, it is stopped first, which clears its queue;
                    // QUEUE_ADD then starts the new word at once instead of after the current one.
                    // Apart from that stop, both branches are the same: they set the es-ES locale
                    // and rate 0.8, slower than the normal 1.0, before speaking.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                // Speaks the word's current text; a null params argument means no
                                // extra utterance options.
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 2 repeats row 1's pattern: hide the row if its word is empty, otherwise
                    // speak the word on click with the shared repeatTTS engine.
                    readfirstVoca2 =  (Button)rootView.findViewById(R.id.readfirstcontext2);
                    if (voca2.getText().toString().equals("")) {
                        voca2.setVisibility(View.GONE);
                        vocab2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                    }
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Because all eight buttons share repeatTTS, tapping one while another
                            // word is playing cuts that word off in favour of the new one.
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 3 follows the same hide-if-empty and speak-on-click pattern.
                    readfirstVoca3 =  (Button)rootView.findViewById(R.id.readfirstcontext3);
                    if (voca3.getText().toString().equals("")) {
                        voca3.setVisibility(View.GONE);
                        vocab3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line3.setVisibility(View.GONE);
                    }
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 4 follows the same pattern; its divider is line04.
                    readfirstVoca4 =  (Button)rootView.findViewById(R.id.readfirstcontext4);
                    if (voca4.getText().toString().equals("")) {
                        voca4.setVisibility(View.GONE);
                        vocab4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line4.setVisibility(View.GONE);
                    }
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 5 follows the same pattern, hiding line05 with the row.
                    readfirstVoca5 =  (Button)rootView.findViewById(R.id.readfirstcontext5);
                    if (voca5.getText().toString().equals("")) {
                        voca5.setVisibility(View.GONE);
                        vocab5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line5.setVisibility(View.GONE);
                    }
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 6 follows the same pattern, hiding line06 with the row.
                    readfirstVoca6 =  (Button)rootView.findViewById(R.id.readfirstcontext6);
                    if (voca6.getText().toString().equals("")) {
                        voca6.setVisibility(View.GONE);
                        vocab6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line6.setVisibility(View.GONE);
                    }
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 7 follows the same pattern. line07 is the last divider.
                    readfirstVoca7 =  (Button)rootView.findViewById(R.id.readfirstcontext7);
                    if (voca7.getText().toString().equals("")) {
                        voca7.setVisibility(View.GONE);
                        vocab7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line7.setVisibility(View.GONE);
                    }
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 8 hides only its word, English text and button, since there is no eighth
                    // divider.
                    readfirstVoca8 =  (Button)rootView.findViewById(R.id.readfirstcontext8);
                    if (voca8.getText().toString().equals("")) {
                        voca8.setVisibility(View.GONE);
                        vocab8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                    }
                    // The eighth reader's handler matches the others, reading voca8 at click time.
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Without this break, control would fall through and also build section 2's
                    // controls on top of this view.
                    break;
                // Vocabulary section. It has the same countdown as section 1, with its own fields
                // and slot array, followed by six readers on a separate engine. Unlike section 1,
                // this section hides no row when its word is empty.
                case 2:
                    rootView = inflater.inflate(R.layout.fragment_forth_lesson_vocab, container, false);

                    countTimer2 = (Button)rootView.findViewById(R.id.countDown);
                    pause2 = (Button)rootView.findViewById(R.id.pauseit);
                    reset2 = (Button)rootView.findViewById(R.id.reset);

                    // Section 2's own timer slot; onDestroyView cancels it through timerSlot.
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    timerSlot = counter2;

                    // The same Start/Pause/Resume state machine as section 1, operating on
                    // countTimer2 and pause2.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer2.getText().toString().equals("Start")){
                                // A fresh ten-minute timer; the FORMAT2 output matches FORMAT, so
                                // the parse steps below accept it.
                                counter2[0] = new CountDownTimer(600000,1000) {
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
                            } else if (countTimer2.getText().toString().equals("Pause")){
                                String value = pause2.getText().toString();
                                System.out.println(value);
                                String[] pairs = value.split(":");
                                // Same parse as section 1: "03:20" gives 20,000 + 180,000 =
                                // 200,000 ms.
                                long dateInMillis = (Integer.parseInt(pairs[1])*1000)
                                        + (Integer.parseInt(pairs[0])*60000);
                                System.out.println("Date in milli :: " + dateInMillis);
                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(dateInMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(dateInMillis)),
                                        TimeUnit.MILLISECONDS.toSeconds(dateInMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dateInMillis))));
                                counter2[0].cancel();
                                countTimer2.setText("Resume");
                            } else if (countTimer2.getText().toString().equals("Resume")){
                                String value = pause2.getText().toString();
                                System.out.println(value);
                                String[] pairs = value.split(":");
                                long dateInMillis = (Integer.parseInt(pairs[1])*1000)
                                        + (Integer.parseInt(pairs[0])*60000);
                                System.out.println("Date in milli :: " + dateInMillis);
                                // The resumed timer runs for exactly the parsed remainder, for
                                // example 200,000 ms for "03:20".
                                counter2[0] = new CountDownTimer(dateInMillis,1000) {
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

                    // Resets section 2's countdown to "10:00"; a running or paused timer is
                    // cancelled first.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")){
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                pause2.setText("10:00");
                            } else {
                                pause2.setText("10:00");
                            }
                        }
                    });

                    // Section 2's engine. Like repeatTTS, its init callback is empty, and each
                    // click sets the locale and rate again.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    // Six word views, captured by the click handlers below and read at click time.
                    final TextView voca1Voca = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2Voca = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3Voca = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4Voca = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5Voca = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6Voca = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // Reuses the readfirstVoca fields for this layout's buttons; the ids
                    // readfirstcontext1 to 6 are looked up in this section's view.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stops current speech before queueing, so a new tap replaces the word
                            // being spoken instead of waiting behind it.
                            if(repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca1Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca1Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Button 2 speaks voca2Voca with the same stop-then-speak logic.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca2Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca2Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Button 3 speaks voca3Voca with the same logic.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca3Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca3Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Button 4 speaks voca4Voca with the same logic.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca4Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca4Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Button 5 speaks voca5Voca with the same logic.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca5Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca5Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Button 6 speaks voca6Voca; all six buttons share repeatTTSVoca, so only one
                    // word plays at a time.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca6Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca6Voca.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Ends section 2 so that section 3's setup does not also run.
                    break;
                // Grammar section. It has the same countdown and six speakable words as section 2,
                // using the fields numbered 3 and the repeatTTSg engine.
                case 3:
                    rootView = inflater.inflate(R.layout.fragment_forth_lesson_grammar, container, false);

                    countTimer3 = (Button)rootView.findViewById(R.id.countDown);
                    pause3 = (Button)rootView.findViewById(R.id.pauseit);
                    reset3 = (Button)rootView.findViewById(R.id.reset);

                    // Section 3's one-element slot, stored in timerSlot for cancellation in
                    // onDestroyView.
                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    timerSlot = counter3;

                    // The same state machine as the other sections, operating on countTimer3 and
                    // pause3.
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer3.getText().toString().equals("Start")){
                                counter3[0] = new CountDownTimer(600000,1000) {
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
                            } else if (countTimer3.getText().toString().equals("Pause")){
                                String value = pause3.getText().toString();
                                System.out.println(value);
                                String[] pairs = value.split(":");
                                // Converts the "MM:SS" display to milliseconds; "09:59" gives
                                // 59,000 + 540,000 = 599,000 ms.
                                long dateInMillis = (Integer.parseInt(pairs[1])*1000)
                                        + (Integer.parseInt(pairs[0])*60000);
                                System.out.println("Date in milli :: " + dateInMillis);
                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(dateInMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(dateInMillis)),
                                        TimeUnit.MILLISECONDS.toSeconds(dateInMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dateInMillis))));
                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            } else if (countTimer3.getText().toString().equals("Resume")){
                                String value = pause3.getText().toString();
                                System.out.println(value);
                                String[] pairs = value.split(":");
                                long dateInMillis = (Integer.parseInt(pairs[1])*1000)
                                        + (Integer.parseInt(pairs[0])*60000);
                                System.out.println("Date in milli :: " + dateInMillis);
                                // Restarts from the paused remainder; the label returns to Pause
                                // afterwards.
                                counter3[0] = new CountDownTimer(dateInMillis,1000) {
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

                    // Resets section 3's display to "10:00", cancelling the timer only when the
                    // label shows that one exists.
                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")){
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                counter3[0].cancel();
                                pause3.setText("10:00");
                            } else {
                                pause3.setText("10:00");
                            }
                        }
                    });

                    // Section 3's engine. Its initialisation status is ignored, as in the other
                    // sections.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    // Final so the six click handlers can capture them.
                    final TextView voca1G = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2G = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3G = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4G = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5G = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6G = (TextView) rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same stop-then-speak handler, using repeatTTSg and voca1G.
                            if(repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca1G.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca1G.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Buttons 2 to 6 follow the same handler, each speaking its own voca*G view.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca2G.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca2G.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca3G.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca3G.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca4G.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca4G.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca5G.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca5G.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // The last of section 3's six readers. All of them share repeatTTSg, so a tap
                    // cuts off the previous word.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca6G.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca6G.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Ends section 3 before the practice section's setup.
                    break;
                // Practice section: a countdown plus four single-choice questions, whose options
                // are labelled in code and coloured when checked.
                case 4:
                    rootView = inflater.inflate(R.layout.fragment_forth_lesson_practice, container, false);

                    countTimer4 = (Button)rootView.findViewById(R.id.countDown);
                    pause4 = (Button)rootView.findViewById(R.id.pauseit);
                    reset4 = (Button)rootView.findViewById(R.id.reset);

                    // This array has three elements, but only index 0 is assigned, read and
                    // cancelled, both in the listeners below and in onDestroyView.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    timerSlot = counter4;

                    // The same Start/Pause/Resume state machine, operating on countTimer4 and
                    // pause4.
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer4.getText().toString().equals("Start")){
                                counter4[0] = new CountDownTimer(600000,1000) {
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
                            } else if (countTimer4.getText().toString().equals("Pause")){
                                String value = pause4.getText().toString();
                                System.out.println(value);
                                String[] pairs = value.split(":");
                                // Same "MM:SS" parse as the other sections, with both halves
                                // required to be integers.
                                long dateInMillis = (Integer.parseInt(pairs[1])*1000)
                                        + (Integer.parseInt(pairs[0])*60000);
                                System.out.println("Date in milli :: " + dateInMillis);
                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(dateInMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(dateInMillis)),
                                        TimeUnit.MILLISECONDS.toSeconds(dateInMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dateInMillis))));
                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            } else if (countTimer4.getText().toString().equals("Resume")){
                                String value = pause4.getText().toString();
                                System.out.println(value);
                                String[] pairs = value.split(":");
                                long dateInMillis = (Integer.parseInt(pairs[1])*1000)
                                        + (Integer.parseInt(pairs[0])*60000);
                                System.out.println("Date in milli :: " + dateInMillis);
                                // Resumes from the parsed remainder in slot 0, replacing the
                                // cancelled timer.
                                counter4[0] = new CountDownTimer(dateInMillis,1000) {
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

                    // Resets section 4's countdown to "10:00"; the cancel runs only when the label
                    // shows that a timer exists.
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer4.getText().toString().equals("Pause") || countTimer4.getText().toString().equals("Resume")){
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                pause4.setText("10:00");
                            } else {
                                pause4.setText("10:00");
                            }
                        }
                    });

                    // Question a's options. Their texts are set here, not in the layout.
                    // Html.fromHtml parses each string as HTML; these words contain no tags, so
                    // they show as plain text.
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);
                    ra1.setText(Html.fromHtml("viajido"));
                    ra2.setText(Html.fromHtml("viajar"));
                    ra3.setText(Html.fromHtml("viajado"));
                    ra4.setText(Html.fromHtml("viajamos"));
                    // The group that makes question a's options mutually exclusive and reports
                    // changes to the listener set below.
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);

                    // Question b's options and group, set up the same way.
                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);
                    rb1.setText(Html.fromHtml("trabajado"));
                    rb2.setText(Html.fromHtml("trabajar"));
                    rb3.setText(Html.fromHtml("trabajamos"));
                    rb4.setText(Html.fromHtml("trabajan"));
                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);

                    // Question c's options and group, set up the same way.
                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);
                    rc1.setText(Html.fromHtml("he"));
                    rc2.setText(Html.fromHtml("hemos"));
                    rc3.setText(Html.fromHtml("habéis"));
                    rc4.setText(Html.fromHtml("han"));
                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);

                    // Question d's options and group, set up the same way.
                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);
                    rd1.setText(Html.fromHtml("he"));
                    rd2.setText(Html.fromHtml("ha"));
                    rd3.setText(Html.fromHtml("han"));
                    rd4.setText(Html.fromHtml("hemos"));
                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);

                    // Section 4's FrameLayout with id coordinatorLayout1, assigned to the field.
                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);

                    // The correct answer is shown in blue, a wrong one in red.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // In group a, only ra3 is coloured #4285f4; picking ra1, ra2 or ra4
                            // colours it #cc0000. Every branch also resets the other three to
                            // #777777, so only the current pick stays highlighted. A cleared group
                            // reports checkedId −1, which matches no branch and leaves the colours
                            // as they are.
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

                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // In group b, rb1 is the option coloured #4285f4; rb2, rb3 and rb4 get
                            // #cc0000, and the unchecked options return to #777777.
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

                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // In group c, two options are coloured #4285f4: rc2 and rc4. Picking
                            // rc1 or rc3 gives #cc0000. The other three options are reset on each
                            // change.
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
                                rc4.setTextColor(Color.parseColor("#4285f4"));
                            }
                        }
                    });

                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // In group d, rd2 is coloured #4285f4, and rd1, rd3 and rd4 get
                            // #cc0000. As in the other groups, every branch sets all four colours.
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
                    // Ends the last case; control then returns the inflated view.
                    break;
            }

            // The pager adds this view to its page. If the section matched no case, the value is
            // null.
            return rootView;
        }
        /**
         * Stops any speech when the fragment stops, for example when the activity leaves the
         * screen. The engines stay allocated, so speaking works again when the fragment starts
         * again. The null checks skip the engines this instance never created, since each section
         * creates at most one of the three.
         */
        @Override
        public void onStop() {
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
         * Releases what onCreateView acquired. It cancels the timer currently in slot 0; the slot
         * is still null if Start was never pressed. It then shuts down each existing engine.
         * Nulling the fields makes later stop calls in onStop or setUserVisibleHint skip them, and
         * a new view creates fresh engines in onCreateView.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Only slot 0 is checked and cancelled; every section's listeners keep their current
            // timer there.
            if (timerSlot != null && timerSlot[0] != null) {
                timerSlot[0].cancel();
            }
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
         * The pager calls this as pages are selected, and the call can arrive before onCreateView
         * has run, while the engines are still null. Section 1's engine is stopped only when the
         * page leaves view. repeatTTSVoca and repeatTTSg are stopped on every call, whether the
         * page is becoming visible or hidden.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);

            if (!isVisibleToUser) {
                // Page has gone out of view.
                if(repeatTTS != null){
                    repeatTTS.stop();
                }
            }
            if(repeatTTSVoca != null){
                repeatTTSVoca.stop();
            }
            if(repeatTTSg != null){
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
         * fm is the activity's support fragment manager, which holds the fragments this adapter
         * creates.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Maps the zero-based positions 0 to 3 to section numbers 1 to 4, which onCreateView
         * switches on. The adapter calls this only when no fragment exists yet for a position, and
         * it reuses an existing fragment otherwise.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Four pages, matching the four cases in onCreateView and the offscreen limit of 4 set
            // in onCreate.
            return 4;
        }
    }
}
