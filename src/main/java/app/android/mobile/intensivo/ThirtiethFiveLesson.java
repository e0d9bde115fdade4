/*
 * Hosts a four-page lesson screen made of a toolbar, a tab strip kept in step with a ViewPager,
 * and a banner ad whose load result decides whether the pager keeps space free at its bottom.
 * SectionsPagerAdapter turns pager positions 0 to 3 into PlaceholderFragment instances numbered 1
 * to 4, and each fragment inflates a different layout for its number. Every page wires a
 * ten-minute countdown run by three buttons, and the button labels carry the timer state. Each
 * page also wires a set of buttons that read the matching word views aloud in Spanish (Spain)
 * through a TextToSpeech engine owned by that fragment. Fragment lifecycle callbacks stop speech
 * when a page is hidden or stopped, and cancel the timer and shut the engines down when the view
 * is destroyed. The activity forwards pause, resume and destroy to the ad view.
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
 * Holds only the pager, its adapter and the ad view. All per-page timer and speech state lives in
 * the fragments, so this class deals with layout setup, tab syncing and passing lifecycle calls on
 * to the ad.
 */
public class ThirtiethFiveLesson extends AppCompatActivity {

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
     * Looked up once in onCreate and then used without null checks in onPause, onResume and
     * onDestroy, so onCreate must find it in the layout before any of those run. The ad listener
     * also reads it to switch visibility.
     */
    private AdView mAdView;

    private ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call below, because those lookups search the view
        // tree this call builds. Without it each lookup would return null and the casts and calls
        // that follow would fail.
        setContentView(R.layout.activity_thirtieth_five_lesson);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the toolbar from the layout as this activity's action bar, so the title and any
        // menu items are drawn inside it rather than in a default bar.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the four
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // Keeps up to four pages on each side of the current one alive. With exactly four pages,
        // every page's fragment view is built once and kept, so leaving a tab does not run
        // onDestroyView. A countdown started on one tab therefore keeps ticking while another tab
        // is shown.
        mViewPager.setOffscreenPageLimit(4);
        // The adapter turns positions 0 to 3 into fragments for sections 1 to 4.
        // FragmentPagerAdapter keeps each created fragment in the fragment manager and reattaches
        // it rather than calling getItem again for that position.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // for AdBox layout
        final int FOOT_VIEW_HEIGHT = 50;
        // Converts the 50 dp ad strip height to pixels, adding 0.5 so the int cast rounds to
        // nearest instead of truncating. Example: density 1.5 gives 75 + 0.5 = 75.5, cast to 75
        // px; density 2.625 gives 131.25 + 0.5 = 131.75, cast to 131 px. The listener below
        // captures this value, which works because it is assigned only once.
        int padding_in_px = (int) (FOOT_VIEW_HEIGHT * getResources().getDisplayMetrics().density + 0.5f);

