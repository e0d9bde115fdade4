/*
 * Builds a ten-page lesson screen: a tab strip and swipeable pager, with a banner ad whose load
 * result sets how much bottom padding the pager keeps. Each page is a PlaceholderFragment that
 * picks its layout and listeners from the section number it gets at creation. Every page has a
 * ten-minute countdown whose state is held in its button labels, and buttons that read Spanish
 * text aloud through a TextToSpeech engine. A one-element array holds the live CountDownTimer so
 * click handlers can swap it and onDestroyView can cancel it. onStop and setUserVisibleHint stop
 * speech, and onDestroyView shuts the engine down.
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
 * Hosts the pager, its tabs and the banner ad. Each page's behavior lives in PlaceholderFragment;
 * this class owns the shared chrome and passes the activity lifecycle on to the ad view.
 */
public class TwentyFirstLesson extends AppCompatActivity {

    /**
     * Created once in onCreate and handed to mViewPager; it decides which fragment stands behind
     * each of the ten positions.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * Kept as a field because the ad listener changes its padding later, after onCreate has
     * returned.
     */
    private ViewPager mViewPager;
    /**
     * Set in onCreate and then used by onPause, onResume and onDestroy, so those callbacks depend
     * on onCreate having run first.
     */
    private AdView mAdView;
    private ListView listview;


