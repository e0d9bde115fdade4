/*
 * Builds a three-page swipeable lesson screen with a bottom banner ad. Each page offers a
 * ten-minute countdown and buttons that speak Spanish words aloud. The activity links a ViewPager
 * to a tab strip and loads the banner. The pager's adapter builds one fragment per page and gives
 * each a section number from 1 to 3. That number decides which layout the fragment inflates, which
 * text-to-speech engine it creates and which timer buttons it binds. Each fragment keeps its timer
 * state in its own button labels, and it releases the timer and engine when its view is destroyed.
 */
package app.android.mobile.intensivo;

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
 * Owns the pager, the adapter and the banner. The ad callbacks change the pager's bottom padding,
 * so page content does not sit under a visible banner and does not leave a gap when the banner is
 * gone.
 */
public class Twenty_Sixth_Lesson extends AppCompatActivity {

    private ListView listview;
    /**
     * Supplies the three page fragments. It is created once in onCreate and handed to the pager
     * before any tab wiring.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;
    /**
     * Banner found in the inflated layout. Its pause, resume and destroy calls below follow the
     * activity lifecycle, so it is only valid between onCreate and onDestroy.
     */
    private AdView mAdView;

    /**
     * Inflates the layout, then sets things up in this order: toolbar, pager with adapter, ad
     * request with its result listener, two-way tab sync, and the floating button. The ad listener
     * reads mViewPager and padding_in_px, so both are assigned before the listener is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twenty__sixth__lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the toolbar from the layout act as this activity's action bar, so menu and title
        // handling go through it.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // With only three pages, a limit of 4 covers every page other than the current one. The
        // pager therefore keeps all three fragment views attached while swiping, and a countdown
        // running on one page keeps updating while another page is shown.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Height reserved under the pager for the banner, in density-independent pixels. It only
        // takes effect once an ad has actually loaded.
        final int padding_in_dp = 50;
        // Converts dp to physical pixels, rounding to nearest by adding 0.5 before the int cast
        // truncates. At density 2.0, 50 × 2.0 + 0.5 = 100.5 gives 100 px. At density 1.5, 75.0 +
        // 0.5 = 75.5 gives 75 px. It is computed once here and captured by the ad listener.
        final int padding_in_px = (int) ((padding_in_dp * getResources().getDisplayMetrics().density) + 0.5f);

        // Initializes the Mobile Ads SDK with the app ID before any ad is requested from the
        // banner.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = (AdView) findViewById(R.id.adView);

        // A default request with no targeting extras; the same request object is used once.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts an asynchronous load. Success or failure is reported through the listener
        // attached on the next line, which is what adjusts visibility and padding.
        mAdView.loadAd(adRequest);
        // The banner's visibility and the pager's padding change together here, so the space
        // reserved for the ad matches whether one is showing.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shows the banner and pads the pager's bottom by the computed pixel height, so
                // the last content on each page stays above the ad.
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Collapses the banner so it takes no layout space, and removes the padding so the
                // pages fill the freed area.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0, 0, 0, 0);
            }
        });

        // Tab strip from the layout. It has no adapter link of its own; the two listeners below
        // keep it and the pager in step.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        // Swiping the pager selects the matching tab.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tapping a tab moves the pager to that page, completing the two-way link with the line
        // above.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Pauses the banner before the activity itself pauses, so ad refresh work stops while the
     * screen is in the background.
     */
    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    /**
     * Resumes the banner only after the activity has resumed, mirroring the order used in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mAdView.resume();
    }

    /**
     * Destroys the banner before the activity is torn down, so the view releases its resources.
     * mAdView must not be used after this call.
     */
    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Fixed three-page adapter. FragmentPagerAdapter keeps the fragments it creates in the
     * fragment manager and reuses them, so getItem is only asked for a page whose fragment does
     * not exist yet.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Maps zero-based pager positions to one-based section numbers: position 0 gives section 1
         * and position 2 gives section 3. The fragment's onCreateView switches on that number to
         * choose its layout.
         */
        @Override
        public Fragment getItem(int position) {

            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Must stay in step with the cases in onCreateView. A count above 3 would create
            // sections no case handles, and those pages would get a null view.
            return 3;
        }
    }

    /**
     * One lesson page. Its section number, stored in the arguments, selects the layout, the speech
     * engine field and the timer buttons it binds. A given instance only runs one switch case, so
     * it fills only its own section's fields and leaves the other sections' fields null.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Bundle key for the section number. Arguments are restored when the framework re-creates
         * a fragment, so the number survives that, unlike a constructor parameter.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Speak buttons, one per word row. All nine are bound in section 1; only the first six are
         * bound in sections 2 and 3.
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
         * Speech engine for section 1. repeatTTSVoca serves section 2 and repeatTTSg serves
         * section 3, and only the engine for this instance's section is ever created.
         */
        TextToSpeech repeatTTS;
        TextToSpeech repeatTTSVoca;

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
        FrameLayout coordinatorLayout1;

        /**
         * Zero-padded minutes and seconds for the countdown display; for example, 5 minutes 3
         * seconds shows as 05:03. FORMAT2 and FORMAT3 hold the same pattern for the other two
         * sections.
         */
        String FORMAT = "%02d:%02d";

        /**
         * Section 1 timer buttons. countTimer's label is the timer state (Start, Pause or Resume),
         * pause shows the remaining time as text, and reset restores 10:00.
         */
        Button pause;
        Button reset;
        Button countTimer;

        RadioGroup rga1;
        RadioGroup rgb1;
        RadioGroup rgc1;
        RadioGroup rgd1;

        /**
         * Section 2 copies of the timer buttons and format. They are looked up by the same view
         * IDs inside the section 2 layout.
         */
        Button pause2;
        Button reset2;
        Button countTimer2;
        String FORMAT2 = "%02d:%02d";
        /**
         * Speech engine for section 3. It is created only when this fragment's section number is
         * 3.
         */
        TextToSpeech repeatTTSg;
        /**
         * Section 3 copies of the timer buttons and format, bound in the third switch case.
         */
        Button pause3;
        Button reset3;
        Button countTimer3;
        String FORMAT3 = "%02d:%02d";

        Button pause4;
        Button reset4;
        Button countTimer4;
        String FORMAT4 = "%02d:%02d";
        /**
         * Holds the one live countdown in a final one-slot array. The anonymous click listeners
         * can then replace the timer object, and onDestroyView can cancel whichever timer is
         * current. The slot is null until the first Start.
         */
        final CountDownTimer[] runningTimer = new CountDownTimer[1];

        /**
         * Factory that stores the section number in the arguments bundle. Because the adapter
         * builds pages only through here, getArguments() in onCreateView holds the number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Builds the page for this fragment's section number. Each case inflates its layout, wires
         * the countdown buttons and creates one text-to-speech engine whose speak buttons read the
         * matching word views. A number outside 1–3 matches no case and returns null.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = null;
            // The section number picks the layout and the field set; each case ends with a break
            // so only one page's wiring runs.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1: {
                    // Inflated without attaching to the container; the pager attaches the returned
                    // view itself.
                    rootView = inflater.inflate(R.layout.fragment_twenty__sixth__lesson, container, false);
                    // Engine creation is asynchronous, and the init callback does no work.
                    // Language and speech rate are set on every click instead of once here.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    // The word views are local and effectively final, so the click listeners
                    // capture them. Each listener reads the view's text when it is clicked, not
                    // when it was attached.
                    TextView voca1 = rootView.findViewById(R.id.spanishWord);

                    TextView voca2 = rootView.findViewById(R.id.spanishWord2);

                    TextView voca3 = rootView.findViewById(R.id.spanishWord3);

                    TextView voca4 = rootView.findViewById(R.id.spanishWord4);
                    TextView voca5 = rootView.findViewById(R.id.spanishWord5);
                    TextView voca6 = rootView.findViewById(R.id.spanishWord6);
                    TextView voca7 = rootView.findViewById(R.id.spanishWord7);
                    TextView voca8 = rootView.findViewById(R.id.spanishWord8);
                    TextView voca9 = rootView.findViewById(R.id.spanishWord9);

                    // English lines paired with each word row. Each one is hidden together with
                    // its word when the word's text is empty.
                    TextView grammar1 = rootView.findViewById(R.id.grammarexEng);
                    TextView grammar2 = rootView.findViewById(R.id.grammarexEng2);
                    TextView grammar3 = rootView.findViewById(R.id.grammarexEng3);
                    TextView grammar4 = rootView.findViewById(R.id.grammarexEng4);
                    TextView grammar5 = rootView.findViewById(R.id.grammarexEng5);
                    TextView grammar6 = rootView.findViewById(R.id.grammarexEng6);
                    TextView grammar7 = rootView.findViewById(R.id.grammarexEng7);
                    TextView grammar8 = rootView.findViewById(R.id.grammarexEng8);
                    TextView grammar9 = rootView.findViewById(R.id.grammarexEng9);

                    // Eight divider views, one for each of rows 1 to 8. Row 9 has none, so its
                    // hiding block further down skips the divider.
                    View line1 = rootView.findViewById(R.id.line01);
                    View line2 = rootView.findViewById(R.id.line02);
                    View line3 = rootView.findViewById(R.id.line03);
                    View line4 = rootView.findViewById(R.id.line04);
                    View line5 = rootView.findViewById(R.id.line05);
                    View line6 = rootView.findViewById(R.id.line06);
                    View line7 = rootView.findViewById(R.id.line07);
                    View line8 = rootView.findViewById(R.id.line08);
                    // The countDown, pauseit and reset IDs exist in each section's layout.
                    // Sections 2 and 3 look them up again in their own inflated views.
                    countTimer = rootView.findViewById(R.id.countDown);
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);
                    // Local alias of the shared slot, so the listener can read the running timer
                    // and replace it with a new one.
                    final CountDownTimer[] counter = runningTimer;
                    // Three-state toggle driven by countTimer's own label. Start begins a fresh
                    // ten-minute count, Pause cancels it and freezes the display, and Resume
                    // starts a new timer from the displayed time. Any other label does nothing, so
                    // these literal strings must match exactly what this code and the layout set.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Start branch: a new 600000 ms timer (10 minutes) that ticks every
                            // 1000 ms replaces whatever is in the slot.
                            if (countTimer.getText().toString().equals("Start")) {
                                counter[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        // Splits the remaining milliseconds into minutes within
                                        // the hour and seconds within the minute. For 425000 ms,
                                        // toMinutes gives 7 and toHours gives 0, so minutes are 7.
                                        // toSeconds gives 425, minus 7 × 60 = 420, so seconds are
                                        // 5. The display reads 07:05.
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // At zero the toggle returns to Start and the display shows
                                    // Done. Done appears only while the label reads Start, and the
                                    // Start branch never parses the display.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }

                                }.start();
                                // The label is set after start(), so the next click takes the
                                // Pause branch.
                                countTimer.setText("Pause");
                            } else if (countTimer.getText().toString().equals("Pause")) {
                                // The display text is the only record of the remaining time, so
                                // pausing depends on it holding mm:ss at this point.
                                String timee = pause.getText().toString();

                                // Writes the frozen time to standard output, which Android
                                // forwards to the system log.
                                System.out.println(timee);

                                // Splits 07:05 into the parts 07 and 05. Text without a colon
                                // would leave a single element, and reading units[1] would throw.
                                String[] units = timee.split(":"); //will break the string up into an array
                                int seconds = Integer.parseInt(units[1]); //second element
                                int minutes = Integer.parseInt(units[0]); //first element


                                // Converts back to milliseconds in int arithmetic before widening
                                // to long. For 07:05, 7 × 60 × 1000 + 5 × 1000 = 425000.
                                // Ten-minute values stay far below the int range.
                                long t = (minutes * 60 * 1000) + seconds*1000; //add up our values

                                System.out.println("Date in milli :: " + t);
                                // Rewrites the display from t. The round trip through milliseconds
                                // gives back the same mm:ss; for example, 425000 returns to 07:05.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(t) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(t)),
                                        TimeUnit.MILLISECONDS.toSeconds(t) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(t))));
                                // Stops the ticks, so the display stays frozen at the value just
                                // read.
                                counter[0].cancel();

                                // The next click takes the Resume branch.
                                countTimer.setText("Resume");

                            } else if (countTimer.getText().toString().equals("Resume")) {
                                // Resume reads the frozen display, so the timer restarts from
                                // whole seconds; any fraction of a second left at the pause is
                                // dropped.
                                String origtimee = pause.getText().toString();

                                System.out.println(origtimee);

                                String[] units = origtimee.split(":"); //will break the string up into an array
                                int seconds = Integer.parseInt(units[1]); //second element
                                int minutes = Integer.parseInt(units[0]); //first element


                                // Same conversion as in the Pause branch: 03:20 becomes 3 × 60000
                                // + 20 × 1000 = 200000 ms.
                                long t = (minutes * 60 * 1000) + seconds*1000; //add up our values

                                System.out.println("Date in milli :: " + t);
                                // A fresh timer for the remaining t milliseconds replaces the
                                // cancelled one in the slot. Its tick and finish behaviour match a
                                // timer started from Start.
                                counter[0] = new CountDownTimer(t, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }

                                }.start();
                                // Back to the running state, so the next click pauses again.
                                countTimer.setText("Pause");
                            }
                        }
                    });//countdown ends

                    // Reset works in any state. While counting or paused it cancels the slot's
                    // timer and sets the label back to Start. In every case the display returns to
                    // 10:00, matching the 600000 ms that Start uses.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Only these two labels guarantee the slot holds a timer, so cancel()
                            // is called only here. With the label at Start the slot may still be
                            // null.
                            if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                counter[0].cancel();
                                pause.setText("10:00");
                            } else {
                                pause.setText("10:00");
                            }
                        }
                    });

                    // Each row below follows the same pattern: find the speak button, hide the
                    // whole row if the word is empty, then attach a click handler that speaks the
                    // word.
                    readfirstVoca = rootView.findViewById(R.id.readfirstcontext1);
                    // Empty word text marks a row the layout does not use. The word, the English
                    // line, the button and the divider are all set GONE, so they take no space.
                    if(voca1.getText().toString().equals("")) {
                        voca1.setVisibility(View.GONE);
                        grammar1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    }
                    // Both branches select Spanish as spoken in Spain at a 0.8 rate and queue the
                    // word. The speaking branch first calls stop(), which discards the engine's
                    // queue. A tap while speech is playing therefore replaces the current word
                    // rather than waiting behind it.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                // A rate of 0.8 is slower than the engine's normal rate of 1.0.
                                repeatTTS.setSpeechRate(.8f);
                                // QUEUE_ADD appends to the queue, but after the stop() above the
                                // queue is empty, so this word plays next.
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(.8f);
                                // When nothing is speaking the queue is empty, so QUEUE_ADD starts
                                // this word at once.
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 2 uses the same hide-and-speak pattern as row 1, with word view voca2
                    // and divider line2.
                    readfirstVoca2 = rootView.findViewById(R.id.readfirstcontext2);
                    if(voca2.getText().toString().equals("")) {
                        voca2.setVisibility(View.GONE);
                        grammar2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                    }
                    // Reads voca2 at click time, so the spoken word is whatever the view holds
                    // then.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 3, tied to voca3, grammar3 and line3.
                    readfirstVoca3 = rootView.findViewById(R.id.readfirstcontext3);
                    if(voca3.getText().toString().equals("")) {
                        voca3.setVisibility(View.GONE);
                        grammar3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line3.setVisibility(View.GONE);
                    }
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 4, tied to voca4, grammar4 and line4.
                    readfirstVoca4 = rootView.findViewById(R.id.readfirstcontext4);
                    if(voca4.getText().toString().equals("")) {
                        voca4.setVisibility(View.GONE);
                        grammar4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line4.setVisibility(View.GONE);
                    }
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 5, tied to voca5, grammar5 and line5.
                    readfirstVoca5 = rootView.findViewById(R.id.readfirstcontext5);
                    if(voca5.getText().toString().equals("")) {
                        voca5.setVisibility(View.GONE);
                        grammar5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line5.setVisibility(View.GONE);
                    }
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 6, tied to voca6, grammar6 and line6.
                    readfirstVoca6 = rootView.findViewById(R.id.readfirstcontext6);
                    if(voca6.getText().toString().equals("")) {
                        voca6.setVisibility(View.GONE);
                        grammar6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line6.setVisibility(View.GONE);
                    }
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 7, tied to voca7, grammar7 and line7.
                    readfirstVoca7 = rootView.findViewById(R.id.readfirstcontext7);
                    if(voca7.getText().toString().equals("")) {
                        voca7.setVisibility(View.GONE);
                        grammar7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line7.setVisibility(View.GONE);
                    }
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Row 8, the last row with a divider.
                    readfirstVoca8 = rootView.findViewById(R.id.readfirstcontext8);
                    if(voca8.getText().toString().equals("")) {
                        voca8.setVisibility(View.GONE);
                        grammar8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        line8.setVisibility(View.GONE);
                    }
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    readfirstVoca9 = rootView.findViewById(R.id.readfirstcontext9);
                    // Row 9 has no divider, so only the word, the English line and the button are
                    // hidden.
                    if(voca9.getText().toString().equals("")) {
                        voca9.setVisibility(View.GONE);
                        grammar9.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);
                    }
                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale spanishLocale = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanishLocale);
                                repeatTTS.setSpeechRate(.8f);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Ends section 1. Without the break, control would fall into section 2 and
                    // inflate its layout over rootView.
                    break;
                }
                // Vocabulary page. The timer is wired like section 1's but through the section 2
                // fields, followed by six speak buttons on repeatTTSVoca. Rows here are not hidden
                // when a word is empty.
                case 2: {
                    rootView = inflater.inflate(R.layout.fragment_lesson_twenty_six_vocab, container, false);

                            // Looked up inside the section 2 layout, which reuses the same timer
                            // view IDs as section 1.
                            countTimer2 = rootView.findViewById(R.id.countDown);
                            pause2 = (Button) rootView.findViewById(R.id.pauseit);
                            reset2 = (Button) rootView.findViewById(R.id.reset);
                            // Same shared slot as in section 1. Because a fragment runs only one
                            // case, this page's timer is the only one that ever occupies it.
                            final CountDownTimer[] counter2 = runningTimer;
                            // Same label-driven Start, Pause and Resume toggle as section 1, using
                            // the section 2 buttons and FORMAT2.
                            countTimer2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (countTimer2.getText().toString().equals("Start")) {
                                        // Fresh 10-minute timer ticking once per second.
                                        counter2[0] = new CountDownTimer(600000, 1000) {

                                            public void onTick(long millisUntilFinished) {
                                                // Minutes and seconds within the remaining time:
                                                // 59000 ms gives 0 and 59, displayed as 00:59.
                                                pause2.setText("" + String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                            }

                                            // At zero: label back to Start, display shows Done.
                                            public void onFinish() {
                                                countTimer2.setText("Start");
                                                pause2.setText("Done");
                                            }

                                        }.start();
                                        countTimer2.setText("Pause");
                                    } else if (countTimer2.getText().toString().equals("Pause")) {
                                        // Pausing parses the current display as mm:ss.
                                        String timee = pause2.getText().toString();

                                        System.out.println(timee);

                                        String[] units = timee.split(":"); //will break the string up into an array
                                        int seconds = Integer.parseInt(units[1]); //second element
                                        int minutes = Integer.parseInt(units[0]); //first element


                                        // For example, 09:59 gives 9 × 60000 + 59000 = 599000 ms.
                                        long t = (minutes * 60 * 1000) + seconds*1000; //add up our values

                                        System.out.println("Date in milli :: " + t);
                                        pause2.setText("" + String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(t) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(t)),
                                                TimeUnit.MILLISECONDS.toSeconds(t) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(t))));
                                        // Freezes the display by stopping this page's timer.
                                        counter2[0].cancel();

                                        countTimer2.setText("Resume");

                                    } else if (countTimer2.getText().toString().equals("Resume")) {
                                        // Resume restarts from the frozen display value.
                                        String origtimee = pause2.getText().toString();

                                        System.out.println(origtimee);

                                        String[] units = origtimee.split(":"); //will break the string up into an array
                                        int seconds = Integer.parseInt(units[1]); //second element
                                        int minutes = Integer.parseInt(units[0]); //first element


                                        long t = (minutes * 60 * 1000) + seconds*1000; //add up our values

                                        System.out.println("Date in milli :: " + t);
                                        // The new timer takes the slot in place of the cancelled
                                        // one.
                                        counter2[0] = new CountDownTimer(t, 1000) {

                                            public void onTick(long millisUntilFinished) {
                                                pause2.setText("" + String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                            }

                                            public void onFinish() {
                                                countTimer2.setText("Start");
                                                pause2.setText("Done");
                                            }

                                        }.start();
                                        countTimer2.setText("Pause");
                                    }
                                }
                            });//countdown ends

                            // Reset for section 2: cancels the timer only when one exists, then
                            // shows 10:00.
                            reset2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // With the label at Start the slot may be empty, so cancel()
                                    // is kept inside this check.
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

                    // Engine for this page, created after the timer wiring. The speak listeners
                    // below reach it through the field, so it is already assigned by the time any
                    // click arrives.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                                @Override
                                public void onInit( int status) {
                                }
                            });

                            // Only six word rows are bound on this page.
                            TextView voca1 = rootView.findViewById(R.id.spanishWord);

                            TextView voca2 = rootView.findViewById(R.id.spanishWord2);

                            TextView voca3 = rootView.findViewById(R.id.spanishWord3);

                            TextView voca4 = rootView.findViewById(R.id.spanishWord4);

                            TextView voca5 = rootView.findViewById(R.id.spanishWord5);

                            TextView voca6 = rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = rootView.findViewById(R.id.readfirstcontext1);
                    // Same stop-then-queue behaviour as section 1, using this page's engine and a
                    // 0.8 rate in Spanish as spoken in Spain.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (repeatTTSVoca.isSpeaking()) {
                                        repeatTTSVoca.stop();
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSVoca.setLanguage(spanishLocale);
                                        repeatTTSVoca.setSpeechRate(.8f);
                                        repeatTTSVoca.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    } else {
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSVoca.setLanguage(spanishLocale);
                                        repeatTTSVoca.setSpeechRate(.8f);
                                        repeatTTSVoca.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    }
                                }
                            });
                    // Row 2 speaks voca2's current text.
                    readfirstVoca2 = rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (repeatTTSVoca.isSpeaking()) {
                                        repeatTTSVoca.stop();
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSVoca.setLanguage(spanishLocale);
                                        repeatTTSVoca.setSpeechRate(.8f);
                                        repeatTTSVoca.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    } else {
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSVoca.setLanguage(spanishLocale);
                                        repeatTTSVoca.setSpeechRate(.8f);
                                        repeatTTSVoca.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    }
                                }
                            });
                    // Row 3 speaks voca3's current text.
                    readfirstVoca3 = rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (repeatTTSVoca.isSpeaking()) {
                                        repeatTTSVoca.stop();
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSVoca.setLanguage(spanishLocale);
                                        repeatTTSVoca.setSpeechRate(.8f);
                                        repeatTTSVoca.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    } else {
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSVoca.setLanguage(spanishLocale);
                                        repeatTTSVoca.setSpeechRate(.8f);
                                        repeatTTSVoca.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    }
                                }
                            });
                    // Row 4 speaks voca4's current text.
                    readfirstVoca4 = rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (repeatTTSVoca.isSpeaking()) {
                                        repeatTTSVoca.stop();
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSVoca.setLanguage(spanishLocale);
                                        repeatTTSVoca.setSpeechRate(.8f);
                                        repeatTTSVoca.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    } else {
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSVoca.setLanguage(spanishLocale);
                                        repeatTTSVoca.setSpeechRate(.8f);
                                        repeatTTSVoca.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    }
                                }
                            });
                    // Row 5 speaks voca5's current text.
                    readfirstVoca5 = rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (repeatTTSVoca.isSpeaking()) {
                                        repeatTTSVoca.stop();
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSVoca.setLanguage(spanishLocale);
                                        repeatTTSVoca.setSpeechRate(.8f);
                                        repeatTTSVoca.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    } else {
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSVoca.setLanguage(spanishLocale);
                                        repeatTTSVoca.setSpeechRate(.8f);
                                        repeatTTSVoca.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    }
                                }
                            });
                    // Row 6, the last row bound on this page.
                    readfirstVoca6 = rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (repeatTTSVoca.isSpeaking()) {
                                        repeatTTSVoca.stop();
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSVoca.setLanguage(spanishLocale);
                                        repeatTTSVoca.setSpeechRate(.8f);
                                        repeatTTSVoca.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    } else {
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSVoca.setLanguage(spanishLocale);
                                        repeatTTSVoca.setSpeechRate(.8f);
                                        repeatTTSVoca.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    }
                                }
                            });

                    // Ends section 2, so the section 3 wiring does not run as well.
                    break;
                }
                // Grammar page. Its wiring matches section 2's but uses the section 3 fields,
                // FORMAT3 and the repeatTTSg engine.
                case 3: {
                    rootView = inflater.inflate(R.layout.fragment_lesson_twenty_six_grammar, container, false);

                            countTimer3 = rootView.findViewById(R.id.countDown);
                            pause3 = (Button) rootView.findViewById(R.id.pauseit);
                            reset3 = (Button) rootView.findViewById(R.id.reset);
                            // The section 3 alias of the same one-slot array, which this instance
                            // uses only for its own timer.
                            final CountDownTimer[] counter3 = runningTimer;
                            // The Start, Pause and Resume toggle keyed on countTimer3's label.
                            countTimer3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (countTimer3.getText().toString().equals("Start")) {
                                        // Start: 600000 ms in 1000 ms ticks, replacing anything in
                                        // the slot.
                                        counter3[0] = new CountDownTimer(600000, 1000) {

                                            public void onTick(long millisUntilFinished) {
                                                pause3.setText("" + String.format(FORMAT3,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                            }

                                            // At zero: label back to Start, display shows Done.
                                            public void onFinish() {
                                                countTimer3.setText("Start");
                                                pause3.setText("Done");
                                            }

                                        }.start();
                                        countTimer3.setText("Pause");
                                    } else if (countTimer3.getText().toString().equals("Pause")) {
                                        // Pause reads the display text, which must be in mm:ss
                                        // form.
                                        String timee = pause3.getText().toString();

                                        System.out.println(timee);

                                        String[] units = timee.split(":"); //will break the string up into an array
                                        int seconds = Integer.parseInt(units[1]); //second element
                                        int minutes = Integer.parseInt(units[0]); //first element


                                        // For example, 00:30 gives 0 + 30 × 1000 = 30000 ms.
                                        long t = (minutes * 60 * 1000) + seconds*1000; //add up our values

                                        System.out.println("Date in milli :: " + t);
                                        pause3.setText("" + String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(t) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(t)),
                                                TimeUnit.MILLISECONDS.toSeconds(t) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(t))));
                                        // Stops ticking, so the frozen text stays on screen.
                                        counter3[0].cancel();

                                        countTimer3.setText("Resume");

                                    } else if (countTimer3.getText().toString().equals("Resume")) {
                                        // Resume parses the frozen display again.
                                        String origtimee = pause3.getText().toString();

                                        System.out.println(origtimee);

                                        String[] units = origtimee.split(":"); //will break the string up into an array
                                        int seconds = Integer.parseInt(units[1]); //second element
                                        int minutes = Integer.parseInt(units[0]); //first element


                                        long t = (minutes * 60 * 1000) + seconds*1000; //add up our values

                                        System.out.println("Date in milli :: " + t);
                                        // A new timer counts down the remaining t milliseconds and
                                        // takes the slot.
                                        counter3[0] = new CountDownTimer(t, 1000) {

                                            public void onTick(long millisUntilFinished) {
                                                pause3.setText("" + String.format(FORMAT3,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                            }

                                            public void onFinish() {
                                                countTimer3.setText("Start");
                                                pause3.setText("Done");
                                            }

                                        }.start();
                                        countTimer3.setText("Pause");
                                    }
                                }
                            });//countdown ends

                            // Reset for section 3: cancels only when running or paused, and always
                            // shows 10:00.
                            reset3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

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
                    // Section 3's engine; the init callback does no work, as on the other pages.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                                @Override
                                public void onInit( int status) {
                                }
                            });

                            // Six word views, captured by the speak listeners below.
                            TextView voca1 = rootView.findViewById(R.id.spanishWord);

                            TextView voca2 = rootView.findViewById(R.id.spanishWord2);

                            TextView voca3 = rootView.findViewById(R.id.spanishWord3);

                            TextView voca4 = rootView.findViewById(R.id.spanishWord4);

                            TextView voca5 = rootView.findViewById(R.id.spanishWord5);

                            TextView voca6 = rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = rootView.findViewById(R.id.readfirstcontext1);
                    // Stops speech already playing, then queues this word on repeatTTSg.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (repeatTTSg.isSpeaking()) {
                                        repeatTTSg.stop();
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSg.setLanguage(spanishLocale);
                                        repeatTTSg.setSpeechRate(.8f);
                                        repeatTTSg.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    } else {
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSg.setLanguage(spanishLocale);
                                        repeatTTSg.setSpeechRate(.8f);
                                        repeatTTSg.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    }
                                }
                            });
                    // Row 2 of the grammar page.
                    readfirstVoca2 = rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (repeatTTSg.isSpeaking()) {
                                        repeatTTSg.stop();
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSg.setLanguage(spanishLocale);
                                        repeatTTSg.setSpeechRate(.8f);
                                        repeatTTSg.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    } else {
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSg.setLanguage(spanishLocale);
                                        repeatTTSg.setSpeechRate(.8f);
                                        repeatTTSg.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    }
                                }
                            });
                    // Row 3 of the grammar page.
                    readfirstVoca3 = rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (repeatTTSg.isSpeaking()) {
                                        repeatTTSg.stop();
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSg.setLanguage(spanishLocale);
                                        repeatTTSg.setSpeechRate(.8f);
                                        repeatTTSg.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    } else {
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSg.setLanguage(spanishLocale);
                                        repeatTTSg.setSpeechRate(.8f);
                                        repeatTTSg.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    }
                                }
                            });
                    // Row 4 of the grammar page.
                    readfirstVoca4 = rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (repeatTTSg.isSpeaking()) {
                                        repeatTTSg.stop();
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSg.setLanguage(spanishLocale);
                                        repeatTTSg.setSpeechRate(.8f);
                                        repeatTTSg.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    } else {
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSg.setLanguage(spanishLocale);
                                        repeatTTSg.setSpeechRate(.8f);
                                        repeatTTSg.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    }
                                }
                            });
                    // Row 5 of the grammar page.
                    readfirstVoca5 = rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (repeatTTSg.isSpeaking()) {
                                        repeatTTSg.stop();
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSg.setLanguage(spanishLocale);
                                        repeatTTSg.setSpeechRate(.8f);
                                        repeatTTSg.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    } else {
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSg.setLanguage(spanishLocale);
                                        repeatTTSg.setSpeechRate(.8f);
                                        repeatTTSg.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    }
                                }
                            });
                    // Row 6, the last row bound on this page.
                    readfirstVoca6 = rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (repeatTTSg.isSpeaking()) {
                                        repeatTTSg.stop();
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSg.setLanguage(spanishLocale);
                                        repeatTTSg.setSpeechRate(.8f);
                                        repeatTTSg.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    } else {
                                        Locale spanishLocale = new Locale("es", "ES");
                                        repeatTTSg.setLanguage(spanishLocale);
                                        repeatTTSg.setSpeechRate(.8f);
                                        repeatTTSg.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                                    }
                                }
                            });
                    // Ends section 3.
                    break;
                }
            }

            // Null only when the section number falls outside 1–3.
            return rootView;
        }

        /**
         * Silences this fragment's engine when the fragment stops. The null checks skip the two
         * engine fields this section never assigns. stop() leaves the engine usable, unlike the
         * shutdown in onDestroyView.
         */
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
         * Releases this page's resources when its view is destroyed. It cancels any running or
         * paused countdown, so ticks no longer write to the old buttons, and shuts the engine
         * down. A later onCreateView for the same fragment creates a new engine and rebinds
         * everything.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // The slot is null if Start was never pressed. Cancelling a timer that is already
            // cancelled or finished has no further effect.
            if (runningTimer[0] != null) {
                runningTimer[0].cancel();
            }
            if (repeatTTS != null) {
                repeatTTS.shutdown();
            }
            if (repeatTTSVoca != null) {
                repeatTTSVoca.shutdown();
            }
            if (repeatTTSg != null) {
                repeatTTSg.shutdown();
            }
        }

        /**
         * The pager calls this as pages are shown and hidden, possibly before onCreateView, hence
         * the null checks. Section 1's engine is stopped only when its page becomes hidden. The
         * section 2 and 3 engines are stopped on every call, whether the page is being shown or
         * hidden.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if(!isVisibleToUser) {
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
}
