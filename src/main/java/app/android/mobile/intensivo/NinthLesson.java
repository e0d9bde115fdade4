/*
 * Shows one lesson as four swipeable pages under a toolbar, a tab strip and a banner ad. Each page
 * gets a ten-minute countdown timer, plus tap-to-speak buttons on pages 1 to 3 or a
 * multiple-choice quiz on page 4. The activity builds a pager whose adapter creates one fragment
 * per page and passes the page number 1 to 4 in the fragment's arguments. The fragment's
 * onCreateView switches on that number to inflate a layout and wire its controls. Timer state
 * lives only in the text of the start button and the time label, so each click reads those texts,
 * picks the next step and writes new text back. Speech engines are created with a page's view,
 * stopped when the page stops or its visibility hint changes, and shut down with the view, while
 * the ad view is paused, resumed and destroyed along with the activity.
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
 * Hosts the pager, tabs, toolbar and banner ad; all page content and its behaviour are handed to
 * the nested fragment class, so the activity itself only holds view references and forwards ad
 * lifecycle calls.
 */
public class NinthLesson extends AppCompatActivity{

    /**
     * Built in onCreate and handed to the pager; because it extends FragmentPagerAdapter, getItem
     * is asked for a new fragment only when the fragment manager doesn't already hold one for that
     * position.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    /**
     * Read by the ad listener and by onPause, onResume and onDestroy, so it has to be assigned in
     * onCreate before any of those can run.
     */
    private AdView mAdView;
    private ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be installed before any findViewById below, since every lookup
        // searches the layout it sets.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ninth_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar lets it take the activity title and options in
        // place of a default bar.
        setSupportActionBar(toolbar);
        // Create the adapter that will return a fragment for each of the four
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // The limit counts pages kept on each side of the current one; with only four pages, 4 is
        // more than the three neighbours any page can have, so every page keeps its view once
        // built, and swiping away doesn't tear down a page's running timer or speech engine.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Converts 50 density-independent pixels to pixels, adding 0.5 so the int cast rounds to
        // nearest; at density 2.0 that is 100.5, cast to 100 px, and at density 1.5 it is 75.5,
        // cast to 75 px. The ad listener below uses it as the bottom padding reserved for the
        // banner.
        int padding_in_px = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);

        //Setup AdMob
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        // The banner view comes from the layout; its visibility is left to the listener below,
        // which changes it once a load result arrives.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // An empty request built with default settings; the response is reported through the
        // AdListener attached next.
        mAdView.loadAd(adRequest);
        // Keeps the banner and the pager's bottom padding in step: content is pushed up by the
        // banner's height only while an ad is showing, and gets the full height back when the load
        // fails.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // VISIBLE together with the padding below keeps the last lines of each page from
                // being drawn under the banner.
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0,0,0,padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // GONE frees the banner's space in the layout, and the zero padding on the next
                // line gives that space back to the pager.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0,0,0,0);
            }
        });

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The two listeners link tab strip and pager both ways: swiping moves the tab indicator,
        // and tapping a tab scrolls the pager to that page.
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
        // The ad is paused before the superclass call and resumed after it in onResume, so ad work
        // stops before the activity counts as paused and starts again only once it is resumed.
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
        // Destroying releases the ad view's resources, so it must be the last ad call; nothing may
        // use mAdView after this.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Static nested adapter with a fixed count of four pages; being static, it holds no hidden
     * reference to the activity and only needs the fragment manager passed in.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pager positions count from 0, while the fragment's switch expects section numbers 1
            // to 4, so position 0 becomes section 1 and position 3 becomes section 4; changing
            // either side alone would show the wrong page or none.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }

    }


    /**
     * One page of the lesson; a single class serves all four pages, and the section number in its
     * arguments picks which layout and which controls onCreateView sets up, so in any one instance
     * most fields stay unused.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Bundle key shared by newInstance, which writes the number, and onCreateView, which reads
         * it; both must use this same key.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Speech engine for page 1; null until that page's view is built and again after
         * onDestroyView, which is why every lifecycle method checks it before use.
         */
        TextToSpeech repeatTTS;
        /**
         * Speech engine for page 2, with the same null rules as the page 1 engine.
         */
        TextToSpeech repeatTTSVoca;
        /**
         * Speech engine for page 3, with the same null rules as the other two.
         */
        TextToSpeech repeatTTSg;
        /**
         * Speak buttons, assigned in whichever case runs; page 1 fills all eight, pages 2 and 3
         * only the first six.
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
         * Page 1's start button; its label text is the timer's only state flag, and the click
         * handler picks its branch by comparing that text with Start, Pause and Resume.
         */
        Button countTimer;
        /**
         * Shows page 1's remaining time as minutes, a colon and seconds; pausing and resuming
         * parse this text back into milliseconds, so it must keep that two-part colon form while
         * the timer is in use.
         */
        Button pause;
        /**
         * Puts page 1's time label back to 10:00, and when a timer is running or paused also
         * cancels it and returns the start button to Start.
         */
        Button reset;
        /**
         * Two-digit minutes and seconds joined by a colon, the shape the Pause and Resume branches
         * split on; 2 minutes 5 seconds prints as 02:05 and 0 minutes 7 seconds as 00:07.
         */
        String FORMAT = "%02d:%02d";

        /**
         * Timer controls for page 2, handled exactly like page 1's but through their own fields,
         * so no two pages share timer state.
         */
        Button countTimer2;
        Button pause2;
        Button reset2;
        String FORMAT2 = "%02d:%02d";
        /**
         * Timer controls for page 3, with their own format string.
         */
        Button countTimer3;
        Button pause3;
        Button reset3;
        String FORMAT3 = "%02d:%02d";

        /**
         * Timer controls for page 4, the quiz page.
         */
        Button countTimer4;
        Button pause4;
        Button reset4;
        String FORMAT4 = "%02d:%02d";

        /**
         * Answer groups for page 4's quiz; each group's listener recolours its four buttons
         * whenever the checked button changes.
         */
        RadioGroup rga1, rgb1;
        RadioButton ra1, ra2, ra3, ra4;
        RadioButton rb1, rb2, rb3, rb4;
        RadioButton rc1,rc2,rc3,rc4;
        RadioButton rd1,rd2,rd3,rd4;
        FrameLayout coordinatorLayout1;
        RadioGroup rgc1, rgd1;
        /**
         * Refers to the timer array of whichever case ran, so onDestroyView can cancel a timer
         * that the click handlers create long after onCreateView has returned; only slot 0 is ever
         * filled.
         */
        private CountDownTimer[] pageTimer;
        /**
         * Stores the section number in the arguments bundle instead of a field, so a fragment the
         * system recreates from saved state still knows its page.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

            // Stays null when the section number falls outside 1 to 4, since no case then runs,
            // and the fragment returns no view.
            View rootView = null;

            // The arguments read here are set only by newInstance, so fragments must be created
            // through it; the value chosen picks one of the four cases and nothing else.
            switch(getArguments().getInt(ARG_SECTION_NUMBER)){
                case 1:
                    // Page 1 inflates the lesson layout with attachToRoot false, because the pager
                    // adds the returned view to its container itself.
                    rootView = inflater.inflate(R.layout.fragment_ninth_lesson, container, false);
                    //text to speech for the lesson page
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        // The init status isn't read; instead the language and speech rate are set
                        // again on every click below.
                        @Override
                        public void onInit(int status) {
                        }
                    });
                    // Eight word views paired with eight sentence views; each word's text is
                    // spoken by its button and also tested below to hide its whole entry when
                    // empty.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                    final TextView sen1 = (TextView) rootView.findViewById(R.id.grammarexEng);
                    final TextView sen2 = (TextView) rootView.findViewById(R.id.grammarexEng2);
                    final TextView sen3 = (TextView) rootView.findViewById(R.id.grammarexEng3);
                    final TextView sen4 = (TextView) rootView.findViewById(R.id.grammarexEng4);
                    final TextView sen5 = (TextView) rootView.findViewById(R.id.grammarexEng5);
                    final TextView sen6 = (TextView) rootView.findViewById(R.id.grammarexEng6);
                    final TextView sen7 = (TextView) rootView.findViewById(R.id.grammarexEng7);
                    final TextView sen8 = (TextView) rootView.findViewById(R.id.grammarexEng8);
                    // Seven dashed separators, numbered 01 to 07; each is hidden together with the
                    // entry of the same number, and the eighth entry has none.
                    final View dashedLine1 = (View) rootView.findViewById(R.id.line01);
                    final View dashedLine2 = (View) rootView.findViewById(R.id.line02);
                    final View dashedLine3 = (View) rootView.findViewById(R.id.line03);
                    final View dashedLine4 = (View) rootView.findViewById(R.id.line04);
                    final View dashedLine5 = (View) rootView.findViewById(R.id.line05);
                    final View dashedLine6 = (View) rootView.findViewById(R.id.line06);
                    final View dashedLine7 = (View) rootView.findViewById(R.id.line07);

                    //countdown timer with pause and resume.
                    countTimer = (Button) rootView.findViewById(R.id.countDown);
                    // Label that shows the remaining time and is parsed back when pausing and
                    // resuming.
                    pause = (Button) rootView.findViewById(R.id.pauseit);
                    reset = (Button) rootView.findViewById(R.id.reset);
                    // A one-element final array lets the anonymous click handlers swap in a new
                    // timer, since a local variable captured by an inner class can't be reassigned
                    // but an element of a final array can.
                    final CountDownTimer counter[] = new CountDownTimer[1];
                    // The field shares this same array, so when a click later stores a timer in
                    // slot 0, onDestroyView sees it too.
                    pageTimer = counter;
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The label drives a three-state cycle: Start builds a fresh
                            // ten-minute timer, Pause cancels it and freezes the time label, and
                            // Resume builds a new timer from that frozen label; any other label
                            // text makes the click do nothing.
                            if (countTimer.getText().toString().equals("Start")){
                                // 600000 ms is ten minutes, ticking every 1000 ms, which matches
                                // the 10:00 that the reset button writes.
                                counter[0] = new CountDownTimer(600000,1000) {
                                    public void onTick(long millisUntilFinished) {

                                            // Minutes are taken within the hour and seconds within
                                            // the minute: for 125000 ms, toMinutes gives 2 and the
                                            // hour part removes 0, and toSeconds gives 125 minus
                                            // 120, so the label reads 02:05. At 600000 ms it reads
                                            // 10:00.
                                            pause.setText("" + String.format(FORMAT,
                                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // When the time runs out the start button returns to Start and
                                    // the time label shows Done, closing the cycle until the next
                                    // Start.
                                    public void onFinish() {

                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                }.start();
                                // The label changes right after start(), so the next click takes
                                // the Pause branch.
                                countTimer.setText("Pause");
                            } else if (countTimer.getText().toString().equals("Pause")){
                                // The label is the only record of the remaining time kept here, so
                                // it is read back instead of asking the timer.
                                String valueCounter = pause.getText().toString();
                                System.out.println(valueCounter);
                                // Splitting on the colon puts minutes in values[0] and seconds in
                                // values[1]; a label without a colon would leave no values[1] and
                                // throw.
                                String[] values = valueCounter.split(":");
                                String values1String = values[0];
                                String values2String = values[1];
                                int values1Int = Integer.parseInt(values1String);
                                int values2Int = Integer.parseInt(values2String);
                                // Converts to milliseconds in int arithmetic before widening to
                                // long: 09:30 gives 9*60000 + 30*1000 = 570000.
                                long valueLong = values1Int*60000+values2Int*1000;
                                System.out.println("Date in milli :: " + valueLong);
                                // Writes the parsed value back through the same format, so the
                                // label stays in two-digit form; 09:30 round-trips to 09:30.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(valueLong) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(valueLong)),
                                        TimeUnit.MILLISECONDS.toSeconds(valueLong) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(valueLong))));
                                // Cancelling stops further ticks, so the label keeps the frozen
                                // time that the Resume branch will parse.
                                counter[0].cancel();
                                // Resume becomes the next branch taken on click.
                                countTimer.setText("Resume");
                            }else if (countTimer.getText().toString().equals("Resume")){
                                // Same parsing as the Pause branch; the frozen label is the only
                                // source for the time left.
                                String valueCounter = pause.getText().toString();
                                System.out.println(valueCounter);
                                String[] values = valueCounter.split(":");
                                String values1String = values[0];
                                String values2String = values[1];
                                int values1Int = Integer.parseInt(values1String);
                                int values2Int = Integer.parseInt(values2String);
                                long valueLong = values1Int*60000+values2Int*1000;
                                System.out.println("Date in milli :: " + valueLong);
                                // A new timer is built for the remaining milliseconds; since the
                                // label holds whole seconds, any fraction of a second left at
                                // pause is dropped, so a paused 04:12 resumes from exactly 252000
                                // ms.
                                counter[0] = new CountDownTimer(valueLong, 1000) {
                                    public void onTick(long millisUntilFinished) {

                                        pause.setText(""+String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                }.start();
                                // Back to Pause, so the cycle can repeat as often as the user
                                // taps.
                                countTimer.setText("Pause");
                            }
                        }
                    });

                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only a Pause or Resume label means a timer has been stored in
                            // counter[0], so only then is cancel called; with Start showing, just
                            // the time label is reset.
                            if (countTimer.getText().toString().equals("Pause")||countTimer.getText().toString().equals("Resume")){
                                reset.setEnabled(true);
                                // Returning the button to Start makes the next click build a fresh
                                // ten-minute timer rather than parse the label.
                                countTimer.setText("Start");
                                counter[0].cancel();
                                // 10:00 is the full 600000 ms that the Start branch counts down
                                // from.
                                pause.setText("10:00");
                            } else pause.setText("10:00");
                        }
                    });

                    // The button is looked up before the emptiness check because a hidden entry's
                    // button is hidden along with it.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    //Hide the entry when its word is empty
                    if (voca1.getText().toString().equals("")){
                        // GONE rather than INVISIBLE, so an empty entry takes no space; word,
                        // sentence, speak button and separator disappear together.
                        voca1.setVisibility(View.GONE);
                        sen1.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        dashedLine1.setVisibility(View.GONE);
                    }
                    // The word is read at click time, so the spoken text is whatever the view
                    // shows when the button is tapped.
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When something is being spoken, stop() ends it and clears anything
                            // queued, so the QUEUE_ADD request then plays the new word at once;
                            // when idle, the else branch does the same steps without stop().
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                // Spanish as spoken in Spain and a rate of 0.8, slower than the
                                // normal 1.0, are set again on every click rather than once at
                                // init.
                                Locale localeES = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeES);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeES);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // The second entry follows the first: its word decides whether the entry is
                    // hidden and is what its button speaks.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    //Hide the entry when its word is empty
                    if (voca2.getText().toString().equals("")){
                        voca2.setVisibility(View.GONE);
                        sen2.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        dashedLine2.setVisibility(View.GONE);
                    }
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeES);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeES);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Third entry, hidden and spoken in the same way as the first.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    //Hide the entry when its word is empty
                    if (voca3.getText().toString().equals("")){
                        voca3.setVisibility(View.GONE);
                        sen3.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        dashedLine3.setVisibility(View.GONE);
                    }
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeES);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeES);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fourth entry, same hide rule and the same shared page 1 engine.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    //Hide the entry when its word is empty
                    if (voca4.getText().toString().equals("")){
                        voca4.setVisibility(View.GONE);
                        sen4.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        dashedLine4.setVisibility(View.GONE);
                    }
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeES);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeES);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Fifth entry; every entry here shares the one page 1 engine, so tapping a new
                    // word cuts off the word being spoken.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    //Hide the entry when its word is empty
                    if (voca5.getText().toString().equals("")){
                        voca5.setVisibility(View.GONE);
                        sen5.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        dashedLine5.setVisibility(View.GONE);
                    }
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeES);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeES);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Sixth entry, same pattern.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    //Hide the entry when its word is empty
                    if (voca6.getText().toString().equals("")){
                        voca6.setVisibility(View.GONE);
                        sen6.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        dashedLine6.setVisibility(View.GONE);
                    }
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeES);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeES);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Seventh entry, the last one with its own separator.
                    readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);
                    //Hide the entry when its word is empty
                    if (voca7.getText().toString().equals("")){
                        voca7.setVisibility(View.GONE);
                        sen7.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        dashedLine7.setVisibility(View.GONE);
                    }
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeES);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeES);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // The eighth entry has no separator, so its hide step only hides the word, the
                    // sentence and the button.
                    readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);
                    //Hide the entry when its word is empty
                    if (voca8.getText().toString().equals("")){
                        voca8.setVisibility(View.GONE);
                        sen8.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                    }
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTS.isSpeaking()) {
                                repeatTTS.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeES);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTS.setLanguage(localeES);
                                repeatTTS.setSpeechRate((float) 0.8);
                                repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });


                    break;
                case 2:
                    // Page 2 inflates the vocabulary layout; its timer comes first and its speak
                    // buttons after.
                    rootView = inflater.inflate(R.layout.fragment_ninth_lesson_vocab, container, false);

                    //countdown timer with pause and resume.
                    countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                    pause2 = (Button) rootView.findViewById(R.id.pauseit);
                    reset2 = (Button) rootView.findViewById(R.id.reset);
                    // Page 2's own one-slot timer array, shared with the field for onDestroyView;
                    // the handlers below repeat page 1's logic on page 2's fields.
                    final CountDownTimer counter2[] = new CountDownTimer[1];
                    pageTimer = counter2;
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Same Start, Pause and Resume cycle as page 1, driven by this
                            // button's label.
                            if (countTimer2.getText().toString().equals("Start")){
                                // Ten minutes at one tick per second, matching the 10:00 reset
                                // value.
                                counter2[0] = new CountDownTimer(600000,1000) {
                                    public void onTick(long millisUntilFinished) {

                                        pause2.setText(""+String.format(FORMAT2,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {

                                        countTimer2.setText("Start");
                                        pause2.setText("Done");
                                    }
                                }.start();
                                countTimer2.setText("Pause");
                            } else if (countTimer2.getText().toString().equals("Pause")){
                                String valueCounter = pause2.getText().toString();
                                System.out.println(valueCounter);
                                String[] values = valueCounter.split(":");
                                String values1String = values[0];
                                String values2String = values[1];
                                int values1Int = Integer.parseInt(values1String);
                                int values2Int = Integer.parseInt(values2String);
                                // Same conversion as page 1: a frozen label of 03:07 gives 3*60000
                                // + 7*1000 = 187000 ms.
                                long valueLong = values1Int*60000+values2Int*1000;
                                System.out.println("Date in milli :: " + valueLong);
                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(valueLong) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(valueLong)),
                                        TimeUnit.MILLISECONDS.toSeconds(valueLong) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(valueLong))));
                                // Stops ticking so the frozen label stays put until Resume.
                                counter2[0].cancel();
                                countTimer2.setText("Resume");
                            }else if (countTimer2.getText().toString().equals("Resume")){
                                String valueCounter = pause2.getText().toString();
                                System.out.println(valueCounter);
                                String[] values = valueCounter.split(":");
                                String values1String = values[0];
                                String values2String = values[1];
                                int values1Int = Integer.parseInt(values1String);
                                int values2Int = Integer.parseInt(values2String);
                                long valueLong = values1Int*60000+values2Int*1000;
                                System.out.println("Date in milli :: " + valueLong);
                                // Rebuilds the timer from the parsed time, since the cancelled one
                                // can't continue from where it stopped.
                                counter2[0] = new CountDownTimer(valueLong, 1000) {
                                    public void onTick(long millisUntilFinished) {

                                        pause2.setText(""+String.format(FORMAT2,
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
                    });

                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancels only when the label shows a timer has been created, then
                            // restores Start and 10:00.
                            if (countTimer2.getText().toString().equals("Pause")||countTimer2.getText().toString().equals("Resume")){
                                reset2.setEnabled(true);
                                countTimer2.setText("Start");
                                counter2[0].cancel();
                                pause2.setText("10:00");
                            } else pause2.setText("10:00");
                        }
                    });

                    //text to speech for the vocabulary page
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        // Status ignored, as on page 1; locale and rate are set per click.
                        @Override
                        public void onInit(int status) {
                        }
                    });
                    // Six words on this page; unlike page 1, no entry is hidden when its text is
                    // empty.
                    final TextView voca21 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca22 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca23 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca24 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca25 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca26 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    // The shared button fields are reassigned to this page's buttons; each
                    // fragment instance only ever runs its own case, so this overwrites nothing
                    // from another page.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses this page's own engine, so stopping speech here never cuts off
                            // another page.
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeES);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeES);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca21.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Second word, same stop-then-speak handling.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeES);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca22.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeES);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca22.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Third word, same handling.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeES);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca23.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeES);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca23.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Fourth word, same handling.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeES);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca24.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeES);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca24.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Fifth word, same handling.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeES);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca25.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeES);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca25.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Sixth and last word on this page.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSVoca.isSpeaking()) {
                                repeatTTSVoca.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeES);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca26.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(localeES);
                                repeatTTSVoca.setSpeechRate((float) 0.8);
                                repeatTTSVoca.speak(voca26.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    break;
                case 3:
                    // Page 3 inflates the grammar layout and wires a timer and six speak buttons,
                    // as page 2 does.
                    rootView = inflater.inflate(R.layout.fragment_ninth_lesson_grammar, container, false);

                    //countdown timer with pause and resume.
                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);
                    // Page 3's own timer slot, again shared with the field so onDestroyView can
                    // cancel it.
                    final CountDownTimer counter3[] = new CountDownTimer[1];
                    pageTimer = counter3;
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Same label-driven cycle as the other pages.
                            if (countTimer3.getText().toString().equals("Start")){
                                counter3[0] = new CountDownTimer(600000,1000) {
                                    public void onTick(long millisUntilFinished) {

                                        pause3.setText(""+String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {

                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }
                                }.start();
                                countTimer3.setText("Pause");
                            } else if (countTimer3.getText().toString().equals("Pause")){
                                String valueCounter = pause3.getText().toString();
                                System.out.println(valueCounter);
                                String[] values = valueCounter.split(":");
                                String values1String = values[0];
                                String values2String = values[1];
                                int values1Int = Integer.parseInt(values1String);
                                int values2Int = Integer.parseInt(values2String);
                                // A label of 10:00 gives 10*60000 + 0 = 600000 ms, the full
                                // starting time.
                                long valueLong = values1Int*60000+values2Int*1000;
                                System.out.println("Date in milli :: " + valueLong);
                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(valueLong) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(valueLong)),
                                        TimeUnit.MILLISECONDS.toSeconds(valueLong) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(valueLong))));
                                // Freezes the shown time for the Resume branch.
                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            }else if (countTimer3.getText().toString().equals("Resume")){
                                String valueCounter = pause3.getText().toString();
                                System.out.println(valueCounter);
                                String[] values = valueCounter.split(":");
                                String values1String = values[0];
                                String values2String = values[1];
                                int values1Int = Integer.parseInt(values1String);
                                int values2Int = Integer.parseInt(values2String);
                                long valueLong = values1Int*60000+values2Int*1000;
                                System.out.println("Date in milli :: " + valueLong);
                                // Restarts counting from the frozen value.
                                counter3[0] = new CountDownTimer(valueLong, 1000) {
                                    public void onTick(long millisUntilFinished) {

                                        pause3.setText(""+String.format(FORMAT3,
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
                    });

                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel runs only when a timer has been created for this page.
                            if (countTimer3.getText().toString().equals("Pause")||countTimer3.getText().toString().equals("Resume")){
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                counter3[0].cancel();
                                pause3.setText("10:00");
                            } else pause3.setText("10:00");
                        }
                    });

                    //text to speech for the grammar page
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        // Status ignored; the per-click calls set language and rate.
                        @Override
                        public void onInit(int status) {
                        }
                    });
                    // Six texts spoken through the grammar page's engine; the ids match page 2's
                    // but resolve within this page's own layout.
                    final TextView voca31 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca32 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca33 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca34 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca35 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca36 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    // Button fields reassigned to this page's speak buttons.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stops this engine's current speech first so the tapped text plays at
                            // once.
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeES);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeES);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca31.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Second text, same handling.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeES);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca32.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeES);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca32.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Third text, same handling.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeES);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca33.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeES);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca33.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Fourth text, same handling.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeES);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca34.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeES);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca34.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Fifth text, same handling.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeES);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca35.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeES);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca35.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    // Sixth text, same handling.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeES);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca36.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale localeES = new Locale("es", "ES");
                                repeatTTSg.setLanguage(localeES);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca36.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });
                    break;
                case 4:
                    // Page 4 inflates the practice layout, which has a timer and four
                    // single-choice questions but no speech engine.
                    rootView = inflater.inflate(R.layout.fragment_ninth_lesson_practice, container, false);

                    //countdown timer with pause and resume.
                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);
                    // Three slots are allocated but only counter4[0] is read or written, so
                    // onDestroyView's check on slot 0 covers this page as well.
                    final CountDownTimer counter4[] = new CountDownTimer[3];
                    pageTimer = counter4;
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Same label-driven cycle as the other pages.
                            if (countTimer4.getText().toString().equals("Start")){
                                counter4[0] = new CountDownTimer(600000,1000) {
                                    public void onTick(long millisUntilFinished) {

                                        pause4.setText(""+String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {

                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }
                                }.start();
                                countTimer4.setText("Pause");
                            } else if (countTimer4.getText().toString().equals("Pause")){
                                String valueCounter = pause4.getText().toString();
                                System.out.println(valueCounter);
                                String[] values = valueCounter.split(":");
                                String values1String = values[0];
                                String values2String = values[1];
                                int values1Int = Integer.parseInt(values1String);
                                int values2Int = Integer.parseInt(values2String);
                                // A frozen label of 00:59 gives 0 + 59*1000 = 59000 ms, so Resume
                                // restarts from 59 seconds.
                                long valueLong = values1Int*60000+values2Int*1000;
                                System.out.println("Date in milli :: " + valueLong);
                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(valueLong) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(valueLong)),
                                        TimeUnit.MILLISECONDS.toSeconds(valueLong) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(valueLong))));
                                // Cancels ticking so the label stays frozen.
                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            }else if (countTimer4.getText().toString().equals("Resume")){
                                String valueCounter = pause4.getText().toString();
                                System.out.println(valueCounter);
                                String[] values = valueCounter.split(":");
                                String values1String = values[0];
                                String values2String = values[1];
                                int values1Int = Integer.parseInt(values1String);
                                int values2Int = Integer.parseInt(values2String);
                                long valueLong = values1Int*60000+values2Int*1000;
                                System.out.println("Date in milli :: " + valueLong);
                                // New timer from the parsed time, as on the other pages.
                                counter4[0] = new CountDownTimer(valueLong, 1000) {
                                    public void onTick(long millisUntilFinished) {

                                        pause4.setText(""+String.format(FORMAT4,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    public void onFinish() {
                                        countTimer4.setText("Start");
                                        pause4.setText("Done");
                                    }
                                }.start();
                                countTimer4.setText("Pause");
                            }
                        }
                    });

                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel only once a timer exists, then restore Start and 10:00.
                            if (countTimer4.getText().toString().equals("Pause")||countTimer4.getText().toString().equals("Resume")){
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();
                                pause4.setText("10:00");
                            } else pause4.setText("10:00");
                        }
                    });

                    // Option texts for the first question are set in code, each passed through
                    // Html.fromHtml, rather than taken from the layout.
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);
                    ra1.setText(Html.fromHtml("él & este "));
                    ra2.setText(Html.fromHtml("el & este"));
                    ra3.setText(Html.fromHtml("la & esta"));
                    ra4.setText(Html.fromHtml("el & esta"));
                    // Group holding ra1 to ra4; its listener is attached further down, once all
                    // four groups are found.
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);

                    // Options for the second question.
                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);
                    rb1.setText(Html.fromHtml("la"));
                    rb2.setText(Html.fromHtml("el"));
                    rb3.setText(Html.fromHtml("un"));
                    rb4.setText(Html.fromHtml("una"));
                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);

                    // Options for the third question.
                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);
                    rc1.setText(Html.fromHtml("diploma"));
                    rc2.setText(Html.fromHtml("poema"));
                    rc3.setText(Html.fromHtml("sofá"));
                    rc4.setText(Html.fromHtml("mapa"));
                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);

                    // Options for the fourth question.
                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);
                    rd1.setText(Html.fromHtml("clima"));
                    rd2.setText(Html.fromHtml("diagrama"));
                    rd3.setText(Html.fromHtml("programa"));
                    rd4.setText(Html.fromHtml("tema"));
                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);

                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);
                    // Colour the chosen answer: blue when right, red when wrong.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            // i is the id of the newly checked button; comparing it with each
                            // getId() picks the branch, and an id that matches none, such as -1
                            // when the group is cleared, leaves the colours as they are.
                            if (i == ra1.getId()) {
                                ra1.setTextColor(Color.parseColor("#cc0000"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == ra2.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                // ra2 is the one option in this group coloured #4285f4; choosing
                                // any other colours it #cc0000, and every unchosen option is reset
                                // to #777777 so only the latest pick stands out.
                                ra2.setTextColor(Color.parseColor("#4285f4"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == ra3.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#cc0000"));
                                ra4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == ra4.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });
                    // Second question, same recolouring scheme.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            if (i == rb1.getId()) {
                                rb1.setTextColor(Color.parseColor("#cc0000"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rb2.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                // rb2 is this group's #4285f4 option.
                                rb2.setTextColor(Color.parseColor("#4285f4"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rb3.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#cc0000"));
                                rb4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rb4.getId()) {
                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });
                    // Third question, same scheme.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            if (i == rc1.getId()) {
                                rc1.setTextColor(Color.parseColor("#cc0000"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rc2.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#cc0000"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rc3.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#cc0000"));
                                rc4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rc4.getId()) {
                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                // In this group the fourth option, rc4, gets #4285f4, and the
                                // first three get #cc0000 when picked.
                                rc4.setTextColor(Color.parseColor("#4285f4"));
                            }
                        }
                    });
                    // Fourth question, same scheme.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int i) {
                            if (i == rd1.getId()) {
                                rd1.setTextColor(Color.parseColor("#cc0000"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rd2.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#cc0000"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rd3.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                // rd3 gets #4285f4; the other three get #cc0000 when picked.
                                rd3.setTextColor(Color.parseColor("#4285f4"));
                                rd4.setTextColor(Color.parseColor("#777777"));
                            } else if (i == rd4.getId()) {
                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });
                    break;
            }
            // The pager adds this view to its container; null here leaves the page empty.
            return rootView;
        }

        /**
         * Stops any speech when the page stops but keeps the engines, which are still usable after
         * a restart because a stop alone doesn't rebuild the view.
         */
        @Override
        public void onStop() {
            super.onStop();
            // Only the engine created by this page's case is non-null, which lets one method serve
            // all four pages.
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
        @Override
        public void onDestroyView() {
            // The superclass runs first; cleanup follows for the timer and engines tied to the old
            // view.
            super.onDestroyView();
            // The timer and the engines belong to this view; onCreateView builds new ones.
            if (pageTimer != null && pageTimer[0] != null) {
                // Cancelling stops onTick and onFinish from writing to buttons of a view that is
                // being removed.
                pageTimer[0].cancel();
            }
            if(repeatTTS != null){
                // shutdown releases the engine; nulling the field makes onStop and
                // setUserVisibleHint skip it and lets onCreateView create a new one.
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
         * FragmentPagerAdapter calls this as pages become current or stop being current, and it
         * can run before onCreateView, so every engine is checked for null first.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            // The page 1 engine is stopped only when its page is hidden, while the page 2 and page
            // 3 engines are stopped on every call, shown or hidden.
            if(!isVisibleToUser) {
                if(repeatTTS != null){
                    repeatTTS.stop();
                }
            }
            if(repeatTTSVoca !=null){
                repeatTTSVoca.stop();
            }
            if(repeatTTSg != null){
                repeatTTSg.stop();
            }
        }
    }
}
