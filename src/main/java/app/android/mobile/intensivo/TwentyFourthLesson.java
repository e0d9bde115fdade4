/*
 * Shows a two-page lesson screen in which a tab strip and a swipeable pager hold a vocabulary page
 * and a practice page, with a banner ad below them. The activity builds the pager adapter, which
 * calls PlaceholderFragment.newInstance with section 1 or 2. The fragment reads that number back
 * from its arguments and inflates and wires the matching layout. Page 1 speaks each listed Spanish
 * word through a TextToSpeech engine and runs a 30-minute countdown; page 2 runs a 10-minute
 * countdown and recolours four multiple-choice radio groups as options are picked. Each countdown
 * keeps its state in its start button's label and its remaining time in the pause button's text,
 * and the fragment cancels the live timer and shuts down the speech engine when its view is
 * destroyed.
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
 * Hosts the toolbar, tabs, pager and ad banner; all per-page content comes from
 * PlaceholderFragment through SectionsPagerAdapter.
 */
public class TwentyFourthLesson extends AppCompatActivity {
    private ListView listview;
    /**
     * Banner ad view; onPause, onResume and onDestroy pass the activity lifecycle on to it so its
     * work pauses, resumes and is released with the screen.
     */
    private AdView mAdView;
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

    /**
     * Order matters here: the layout must be set before any findViewById, the pager must have its
     * adapter before the tabs are linked to it, and the ad listener changes the pager's padding
     * later, once the ad load succeeds or fails.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twenty_fourth_lesson);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // A limit of 4 is more than the adapter's 2 pages, so both pages stay created while the
        // user swipes between them.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Density is read once and captured by the ad listener below, which needs it in a final
        // local.
        final float scale = this.getResources().getDisplayMetrics().density;
        // Converts 50 dp to pixels, rounding to the nearest pixel: at density 2.0, 50 * 2.0 + 0.5
        // = 100.5, which the cast truncates to 100 px; at 1.5, 75.5 becomes 75.
        final int padding_in_px = (int) (50 * scale + 0.5f);
        // Initialises the mobile ads library with the app id before the first ad request is built
        // and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra targeting; loadAd starts the fetch, and its outcome is
        // reported to the listener attached just after.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Reserves room for the banner only while an ad is showing. A loaded ad becomes visible
        // and raises the pager's bottom edge by the 50 dp computed above; a failed load hides the
        // ad view and gives that room back.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
                // The bottom padding keeps the last rows of each page from sitting under the
                // banner.
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                mAdView.setVisibility(View.GONE);
                // GONE rather than INVISIBLE, so the empty banner takes no layout space at all.
                mViewPager.setPadding(0, 0, 0, 0);
            }
        });

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The two listeners make the link two-way: swiping the pager moves the tab indicator, and
        // tapping a tab switches the pager to that page.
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
     * The ad is paused before super.onPause and resumed only after super.onResume, so it runs only
     * while the activity is fully in the foreground.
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
     * Releases the ad view's resources before the activity is torn down; mAdView must not be used
     * after this call.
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

        //countdown timer
        Button countTimer;
        /**
         * pause is used as a display, not as a control: its text shows the countdown and also
         * stores the remaining time, which the Pause and Resume branches parse back.
         */
        Button pause;
        Button reset;
        FrameLayout coordinatorLayout1;
        /**
         * Zero-padded minutes and seconds, so 5 minutes 7 seconds becomes "05:07". The Pause and
         * Resume branches split this text on ":" and expect minutes first, then seconds.
         */
        String FORMAT = "%02d:%02d";

        Button countTimer2;
        Button pause2;
        Button reset2;

        Button countTimer3;
        Button pause3;
        Button reset3;

        /**
         * Section 2's timer controls. They use the same view ids as section 1's controls, which
         * works because each section inflates its own layout.
         */
        Button countTimer4;
        Button pause4;
        Button reset4;

        /**
         * Four quiz groups, a to d, each with four options; each RadioGroup keeps at most one of
         * its own buttons checked.
         */
        RadioButton ra1, ra2, ra3, ra4, rb1, rb2, rb3, rb4, rc1, rc2, rc3, rc4, rd1, rd2, rd3, rd4;
        RadioGroup rga1, rgb1, rgc1, rgd1;

        String FORMAT2 = "%02d:%02d";

        String FORMAT3 = "%02d:%02d";

        /**
         * Section 2's timer pattern. It matches FORMAT, so the same parsing rule applies to
         * pause4's text.
         */
        String FORMAT4 = "%02d:%02d";