        // Initializes the Mobile Ads SDK with the app's identifier before the first request is
        // built. It runs on every onCreate, including when the activity is re-created after a
        // configuration change.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView = (AdView) findViewById(R.id.adView);
        // An empty builder makes a request with no keywords or extras, so the ad shown is whatever
        // the SDK serves for this ad view.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Loading is asynchronous: this call returns at once and the result arrives later on the
        // main thread through the listener attached on the next statement. Attaching the listener
        // after loadAd therefore still catches the outcome.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                // On success the banner is shown and the pager's bottom padding is set to the
                // strip height computed above. That many pixels at the bottom of the pager stay
                // free while the banner is visible.
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0,0,0, padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode);
                // On failure the banner is removed from layout with GONE rather than INVISIBLE, so
                // it takes no space. The padding goes back to zero, undoing any padding left by an
                // earlier successful load of the same view.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0,0,0, 0);
            }


        });

        // tab

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Pager-to-tabs direction: swiping a page moves the tab indicator and selects the matching
        // tab.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tabs-to-pager direction: tapping a tab sets the pager's current item. Both listeners are
        // needed; with only one of them, swipes and tab taps would drift apart.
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
        // Pauses the ad before the superclass call, and the matching resume runs after
        // super.onResume. The ad is therefore active only while the activity is in its resumed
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
        // Releases the ad view's resources before the activity is torn down. The view must not be
        // used after this call.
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
         * Formats minutes and seconds, each padded to two digits, so 9 and 5 give "09:05". FORMAT
         * is used by page 1, FORMAT2 by pages 2 and 4, and FORMAT3 by page 3. The labels this
         * produces are later split on the colon and parsed, so both parts must stay plain decimal
         * numbers separated by a single colon.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";

        FrameLayout coordinatorLayout1;

        /**
         * Play buttons reused by every page: each case rebinds them to the buttons in its own
         * layout. Their listeners capture the row's text view directly, so these fields matter
         * only during setup. Page 1 uses all nine and the other pages use six.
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
         * Speech engine created only by page 1. It stays null on the other pages, so every
         * lifecycle method checks it before calling stop or shutdown.
         */
        TextToSpeech repeatTTS;
        /**
         * Speech engine for pages 2 and 4. A fragment instance runs only the one case that matches
         * its section number, so the two pages never share an engine object even though they use
         * the same field.
         */
        TextToSpeech repeatTTSVoca;
        /**
         * Speech engine created only by page 3 and released in onDestroyView.
         */
        TextToSpeech repeatTTSg;

        /**
         * Points at the one-element holder array of whichever page case ran, so onDestroyView can
         * cancel that page's current timer. The slot is null until Start is first tapped. A fresh
         * timer object replaces it on every Start or Resume.
         */
        private CountDownTimer[] sectionTimer;

        /**
         * Page 1 timer controls. countTimer's label holds the state. pause shows the remaining
         * mm:ss and is the only place the remaining time is kept between Pause and Resume. reset
         * puts that display back to 10:00.
         */
        Button countTimer;
        Button pause;
        Button reset;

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

        RadioGroup rga1;
        RadioGroup rgb1;
        RadioGroup rgc1;
        RadioGroup rgd1;

        /**
         * Timer controls for page 2. Page 4 also assigns its own layout's buttons into these
         * fields, which does not collide within one fragment because each instance runs only one
         * case.
         */
        Button countTimer2;
        Button pause2;
        Button reset2;

        /**
         * Timer controls for page 3, bound in case 3 and read only by its listeners.
         */
        Button countTimer3;
        Button pause3;
        Button reset3;



        Button countTimer4;
        Button pause4;
        Button reset4;



        /**
         * Fragments need a public no-argument constructor because the framework re-creates them by
         * reflection after process death or configuration changes. Per-instance data must
         * therefore go through the arguments bundle, not constructor parameters.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // Builds a fragment and stores the section number in its arguments bundle. Arguments
            // are saved and restored with the fragment, so onCreateView can read the number even
            // for a fragment the framework re-created. A value outside 1 to 4 makes onCreateView
            // return no view.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                                 Bundle savedInstanceState) {

            // Stays null if the section number matches no case; onCreateView then returns null and
            // the page shows no content.
            View rootView = null;
            // Reads the number stored by newInstance. A fragment made with the bare constructor
            // has no arguments, so getArguments would return null here; instances must come from
            // newInstance.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    // attachToRoot is false because the pager adds the returned view itself;
                    // attaching it here as well would add it twice.
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_five_lesson, container, false);

                    // Starts binding to the system speech engine. Binding finishes asynchronously
                    // and the callback ignores its status, so the play buttons below set language
                    // and rate on every tap instead of once after setup.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // The nine word views of page 1. They are final so the click listeners can
                    // capture them. Their text is read when a button is tapped, not now, so the
                    // spoken text is whatever each view shows at that moment.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6= (TextView) rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    final TextView voca9 = (TextView) rootView.findViewById(R.id.spanishWord9);

                    // Companion text for each row. These views are touched only to hide a row
                    // whose word is empty.
                    final TextView grammar1 = (TextView)rootView.findViewById(R.id.grammarexEng);
                    final TextView grammar2 = (TextView)rootView.findViewById(R.id.grammarexEng2);
                    final TextView grammar3 = (TextView)rootView.findViewById(R.id.grammarexEng3);
                    final TextView grammar4 = (TextView)rootView.findViewById(R.id.grammarexEng4);
                    final TextView grammar5 = (TextView)rootView.findViewById(R.id.grammarexEng5);
                    final TextView grammar6 = (TextView)rootView.findViewById(R.id.grammarexEng6);
                    final TextView grammar7 = (TextView)rootView.findViewById(R.id.grammarexEng7);
                    final TextView grammar8 = (TextView)rootView.findViewById(R.id.grammarexEng8);
                    final TextView grammar9 = (TextView)rootView.findViewById(R.id.grammarexEng9);

                    // Eight divider views for nine rows. No ninth divider is looked up, so the
                    // ninth row's hiding block below hides three views instead of four.
                    final View line1 = (View)rootView.findViewById(R.id.line01);
                    final View line2 = (View)rootView.findViewById(R.id.line02);
                    final View line3 = (View)rootView.findViewById(R.id.line03);
                    final View line4 = (View)rootView.findViewById(R.id.line04);
                    final View line5 = (View)rootView.findViewById(R.id.line05);
                    final View line6 = (View)rootView.findViewById(R.id.line06);
                    final View line7 = (View)rootView.findViewById(R.id.line07);
                    final View line8 = (View)rootView.findViewById(R.id.line08);


                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);

                    // 10-minute timer; the button label holds the state (Start / Pause / Resume)
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    // Publishes this page's holder array so onDestroyView can reach the timer. An
                    // array is used because the listeners capture one final reference, yet the
                    // timer object inside it must be swapped on every Start and Resume. A plain
                    // local variable could not be reassigned from inside the anonymous classes.
                    sectionTimer = counter;
                    // Runs a state machine through countTimer's label. Start creates and runs a
                    // ten-minute timer and relabels the button Pause. Pause cancels the timer,
                    // freezing the display, and relabels it Resume. Resume starts a new timer for
                    // the frozen remainder and relabels it Pause. A finished timer relabels the
                    // button Start, and a tap on any other label text does nothing.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer.getText().toString().equals("Start")) {
                                // 600000 ms is 10 minutes, with a tick every 1000 ms. Each Start
                                // runs a full 10 minutes whatever the display showed before.
                                counter[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        // Splits the remainder into minutes within the hour and
                                        // seconds within the minute by subtracting the larger
                                        // units, truncating fractions. Example: 599987 ms gives
                                        // toMinutes 9 and toHours 0, so 9 minutes; toSeconds 599
                                        // minus 540 gives 59, shown as "09:59". The hour term
                                        // stays zero for any remainder under one hour, including
                                        // the 10-minute maximum here.
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                                    }

                                    // On completion the button goes back to Start and the display
                                    // shows Done. Because the button no longer reads Pause or
                                    // Resume, the branches that parse the display as mm:ss are not
                                    // reached while it shows Done. The next Start runs a fresh 10
                                    // minutes.
                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };


                                // start() counts from the full duration. The label switch after it
                                // sends the next tap to the Pause branch.
                                counter[0].start();
                                countTimer.setText("Pause");
                            } else if(countTimer.getText().toString().equals("Pause")){



                                // Reads the last value written by onTick, for example "07:45". The
                                // display is the only place the remaining time is kept; the timer
                                // object itself is never queried.
                                String text = pause.getText().toString();
                                // On Android, System.out output goes to the device log. These
                                // prints have no effect on the timer.
                                System.out.println(text);

                                // remaining time is read back from the "mm:ss" label
                                String[] textTemp=text.split(":");

                                // Rebuilds milliseconds from the mm:ss parts: "07:45" splits into
                                // "07" and "45", giving 45*1000 + 7*60*1000 = 465000 ms. The int
                                // products stay far below overflow for two-digit minutes. Any
                                // fraction of a second left on the timer is dropped, so a
                                // remainder of 465987 ms resumes as 465000.
                                long millisecond = Integer.parseInt(textTemp[1])*1000 + Integer.parseInt(textTemp[0])*60*1000;

                                System.out.println("Date in milli :: " + millisecond);




                                // Writes the parsed value back through the same format. A
                                // well-formed label gives the same text, for example 465000 ms
                                // formats back to "07:45", so the display shows a whole-second
                                // frozen value.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(millisecond) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisecond)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisecond) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisecond))));

                                // Stops further ticks, so the display stays at the value just
                                // written. The cancelled object is not reused, because a
                                // CountDownTimer restarted with start() would count from its full
                                // initial duration.
                                counter[0].cancel();
                                // Sends the next tap to the Resume branch and signals to reset
                                // that a timer object exists to cancel.
                                countTimer.setText("Resume");
                            } else if(countTimer.getText().toString().equals("Resume")){




                                // Resume reads the frozen display; no tick has changed it since
                                // Pause cancelled the timer.
                                String text = pause.getText().toString();
                                System.out.println(text);

                                String[] textTemp=text.split(":");

                                long millisecond = Integer.parseInt(textTemp[1])*1000 + Integer.parseInt(textTemp[0])*60*1000;

                                System.out.println("Date in milli :: " + millisecond);





                                // A new timer is built for the remaining time because a cancelled
                                // CountDownTimer cannot continue from where it stopped. Example:
                                // frozen at "07:45", it counts down 465000 ms and takes over the
                                // holder's slot, so reset and onDestroyView cancel this new
                                // object.
                                counter[0] = new CountDownTimer(millisecond, 1000) {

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

                    // Returns page 1's timer to its starting state, whatever state it is in.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only in the Pause or Resume states has Start already stored a timer,
                            // so only then is counter[0] certain to be non-null and cancelled. In
                            // the Start state the slot is still null if Start was never tapped.
                            if(countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                                reset.setEnabled(true);
                                // Putting the label back to Start makes the next tap create a
                                // fresh 10-minute timer instead of resuming an old remainder.
                                countTimer.setText("Start");

                                counter[0].cancel();
                                // Resets the display to the starting text, matching the 600000 ms
                                // a new Start will count.
                                pause.setText("10:00");
                            } else {
                                // In the Start state, including after Done, no timer is running,
                                // so only the display is reset, replacing Done with 10:00.
                                pause.setText("10:00");
                            }
                        }
                    });

                    // rows with an empty word are hidden

                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);

                    // A row whose word text is empty hides its word, companion text, play button
                    // and divider, all with GONE so the row takes no space. The check runs once
                    // when the view is built; text set later does not hide or show the row again.
                    if(voca1.getText().toString().equals("")) {

                        voca1.setVisibility(View.GONE);
                        grammar1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    }

                    // Each play button speaks only its own row's word, through page 1's single
                    // engine.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // If anything is playing, stop() first discards the current utterance
                            // and all queued ones. Since speak uses QUEUE_ADD, skipping the stop
                            // would put the tapped word behind whatever was already queued; with
                            // it, the new word plays at once.
                            if(repeatTTS.isSpeaking()) {

                                repeatTTS.stop();

                                // Spanish as spoken in Spain, set on every tap because the
                                // engine's init callback does no setup. If the engine lacks this
                                // voice, setLanguage reports that only through a return value that
                                // is not checked here.
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                // 0.80 is 80 percent of the normal rate of 1.0, so words are
                                // spoken more slowly than the default.
                                repeatTTS.setSpeechRate((float) 0.80);
                                // speak returns immediately and playback runs on the engine's
                                // side. The third argument is the parameter map, left null for
                                // default settings.
                                repeatTTS.speak(voca1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                // When idle, the word goes straight into the queue; with the queue
                                // empty, QUEUE_ADD plays it immediately.
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);

                    // Row 2 follows row 1: it is hidden when empty, and otherwise its button
                    // speaks voca2 with the same stop-then-queue rule.
                    if(voca2.getText().toString().equals("")) {

                        voca2.setVisibility(View.GONE);
                        grammar2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                    }

                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()) {

                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca2.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca2.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);

                    // Rows 3 to 8 repeat the same pattern, each listener capturing only its own
                    // word view.
                    if(voca3.getText().toString().equals("")) {

                        voca3.setVisibility(View.GONE);
                        grammar3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line3.setVisibility(View.GONE);
                    }

                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()) {

                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca3.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca3.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);

                    if(voca4.getText().toString().equals("")) {

                        voca4.setVisibility(View.GONE);
                        grammar4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line4.setVisibility(View.GONE);
                    }

                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()) {

                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca4.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca4.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);

                    if(voca5.getText().toString().equals("")) {

                        voca5.setVisibility(View.GONE);
                        grammar5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line5.setVisibility(View.GONE);
                    }

                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()) {

                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca5.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca5.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);

                    if(voca6.getText().toString().equals("")) {

                        voca6.setVisibility(View.GONE);
                        grammar6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line6.setVisibility(View.GONE);
                    }

                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()) {

                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca6.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca6.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);

                    if(voca7.getText().toString().equals("")) {

                        voca7.setVisibility(View.GONE);
                        grammar7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line7.setVisibility(View.GONE);
                    }

                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()) {

                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca7.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca7.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);

                    if(voca8.getText().toString().equals("")) {

                        voca8.setVisibility(View.GONE);
                        grammar8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        line8.setVisibility(View.GONE);
                    }

                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()) {

                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca8.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca8.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    readfirstVoca9 = (Button) rootView.findViewById(R.id.readfirstcontext9);

                    // The ninth row's check hides three views, since this page looks up no divider
                    // for it.
                    if(voca9.getText().toString().equals("")) {

                        voca9.setVisibility(View.GONE);
                        grammar9.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);

                    }

                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()) {

                                repeatTTS.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca9.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(locSpanish);
                                repeatTTS.setSpeechRate((float) 0.80);
                                repeatTTS.speak(voca9.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });


                    // Without this break, control would fall into case 2 and inflate a second
                    // layout into rootView, discarding page 1's view and its listeners.
                    break;

                case 2:
                    // Page 2 has its own layout, but its timer and play buttons use the same ids
                    // as page 1's, so the same lookups find this layout's views.
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_five_lesson_vocab, container, false);


                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);

                    // Page 2's holder array, playing the same role that counter plays on page 1.
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    sectionTimer = counter2;
                    // Same Start / Pause / Resume state machine as page 1, driven by countTimer2's
                    // label and pause2's mm:ss display, with FORMAT2 for output.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer2.getText().toString().equals("Start")) {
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
                            } else if(countTimer2.getText().toString().equals("Pause")){



                                String text = pause2.getText().toString();
                                System.out.println(text);

                                String[] textTemp=text.split(":");

                                // Same parse as page 1: "03:20" gives 20*1000 + 3*60*1000 = 200000
                                // ms.
                                long millisecond = Integer.parseInt(textTemp[1])*1000 + Integer.parseInt(textTemp[0])*60*1000;

                                System.out.println("Date in milli :: " + millisecond);




                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(millisecond) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisecond)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisecond) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisecond))));

                                counter2[0].cancel();
                                countTimer2.setText("Resume");

                            } else if(countTimer2.getText().toString().equals("Resume")){




                                String text = pause2.getText().toString();
                                System.out.println(text);

                                String[] textTemp=text.split(":");

                                long millisecond = Integer.parseInt(textTemp[1])*1000 + Integer.parseInt(textTemp[0])*60*1000;

                                System.out.println("Date in milli :: " + millisecond);





                                // A fresh timer for the parsed remainder goes into counter2's
                                // slot, so reset2 and onDestroyView cancel this object rather than
                                // the earlier one.
                                counter2[0] = new CountDownTimer(millisecond, 1000) {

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
                            // As on page 1, cancel runs only after Start has created a timer, when
                            // counter2[0] cannot be null.
                            if(countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");

                                counter2[0].cancel();
                                pause2.setText("10:00");
                            } else {
                                pause2.setText("10:00");
                            }
                        }
                    });

                    // Page 2's engine is created after the timer wiring. Page 4 uses the same
                    // field, but only one of the two cases runs in any fragment.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six word views. Unlike page 1, no row is hidden when its text is empty, so
                    // an empty row still shows its play button.
                    final TextView voca1a1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2a1 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3a1 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4a1 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5a1 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6a1 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // Page 2 rebinds the shared button fields to its own layout. Each listener
                    // speaks its captured word through repeatTTSVoca with the stop-then-queue rule
                    // described on page 1.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca1a1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca1a1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca2a1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca2a1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            }

                        }
                    });

                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca3a1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca3a1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            }

                        }
                    });

                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca4a1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca4a1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            }

                        }
                    });

                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca5a1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca5a1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            }

                        }
                    });

                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca6a1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(voca6a1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            }

                        }
                    });

                    break;
                case 3:
                    // Page 3 layout, using the same ids for the timer and row buttons as the other
                    // pages.
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_five_lesson_grammar, container, false);

                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);

                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    // Page 3's holder; onDestroyView cancels whatever timer is in its slot.
                    sectionTimer = counter3;
                    // Page 3's copy of the timer state machine, using countTimer3, pause3, reset3
                    // and FORMAT3.
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer3.getText().toString().equals("Start")) {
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
                            } else if(countTimer3.getText().toString().equals("Pause")){



                                String text = pause3.getText().toString();
                                System.out.println(text);

                                String[] textTemp=text.split(":");

                                // Example: "00:42" parses to 42*1000 + 0 = 42000 ms.
                                long millisecond = Integer.parseInt(textTemp[1])*1000 + Integer.parseInt(textTemp[0])*60*1000;

                                System.out.println("Date in milli :: " + millisecond);




                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(millisecond) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisecond)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisecond) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisecond))));

                                counter3[0].cancel();
                                countTimer3.setText("Resume");

                            } else if(countTimer3.getText().toString().equals("Resume")){




                                String text = pause3.getText().toString();
                                System.out.println(text);

                                String[] textTemp=text.split(":");

                                long millisecond = Integer.parseInt(textTemp[1])*1000 + Integer.parseInt(textTemp[0])*60*1000;

                                System.out.println("Date in milli :: " + millisecond);





                                // On resume the newly built timer replaces the cancelled one in
                                // counter3[0].
                                counter3[0] = new CountDownTimer(millisecond, 1000) {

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
                            // reset3 cancels only in the Pause or Resume states, when counter3[0]
                            // has been set.
                            if(countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")) {
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");

                                counter3[0].cancel();
                                pause3.setText("10:00");
                            } else {
                                pause3.setText("10:00");
                            }
                        }
                    });


                    // Page 3's own engine. For this page it is the only engine that onStop and
                    // onDestroyView find non-null.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six word views whose text is read at tap time; page 3 does no empty-row
                    // hiding.
                    final TextView g1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView g2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView g3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView g4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView g5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView g6= (TextView) rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Same stop-then-queue rule as the other pages, on repeatTTSg.
                            if(repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(g1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(g1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(g2.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(g2.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            }

                        }
                    });

                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(g3.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(g3.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            }

                        }
                    });

                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(g4.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(g4.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            }

                        }
                    });

                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(g5.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(g5.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            }

                        }
                    });

                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSg.isSpeaking()) {

                                repeatTTSg.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(g6.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.80);
                                repeatTTSg.speak(g6.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            }

                        }
                    });

                    break;
                case 4:
                    // Page 4 layout. Its timer widgets go into the page 2 fields (countTimer2,
                    // pause2, reset2) and its engine goes into repeatTTSVoca. Since one fragment
                    // runs one case, the page 2 and page 4 fragments each hold their own values in
                    // these fields.
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_five_lesson_practice, container, false);

                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);

                    final CountDownTimer[] counter4 = new CountDownTimer[1];
                    // Page 4's holder array is what onDestroyView cancels for this page.
                    sectionTimer = counter4;
                    // Page 4's timer state machine, identical to page 2's but acting on counter4.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(countTimer2.getText().toString().equals("Start")) {
                                counter4[0] = new CountDownTimer(600000, 1000) {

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


                                counter4[0].start();
                                countTimer2.setText("Pause");
                            } else if(countTimer2.getText().toString().equals("Pause")){



                                String text = pause2.getText().toString();
                                System.out.println(text);

                                String[] textTemp=text.split(":");

                                // Example: "10:00" parses to 0 + 10*60*1000 = 600000 ms, the full
                                // duration.
                                long millisecond = Integer.parseInt(textTemp[1])*1000 + Integer.parseInt(textTemp[0])*60*1000;

                                System.out.println("Date in milli :: " + millisecond);




                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(millisecond) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisecond)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisecond) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisecond))));

                                counter4[0].cancel();
                                countTimer2.setText("Resume");

                            } else if(countTimer2.getText().toString().equals("Resume")){




                                String text = pause2.getText().toString();
                                System.out.println(text);

                                String[] textTemp=text.split(":");

                                long millisecond = Integer.parseInt(textTemp[1])*1000 + Integer.parseInt(textTemp[0])*60*1000;

                                System.out.println("Date in milli :: " + millisecond);





                                // The resumed timer replaces the cancelled one in counter4[0], so
                                // reset2 and onDestroyView see the current object.
                                counter4[0] = new CountDownTimer(millisecond, 1000) {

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

                                counter4[0].start();
                                countTimer2.setText("Pause");
                            }
                        }
                    });

                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel is reached only in the Pause or Resume states, when
                            // counter4[0] has been set.
                            if(countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");

                                counter4[0].cancel();
                                pause2.setText("10:00");
                            } else {
                                pause2.setText("10:00");
                            }
                        }
                    });

                    // Page 4's engine, stored in the same field page 2 uses.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six word views for page 4, with no empty-row hiding.
                    final TextView p1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView p2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView p3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView p4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView p5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView p6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // Rebinds the shared play-button fields to page 4's layout; each listener
                    // keeps its own captured word view.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(p1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(p1.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(p2.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(p2.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            }

                        }
                    });

                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(p3.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(p3.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            }

                        }
                    });

                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(p4.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(p4.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            }

                        }
                    });

                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(p5.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(p5.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            }

                        }
                    });

                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()) {

                                repeatTTSVoca.stop();

                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(p6.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(locSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.80);
                                repeatTTSVoca.speak(p6.getText().toString(),
                                        TextToSpeech.QUEUE_ADD, null);

                            }

                        }
                    });


                    break;


            }
            // Returns the inflated view for sections 1 to 4, or null for any other section.
            return rootView;
        }

        /**
         * Silences every engine this fragment created when the fragment stops, without releasing
         * them, so playback works again after a restart. Only one of the three fields is non-null
         * in a given instance, and the checks skip the others.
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
         * Runs when the page's view is torn down. With four pages and an off-screen limit of four,
         * that happens when the activity finishes or is re-created, not on tab switches. The timer
         * is cancelled so its callbacks stop writing to buttons of a discarded view. Each engine
         * is then shut down and its field cleared, so later onStop or setUserVisibleHint calls
         * skip it.
         */
        @Override
        public void onDestroyView() {
            // Both checks are needed: sectionTimer is null if no case ran, and its slot is null if
            // Start was never tapped.
            if(sectionTimer != null && sectionTimer[0] != null){
                sectionTimer[0].cancel();
            }
            if(repeatTTS != null){
                // shutdown releases the engine's connection to the speech service. A shut-down
                // engine cannot be used again, so onCreateView makes a new one if the view is
                // rebuilt.
                repeatTTS.shutdown();
                // Clearing the field makes the null checks in onStop and setUserVisibleHint skip
                // the released engine.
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
            // The superclass call comes last, after this fragment's timer and engines are
            // released.
            super.onDestroyView();
        }

        /**
         * The pager calls this as pages gain or lose the primary position. It can be called before
         * onCreateView has run, while the engine fields are still null, so the null checks cover
         * that case.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);

            // When the page stops being the visible one, page 1's engine is silenced so speech
            // does not carry on over another tab.
            if (!isVisibleToUser) {

                // Stop the sound here.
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
         * Fragments come from the given manager. FragmentPagerAdapter keeps every created page in
         * it, attached or detached, instead of destroying it.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Called only when the manager holds no fragment for a position yet. It converts the
         * zero-based position to the one-based section number, so position 0 becomes section 1.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class above).

            switch(position){



                // Every position takes the default branch, so positions 0 to 3 map to sections 1
                // to 4.
                default: return PlaceholderFragment.newInstance(position+1);
            }


        }

        /**
         * Four pages, one for each section number that onCreateView handles.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return  4;
        }
    }
}
