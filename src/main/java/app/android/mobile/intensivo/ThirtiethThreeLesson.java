/*
 * Shows one lesson as four swipeable tabs under a banner ad. Each tab is a fragment that builds
 * its layout from a 1-based section number, and the ad's load result sets both the ad's visibility
 * and the pager's bottom padding. Every section has a ten-minute countdown: the start button's
 * label holds the state (Start, Pause, Resume), and the remaining time is mm:ss text on a second
 * button, which pause and resume parse back into milliseconds. Sections 1 to 3 also speak their
 * words in Spanish through a per-section text-to-speech engine, and section 4 colors the option
 * picked in each of four radio groups. The fragment stops speech when hidden or stopped, and when
 * its view goes it cancels its timer and shuts its engine down; the activity passes pause, resume
 * and destroy on to the ad view.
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
 * Activity that sets up the toolbar, the four-page pager with its tab strip, and the banner ad.
 * All page content is built by PlaceholderFragment. The activity keeps the ad and the pager in
 * fields because listeners and lifecycle callbacks reach them after onCreate has returned.
 */
public class ThirtiethThreeLesson extends AppCompatActivity {

    /**
     * Created in onCreate and handed to the pager; the fragments it creates are added to the
     * support fragment manager, which keeps them.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * The banner found in onCreate. The ad listener, onPause, onResume and onDestroy all act on
     * this one instance, so it has to be assigned before any of them runs.
     */
    private AdView mAdView;
    /**
     * Kept as a field so the ad listener can change the pager's bottom padding after onCreate has
     * finished.
     */
    private ViewPager mViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content layout has to provide the toolbar, container, adView, tabs and fab ids
        // looked up below; findViewById returns null for an id it does not find.
        setContentView(R.layout.activity_thirtieth_three_lesson);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // With exactly four pages, a limit of 4 keeps every other page attached however far the
        // user swipes. No page's view is destroyed by paging, so its running timer and speech
        // engine survive tab changes. A smaller limit would let onDestroyView cancel the timers of
        // pages that scroll out of range.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // density is the screen's pixels-per-dp factor. It is captured in a final local so the ad
        // listener can use the derived padding later.
        final float scale = getResources().getDisplayMetrics().density;
        // Converts 50 dp to pixels, rounding to the nearest pixel. At density 2.0 this gives
        // (int)(100 + 0.5) = 100 px, at 1.5 it gives (int)75.5 = 75 px, and at 2.625 it gives
        // (int)131.75 = 131 px. This is the height kept free under the pages while an ad is shown.
        final int padding_in_px = (int) (50 * scale + 0.5f);