        // The timer array of the section shown by this fragment, cancelled when its view is destroyed.
        private CountDownTimer[] runningTimer;

        //TTS
        TextToSpeech repeatTTS, repeatTTSVoca, repeatTTSg;
        /**
         * One speak button per vocabulary row, 17 in all; in section 1 each is bound to the word
         * TextView with the same number.
         */
        Button readfirstVoca, readfirstVoca2, readfirstVoca3, readfirstVoca4, readfirstVoca5, readfirstVoca6, readfirstVoca7, readfirstVoca8, readfirstVoca9,
                readfirstVoca10, readfirstVoca11, readfirstVoca12, readfirstVoca13, readfirstVoca14, readfirstVoca15, readfirstVoca16, readfirstVoca17;
        /**
         * The framework needs an empty public constructor to recreate the fragment; the section
         * number then comes back from the saved arguments.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The section number goes into the arguments Bundle rather than a field because the
            // framework keeps and restores arguments when it recreates a fragment, while fields
            // would reset to their defaults.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Picks the layout and its wiring by section number: 1 is the vocabulary page and 2 is the
         * practice page. Any other number matches no case and returns a null view; the adapter
         * passes only 1 or 2.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // getArguments is non-null here because instances come from newInstance, or are
            // restored by the framework with the same arguments.
            int section = getArguments().getInt(ARG_SECTION_NUMBER);
            View rootView = null;
            switch (section) {
                case 1:
                    // attachToRoot is false because the pager attaches the returned view itself.
                    rootView = inflater.inflate(R.layout.fragment_twenty_fourth_lesson, container, false);
                    // A new engine is made for each created view. The init callback ignores its
                    // status, so the click handlers below set language and rate on every tap
                    // instead of once after a successful init.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int if_success_status) {

                        }
                    });
                    // The seventeen word views and their seventeen reading lines are looked up
                    // once. The anonymous listeners below capture these effectively-final locals
                    // and read their text when tapped.
                    TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    TextView voca9 = (TextView) rootView.findViewById(R.id.spanishWord9);
                    TextView voca10 = (TextView) rootView.findViewById(R.id.spanishWord10);
                    TextView voca11 = (TextView) rootView.findViewById(R.id.spanishWord11);
                    TextView voca12 = (TextView) rootView.findViewById(R.id.spanishWord12);
                    TextView voca13 = (TextView) rootView.findViewById(R.id.spanishWord13);
                    TextView voca14 = (TextView) rootView.findViewById(R.id.spanishWord14);
                    TextView voca15 = (TextView) rootView.findViewById(R.id.spanishWord15);
                    TextView voca16 = (TextView) rootView.findViewById(R.id.spanishWord16);
                    TextView voca17 = (TextView) rootView.findViewById(R.id.spanishWord17);
                    // Each grammarexEng view belongs with the word of the same number and is
                    // hidden with it when that word is empty.
                    TextView phonic1 = (TextView) rootView.findViewById(R.id.grammarexEng);
                    TextView phonic2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    TextView phonic3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    TextView phonic4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    TextView phonic5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    TextView phonic6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    TextView phonic7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    TextView phonic8 = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    TextView phonic9 = (TextView) rootView.findViewById(R.id.grammarexEng9);
                    TextView phonic10 = (TextView) rootView.findViewById(R.id.grammarexEng10);
                    TextView phonic11 = (TextView) rootView.findViewById(R.id.grammarexEng11);
                    TextView phonic12 = (TextView) rootView.findViewById(R.id.grammarexEng12);
                    TextView phonic13 = (TextView) rootView.findViewById(R.id.grammarexEng13);
                    TextView phonic14 = (TextView) rootView.findViewById(R.id.grammarexEng14);
                    TextView phonic15 = (TextView) rootView.findViewById(R.id.grammarexEng15);
                    TextView phonic16 = (TextView) rootView.findViewById(R.id.grammarexEng16);
                    TextView phonic17 = (TextView) rootView.findViewById(R.id.grammarexEng17);
                    // Only eight divider views are looked up, so only rows 1 to 8 hide a divider
                    // along with the row.
                    View vline01 = (View) rootView.findViewById(R.id.line01);
                    View vline02 = (View) rootView.findViewById(R.id.line02);
                    View vline03 = (View) rootView.findViewById(R.id.line03);
                    View vline04 = (View) rootView.findViewById(R.id.line04);
                    View vline05 = (View) rootView.findViewById(R.id.line05);
                    View vline06 = (View) rootView.findViewById(R.id.line06);
                    View vline07 = (View) rootView.findViewById(R.id.line07);
                    View vline08 = (View) rootView.findViewById(R.id.line08);
                    //CountTimer
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);
                    // A one-slot array lets the click listeners replace the timer object. A
                    // captured local must be effectively final, but its element can be reassigned
                    // on every Start and Resume.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    // Shares the same array with onDestroyView, which cancels whatever timer sits
                    // in slot 0 when the view goes away.
                    runningTimer = counter;
                    // The button label drives the states. Start creates a 30-minute timer, Pause
                    // cancels it and keeps the remaining time as text, Resume builds a new timer
                    // from that text, and onFinish sets the label back to Start. Only these exact
                    // strings match, so any other label makes a tap do nothing.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer.getText().toString().equals("Start")) {
                                // 1,800,000 ms is 30 minutes, ticking every 1,000 ms. A
                                // CountDownTimer cannot restart from a later point, so each Start
                                // or Resume builds a new one.
                                counter[0] = new CountDownTimer(1800000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        // Gives minutes within the hour and seconds within the
                                        // minute. For 1,799,000 ms, toMinutes gives 29 minus 0
                                        // hours, and toSeconds gives 1799 minus 29 * 60 = 59, so
                                        // the text is "29:59".
                                        String hms = String.format(FORMAT, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                                        // Writing into pause is what later lets Pause and Resume
                                        // recover the remaining time, to whole seconds only.
                                        pause.setText("" + hms);
                                    }

                                    // At zero the label goes back to Start, so the next tap begins
                                    // a fresh 30 minutes, and the display reads Done.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                // The label changes to Pause only after start, so the next tap
                                // takes the Pause branch.
                                counter[0].start();
                                countTimer.setText("Pause");
                            } else if (countTimer.getText().toString().equals("Pause")) {
                                // The remaining time is rebuilt from the display rather than kept
                                // as a number. For example, "12:34" splits into "12" and "34" and
                                // gives 34 * 1000 + 12 * 60000 = 754,000 ms.
                                String stopTime = pause.getText().toString();
                                System.out.println(stopTime);
                                String[] subtime = stopTime.split(":");
                                long dateInMillis = Integer.parseInt(subtime[1]) * 1000 + Integer.parseInt(subtime[0]) * 60000;
                                System.out.println("Date in milli :: " + dateInMillis);
                                // Reformatting 754,000 ms gives "12:34" again, so the display
                                // keeps the time it showed at the moment of pausing.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(dateInMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(dateInMillis)),
                                        TimeUnit.MILLISECONDS.toSeconds(dateInMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dateInMillis))));
                                // Cancelling stops further ticks, so the display freezes at the
                                // last second shown.
                                counter[0].cancel();
                                // The Resume label sends the next tap to the branch that rebuilds
                                // the timer from the frozen text.
                                countTimer.setText("Resume");
                            } else if (countTimer.getText().toString().equals("Resume")) {
                                String stopTime = pause.getText().toString();
                                System.out.println(stopTime);
                                String[] subtime = stopTime.split(":");
                                // The same mm:ss parse as in Pause. Any fraction of a second below
                                // the shown value is lost, because the text holds only whole
                                // seconds.
                                long dateInMillis = Integer.parseInt(subtime[1]) * 1000 + Integer.parseInt(subtime[0]) * 60000;
                                System.out.println("Date in milli :: " + dateInMillis);
                                // The new timer runs for exactly the parsed time, for example
                                // 754,000 ms, and formats its ticks the same way as the Start
                                // timer.
                                counter[0] = new CountDownTimer(dateInMillis, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        String hms = String.format(FORMAT, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                                        pause.setText("" + hms);
                                    }

                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                // A new start from the saved time. Pausing and resuming can
                                // alternate any number of times, each round building a new timer.
                                counter[0].start();
                                // Back to Pause, so the next tap freezes this new timer.
                                countTimer.setText("Pause");
                            }
                        }
                    });
                    //reset button
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A timer exists to cancel only in the Pause or Resume states. From
                            // Start, including after a finished countdown shows Done, only the
                            // display is reset.
                            if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                                reset.setEnabled(true);
                                // The label returns to Start, so the next tap creates a fresh
                                // full-length timer instead of parsing the reset text.
                                countTimer.setText("Start");
                                counter[0].cancel();
                                // 30:00 mirrors the 1,800,000 ms used by Start; the two values
                                // must change together.
                                pause.setText("30:00");
                            } else {
                                pause.setText("30:00");
                            }
                        }
                    });
                    //readfirstcontext
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // Rows with no text in the layout are removed together with their reading,
                    // speak button and divider, so the same code serves lessons with fewer than 17
                    // words. GONE also collapses the rows' space.
                    if (voca1.getText().toString().equals("")) {
                        voca1.setVisibility(View.GONE);
                        phonic1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        vline01.setVisibility(View.GONE);
                    }
                    // Reads voca1's text when tapped, not when the listener is set up.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // If any word is still playing it is cut off first, so a tap plays the
                            // tapped word next instead of waiting behind earlier ones.
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                // The es-ES locale and rate 0.8, slower than the normal 1.0, are
                                // applied again on every tap because the init callback never
                                // applies them.
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                // QUEUE_ADD appends to the queue; after the stop above the queue
                                // is empty, so this word starts straight away.
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                // Nothing is playing, so the same settings and speak call run
                                // without a stop first; both branches end in the same speech.
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 2 follows row 1's pattern with voca2, phonic2 and line02, and its
                    // listener reads voca2 when tapped.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    if (voca2.getText().toString().equals("")) {
                        voca2.setVisibility(View.GONE);
                        phonic2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        vline02.setVisibility(View.GONE);
                    }
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 3 is hidden with line03 when voca3 is empty; otherwise its button speaks
                    // voca3 through the shared engine.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    if (voca3.getText().toString().equals("")) {
                        voca3.setVisibility(View.GONE);
                        phonic3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        vline03.setVisibility(View.GONE);
                    }
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 4 uses the single repeatTTS engine that every row shares, so its tap
                    // also interrupts any row still speaking.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    if (voca4.getText().toString().equals("")) {
                        voca4.setVisibility(View.GONE);
                        phonic4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        vline04.setVisibility(View.GONE);
                    }
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 5's word, reading, button and line05 are hidden together, so a row is
                    // never left half shown.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    if (voca5.getText().toString().equals("")) {
                        voca5.setVisibility(View.GONE);
                        phonic5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        vline05.setVisibility(View.GONE);
                    }
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 6's emptiness check reads the text the layout gave voca6, before any
                    // listener has run.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    if (voca6.getText().toString().equals("")) {
                        voca6.setVisibility(View.GONE);
                        phonic6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        vline06.setVisibility(View.GONE);
                    }
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 7 pairs with line07, hidden along with it when voca7 is empty.
                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);
                    if (voca7.getText().toString().equals("")) {
                        voca7.setVisibility(View.GONE);
                        phonic7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        vline07.setVisibility(View.GONE);
                    }
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 8 is the last row with a divider, line08.
                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);
                    if (voca8.getText().toString().equals("")) {
                        voca8.setVisibility(View.GONE);
                        phonic8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        vline08.setVisibility(View.GONE);
                    }
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // From row 9 on, only the word, its reading and its button are hidden, because
                    // no divider was looked up for these rows.
                    readfirstVoca9 = (Button) rootView.findViewById(R.id.readfirstcontext9);
                    if (voca9.getText().toString().equals("")) {
                        voca9.setVisibility(View.GONE);
                        phonic9.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);
                    }
                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 10 hides and speaks the same way as row 9, using voca10 and phonic10.
                    readfirstVoca10 = (Button) rootView.findViewById(R.id.readfirstcontext10);
                    if (voca10.getText().toString().equals("")) {
                        voca10.setVisibility(View.GONE);
                        phonic10.setVisibility(View.GONE);
                        readfirstVoca10.setVisibility(View.GONE);
                    }
                    readfirstVoca10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca10.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca10.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 11 speaks voca11 in es-ES at rate 0.8, as every row does.
                    readfirstVoca11 = (Button) rootView.findViewById(R.id.readfirstcontext11);
                    if (voca11.getText().toString().equals("")) {
                        voca11.setVisibility(View.GONE);
                        phonic11.setVisibility(View.GONE);
                        readfirstVoca11.setVisibility(View.GONE);
                    }
                    readfirstVoca11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // An empty voca12 removes row 12 along with its button, so the button cannot
                    // be tapped.
                    readfirstVoca12 = (Button) rootView.findViewById(R.id.readfirstcontext12);
                    if (voca12.getText().toString().equals("")) {
                        voca12.setVisibility(View.GONE);
                        phonic12.setVisibility(View.GONE);
                        readfirstVoca12.setVisibility(View.GONE);
                    }
                    readfirstVoca12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca12.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca12.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 13 follows the same two steps as the rows above: hide it if empty, then
                    // bind the speak button to voca13.
                    readfirstVoca13 = (Button) rootView.findViewById(R.id.readfirstcontext13);
                    if (voca13.getText().toString().equals("")) {
                        voca13.setVisibility(View.GONE);
                        phonic13.setVisibility(View.GONE);
                        readfirstVoca13.setVisibility(View.GONE);
                    }
                    readfirstVoca13.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca13.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca13.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 14's listener stops speech already in progress before it queues voca14.
                    readfirstVoca14 = (Button) rootView.findViewById(R.id.readfirstcontext14);
                    if (voca14.getText().toString().equals("")) {
                        voca14.setVisibility(View.GONE);
                        phonic14.setVisibility(View.GONE);
                        readfirstVoca14.setVisibility(View.GONE);
                    }
                    readfirstVoca14.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca14.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca14.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 15 is bound to voca15, and its hidden state is decided once, when the
                    // view is created.
                    readfirstVoca15 = (Button) rootView.findViewById(R.id.readfirstcontext15);
                    if (voca15.getText().toString().equals("")) {
                        voca15.setVisibility(View.GONE);
                        phonic15.setVisibility(View.GONE);
                        readfirstVoca15.setVisibility(View.GONE);
                    }
                    readfirstVoca15.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca15.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca15.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 16 is checked and bound like row 15, using voca16 and phonic16.
                    readfirstVoca16 = (Button) rootView.findViewById(R.id.readfirstcontext16);
                    if (voca16.getText().toString().equals("")) {
                        voca16.setVisibility(View.GONE);
                        phonic16.setVisibility(View.GONE);
                        readfirstVoca16.setVisibility(View.GONE);
                    }
                    readfirstVoca16.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca16.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca16.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Row 17 is the last row; after it the section returns its view.
                    readfirstVoca17 = (Button) rootView.findViewById(R.id.readfirstcontext17);
                    if (voca17.getText().toString().equals("")) {
                        voca17.setVisibility(View.GONE);
                        phonic17.setVisibility(View.GONE);
                        readfirstVoca17.setVisibility(View.GONE);
                    }
                    readfirstVoca17.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca17.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca17.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    break;
                // The practice page has a 10-minute countdown with the same label-driven states as
                // section 1, plus four quiz groups. No speech engine is created here, so repeatTTS
                // stays null for this section.
                case 2:
                    rootView = inflater.inflate(R.layout.fragment_twenty_fourth_lesson_practice, container, false);
                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);
                    // Slot 0 holds the live timer, as in section 1, and runningTimer points at
                    // this array so onDestroyView can cancel that timer.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    runningTimer = counter4;
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer4.getText().toString().equals("Start")) {
                                // 600,000 ms is 10 minutes; for example, a tick at 599,000 ms
                                // shows "09:59".
                                counter4[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        String hms = String.format(FORMAT4, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                                        pause4.setText("" + hms);
                                    }

                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }
                                };
                                counter4[0].start();
                                countTimer4.setText("Pause");
                            } else if (countTimer4.getText().toString().equals("Pause")) {
                                // The same recovery as in section 1: "07:05" gives 5 * 1000 + 7 *
                                // 60000 = 425,000 ms.
                                String stopTime = pause4.getText().toString();
                                System.out.println(stopTime);
                                String[] subtime = stopTime.split(":");
                                long dateInMillis = Integer.parseInt(subtime[1]) * 1000 + Integer.parseInt(subtime[0]) * 60000;
                                System.out.println("Date in milli :: " + dateInMillis);
                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(dateInMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(dateInMillis)),
                                        TimeUnit.MILLISECONDS.toSeconds(dateInMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dateInMillis))));
                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            } else if (countTimer4.getText().toString().equals("Resume")) {
                                String stopTime = pause4.getText().toString();
                                System.out.println(stopTime);
                                String[] subtime = stopTime.split(":");
                                long dateInMillis = Integer.parseInt(subtime[1]) * 1000 + Integer.parseInt(subtime[0]) * 60000;
                                System.out.println("Date in milli :: " + dateInMillis);
                                // A new timer for the parsed remainder, for example 425,000 ms
                                // counting down from "07:05".
                                counter4[0] = new CountDownTimer(dateInMillis, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        String hms = String.format(FORMAT4, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                                        pause4.setText("" + hms);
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
                    //reset button
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only the Pause and Resume states have a timer to cancel; from Start,
                            // only the display is reset.
                            if (countTimer4.getText().toString().equals("Pause") || countTimer4.getText().toString().equals("Resume")) {
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                // 10:00 mirrors the 600,000 ms used by this section's Start timer;
                                // the two values must change together.
                                pause4.setText("10:00");
                            } else {
                                pause4.setText("10:00");
                            }
                        }
                    });
                    //radio button and group
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);
                    // The option texts are set in code, replacing whatever the layout held;
                    // fromHtml returns plain words without tags unchanged.
                    ra1.setText(Html.fromHtml("vamos"));
                    ra2.setText(Html.fromHtml("voy"));
                    ra3.setText(Html.fromHtml("vais"));
                    ra4.setText(Html.fromHtml("van"));
                    // The group enforces one choice among ra1 to ra4 and reports it to the
                    // listener below.
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);

                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);
                    rb1.setText(Html.fromHtml("voy"));
                    rb2.setText(Html.fromHtml("va"));
                    rb3.setText(Html.fromHtml("vas"));
                    rb4.setText(Html.fromHtml("vais"));
                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);

                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);
                    rc1.setText(Html.fromHtml("va"));
                    rc2.setText(Html.fromHtml("van"));
                    rc3.setText(Html.fromHtml("vamos"));
                    rc4.setText(Html.fromHtml("vais"));
                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);

                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);
                    rd1.setText(Html.fromHtml("voy"));
                    rd2.setText(Html.fromHtml("vais"));
                    rd3.setText(Html.fromHtml("va"));
                    rd4.setText(Html.fromHtml("van"));
                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);

                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);

                    //Radio Group A
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // All four options are recoloured on every change, so the previous
                            // choice goes back to #777777. The checked option takes #cc0000,
                            // except ra2, which takes #4285f4. If the group is cleared, checkedId
                            // is -1, no branch matches and the colours stay as they were.
                            if (checkedId == ra1.getId()) {
                                ra1.setTextColor(Color.parseColor("#cc0000"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            } else if (checkedId == ra2.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                // In this group only ra2 takes #4285f4 when checked.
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
                    //Radio B
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // Group B uses the same scheme: rb2 takes #4285f4, and rb1, rb3 and
                            // rb4 take #cc0000.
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
                    //Radio C
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // In group C, rc4 is the option that takes #4285f4; the other three
                            // take #cc0000.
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
                    //Radio D
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // In group D, rd4 takes #4285f4 and the others take #cc0000, each with
                            // the unchecked options set to #777777.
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
            // Null only for a section other than 1 or 2.
            return rootView;
        }

        /**
         * Runs when this page's view is discarded. Shutting down the engine releases it, and
         * nulling the field makes onStop and setUserVisibleHint skip it. Cancelling slot 0 stops
         * ticks from writing into buttons of a view that is gone. A later onCreateView builds a
         * new engine and timer array.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (repeatTTS != null) {
                repeatTTS.shutdown();
                repeatTTS = null;
            }
            // runningTimer is null until onCreateView runs, and slot 0 is null until Start is
            // first tapped, hence both checks.
            if (runningTimer != null && runningTimer[0] != null) {
                runningTimer[0].cancel();
            }
        }

        /**
         * Stops speech when the fragment stops but keeps the engine, which onDestroyView releases.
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
         * The pager calls this on page changes, possibly before onCreateView has made the engine,
         * hence the null check. A hidden page only stops speaking; its timer keeps counting.
         */
        @Override
        public void setUserVisibleHint(boolean isFragmentVisible_) {
            super.setUserVisibleHint(isFragmentVisible_);

            if (!isFragmentVisible_ && repeatTTS != null) {
                repeatTTS.stop();
            }
            if (repeatTTSVoca != null) {
                repeatTTSVoca.stop();
            }
            if (repeatTTSg != null) {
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
         * FragmentPagerAdapter keeps the fragments it creates in the manager and calls getItem
         * only for a page that has no fragment yet.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Position 0 maps to section 1 and position 1 to section 2, the two numbers onCreateView
         * handles.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * The count keeps positions at 0 and 1, matching the two sections onCreateView inflates; a
         * third page would get a null view.
         */
        @Override
        public int getCount() {
            // Show 2 pages: the lesson and its practice page.
            return 2;
        }

    }
}