    /**
     * Builds the screen in a fixed order: layout and toolbar, pager and adapter, ad request and
     * listener, then the tab-to-pager wiring. Every findViewById call needs setContentView to have
     * run first, so that call must stay at the top after super.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds the toolbar, tabs, pager, ad view and floating button
        // looked up below.
        setContentView(R.layout.activity_twenty_first_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the toolbar serve as this AppCompat activity's action bar.
        setSupportActionBar(toolbar);

        // The support FragmentManager is used because the pages are support-library Fragments; the
        // adapter adds, detaches and reattaches them through this manager.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        mViewPager = (ViewPager) findViewById(R.id.container);
        // Keeps four pages on each side of the current one alive, so up to nine page fragments
        // hold views, timers and speech engines at once. Pages further away are detached, which
        // runs PlaceholderFragment.onDestroyView and cancels their timers.
        mViewPager.setOffscreenPageLimit(4);
        // From here on the pager asks the adapter for getCount and, as positions come into range,
        // for getItem.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Converts 50 density-independent pixels to device pixels, rounding to nearest by adding
        // 0.5 before the int cast truncates. At density 2.0 this is 100.5, cast to 100; at 1.5 it
        // is 75.5, cast to 75. It is final so the anonymous ad listener below can capture it.
        final int padding_in_px = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);

        // Starts the Mobile Ads SDK with the app identifier before this screen makes any ad
        // request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra targeting or test settings.
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once and the result comes later through the listener set on the next
        // statement.
        mAdView.loadAd(adRequest);

        // Ties the pager's bottom padding to the banner. Space is kept only while an ad is
        // showing, so page content is not hidden behind the banner and no empty gap is left when
        // there is none.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shows the banner and lifts the pager content by the 50dp computed above, so the
                // lower part of each page stays above the ad.
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // GONE takes the banner out of layout, and the padding returns to zero so pages
                // use the full height. This also undoes the padding if an earlier load had
                // succeeded and a later one fails.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0, 0, 0, 0);
            }
        });

        // The tab strip is kept in step with the pager in both directions by the two listeners
        // below.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        // Swiping the pager moves the selected tab and its indicator.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tapping a tab moves the pager to the matching page, completing the two-way link with the
        // listener above.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });



    }

    /**
     * Pauses the ad before the activity's own pause, so the banner stops its work while the screen
     * is not in front.
     */
    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    /**
     * Resumes the ad after super.onResume, the reverse of the order used in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mAdView.resume();
    }

    /**
     * Destroys the ad view before super.onDestroy. The pager's page fragments are torn down by the
     * fragment manager, which runs each page's onDestroyView and so cancels its timer and shuts
     * down its speech engine.
     */
    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }



    /**
     * Maps pager positions 0 to 9 onto section numbers 1 to 10, one PlaceholderFragment per
     * position. FragmentPagerAdapter keeps the fragments it has made in the FragmentManager and
     * only detaches them when they leave the offscreen range, so getItem runs only when no
     * fragment for that position is already held.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Shifts the zero-based position up by one so it matches the case labels 1 to 10 in
            // onCreateView; position 0 becomes section 1, position 9 becomes section 10.
            return PlaceholderFragment.newInstance(position + 1);
        }


        @Override
        public int getCount() {
            // Must agree with the switch in PlaceholderFragment.onCreateView, which handles
            // sections 1 to 10. With a larger count, getItem would make a section with no matching
            // case, and onCreateView would return null, so that page would have no view.
            return 10;
        }

    }

    /**
     * One lesson page. Each instance reads its section number from its arguments and builds only
     * that section's views and listeners, so it uses just the fields its own case sets. The
     * timer's state is held in button labels and a one-element array, and speech comes from a
     * TextToSpeech engine made for each view and shut down in onDestroyView.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Bundle key under which newInstance stores the section number and onCreateView reads it
         * back; both must use the same key.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Start/Pause/Resume control for section 1. Its visible text is the timer's state and is
         * compared as a string on every click.
         */
        Button countTimer;
        /**
         * Section 2 and sections 4 to 10 all keep their timer buttons in the fields ending in 2.
         * They do not clash, because each fragment instance runs only one case.
         */
        Button countTimer2;
        /**
         * Section 3 keeps its timer buttons in the fields ending in 3.
         */
        Button countTimer3;
        Button countTimer4;
        /**
         * The pause buttons serve as the countdown read-out: onTick writes the remaining time to
         * them as MM:SS, and the Pause and Resume branches parse that text back into milliseconds.
         */
        Button pause;
        Button pause2;
        Button pause3;
        Button pause4;
        /**
         * Reset buttons return a page's timer to the Start state and put 10:00 back on its
         * read-out.
         */
        Button reset;
        Button reset2;
        Button reset3;
        Button reset4;
        /**
         * Two zero-padded fields of at least two digits, minutes then seconds; 7 minutes and 5
         * seconds formats as 07:05.
         */
        String FORMAT = "%02d:%02d";
        /**
         * FORMAT2 and FORMAT3 hold the same pattern. FORMAT2 is used by the timers of sections 2
         * and 4 to 10, and FORMAT3 by the section 3 timer.
         */
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";
        /**
         * Read-aloud buttons. The first six are bound in every section; readfirstVoca7 to
         * readfirstVoca9 are bound only in section 1.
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
         * Speech engine for section 1's nine entries.
         */
        TextToSpeech repeatTTS;
        /**
         * Speech engine for sections 2 and 4 to 10, each in its own fragment instance.
         */
        TextToSpeech repeatTTSVoca;
        /**
         * Speech engine for section 3. Each view creation makes only one of these three, and the
         * others stay null, so the lifecycle methods null-check all three.
         */
        TextToSpeech repeatTTSg;
        RadioButton ra1;
        RadioButton ra2;
        RadioButton ra3;
        RadioButton ra4;
        RadioGroup rga1;
        RadioButton rb1;
        RadioButton rb2;
        RadioButton rb3;
        RadioButton rb4;
        RadioGroup rgb1;
        RadioButton rc1;
        RadioButton rc2;
        RadioButton rc3;
        RadioButton rc4;
        RadioGroup rgc1;
        RadioButton rd1;
        RadioButton rd2;
        RadioButton rd3;
        RadioButton rd4;
        RadioGroup rgd1;
        FrameLayout coordinatorLayout1;
        /**
         * Points at the current view's one-element timer array. onDestroyView cannot see the local
         * array, so it uses this field to cancel whatever timer a click handler last stored there.
         */
        CountDownTimer[] counterHolder;

        /**
         * Public no-argument constructor that the framework needs to recreate the fragment by
         * itself, for example after a configuration change. The section number then comes back
         * from the saved arguments.
         */
        public PlaceholderFragment() {
        }

        /**
         * Stores the section number in the argument bundle, which survives fragment re-creation; a
         * constructor argument or plain field would be lost.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Chooses layout and listeners by section number. Every case follows the same steps:
         * inflate the section's layout, find the three timer buttons, make a fresh one-element
         * timer array and publish it through counterHolder, attach the Start/Pause/Resume and
         * reset listeners, create a speech engine, then bind each read-aloud button to the
         * TextView whose text it speaks. Section 1 also hides rows whose Spanish text is empty. A
         * section number outside 1 to 10 matches no case.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Stays null only when no case below matches.
            View rootView = null;

            // Relies on the arguments set by newInstance; the fragment must be created through
            // that factory for this lookup to find a section number.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    // attachToRoot is false because the pager adds the returned view itself;
                    // passing the container still lets the layout's own layout parameters apply.
                    rootView = inflater.inflate(R.layout.fragment_twenty_first_lesson, container, false);
                    // The engine starts asynchronously, and this listener ignores the status it is
                    // given. The click handlers set language and rate on every press rather than
                    // once here.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Section 1 has nine entries. Each one's Spanish text is read from its
                    // TextView at click time, so whatever the layout put in these views is what
                    // gets spoken.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    final TextView voca9 = (TextView) rootView.findViewById(R.id.spanishWord9);

                    // Companion text for each entry. These views are only touched to hide a row
                    // whose Spanish text is empty.
                    final TextView subsection1 = (TextView) rootView.findViewById(R.id.grammarexEng);
                    final TextView subsection2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    final TextView subsection3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    final TextView subsection4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    final TextView subsection5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    final TextView subsection6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    final TextView subsection7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    final TextView subsection8 = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    final TextView subsection9 = (TextView) rootView.findViewById(R.id.grammarexEng9);

                    // Dividers between entries. There are eight, one fewer than the entries, so
                    // row nine has no divider to hide.
                    final View line1 = (View) rootView.findViewById(R.id.line01);
                    final View line2 = (View) rootView.findViewById(R.id.line02);
                    final View line3 = (View) rootView.findViewById(R.id.line03);
                    final View line4 = (View) rootView.findViewById(R.id.line04);
                    final View line5 = (View) rootView.findViewById(R.id.line05);
                    final View line6 = (View) rootView.findViewById(R.id.line06);
                    final View line7 = (View) rootView.findViewById(R.id.line07);
                    final View line8 = (View) rootView.findViewById(R.id.line08);

                    // The three timer controls, found by ids that every section's layout must also
                    // define, since all ten cases look up the same ids.
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);

                    // A one-element array lets the anonymous listeners replace the timer.
                    // Anonymous classes can only capture effectively final locals, so the array
                    // reference stays final while the slot it holds is reassigned on each Start or
                    // Resume.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    // Published so onDestroyView can cancel the running timer when this view goes
                    // away; an uncancelled CountDownTimer would keep ticking into buttons of a
                    // discarded view.
                    counterHolder = counter;

                    // A three-state machine keyed on this button's own label. Start makes a fresh
                    // ten-minute timer, Pause freezes the read-out and cancels, and Resume starts
                    // a new timer from the frozen read-out. Any other label matches no branch and
                    // the click does nothing.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This branch always starts a full ten minutes, whatever the read-out
                            // shows, so pressing Start after a finished or reset countdown starts
                            // over.
                            if (countTimer.getText().toString().equals("Start")) {
                                // 600000 ms is ten minutes, matching the 10:00 that reset writes;
                                // onTick fires about every 1000 ms.
                                counter[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Splits the remaining milliseconds into minutes and
                                        // seconds. Minutes is total minutes less whole hours in
                                        // minutes, and seconds is total seconds less whole minutes
                                        // in seconds. With 599998 ms left, toMinutes is 9 and
                                        // toHours is 0, so minutes is 9; toSeconds is 599 and 9
                                        // minutes are 540 seconds, so seconds is 59 and the
                                        // read-out shows 09:59. Because of truncation, a timer
                                        // that has just started usually shows 09:59 rather than
                                        // 10:00.
                                        pause.setText("" +
                                                String.format(FORMAT,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // When the countdown runs out, the control goes back to
                                        // Start and the read-out shows Done, so the next press
                                        // begins a fresh ten minutes.
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                // The timer is stored and started before the label becomes Pause,
                                // so whenever the label reads Pause, counter[0] holds a timer for
                                // the Pause branch and reset to cancel.
                                counter[0].start();
                                countTimer.setText("Pause");
                            } else if (countTimer.getText().toString().equals("Pause")) {
                                // Turns the read-out text back into milliseconds. This requires
                                // the text to be two colon-separated integers, as onTick writes
                                // it; leading zeros parse fine, so "07" gives 7.
                                String str_date = pause.getText().toString();
                                // Prints the read-out, and after parsing the millisecond value, to
                                // standard output as a trace of each pause.
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // Minutes times 60000 plus seconds times 1000: for 07:25 that is 7
                                // * 60000 + 25 * 1000 = 445000. The product is computed in int
                                // before widening to long, and the largest value here is about 10
                                // * 60000, far below the int limit.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                // Formats the parsed value back into the read-out. For text parsed
                                // from MM:SS this gives the same text back, so 445000 shows 07:25
                                // again and the display freezes at the value seen when Pause was
                                // pressed.
                                pause.setText("" +
                                        String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(mdate) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mdate)),
                                                TimeUnit.MILLISECONDS.toSeconds(mdate) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mdate))));

                                // Cancelling stops further onTick calls, so the frozen text is not
                                // overwritten. The cancelled object stays in counter[0] until
                                // Resume or Start replaces it.
                                counter[0].cancel();
                                // Relabelling to Resume sends the next press into the branch
                                // below.
                                countTimer.setText("Resume");
                            } else if (countTimer.getText().toString().equals("Resume")) {
                                // Resume reads the frozen read-out rather than a stored number, so
                                // between a pause and a resume the remaining time exists only as
                                // the pause button's text.
                                String str_date = pause.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                // A new timer is built because calling start on the old one would
                                // count from its original ten minutes. This one counts from the
                                // parsed remainder, 445000 ms for 07:25, and ticks into the same
                                // read-out.
                                counter[0] = new CountDownTimer(mdate, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause.setText("" +
                                                String.format(FORMAT,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Same end state as the first timer, so a resumed
                                        // countdown finishes exactly like an uninterrupted one.
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                // As in the Start branch, the timer is started and stored before
                                // the label returns to Pause.
                                counter[0].start();
                                countTimer.setText("Pause");
                            }
                        }
                    });

                    // Reset works from any state. While a timer exists (label Pause or Resume) it
                    // cancels the timer and sets the label back to Start. Otherwise only the
                    // read-out is rewritten, which also keeps cancel from running while counter[0]
                    // is still null before the first Start. Either way the read-out shows 10:00,
                    // the length of the next Start.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                // All of this runs on the main thread, where the timer also
                                // delivers its ticks, so no tick can land between these statements
                                // and overwrite the 10:00 below.
                                counter[0].cancel();
                                pause.setText("10:00");
                            } else {
                                pause.setText("10:00");
                            }


                        }

                    });// end of reset button

                    // Each read-aloud block finds its button, hides its row when the word is
                    // empty, and attaches the speaking listener.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);

                    // An empty word hides the word, its companion text, its button and its divider
                    // with GONE, so the rows below close up and a layout can carry fewer than nine
                    // entries. The check runs once, when the view is built; later text changes do
                    // not show or hide rows.
                    if (voca1.getText().toString().equals("")){
                        voca1.setVisibility(View.GONE);
                        subsection1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    }

                    // The two branches differ only in the stop call. When the engine is speaking,
                    // stop drops the current and queued speech, so QUEUE_ADD then starts this word
                    // at once; when it is idle the queue is already empty and QUEUE_ADD has the
                    // same effect. Either way a press cuts off any earlier word and speaks this
                    // one.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTS.isSpeaking()) {
                                // Language and rate are applied again on every press: Spanish as
                                // spoken in Spain, at 0.8 of the normal rate of 1.0, so a little
                                // slower than normal.
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                // The text comes from the view at click time. The null third
                                // argument passes no extra speech parameters.
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                // Stopping first means a second press on a word that is still
                                // being spoken restarts it from the beginning instead of queueing
                                // a repeat behind it.
                                repeatTTS.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Entry two follows the same steps as entry one. All nine buttons share
                    // repeatTTS, so pressing one while another is speaking cuts the first off.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);

                    // Row two has its own divider, so all four of its views are hidden when its
                    // word is empty.
                    if (voca2.getText().toString().equals("")){
                        voca2.setVisibility(View.GONE);
                        subsection2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                    }

                    // voca2 is final so this anonymous listener can capture it; the listener keeps
                    // the view and the engine field reachable as long as the button exists.
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // isSpeaking reports whether the shared engine is busy with any
                            // entry's speech, not just this one's.
                            if (!repeatTTS.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTS.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Entry three, bound to voca3 and hidden together with subsection3 and line3
                    // when its text is empty.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);

                    // GONE, unlike INVISIBLE, frees the row's space as well as hiding it.
                    if (voca3.getText().toString().equals("")){
                        voca3.setVisibility(View.GONE);
                        subsection3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line3.setVisibility(View.GONE);
                    }

                    // Speaks voca3 through the shared engine, interrupting whatever entry was
                    // being spoken.
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTS.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTS.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Entry four. The button is looked up before the empty check because the check
                    // hides the button too.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);

                    // Hiding happens before the listener is attached, but a hidden button cannot
                    // be tapped, so its listener never fires.
                    if (voca4.getText().toString().equals("")){
                        voca4.setVisibility(View.GONE);
                        subsection4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line4.setVisibility(View.GONE);
                    }

                    // Speaks voca4; a new Locale object is built on each press, with the same
                    // language and country each time.
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTS.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTS.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Entry five, handled the same way as the entries before it.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);

                    // Hides row five's word, companion text, button and divider when the word is
                    // empty.
                    if (voca5.getText().toString().equals("")){
                        voca5.setVisibility(View.GONE);
                        subsection5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line5.setVisibility(View.GONE);
                    }

                    // Speaks voca5 at the reduced rate set just before speaking.
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTS.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTS.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Entry six, the last of the entries that also appear in every other section's
                    // layout.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);

                    // Hides row six's four views when its word is empty.
                    if (voca6.getText().toString().equals("")){
                        voca6.setVisibility(View.GONE);
                        subsection6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line6.setVisibility(View.GONE);
                    }

                    // Speaks voca6 through repeatTTS, which exists only for this view;
                    // onDestroyView shuts it down and clears the field along with the view.
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTS.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTS.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Entry seven; readfirstVoca7 to readfirstVoca9 are used only in this section.
                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);

                    // Row seven hides with its divider line7 when the word is empty.
                    if (voca7.getText().toString().equals("")){
                        voca7.setVisibility(View.GONE);
                        subsection7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line7.setVisibility(View.GONE);
                    }

                    // Speaks voca7, replacing any speech still playing from another entry.
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTS.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTS.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Entry eight, the last entry with a divider.
                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);

                    // Hides row eight and line8 when its word is empty.
                    if (voca8.getText().toString().equals("")){
                        voca8.setVisibility(View.GONE);
                        subsection8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        line8.setVisibility(View.GONE);
                    }

                    // Speaks voca8 with the same language and rate as the other entries.
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTS.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTS.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Entry nine, the last in section 1.
                    readfirstVoca9 = (Button) rootView.findViewById(R.id.readfirstcontext9);

                    // With no divider after row nine, an empty word hides only the word, its
                    // companion text and its button.
                    if (voca9.getText().toString().equals("")){
                        voca9.setVisibility(View.GONE);
                        subsection9.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);
                    }

                    // Speaks voca9 through the shared section 1 engine.
                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTS.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTS.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spainSpanish);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Section 1 ends here; the view returned below is this section's layout with
                    // all its listeners attached.
                    break;
                // Section 2 uses its own layout with six entries and no empty-row hiding, so every
                // button is bound whatever its text.
                case 2:
                    // Inflated without attaching, as in section 1; the pager adds the view.
                    rootView = inflater.inflate(R.layout.fragment_twenty_first_lesson_vocab, container, false);
                    // The fields ending in 2 hold this page's controls. The layout must define the
                    // same timer ids as section 1.
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);

                    // A fresh array for each view creation, so the new listeners never drive a
                    // timer left over from an earlier view of this fragment.
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    // Replaces whatever onDestroyView last saw, so the cancel there always targets
                    // this view's timer.
                    counterHolder = counter2;

                    // Same state machine as section 1, on countTimer2 and pause2 with FORMAT2.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The label is compared with exact strings, so the layout must give
                            // countTimer2 the initial text Start for the first press to do
                            // anything.
                            if (countTimer2.getText().toString().equals("Start")) {
                                // Ten minutes again, ticking every second into pause2.
                                counter2[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // With 65000 ms left: toMinutes is 1, toSeconds is 65, and
                                        // 65 - 60 = 5, so the read-out shows 01:05.
                                        pause2.setText("" +
                                                String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Running out returns the control to Start and shows Done
                                        // on pause2.
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                // Started before the label turns to Pause, so Pause and reset
                                // always find a timer in counter2[0].
                                counter2[0].start();
                                countTimer2.setText("Pause");
                            } else if (countTimer2.getText().toString().equals("Pause")) {
                                // Reads the MM:SS text that onTick last wrote to pause2.
                                String str_date = pause2.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // For 02:40 this gives 40 * 1000 + 2 * 60000 = 160000 ms.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                // Writes the parsed value back as 02:40, freezing the read-out.
                                pause2.setText("" +
                                        String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(mdate) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mdate)),
                                                TimeUnit.MILLISECONDS.toSeconds(mdate) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mdate))));

                                // Cancelling stops ticks so the frozen text stays until Resume.
                                counter2[0].cancel();
                                // The next press goes to the Resume branch.
                                countTimer2.setText("Resume");
                            } else if (countTimer2.getText().toString().equals("Resume")) {
                                // Picks up the remaining time from the frozen read-out text.
                                String str_date = pause2.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // Same arithmetic as the Pause branch; for 02:40 it yields 160000
                                // ms.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                // A new timer for the remainder, so the countdown goes on from
                                // 02:40 rather than from ten minutes.
                                counter2[0] = new CountDownTimer(mdate, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText("" +
                                                String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                // Started and stored before the label returns to Pause.
                                counter2[0].start();
                                countTimer2.setText("Pause");
                            }
                        }
                    });

                    // Same reset rules as section 1: cancel only when a timer exists, then show
                    // 10:00.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Pause and Resume are the only labels under which counter2[0] is
                            // certain to hold a timer.
                            if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                // Restores the read-out to the full length that the next Start
                                // will count.
                                pause2.setText("10:00");
                            } else {
                                pause2.setText("10:00");
                            }


                        }

                    });// end of reset button

                    // Created after the timer wiring; the order does not matter because the engine
                    // is only used when a read-aloud button is pressed.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six entries, looked up by the same ids as section 1, so this layout must
                    // define them.
                    final TextView voca11 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca21 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca31 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca41 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca51 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca61 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // Binds the first read-aloud button to voca11 through repeatTTSVoca.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // Stops any current speech before speaking, so one press always gives just
                    // this word.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Second entry, spoken from voca21.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Third entry, spoken from voca31.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fourth entry, spoken from voca41.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca41.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca41.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fifth entry, spoken from voca51.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca51.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca51.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Sixth and last entry, spoken from voca61.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca61.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca61.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Section 2 is complete: one timer and six read-aloud buttons sharing
                    // repeatTTSVoca.
                    break;
                // Section 3 differs from section 2 in its layout, its use of the fields ending in
                // 3, FORMAT3, and the repeatTTSg engine.
                case 3:
                    // This layout must define the same timer and entry ids as the others, since
                    // the lookups below use them.
                    rootView = inflater.inflate(R.layout.fragment_twenty_first_lesson_grammar, container, false);
                    // Timer controls go in the fields ending in 3 for this section.
                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);

                    // Fresh timer slot for this view, empty until Start is pressed.
                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    // Lets onDestroyView cancel this section's timer.
                    counterHolder = counter3;

                    // Same Start, Pause and Resume cycle, driven by countTimer3's label.
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Start ignores the read-out and always begins at ten minutes.
                            if (countTimer3.getText().toString().equals("Start")) {
                                // 600000 ms total, ticking every 1000 ms into pause3.
                                counter3[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // With 3599 ms left: toMinutes is 0 and toSeconds is 3, so
                                        // the read-out shows 00:03.
                                        pause3.setText("" +
                                                String.format(FORMAT3,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // When the countdown ends the label returns to Start and
                                        // pause3 shows Done.
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }
                                };
                                // Start first, then relabel, so counter3[0] is set whenever the
                                // label reads Pause.
                                counter3[0].start();
                                countTimer3.setText("Pause");
                            } else if (countTimer3.getText().toString().equals("Pause")) {
                                // Pause reads the remaining time from pause3's text.
                                String str_date = pause3.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // For 00:45 this is 45 * 1000 + 0 * 60000 = 45000 ms.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                // Rewrites 00:45, so the read-out stays where it was when Pause
                                // was pressed.
                                pause3.setText("" +
                                        String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(mdate) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mdate)),
                                                TimeUnit.MILLISECONDS.toSeconds(mdate) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mdate))));

                                // No more ticks after this, so the frozen text is kept until
                                // Resume.
                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            } else if (countTimer3.getText().toString().equals("Resume")) {
                                // Resume rebuilds the timer from pause3's frozen text.
                                String str_date = pause3.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // For 00:45 the remainder is 45000 ms.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                // Counts down from the remainder, 45000 ms for 00:45, into the
                                // same read-out.
                                counter3[0] = new CountDownTimer(mdate, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause3.setText("" +
                                                String.format(FORMAT3,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }
                                };
                                // The new timer replaces the cancelled one in counter3[0] before
                                // the label returns to Pause.
                                counter3[0].start();
                                countTimer3.setText("Pause");
                            }
                        }
                    });

                    // Reset for section 3, with the same rules as the other sections.
                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only Pause and Resume guarantee a timer to cancel.
                            if (countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")) {
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                counter3[0].cancel();
                                pause3.setText("10:00");
                            } else {
                                pause3.setText("10:00");
                            }


                        }

                    });// end of reset button

                    // Section 3's engine, stored in repeatTTSg, the field only this section uses.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six entries read by the buttons below.
                    final TextView grammar1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView grammar2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView grammar3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView grammar4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView grammar5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView grammar6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // First button speaks grammar1 through repeatTTSg.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    // Interrupt-then-speak, as in the other sections.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // isSpeaking covers any of this page's six entries, since they share
                            // one engine.
                            if (!repeatTTSg.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spainSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(grammar1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                // Stopping clears the queue, so the QUEUE_ADD that follows starts
                                // this text at once.
                                repeatTTSg.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spainSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(grammar1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Second entry, spoken from grammar2.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSg.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spainSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(grammar2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSg.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spainSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(grammar2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Third entry, spoken from grammar3.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSg.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spainSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(grammar3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSg.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spainSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(grammar3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fourth entry, spoken from grammar4.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSg.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spainSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(grammar4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSg.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spainSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(grammar4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fifth entry, spoken from grammar5.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSg.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spainSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(grammar5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSg.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spainSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(grammar5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Sixth entry, spoken from grammar6.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSg.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spainSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(grammar6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSg.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spainSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(grammar6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Section 3 is complete; its engine is stopped in onStop and shut down in
                    // onDestroyView like the others.
                    break;
                // Sections 4 to 10 repeat section 2's steps on their own layouts, again with the
                // fields ending in 2 and repeatTTSVoca.
                case 4:
                    // Section 4's layout; it must define the shared timer and entry ids.
                    rootView = inflater.inflate(R.layout.fragment_twenty_first_lesson_practice, container, false);
                    // Reuses the fields ending in 2. This is safe because this fragment instance
                    // builds only section 4.
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);

                    // Fresh timer slot for section 4's view.
                    final CountDownTimer[] counter4 = new CountDownTimer[1];
                    // Lets onDestroyView cancel section 4's timer.
                    counterHolder = counter4;

                    // Start, Pause and Resume cycle on countTimer2's label.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Start always counts the full ten minutes.
                            if (countTimer2.getText().toString().equals("Start")) {
                                // 600000 ms, ticking every 1000 ms.
                                counter4[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // With 300500 ms left: toMinutes is 5, toSeconds is 300,
                                        // and 300 - 300 = 0, so the read-out shows 05:00.
                                        pause2.setText("" +
                                                String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // End of countdown: label back to Start, read-out shows
                                        // Done.
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                // Timer stored and started before the label reads Pause.
                                counter4[0].start();
                                countTimer2.setText("Pause");
                            } else if (countTimer2.getText().toString().equals("Pause")) {
                                // Reads the frozen MM:SS text from pause2.
                                String str_date = pause2.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // For 09:30 this is 30 * 1000 + 9 * 60000 = 570000 ms.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                // Rewrites 09:30 so the display holds still.
                                pause2.setText("" +
                                        String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(mdate) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mdate)),
                                                TimeUnit.MILLISECONDS.toSeconds(mdate) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mdate))));

                                // Stops ticking until Resume.
                                counter4[0].cancel();
                                countTimer2.setText("Resume");
                            } else if (countTimer2.getText().toString().equals("Resume")) {
                                // Resume reads the same text back.
                                String str_date = pause2.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // 09:30 gives 570000 ms again.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                // New timer counting down from 570000 ms.
                                counter4[0] = new CountDownTimer(mdate, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText("" +
                                                String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                // Stored and started before the label returns to Pause.
                                counter4[0].start();
                                countTimer2.setText("Pause");
                            }
                        }
                    });

                    // Reset: cancel if a timer exists, label to Start, read-out to 10:00.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The label check keeps cancel from running on an empty slot.
                            if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter4[0].cancel();
                                pause2.setText("10:00");
                            } else {
                                pause2.setText("10:00");
                            }


                        }

                    });// end of reset button

                    // Section 4's engine, in the repeatTTSVoca field it shares in name with
                    // sections 2 and 5 to 10.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six entries, read at click time.
                    final TextView vocab11 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView vocab21 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView vocab31 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView vocab41 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView vocab51 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView vocab61 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // First button speaks vocab11.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocab11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocab11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Second entry, spoken from vocab21.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocab21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocab21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Third entry, spoken from vocab31.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocab31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocab31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fourth entry, spoken from vocab41.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocab41.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocab41.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fifth entry, spoken from vocab51.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocab51.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocab51.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Sixth entry, spoken from vocab61.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocab61.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocab61.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Section 4 is complete.
                    break;
                // Section 5: same structure as section 4 on its own layout.
                case 5:
                    // The layout must define the timer ids and the six entry ids looked up below.
                    rootView = inflater.inflate(R.layout.fragment_twenty_first_lesson_verb_5, container, false);
                    // Timer controls in the fields ending in 2, private to this instance.
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);

                    // Empty slot until Start is pressed.
                    final CountDownTimer[] counter5 = new CountDownTimer[1];
                    // Published for onDestroyView.
                    counterHolder = counter5;

                    // Three-state timer keyed on the label text.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Start")) {
                                // Full ten minutes on every Start.
                                counter5[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // With 119999 ms left: toMinutes is 1 and toSeconds is
                                        // 119, so 119 - 60 = 59 and the read-out shows 01:59.
                                        pause2.setText("" +
                                                String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Countdown over: Start label and Done read-out.
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                counter5[0].start();
                                countTimer2.setText("Pause");
                            } else if (countTimer2.getText().toString().equals("Pause")) {
                                // Pause parses the current read-out.
                                String str_date = pause2.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // For 01:00 this is 0 * 1000 + 1 * 60000 = 60000 ms.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                // Writes 01:00 back, freezing the display.
                                pause2.setText("" +
                                        String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(mdate) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mdate)),
                                                TimeUnit.MILLISECONDS.toSeconds(mdate) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mdate))));

                                // Stops ticks until Resume.
                                counter5[0].cancel();
                                countTimer2.setText("Resume");
                            } else if (countTimer2.getText().toString().equals("Resume")) {
                                // Resume parses the frozen text.
                                String str_date = pause2.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // 01:00 becomes 60000 ms.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                // New timer counting down from 60000 ms.
                                counter5[0] = new CountDownTimer(mdate, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText("" +
                                                String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                counter5[0].start();
                                countTimer2.setText("Pause");
                            }
                        }
                    });

                    // Reset with the same guard on the label before cancelling.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter5[0].cancel();
                                pause2.setText("10:00");
                            } else {
                                pause2.setText("10:00");
                            }


                        }

                    });// end of reset button

                    // Section 5's speech engine.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six entries bound to the buttons below.
                    final TextView vocabb11 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView vocabb21 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView vocabb31 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView vocabb41 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView vocabb51 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView vocabb61 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // First button speaks vocabb11.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabb11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabb11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Second entry, spoken from vocabb21.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabb21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabb21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Third entry, spoken from vocabb31.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabb31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabb31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fourth entry, spoken from vocabb41.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabb41.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabb41.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fifth entry, spoken from vocabb51.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabb51.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabb51.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Sixth entry, spoken from vocabb61.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabb61.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabb61.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Section 5 is complete.
                    break;
                // Section 6: same structure as sections 4 and 5.
                case 6:
                    // Section 6's layout, with the shared ids.
                    rootView = inflater.inflate(R.layout.fragment_twenty_first_lesson_verb_6, container, false);
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);

                    // Fresh timer slot for this view.
                    final CountDownTimer[] counter6 = new CountDownTimer[1];
                    counterHolder = counter6;

                    // Start, Pause and Resume on countTimer2.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Start")) {
                                // Ten minutes, one-second ticks.
                                counter6[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // With 42000 ms left: toMinutes is 0 and toSeconds is 42,
                                        // so the read-out shows 00:42.
                                        pause2.setText("" +
                                                String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Finish resets the label and shows Done.
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                counter6[0].start();
                                countTimer2.setText("Pause");
                            } else if (countTimer2.getText().toString().equals("Pause")) {
                                // Pause reads the read-out text.
                                String str_date = pause2.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // For 05:59 this is 59 * 1000 + 5 * 60000 = 359000 ms.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                // Writes 05:59 back unchanged, freezing the display.
                                pause2.setText("" +
                                        String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(mdate) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mdate)),
                                                TimeUnit.MILLISECONDS.toSeconds(mdate) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mdate))));

                                // Cancelled until Resume.
                                counter6[0].cancel();
                                countTimer2.setText("Resume");
                            } else if (countTimer2.getText().toString().equals("Resume")) {
                                // Resume reads the frozen text.
                                String str_date = pause2.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // 05:59 becomes 359000 ms.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                // New timer counting from 359000 ms.
                                counter6[0] = new CountDownTimer(mdate, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText("" +
                                                String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                counter6[0].start();
                                countTimer2.setText("Pause");
                            }
                        }
                    });

                    // Reset for section 6.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter6[0].cancel();
                                pause2.setText("10:00");
                            } else {
                                pause2.setText("10:00");
                            }


                        }

                    });// end of reset button

                    // Section 6's speech engine.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six entries for the buttons below.
                    final TextView vocabbb11 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView vocabbb21 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView vocabbb31 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView vocabbb41 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView vocabbb51 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView vocabbb61 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // First button speaks vocabbb11.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbb11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbb11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Second entry, spoken from vocabbb21.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbb21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbb21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Third entry, spoken from vocabbb31.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbb31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbb31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fourth entry, spoken from vocabbb41.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbb41.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbb41.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fifth entry, spoken from vocabbb51.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbb51.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbb51.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Sixth entry, spoken from vocabbb61.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbb61.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbb61.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Section 6 is complete.
                    break;
                // Section 7: same structure again.
                case 7:
                    // Section 7's layout, with the shared ids.
                    rootView = inflater.inflate(R.layout.fragment_twenty_first_lesson_verb_7, container, false);
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);

                    // Fresh timer slot for this view.
                    final CountDownTimer[] counter7 = new CountDownTimer[1];
                    counterHolder = counter7;

                    // Label-driven timer cycle.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Start")) {
                                // Ten-minute countdown.
                                counter7[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // With 540001 ms left: toMinutes is 9 and toSeconds is
                                        // 540, so 540 - 540 = 0 and the read-out shows 09:00.
                                        pause2.setText("" +
                                                String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Finish resets the label and shows Done.
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                counter7[0].start();
                                countTimer2.setText("Pause");
                            } else if (countTimer2.getText().toString().equals("Pause")) {
                                // Pause reads the read-out.
                                String str_date = pause2.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // For 00:01 this is 1 * 1000 + 0 * 60000 = 1000 ms.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                pause2.setText("" +
                                        String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(mdate) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mdate)),
                                                TimeUnit.MILLISECONDS.toSeconds(mdate) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mdate))));

                                // Cancelled until Resume.
                                counter7[0].cancel();
                                countTimer2.setText("Resume");
                            } else if (countTimer2.getText().toString().equals("Resume")) {
                                // Resume reads the frozen text.
                                String str_date = pause2.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // 00:01 becomes 1000 ms.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                // New timer from the remainder; with 1000 ms and a 1000 ms
                                // interval it finishes about a second later and shows Done.
                                counter7[0] = new CountDownTimer(mdate, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText("" +
                                                String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                counter7[0].start();
                                countTimer2.setText("Pause");
                            }
                        }
                    });

                    // Reset for section 7.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter7[0].cancel();
                                pause2.setText("10:00");
                            } else {
                                pause2.setText("10:00");
                            }


                        }

                    });// end of reset button

                    // Section 7's speech engine.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six entries for the buttons below.
                    final TextView vocabbbb11 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView vocabbbb21 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView vocabbbb31 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView vocabbbb41 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView vocabbbb51 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView vocabbbb61 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // First button speaks vocabbbb11.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbb11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbb11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Second entry, spoken from vocabbbb21.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbb21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbb21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Third entry, spoken from vocabbbb31.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbb31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbb31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fourth entry, spoken from vocabbbb41.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbb41.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbb41.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fifth entry, spoken from vocabbbb51.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbb51.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbb51.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Sixth entry, spoken from vocabbbb61.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbb61.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbb61.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Section 7 is complete.
                    break;
                // Section 8: same structure again.
                case 8:
                    // Section 8's layout, with the shared ids.
                    rootView = inflater.inflate(R.layout.fragment_twenty_first_lesson_verb_8, container, false);
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);

                    // Fresh timer slot for this view.
                    final CountDownTimer[] counter8 = new CountDownTimer[1];
                    counterHolder = counter8;

                    // Label-driven timer cycle.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Start")) {
                                // Ten-minute countdown.
                                counter8[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // With 1500 ms left: toMinutes is 0 and toSeconds is 1, so
                                        // the read-out shows 00:01.
                                        pause2.setText("" +
                                                String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Finish resets the label and shows Done.
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                counter8[0].start();
                                countTimer2.setText("Pause");
                            } else if (countTimer2.getText().toString().equals("Pause")) {
                                // Pause reads the read-out.
                                String str_date = pause2.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // For 03:07 this is 7 * 1000 + 3 * 60000 = 187000 ms.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                pause2.setText("" +
                                        String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(mdate) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mdate)),
                                                TimeUnit.MILLISECONDS.toSeconds(mdate) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mdate))));

                                // Cancelled until Resume.
                                counter8[0].cancel();
                                countTimer2.setText("Resume");
                            } else if (countTimer2.getText().toString().equals("Resume")) {
                                // Resume reads the frozen text.
                                String str_date = pause2.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // 03:07 becomes 187000 ms.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                // New timer counting from 187000 ms.
                                counter8[0] = new CountDownTimer(mdate, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText("" +
                                                String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                counter8[0].start();
                                countTimer2.setText("Pause");
                            }
                        }
                    });

                    // Reset for section 8.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter8[0].cancel();
                                pause2.setText("10:00");
                            } else {
                                pause2.setText("10:00");
                            }


                        }

                    });// end of reset button

                    // Section 8's speech engine.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six entries for the buttons below.
                    final TextView vocabbbbb11 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView vocabbbbb21 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView vocabbbbb31 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView vocabbbbb41 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView vocabbbbb51 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView vocabbbbb61 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // First button speaks vocabbbbb11.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbbb11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbbb11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Second entry, spoken from vocabbbbb21.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbbb21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbbb21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Third entry, spoken from vocabbbbb31.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbbb31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbbb31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fourth entry, spoken from vocabbbbb41.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbbb41.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbbb41.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fifth entry, spoken from vocabbbbb51.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbbb51.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbbb51.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Sixth entry, spoken from vocabbbbb61.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbbb61.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbbb61.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Section 8 is complete.
                    break;
                // Section 9: same structure again.
                case 9:
                    // Section 9's layout, with the shared ids.
                    rootView = inflater.inflate(R.layout.fragment_twenty_first_lesson_verb_9, container, false);
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);

                    // Fresh timer slot for this view.
                    final CountDownTimer[] counter9 = new CountDownTimer[1];
                    counterHolder = counter9;

                    // Label-driven timer cycle.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Start")) {
                                // Ten-minute countdown.
                                counter9[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // With 61000 ms left: toMinutes is 1 and toSeconds is 61,
                                        // so 61 - 60 = 1 and the read-out shows 01:01.
                                        pause2.setText("" +
                                                String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Finish resets the label and shows Done.
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                counter9[0].start();
                                countTimer2.setText("Pause");
                            } else if (countTimer2.getText().toString().equals("Pause")) {
                                // Pause reads the read-out.
                                String str_date = pause2.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // For 08:15 this is 15 * 1000 + 8 * 60000 = 495000 ms.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                pause2.setText("" +
                                        String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(mdate) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mdate)),
                                                TimeUnit.MILLISECONDS.toSeconds(mdate) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mdate))));

                                // Cancelled until Resume.
                                counter9[0].cancel();
                                countTimer2.setText("Resume");
                            } else if (countTimer2.getText().toString().equals("Resume")) {
                                // Resume reads the frozen text.
                                String str_date = pause2.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // 08:15 becomes 495000 ms.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                // New timer counting from 495000 ms.
                                counter9[0] = new CountDownTimer(mdate, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText("" +
                                                String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                counter9[0].start();
                                countTimer2.setText("Pause");
                            }
                        }
                    });

                    // Reset for section 9.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter9[0].cancel();
                                pause2.setText("10:00");
                            } else {
                                pause2.setText("10:00");
                            }


                        }

                    });// end of reset button

                    // Section 9's speech engine.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six entries for the buttons below.
                    final TextView vocabbbw11 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView vocabbbw21 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView vocabbbw31 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView vocabbbw41 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView vocabbbw51 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView vocabbbw61 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // First button speaks vocabbbw11.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbw11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbw11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Second entry, spoken from vocabbbw21.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbw21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbw21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Third entry, spoken from vocabbbw31.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbw31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbw31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fourth entry, spoken from vocabbbw41.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbw41.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbw41.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fifth entry, spoken from vocabbbw51.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbw51.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbw51.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Sixth entry, spoken from vocabbbw61.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbw61.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbw61.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Section 9 is complete.
                    break;
                // Section 10, the last position in the pager (position 9).
                case 10:
                    // Section 10's layout, with the shared ids.
                    rootView = inflater.inflate(R.layout.fragment_twenty_first_lesson_verb_10, container, false);
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);

                    // Fresh timer slot for this view.
                    final CountDownTimer[] counter10 = new CountDownTimer[1];
                    counterHolder = counter10;

                    // Label-driven timer cycle.
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Start")) {
                                // Ten-minute countdown.
                                counter10[0] = new CountDownTimer(600000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // With 480250 ms left: toMinutes is 8 and toSeconds is
                                        // 480, so 480 - 480 = 0 and the read-out shows 08:00.
                                        pause2.setText("" +
                                                String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Finish resets the label and shows Done.
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                counter10[0].start();
                                countTimer2.setText("Pause");
                            } else if (countTimer2.getText().toString().equals("Pause")) {
                                // Pause reads the read-out.
                                String str_date = pause2.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // For 04:00 this is 0 * 1000 + 4 * 60000 = 240000 ms.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                pause2.setText("" +
                                        String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(mdate) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(mdate)),
                                                TimeUnit.MILLISECONDS.toSeconds(mdate) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mdate))));

                                // Cancelled until Resume.
                                counter10[0].cancel();
                                countTimer2.setText("Resume");
                            } else if (countTimer2.getText().toString().equals("Resume")) {
                                // Resume reads the frozen text.
                                String str_date = pause2.getText().toString();
                                System.out.println(str_date);
                                String[] tspent = str_date.split(":");
                                // 04:00 becomes 240000 ms.
                                long mdate = Integer.parseInt(tspent[1]) * 1000 + Integer.parseInt(tspent[0]) * 60000;
                                System.out.println("Date in milli :: " + mdate);

                                // New timer counting from 240000 ms.
                                counter10[0] = new CountDownTimer(mdate, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        pause2.setText("" +
                                                String.format(FORMAT2,
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                };
                                counter10[0].start();
                                countTimer2.setText("Pause");
                            }
                        }
                    });

                    // Reset for section 10.
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter10[0].cancel();
                                pause2.setText("10:00");
                            } else {
                                pause2.setText("10:00");
                            }


                        }

                    });// end of reset button

                    // Section 10's speech engine.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {

                        }
                    });

                    // Six entries for the buttons below.
                    final TextView vocabbbx11 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView vocabbbx21 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView vocabbbx31 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView vocabbbx41 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView vocabbbx51 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView vocabbbx61 = (TextView) rootView.findViewById(R.id.spanishWord6);

                    // First button speaks vocabbbx11.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbx11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbx11.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Second entry, spoken from vocabbbx21.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbx21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbx21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Third entry, spoken from vocabbbx31.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbx31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbx31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fourth entry, spoken from vocabbbx41.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbx41.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbx41.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fifth entry, spoken from vocabbbx51.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbx51.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbx51.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Sixth entry, spoken from vocabbbx61.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!repeatTTSVoca.isSpeaking()) {
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbx61.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                repeatTTSVoca.stop();
                                Locale spainSpanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spainSpanish);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(vocabbbx61.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Section 10 is complete.
                    break;
            }
            // The inflated layout with its listeners, or null if the section number matched no
            // case.
            return rootView;
        }

        /**
         * Silences this page's engine when the fragment stops, for example when the app goes to
         * the background, without shutting it down, so the buttons speak again when the page comes
         * back. Each view creation makes only one of the three engines, hence a separate null
         * check for each.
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
         * Ends the page's timer and speech engine with its view; onCreateView makes new ones.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // counterHolder is set in every case, but its slot stays null until Start is first
            // pressed, so both parts of the check are needed. Cancelling stops ticks that would
            // otherwise keep writing into buttons of the discarded view.
            if (counterHolder != null && counterHolder[0] != null) {
                counterHolder[0].cancel();
            }
            if (repeatTTS != null) {
                // shutdown releases the engine's link to the speech service. Clearing the field
                // lets onStop, setUserVisibleHint and this method skip it until onCreateView makes
                // a new one.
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
         * The pager calls this as a page becomes current or stops being current. The call can come
         * before onCreateView, while all engine fields are still null, which the null checks
         * cover.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);

            // Section 1's engine is stopped only when the page is leaving view.
            if (!isVisibleToUser) // if nearby fragment not visible anymore then stop audio
            {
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
