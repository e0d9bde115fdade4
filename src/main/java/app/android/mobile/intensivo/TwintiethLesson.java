/*
 * Builds a four-page Spanish study screen with a toolbar, a tabbed ViewPager and a bottom banner
 * ad. The ad's load result decides whether the pager keeps bottom padding. SectionsPagerAdapter
 * turns each page position into a PlaceholderFragment carrying a 1-based section number, and
 * onCreateView switches on that number to inflate one of four layouts and wire its controls. Every
 * section has a ten-minute countdown: the start button's label holds the timer's state, and the
 * display button's label holds the remaining time, which is parsed back on pause and resume.
 * Sections one to three read Spanish words aloud through a per-section TextToSpeech engine, and
 * section four colors multiple-choice answers. Fragment lifecycle callbacks stop speech and
 * release the timer and engine.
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
 * Activity that owns the pager, the tabs and the ad view, and forwards its own pause, resume and
 * destroy callbacks to the ad view so the banner follows the screen's lifecycle.
 */
public class TwintiethLesson extends AppCompatActivity {

    /**
     * Created once in onCreate and handed to the pager; it decides how many pages exist and which
     * section number each page's fragment receives.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    /**
     * Assigned in onCreate before any callback that uses it can run, then read by the ad listener
     * and by onPause, onResume and onDestroy.
     */
    private AdView mAdView;
    private ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twintieth_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

// Create the adapter that will return a fragment for each of the four
// sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

// Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // A limit of 4 covers all three other pages, so every section's fragment keeps its view,
        // running countdown and speech engine while another tab is shown. With a smaller limit, a
        // page moved far enough off screen would have its view destroyed, and onDestroyView would
        // cancel its timer and shut down its engine.
        mViewPager.setOffscreenPageLimit(4);

        // The adapter is attached only after the offscreen limit is set, so the first layout pass
        // already uses that limit.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // 50dp converted to pixels
        final int padding_in_px = (int) (getResources().getDisplayMetrics().density * 50.0F + 0.5F);
        // The ads SDK is initialized with the app's ad id before the banner below builds and loads
        // its first request.
        MobileAds.initialize(TwintiethLesson.this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous: the outcome arrives later through the listener registered next,
        // and only that listener changes the banner's visibility and the pager's padding.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // A successful load shows the banner and gives the pager bottom padding of 50dp in
                // pixels, rounded to nearest by adding 0.5 before truncation. For example, density
                // 2.0 gives 100.5, which truncates to 100 px, and density 1.5 gives 75.5, which
                // truncates to 75 px.
                mAdView.setVisibility(View.VISIBLE);
                // Set the padding in pixels here
                mViewPager.setPadding(0, 0, 0, padding_in_px);

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // GONE takes the banner out of layout entirely, and the padding is reset to zero,
                // so a failed load leaves the pager using the full height. A failure after an
                // earlier success also removes the padding.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0, 0, 0, 0);
            }
        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Two listeners keep tabs and pager in step in both directions: swiping the pager moves
        // the tab selection, and tapping a tab scrolls the pager to that page.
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
        // The ad view is paused before the activity's own pause and resumed after the activity
        // resumes, so it is active only while the activity is.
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
        // Destroying releases the banner's resources before the activity goes away; mAdView must
        // not be used after this call.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Fragment for one page. All fields for every section are declared here, but an instance fills
     * only the ones belonging to its own section number and the rest stay null. That is why the
     * lifecycle methods below check each speech engine for null before using it.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * Bundle key that newInstance writes the section number under and onCreateView reads it
         * back from.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Set only in section four, from the practice layout.
         */
        FrameLayout coordinatorLayout1;

        /**
         * Holder of this section's running timer, so it can be cancelled when the view goes away.
         */
        CountDownTimer[] timerHolder;

