/*
 * Shows a lesson as four swipeable, tabbed pages, each built by one fragment whose layout and
 * wiring depend on the section number stored in its arguments. The activity links a ViewPager and
 * a TabLayout in both directions, loads a banner ad, and pads the bottom of the pager only while
 * the ad is showing. It also forwards pause, resume and destroy to the ad view. Sections one to
 * three pair a ten-minute countdown with buttons that read Spanish words aloud through a speech
 * engine owned by that fragment. Section four pairs the same countdown with four radio-button
 * quizzes that recolor their options on selection. Each countdown keeps its state in its button
 * labels, and the fragment cancels its timer and shuts down its engine when its view is destroyed.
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
 * Hosts the pager and the ad. The adapter, the pager and the ad view are kept as fields so that
 * the ad listener and the lifecycle callbacks can still reach them after onCreate returns.
 */
public class ThirdLesson extends AppCompatActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The ad listener reads this field to change the pager's bottom padding, so it must be
     * assigned before loadAd is called, as onCreate does.
     */
    private ViewPager mViewPager;
    /**
     * Assigned in onCreate. onPause, onResume and onDestroy call it without a null check, so they
     * rely on onCreate having reached its findViewById first.
     */
    private AdView mAdView;

    /**
     * Builds the screen in dependency order: layout and toolbar first, then the pager and adapter,
     * then the ad (whose listener touches the pager), then the link between tabs and pages.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById here, because each lookup searches the view tree this
        // call inflates.
        setContentView(R.layout.activity_third_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // There are only four pages, so a limit of four keeps every page within range of whichever
        // page is selected. All four fragment views are therefore created up front and none is
        // dropped by swiping, which keeps every section's timer and speech engine alive while the
        // pager is shown.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Converts 50 dp to pixels. Adding 0.5 before the int cast rounds to the nearest pixel:
        // density 2.0 gives 100.5, stored as 100, and density 1.5 gives 75.5, stored as 75. Both
        // values are final so the anonymous ad listener below can capture them.
        final float scale = getResources().getDisplayMetrics().density;
        final int padding_in_px = (int) (50 * scale + 0.5f);

        // Initializes the ads SDK before the first request is built and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);

        // A request with no options set on the builder, so it uses the builder's defaults.
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        // The listener is attached just after loadAd. The load runs in the background and reports
        // back later, so the callbacks still arrive here. Each callback sets the ad's visibility
        // and the pager's padding together, so the padding follows whether the banner is shown.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                // On success the banner becomes visible and the pager reserves padding_in_px at
                // its bottom, for example 100 px at density 2.0, so the last page content is not
                // drawn under the banner.
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode);
                // On failure the banner is set to GONE rather than INVISIBLE, so it takes no
                // space. The padding is cleared, giving the pager its full height again.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0, 0, 0, 0);
            }
        });

        // The two listeners keep tabs and pages in step in both directions: swiping changes the
        // selected tab, and tapping a tab moves the pager. A tab index maps straight to a page
        // index.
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
     * Pauses the ad before the activity's own pause runs, the reverse of the order used in
     * onResume.
     */
    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    /**
     * Resumes the ad only after the activity has resumed, mirroring the order in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mAdView.resume();
    }

    /**
     * Releases the ad view before the activity is torn down. Nothing may use mAdView after this
     * call.
     */
    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Maps pager positions to fragments. It keeps no state of its own, so a fragment learns its
     * section only through newInstance.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Pager positions start at 0 and sections at 1, so position 0 builds section 1 and
         * position 3 builds section 4. FragmentPagerAdapter calls this only when its fragment
         * manager has no fragment for that position yet, so a restored fragment keeps the
         * arguments it was first given.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * Must match the cases in onCreateView. A fifth position would produce section 5, which no
         * case handles, and that page would get no view.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }
    }

    /**
     * One fragment class serves all four sections. The section number in an instance's arguments
     * decides which layout, timer fields and speech engine it fills, so in any given instance most
     * of the fields below stay null.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * The framework recreates fragments through this public no-argument constructor and then
         * restores their arguments. That is why the section number travels in the Bundle rather
         * than in a constructor parameter.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The section number is stored in the arguments Bundle, which survives the fragment
            // being recreated. onCreateView reads it back under the same ARG_SECTION_NUMBER key.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Section 1's timer controls. countTimer holds the Start, Pause or Resume state in its
         * label, pause shows the remaining time, and reset puts the display back to ten minutes.
         */
        Button countTimer;
        Button pause;
        Button reset;
        /**
         * Two zero-padded integers joined by a colon, so 9 and 5 become "09:05". The Pause and
         * Resume handlers parse this same shape back with split(":"), so changing the format means
         * changing that parsing too.
         */
        String FORMAT = "%02d:%02d";
        /**
         * Section 1's speech engine. It is created in onCreateView and shut down in onDestroyView,
         * so it is null before creation and after shutdown; every stop call checks for that.
         */
        TextToSpeech repeatTTS;
        /**
         * The read buttons are reused as fields by sections 1 to 3. Each instance stores only the
         * buttons of its own section.
         */
        Button readfirstVoca;

        /**
         * Section 2's copies of the timer controls, kept apart from section 1's so each section's
         * listeners refer only to its own views.
         */
        Button countTimer2;
        Button pause2;
        Button reset2;
        String FORMAT2 = "%02d:%02d";
        /**
         * Speech engine created only when the section is 2. It is null in every other instance.
         */
        TextToSpeech repeatTTSVoca;
        Button readfirstVoca2;

        /**
         * Section 3's copies of the timer controls.
         */
        Button countTimer3;
        Button pause3;
        Button reset3;
        String FORMAT3 = "%02d:%02d";
        /**
         * Speech engine created only when the section is 3.
         */
        TextToSpeech repeatTTSg;
        // The timer slot of the one section this instance builds, cancelled with its view.
        CountDownTimer[] timerSlot;
        Button readfirstVoca3;

        /**
         * Section 4's timer controls. This section has no speech engine and no read buttons.
         */
        Button countTimer4;
        Button pause4;
        Button reset4;
        String FORMAT4 = "%02d:%02d";
        Button readfirstVoca4;

        /**
         * readfirstVoca5 and readfirstVoca6 are filled by sections 1 to 3. readfirstVoca7 and
         * readfirstVoca8 are set only by section 1, whose layout has eight word rows.
         */
        Button readfirstVoca5;
        Button readfirstVoca6;
        Button readfirstVoca7;
        Button readfirstVoca8;

        /**
         * Options of the four quiz groups wired in section 4. The listeners compare checked ids so
         * that ra1 to ra4 belong to rga1, rb1 to rb4 to rgb1, rc1 to rc4 to rgc1, and rd1 to rd4
         * to rgd1.
         */
        RadioButton ra1, ra2, ra3, ra4;
        RadioButton rb1, rb2, rb3, rb4;
        RadioButton rc1, rc2, rc3, rc4;
        RadioButton rd1, rd2, rd3, rd4;

        RadioGroup rga1, rgb1, rgc1, rgd1;
        FrameLayout coordinatorLayout1;

        /**
         * Inflates the layout of the section named in the arguments, finds that section's views
         * inside the inflated tree, and attaches listeners that capture them. The ids countDown,
         * pauseit, reset and spanishWord appear in several layouts, but each lookup is made on
         * rootView, so it resolves within that section's own layout. Only sections 1 to 3 create a
         * speech engine here, and every section stores its timer slot in timerSlot for
         * onDestroyView.
         */
        @Override
        public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // Stays null if the section number matches no case, and the method then returns null,
            // meaning the page has no view.
            View rootView = null;
            // getArguments() is non-null only because every instance is built through newInstance.
            // An instance made with the bare constructor would have no arguments here.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {

                // This case has its own braces because it declares voca1 to voca8 as locals. All
                // cases share one switch scope, so without the braces case 2's voca7 and voca8
                // would clash with these.
                case 1: {
                    rootView = inflater.inflate(R.layout.fragment_third_lesson, container, false);

                    // The engine connects in the background and onInit is empty, so readiness is
                    // not tracked here. The read buttons simply call speak whenever they are
                    // tapped.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });
                    // The word views are final so the click listeners below can capture them. Each
                    // read button speaks the text of its matching word view as it stands at the
                    // moment of the tap.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    // The translation views are used in this method only to hide rows whose word
                    // is empty.
                    final TextView vocaEng = (TextView) rootView.findViewById(R.id.grammarexEng);
                    final TextView vocaEng2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    final TextView vocaEng3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    final TextView vocaEng4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    final TextView vocaEng5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    final TextView vocaEng6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    final TextView vocaEng7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    final TextView vocaEng8 = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    // Seven divider lines serve eight rows. Line n is hidden together with row n,
                    // and row 8 has no divider, so its hide block hides three views instead of
                    // four.
                    final View line1 = (View) rootView.findViewById(R.id.line01);
                    final View line2 = (View) rootView.findViewById(R.id.line02);
                    final View line3 = (View) rootView.findViewById(R.id.line03);
                    final View line4 = (View) rootView.findViewById(R.id.line04);
                    final View line5 = (View) rootView.findViewById(R.id.line05);
                    final View line6 = (View) rootView.findViewById(R.id.line06);
                    final View line7 = (View) rootView.findViewById(R.id.line07);

                    // The three timer buttons. The text of countTimer is the timer's whole state
                    // machine, and the text of pause is the only record of the remaining time
                    // while the timer is paused.
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);

                    // A one-element array lets the anonymous listeners swap in a new timer:
                    // captured locals must be effectively final, but the slot inside the array can
                    // change. Assigning the array to timerSlot lets onDestroyView cancel whichever
                    // timer is current.
                    final CountDownTimer[] counter = {null};
                    timerSlot = counter;
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Label comparisons are exact and case-sensitive, so the layout must
                            // start countDown as "Start"; any other label matches no branch and
                            // the tap does nothing. The branches cycle from Start to Pause, from
                            // Pause to Resume, and from Resume back to Pause.
                            if (countTimer.getText().toString().equals("Start")) {

                                // 10 × 60 × 1000 = 600,000 ms, which is ten minutes. The product
                                // fits in an int before it is widened to long.
                                long serverTime = 10 * 60 * 1000;
                                // Ticks every 1000 ms. A new timer is built on every Start because
                                // start() always runs the full duration a CountDownTimer was built
                                // with.
                                counter[0] = new CountDownTimer(serverTime, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        // Shows minutes modulo 60 and seconds modulo 60 of the
                                        // remaining time. For 545,300 ms: toMinutes gives 9 and
                                        // toHours gives 0, so 9 minutes; toSeconds gives 545 and
                                        // 545 − 540 = 5 seconds; the label reads "09:05".
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                                    }

                                    // On expiry the cycle returns to Start and the display reads
                                    // "Done". The next Start builds a fresh ten-minute timer and
                                    // does not parse this text.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };

                                // The label flips to "Pause" only after the timer has started, so
                                // the next tap takes the Pause branch.
                                counter[0].start();
                                countTimer.setText("Pause");
                            } else if (countTimer.getText().toString().equals("Pause")) {

                                // the pause button shows the remaining time as "mm:ss"
                                String time = pause.getText().toString();
                                System.out.println(time);
                                // The remaining time is read back from the display, not from the
                                // timer. The display must therefore hold two colon-separated
                                // integers, because any other text makes parseInt throw
                                // NumberFormatException.
                                String[] values = time.split(":");
                                int hours = Integer.parseInt(values[0]);
                                int minutes = Integer.parseInt(values[1]);

                                // The first field is counted in units of 60,000 ms and the second
                                // in units of 1,000 ms, so "09:05" gives 9 × 60,000 + 5 × 1,000 =
                                // 545,000. The shown text holds only whole seconds, so the paused
                                // value carries no fraction of a second.
                                long event_time_millisec = hours * 60000 + minutes * 1000;
                                System.out.println("Date in milli :: " + event_time_millisec);

                                // Writes the parsed value back in mm:ss form. For example, 545,000
                                // ms comes back as "09:05", the text that Resume will parse.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(event_time_millisec) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(event_time_millisec)),
                                        TimeUnit.MILLISECONDS.toSeconds(event_time_millisec) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(event_time_millisec))));

                                // Cancels the running timer so no more ticks change the display.
                                // From here until Resume, the remaining time exists only in the
                                // pause button's text.
                                counter[0].cancel();
                                countTimer.setText("Resume");


                            } else if (countTimer.getText().toString().equals("Resume")) {


                                // Resume parses the display that the Pause branch froze, using the
                                // same split and the same arithmetic.
                                String time = pause.getText().toString();
                                System.out.println(time);
                                String[] values = time.split(":");
                                int hours = Integer.parseInt(values[0]);
                                int minutes = Integer.parseInt(values[1]);

                                long event_time_millisec = hours * 60000 + minutes * 1000;
                                System.out.println("Date in milli :: " + event_time_millisec);

                                // Builds a timer for the remaining time only. From "09:05" that is
                                // 545,000 ms, so this timer expires 545 seconds after it starts
                                // and then shows "Done" like a full run.
                                counter[0] = new CountDownTimer(event_time_millisec, 1000) {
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
                                // The label returns to "Pause", so the pause and resume cycle can
                                // repeat any number of times.
                                counter[0].start();
                                countTimer.setText("Pause");
                            }
                        }

                    });

                    // Reset always puts "10:00" on the display. Only in the Pause or Resume state
                    // does it also cancel the timer and return the label to Start. In both of
                    // those states counter[0] is non-null, because both can be reached only after
                    // a Start has built a timer.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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

                    // Each of the eight rows follows the same pattern: find the read button, hide
                    // the row if its word is empty, then wire the button to speak that word.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // The check runs once, at creation, against the text the layout supplies. A
                    // row with an empty word loses its word, translation, button and divider, all
                    // set to GONE so they take no space.
                    if(voca1.getText().toString().equals("")) {
                        voca1.setVisibility(View.GONE);
                        vocaEng.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    }

                    // Both branches set the Spanish of Spain locale and a speech rate of 0.8,
                    // below the normal 1.0, then queue this row's word. If the engine is already
                    // speaking, stop() first discards the current and queued speech, so QUEUE_ADD
                    // then plays the new word at once. A tap therefore replaces whatever is being
                    // read.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca1.getText().toString(), repeatTTS.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca1.getText().toString(), repeatTTS.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 2 follows the same pattern, using spanishWord2, grammarexEng2 and
                    // line02.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    if(voca2.getText().toString().equals("")) {
                        voca2.setVisibility(View.GONE);
                        vocaEng2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                    }

                    // Speaks row 2's word through the same engine as row 1, so tapping this row
                    // cuts off row 1's speech.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca2.getText().toString(), repeatTTS.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca2.getText().toString(), repeatTTS.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 3 uses spanishWord3, grammarexEng3 and line03.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    if(voca3.getText().toString().equals("")) {
                        voca3.setVisibility(View.GONE);
                        vocaEng3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line3.setVisibility(View.GONE);
                    }

                    // Speaks row 3's word, stopping any speech in progress first, at the same
                    // locale and rate as the other rows.
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca3.getText().toString(), repeatTTS.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca3.getText().toString(), repeatTTS.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 4 uses spanishWord4, grammarexEng4 and line04.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    if(voca4.getText().toString().equals("")) {
                        voca4.setVisibility(View.GONE);
                        vocaEng4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line4.setVisibility(View.GONE);
                    }

                    // Speaks row 4's word through the shared section 1 engine.
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca4.getText().toString(), repeatTTS.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca4.getText().toString(), repeatTTS.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 5 uses spanishWord5, grammarexEng5 and line05.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);

                    if(voca5.getText().toString().equals("")) {
                        voca5.setVisibility(View.GONE);
                        vocaEng5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line5.setVisibility(View.GONE);
                    }
                    // Speaks row 5's word. The locale and rate are set again on every tap, so each
                    // row sounds the same whatever was spoken before.
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca5.getText().toString(), repeatTTS.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca5.getText().toString(), repeatTTS.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 6 uses spanishWord6, grammarexEng6 and line06.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);

                    if(voca6.getText().toString().equals("")) {
                        voca6.setVisibility(View.GONE);
                        vocaEng6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line6.setVisibility(View.GONE);
                    }
                    // Speaks row 6's word through the shared engine.
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca6.getText().toString(), repeatTTS.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca6.getText().toString(), repeatTTS.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 7 uses spanishWord7, grammarexEng7 and line07, the last divider.
                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);
                    if(voca7.getText().toString().equals("")) {
                        voca7.setVisibility(View.GONE);
                        vocaEng7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line7.setVisibility(View.GONE);
                    }

                    // Speaks row 7's word through the shared engine.
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca7.getText().toString(), repeatTTS.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca7.getText().toString(), repeatTTS.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 8 has no divider, so an empty word hides only the word, its translation
                    // and its button.
                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);
                    if(voca8.getText().toString().equals("")) {
                        voca8.setVisibility(View.GONE);
                        vocaEng8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                    }

                    // Speaks row 8's word, the last row of section 1.
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca8.getText().toString(), repeatTTS.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTS.setLanguage(locale);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca8.getText().toString(), repeatTTS.QUEUE_ADD, null);
                            }
                        }
                    });

                    break;
                }

                // This case has no braces. Its locals, such as counter2 and voca7 to voca12,
                // remain in scope through cases 3 and 4 but are used only here.
                case 2:
                    // The vocabulary layout uses the same timer ids as section 1; they are found
                    // within this tree.
                    rootView = inflater.inflate(R.layout.fragment_third_lesson_vocab, container, false);
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);
                    // Section 2's own timer slot, shared with onDestroyView through timerSlot just
                    // as in section 1.
                    final CountDownTimer[] counter2 = {null};
                    timerSlot = counter2;
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Same three-label cycle as section 1, acting on countTimer2 and
                            // pause2.
                            if (countTimer2.getText().toString().equals("Start")) {

                                // A full run is again 600,000 ms.
                                long serverTime = 10 * 60 * 1000;
                                counter2[0] = new CountDownTimer(serverTime, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        // For 61,500 ms: 1 minute, and 61 − 60 = 1 second, shown
                                        // as "01:01".
                                        pause2.setText("" + String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // On expiry the label returns to Start and the display reads
                                    // "Done".
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };

                                counter2[0].start();
                                countTimer2.setText("Pause");
                            } else if (countTimer2.getText().toString().equals("Pause")) {

                                // Parsing "01:01" gives 1 × 60,000 + 1 × 1,000 = 61,000 ms. Text
                                // that is not two integers makes parseInt throw.
                                String time = pause2.getText().toString();
                                System.out.println(time);
                                String[] values = time.split(":");
                                int hours = Integer.parseInt(values[0]);
                                int minutes = Integer.parseInt(values[1]);

                                long event_time_millisec = hours * 60000 + minutes * 1000;
                                System.out.println("Date in milli :: " + event_time_millisec);

                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(event_time_millisec) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(event_time_millisec)),
                                        TimeUnit.MILLISECONDS.toSeconds(event_time_millisec) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(event_time_millisec))));

                                // After the cancel, no tick changes pause2, so its text holds the
                                // paused time.
                                counter2[0].cancel();
                                countTimer2.setText("Resume");


                            } else if (countTimer2.getText().toString().equals("Resume")) {


                                String time = pause2.getText().toString();
                                System.out.println(time);
                                String[] values = time.split(":");
                                int hours = Integer.parseInt(values[0]);
                                int minutes = Integer.parseInt(values[1]);

                                long event_time_millisec = hours * 60000 + minutes * 1000;
                                System.out.println("Date in milli :: " + event_time_millisec);

                                // Continues from the parsed time. From "01:01" the new timer runs
                                // for 61 seconds.
                                counter2[0] = new CountDownTimer(event_time_millisec, 1000) {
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

                    // Cancels only from Pause or Resume, where counter2[0] is always set, and
                    // always restores the display to "10:00".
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

                    // Section 2's engine. The read listeners below fire only after onCreateView
                    // returns, so the engine exists before any tap can reach it.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    // Here voca7 to voca12 map to spanishWord to spanishWord6 of the vocabulary
                    // layout. Section 2 has six rows and does not hide any of them, even when
                    // empty.
                    final TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca9 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca10 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca11 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca12 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);

                    // Same tap behaviour as section 1, but through repeatTTSVoca, so stop() here
                    // acts only on section 2's engine.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca7.getText().toString(), repeatTTSVoca.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca7.getText().toString(), repeatTTSVoca.QUEUE_ADD, null);
                            }
                        }
                    });
                    // The second button reads spanishWord2 through voca8.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca8.getText().toString(), repeatTTSVoca.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca8.getText().toString(), repeatTTSVoca.QUEUE_ADD, null);
                            }
                        }
                    });
                    // The third button reads spanishWord3 through voca9.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca9.getText().toString(), repeatTTSVoca.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca9.getText().toString(), repeatTTSVoca.QUEUE_ADD, null);
                            }
                        }
                    });
                    // The fourth button reads spanishWord4 through voca10.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca10.getText().toString(), repeatTTSVoca.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca10.getText().toString(), repeatTTSVoca.QUEUE_ADD, null);
                            }
                        }
                    });
                    // The fifth button reads spanishWord5 through voca11.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca11.getText().toString(), repeatTTSVoca.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca11.getText().toString(), repeatTTSVoca.QUEUE_ADD, null);
                            }
                        }
                    });
                    // The sixth button reads spanishWord6 through voca12, the last row of this
                    // section.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca12.getText().toString(), repeatTTSVoca.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locale);
                                repeatTTSVoca.setSpeechRate(0.8f);
                                repeatTTSVoca.speak(voca12.getText().toString(), repeatTTSVoca.QUEUE_ADD, null);
                            }
                        }
                    });
                    break;

                case 3:

                    // The grammar layout, again with the shared timer and word ids resolved within
                    // this tree.
                    rootView = inflater.inflate(R.layout.fragment_third_lesson_grammar, container, false);
                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);
                    // Section 3's timer slot, handed to onDestroyView through timerSlot.
                    final CountDownTimer[] counter3 = {null};
                    timerSlot = counter3;
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Same three-label cycle, acting on countTimer3 and pause3.
                            if (countTimer3.getText().toString().equals("Start")) {

                                long serverTime = 10 * 60 * 1000;
                                counter3[0] = new CountDownTimer(serverTime, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        // For 599,999 ms: 9 minutes, and 599 − 540 = 59 seconds,
                                        // shown as "09:59".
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
                            } else if (countTimer3.getText().toString().equals("Pause")) {

                                // Parsing "09:59" gives 9 × 60,000 + 59 × 1,000 = 599,000 ms.
                                String time = pause3.getText().toString();
                                System.out.println(time);
                                String[] values = time.split(":");
                                int hours = Integer.parseInt(values[0]);
                                int minutes = Integer.parseInt(values[1]);

                                long event_time_millisec = hours * 60000 + minutes * 1000;
                                System.out.println("Date in milli :: " + event_time_millisec);

                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(event_time_millisec) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(event_time_millisec)),
                                        TimeUnit.MILLISECONDS.toSeconds(event_time_millisec) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(event_time_millisec))));

                                counter3[0].cancel();
                                countTimer3.setText("Resume");


                            } else if (countTimer3.getText().toString().equals("Resume")) {


                                String time = pause3.getText().toString();
                                System.out.println(time);
                                String[] values = time.split(":");
                                int hours = Integer.parseInt(values[0]);
                                int minutes = Integer.parseInt(values[1]);

                                long event_time_millisec = hours * 60000 + minutes * 1000;
                                System.out.println("Date in milli :: " + event_time_millisec);

                                // Continues from the parsed time, 599,000 ms in the example above.
                                counter3[0] = new CountDownTimer(event_time_millisec, 1000) {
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

                    // Same reset rule as the other sections: "10:00" always, and a cancel only
                    // when a timer has been built.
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

                    // Section 3's engine, used only by the six read buttons below.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });

                    // voca13 to voca18 map to spanishWord to spanishWord6 of the grammar layout.
                    // No row is hidden when empty.
                    final TextView voca13 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca14 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca15 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca16 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca17 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca18 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);

                    // Same tap behaviour as the other sections, through repeatTTSg.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca13.getText().toString(), repeatTTSg.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca13.getText().toString(), repeatTTSg.QUEUE_ADD, null);
                            }
                        }
                    });
                    // The second button reads voca14.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca14.getText().toString(), repeatTTSg.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca14.getText().toString(), repeatTTSg.QUEUE_ADD, null);
                            }
                        }
                    });
                    // The third button reads voca15.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca15.getText().toString(), repeatTTSg.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca15.getText().toString(), repeatTTSg.QUEUE_ADD, null);
                            }
                        }
                    });
                    // The fourth button reads voca16.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca16.getText().toString(), repeatTTSg.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca16.getText().toString(), repeatTTSg.QUEUE_ADD, null);
                            }
                        }
                    });
                    // The fifth button reads voca17.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca17.getText().toString(), repeatTTSg.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca17.getText().toString(), repeatTTSg.QUEUE_ADD, null);
                            }
                        }
                    });
                    // The sixth button reads voca18.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca18.getText().toString(), repeatTTSg.QUEUE_ADD, null);
                            } else {
                                Locale locale = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locale);
                                repeatTTSg.setSpeechRate(0.8f);
                                repeatTTSg.speak(voca18.getText().toString(), repeatTTSg.QUEUE_ADD, null);
                            }
                        }
                    });
                    break;
                case 4:
                    // The practice layout: a timer plus four radio groups, with no read buttons or
                    // speech engine.
                    rootView = inflater.inflate(R.layout.fragment_third_lesson_practice, container, false);
                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);
                    // The listeners and onDestroyView both use index 0 of this array as the timer
                    // slot.
                    final CountDownTimer[] counter4 = {null, null, null};
                    timerSlot = counter4;
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Same three-label cycle, acting on countTimer4 and pause4.
                            if (countTimer4.getText().toString().equals("Start")) {

                                long serverTime = 10 * 60 * 1000;
                                counter4[0] = new CountDownTimer(serverTime, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        // For 4,200 ms: 0 minutes and 4 seconds, shown as "00:04".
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
                            } else if (countTimer4.getText().toString().equals("Pause")) {

                                // Parsing "00:04" gives 0 × 60,000 + 4 × 1,000 = 4,000 ms.
                                String time = pause4.getText().toString();
                                System.out.println(time);
                                String[] values = time.split(":");
                                int hours = Integer.parseInt(values[0]);
                                int minutes = Integer.parseInt(values[1]);

                                long event_time_millisec = hours * 60000 + minutes * 1000;
                                System.out.println("Date in milli :: " + event_time_millisec);

                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(event_time_millisec) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(event_time_millisec)),
                                        TimeUnit.MILLISECONDS.toSeconds(event_time_millisec) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(event_time_millisec))));

                                counter4[0].cancel();
                                countTimer4.setText("Resume");


                            } else if (countTimer4.getText().toString().equals("Resume")) {


                                String time = pause4.getText().toString();
                                System.out.println(time);
                                String[] values = time.split(":");
                                int hours = Integer.parseInt(values[0]);
                                int minutes = Integer.parseInt(values[1]);

                                long event_time_millisec = hours * 60000 + minutes * 1000;
                                System.out.println("Date in milli :: " + event_time_millisec);

                                // Continues from the parsed time. From "00:04" the timer finishes
                                // four seconds later and shows "Done".
                                counter4[0] = new CountDownTimer(event_time_millisec, 1000) {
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

                    // Restores "10:00". The label goes back to Start and the timer is cancelled
                    // only when a timer has been built.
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

                    // The option labels are set here in code, replacing whatever text the layout
                    // gives these buttons.
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);

                    ra1.setText(Html.fromHtml("tienes"));

                    ra2.setText(Html.fromHtml("tengo"));
                    ra3.setText(Html.fromHtml("tienen"));

                    ra4.setText(Html.fromHtml("tiene"));

                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);
                    // On each check, the chosen option is recolored and the other three go back to
                    // #777777, so one option in the group is highlighted. In this group only ra2
                    // is highlighted with #4285f4; ra1, ra3 and ra4 get #cc0000. A checkedId of
                    // -1, sent when the group is cleared, matches no branch and leaves the colors
                    // unchanged.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()

                    {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {

                            // checkedId is the view id of the checked button, so the comparison is
                            // against each option's getId().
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

                            }else if (checkedId == ra4.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }
                    });

                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);

                    rb1.setText(Html.fromHtml("tenéis"));

                    rb2.setText(Html.fromHtml("tengo"));
                    rb3.setText(Html.fromHtml("tiene"));

                    rb4.setText(Html.fromHtml("tienes"));

                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);
                    // In this group rb3 alone gets #4285f4, and the other options get #cc0000. For
                    // example, checking rb3 after rb1 turns rb3 #4285f4 and returns rb1 to
                    // #777777.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()

                    {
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

                            }else if (checkedId == rb4.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }
                    });

                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);

                    rc1.setText(Html.fromHtml("tenemos"));

                    rc2.setText(Html.fromHtml("tenéis"));
                    rc3.setText(Html.fromHtml("tengo"));

                    rc4.setText(Html.fromHtml("tienes"));

                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);
                    // In this group rc1 alone gets #4285f4, and rc2, rc3 and rc4 get #cc0000.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()

                    {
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

                            } else if (checkedId == rc3.getId()) {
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

                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);

                    rd1.setText(Html.fromHtml("tenemos"));

                    rd2.setText(Html.fromHtml("tienen"));
                    rd3.setText(Html.fromHtml("tenéis"));

                    rd4.setText(Html.fromHtml("tienes"));

                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);
                    // In this group rd2 alone gets #4285f4, and rd1, rd3 and rd4 get #cc0000.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()

                    {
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

                            }else if (checkedId == rd4.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }
                    });

                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);


                    break;
            }

            // Returned unattached, because inflate was called with attachToRoot false; the pager
            // adds the view to its container itself.
            return rootView;
        }

        /**
         * Cancelling the timer here stops ticks from writing to buttons that are being discarded.
         * Each engine is set to null after shutdown, so onStop and setUserVisibleHint skip it and
         * a later onCreateView creates a fresh one.
         */
        @Override
        public void onDestroyView() {
            // Each engine is created with this page's view, so it is shut down with it.
            super.onDestroyView();
            // timerSlot is null if no case ran, and its slot is null until the first Start, so
            // both checks are needed before cancel.
            if (timerSlot != null && timerSlot[0] != null) {
                timerSlot[0].cancel();
            }
            if (repeatTTS != null) {
                // Each instance creates at most one of the three engines, because its section
                // number never changes, so at most one of these blocks does any work.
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
         * Stops any speech in progress when the fragment stops, for example when the activity
         * leaves the screen. The engine is kept so reading works again after a restart; shutdown
         * is left to onDestroyView.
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
         * The pager calls this as pages change, possibly before onCreateView has run, which is why
         * every engine is null-checked. When this page leaves view, section 1's engine is stopped.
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

}