        // Initializes the mobile ads SDK with the app's id before the banner makes its first
        // request; the id string is passed through unchanged.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        // A request built with no extras, so the banner asks for an ad with the SDK's default
        // settings.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The listener keeps two things in step: the banner's visibility and the pager's bottom
        // padding. Each callback sets both, so the layout always matches whichever load result
        // came last.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Showing the banner and padding the pager by the 50 dp value at the same time
                // keeps the last rows of each page from sitting under the ad.
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0,0,0,padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // GONE, unlike INVISIBLE, gives the banner's space back to the layout. Zero
                // padding lets the pages reach the bottom edge again and undoes any padding an
                // earlier onAdLoaded applied.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0,0,0,0);
            }
        });

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // One listener for each direction: swiping the pager moves the tab indicator, and tapping
        // a tab moves the pager. Both are needed to keep the strip and the pages on the same
        // section.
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
        // The banner is paused before the activity's own onPause, and onResume resumes it only
        // after super.onResume. It therefore runs only while the activity is in the resumed state.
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
        // The banner is destroyed before super.onDestroy, while the activity is still intact;
        // nothing in this class uses mAdView after this call.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Fixed four-page adapter. Each position gets a fresh PlaceholderFragment that carries its
     * section number in its arguments, so the pages differ only by that number.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Called for a position that has no fragment yet. Position 0 to 3 becomes section 1 to 4,
         * which matches the case labels in onCreateView. With a higher count, section 5 would
         * reach no case and get a null view.
         */
        @Override
        public Fragment getItem(int position) {

            return ThirtiethThreeLesson.PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * Has to agree with the section numbers onCreateView handles and with the pager's
         * offscreen limit of 4 set in onCreate.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }
    }

    /**
     * One lesson page whose layout, timer and speech engine depend on the section number in its
     * arguments. Every field belongs to the instance, so the four pages run separate timers and
     * engines. In any one instance only the fields of its own section are assigned.
     */
    public static class PlaceholderFragment extends Fragment  {

        /**
         * Bundle key written by newInstance and read back in onCreateView; both sides have to use
         * this same constant.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Engine of section 1, created in onCreateView, then shut down and set to null in
         * onDestroyView. Each case creates only its own engine, so at most one of these three
         * fields is non-null in any instance.
         */
        TextToSpeech repeatTTS;
        /**
         * Engine of section 2, with the same lifetime as the section 1 engine: created with the
         * view and released with it.
         */
        TextToSpeech repeatTTSVoca;
        /**
         * Engine of section 3. Section 4 creates no engine, so in its instance all three fields
         * stay null and every stop and shutdown call below skips them.
         */
        TextToSpeech repeatTTSg;
        // The timer slot of the one section this instance builds, cancelled with its view.
        CountDownTimer[] timerSlot;
        FrameLayout  coordinatorLayout1;
        /**
         * The framework re-creates fragments through this no-argument constructor. That is why the
         * section number travels in the arguments bundle rather than as a constructor parameter.
         */
        public PlaceholderFragment() {
        }
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // Building through this factory is how the section number reaches the fragment.
            // onCreateView reads it back from the same bundle, and the arguments are kept when the
            // fragment is re-created.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            // The caller gets a fragment with no view yet; onCreateView runs later, when the pager
            // attaches the fragment.
            return fragment;
        }

        /**
         * One timer trio per section. The countTimer label (Start, Pause, Resume) is the timer's
         * state, the pause button shows the remaining mm:ss or Done, and reset brings back 10:00.
         * Only the trio with the instance's own section suffix is assigned; the other trios stay
         * null.
         */
        Button countTimer;
        Button countTimer2;
        Button countTimer3;
        Button countTimer4;
        Button pause;
        Button pause2;
        Button pause3;
        Button pause4;
        Button reset;
        Button reset2;
        Button reset3;
        Button reset4;
        /**
         * Speak buttons for word rows. Section 1 assigns all nine, sections 2 and 3 assign the
         * first six against their own layouts, and section 4 assigns none.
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
         * Section 4 quiz widgets: four groups of four options, each group with a listener that
         * colors the checked option. They are assigned only in the section 4 case.
         */
        RadioGroup rga1;
        RadioButton ra1;
        RadioButton ra2;
        RadioButton ra3;
        RadioButton ra4;
        RadioGroup rgb1;
        RadioButton rb1;
        RadioButton rb2;
        RadioButton rb3;
        RadioButton rb4;
        RadioGroup rgc1;
        RadioButton rc1;
        RadioButton rc2;
        RadioButton rc3;
        RadioButton rc4;
        RadioGroup rgd1;
        RadioButton rd1;
        RadioButton rd2;
        RadioButton rd3;
        RadioButton rd4;

        /**
         * Pattern for the mm:ss display. The pause and resume branches split this text on its
         * colon and parse two integers, so a change to this shape has to be matched in that
         * parsing. The four copies are identical, one per section.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = null;
            // The section number newInstance stored, 1 to 4 when the fragment comes from the
            // adapter. It decides which layout is inflated and which widgets are wired up.
            int n = getArguments().getInt(ARG_SECTION_NUMBER);

             // A number outside 1 to 4 matches no case, so rootView stays null and null is
             // returned, leaving the fragment without a view.
             switch (n) {
                case 1: {
                    // Inflated with attachToRoot false because the pager attaches the returned
                    // view itself.
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_three_lesson, container, false);
                    // The engine gets an empty init listener, so nothing here waits for
                    // initialization or checks its status. The click handlers below call
                    // setLanguage and speak directly whenever a button is tapped.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    //============================Vocab 1 to 9===============
                    TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    TextView voca9 = (TextView) rootView.findViewById(R.id.spanishWord9);

                    // Grammar views pair with the word views by number. The click listeners below
                    // capture these effectively final locals, and the hide steps use each word and
                    // grammar pair together.
                    TextView gram1 = (TextView) rootView.findViewById(R.id.grammarexEng);
                    TextView gram2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    TextView gram3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    TextView gram4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    TextView gram5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    TextView gram6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    TextView gram7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    TextView gram8 = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    TextView gram9 = (TextView) rootView.findViewById(R.id.grammarexEng9);


                    // Eight separators are looked up for nine rows, so the ninth row's hide step
                    // hides three views instead of four.
                    View view1 = rootView.findViewById(R.id.line01);
                    View view2 = rootView.findViewById(R.id.line02);
                    View view3 = rootView.findViewById(R.id.line03);
                    View view4 = rootView.findViewById(R.id.line04);
                    View view5 = rootView.findViewById(R.id.line05);
                    View view6 = rootView.findViewById(R.id.line06);
                    View view7 = rootView.findViewById(R.id.line07);
                    View view8 = rootView.findViewById(R.id.line08);
                    //==============TimerPracticeCounts===================
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    // The three timer buttons use the same ids in all four layouts, so each
                    // section's timer code looks up the same names. Every section layout has to
                    // define countDown, pauseit and reset.
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);
                    // A one-element array acts as a mutable holder, so the anonymous listeners can
                    // replace counter[0] even though a captured local cannot itself be reassigned.
                    // Slot 0 is null until the first Start.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    // Because the field shares this array, onDestroyView can cancel whichever
                    // timer is current, including one created later by Resume.
                    timerSlot = counter;

                    // The start button's own text drives a three-state cycle. Start creates a
                    // ten-minute timer, Pause freezes it, and Resume starts a new timer from the
                    // frozen time. Each branch ends by writing the next label, so one tap moves
                    // exactly one step; any other label makes the tap do nothing.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //===============Starter============================
                            if(countTimer.getText().toString().equals("Start")){
                                // 600000 ms is ten minutes, with a tick every 1000 ms. Every tick
                                // rewrites the time button, so its text always holds the latest
                                // remaining time in whole seconds.
                                counter[0] = new CountDownTimer(600000,1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Shows minutes within the hour and seconds within the
                                        // minute. For 545300 ms, toMinutes gives 9 and toHours
                                        // gives 0, so the minutes are 9. toSeconds gives 545, and
                                        // subtracting 9 × 60 = 540 leaves 5. The text becomes
                                        // 09:05. Fractions of a second are cut off, not rounded.
                                        pause.setText(String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }
                                    @Override
                                    public void onFinish() {
                                        // When the countdown ends, the label returns to Start and
                                        // the display shows Done instead of mm:ss. With the label
                                        // at Start, the parsing branches cannot run until a new
                                        // Start has rewritten the display.
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                // The timer starts before the label changes to Pause, so the next
                                // tap takes the pause branch with slot 0 already holding the
                                // running timer.
                                counter[0].start();
                                countTimer.setText("Pause");
                                //=================Pause=============================
                            }else if(countTimer.getText().toString().equals("Pause")){
                                // The remaining time is read back from the display rather than
                                // kept in a variable, so this relies on the text being in mm:ss
                                // form. Non-numeric parts make Integer.parseInt throw
                                // NumberFormatException. Text without a colon splits into a single
                                // element, and words[1] then throws.
                                String text = pause.getText().toString();
                                System.out.println(text);
                                String[] words=text.split(":");       //splits the "mm:ss" text on the colon.

                                int min_int = Integer.parseInt(words[0]);
                                int sec_int = Integer.parseInt(words[1]);
                                // Example: 07:42 gives 7 × 60000 + 42 × 1000 = 462000 ms. The
                                // products are computed as int before widening to long, which is
                                // ample for the ten minutes at most that this timer counts.
                                long milliseconds = (min_int * 60000) +(sec_int * 1000);
                                System.out.println("Date in milli :: " + milliseconds);
                                // Formatting the parsed value writes the same mm:ss back, so the
                                // paused display is exactly the text Resume will parse later.
                                pause.setText(String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds)),
                                        TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))));
                                // Cancelling stops further ticks, so the display stays frozen at
                                // the paused time; the part of a second below that display is not
                                // kept anywhere.
                                counter[0].cancel();

                                // The Resume label sends the next tap to the branch that restarts
                                // from the frozen text.
                                countTimer.setText("Resume");
                                //===============Resume=============================
                            }else if(countTimer.getText().toString().equals("Resume")){
                                // Parses the frozen display exactly as the pause branch did. Only
                                // whole seconds carry over: a timer paused at 462700 ms shows
                                // 07:42 and resumes from 462000 ms.
                                String text = pause.getText().toString();
                                System.out.println(text);
                                String[] words=text.split(":");       //splits the "mm:ss" text on the colon.

                                int min_int = Integer.parseInt(words[0]);
                                int sec_int = Integer.parseInt(words[1]);
                                long milliseconds = (min_int * 60000) +(sec_int * 1000);
                                System.out.println("Date in milli :: " + milliseconds);
                                // The new timer replaces the cancelled one in slot 0, so a later
                                // Pause, reset or onDestroyView cancels this newest timer. It
                                // keeps the 1000 ms tick and the same Done handling as the first
                                // timer.
                                counter[0] = new CountDownTimer(milliseconds,1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause.setText(String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }
                                    @Override
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                counter[0].start();

                                // Back to Pause, so the next tap freezes this timer in turn.
                                countTimer.setText("Pause");

                            }
                        }
                    });
                    // While a timer exists (label Pause or Resume), reset cancels it, returns the
                    // label to Start and shows 10:00. Those two labels appear only after a Start
                    // has filled slot 0, so this cancel never meets an empty slot.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")){
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                counter[0].cancel();
                                // 10:00 is what a new Start counts down from, because 600000 ms
                                // formats to 10:00.
                                pause.setText("10:00");
                                return;
                            }
                            // With the label at Start, no timer is running, so only the display
                            // needs resetting. This is also the path that replaces the Done left
                            // by onFinish.
                            pause.setText("10:00");
                        }
                    });
                    //============================Button for Voca1==========
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // A row whose word text is empty is hidden together with its grammar text,
                    // speak button and separator, so a layout can leave rows unused. The check
                    // runs once, when the view is built; text set later neither hides nor reveals
                    // a row.
                    if (voca1.getText().toString().equals("")){
                        voca1.setVisibility(View.GONE);
                        gram1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        view1.setVisibility(View.GONE);
                    }
                    // Each speak button reads its own word view when tapped, so it speaks whatever
                    // text the view holds at that moment.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If speech is already playing, it is stopped first, which drops what
                            // is playing and anything queued. The tapped word then starts at once
                            // instead of waiting behind it under QUEUE_ADD. When the engine is
                            // idle, QUEUE_ADD plays at once anyway.
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                // The Spain Spanish locale and a rate of 0.8, slower than the
                                // normal 1.0, are applied on every tap before speaking, so both
                                // branches speak with the same settings.
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                // null is passed for the extra parameters, so the engine uses its
                                // defaults for everything except the locale and rate just set.
                                repeatTTS.speak(voca1.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca1.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }
                        }
                    } );
                    //============================Button for Voca2==========
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    // Same hide rule as the first row, based on the second word's text.
                    if (voca2.getText().toString().equals("")){
                        voca2.setVisibility(View.GONE);
                        gram2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                    }
                    // Same stop-then-speak flow as the first button, on the second word. All nine
                    // buttons share the one section 1 engine, so tapping a new word cuts off any
                    // word still playing.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca2.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca2.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }
                        }
                    } );
                    //============================Button for Voca3==========
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    if (voca3.getText().toString().equals("")){
                        voca3.setVisibility(View.GONE);
                        gram3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        view3.setVisibility(View.GONE);
                    }
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca3.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca3.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }
                        }
                    } );

                    //============================Button for Voca4==========
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    // Each row is checked on its own, so an empty row can sit between visible rows
                    // without affecting them.
                    if (voca4.getText().toString().equals("")){
                        voca4.setVisibility(View.GONE);
                        gram4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        view4.setVisibility(View.GONE);
                    }
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca4.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca4.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }
                        }
                    } );

                    //============================Button for Voca5==========
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    if (voca5.getText().toString().equals("")){
                        voca5.setVisibility(View.GONE);
                        gram5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        view5.setVisibility(View.GONE);
                    }
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca5.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca5.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }
                        }
                    } );

                    //============================Button for Voca6==========
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    if (voca6.getText().toString().equals("")){
                        voca6.setVisibility(View.GONE);
                        gram6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        view6.setVisibility(View.GONE);
                    }
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca6.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca6.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }
                        }
                    } );

                    //============================Button for Voca7==========
                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);
                    if (voca7.getText().toString().equals("")){
                        voca7.setVisibility(View.GONE);
                        gram7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        view7.setVisibility(View.GONE);
                    }
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca7.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca7.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }
                        }
                    } );
                    //============================Button for Voca8==========
                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);
                    if (voca8.getText().toString().equals("")){
                        voca8.setVisibility(View.GONE);
                        gram8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        view8.setVisibility(View.GONE);
                    }
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca8.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca8.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }
                        }
                    } );
                    //============================Button for Voca9==========
                    readfirstVoca9 = (Button) rootView.findViewById(R.id.readfirstcontext9);
                    if (voca9.getText().toString().equals("")){
                        voca9.setVisibility(View.GONE);
                        gram9.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);
                    }
                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca9.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }else{
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate(0.8f);
                                repeatTTS.speak(voca9.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                            }
                        }
                    } );
                    break;
                }

                 case 2: {
                    // Section 2 uses its own layout but the same view ids as section 1. The timer
                    // and speak code below is the section 1 code bound to this section's fields.
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_three_lesson_vocab, container, false);
                     //==============TimerPracticeCounts===================
                     countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                     pause2 = (Button) rootView.findViewById(R.id.pauseit);
                     reset2 = (Button) rootView.findViewById(R.id.reset);
                     // This section's own timer holder. Pointing timerSlot at it makes
                     // onDestroyView cancel this section's timer.
                     final CountDownTimer[] counter2 = new CountDownTimer[1];
                     timerSlot = counter2;

                     // Same three-state cycle as section 1, bound to countTimer2, pause2 and
                     // FORMAT2; this timer runs independently of the other pages' timers.
                     countTimer2.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             //===============Starter============================
                             if(countTimer2.getText().toString().equals("Start")){
                                 counter2[0] = new CountDownTimer(600000,1000) {
                                     @Override
                                     public void onTick(long millisUntilFinished) {
                                         // Same tick arithmetic as section 1: 61000 ms gives 1
                                         // minute and 1 second, shown as 01:01.
                                         pause2.setText(String.format(FORMAT2,
                                                 TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                 TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                     }
                                     @Override
                                     public void onFinish() {
                                         // On finish, section 2 goes back to Start and shows Done,
                                         // and reset2 can then bring back 10:00.
                                         countTimer2.setText("Start");
                                         pause2.setText("Done");
                                     }
                                 };
                                 counter2[0].start();
                                 countTimer2.setText("Pause");
                                 //=================Pause=============================
                             }else if(countTimer2.getText().toString().equals("Pause")){
                                 String text = pause2.getText().toString();
                                 System.out.println(text);
                                 String[] words=text.split(":");       //splits the "mm:ss" text on the colon.

                                 int min_int = Integer.parseInt(words[0]);
                                 int sec_int = Integer.parseInt(words[1]);
                                 // Same conversion as section 1: 03:05 gives 3 × 60000 + 5 × 1000
                                 // = 185000 ms.
                                 long milliseconds = (min_int * 60000) +(sec_int * 1000);
                                 System.out.println("Date in milli :: " + milliseconds);
                                 pause2.setText(String.format(FORMAT2,
                                         TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds)),
                                         TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))));
                                 // Stops section 2's ticks while its display holds the paused
                                 // time.
                                 counter2[0].cancel();

                                 countTimer2.setText("Resume");
                                 //===============Resume=============================
                             }else if(countTimer2.getText().toString().equals("Resume")){
                                 String text = pause2.getText().toString();
                                 System.out.println(text);
                                 String[] words=text.split(":");       //splits the "mm:ss" text on the colon.

                                 int min_int = Integer.parseInt(words[0]);
                                 int sec_int = Integer.parseInt(words[1]);
                                 long milliseconds = (min_int * 60000) +(sec_int * 1000);
                                 System.out.println("Date in milli :: " + milliseconds);
                                 // Restarts from the parsed value. A display of 00:00, reachable
                                 // when pausing in the last second, gives a zero-length timer,
                                 // which goes straight to onFinish and shows Done.
                                 counter2[0] = new CountDownTimer(milliseconds,1000) {
                                     @Override
                                     public void onTick(long millisUntilFinished) {
                                         pause2.setText(String.format(FORMAT2,
                                                 TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                 TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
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
                     // Same reset rule as section 1: cancel only when the label shows that a timer
                     // exists, otherwise just restore 10:00.
                     reset2.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")){
                                 reset2.setEnabled(true);
                                 countTimer2.setText("Start");
                                 counter2[0].cancel();
                                 pause2.setText("10:00");
                                 return;
                             }
                             pause2.setText("10:00");
                         }
                     });
                     //=================TTS=========================
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });
                    //=============Voca=====================================
                     //============================Vocab 1 to 6===============
                     TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                     // Six word rows here. Unlike section 1, there is no hide step, so every row
                     // and speak button stays visible even when its text is empty.
                     TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                     TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                     TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                     TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                     TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                     //============================Button for Voca1==========
                     readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                     // The button fields have the same names in every section. In one instance
                     // only the current case assigns them, so they never point into two layouts at
                     // once.
                     readfirstVoca.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             // Same stop-then-speak flow on repeatTTSVoca. The six buttons share
                             // it, so a new tap cuts off the word playing.
                             if(repeatTTSVoca.isSpeaking()){
                                 repeatTTSVoca.stop();
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSVoca.setLanguage(locSpanish);
                                 repeatTTSVoca.setSpeechRate(0.8f);
                                 repeatTTSVoca.speak(voca1.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }else{
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSVoca.setLanguage(locSpanish);
                                 repeatTTSVoca.setSpeechRate(0.8f);
                                 repeatTTSVoca.speak(voca1.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }
                         }
                     } );
                     //============================Button for Voca2==========
                     readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                     readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if(repeatTTSVoca.isSpeaking()){
                                 repeatTTSVoca.stop();
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSVoca.setLanguage(locSpanish);
                                 repeatTTSVoca.setSpeechRate(0.8f);
                                 repeatTTSVoca.speak(voca2.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }else{
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSVoca.setLanguage(locSpanish);
                                 repeatTTSVoca.setSpeechRate(0.8f);
                                 repeatTTSVoca.speak(voca2.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }
                         }
                     } );
                     //============================Button for Voca3==========
                     readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                     readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if(repeatTTSVoca.isSpeaking()){
                                 repeatTTSVoca.stop();
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSVoca.setLanguage(locSpanish);
                                 repeatTTSVoca.setSpeechRate(0.8f);
                                 repeatTTSVoca.speak(voca3.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }else{
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSVoca.setLanguage(locSpanish);
                                 repeatTTSVoca.setSpeechRate(0.8f);
                                 repeatTTSVoca.speak(voca3.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }
                         }
                     } );

                     //============================Button for Voca4==========
                     readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                     readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if(repeatTTSVoca.isSpeaking()){
                                 repeatTTSVoca.stop();
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSVoca.setLanguage(locSpanish);
                                 repeatTTSVoca.setSpeechRate(0.8f);
                                 repeatTTSVoca.speak(voca4.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }else{
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSVoca.setLanguage(locSpanish);
                                 repeatTTSVoca.setSpeechRate(0.8f);
                                 repeatTTSVoca.speak(voca4.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }
                         }
                     } );

                     //============================Button for Voca5==========
                     readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                     readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if(repeatTTSVoca.isSpeaking()){
                                 repeatTTSVoca.stop();
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSVoca.setLanguage(locSpanish);
                                 repeatTTSVoca.setSpeechRate(0.8f);
                                 repeatTTSVoca.speak(voca5.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }else{
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSVoca.setLanguage(locSpanish);
                                 repeatTTSVoca.setSpeechRate(0.8f);
                                 repeatTTSVoca.speak(voca5.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }
                         }
                     } );

                     //============================Button for Voca6==========
                     readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                     readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if(repeatTTSVoca.isSpeaking()){
                                 repeatTTSVoca.stop();
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSVoca.setLanguage(locSpanish);
                                 repeatTTSVoca.setSpeechRate(0.8f);
                                 repeatTTSVoca.speak(voca6.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }else{
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSVoca.setLanguage(locSpanish);
                                 repeatTTSVoca.setSpeechRate(0.8f);
                                 repeatTTSVoca.speak(voca6.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }
                         }
                     } );
                    break;
                 }

                 case 3: {
                     // Section 3's layout, again with the same ids; the code mirrors section 2
                     // with its own timer trio and engine.
                     rootView = inflater.inflate(R.layout.fragment_thirtieth_three_lesson_grammar, container, false);
                     //==============TimerPracticeCounts===================
                     countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                     pause3 = (Button) rootView.findViewById(R.id.pauseit);
                     reset3 = (Button) rootView.findViewById(R.id.reset);
                     // Holder for this section's timer, tracked through timerSlot like the others.
                     final CountDownTimer[] counter3 = new CountDownTimer[1];
                     timerSlot = counter3;

                     // Same cycle on countTimer3, pause3 and FORMAT3.
                     countTimer3.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             //===============Starter============================
                             if(countTimer3.getText().toString().equals("Start")){
                                 counter3[0] = new CountDownTimer(600000,1000) {
                                     @Override
                                     public void onTick(long millisUntilFinished) {
                                         pause3.setText(String.format(FORMAT3,
                                                 TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                 TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                     }
                                     @Override
                                     public void onFinish() {
                                         countTimer3.setText("Start");
                                         pause3.setText("Done");
                                     }
                                 };
                                 counter3[0].start();
                                 countTimer3.setText("Pause");
                                 //=================Pause=============================
                             }else if(countTimer3.getText().toString().equals("Pause")){
                                 String text = pause3.getText().toString();
                                 System.out.println(text);
                                 String[] words=text.split(":");       //splits the "mm:ss" text on the colon.

                                 int min_int = Integer.parseInt(words[0]);
                                 int sec_int = Integer.parseInt(words[1]);
                                 // Same arithmetic again: a display of 10:00 would give 10 × 60000
                                 // = 600000 ms, the full starting length.
                                 long milliseconds = (min_int * 60000) +(sec_int * 1000);
                                 System.out.println("Date in milli :: " + milliseconds);
                                 pause3.setText(String.format(FORMAT3,
                                         TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds)),
                                         TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))));
                                 counter3[0].cancel();

                                 countTimer3.setText("Resume");
                                 //===============Resume=============================
                             }else if(countTimer3.getText().toString().equals("Resume")){
                                 String text = pause3.getText().toString();
                                 System.out.println(text);
                                 String[] words=text.split(":");       //splits the "mm:ss" text on the colon.

                                 int min_int = Integer.parseInt(words[0]);
                                 int sec_int = Integer.parseInt(words[1]);
                                 long milliseconds = (min_int * 60000) +(sec_int * 1000);
                                 System.out.println("Date in milli :: " + milliseconds);
                                 // Resumes section 3 from the parsed value. Other pages' timers
                                 // are unaffected because each case builds its own holder.
                                 counter3[0] = new CountDownTimer(milliseconds,1000) {
                                     @Override
                                     public void onTick(long millisUntilFinished) {
                                         pause3.setText(String.format(FORMAT3,
                                                 TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                 TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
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
                     // Same reset rule, on section 3's trio.
                     reset3.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if (countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")){
                                 reset3.setEnabled(true);
                                 countTimer3.setText("Start");
                                 counter3[0].cancel();
                                 pause3.setText("10:00");
                                 return;
                             }
                             pause3.setText("10:00");
                         }
                     });
                     //=================TTS=========================
                     repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                         @Override
                         public void onInit(int status) {

                         }
                     });
                     //=============Voca=====================================
                     //============================Vocab 1 to 6===============
                     TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                     // Six word rows, none hidden when empty; each button reads its row's text at
                     // tap time.
                     TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                     TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                     TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                     TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                     TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                     //============================Button for Voca1==========
                     readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                     readfirstVoca.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if(repeatTTSg.isSpeaking()){
                                 repeatTTSg.stop();
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSg.setLanguage(locSpanish);
                                 repeatTTSg.setSpeechRate(0.8f);
                                 repeatTTSg.speak(voca1.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }else{
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSg.setLanguage(locSpanish);
                                 repeatTTSg.setSpeechRate(0.8f);
                                 repeatTTSg.speak(voca1.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }
                         }
                     } );
                     //============================Button for Voca2==========
                     readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                     readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if(repeatTTSg.isSpeaking()){
                                 repeatTTSg.stop();
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSg.setLanguage(locSpanish);
                                 repeatTTSg.setSpeechRate(0.8f);
                                 repeatTTSg.speak(voca2.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }else{
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSg.setLanguage(locSpanish);
                                 repeatTTSg.setSpeechRate(0.8f);
                                 repeatTTSg.speak(voca2.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }
                         }
                     } );
                     //============================Button for Voca3==========
                     readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                     readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if(repeatTTSg.isSpeaking()){
                                 repeatTTSg.stop();
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSg.setLanguage(locSpanish);
                                 repeatTTSg.setSpeechRate(0.8f);
                                 repeatTTSg.speak(voca3.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }else{
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSg.setLanguage(locSpanish);
                                 repeatTTSg.setSpeechRate(0.8f);
                                 repeatTTSg.speak(voca3.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }
                         }
                     } );

                     //============================Button for Voca4==========
                     readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                     readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if(repeatTTSg.isSpeaking()){
                                 repeatTTSg.stop();
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSg.setLanguage(locSpanish);
                                 repeatTTSg.setSpeechRate(0.8f);
                                 repeatTTSg.speak(voca4.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }else{
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSg.setLanguage(locSpanish);
                                 repeatTTSg.setSpeechRate(0.8f);
                                 repeatTTSg.speak(voca4.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }
                         }
                     } );

                     //============================Button for Voca5==========
                     readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                     readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if(repeatTTSg.isSpeaking()){
                                 repeatTTSg.stop();
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSg.setLanguage(locSpanish);
                                 repeatTTSg.setSpeechRate(0.8f);
                                 repeatTTSg.speak(voca5.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }else{
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSg.setLanguage(locSpanish);
                                 repeatTTSg.setSpeechRate(0.8f);
                                 repeatTTSg.speak(voca5.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }
                         }
                     } );

                     //============================Button for Voca6==========
                     readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                     readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if(repeatTTSg.isSpeaking()){
                                 repeatTTSg.stop();
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSg.setLanguage(locSpanish);
                                 repeatTTSg.setSpeechRate(0.8f);
                                 repeatTTSg.speak(voca6.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }else{
                                 Locale locSpanish = new Locale("es", "ES");
                                 repeatTTSg.setLanguage(locSpanish);
                                 repeatTTSg.setSpeechRate(0.8f);
                                 repeatTTSg.speak(voca6.getText().toString(),TextToSpeech.QUEUE_ADD, null );
                             }
                         }
                     } );



                    break;
                 }

                 case 4:
                     // Section 4 builds the timer and four radio groups but no speech engine, so
                     // the three engine fields stay null in this instance.
                     rootView = inflater.inflate(R.layout.fragment_thirtieth_three_lesson_practice, container, false);
                     countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                     pause4 = (Button) rootView.findViewById(R.id.pauseit);
                     reset4 = (Button) rootView.findViewById(R.id.reset);
                     // timerSlot points at this array, so onDestroyView cancels slot 0, the only
                     // slot the listeners below fill.
                     final CountDownTimer[] counter4 = new CountDownTimer[3];
                     timerSlot = counter4;

                     // Same three-state cycle on countTimer4, pause4 and FORMAT4.
                     countTimer4.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             //===============Starter============================
                             if(countTimer4.getText().toString().equals("Start")){
                                 // Section 4's timer, with the same ten-minute length and
                                 // one-second tick as the other sections.
                                 counter4[0] = new CountDownTimer(600000,1000) {
                                     @Override
                                     public void onTick(long millisUntilFinished) {
                                         pause4.setText(String.format(FORMAT4,
                                                 TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                 TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                     }
                                     @Override
                                     public void onFinish() {
                                         countTimer4.setText("Start");
                                         pause4.setText("Done");
                                     }
                                 };
                                 counter4[0].start();
                                 countTimer4.setText("Pause");
                                 //=================Pause=============================
                             }else if(countTimer4.getText().toString().equals("Pause")){
                                 String text = pause4.getText().toString();
                                 System.out.println(text);
                                 String[] words=text.split(":");       //splits the "mm:ss" text on the colon.

                                 int min_int = Integer.parseInt(words[0]);
                                 int sec_int = Integer.parseInt(words[1]);
                                 // Same conversion: 00:30 gives 0 + 30 × 1000 = 30000 ms.
                                 long milliseconds = (min_int * 60000) +(sec_int * 1000);
                                 System.out.println("Date in milli :: " + milliseconds);
                                 pause4.setText(String.format(FORMAT4,
                                         TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds)),
                                         TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds))));
                                 counter4[0].cancel();

                                 countTimer4.setText("Resume");
                                 //===============Resume=============================
                             }else if(countTimer4.getText().toString().equals("Resume")){
                                 String text = pause4.getText().toString();
                                 System.out.println(text);
                                 String[] words=text.split(":");       //splits the "mm:ss" text on the colon.

                                 int min_int = Integer.parseInt(words[0]);
                                 int sec_int = Integer.parseInt(words[1]);
                                 long milliseconds = (min_int * 60000) +(sec_int * 1000);
                                 System.out.println("Date in milli :: " + milliseconds);
                                 counter4[0] = new CountDownTimer(milliseconds,1000) {
                                     @Override
                                     public void onTick(long millisUntilFinished) {
                                         pause4.setText(String.format(FORMAT4,
                                                 TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                 TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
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
                     // Same reset rule, on section 4's trio.
                     reset4.setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                             if (countTimer4.getText().toString().equals("Pause") || countTimer4.getText().toString().equals("Resume")){
                                 reset4.setEnabled(true);
                                 countTimer4.setText("Start");
                                 counter4[0].cancel();
                                 pause4.setText("10:00");
                                 return;
                             }
                             pause4.setText("10:00");
                         }
                     });
                     //========================RadioButtonGroup1===============================
                     ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                     // Each option's label is set here in code. Html.fromHtml turns the string
                     // into styled text, and since these strings have no tags they display as
                     // written.
                     ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                     ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                     ra4 = (RadioButton) rootView.findViewById(R.id.ra4);
                     ra1.setText(Html.fromHtml("estaban"));
                     ra2.setText(Html.fromHtml("estabas"));
                     ra3.setText(Html.fromHtml("estabamos"));
                     ra4.setText(Html.fromHtml("estaba"));
                     // The group is found after its buttons. Its listener compares checkedId with
                     // these buttons' ids, so the buttons have to belong to this group in the
                     // layout.
                     rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);
                     //===============RadioButtonGroup2=============================
                     rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                     rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                     rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                     rb4 = (RadioButton) rootView.findViewById(R.id.rb4);
                     rb1.setText(Html.fromHtml("estaba"));
                     rb2.setText(Html.fromHtml("estaban"));
                     // In this group the option spelled with an accent is rb3, the option that the
                     // group's listener colors #4285f4.
                     rb3.setText(Html.fromHtml("estábamos"));
                     rb4.setText(Html.fromHtml("estabas"));
                     rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);
                     //=============RadioButtonGroup3===============================
                     rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                     rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                     rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                     rc4 = (RadioButton) rootView.findViewById(R.id.rc4);
                     rc1.setText(Html.fromHtml("estabas"));
                     rc2.setText(Html.fromHtml("estabais"));
                     rc3.setText(Html.fromHtml("estabamos"));
                     rc4.setText(Html.fromHtml("estaban"));
                     rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);
                     //=============RadioButtonGroup4===============================
                     rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                     rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                     rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                     rd4 = (RadioButton) rootView.findViewById(R.id.rd4);

                     rd1.setText(Html.fromHtml("estabas"));
                     rd2.setText(Html.fromHtml("estabais"));
                     rd3.setText(Html.fromHtml("estaba"));
                     rd4.setText(Html.fromHtml("estan"));
                     rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);
                     //==========================================================
                     coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);
                     //=======================Radio Button Group 1===============
                     rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                         @Override
                         public void onCheckedChanged(RadioGroup group, int checkedId) {

                             // Colors the checked option and sets the other three to #777777.
                             // Picking ra4 gives it #4285f4, and any other pick gets #cc0000. A
                             // checkedId of -1, as after clearCheck, matches no branch and leaves
                             // the colors unchanged. The ids come from getId when the check
                             // changes, so whatever ids the layout assigns work.
                             if (checkedId == ra1.getId()){

                                 ra1.setTextColor(Color.parseColor("#cc0000"));
                                 ra2.setTextColor(Color.parseColor("#777777"));
                                 ra3.setTextColor(Color.parseColor("#777777"));
                                 ra4.setTextColor(Color.parseColor("#777777"));
                             }else if (checkedId == ra2.getId()){

                                 ra1.setTextColor(Color.parseColor("#777777"));
                                 ra2.setTextColor(Color.parseColor("#cc0000"));
                                 ra3.setTextColor(Color.parseColor("#777777"));
                                 ra4.setTextColor(Color.parseColor("#777777"));
                             }else if (checkedId == ra3.getId()) {

                                 ra1.setTextColor(Color.parseColor("#777777"));
                                 ra2.setTextColor(Color.parseColor("#777777"));
                                 ra3.setTextColor(Color.parseColor("#cc0000"));
                                 ra4.setTextColor(Color.parseColor("#777777"));
                             } else  if (checkedId == ra4.getId()){

                                 ra1.setTextColor(Color.parseColor("#777777"));
                                 ra2.setTextColor(Color.parseColor("#777777"));
                                 ra3.setTextColor(Color.parseColor("#777777"));
                                 ra4.setTextColor(Color.parseColor("#4285f4"));
                             }
                         }
                     });
                     // Same coloring for the second group. Here rb3 is the option given #4285f4,
                     // and rb1, rb2 and rb4 get #cc0000 when picked.
                     rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                         @Override
                         public void onCheckedChanged(RadioGroup group, int checkedId) {

                             if (checkedId == rb1.getId()){

                                 rb1.setTextColor(Color.parseColor("#cc0000"));
                                 rb2.setTextColor(Color.parseColor("#777777"));
                                 rb3.setTextColor(Color.parseColor("#777777"));
                                 rb4.setTextColor(Color.parseColor("#777777"));
                             }else if (checkedId == rb2.getId()){

                                 rb1.setTextColor(Color.parseColor("#777777"));
                                 rb2.setTextColor(Color.parseColor("#cc0000"));
                                 rb3.setTextColor(Color.parseColor("#777777"));
                                 rb4.setTextColor(Color.parseColor("#777777"));
                             }else if (checkedId == rb3.getId()) {

                                 rb1.setTextColor(Color.parseColor("#777777"));
                                 rb2.setTextColor(Color.parseColor("#777777"));
                                 rb3.setTextColor(Color.parseColor("#4285f4"));
                                 rb4.setTextColor(Color.parseColor("#777777"));
                             } else  if (checkedId == rb4.getId()){

                                 rb1.setTextColor(Color.parseColor("#777777"));
                                 rb2.setTextColor(Color.parseColor("#777777"));
                                 rb3.setTextColor(Color.parseColor("#777777"));
                                 rb4.setTextColor(Color.parseColor("#cc0000"));
                             }
                         }
                     });
                     // Third group: rc2 gets #4285f4 when picked, and rc1, rc3 and rc4 get
                     // #cc0000.
                     rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                         @Override
                         public void onCheckedChanged(RadioGroup group, int checkedId) {

                             if (checkedId == rc1.getId()){

                                 rc1.setTextColor(Color.parseColor("#cc0000"));
                                 rc2.setTextColor(Color.parseColor("#777777"));
                                 rc3.setTextColor(Color.parseColor("#777777"));
                                 rc4.setTextColor(Color.parseColor("#777777"));
                             }else if (checkedId == rc2.getId()){

                                 rc1.setTextColor(Color.parseColor("#777777"));
                                 rc2.setTextColor(Color.parseColor("#4285f4"));
                                 rc3.setTextColor(Color.parseColor("#777777"));
                                 rc4.setTextColor(Color.parseColor("#777777"));
                             }else if (checkedId == rc3.getId()) {

                                 rc1.setTextColor(Color.parseColor("#777777"));
                                 rc2.setTextColor(Color.parseColor("#777777"));
                                 rc3.setTextColor(Color.parseColor("#cc0000"));
                                 rc4.setTextColor(Color.parseColor("#777777"));
                             } else  if (checkedId == rc4.getId()){

                                 rc1.setTextColor(Color.parseColor("#777777"));
                                 rc2.setTextColor(Color.parseColor("#777777"));
                                 rc3.setTextColor(Color.parseColor("#777777"));
                                 rc4.setTextColor(Color.parseColor("#cc0000"));
                             }
                         }
                     });

                     // Fourth group: here the first option, rd1, gets #4285f4, and rd2 to rd4 get
                     // #cc0000. Each group keeps its colors independently of the other three.
                     rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                         @Override
                         public void onCheckedChanged(RadioGroup group, int checkedId) {

                             if (checkedId == rd1.getId()){

                                 rd1.setTextColor(Color.parseColor("#4285f4"));
                                 rd2.setTextColor(Color.parseColor("#777777"));
                                 rd3.setTextColor(Color.parseColor("#777777"));
                                 rd4.setTextColor(Color.parseColor("#777777"));
                             }else if (checkedId == rd2.getId()){

                                 rd1.setTextColor(Color.parseColor("#777777"));
                                 rd2.setTextColor(Color.parseColor("#cc0000"));
                                 rd3.setTextColor(Color.parseColor("#777777"));
                                 rd4.setTextColor(Color.parseColor("#777777"));
                             }else if (checkedId == rd3.getId()) {
                                 rd1.setTextColor(Color.parseColor("#777777"));
                                 rd2.setTextColor(Color.parseColor("#777777"));
                                 rd3.setTextColor(Color.parseColor("#cc0000"));
                                 rd4.setTextColor(Color.parseColor("#777777"));
                             } else  if (checkedId == rd4.getId()){

                                 rd1.setTextColor(Color.parseColor("#777777"));
                                 rd2.setTextColor(Color.parseColor("#777777"));
                                 rd3.setTextColor(Color.parseColor("#777777"));
                                 rd4.setTextColor(Color.parseColor("#cc0000"));
                             }
                         }
                     });
                     break;
            }
            // Null only when the section number matched no case. Otherwise this is the view
            // inflated by that case, with all its listeners attached.
            return rootView;
        }
        /**
         * FragmentPagerAdapter calls this as pages change, sometimes before onCreateView, when
         * every engine is still null; that is why each call is guarded by a null check. The
         * section 1 engine is stopped only when the page becomes hidden.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);

            if (!isVisibleToUser) {
                if(repeatTTS != null)
                    repeatTTS.stop();
            }
            // These two are stopped outside the visibility test, so a section 2 or 3 page becoming
            // visible also stops its own engine.
            if(repeatTTSVoca != null){
                repeatTTSVoca.stop();
            }
            if (repeatTTSg != null){
                repeatTTSg.stop();
            }
        }
        /**
         * Runs when the fragment stops, for example when the activity leaves the screen. Whichever
         * engine this instance owns is stopped but not released, so the next tap can speak without
         * creating a new engine.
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
            if (repeatTTSg != null){
                repeatTTSg.stop();
            }
        }
        /**
         * Releases what onCreateView built for this instance: super runs first, then the current
         * timer is cancelled and the owned engine is shut down.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Both checks matter: timerSlot is null when no case ran, and slot 0 stays null until
            // the first Start. Cancelling keeps ticks from writing into the buttons of a view that
            // no longer exists.
            if (timerSlot != null && timerSlot[0] != null) {
                timerSlot[0].cancel();
            }

            // The engines are built in onCreateView, so they are released together with the view.
            if(repeatTTS != null){
                // shutdown releases the engine. Setting the field to null makes the checks in
                // setUserVisibleHint and onStop skip it, and lets the next onCreateView create a
                // fresh engine.
                repeatTTS.shutdown();
                repeatTTS = null;
            }
            if(repeatTTSVoca != null){
                repeatTTSVoca.shutdown();
                repeatTTSVoca = null;
            }
            if (repeatTTSg != null){
                repeatTTSg.shutdown();
                repeatTTSg = null;
            }
        }
    }
}