        /**
         * Speech engine for section one. It is created in onCreateView, stopped when the page is
         * hidden or the fragment stops, and shut down and nulled in onDestroyView.
         */
        TextToSpeech repeatTTS;
        /**
         * Read buttons one to nine, reused by sections one to three. Each instance binds only
         * those that its own layout contains, and sections two and three use the first six.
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

        /**
         * Start button of section one. Its label doubles as the timer's state: "Start", "Pause" or
         * "Resume". The click handler branches on that text, so these exact strings must match
         * what the handler compares against.
         */
        Button countTimer;
        /**
         * Display button of section one. It shows the remaining time as minutes and seconds, or
         * "Done". The pause and resume branches parse this text back into milliseconds, so it must
         * stay in the two-field colon form while a timer is active.
         */
        Button pause;
        /**
         * Two zero-padded two-digit fields separated by a colon; for example 5 minutes and 7
         * seconds become "05:07".
         */
        String FORMAT = "%02d:%02d";
        /**
         * Reset button of section one; it puts the display back to the full ten minutes.
         */
        Button reset;

        /**
         * Start, display and reset buttons plus format for section two, used exactly like their
         * section-one counterparts.
         */
        Button countTimer2;
        Button pause2;
        String FORMAT2 = "%02d:%02d";
        Button reset2;
        /**
         * Speech engine for section two, with the same create, stop and shutdown cycle as
         * repeatTTS.
         */
        TextToSpeech repeatTTSVoca;

        /**
         * Timer buttons and format for section three, mirroring the section-one fields.
         */
        Button countTimer3;
        Button pause3;
        String FORMAT3 = "%02d:%02d";
        Button reset3;
        /**
         * Speech engine for section three, following the same lifecycle as the other two engines.
         */
        TextToSpeech repeatTTSg;

        /**
         * Timer buttons and format for section four, the practice page.
         */
        Button countTimer4;
        Button pause4;
        String FORMAT4 = "%02d:%02d";
        Button reset4;

        /**
         * Four radio groups, one per practice question, bound only in section four. Each group's
         * listener recolors the buttons with the matching letter: rga1 with ra1 to ra4, rgb1 with
         * rb1 to rb4, rgc1 with rc1 to rc4, and rgd1 with rd1 to rd4.
         */
        RadioGroup rga1;
        RadioGroup rgb1;
        RadioGroup rgc1;
        RadioGroup rgd1;
        /**
         * In these names the letter picks the question and the digit is the option's position, 1
         * to 4, inside its group.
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
         * The framework recreates fragments through this public no-argument constructor, so any
         * per-page data must travel in the arguments bundle rather than through constructor
         * parameters.
         */
        public PlaceholderFragment() {
        }

