/*
 * Shows a four-page swipeable lesson screen with a banner ad below it; each page is a fragment
 * whose layout and controls depend on its section number. The activity links a ViewPager and a
 * TabLayout in both directions, and it pads the pager's bottom edge while an ad is showing.
 * SectionsPagerAdapter turns page positions 0–3 into section numbers 1–4 for
 * PlaceholderFragment.newInstance. Each fragment's onCreateView inflates one of four layouts and
 * adds a ten-minute countdown, which keeps its start/pause/resume state in a button label.
 * Sections 1 to 3 add buttons that speak Spanish words through a TextToSpeech engine, and section
 * 4 adds four radio groups whose choices change colour when selected. The fragment's lifecycle
 * hooks stop speech when the fragment stops or its visibility hint changes, and they cancel the
 * timer and release the engines when the view is destroyed.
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
 * Holds the pager, the tabs and the banner for the lesson; it keeps no lesson state of its own,
 * because every page's timer, speech engine and quiz colours live in its PlaceholderFragment.
 */
public class FourteenthLesson extends AppCompatActivity {

    /**
     * Created once in onCreate and passed to mViewPager; no other code here reads it after
     * setAdapter.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * Kept as a field because the ad listener callbacks run after onCreate returns and must still
     * reach the pager to change its padding.
     */
    private ViewPager mViewPager;
    /**
     * Shared by onCreate and the three lifecycle overrides below, which forward pause, resume and
     * destroy to the banner in step with the activity.
     */
    private AdView mAdView;

    private ListView listview;

