/*
 * Builds a four-page lesson screen: a ViewPager kept in step with a TabLayout, with a bottom
 * banner ad that adds bottom padding to the pager only once an ad has loaded. The adapter turns
 * page position p into section number p+1, and PlaceholderFragment.onCreateView switches on that
 * number to inflate one of four layouts and wire its controls. Every section gets a ten-minute
 * countdown whose state lives in the text of its Start/Pause/Resume button. Sections 1 to 3 add
 * buttons that speak a row's text through a Spanish TextToSpeech engine, and section 4 recolors
 * radio options when one is picked. Timers and speech engines are created with a fragment's view
 * and are stopped or released by onStop, setUserVisibleHint and onDestroyView.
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
 * Activity host: onCreate wires pager, tabs and banner ad, and the three lifecycle overrides below
 * pass pause, resume and destroy on to the AdView so the ad follows the activity's own lifecycle.
 */
public class ThirtiethFourLesson extends AppCompatActivity {
    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * fragments for each of the sections.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ListView listview;
    /**
     * Kept as a field because onPause, onResume and onDestroy must reach the same AdView that
     * onCreate loaded, and the ad listener toggles its visibility.
     */
    private AdView mAdView;
    /**
     * A field rather than a local so the anonymous AdListener can change the pager's bottom
     * padding when an ad loads or fails.
     */
    private ViewPager mViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thirtieth_four_lesson);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the four
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        // With four pages, a limit of 4 is at least count minus one, so the pager builds every
        // page and keeps all of them; a running countdown on one tab keeps ticking while another
        // tab is shown, and onDestroyView is not triggered by ordinary swiping.
        mViewPager.setOffscreenPageLimit(4);
        // Attaching the adapter makes the pager call getItem for the pages it needs, which creates
        // the fragments and, through onCreateView, their timers and speech engines.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Converts 50 density-independent pixels to physical pixels, rounding to nearest by adding
        // 0.5 before the int cast. For example density 2.0 gives 100.5, cast to 100; density 1.5
        // gives 75.5, cast to 75; density 2.625 gives 131.75, cast to 131.
        final int padding_in_px = (int)(50*getResources().getDisplayMetrics().density + .5f);

        // The Mobile Ads SDK is initialized before the first ad request is built and sent.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // The request is asynchronous; the view only becomes visible and the pager only gains
        // padding when onAdLoaded fires.
        mAdView.loadAd(adRequest);

        // Both callbacks rewrite the pager's full padding, so the last ad outcome decides whether
        // the bottom of the pager is reserved for the banner.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
                // Reserves the computed 50dp at the bottom of the pager so the banner does not
                // cover page content; left, top and right padding are set to zero.
                mViewPager.setPadding(0,0,0,padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // On failure the banner is removed from layout with GONE, not just hidden, and all
                // pager padding is cleared so the pages reach the bottom edge again.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0,0,0,0);
            }
        });

        //Codes to have scroll matching the navigation bar and indicator at the top
        //and have the navigation clickable
        final TabLayout tabLayout = findViewById(R.id.tabs);
        // The two listeners form a two-way link: swiping moves the tab indicator, and tapping a
        // tab moves the pager to that page.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        FloatingActionButton fab = findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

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
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * All four patterns are the same two-digit, zero-padded minutes:seconds form, one per
         * section; for example 5 minutes 7 seconds renders as 05:07.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";

        /**
         * Each section has its own set of timer controls, suffixed by section number; a fragment
         * instance fills only the set of the section it builds, so the other sets stay null in
         * that instance.
         */
        Button pause, countTimer, pause2, countTimer2, countTimer3, pause3,
                countTimer4, pause4;
        Button reset, reset2, reset3, reset4;
        /**
         * Sections 1 to 3 reuse these same fields for their read-aloud buttons, with section 1
         * using nine of them and sections 2 and 3 using six each.
         */
        Button readfirstVoca, readfirstVoca2, readfirstVoca3, readfirstVoca4, readfirstVoca5,readfirstVoca6,readfirstVoca7,readfirstVoca8,readfirstVoca9;
        FrameLayout coordinatorLayout1;

        /**
         * One engine field per speech-using section: repeatTTS for section 1, repeatTTSVoca for
         * section 2, repeatTTSg for section 3; section 4 creates none, so all three stay null
         * there.
         */
        TextToSpeech repeatTTSVoca;
        TextToSpeech repeatTTS;
        TextToSpeech repeatTTSg;
        // The timer slot of the one section this instance builds, cancelled with its view.
        CountDownTimer[] timerSlot;
        /**
         * Four practice questions in section 4, each a RadioGroup of four options, named by
         * question letter a to d and option number 1 to 4.
         */
        RadioButton ra1, ra2, ra3, ra4;
        RadioGroup rga1;
        RadioButton rb1, rb2, rb3, rb4;
        RadioGroup rgb1;
        RadioButton rc1, rc2, rc3, rc4;
        RadioGroup rgc1;
        RadioButton rd1, rd2, rd3, rd4;
        RadioGroup rgd1;

        /**
         * A public no-argument constructor lets the framework re-create the fragment; the section
         * number then comes back from the arguments Bundle, not from a constructor parameter.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // Factory used by the adapter; callers pass 1 to 4, which selects the matching case in
            // onCreateView.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            // Storing the section in the arguments Bundle means it is restored along with the
            // fragment, so onCreateView always finds it under the same key.
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Inflates and wires one of four layouts chosen by section number; every listener set here
         * closes over views and a one-slot timer array local to this call, so each call builds a
         * fresh, self-contained page.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // Any section number other than 1 to 4 matches no case, and the method then returns
            // this null.
            View rootView = null;
            // getArguments is expected to be non-null here because newInstance always sets
            // arguments before the fragment is used.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    //first fragment
                    //View categorizer for adjustment of source
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_four_lesson, container, false);

                    // Creates section 1's engine with an empty init callback, so nothing waits for
                    // initialization before the buttons below can call speak.
                    repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {
                        }
                    });

                    //identifying textview for adjustment of source
                    // VOCABULARY
                    final TextView voca1 = rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = rootView.findViewById(R.id.spanishWord6);
                    final TextView voca7 = rootView.findViewById(R.id.spanishWord7);
                    final TextView voca8 = rootView.findViewById(R.id.spanishWord8);
                    final TextView voca9 = rootView.findViewById(R.id.spanishWord9);
                    // voca10 to voca18 pair with voca1 to voca9 by position; the hiding checks
                    // below remove each pair together when the first word of the pair is empty.
                    final TextView voca10 = rootView.findViewById(R.id.grammarexEng);
                    final TextView voca11 = rootView.findViewById(R.id.grammarexEng2);
                    final TextView voca12 = rootView.findViewById(R.id.grammarexEng3);
                    final TextView voca13 = rootView.findViewById(R.id.grammarexEng4);
                    final TextView voca14 = rootView.findViewById(R.id.grammarexEng5);
                    final TextView voca15 = rootView.findViewById(R.id.grammarexEng6);
                    final TextView voca16 = rootView.findViewById(R.id.grammarexEng7);
                    final TextView voca17 = rootView.findViewById(R.id.grammarexEng8);
                    final TextView voca18 = rootView.findViewById(R.id.grammarexEng9);
                    // Divider lines exist only for rows 1 to 8; row 9 has no matching divider in
                    // this code.
                    final View line01 = rootView.findViewById(R.id.line01);
                    final View line02 = rootView.findViewById(R.id.line02);
                    final View line03 = rootView.findViewById(R.id.line03);
                    final View line04 = rootView.findViewById(R.id.line04);
                    final View line05 = rootView.findViewById(R.id.line05);
                    final View line06 = rootView.findViewById(R.id.line06);
                    final View line07 = rootView.findViewById(R.id.line07);
                    final View line08 = rootView.findViewById(R.id.line08);
                    //countdown timer
                    countTimer = rootView.findViewById(R.id.countDown);
                    pause = rootView.findViewById(R.id.pauseit);
                    reset = rootView.findViewById(R.id.reset);
                    // A one-element array lets the anonymous listeners replace the running timer
                    // while the captured local stays final; slot 0 holds the current
                    // CountDownTimer and is null until Start is first pressed.
                    final CountDownTimer[] counter = new CountDownTimer[1];
                    // Points the shared field at this section's slot so onDestroyView can cancel
                    // whichever timer is running when the view goes away.
                    timerSlot = counter;
                    // The button's visible text is the state machine: Start creates and starts a
                    // ten-minute timer, Pause cancels it and keeps the shown time, Resume starts a
                    // new timer from the shown time; any other text does nothing.
                    countTimer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(countTimer.getText().toString().equals("Start")){
                                // 600000 ms is ten minutes, ticking every 1000 ms; each Start
                                // press builds a new timer from the full ten minutes, whatever the
                                // display showed before.
                                counter[0] = new CountDownTimer(600000 , 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Minutes are total minutes minus whole hours times 60,
                                        // and seconds are total seconds minus whole minutes times
                                        // 60, both truncated. For example 125400 ms gives
                                        // toMinutes 2 minus 0, and toSeconds 125 minus 120, so the
                                        // label shows 02:05.
                                        pause.setText("" + String.format(FORMAT,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        // After the countdown ends the button returns to Start and
                                        // the display shows Done, so the next press begins a fresh
                                        // ten-minute run.
                                        countTimer.setText("Start");
                                        pause.setText("Done");
                                    }
                                };
                                counter[0].start();
                                countTimer.setText("Pause");

                            }else if(countTimer.getText().toString().equals("Pause")){
                                // Remaining time is recovered from the displayed mm:ss text, not
                                // from the timer, so only whole seconds survive the pause.
                                String time = pause.getText().toString();
                                System.out.println(time);
                                String[] digits = time.split(":");
                                int mins = Integer.parseInt(digits[0]);
                                int secs = Integer.parseInt(digits[1]);
                                // For a label of 07:30 this gives 7 times 60000 plus 30 times
                                // 1000, which is 450000 ms; with at most ten minutes the int
                                // products stay far below overflow.
                                long duration = ((mins*60000)+(secs*1000));
                                System.out.println("Date in milli :: " + duration);
                                // Re-rendering the parsed value writes back the same mm:ss text,
                                // so the label shown while paused is exactly what Resume will
                                // parse.
                                pause.setText("" + String.format(FORMAT,
                                        TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                                        TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))));
                                // Cancelling stops further ticks; if the timer had 450900 ms left
                                // while showing 07:30, the extra 900 ms is dropped and Resume
                                // restarts from 450000.
                                counter[0].cancel();
                                countTimer.setText("Resume");

                            }else if(countTimer.getText().toString().equals("Resume")){
                                // Resume parses the label the same way as Pause; the label still
                                // holds the text Pause wrote, since no timer is ticking in this
                                // state.
                                String time = pause.getText().toString();
                                System.out.println(time);
                                String[] digits = time.split(":");
                                int mins = Integer.parseInt(digits[0]);
                                int secs = Integer.parseInt(digits[1]);
                                long duration = ((mins*60000)+(secs*1000));
                                System.out.println("Date in milli :: " + duration);

                                // The replacement timer starts from the parsed duration; a label
                                // of 00:00 gives 0 ms, which CountDownTimer treats as already
                                // over, so onFinish runs at once and the button shows Start again.
                                counter[0] = new CountDownTimer(duration, 1000) {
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
                                counter[0].start();
                                countTimer.setText("Pause");

                            }

                        }
                    });
                    // Reset puts the display back to 10:00 in every state, and only in the Pause
                    // or Resume states also cancels the timer and returns the button to Start.
                    reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Only Pause and Resume mean a timer has been created, so only then is
                            // slot 0 known to be non-null and cancelled.
                            if(countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")){
                                reset.setEnabled(true);
                                countTimer.setText("Start");
                                counter[0].cancel();
                                // With the button back to Start, the next press creates a new
                                // ten-minute timer, so the 10:00 shown here matches what will run.
                                pause.setText("10:00");

                            }else{
                                // In the Start state no timer is running, so only the text
                                // changes; for example a display of Done becomes 10:00.
                                pause.setText("10:00");
                            }
                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca = rootView.findViewById(R.id.readfirstcontext1);
                    // The row's text comes from the inflated layout, since nothing in this method
                    // sets it; an empty first word hides the whole row, its paired text, its
                    // button and its divider.
                    if(voca1.getText().toString().equals("")){
                        voca1.setVisibility(View.GONE);
                        voca10.setVisibility(View.GONE);
                        readfirstVoca.setVisibility(View.GONE);
                        line01.setVisibility(View.GONE);
                    }
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Calling stop first cuts off any utterance in progress and clears the
                            // queue, so a tap while speaking replaces the old word; when idle,
                            // QUEUE_ADD adds to an empty queue and speaks at once. Both branches
                            // then set Spanish for Spain at 0.8 times normal rate before speaking.
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca2 = rootView.findViewById(R.id.readfirstcontext2);
                    if(voca2.getText().toString().equals("")){
                        voca2.setVisibility(View.GONE);
                        voca11.setVisibility(View.GONE);
                        readfirstVoca2.setVisibility(View.GONE);
                        line02.setVisibility(View.GONE);
                    }
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Same interrupt-then-speak pattern as the first row, reading the
                            // second word's current text at the moment of the tap.
                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca3 = rootView.findViewById(R.id.readfirstcontext3);
                    if(voca3.getText().toString().equals("")){
                        voca3.setVisibility(View.GONE);
                        voca12.setVisibility(View.GONE);
                        readfirstVoca3.setVisibility(View.GONE);
                        line03.setVisibility(View.GONE);
                    }
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca4 = rootView.findViewById(R.id.readfirstcontext4);
                    if(voca4.getText().toString().equals("")){
                        voca4.setVisibility(View.GONE);
                        voca13.setVisibility(View.GONE);
                        readfirstVoca4.setVisibility(View.GONE);
                        line04.setVisibility(View.GONE);
                    }
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca5 = rootView.findViewById(R.id.readfirstcontext5);
                    if(voca5.getText().toString().equals("")){
                        voca5.setVisibility(View.GONE);
                        voca14.setVisibility(View.GONE);
                        readfirstVoca5.setVisibility(View.GONE);
                        line05.setVisibility(View.GONE);
                    }
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca6 = rootView.findViewById(R.id.readfirstcontext6);
                    if(voca6.getText().toString().equals("")){
                        voca6.setVisibility(View.GONE);
                        voca15.setVisibility(View.GONE);
                        readfirstVoca6.setVisibility(View.GONE);
                        line06.setVisibility(View.GONE);
                    }
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca7 = rootView.findViewById(R.id.readfirstcontext7);
                    if(voca7.getText().toString().equals("")){
                        voca7.setVisibility(View.GONE);
                        voca16.setVisibility(View.GONE);
                        readfirstVoca7.setVisibility(View.GONE);
                        line07.setVisibility(View.GONE);
                    }
                    readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca8 = rootView.findViewById(R.id.readfirstcontext8);
                    if(voca8.getText().toString().equals("")){
                        voca8.setVisibility(View.GONE);
                        voca17.setVisibility(View.GONE);
                        readfirstVoca8.setVisibility(View.GONE);
                        line08.setVisibility(View.GONE);
                    }
                    readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca9 = rootView.findViewById(R.id.readfirstcontext9);
                    // Row 9 has no divider, so only the word, its paired text and its button are
                    // hidden when the word is empty.
                    if(voca9.getText().toString().equals("")){
                        voca9.setVisibility(View.GONE);
                        voca18.setVisibility(View.GONE);
                        readfirstVoca9.setVisibility(View.GONE);
                    }
                    readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTS.isSpeaking()){
                                repeatTTS.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTS.setLanguage(spanish);
                                repeatTTS.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTS.speak(voca9.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });

                    break;
                // Section 2 inflates its own layout but reuses the same view ids, so the timer and
                // read-aloud wiring mirrors section 1 with this section's fields.
                case 2:
                    //second fragment
                    //View categorizer for adjustment of source
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_four_lesson_vocab, container, false);
                    //countdown timer
                    countTimer2 = rootView.findViewById(R.id.countDown);
                    pause2 = rootView.findViewById(R.id.pauseit);
                    reset2 = rootView.findViewById(R.id.reset);
                    // Separate slot for section 2's timer; since one fragment builds one section,
                    // timerSlot ends up pointing at exactly the array this case created.
                    final CountDownTimer[] counter2 = new CountDownTimer[1];
                    timerSlot = counter2;
                    countTimer2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(countTimer2.getText().toString().equals("Start")){
                                counter2[0] = new CountDownTimer(600000 , 1000) {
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

                            }else if(countTimer2.getText().toString().equals("Pause")){
                                String time = pause2.getText().toString();
                                System.out.println(time);
                                String[] digits = time.split(":");
                                int mins = Integer.parseInt(digits[0]);
                                int secs = Integer.parseInt(digits[1]);
                                long duration = ((mins*60000)+(secs*1000));
                                System.out.println("Date in milli :: " + duration);
                                pause2.setText("" + String.format(FORMAT2,
                                        TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                                        TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))));
                                counter2[0].cancel();
                                countTimer2.setText("Resume");

                            }else if(countTimer2.getText().toString().equals("Resume")){
                                String time = pause2.getText().toString();
                                System.out.println(time);
                                String[] digits = time.split(":");
                                int mins = Integer.parseInt(digits[0]);
                                int secs = Integer.parseInt(digits[1]);
                                long duration = ((mins*60000)+(secs*1000));
                                System.out.println("Date in milli :: " + duration);

                                counter2[0] = new CountDownTimer(duration, 1000) {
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
                    reset2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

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


                    // Section 2's own engine, created after its timer wiring; nothing in this
                    // section hides empty rows, so every read button stays visible.
                    repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {
                        }
                    });
                    // These six views share their ids with section 1's first six words, but they
                    // are looked up in this section's layout, so they read this page's text.
                    final TextView voca1fr = rootView.findViewById(R.id.spanishWord);
                    final TextView voca2fr = rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3fr = rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4fr = rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5fr = rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6fr = rootView.findViewById(R.id.spanishWord6);

                    // The shared readfirstVoca fields are simply overwritten per section; within
                    // one fragment only this section's buttons are ever stored in them.
                    readfirstVoca = rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Interrupts section 2's engine if it is talking, then sets Spanish at
                            // 0.8 rate and queues this row's text.
                            if(repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8F);
                            }

                            //Called to speak the text
                            repeatTTSVoca.speak(voca1fr.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca2 = rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTSVoca.speak(voca2fr.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca3 = rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTSVoca.speak(voca3fr.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca4 = rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTSVoca.speak(voca4fr.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca5 = rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTSVoca.speak(voca5fr.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca6 = rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSVoca.isSpeaking()){
                                repeatTTSVoca.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSVoca.setLanguage(spanish);
                                repeatTTSVoca.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTSVoca.speak(voca6fr.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });


                    break;
                // Section 3 repeats section 2's structure with the grammar layout, the counter3
                // slot and the repeatTTSg engine.
                case 3:
                    //third fragment
                    //View categorizer for adjustment of source
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_four_lesson_grammar, container, false);
                    //countdown timer
                    countTimer3 = rootView.findViewById(R.id.countDown);
                    pause3 = rootView.findViewById(R.id.pauseit);
                    reset3 = rootView.findViewById(R.id.reset);
                    // Section 3's timer slot, linked to timerSlot for release when the view is
                    // destroyed.
                    final CountDownTimer[] counter3 = new CountDownTimer[1];
                    timerSlot = counter3;
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(countTimer3.getText().toString().equals("Start")){
                                counter3[0] = new CountDownTimer(600000 , 1000) {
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

                            }else if(countTimer3.getText().toString().equals("Pause")){
                                String time = pause3.getText().toString();
                                System.out.println(time);
                                String[] digits = time.split(":");
                                int mins = Integer.parseInt(digits[0]);
                                int secs = Integer.parseInt(digits[1]);
                                long duration = ((mins*60000)+(secs*1000));
                                System.out.println("Date in milli :: " + duration);
                                pause3.setText("" + String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                                        TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))));
                                counter3[0].cancel();
                                countTimer3.setText("Resume");

                            }else if(countTimer3.getText().toString().equals("Resume")){
                                String time = pause3.getText().toString();
                                System.out.println(time);
                                String[] digits = time.split(":");
                                int mins = Integer.parseInt(digits[0]);
                                int secs = Integer.parseInt(digits[1]);
                                long duration = ((mins*60000)+(secs*1000));
                                System.out.println("Date in milli :: " + duration);

                                counter3[0] = new CountDownTimer(duration, 1000) {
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
                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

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

                    // Section 3's engine; like the others its init callback is empty, so language
                    // and rate are applied on each tap rather than once at startup.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int i) {
                        }
                    });
                    final TextView voca1g = rootView.findViewById(R.id.spanishWord);
                    final TextView voca2g = rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3g = rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4g = rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5g = rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6g = rootView.findViewById(R.id.spanishWord6);

                    readfirstVoca = rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Interrupt-then-speak for section 3's first row, using repeatTTSg so
                            // speech here never overlaps another section's engine state.
                            if(repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8F);
                            }

                            //Called to speak the text
                            repeatTTSg.speak(voca1g.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca2 = rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTSg.speak(voca2g.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca3 = rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTSg.speak(voca3g.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca4 = rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTSg.speak(voca4g.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca5 = rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTSg.speak(voca5g.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });
                    //read one vocabulary aloud
                    readfirstVoca6 = rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(repeatTTSg.isSpeaking()){
                                repeatTTSg.stop();

                                //Setting speech Language
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8F);
                            }else{
                                Locale spanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(spanish);
                                repeatTTSg.setSpeechRate(0.8F);

                            }

                            //Called to speak the text
                            repeatTTSg.speak(voca6g.getText().toString(), TextToSpeech.QUEUE_ADD, null);

                        }
                    });

                    break;
                // Section 4 has the countdown plus four radio questions and creates no speech
                // engine.
                case 4:
                    //fourth fragment
                    //View categorizer for adjustment of source
                    rootView = inflater.inflate(R.layout.fragment_thirtieth_four_lesson_practice, container, false);
                    //countdown timer
                    countTimer4 = rootView.findViewById(R.id.countDown);
                    pause4 = rootView.findViewById(R.id.pauseit);
                    reset4 = rootView.findViewById(R.id.reset);
                    // Every listener below reads and writes only slot 0 of this array, the same
                    // slot onDestroyView cancels.
                    final CountDownTimer[] counter4 = new CountDownTimer[3];
                    timerSlot = counter4;
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(countTimer4.getText().toString().equals("Start")){
                                counter4[0] = new CountDownTimer(600000 , 1000) {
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

                            }else if(countTimer4.getText().toString().equals("Pause")){
                                String time = pause4.getText().toString();
                                System.out.println(time);
                                String[] digits = time.split(":");
                                int mins = Integer.parseInt(digits[0]);
                                int secs = Integer.parseInt(digits[1]);
                                long duration = ((mins*60000)+(secs*1000));
                                System.out.println("Date in milli :: " + duration);
                                pause4.setText("" + String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                                        TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))));
                                counter4[0].cancel();
                                countTimer4.setText("Resume");

                            }else if(countTimer4.getText().toString().equals("Resume")){
                                String time = pause4.getText().toString();
                                System.out.println(time);
                                String[] digits = time.split(":");
                                int mins = Integer.parseInt(digits[0]);
                                int secs = Integer.parseInt(digits[1]);
                                long duration = ((mins*60000)+(secs*1000));
                                System.out.println("Date in milli :: " + duration);

                                counter4[0] = new CountDownTimer(duration, 1000) {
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
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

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

                    //radio buttons and radio group for practice
                    ra1 = rootView.findViewById(R.id.ra1);
                    ra2 = rootView.findViewById(R.id.ra2);
                    ra3 = rootView.findViewById(R.id.ra3);
                    ra4 = rootView.findViewById(R. id.ra4);
                    // Option labels are set in code through Html.fromHtml rather than taken from
                    // the layout, so changing an answer means changing these strings.
                    ra1.setText(Html.fromHtml("viajar\u00e9"));
                    ra2.setText(Html.fromHtml("viajar\u00e1s"));
                    ra3.setText(Html.fromHtml("viajar\u00e1"));
                    ra4.setText(Html.fromHtml("viajar\u00e1n"));
                    rga1= rootView.findViewById(R.id.rga1);
                    //number 2
                    rb1 = rootView.findViewById(R.id.rb1);
                    rb2 = rootView.findViewById(R.id.rb2);
                    rb3 = rootView.findViewById(R.id.rb3);
                    rb4 = rootView.findViewById(R. id.rb4);
                    rb1.setText(Html.fromHtml("casar\u00e1s"));
                    rb2.setText(Html.fromHtml("casar\u00e1"));
                    rb3.setText(Html.fromHtml("casaremos"));
                    rb4.setText(Html.fromHtml("casar\u00e1n"));
                    rgb1= rootView.findViewById(R.id.rgb1);
                    //number 3
                    rc1 = rootView.findViewById(R.id.rc1);
                    rc2 = rootView.findViewById(R.id.rc2);
                    rc3 = rootView.findViewById(R.id.rc3);
                    rc4 = rootView.findViewById(R. id.rc4);
                    rc1.setText(Html.fromHtml("ir\u00e1s"));
                    rc2.setText(Html.fromHtml("ir\u00e9"));
                    rc3.setText(Html.fromHtml("ir\u00e1n"));
                    rc4.setText(Html.fromHtml("iremos"));
                    rgc1= rootView.findViewById(R.id.rgc1);
                    //number 4
                    rd1 = rootView.findViewById(R.id.rd1);
                    rd2 = rootView.findViewById(R.id.rd2);
                    rd3 = rootView.findViewById(R.id.rd3);
                    rd4 = rootView.findViewById(R. id.rd4);
                    rd1.setText(Html.fromHtml("continuar\u00e1"));
                    rd2.setText(Html.fromHtml("continuaremos"));
                    rd3.setText(Html.fromHtml("continuar\u00e1s"));
                    rd4.setText(Html.fromHtml("continuar\u00e9"));
                    rgd1= rootView.findViewById(R.id.rgd1);
                    // Looked up and kept in a field, but no listener in this method reads it.
                    coordinatorLayout1 = rootView.findViewById(R.id.coordinatorLayout1);

                    // Colors only the checked option and resets the other three to #777777; here
                    // ra1 is shown in #4285f4 and ra2 to ra4 in #cc0000. A checkedId of -1, as
                    // after clearCheck, matches no branch and leaves the colors as they were.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if(checkedId==ra1.getId()){

                                ra1.setTextColor(Color.parseColor("#4285f4"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedId==ra2.getId()){

                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#cc0000"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedId==ra3.getId()){

                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#cc0000"));
                                ra4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedId==ra4.getId()){

                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }
                    });
                    // For this group the #4285f4 color belongs to rb2, while rb1, rb3 and rb4 turn
                    // #cc0000 when picked; the three unchecked options always get #777777.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if(checkedId==rb1.getId()){

                                rb1.setTextColor(Color.parseColor("#cc0000"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedId==rb2.getId()){

                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#4285f4"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedId==rb3.getId()){

                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#cc0000"));
                                rb4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedId==rb4.getId()){

                                rb1.setTextColor(Color.parseColor("#777777"));
                                rb2.setTextColor(Color.parseColor("#777777"));
                                rb3.setTextColor(Color.parseColor("#777777"));
                                rb4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }
                    });
                    // Here rc3 is the option drawn in #4285f4; picking rc1, rc2 or rc4 draws it in
                    // #cc0000 and the rest in #777777.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if(checkedId==rc1.getId()){

                                rc1.setTextColor(Color.parseColor("#cc0000"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedId==rc2.getId()){

                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#cc0000"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedId==rc3.getId()){

                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#4285f4"));
                                rc4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedId==rc4.getId()){

                                rc1.setTextColor(Color.parseColor("#777777"));
                                rc2.setTextColor(Color.parseColor("#777777"));
                                rc3.setTextColor(Color.parseColor("#777777"));
                                rc4.setTextColor(Color.parseColor("#cc0000"));

                            }
                        }
                    });
                    // In this group rd4 is the one shown in #4285f4 when checked, and rd1 to rd3
                    // in #cc0000; every branch sets all four colors so no earlier choice's color
                    // lingers.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if(checkedId==rd1.getId()){

                                rd1.setTextColor(Color.parseColor("#cc0000"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));


                            }else if(checkedId==rd2.getId()){

                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#cc0000"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedId==rd3.getId()){

                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#cc0000"));
                                rd4.setTextColor(Color.parseColor("#777777"));

                            }else if(checkedId==rd4.getId()){

                                rd1.setTextColor(Color.parseColor("#777777"));
                                rd2.setTextColor(Color.parseColor("#777777"));
                                rd3.setTextColor(Color.parseColor("#777777"));
                                rd4.setTextColor(Color.parseColor("#4285f4"));

                            }
                        }
                    });

                    break;

            }
            // The inflated page with every listener attached; the listeners keep their captured
            // views and timer arrays alive for as long as the view exists.
            return rootView;
        }


        /**
         * Stopping speech when the fragment leaves the foreground keeps audio from continuing on
         * another screen; null checks cover sections that never made an engine and engines already
         * released by onDestroyView.
         */
        @Override
        public void onStop() {
            super.onStop();
            // stop any speech in progress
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
         * The engines are created with the view, so they are released with it. The next
         * onCreateView creates a new one for this section.
         */
        @Override
        public void onDestroyView() {
            // timerSlot is null when no case ran, and slot 0 is null until Start is pressed, so
            // both checks are needed before cancelling; cancelling keeps ticks from writing into
            // views that are going away.
            if (timerSlot != null && timerSlot[0] != null) {
                timerSlot[0].cancel();
            }
            // Each engine is shut down and its field cleared, so onStop and setUserVisibleHint
            // skip it afterwards instead of calling a shut-down engine.
            if (repeatTTS != null) {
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
            // The parent's onDestroyView runs last, after this fragment's timer and engines are
            // released.
            super.onDestroyView();
        }

        /**
         * The pager calls this when pages change, possibly before onCreateView, when every engine
         * field is still null; the null checks make those early calls do nothing.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser)
        {
            super.setUserVisibleHint(isVisibleToUser);
            // repeatTTS is stopped only when the page becomes hidden, so speech in section 1 ends
            // when the user swipes away.
            if (!isVisibleToUser)
            {
                if (repeatTTS != null) {
                    repeatTTS.stop();
                }

            }

            // These two engines are stopped on every call, whether the page is becoming visible or
            // hidden.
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
         * Fragments are stored in the given FragmentManager, which keeps an existing instance for
         * each position.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Called only when the manager has no fragment for this position yet; position 0 becomes
         * section 1, so positions 0 to 3 map onto cases 1 to 4 of onCreateView.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class).
            return ThirtiethFourLesson.PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * Must stay in step with the switch in onCreateView: a count above 4 would create sections
         * with no case, whose view is null.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }
    }
}