        /**
         * The only path the adapter uses to create pages. It stores the section number in the
         * arguments bundle, which the framework keeps across re-creation, and onCreateView later
         * reads it from there. A fragment built without this method has no arguments, and the
         * getInt call in onCreateView would then throw a NullPointerException.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Inflates the layout for this fragment's section and wires its countdown, read buttons or
         * quiz listeners. Every listener captures views from this one inflated root. A section
         * number outside 1 to 4 produces a null view.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView;
            // The adapter passes position plus one, so only the values 1 to 4 reach this switch in
            // practice.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:

                    // Inflate the layout for this fragment
                    rootView = inflater.inflate(R.layout.fragment_twintieth_lesson, container, false);

                    // The init callback is empty, so nothing here waits for the engine. Instead,
                    // each read button sets the language and rate again on every click before
                    // speaking.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {

                        }
                    });
                    // The nine Spanish word views in section one. Each is paired by its number
                    // with an English line, a read button and, for the first eight, a divider
                    // line.
                    TextView spanishWord = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView spanishWord2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView spanishWord3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView spanishWord4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView spanishWord5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView spanishWord6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    TextView spanishWord7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    TextView spanishWord8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    TextView spanishWord9 = (TextView) rootView.findViewById(R.id.spanishWord9);

                    // English lines paired with the word views above; they are hidden together
                    // with their word when that word is empty.
                    TextView grammarexEng = (TextView) rootView.findViewById(R.id.grammarexEng);
                    TextView grammarexEng2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    TextView grammarexEng3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    TextView grammarexEng4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    TextView grammarexEng5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    TextView grammarexEng6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    TextView grammarexEng7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    TextView grammarexEng8 = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    TextView grammarexEng9 = (TextView) rootView.findViewById(R.id.grammarexEng9);

                    // Dividers between rows. There are eight of them for nine rows, so row nine
                    // has no divider to hide.
                    View line01 = (View) rootView.findViewById(R.id.line01);
                    View line02 = (View) rootView.findViewById(R.id.line02);
                    View line03 = (View) rootView.findViewById(R.id.line03);
                    View line04 = (View) rootView.findViewById(R.id.line04);
                    View line05 = (View) rootView.findViewById(R.id.line05);
                    View line06 = (View) rootView.findViewById(R.id.line06);
                    View line07 = (View) rootView.findViewById(R.id.line07);
                    View line08 = (View) rootView.findViewById(R.id.line08);

                    //Timer Begin
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    // The display and reset buttons share ids with the other sections' layouts;
                    // each lookup is scoped to this section's inflated root.
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);

                    // A one-slot array lets the anonymous listeners replace the current timer:
                    // captured locals must be effectively final, so the array reference is fixed
                    // while slot 0 is swapped on each Start and Resume. timerHolder refers to the
                    // same array, so onDestroyView cancels whichever timer is current.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    timerHolder = counter;

                    countTimer.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            // Three-state cycle driven by the button label. "Start" creates a
                            // fresh ten-minute timer, "Pause" cancels it and freezes the display,
                            // and "Resume" builds a new timer from the frozen display. Each branch
                            // writes the next label, so each click moves exactly one step.
                            if (countTimer.getText().toString().equals("Start")) {
                                // 600000 ms is ten minutes, with a tick requested every 1000 ms.
                                counter[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        // Minutes are taken modulo the hour and seconds modulo the
                                        // minute. For millisUntilFinished = 125000: toMinutes
                                        // gives 2, minus 0 whole hours gives 2; toSeconds gives
                                        // 125, minus 120 gives 5; the display reads "02:05".
                                        // Sub-second remainders are dropped.
                                        pause.setText("" + String.format(FORMAT, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                                    }

                                    // Setting the label back to "Start" means the next click
                                    // begins a fresh ten minutes. Because the label is "Start",
                                    // the parsing branches never see the "Done" text shown here.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                counter[0].start();
                                countTimer.setText("Pause");
                            } else if (countTimer.getText().toString().equals("Pause")) {
                                // The remaining time is recovered from the displayed text, not
                                // from the timer object, so only whole seconds survive a pause.
                                // For example, "02:05" splits into "02" and "05".
                                String time = pause.getText().toString();
                                System.out.println(time);
                                String[] namesList = time.split(":");
                                String minutes = namesList[0];
                                String seconds = namesList[1];

                                // Computed in int and then widened to long: 2 * 60 * 1000 + 5 *
                                // 1000 = 125000 ms. Values up to ten minutes stay far below int
                                // overflow.
                                long timeRemaining = (Integer.parseInt(minutes) * 60 * 1000) + ((Integer.parseInt(seconds)) * 1000);

                                System.out.println("Date in milli :: " + timeRemaining);
                                // Formatting the parsed value again gives the same text that was
                                // read, so the display shows exactly the time a later Resume will
                                // parse.
                                pause.setText("" + String.format(FORMAT, TimeUnit.MILLISECONDS.toMinutes(timeRemaining) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeRemaining)), TimeUnit.MILLISECONDS.toSeconds(timeRemaining) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeRemaining))));
                                // Cancelling stops further ticks, so the display stays frozen at
                                // the paused value until Resume.
                                counter[0].cancel();
                                countTimer.setText("Resume");
                            } else if (countTimer.getText().toString().equals("Resume")) {
                                // Resume parses the frozen display the same way, for example
                                // "07:30" gives 7 * 60000 + 30 * 1000 = 450000 ms.
                                String time = pause.getText().toString();
                                System.out.println(time);
                                String[] namesList = time.split(":");
                                String minutes = namesList[0];
                                String seconds = namesList[1];

                                long timeRemaining = (Integer.parseInt(minutes) * 60 * 1000) + ((Integer.parseInt(seconds)) * 1000);

                                System.out.println("Date in milli :: " + timeRemaining);

                                // The cancelled timer in slot 0 is replaced by a new one that
                                // counts down only the remaining milliseconds. The pause branch
                                // cancels whatever timer is in this slot.
                                counter[0] = new CountDownTimer(timeRemaining, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        // Same minute and second split as the first timer, so the
                                        // display format stays parseable across repeated pause and
                                        // resume cycles.
                                        pause.setText("" + String.format(FORMAT, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                                    }

                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                // Starting before relabelling means a later "Pause" click always
                                // finds a started timer in slot 0.
                                counter[0].start();
                                countTimer.setText("Pause");
                            }
                        }
                    });
                    // Reset returns the display to ten minutes; what else it does depends on the
                    // start button's state.
                    reset.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Only under "Pause" or "Resume" is a timer known to be in slot 0, so
                            // only then is it cancelled and the label put back to "Start". Under
                            // "Start" the timer either was never created or has already finished,
                            // so only the text is reset and cancel is never called on an empty
                            // slot.
                            if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                counter[0].cancel();
                                // "10:00" matches the 600000 ms that the next Start uses.
                                pause.setText("10:00");

                            } else {

                                // Under "Start" this replaces "Done" or the initial text with the
                                // full duration, without touching any timer.
                                pause.setText("10:00");

                            }
                        }
                    });
                    //Timer End


                    //Read
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);

                    // A row whose Spanish word is empty in the layout is collapsed entirely: its
                    // word, English line, read button and divider all become GONE, so unused rows
                    // take no space.
                    if (String.valueOf(spanishWord.getText().toString()).equals("")) {
                        spanishWord.setVisibility(View.GONE);
                        grammarexEng.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line01.setVisibility(View.GONE);
                    }

                    // Reads row one's Spanish word aloud with the section-one engine.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When speech is in progress, stop interrupts it and discards the
                            // queue, so the QUEUE_ADD that follows starts this word at once
                            // instead of after the earlier one. Otherwise the word is simply
                            // queued. Both branches then apply the same settings.
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                // The Spain Spanish locale and a 0.8 rate, slightly slower than
                                // the normal 1.0, are set on every click, because the engine's
                                // init callback configures nothing.
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                // The text is read at click time, so whatever the word view shows
                                // at that moment is what gets spoken.
                                repeatTTS.speak(spanishWord.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(spanishWord.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });

                    // Row two follows the same hide-if-empty and speak-on-click pattern as row
                    // one.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);

                    if (String.valueOf(spanishWord2.getText().toString()).equals("")) {
                        spanishWord2.setVisibility(View.GONE);
                        grammarexEng2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line02.setVisibility(View.GONE);
                    }
                    // Speaks row two's word, interrupting any speech already in progress.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(spanishWord2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(spanishWord2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });

                    // Row three, with its own word, English line, button and divider.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    if (String.valueOf(spanishWord3.getText().toString()).equals("")) {
                        spanishWord3.setVisibility(View.GONE);
                        grammarexEng3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line03.setVisibility(View.GONE);
                    }
                    // Speaks row three's word with the section-one engine.
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(spanishWord3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(spanishWord3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });

                    // Row four hides the same four views when its word is empty.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    if (String.valueOf(spanishWord4.getText().toString()).equals("")) {
                        spanishWord4.setVisibility(View.GONE);
                        grammarexEng4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line04.setVisibility(View.GONE);
                    }
                    // Speaks row four's word.
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(spanishWord4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(spanishWord4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });

                    // Row five applies the same empty check.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    if (String.valueOf(spanishWord5.getText().toString()).equals("")) {
                        spanishWord5.setVisibility(View.GONE);
                        grammarexEng5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line05.setVisibility(View.GONE);
                    }
                    // Speaks row five's word.
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(spanishWord5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(spanishWord5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });
                    // Row six applies the same empty check.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    if (String.valueOf(spanishWord6.getText().toString()).equals("")) {
                        spanishWord6.setVisibility(View.GONE);
                        grammarexEng6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line06.setVisibility(View.GONE);
                    }
                    // Speaks row six's word.
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(spanishWord6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(spanishWord6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });

                    // Row seven applies the same empty check.
                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);
                    if (String.valueOf(spanishWord7.getText().toString()).equals("")) {
                        spanishWord7.setVisibility(View.GONE);
                        grammarexEng7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line07.setVisibility(View.GONE);
                    }
                    // Speaks row seven's word.
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(spanishWord7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(spanishWord7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });


                    // Row eight hides its word, English line, button and the last divider when
                    // empty.
                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);
                    if (String.valueOf(spanishWord8.getText().toString()).equals("")) {
                        spanishWord8.setVisibility(View.GONE);
                        grammarexEng8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        line08.setVisibility(View.GONE);
                    }
                    // Speaks row eight's word.
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(spanishWord8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(spanishWord8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });

                    // Row nine collapses only three views when empty, because no divider follows
                    // it.
                    readfirstVoca9 = (Button) rootView.findViewById(R.id.readfirstcontext9);
                    if (String.valueOf(spanishWord9.getText().toString()).equals("")) {
                        spanishWord9.setVisibility(View.GONE);
                        grammarexEng9.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);

                    }
                    // Speaks row nine's word.
                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(spanishWord9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(spanishWord9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });

                    //Read End


                    break;
                // Section two: countdown plus six read buttons. Its timer logic is identical to
                // section one's, but it keeps its own buttons, format and timer slot.
                case 2:

                    // Inflate the layout for this fragment
                    rootView = inflater.inflate(R.layout.fragment_twintieth_lesson_vocab, container, false);

                    //Timer Begin
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);

                    // Section two's own timer slot, shared with timerHolder so onDestroyView can
                    // cancel it.
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    timerHolder = counter2;

                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            // Same Start, Pause and Resume cycle as section one, driven by
                            // countTimer2's label.
                            if (countTimer2.getText().toString().equals("Start")) {
                                // A fresh ten-minute countdown ticking once per second.
                                counter2[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        // Displays the remaining time as minutes and seconds, for
                                        // example 59000 ms gives "00:59".
                                        pause2.setText("" + String.format(FORMAT2, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                                    }

                                    // Returns to "Start" and shows "Done" when the countdown
                                    // reaches zero.
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                counter2[0].start();
                                countTimer2.setText("Pause");
                            } else if (countTimer2.getText().toString().equals("Pause")) {
                                // The pause time is read back from the display, so it keeps whole
                                // seconds only.
                                String time = pause2.getText().toString();
                                System.out.println(time);
                                String[] namesList = time.split(":");
                                String minutes = namesList[0];
                                String seconds = namesList[1];

                                // Same arithmetic as section one: "09:10" gives 9 * 60000 + 10 *
                                // 1000 = 550000 ms.
                                long timeRemaining = (Integer.parseInt(minutes) * 60 * 1000) + ((Integer.parseInt(seconds)) * 1000);

                                System.out.println("Date in milli :: " + timeRemaining);
                                pause2.setText("" + String.format(FORMAT2, TimeUnit.MILLISECONDS.toMinutes(timeRemaining) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeRemaining)), TimeUnit.MILLISECONDS.toSeconds(timeRemaining) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeRemaining))));
                                // Stops the ticks so the displayed value holds until Resume.
                                counter2[0].cancel();
                                countTimer2.setText("Resume");
                            } else if (countTimer2.getText().toString().equals("Resume")) {
                                // Resume parses the frozen display again.
                                String time = pause2.getText().toString();
                                System.out.println(time);
                                String[] namesList = time.split(":");
                                String minutes = namesList[0];
                                String seconds = namesList[1];

                                long timeRemaining = (Integer.parseInt(minutes) * 60 * 1000) + ((Integer.parseInt(seconds)) * 1000);

                                System.out.println("Date in milli :: " + timeRemaining);

                                // A new timer counts down only what remained, replacing the
                                // cancelled one in slot 0.
                                counter2[0] = new CountDownTimer(timeRemaining, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText("" + String.format(FORMAT2, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                                    }

                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                // Started before the label changes to "Pause", so the next click
                                // can cancel it.
                                counter2[0].start();
                                countTimer2.setText("Pause");
                            }
                        }
                    });
                    // Same reset rules as section one: a timer is cancelled only in the "Pause" or
                    // "Resume" states.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                // Puts the display back to the full ten minutes that Start uses.
                                pause2.setText("10:00");

                            } else {

                                // In the "Start" state only the text is reset.
                                pause2.setText("10:00");

                            }
                        }
                    });
                    //Timer End

                    //Text to read begin
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        // Section two's engine is created after the timer wiring; its init
                        // callback is empty like section one's.
                        @Override
                        public void onInit(int i) {

                        }
                    });
                    // Six word views. Unlike section one, no empty-row check is made here, so all
                    // six read buttons stay visible.
                    TextView spanishWord1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView spanishWord22 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView spanishWord32 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView spanishWord42 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView spanishWord52 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView spanishWord62 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    //Read
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);

                    // Speaks the first word with section two's engine, interrupting any earlier
                    // speech.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // stop also clears the queue, so the QUEUE_ADD below plays this word
                            // next.
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(spanishWord1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(spanishWord1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });

                    // Speaks the second word.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(spanishWord22.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(spanishWord22.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });

                    // Speaks the third word.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(spanishWord32.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(spanishWord32.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }

                    });

                    // Speaks the fourth word.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(spanishWord42.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(spanishWord42.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });

                    // Speaks the fifth word.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(spanishWord52.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(spanishWord52.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });

                    // Speaks the sixth word.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(spanishWord62.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(spanishWord62.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });


                    //Text to read end
                    break;
                // Section three: countdown and six read buttons, wired exactly like section two
                // but with its own fields and the repeatTTSg engine.
                case 3:

                    // Inflate the layout for this fragment
                    rootView = inflater.inflate(R.layout.fragment_twintieth_lesson_grammar, container, false);

                    //Timer Begin
                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);

                    // Section three's own timer slot, shared with timerHolder.
                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    timerHolder = counter3;

                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            // Same label-driven Start, Pause and Resume cycle as the other
                            // sections.
                            if (countTimer3.getText().toString().equals("Start")) {
                                // Ten minutes, ticking each second.
                                counter3[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        // For 61000 ms this gives 1 minute and 1 second, shown as
                                        // "01:01".
                                        pause3.setText("" + String.format(FORMAT3, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                                    }

                                    // Back to "Start", with "Done" on the display.
                                    public void onFinish() {
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }
                                };
                                counter3[0].start();
                                countTimer3.setText("Pause");
                            } else if (countTimer3.getText().toString().equals("Pause")) {
                                // Pausing reads the displayed time back as whole seconds.
                                String time = pause3.getText().toString();
                                System.out.println(time);
                                String[] namesList = time.split(":");
                                String minutes = namesList[0];
                                String seconds = namesList[1];

                                // For "04:00" this is 4 * 60000 + 0 = 240000 ms.
                                long timeRemaining = (Integer.parseInt(minutes) * 60 * 1000) + ((Integer.parseInt(seconds)) * 1000);

                                System.out.println("Date in milli :: " + timeRemaining);
                                pause3.setText("" + String.format(FORMAT3, TimeUnit.MILLISECONDS.toMinutes(timeRemaining) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeRemaining)), TimeUnit.MILLISECONDS.toSeconds(timeRemaining) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeRemaining))));
                                // Freezes the display by cancelling the running timer.
                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            } else if (countTimer3.getText().toString().equals("Resume")) {
                                // Resume parses the frozen display.
                                String time = pause3.getText().toString();
                                System.out.println(time);
                                String[] namesList = time.split(":");
                                String minutes = namesList[0];
                                String seconds = namesList[1];

                                long timeRemaining = (Integer.parseInt(minutes) * 60 * 1000) + ((Integer.parseInt(seconds)) * 1000);

                                System.out.println("Date in milli :: " + timeRemaining);

                                // Replaces the cancelled timer with one that counts down only the
                                // remaining milliseconds.
                                counter3[0] = new CountDownTimer(timeRemaining, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause3.setText("" + String.format(FORMAT3, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                                    }

                                    public void onFinish() {
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }
                                };
                                // Started before relabelling so the next Pause finds it.
                                counter3[0].start();
                                countTimer3.setText("Pause");
                            }
                        }
                    });
                    // Cancels only in the "Pause" or "Resume" states; otherwise only the display
                    // is reset.
                    reset3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")) {
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                counter3[0].cancel();
                                // The full duration matching the next Start.
                                pause3.setText("10:00");

                            } else {

                                // In the "Start" state only the text is reset.
                                pause3.setText("10:00");

                            }
                        }
                    });
                    //Timer End


                    //Text to read begin
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        // Section three's engine, with an empty init callback like the others.
                        @Override
                        public void onInit(int i) {

                        }
                    });
                    // Six word views, all left visible with no empty-row check.
                    TextView spanishWord12 = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView spanishWord222 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView spanishWord322 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView spanishWord422 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView spanishWord522 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView spanishWord622 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    //Read
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);

                    // Speaks the first word with section three's engine.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // If speech is in progress, it is interrupted and the queue cleared
                            // first, so this word plays next.
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(spanishWord12.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(spanishWord12.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });

                    // Speaks the second word.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(spanishWord222.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(spanishWord222.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });

                    // Speaks the third word.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(spanishWord322.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(spanishWord322.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }

                    });

                    // Speaks the fourth word.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(spanishWord422.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(spanishWord422.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });

                    // Speaks the fifth word.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(spanishWord522.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(spanishWord522.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });

                    // Speaks the sixth word.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(spanishWord622.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(spanishWord622.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }


                        }
                    });


                    //Text to read end
                    break;
                // Section four: countdown plus four multiple-choice questions. It has no speech
                // engine, so the engine fields stay null in this instance.
                case 4:

                    // Inflate the layout for this fragment
                    rootView = inflater.inflate(R.layout.fragment_twintieth_lesson_practice, container, false);

                    //Timer Begin
                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);

                    // Slot 0 holds this section's current timer and is shared with timerHolder for
                    // cancellation in onDestroyView.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    timerHolder = counter4;

                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            // Same label-driven Start, Pause and Resume cycle as the other
                            // sections.
                            if (countTimer4.getText().toString().equals("Start")) {
                                // Ten minutes, ticking each second.
                                counter4[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        // For 600000 ms the formula gives 10 minutes and 0
                                        // seconds, shown as "10:00".
                                        pause4.setText("" + String.format(FORMAT4, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                                    }

                                    // Back to "Start", with "Done" on the display.
                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }
                                };
                                counter4[0].start();
                                countTimer4.setText("Pause");
                            } else if (countTimer4.getText().toString().equals("Pause")) {
                                // Pausing reads the remaining whole seconds from the display text.
                                String time = pause4.getText().toString();
                                System.out.println(time);
                                String[] namesList = time.split(":");
                                String minutes = namesList[0];
                                String seconds = namesList[1];

                                // For "00:45" this is 0 + 45 * 1000 = 45000 ms.
                                long timeRemaining = (Integer.parseInt(minutes) * 60 * 1000) + ((Integer.parseInt(seconds)) * 1000);

                                System.out.println("Date in milli :: " + timeRemaining);
                                pause4.setText("" + String.format(FORMAT4, TimeUnit.MILLISECONDS.toMinutes(timeRemaining) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeRemaining)), TimeUnit.MILLISECONDS.toSeconds(timeRemaining) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeRemaining))));
                                // Cancelling freezes the display at the paused value.
                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            } else if (countTimer4.getText().toString().equals("Resume")) {
                                // Resume parses the frozen display.
                                String time = pause4.getText().toString();
                                System.out.println(time);
                                String[] namesList = time.split(":");
                                String minutes = namesList[0];
                                String seconds = namesList[1];

                                long timeRemaining = (Integer.parseInt(minutes) * 60 * 1000) + ((Integer.parseInt(seconds)) * 1000);

                                System.out.println("Date in milli :: " + timeRemaining);

                                // A new timer counts down only what remained.
                                counter4[0] = new CountDownTimer(timeRemaining, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText("" + String.format(FORMAT4, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                                    }

                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }
                                };
                                // Started before relabelling so the next Pause has a timer to
                                // cancel.
                                counter4[0].start();
                                countTimer4.setText("Pause");
                            }
                        }
                    });
                    // Cancels only in the "Pause" or "Resume" states; otherwise only the display
                    // is reset.
                    reset4.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if ((countTimer4.getText().toString().equals("Pause")) || (countTimer4.getText().toString().equals("Resume"))) {
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                // The full duration matching the next Start.
                                pause4.setText("10:00");

                            } else {

                                // In the "Start" state only the text is reset.
                                pause4.setText("10:00");

                            }
                        }
                    });
                    //Timer End

                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    // Options for question one, labelled in code rather than in the layout.
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);

                    // These strings contain no markup, so Html.fromHtml yields the same text; it
                    // still determines how each label is rendered.
                    ra1.setText(Html.fromHtml("pides"));
                    ra2.setText(Html.fromHtml("pedimos"));
                    ra3.setText(Html.fromHtml("pido"));
                    ra4.setText(Html.fromHtml("piden"));

                    // Question one's group. Its listener below compares checkedId against the ids
                    // of ra1 to ra4.
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);

                    // Options for question two.
                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);

                    rb1.setText(Html.fromHtml("pido"));
                    rb2.setText(Html.fromHtml("ped\u00eds"));
                    rb3.setText(Html.fromHtml("pides"));
                    rb4.setText(Html.fromHtml("pide"));

                    // Question two's group, paired with rb1 to rb4.
                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);
                    // Options for question three.
                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);

                    rc1.setText(Html.fromHtml("pedimos"));
                    rc2.setText(Html.fromHtml("ped\u00eds"));
                    rc3.setText(Html.fromHtml("pide"));
                    rc4.setText(Html.fromHtml("piden"));

                    // Question three's group, paired with rc1 to rc4.
                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);
                    // Options for question four.
                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);

                    rd1.setText(Html.fromHtml("piden"));
                    rd2.setText(Html.fromHtml("pedimos"));
                    rd3.setText(Html.fromHtml("pide"));
                    rd4.setText(Html.fromHtml("ped\u00eds"));

                    // Question four's group, paired with rd1 to rd4.
                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);
                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);
                    // Recolors question one's options whenever the checked button changes.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Highlight the chosen answer: blue if correct, red if wrong
                            if (checkedId == ra1.getId()) {
                                // Every branch sets all four colors, so the previous highlight is
                                // cleared and unchosen options return to gray.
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
                                // The third option is the only one in this group that gets the
                                // blue color.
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
                    // Recolors question two's options on each change.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Each branch again sets all four colors, clearing the previous
                            // choice.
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
                                // In this group too, only the third option is colored blue.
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
                    // Recolors question three's options on each change.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // All four colors are rewritten on every branch.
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
                                // The third option is the one given the blue color here.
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
                    // Recolors question four's options on each change.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // All four colors are rewritten on every branch.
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
                                // Once more, only the third option receives the blue color.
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
                default:
                    // Reached only for a section number outside 1 to 4, which the adapter never
                    // supplies; the fragment then has no view.
                    rootView = null;
                    break;
            }
            // The inflated root is returned unattached; the pager adds it to its container.
            return rootView;
        }

        /**
         * The pager calls this when the page becomes the current one or stops being current, and
         * it can arrive before onCreateView has run, which is why each engine is checked for null.
         * repeatTTS is stopped only when the page is hidden, while the section-two and
         * section-three engines are stopped on every call, whether the page is being shown or
         * hidden.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (!isVisibleToUser) {   // If we are becoming invisible, then...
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

        @Override
        public void onStop() {
            // The superclass runs first, then any speech this instance started is interrupted. The
            // engines stay allocated, so reading works again after the fragment restarts.
            super.onStop();
            // Only the engine matching this fragment's section is non-null; the checks skip the
            // others.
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
         * Releases what onCreateView started: the running timer and this section's speech engine.
         */
        @Override
        public void onDestroyView() {
            // timerHolder is null when no view with a timer was built, and slot 0 is null until
            // Start has been clicked at least once.
            super.onDestroyView();
            if (timerHolder != null && timerHolder[0] != null) {
                // Cancelling prevents ticks from writing into buttons of a view that no longer
                // exists.
                timerHolder[0].cancel();
            }
            if (repeatTTS != null) {
                // shutdown releases the engine, and nulling it means later onStop or
                // setUserVisibleHint calls skip it. The next onCreateView for the same instance
                // creates a fresh engine.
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
    }


    /**
     * FragmentPagerAdapter keeps each created page in the fragment manager and calls getItem only
     * when no fragment exists yet for a position.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Positions 0 to 3 map to section numbers 1 to 4, for example position 2 yields section 3,
         * matching the cases in onCreateView.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class above).

            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * The count of 4 must match the four cases handled in onCreateView; a larger count would
         * reach the default branch and produce pages with no view.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }

    }
}