    /**
     * Every findViewById call below searches the layout set by setContentView, so that call must
     * come first; the toolbar, pager, banner, tabs and floating button all come from that one
     * layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourteenth_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = (ViewPager) findViewById(R.id.container);
        // There are only four pages, so a limit of four keeps every page's fragment view in memory
        // once it has been created. Swiping between distant tabs therefore does not run a page's
        // onDestroyView, which would cancel its countdown and shut down its speech engine. With a
        // smaller limit, leaving a page far enough behind would reset it.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Declared final so that the anonymous ad listener below can capture the computed pixel
        // value.
        final int padding_in_dp = 50;
        final float scale = getResources().getDisplayMetrics().density;
        // Converts the 50 dp inset to pixels, adding 0.5 before truncation so the result rounds to
        // the nearest pixel. At density 2.0 this gives 50 × 2.0 + 0.5 = 100.5, which becomes 100
        // px; at density 1.5 it gives 75.5, which becomes 75 px.
        final int padding_in_px = (int) (padding_in_dp * scale + 0.5f);
        // Initializes the Mobile Ads SDK with the application ID string before the banner is asked
        // for an ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra targeting; the banner's visibility changes only in the
        // listener callbacks below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Keeps the pager's bottom padding in step with the banner. A loaded ad is made visible
        // and padding_in_px is reserved under the pager for it. A failed request removes the
        // banner from the layout and sets the padding back to zero, so the pages extend to the
        // bottom again.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode);
                // GONE rather than INVISIBLE, so the empty banner takes no space in the layout.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0, 0, 0, 0);
            }
        });
        // The tabs come from the same activity layout; the next two calls tie them to the pager.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        // Sync runs both ways: swiping moves the selected tab through the first listener, and
        // tapping a tab moves the pager through the second. If either listener is removed, the
        // highlighted tab and the page on screen can show different sections.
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
     * The banner is paused before the activity's own pause and, in onResume, resumed after the
     * activity's resume. The ad view is therefore active only while the activity is in the resumed
     * state.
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
     * Destroys the banner before the activity itself is torn down; mAdView is not used again after
     * this.
     */
    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }


    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Uses the activity's support FragmentManager. FragmentPagerAdapter keeps fragments it has
         * already added and calls getItem only for positions that have none yet.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Turns the zero-based pager position into the one-based section number that
         * PlaceholderFragment.onCreateView switches on. Position 0 becomes section 1, the page
         * with eight speak buttons and empty-row hiding. Position 3 becomes section 4, the radio
         * quiz page.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * Must match the cases in PlaceholderFragment.onCreateView, which handles sections 1 to 4.
         * A count of five would give position 4 the section number 5, which matches no case and
         * makes onCreateView return a null view.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }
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
         * Speech engine for section 1's eight read buttons. It stays null on fragments for other
         * sections, which is why every lifecycle hook checks it before use.
         */
        TextToSpeech repeatTTS;
        /**
         * Speech engine for section 2's six read buttons; it is null on every other section's
         * fragment.
         */
        TextToSpeech repeatTTSVoca;
        /**
         * Speech engine for section 3's six read buttons; it is null on every other section's
         * fragment.
         */
        TextToSpeech repeatTTSg;
        /**
         * Points at the same array that onCreateView hands to the countdown listeners. The
         * listeners replace the timer in slot 0 on each Start and Resume, so onDestroyView can
         * still reach whichever timer is current. It stays null until onCreateView runs.
         */
        CountDownTimer[] timerSlot;
        /**
         * Read buttons that speak the matching spanishWord text. Section 1 wires all eight;
         * sections 2 and 3 wire only the first six, reusing these same fields.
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
         * Section 1 countdown controls. countTimer's label (Start, Pause or Resume) is both the
         * current state and the action of the next tap. pause's label shows the remaining time as
         * mm:ss, and the Pause and Resume branches parse it back. reset puts the display back to
         * 10:00.
         */
        Button countTimer;
        Button pause;
        Button reset;
        /**
         * Zero-padded two-digit minutes and seconds, so 5 min 7 s shows as 05:07. The Pause and
         * Resume branches split this text on the colon and parse both halves, so the display must
         * keep exactly this minutes-colon-seconds shape.
         */
        String FORMAT = "%02d:%02d";

        /**
         * Section 2's copy of the countdown controls; it works exactly like countTimer, pause,
         * reset and FORMAT on section 1.
         */
        Button countTimer2;
        Button pause2;
        Button reset2;
        String FORMAT2 = "%02d:%02d";

        /**
         * Section 3's copy of the countdown controls, with the same label-driven states as section
         * 1.
         */
        Button countTimer3;
        Button pause3;
        Button reset3;
        String FORMAT3 = "%02d:%02d";

        /**
         * Section 4's copy of the countdown controls, with the same label-driven states as section
         * 1.
         */
        Button countTimer4;
        Button pause4;
        Button reset4;
        String FORMAT4 = "%02d:%02d";

        FrameLayout coordinatorLayout1;
        /**
         * Quiz group a on section 4 and its four choices ra1 to ra4. Groups b, c and d below
         * follow the same pattern, and each has its own colour listener in onCreateView.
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
         * The framework recreates fragments through this public no-argument constructor. The
         * section number must therefore travel in the arguments Bundle set by newInstance, not
         * through a constructor parameter.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // Stores the section number in the arguments Bundle, which the framework restores when
            // it recreates the fragment. onCreateView reads it back under ARG_SECTION_NUMBER to
            // choose the layout.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Inflates the layout for this fragment's section and wires that page's controls. Each
         * case assigns only its own fields, so on one fragment at most one of the three speech
         * engines is created. The layout is inflated with attachToRoot false because the pager
         * adds the returned view to the container itself.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = null;
            // The section number comes from newInstance, so it is 1 to 4 whenever the fragment is
            // created through SectionsPagerAdapter. getArguments() is non-null only because
            // newInstance always sets a Bundle.
            switch(getArguments().getInt(ARG_SECTION_NUMBER)){
                case 1: {
                    rootView = inflater.inflate(R.layout.fragment_fourteenth_lesson, container, false);
                    // Creates this page's engine with an empty init callback. Language and speech
                    // rate are not set here; every tap sets them just before speaking.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {

                        }
                    });
                    // The eight Spanish words that the read buttons speak. Each word has an
                    // English line (grammarexEng…) and, for the first seven, a divider view; these
                    // are hidden together when the word is empty.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    final TextView voca1e = (TextView) rootView.findViewById(R.id.grammarexEng);
                    final TextView voca2e = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    final TextView voca3e = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    final TextView voca4e = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    final TextView voca5e = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    final TextView voca6e = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    final TextView voca7e = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    final TextView voca8e = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    final View line01 = (View) rootView.findViewById(R.id.line01);
                    final View line02 = (View) rootView.findViewById(R.id.line02);
                    final View line03 = (View) rootView.findViewById(R.id.line03);
                    final View line04 = (View) rootView.findViewById(R.id.line04);
                    final View line05 = (View) rootView.findViewById(R.id.line05);
                    final View line06 = (View) rootView.findViewById(R.id.line06);
                    final View line07 = (View) rootView.findViewById(R.id.line07);

                    // All four layouts use the same ids for the countdown views, so every case
                    // looks them up identically and differs only in the fields and format string
                    // it uses.
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);

                    // A one-slot array lets the anonymous listeners below swap in a new
                    // CountDownTimer, because they may capture only a final local. Assigning the
                    // same array to timerSlot lets onDestroyView cancel whichever timer the
                    // listeners last stored.
                    final CountDownTimer[] counter = timerSlot = new CountDownTimer[1];
                    // A three-state machine keyed on countTimer's own label. Start creates and
                    // starts a ten-minute timer; Pause cancels it and freezes the displayed time;
                    // Resume starts a new timer for the frozen remainder. Each branch ends by
                    // setting the label to the action for the next tap. Any other label, such as
                    // one a layout might start with, matches no branch and the tap does nothing.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (countTimer.getText().toString().equals("Start")){
                                // 600000 ms is ten minutes, with onTick called about once every
                                // 1000 ms to refresh the mm:ss display.
                                counter[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Minutes are taken within the hour and seconds within the
                                        // minute. For 599000 ms, toMinutes gives 9 and toHours
                                        // gives 0, so the minutes are 9 − 0 = 9. toSeconds gives
                                        // 599, minus 9 × 60 = 540, so the seconds are 59 and the
                                        // display reads 09:59.
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }
                                    @Override
                                    public void onFinish() {
                                        // At zero the control goes back to Start, and the display
                                        // shows Done instead of a time until the next Start or
                                        // reset.
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                counter[0].start();
                                // The label changes after start(), so the next tap on this button
                                // takes the Pause branch.
                                countTimer.setText("Pause");
                            }else if (countTimer.getText().toString().equals("Pause")){
                                // CountDownTimer does not expose its remaining time, so the time
                                // is recovered from the displayed text. This is why the display
                                // must keep the mm:ss form that FORMAT produces.
                                String date = pause.getText().toString();
                                System.out.println(date);

                                String dateComponent[] = date.split(":");
                                // Rebuilds milliseconds from the two fields. For 07:45 this is 45
                                // × 1000 + 7 × 60000 = 465000 ms. Only whole seconds survive, so
                                // any fraction of a second left in the current tick is dropped.
                                long l = Integer.parseInt(dateComponent[1]) * 1000 + Integer.parseInt(dateComponent[0]) * 60000 ;
                                System.out.println("Date in milli :: " + l);
                                // Formatting the parsed value again gives back the same text;
                                // 465000 ms turns into 07:45 by the same arithmetic as onTick. The
                                // frozen display is therefore in normal mm:ss form before the
                                // timer stops.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)),
                                        TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))));
                                // After cancel no further onTick or onFinish calls arrive, so the
                                // frozen time stays on screen until Resume or reset.
                                counter[0].cancel();
                                countTimer.setText("Resume");
                            }else if(countTimer.getText().toString().equals("Resume")){

                                // The paused time exists only in the display text, so it is read
                                // again here; nothing else stored the remainder when Pause was
                                // tapped.
                                String date = pause.getText().toString();
                                System.out.println(date);

                                String dateComponent[] = date.split(":");
                                long l = Integer.parseInt(dateComponent[1]) * 1000 + Integer.parseInt(dateComponent[0]) * 60000 ;
                                System.out.println("Date in milli :: " + l);

                                // The cancelled timer is not restarted. A new one replaces it in
                                // the shared slot, running for the remainder (465000 ms for
                                // 07:45), with the same tick and finish behaviour as the Start
                                // branch.
                                counter[0] = new CountDownTimer(l, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }
                                    @Override
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                // The new timer goes into counter[0] before it starts, so a later
                                // Pause, reset or onDestroyView cancels this timer rather than the
                                // old one.
                                counter[0].start();
                                countTimer.setText("Pause");
                            }
                        }
                    });
                    // Tells the states apart by the countdown label. Pause means running and
                    // Resume means paused; in both the timer is cancelled and the label returns to
                    // Start. Any other label means no timer is active. The cancel stays inside the
                    // check because counter[0] is still null before the first Start.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // then just reset the minute and second
                            if(countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")){
                                reset.setEnabled(true);
                                // The label goes back to Start before the display is reset, so the
                                // next countdown tap takes the Start branch and builds a fresh
                                // ten-minute timer.
                                countTimer.setText("Start");
                                counter[0].cancel();
                                // 10:00 matches the 600000 ms that the Start branch counts down
                                // from.
                                pause.setText("10:00");
                            }else{
                                // With the label already Start this only redraws the display,
                                // which also clears a Done left by a finished countdown.
                                pause.setText("10:00");
                            }
                        }
                    });

                    // Row 1 collapses when the layout gives its word no text. The word, its
                    // English line, its read button and its divider all become GONE, so no blank
                    // row or button remains on the page.
                    readfirstVoca = (Button)rootView.findViewById(R.id.readfirstcontext1);
                    if(voca1.getText().toString().equals("")){
                        voca1.setVisibility(View.GONE);
                        voca1e.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line01.setVisibility(View.GONE);
                    }
                    // Every tap sets Spanish (Spain) and a rate of 0.8, slower than the engine's
                    // normal 1.0, then speaks the row's word. Both branches do the same setup;
                    // they differ only in whether current speech is cut off first.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTS.isSpeaking()) {
                                // stop() discards what is playing and anything queued, so the
                                // QUEUE_ADD below starts at once instead of waiting behind earlier
                                // taps.
                                repeatTTS.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                //set the speech rate
                                repeatTTS.setSpeechRate((float)0.8);

                                // The text is read from the TextView at tap time, so the word
                                // spoken is whatever the row shows now. The null third argument
                                // passes no extra speech parameters.
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float)0.8);
                                // With nothing speaking the queue is empty, so QUEUE_ADD starts
                                // this word right away.
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });
                    // Row 2 follows row 1's hide-if-empty rule, with line02 as its divider.
                    readfirstVoca2 = (Button)rootView.findViewById(R.id.readfirstcontext2);
                    if(voca2.getText().toString().equals("")){
                        voca2.setVisibility(View.GONE);
                        voca2e.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line02.setVisibility(View.GONE);
                    }
                    // All eight buttons share repeatTTS, so tapping row 2 while another row's word
                    // is playing cuts that word off and speaks voca2.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                //set the speech rate
                                repeatTTS.setSpeechRate((float)0.8);

                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float)0.8);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });
                    // Row 3 collapses with line03 when its word is empty.
                    readfirstVoca3 = (Button)rootView.findViewById(R.id.readfirstcontext3);
                    if(voca3.getText().toString().equals("")){
                        voca3.setVisibility(View.GONE);
                        voca3e.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line03.setVisibility(View.GONE);
                    }
                    // Speaks voca3 through the same shared engine and settings as row 1.
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                //set the speech rate
                                repeatTTS.setSpeechRate((float)0.8);

                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float)0.8);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });
                    // Row 4 collapses with line04 when its word is empty.
                    readfirstVoca4 = (Button)rootView.findViewById(R.id.readfirstcontext4);
                    if(voca4.getText().toString().equals("")){
                        voca4.setVisibility(View.GONE);
                        voca4e.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line04.setVisibility(View.GONE);
                    }
                    // Speaks voca4; as with every row, language and rate are set on each tap
                    // rather than once after init.
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                //set the speech rate
                                repeatTTS.setSpeechRate((float)0.8);

                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float)0.8);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });
                    // Row 5 collapses with line05 when its word is empty.
                    readfirstVoca5 = (Button)rootView.findViewById(R.id.readfirstcontext5);
                    if(voca5.getText().toString().equals("")){
                        voca5.setVisibility(View.GONE);
                        voca5e.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line05.setVisibility(View.GONE);
                    }

                    // Speaks voca5 through the shared section 1 engine.
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                //set the speech rate
                                repeatTTS.setSpeechRate((float)0.8);

                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float)0.8);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });
                    // Row 6 collapses with line06 when its word is empty.
                    readfirstVoca6 = (Button)rootView.findViewById(R.id.readfirstcontext6);
                    if(voca6.getText().toString().equals("")){
                        voca6.setVisibility(View.GONE);
                        voca6e.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line06.setVisibility(View.GONE);
                    }
                    // Speaks voca6 through the shared section 1 engine.
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                //set the speech rate
                                repeatTTS.setSpeechRate((float)0.8);

                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float)0.8);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });
                    // Row 7 collapses with line07 when its word is empty.
                    readfirstVoca7 = (Button)rootView.findViewById(R.id.readfirstcontext7);
                    if(voca7.getText().toString().equals("")){
                        voca7.setVisibility(View.GONE);
                        voca7e.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line07.setVisibility(View.GONE);
                    }
                    // Speaks voca7 through the shared section 1 engine.
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                //set the speech rate
                                repeatTTS.setSpeechRate((float)0.8);

                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float)0.8);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });
                    // Row 8 has no divider view here, so only its word, English line and read
                    // button are hidden when the word is empty.
                    readfirstVoca8 = (Button)rootView.findViewById(R.id.readfirstcontext8);
                    if(voca8.getText().toString().equals("")){
                        voca8.setVisibility(View.GONE);
                        voca8e.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                    }
                    // Speaks voca8, the last of the eight rows wired on section 1.
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                //set the speech rate
                                repeatTTS.setSpeechRate((float)0.8);

                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate((float)0.8);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });

                    // Ends section 1. Without it, control would fall into case 2 and replace
                    // rootView with the section 2 layout.
                    break;
                }
                // Section 2: the countdown plus six speak buttons, without the hide-if-empty step.
                case 2: {
                    // This layout reuses the countdown ids and the spanishWord and
                    // readfirstcontext ids from section 1, so the lookups below match section 1's.
                    rootView = inflater.inflate(R.layout.fragment_fourteenth_lesson_vocab, container, false);

                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);

                    // Same one-slot pattern as section 1. A fragment runs only the case for its
                    // own section, so on the section 2 fragment timerSlot ends up pointing at this
                    // array.
                    final CountDownTimer[] counter2 = timerSlot = new CountDownTimer[1];
                    // Same Start, Pause and Resume states as section 1, driven by countTimer2's
                    // label and shown on pause2 with FORMAT2.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (countTimer2.getText().toString().equals("Start")){
                                // Ten minutes at one-second ticks, as on section 1.
                                counter2[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // For 61000 ms, toMinutes gives 1 and toSeconds gives 61 −
                                        // 60 = 1, so the display reads 01:01.
                                        pause2.setText("" + String.format(FORMAT2,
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
                            }else if (countTimer2.getText().toString().equals("Pause")){
                                String date = pause2.getText().toString();
                                System.out.println(date);

                                String dateComponent[] = date.split(":");
                                // For a frozen 00:30 this gives 30 × 1000 + 0 × 60000 = 30000 ms,
                                // which the Resume branch later counts down from.
                                long l2 = Integer.parseInt(dateComponent[1]) * 1000 + Integer.parseInt(dateComponent[0]) * 60000 ;
                                System.out.println("Date in milli :: " + l2);
                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(l2) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l2)),
                                        TimeUnit.MILLISECONDS.toSeconds(l2) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l2))));
                                // Stops pause2 from being updated, so the frozen text stays until
                                // the next tap.
                                counter2[0].cancel();
                                countTimer2.setText("Resume");
                            }else if(countTimer2.getText().toString().equals("Resume")){

                                String date = pause2.getText().toString();
                                System.out.println(date);

                                String dateComponent[] = date.split(":");
                                long l2 = Integer.parseInt(dateComponent[1]) * 1000 + Integer.parseInt(dateComponent[0]) * 60000 ;
                                System.out.println("Date in milli :: " + l2);

                                // Replaces the cancelled timer in counter2's slot with one running
                                // for the parsed remainder.
                                counter2[0] = new CountDownTimer(l2, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText("" + String.format(FORMAT2,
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
                    // Same rule as section 1's reset: cancel and return to Start only while
                    // running or paused, otherwise just redraw 10:00.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // then just reset the minute and second
                            if(countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")){
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                pause2.setText("10:00");
                            }else{
                                pause2.setText("10:00");
                            }
                        }
                    });

                    // Section 2's own engine. It is stored in repeatTTSVoca, so onStop,
                    // onDestroyView and setUserVisibleHint can stop or shut it down.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {

                        }
                    });
                    // Six words on this page; no English lines or dividers are looked up, and no
                    // row is hidden.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // Unlike section 1, buttons are wired without an emptiness check; an empty
                    // word is still passed to speak.
                    readfirstVoca = (Button)rootView.findViewById(R.id.readfirstcontext1);
                    // Same stop-then-queue sequence as section 1, through repeatTTSVoca.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                //set the speech rate
                                repeatTTSVoca.setSpeechRate((float)0.8);

                                repeatTTSVoca.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float)0.8);
                                repeatTTSVoca.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });
                    // All six section 2 buttons share repeatTTSVoca, so any tap interrupts the
                    // word another button started.
                    readfirstVoca2 = (Button)rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                //set the speech rate
                                repeatTTSVoca.setSpeechRate((float)0.8);

                                repeatTTSVoca.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float)0.8);
                                repeatTTSVoca.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });
                    // Speaks voca3 with the same language and rate as the other rows.
                    readfirstVoca3 = (Button)rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                //set the speech rate
                                repeatTTSVoca.setSpeechRate((float)0.8);

                                repeatTTSVoca.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float)0.8);
                                repeatTTSVoca.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });
                    // Speaks voca4 with the same language and rate as the other rows.
                    readfirstVoca4 = (Button)rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                //set the speech rate
                                repeatTTSVoca.setSpeechRate((float)0.8);

                                repeatTTSVoca.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float)0.8);
                                repeatTTSVoca.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });
                    // Speaks voca5 with the same language and rate as the other rows.
                    readfirstVoca5 = (Button)rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                //set the speech rate
                                repeatTTSVoca.setSpeechRate((float)0.8);

                                repeatTTSVoca.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float)0.8);
                                repeatTTSVoca.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });
                    // Last of the six section 2 rows.
                    readfirstVoca6 = (Button)rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                //set the speech rate
                                repeatTTSVoca.setSpeechRate((float)0.8);

                                repeatTTSVoca.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate((float)0.8);
                                repeatTTSVoca.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });

                    // Ends section 2 so that case 3 does not run on this fragment.
                    break;
                }
                // Section 3 repeats section 2's structure: the countdown plus six speak buttons,
                // using its own fields and engine.
                case 3: {
                    // Same view ids as the other layouts, so the lookups below mirror section 2's.
                    rootView = inflater.inflate(R.layout.fragment_fourteenth_lesson_grammar, container, false);

                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);

                    // On the section 3 fragment, timerSlot is set to this array.
                    final CountDownTimer[] counter3 = timerSlot = new CountDownTimer[1];
                    // Same label-driven countdown as section 1, using countTimer3, pause3 and
                    // FORMAT3.
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (countTimer3.getText().toString().equals("Start")){
                                // Ten minutes at one-second ticks, as on the other pages.
                                counter3[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause3.setText("" + String.format(FORMAT3,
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
                            }else if (countTimer3.getText().toString().equals("Pause")){
                                String date = pause3.getText().toString();
                                System.out.println(date);

                                String dateComponent[] = date.split(":");
                                // Same rebuild from mm:ss: 02:10 gives 10 × 1000 + 2 × 60000 =
                                // 130000 ms.
                                long l3 = Integer.parseInt(dateComponent[1]) * 1000 + Integer.parseInt(dateComponent[0]) * 60000 ;
                                System.out.println("Date in milli :: " + l3);
                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(l3) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l3)),
                                        TimeUnit.MILLISECONDS.toSeconds(l3) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l3))));
                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            }else if(countTimer3.getText().toString().equals("Resume")){

                                String date = pause3.getText().toString();
                                System.out.println(date);

                                String dateComponent[] = date.split(":");
                                long l3 = Integer.parseInt(dateComponent[1]) * 1000 + Integer.parseInt(dateComponent[0]) * 60000 ;
                                System.out.println("Date in milli :: " + l3);

                                // The new timer takes counter3's slot, so reset3 and onDestroyView
                                // cancel this one.
                                counter3[0] = new CountDownTimer(l3, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause3.setText("" + String.format(FORMAT3,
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
                    // Same reset rule as the other pages, applied to countTimer3 and pause3.
                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // then just reset the minute and second
                            if(countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")){
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                counter3[0].cancel();
                                pause3.setText("10:00");
                            }else{
                                pause3.setText("10:00");
                            }
                        }
                    });

                    // Section 3's engine, kept in repeatTTSg for the lifecycle hooks.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {

                        }
                    });
                    // Six words, wired without an emptiness check, as on section 2.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = (Button)rootView.findViewById(R.id.readfirstcontext1);
                    // Same speaking sequence as the other pages, through repeatTTSg; every section
                    // 3 button shares this engine.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                //set the speech rate
                                repeatTTSg.setSpeechRate((float)0.8);

                                repeatTTSg.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float)0.8);
                                repeatTTSg.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });
                    readfirstVoca2 = (Button)rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                //set the speech rate
                                repeatTTSg.setSpeechRate((float)0.8);

                                repeatTTSg.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float)0.8);
                                repeatTTSg.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });
                    readfirstVoca3 = (Button)rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                //set the speech rate
                                repeatTTSg.setSpeechRate((float)0.8);

                                repeatTTSg.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float)0.8);
                                repeatTTSg.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });
                    readfirstVoca4 = (Button)rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                //set the speech rate
                                repeatTTSg.setSpeechRate((float)0.8);

                                repeatTTSg.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float)0.8);
                                repeatTTSg.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });
                    readfirstVoca5 = (Button)rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                //set the speech rate
                                repeatTTSg.setSpeechRate((float)0.8);

                                repeatTTSg.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float)0.8);
                                repeatTTSg.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });
                    readfirstVoca6 = (Button)rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            //stop the player if its content is currently on
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();

                                //set the language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                //set the speech rate
                                repeatTTSg.setSpeechRate((float)0.8);

                                repeatTTSg.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                //start the player if its content is not currently on
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate((float)0.8);
                                repeatTTSg.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }

                    });

                    // Ends section 3 so that case 4 does not run on this fragment.
                    break;
                }
                // Section 4 has the countdown and four radio groups, and no speech engine; all
                // three engine fields stay null on this fragment.
                case 4: {
                    // The countdown ids match the other layouts; the radio ids (ra1…rd4,
                    // rga1…rgd1) are looked up only here.
                    rootView = inflater.inflate(R.layout.fragment_fourteenth_lesson_practice, container, false);

                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);

                    // Four slots are allocated, but the handlers below and onDestroyView use only
                    // slot 0.
                    final CountDownTimer[] counter4 = timerSlot = new CountDownTimer[3];
                    // Same label-driven countdown as section 1, using countTimer4, pause4 and
                    // FORMAT4.
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (countTimer4.getText().toString().equals("Start")){
                                counter4[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText("" + String.format(FORMAT4,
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
                            }else if (countTimer4.getText().toString().equals("Pause")){
                                String date = pause4.getText().toString();
                                System.out.println(date);

                                String dateComponent[] = date.split(":");
                                // Same rebuild from mm:ss: 09:59 gives 59 × 1000 + 9 × 60000 =
                                // 599000 ms.
                                long l4 = Integer.parseInt(dateComponent[1]) * 1000 + Integer.parseInt(dateComponent[0]) * 60000 ;
                                System.out.println("Date in milli :: " + l4);
                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(l4) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l4)),
                                        TimeUnit.MILLISECONDS.toSeconds(l4) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l4))));
                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            }else if(countTimer4.getText().toString().equals("Resume")){

                                String date = pause4.getText().toString();
                                System.out.println(date);

                                String dateComponent[] = date.split(":");
                                long l4 = Integer.parseInt(dateComponent[1]) * 1000 + Integer.parseInt(dateComponent[0]) * 60000 ;
                                System.out.println("Date in milli :: " + l4);

                                // The new timer takes slot 0 of counter4, the slot that reset4 and
                                // onDestroyView cancel.
                                counter4[0] = new CountDownTimer(l4, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause4.setText("" + String.format(FORMAT4,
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
                    // Same reset rule as the other pages, applied to countTimer4 and pause4.
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // then just reset the minute and second
                            if(countTimer4.getText().toString().equals("Pause") || countTimer4.getText().toString().equals("Resume")){
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                pause4.setText("10:00");
                            }else{
                                pause4.setText("10:00");
                            }
                        }
                    });

                    // Choice labels are set in code, replacing any text the layout gives them.
                    // Html.fromHtml is passed plain words without markup, so they appear exactly
                    // as written.
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);
                    ra1.setText(Html.fromHtml("vez"));
                    ra2.setText(Html.fromHtml("veses"));
                    ra3.setText(Html.fromHtml("veces"));
                    ra4.setText(Html.fromHtml("vecis"));

                    // Group a holds ra1 to ra4; its listener below compares the checked id against
                    // each of them.
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);

                    // Group b's four choice labels, set the same way as group a's.
                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);
                    rb1.setText(Html.fromHtml("narices"));
                    rb2.setText(Html.fromHtml("nariz"));
                    rb3.setText(Html.fromHtml("naricis"));
                    rb4.setText(Html.fromHtml("narises"));

                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);

                    // Group c's four choice labels.
                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);
                    rc1.setText(Html.fromHtml("voz"));
                    rc2.setText(Html.fromHtml("voses"));
                    rc3.setText(Html.fromHtml("vocis"));
                    rc4.setText(Html.fromHtml("voces"));

                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);

                    // Group d's four choice labels.
                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);
                    rd1.setText(Html.fromHtml("luz"));
                    rd2.setText(Html.fromHtml("lunes"));
                    rd3.setText(Html.fromHtml("luces"));
                    rd4.setText(Html.fromHtml("lucis"));

                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);

                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);

                    // Recolours group a on each selection. The checked choice turns red (#cc0000),
                    // except ra3, which turns blue (#4285f4); the other three go gray (#777777). A
                    // checkedId that matches none of the four, such as -1 when the group is
                    // cleared, leaves the colours as they were.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == ra1.getId()) {
                                ra1.setTextColor(Color.parseColor("#cc0000"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == ra2.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#cc0000"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == ra3.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                // ra3 is the one choice in group a that turns blue when checked.
                                ra3.setTextColor(Color.parseColor("#4285f4"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == ra4.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });


                    // Group b uses the same recolouring. Here rb1 is the choice that turns blue,
                    // and rb2 to rb4 turn red when checked.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == rb1.getId()) {
                                rb1.setTextColor(Color.parseColor("#4285f4"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rb2.getId()) {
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

                    // Group c uses the same recolouring. Here rc4 is the choice that turns blue,
                    // and rc1 to rc3 turn red when checked.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == rc1.getId()) {
                                rc1.setTextColor(Color.parseColor("#cc0000"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rc2.getId()) {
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
                                rc4.setTextColor(Color.parseColor("#4285f4"));
                            }
                        }
                    });

                    // Group d uses the same recolouring. Here rd3 is the choice that turns blue,
                    // and rd1, rd2 and rd4 turn red when checked.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == rd1.getId()) {
                                rd1.setTextColor(Color.parseColor("#cc0000"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rd2.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#cc0000"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rd3.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#4285f4"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            }else if (checkedId == rd4.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });
                    // Ends section 4; the switch has no default, so any other section number
                    // leaves rootView null.
                    break;
                }
            }
            // Non-null for sections 1 to 4; for any other number the pager receives a null view.
            return rootView;
        }

        /**
         * Silences any engine this fragment created when the fragment stops, for example when the
         * activity goes to the background. The engines are not shut down here, so speech works
         * again when the user returns; onDestroyView releases them.
         */
        @Override
        public void onStop()
        {
            super.onStop();
            // Each field is null on the fragments of other sections and after onDestroyView, so
            // each stop is guarded separately.
            if(repeatTTS !=null)
            {
                repeatTTS.stop();
            }
            if(repeatTTSVoca !=null)
            {
                repeatTTSVoca.stop();
            }
            if(repeatTTSg !=null)
            {
                repeatTTSg.stop();
            }
        }

        /**
         * Releases what onCreateView set up. It cancels the current countdown so its callbacks
         * stop writing to the discarded buttons. Then it shuts down each engine and sets the field
         * to null, so onStop and setUserVisibleHint skip it and a later onCreateView builds a new
         * one.
         */
        @Override
        public void onDestroyView()
        {
            super.onDestroyView();
            // Both checks are needed: timerSlot is null if onCreateView never ran, and slot 0 is
            // null if Start was never tapped.
            if(timerSlot != null && timerSlot[0] != null)
            {
                timerSlot[0].cancel();
            }
            if(repeatTTS !=null)
            {
                repeatTTS.shutdown();
                // Set to null so the later null checks in onStop and setUserVisibleHint skip the
                // released engine.
                repeatTTS = null;
            }
            if(repeatTTSVoca !=null)
            {
                repeatTTSVoca.shutdown();
                repeatTTSVoca = null;
            }
            if(repeatTTSg !=null)
            {
                repeatTTSg.shutdown();
                repeatTTSg = null;
            }
        }

        /**
         * The pager calls this as pages enter and leave view, possibly before onCreateView, when
         * all three engines are still null; hence every call is guarded.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            // Section 1's engine is stopped only when the page is becoming invisible.
            if (!isVisibleToUser) // If we are becoming invisible, then...
            {
                if(repeatTTS !=null)
                {
                    repeatTTS.stop();
                }
            }
            // The section 2 and section 3 engines are stopped on every call, whether the page is
            // becoming visible or invisible.
            if(repeatTTSVoca !=null)
            {
                repeatTTSVoca.stop();
            }
            if(repeatTTSg !=null)
            {
                repeatTTSg.stop();
            }
        }
    }
}
