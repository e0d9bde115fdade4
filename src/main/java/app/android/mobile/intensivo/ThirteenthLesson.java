/*
 * Runs a four-page tabbed lesson screen: the activity wires a ViewPager to a TabLayout, loads a
 * banner ad whose load result turns the pager's bottom padding on or off, and pauses, resumes and
 * destroys the ad with its own lifecycle. SectionsPagerAdapter creates one PlaceholderFragment per
 * position and passes it a 1-based section number in its arguments; onCreateView switches on that
 * number to inflate one of four layouts. Every page gets a ten-minute countdown driven by one
 * button whose label ("Start", "Pause", "Resume") is the timer state, while the remaining time
 * lives only as "mm:ss" text on a second button that is parsed back on pause and resume. The first
 * three pages add buttons that speak Spanish words through a TextToSpeech engine, and the fourth
 * adds four radio groups that recolor the picked option. Timers and engines are stopped or
 * released from onStop, setUserVisibleHint and onDestroyView, each of which checks for the null
 * left by pages that never built a given object.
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
 * Hosts the pager, tabs and banner ad; the fields keep the adapter, ad view and pager reachable
 * from the ad listener and the lifecycle callbacks after onCreate returns.
 */
public class ThirteenthLesson extends AppCompatActivity {
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private AdView mAdView;
    private ViewPager mViewPager;
    private ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, since each lookup searches
        // the content view installed here and would return null without it.
        setContentView(R.layout.activity_thirteenth_lesson);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // With four pages, no page is more than three positions from another, so a limit of four
        // keeps every page's fragment view alive once built; swiping therefore never destroys a
        // page, and its timer keeps running and its speech engine stays open while the page is off
        // screen.
        mViewPager.setOffscreenPageLimit(4);
        // Setting the adapter makes the pager ask SectionsPagerAdapter for its count and for
        // fragments, which in turn run PlaceholderFragment.onCreateView for each page it builds.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Display density converts density-independent units to pixels, e.g. 2.0 on a screen with
        // twice the baseline density.
        final float scale = getResources().getDisplayMetrics().density;
        // 50dp converted to whole pixels with rounding: at density 2.0 this is 50 * 2.0 + 0.5 =
        // 100.5, cast down to 100; at density 1.5 it is 75.5, giving 75. The result is captured by
        // the ad listener, so it must be final.
        final int padding_in_px = (int) (50 * scale + 0.5f);

        // The Mobile Ads SDK is initialized with the application ID before the banner below issues
        // its first request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The banner is looked up from the activity layout; it is held in a field because onPause,
        // onResume and onDestroy must reach the same instance.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns before the request completes, so the listener attached on the next
        // statement still receives the outcome.
        mAdView.loadAd(adRequest);
        // The load outcome decides both the banner's visibility and how much room the pager leaves
        // at its bottom edge.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // On success the banner is shown and the pager gets bottom padding equal to the
                // 50dp computed above, so pager content is not drawn under that strip.
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // On failure the banner is removed from layout with GONE rather than INVISIBLE,
                // and the padding returns to zero, so the pager can use the full height.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0, 0, 0, 0);
            }
        });

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Page swipes update the selected tab; the listener added next does the reverse, and both
        // are needed to keep tabs and pages in step.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Tab taps move the pager to the matching page.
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
        // The ad is paused before the activity's own pause handling, and resumed only after
        // super.onResume below, so it runs only while the activity is in the foreground.
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mirrors onPause: the activity finishes resuming before the banner restarts.
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before the activity is torn down so it releases its resources
        // while the activity still exists.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * A fragment showing one page of the lesson.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Each fragment instance builds exactly one page, so only that page's engine is ever
         * created here: repeatTTS on page one, repeatTTSVoca on page two, repeatTTSg on page
         * three; the other two stay null, which is why every cleanup method null-checks all three.
         */
        TextToSpeech repeatTTS;
        TextToSpeech repeatTTSg;
        TextToSpeech repeatTTSVoca;
        /**
         * countTimer to countTimer4 are the per-page Start/Pause/Resume buttons; the label text is
         * the only record of which state the countdown is in.
         */
        Button countTimer2;
        Button countTimer;
        Button countTimer3;
        Button countTimer4;
        /**
         * pause to pause4 show the remaining time as "mm:ss" (or "Done" after finishing); the
         * Pause and Resume branches parse this text back into milliseconds, so it must hold two
         * colon-separated integers when those branches run.
         */
        Button pause;
        Button pause2;
        Button pause3;
        Button pause4;
        /**
         * reset to reset4 return the time label to "10:00" and, if a countdown exists, cancel it
         * and restore the "Start" label.
         */
        Button reset;
        Button reset2;
        Button reset3;
        Button reset4;
        /**
         * The same eight button fields are reused by pages one to three for their speak buttons,
         * since one fragment instance only ever builds one page.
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
         * Two-digit minutes and seconds, zero-padded: 5 minutes 3 seconds formats as "05:03". Each
         * page uses its own copy, but all four hold the same pattern.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";
        /**
         * Radio buttons and groups used only by the fourth page; each group of four options
         * recolors itself when its checked button changes.
         */
        RadioButton ra1,ra2,ra3,ra4;
        RadioGroup rga1;
        RadioButton rb1,rb2,rb3,rb4;
        RadioGroup rgb1;
        RadioButton rc1,rc2,rc3,rc4;
        RadioGroup rgc1;
        RadioButton rd1,rd2,rd3,rd4;
        RadioGroup rgd1;
        FrameLayout coordinatorLayout1;
        // The timer slot of whichever page this instance built, cancelled when its view goes.
        CountDownTimer[] timerSlot;
        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // Factory used by the adapter; the section number goes into the arguments bundle
            // rather than a field, so it survives when the framework re-creates the fragment after
            // a configuration change or process restart.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * The framework re-creates fragments through this public no-argument constructor, so any
         * per-page data must travel through the arguments set by newInstance.
         */
        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Reads the 1-based section number stored by newInstance; the adapter only ever passes
            // 1 to 4.
            int pageNum = getArguments().getInt(ARG_SECTION_NUMBER);
            // Stays null if the number matches no case, in which case onCreateView returns null
            // and the page shows no view.
            View rootView = null;
            switch (pageNum) {
            case 1: {
                // tenMinutes is the full timer length in ms; oneSecond is the tick interval and
                // also the milliseconds-per-second factor in the parse.
                int tenMinutes = 600000;
                int oneSecond = 1000;
                // attachToRoot is false because the ViewPager adds the returned view itself;
                // attaching here as well would add the view twice.
                rootView = inflater.inflate(R.layout.fragment_thirteenth_lesson, container, false);
                // A new engine is created each time this page's view is built and shut down in
                // onDestroyView; the init status is not inspected, and language and rate are
                // applied on every click instead of here.
                repeatTTS = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                    }
                });
                // Spanish words on the first page; their text comes from the layout, and an empty
                // one hides its whole row below.
                TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                TextView voca7 = (TextView) rootView.findViewById(R.id.spanishWord7);
                TextView voca8 = (TextView) rootView.findViewById(R.id.spanishWord8);
                // English text paired with each Spanish word, hidden along with it when the word
                // is empty.
                TextView voca1Eng = (TextView) rootView.findViewById(R.id.grammarexEng);
                TextView voca2Eng = (TextView) rootView.findViewById(R.id.grammarexEng2);
                TextView voca3Eng = (TextView) rootView.findViewById(R.id.grammarexEng3);
                TextView voca4Eng = (TextView) rootView.findViewById(R.id.grammarexEng4);
                TextView voca5Eng = (TextView) rootView.findViewById(R.id.grammarexEng5);
                TextView voca6Eng = (TextView) rootView.findViewById(R.id.grammarexEng6);
                TextView voca7Eng = (TextView) rootView.findViewById(R.id.grammarexEng7);
                TextView voca8Eng = (TextView) rootView.findViewById(R.id.grammarexEng8);
                // Separator views between rows; there are seven for eight rows, so the last row
                // has none to hide.
                View view1 = rootView.findViewById(R.id.line01);
                View view2 = rootView.findViewById(R.id.line02);
                View view3 = rootView.findViewById(R.id.line03);
                View view4 = rootView.findViewById(R.id.line04);
                View view5 = rootView.findViewById(R.id.line05);
                View view6 = rootView.findViewById(R.id.line06);
                View view7 = rootView.findViewById(R.id.line07);
                // A one-element array lets the anonymous click listeners replace the running
                // timer, since a captured local must be effectively final but its element can
                // still change.
                final CountDownTimer[] counter = new CountDownTimer[1];
                // Publishing the same array through timerSlot lets onDestroyView cancel whatever
                // timer this page last started.
                timerSlot = counter;
                countTimer = (Button) rootView.findViewById(R.id.countDown);
                pause = (Button) rootView.findViewById(R.id.pauseit);
                reset = (Button) rootView.findViewById(R.id.reset);

                // Cycles Start -> Pause -> Resume -> Pause -> ... by reading the button's own
                // label, so the label must be changed after every transition or the next click
                // would take the wrong branch.
                countTimer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Start: a fresh full-length countdown, used for the first run, after
                        // finishing, and after a reset.
                        if (countTimer.getText().toString().equals("Start")) {
                            // 600000 ms total with a tick every 1000 ms, i.e. ten minutes counting
                            // down once per second.
                            counter[0] = new CountDownTimer(tenMinutes, oneSecond) {
                                // Writes minutes within the hour and seconds within the minute:
                                // for 599000 ms, toMinutes gives 9 and toHours 0, so minutes = 9;
                                // toSeconds gives 599 and 9 minutes are 540 seconds, so seconds =
                                // 59, shown as "09:59". Fractions of a second are truncated.
                                public void onTick(long millisUntilFinished) {
                                    //This method is called at every tick of the interval

                                    pause.setText("" + String.format(FORMAT,
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                }

                                // Restoring "Start" means the next click begins a new ten-minute
                                // run, so the "Done" text written here is never parsed by the
                                // Pause or Resume branch.
                                public void onFinish() {
                                    countTimer.setText("Start");
                                    pause.setText("Done");
                                }
                            };
                            // The timer starts before the label changes; the next click then reads
                            // "Pause" and takes the pause branch.
                            counter[0].start();
                            countTimer.setText("Pause");
                        } else if (countTimer.getText().toString().equals("Pause")) {
                            // Pause: the remaining time is recovered from the label, which the
                            // last tick left showing whole seconds.
                            String dateStr = pause.getText().toString();
                            // Both the raw label and the parsed value are written to standard
                            // output.
                            System.out.println(dateStr);
                            // Splitting "07:42" on the colon gives ["07", "42"]; index 0 is
                            // minutes and index 1 is seconds.
                            String[] dateStr2 = dateStr.split(":");
                            // 42 * 1000 + 7 * 60000 = 462000 ms. Parsing needs both parts to be
                            // integers, which holds for labels written by onTick or by reset.
                            long dateInMilli = (Integer.parseInt(dateStr2[1])) * oneSecond + (Integer.parseInt(dateStr2[0])) * 60000;
                            System.out.println("Date in milli :: " + dateInMilli);
                            // Formatting the parsed value back writes the same minutes and
                            // seconds, e.g. 462000 ms back to "07:42", so the frozen label stays
                            // in the two-digit form the Resume branch parses.
                            pause.setText("" + String.format(FORMAT,
                                    TimeUnit.MILLISECONDS.toMinutes(dateInMilli) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(dateInMilli)),
                                    TimeUnit.MILLISECONDS.toSeconds(dateInMilli) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dateInMilli))));
                            // Cancelling stops further ticks, leaving the label frozen at the
                            // value just read; Resume depends on that frozen text to know how much
                            // time is left.
                            counter[0].cancel();
                            // With the label at "Resume", the next click restarts from the frozen
                            // time instead of from ten minutes.
                            countTimer.setText("Resume");
                        } else if (countTimer.getText().toString().equals("Resume")) {
                            // Resume: the frozen label is parsed again in the same way as in the
                            // Pause branch.
                            String dateStr = pause.getText().toString();
                            System.out.println(dateStr);
                            String[] dateStr2 = dateStr.split(":");
                            // Same conversion as the pause branch, e.g. "07:42" gives 462000 ms;
                            // any sub-second remainder dropped by the tick display is not
                            // recovered, so each pause and resume can shorten the run by less than
                            // a second.
                            long dateInMilli = (Integer.parseInt(dateStr2[1])) * oneSecond + (Integer.parseInt(dateStr2[0])) * 60000;
                            System.out.println("Date in milli :: " + dateInMilli);
                            // A new timer replaces the cancelled one in the shared slot, so reset
                            // and onDestroyView cancel this one rather than the old.
                            counter[0] = new CountDownTimer(dateInMilli, oneSecond) {
                                public void onTick(long millisUntilFinished) {
                                    //This method is called at every tick of the interval

                                    pause.setText("" + String.format(FORMAT,
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                }

                                // Same finish handling as a full run: back to "Start" and show
                                // "Done".
                                public void onFinish() {
                                    countTimer.setText("Start");
                                    pause.setText("Done");
                                }
                            };
                            // After starting, the label returns to "Pause" so the cycle continues.
                            counter[0].start();
                            countTimer.setText("Pause");
                        }
                    }
                });
                // Reset returns the display to the full ten minutes and, when a timer exists,
                // stops it.
                reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A timer has been stored in the slot only in these two states, since the
                        // label first becomes "Pause" right after a timer is created; in the
                        // "Start" state the slot may still be null, so cancel is called only here.
                        if (countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")) {
                            reset.setEnabled(true);
                            // Putting the label back to "Start" makes the next click begin a new
                            // 600000 ms run, matching the "10:00" written below.
                            countTimer.setText("Start");
                            counter[0].cancel();
                            // "10:00" matches the full 600000 ms length and is in the same "mm:ss"
                            // form the Pause and Resume branches parse.
                            pause.setText("10:00");
                        } else {
                            // In the "Start" state no countdown is running (never started,
                            // finished, or already reset), so only the display is restored,
                            // replacing "Done" if it was there.
                            pause.setText("10:00");
                        }
                    }
                });
                // Each speak button is looked up before the empty check because a hidden row must
                // hide its button too.
                readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                // Rows whose Spanish text is empty in the layout are collapsed with GONE: word,
                // translation, speak button and separator, so no blank row or stray button
                // remains.
                if(voca1.getText().toString().equals("")) {
                    voca1.setVisibility(View.GONE);
                    voca1Eng.setVisibility(View.GONE);
                    readfirstVoca.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);
                }
                // Speaks this row's Spanish word; the text is read at click time, so it speaks
                // whatever the TextView currently shows.
                readfirstVoca.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If the engine is still speaking, stop() discards the current and queued
                        // speech first, so the new word plays at once instead of waiting behind
                        // the earlier one.
                        if(repeatTTS.isSpeaking()) {
                            repeatTTS.stop();
                            // Spain Spanish is set on every click because the engine's init
                            // callback sets nothing.
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            // 0.8 is slower than the normal rate of 1.0.
                            repeatTTS.setSpeechRate((float) 0.8);
                            // QUEUE_ADD appends to the engine's queue; after the stop above the
                            // queue is empty, so the word plays next.
                            repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float) 0.8);
                            repeatTTS.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
                readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                // Second row: hidden with its separator when its Spanish text is empty, as for the
                // first row.
                if(voca2.getText().toString().equals("")) {
                    voca2.setVisibility(View.GONE);
                    voca2Eng.setVisibility(View.GONE);
                    readfirstVoca2.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                }
                // Speaks the second word through the same engine; because every row shares
                // repeatTTS, one click cuts off another row's speech.
                readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTS.isSpeaking()) {
                            repeatTTS.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float) 0.8);
                            repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float) 0.8);
                            repeatTTS.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
                readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                // Third row follows the same hide-if-empty rule.
                if(voca3.getText().toString().equals("")) {
                    voca3.setVisibility(View.GONE);
                    voca3Eng.setVisibility(View.GONE);
                    readfirstVoca3.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                }
                readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTS.isSpeaking()) {
                            repeatTTS.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float) 0.8);
                            repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float) 0.8);
                            repeatTTS.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
                readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                // Fourth row follows the same hide-if-empty rule.
                if(voca4.getText().toString().equals("")) {
                    voca4.setVisibility(View.GONE);
                    voca4Eng.setVisibility(View.GONE);
                    readfirstVoca4.setVisibility(View.GONE);
                    view4.setVisibility(View.GONE);
                }
                readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTS.isSpeaking()) {
                            repeatTTS.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float) 0.8);
                            repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float) 0.8);
                            repeatTTS.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
                readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                // Fifth row follows the same hide-if-empty rule.
                if(voca5.getText().toString().equals("")) {
                    voca5.setVisibility(View.GONE);
                    voca5Eng.setVisibility(View.GONE);
                    readfirstVoca5.setVisibility(View.GONE);
                    view5.setVisibility(View.GONE);
                }

                readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTS.isSpeaking()) {
                            repeatTTS.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float) 0.8);
                            repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float) 0.8);
                            repeatTTS.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
                readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                // Sixth row follows the same hide-if-empty rule.
                if(voca6.getText().toString().equals("")) {
                    voca6.setVisibility(View.GONE);
                    voca6Eng.setVisibility(View.GONE);
                    readfirstVoca6.setVisibility(View.GONE);
                    view6.setVisibility(View.GONE);
                }

                readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTS.isSpeaking()) {
                            repeatTTS.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float) 0.8);
                            repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float) 0.8);
                            repeatTTS.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
                readfirstVoca7 = (Button) rootView.findViewById(R.id.readfirstcontext7);
                // Seventh row hides line07, the last separator view found above.
                if(voca7.getText().toString().equals("")) {
                    voca7.setVisibility(View.GONE);
                    voca7Eng.setVisibility(View.GONE);
                    readfirstVoca7.setVisibility(View.GONE);
                    view7.setVisibility(View.GONE);
                }
                readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTS.isSpeaking()) {
                            repeatTTS.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float) 0.8);
                            repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float) 0.8);
                            repeatTTS.speak(voca7.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
                readfirstVoca8 = (Button) rootView.findViewById(R.id.readfirstcontext8);
                // The eighth row has no separator of its own, so only the word, its translation
                // and its button are hidden.
                if(voca8.getText().toString().equals("")) {
                    voca8.setVisibility(View.GONE);
                    voca8Eng.setVisibility(View.GONE);
                    readfirstVoca8.setVisibility(View.GONE);
                }
                // Last speak button; like the others it stops any speech in progress before adding
                // its word.
                readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTS.isSpeaking()) {
                            repeatTTS.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float) 0.8);
                            repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float) 0.8);
                            repeatTTS.speak(voca8.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
            }
            break;
            // Second page: the vocabulary layout, with its own countdown and speech engine.
            case 2: {
                int tenMinutes = 600000;
                int oneSecond = 1000;
                // Same layout inflation rule as page one: the pager attaches the view.
                rootView = inflater.inflate(R.layout.fragment_thirteenth_lesson_vocab, container, false);
                // Own one-slot timer holder for this page, shared with onDestroyView through
                // timerSlot.
                final CountDownTimer[] counter2 = new CountDownTimer[1];
                timerSlot = counter2;
                countTimer2 = (Button) rootView.findViewById(R.id.countDown);
                pause2 = (Button) rootView.findViewById(R.id.pauseit);
                reset2 = (Button) rootView.findViewById(R.id.reset);

                // Same Start/Pause/Resume cycle as the first page, driven by countTimer2's label
                // and pause2's "mm:ss" text.
                countTimer2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (countTimer2.getText().toString().equals("Start")) {
                            // Full run of 600000 ms in 1000 ms ticks, e.g. the first tick shows
                            // about "09:59".
                            counter2[0] = new CountDownTimer(tenMinutes, oneSecond) {
                                public void onTick(long millisUntilFinished) {
                                    //This method is called at every tick of the interval

                                    pause2.setText("" + String.format(FORMAT2,
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                }

                                // Finishing restores "Start" so the "Done" text is never parsed.
                                public void onFinish() {
                                    countTimer2.setText("Start");
                                    pause2.setText("Done");
                                }
                            };
                            counter2[0].start();
                            countTimer2.setText("Pause");
                        } else if (countTimer2.getText().toString().equals("Pause")) {
                            String dateStr = pause2.getText().toString();
                            System.out.println(dateStr);
                            String[] dateStr2 = dateStr.split(":");
                            // "03:05" gives 5 * 1000 + 3 * 60000 = 185000 ms.
                            long dateInMilli = (Integer.parseInt(dateStr2[1])) * oneSecond + (Integer.parseInt(dateStr2[0])) * 60000;
                            System.out.println("Date in milli :: " + dateInMilli);
                            pause2.setText("" + String.format(FORMAT2,
                                    TimeUnit.MILLISECONDS.toMinutes(dateInMilli) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(dateInMilli)),
                                    TimeUnit.MILLISECONDS.toSeconds(dateInMilli) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dateInMilli))));
                            // Ticks stop and pause2 keeps showing the frozen time used by Resume.
                            counter2[0].cancel();
                            countTimer2.setText("Resume");
                        } else if (countTimer2.getText().toString().equals("Resume")) {
                            String dateStr = pause2.getText().toString();
                            System.out.println(dateStr);
                            String[] dateStr2 = dateStr.split(":");
                            long dateInMilli = (Integer.parseInt(dateStr2[1])) * oneSecond + (Integer.parseInt(dateStr2[0])) * 60000;
                            System.out.println("Date in milli :: " + dateInMilli);
                            // Resumes from the parsed time, replacing the cancelled timer in the
                            // shared slot.
                            counter2[0] = new CountDownTimer(dateInMilli, oneSecond) {
                                public void onTick(long millisUntilFinished) {
                                    //This method is called at every tick of the interval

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
                // Same reset rule as the first page: cancel only in the Pause or Resume states,
                // where a timer is known to exist.
                reset2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")) {
                            reset2.setEnabled(true);
                            countTimer2.setText("Start");
                            counter2[0].cancel();
                            pause2.setText("10:00");
                        } else {
                            // Nothing is running in the "Start" state, so only the display returns
                            // to "10:00".
                            pause2.setText("10:00");
                        }
                    }
                });
                // This page's engine; it is created after the timer wiring but before any speak
                // button can be clicked, since clicks come only after onCreateView returns.
                repeatTTSVoca = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {

                    }
                });
                // Six word rows here; this page does not hide rows with empty text, so every speak
                // button stays visible.
                TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                // Same stop-then-add pattern as the first page, using repeatTTSVoca.
                readfirstVoca.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stopping first discards any earlier word so this one plays immediately.
                        if(repeatTTSVoca.isSpeaking()) {
                            repeatTTSVoca.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float) 0.8);
                            repeatTTSVoca.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float) 0.8);
                            repeatTTSVoca.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
                readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                // Second vocabulary word, spoken at 0.8 rate in Spain Spanish.
                readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSVoca.isSpeaking()) {
                            repeatTTSVoca.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float) 0.8);
                            repeatTTSVoca.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float) 0.8);
                            repeatTTSVoca.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
                readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                // Third vocabulary word, same pattern.
                readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSVoca.isSpeaking()) {
                            repeatTTSVoca.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float) 0.8);
                            repeatTTSVoca.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float) 0.8);
                            repeatTTSVoca.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
                readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                // Fourth vocabulary word, same pattern.
                readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSVoca.isSpeaking()) {
                            repeatTTSVoca.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float) 0.8);
                            repeatTTSVoca.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float) 0.8);
                            repeatTTSVoca.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
                readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                // Fifth vocabulary word, same pattern.
                readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSVoca.isSpeaking()) {
                            repeatTTSVoca.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float) 0.8);
                            repeatTTSVoca.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float) 0.8);
                            repeatTTSVoca.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
                readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                // Sixth and last vocabulary word on this page.
                readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSVoca.isSpeaking()) {
                            repeatTTSVoca.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float) 0.8);
                            repeatTTSVoca.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float) 0.8);
                            repeatTTSVoca.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
            }
            break;
            // Third page: the grammar layout, with its own countdown and the repeatTTSg engine.
            case 3: {
                int tenMinutes = 600000;
                int oneSecond = 1000;
                rootView = inflater.inflate(R.layout.fragment_thirteenth_lesson_grammar, container, false);
                // This page's one-slot timer holder, exposed to onDestroyView through timerSlot.
                final CountDownTimer[] counter3 = new CountDownTimer[1];
                timerSlot = counter3;
                countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                pause3 = (Button) rootView.findViewById(R.id.pauseit);
                reset3 = (Button) rootView.findViewById(R.id.reset);

                // Same three-state cycle, keyed on countTimer3's label and pause3's text.
                countTimer3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (countTimer3.getText().toString().equals("Start")) {
                            // Full ten-minute run in one-second ticks.
                            counter3[0] = new CountDownTimer(tenMinutes, oneSecond) {
                                public void onTick(long millisUntilFinished) {
                                    //This method is called at every tick of the interval

                                    pause3.setText("" + String.format(FORMAT3,
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                }

                                // Ends in the "Start" state with "Done" shown.
                                public void onFinish() {
                                    countTimer3.setText("Start");
                                    pause3.setText("Done");
                                }
                            };
                            counter3[0].start();
                            countTimer3.setText("Pause");
                        } else if (countTimer3.getText().toString().equals("Pause")) {
                            String dateStr = pause3.getText().toString();
                            System.out.println(dateStr);
                            String[] dateStr2 = dateStr.split(":");
                            // "00:30" gives 30 * 1000 + 0 * 60000 = 30000 ms.
                            long dateInMilli = (Integer.parseInt(dateStr2[1])) * oneSecond + (Integer.parseInt(dateStr2[0])) * 60000;
                            System.out.println("Date in milli :: " + dateInMilli);
                            pause3.setText("" + String.format(FORMAT3,
                                    TimeUnit.MILLISECONDS.toMinutes(dateInMilli) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(dateInMilli)),
                                    TimeUnit.MILLISECONDS.toSeconds(dateInMilli) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dateInMilli))));
                            // Freezes pause3 at the parsed time for Resume.
                            counter3[0].cancel();
                            countTimer3.setText("Resume");
                        } else if (countTimer3.getText().toString().equals("Resume")) {
                            String dateStr = pause3.getText().toString();
                            System.out.println(dateStr);
                            String[] dateStr2 = dateStr.split(":");
                            long dateInMilli = (Integer.parseInt(dateStr2[1])) * oneSecond + (Integer.parseInt(dateStr2[0])) * 60000;
                            System.out.println("Date in milli :: " + dateInMilli);
                            // Restarts from the frozen time; the new timer takes the slot so reset
                            // and onDestroyView cancel it.
                            counter3[0] = new CountDownTimer(dateInMilli, oneSecond) {
                                public void onTick(long millisUntilFinished) {
                                    //This method is called at every tick of the interval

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
                // Same reset rule: cancel only when a timer has been created.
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
                // Grammar page engine, shut down and nulled in onDestroyView.
                repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {

                    }
                });
                // Six example rows; as on the vocabulary page, empty text does not hide a row.
                TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);

                readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                // Same stop-then-add pattern as the other pages, using repeatTTSg.
                readfirstVoca.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stopping first keeps only the newest example in the engine's queue.
                        if(repeatTTSg.isSpeaking()) {
                            repeatTTSg.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float) 0.8);
                            repeatTTSg.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float) 0.8);
                            repeatTTSg.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
                readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                // Second example sentence, same pattern.
                readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSg.isSpeaking()) {
                            repeatTTSg.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float) 0.8);
                            repeatTTSg.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float) 0.8);
                            repeatTTSg.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
                readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                // Third example sentence, same pattern.
                readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSg.isSpeaking()) {
                            repeatTTSg.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float) 0.8);
                            repeatTTSg.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float) 0.8);
                            repeatTTSg.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
                readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                // Fourth example sentence, same pattern.
                readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSg.isSpeaking()) {
                            repeatTTSg.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float) 0.8);
                            repeatTTSg.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float) 0.8);
                            repeatTTSg.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
                readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                // Fifth example sentence, same pattern.
                readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSg.isSpeaking()) {
                            repeatTTSg.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float) 0.8);
                            repeatTTSg.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float) 0.8);
                            repeatTTSg.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
                readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                // Sixth and last example sentence on this page.
                readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSg.isSpeaking()) {
                            repeatTTSg.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float) 0.8);
                            repeatTTSg.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        } else {
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float) 0.8);
                            repeatTTSg.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                        }
                    }
                });
            }
            break;
            // Fourth page: the practice layout, with a countdown and four radio-group questions
            // but no speech engine, so all three engine fields stay null here.
            case 4: {
                int tenMinutes = 600000;
                int oneSecond = 1000;
                rootView = inflater.inflate(R.layout.fragment_thirteenth_lesson_practice, container, false);
                // Shared through timerSlot like the other pages; the countdown uses slot 0, which
                // is also the only slot onDestroyView cancels.
                final CountDownTimer[] counter4 = new CountDownTimer[3];
                timerSlot = counter4;
                countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                pause4 = (Button) rootView.findViewById(R.id.pauseit);
                reset4 = (Button) rootView.findViewById(R.id.reset);

                // Same three-state cycle, keyed on countTimer4's label and pause4's text.
                countTimer4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (countTimer4.getText().toString().equals("Start")) {
                            // Full ten-minute run in one-second ticks.
                            counter4[0] = new CountDownTimer(tenMinutes, oneSecond) {
                                public void onTick(long millisUntilFinished) {
                                    //This method is called at every tick of the interval

                                    pause4.setText("" + String.format(FORMAT4,
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                }

                                // Ends in the "Start" state with "Done" shown.
                                public void onFinish() {
                                    countTimer4.setText("Start");
                                    pause4.setText("Done");
                                }
                            };
                            counter4[0].start();
                            countTimer4.setText("Pause");
                        } else if (countTimer4.getText().toString().equals("Pause")) {
                            String dateStr = pause4.getText().toString();
                            System.out.println(dateStr);
                            String[] dateStr2 = dateStr.split(":");
                            // "10:00" gives 0 * 1000 + 10 * 60000 = 600000 ms, the full length.
                            long dateInMilli = (Integer.parseInt(dateStr2[1])) * oneSecond + (Integer.parseInt(dateStr2[0])) * 60000;
                            System.out.println("Date in milli :: " + dateInMilli);
                            pause4.setText("" + String.format(FORMAT4,
                                    TimeUnit.MILLISECONDS.toMinutes(dateInMilli) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(dateInMilli)),
                                    TimeUnit.MILLISECONDS.toSeconds(dateInMilli) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dateInMilli))));
                            // Freezes pause4 at the parsed time for Resume.
                            counter4[0].cancel();
                            countTimer4.setText("Resume");
                        } else if (countTimer4.getText().toString().equals("Resume")) {
                            String dateStr = pause4.getText().toString();
                            System.out.println(dateStr);
                            String[] dateStr2 = dateStr.split(":");
                            long dateInMilli = (Integer.parseInt(dateStr2[1])) * oneSecond + (Integer.parseInt(dateStr2[0])) * 60000;
                            System.out.println("Date in milli :: " + dateInMilli);
                            // Restarts from the frozen time and replaces the slot-0 timer.
                            counter4[0] = new CountDownTimer(dateInMilli, oneSecond) {
                                public void onTick(long millisUntilFinished) {
                                    //This method is called at every tick of the interval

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
                // Same reset rule: cancel only in the Pause or Resume states.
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
                // Option buttons for the first question; they are looked up before their labels
                // are set.
                ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                ra4 = (RadioButton) rootView.findViewById(R.id.ra4);

                // Html.fromHtml on text without tags yields the same characters as a styled
                // string, so these calls simply set each option's label.
                ra1.setText(Html.fromHtml("minutos"));
                ra2.setText(Html.fromHtml("horas"));
                ra3.setText(Html.fromHtml("segundos"));
                ra4.setText(Html.fromHtml("d\u00edas"));
                // The group delivers checked-id changes to the listener attached below.
                rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);

                rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                rb4 = (RadioButton) rootView.findViewById(R.id.rb4);
                // Labels for the second question's options.
                rb1.setText(Html.fromHtml("unos"));
                rb2.setText(Html.fromHtml("unas"));
                rb3.setText(Html.fromHtml("un"));
                rb4.setText(Html.fromHtml("una"));
                rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);

                rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                rc4 = (RadioButton) rootView.findViewById(R.id.rc4);
                // Labels for the third question's options.
                rc1.setText(Html.fromHtml("botellas"));
                rc2.setText(Html.fromHtml("palabras"));
                rc3.setText(Html.fromHtml("cosas"));
                rc4.setText(Html.fromHtml("billetes"));
                rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);

                rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                rd4 = (RadioButton) rootView.findViewById(R.id.rd4);
                // Labels for the fourth question's options.
                rd1.setText(Html.fromHtml("una"));
                rd2.setText(Html.fromHtml("unas"));
                rd3.setText(Html.fromHtml("unos"));
                rd4.setText(Html.fromHtml("un"));
                rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);
                coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);
                // Recolors the first question's options when the checked id changes; the chosen
                // one gets a highlight color and the other three return to #777777.
                rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        // i is the checked button's id; comparing with each option's getId() picks
                        // the branch, and an id matching none of them leaves the colors unchanged.
                        if (i == ra1.getId()) {
                            ra1.setTextColor(Color.parseColor("#cc0000"));
                            ra2.setTextColor(Color.parseColor("#777777"));
                            ra3.setTextColor(Color.parseColor("#777777"));
                            ra4.setTextColor(Color.parseColor("#777777"));
                        } else if (i == ra2.getId()) {
                            ra1.setTextColor(Color.parseColor("#777777"));
                            // In this group, picking ra2 draws it in #4285f4, while any other pick
                            // is drawn in #cc0000.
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
                // Second question: picking rb2 draws it in #4285f4; the other options draw in
                // #cc0000 when picked, and unpicked ones return to #777777.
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
                // Third question: here the #4285f4 color belongs to rc4, and the other options
                // draw in #cc0000 when picked.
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
                            // Only this branch of the third group uses #4285f4.
                            rc4.setTextColor(Color.parseColor("#4285f4"));
                        }
                    }
                });
                // Fourth question: here the #4285f4 color belongs to rd3, and the other options
                // draw in #cc0000 when picked.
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
                            // Only this branch of the fourth group uses #4285f4.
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
            }
            break;
            }
            // Returns the page's inflated view, or null for a section number outside 1 to 4.
            return rootView;
        }

        /**
         * When the fragment stops, any speech in progress is cut off; the engines stay open so
         * speaking works again after the fragment restarts.
         */
        @Override
        public void onStop() {
            super.onStop();
            // At most one of the three engines is non-null in a given instance, so each is checked
            // separately.
            if(repeatTTS != null) {
                repeatTTS.stop();
            }

            if(repeatTTSVoca != null) {
                repeatTTSVoca.stop();
            }

            if(repeatTTSg != null) {
                repeatTTSg.stop();
            }
        }

        /**
         * Releases what this view created: the countdown in timerSlot and whichever speech engine
         * this page built.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // timerSlot is null if no case matched, and slot 0 is null until Start is first
            // pressed; cancelling here stops ticks from writing to buttons of a view that is gone.
            if (timerSlot != null && timerSlot[0] != null) {
                timerSlot[0].cancel();
            }
            if(repeatTTS != null) {
                // shutdown releases the engine; setting the field to null makes onStop and
                // setUserVisibleHint skip it, and the next onCreateView builds a fresh engine.
                repeatTTS.shutdown();
                repeatTTS = null;
            }
            if(repeatTTSVoca != null) {
                // Same release for the vocabulary page's engine.
                repeatTTSVoca.shutdown();
                repeatTTSVoca = null;
            }
            if(repeatTTSg != null) {
                // Same release for the grammar page's engine.
                repeatTTSg.shutdown();
                repeatTTSg = null;
            }
        }

        /**
         * The support FragmentPagerAdapter calls this when the current page changes, and it can
         * also arrive before onCreateView has built any engine, hence the null checks.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);

            // The first page's engine is stopped only when this page stops being the visible one.
            if (!isVisibleToUser) {
                if(repeatTTS != null) {
                    repeatTTS.stop();
                }
            }

            // The vocabulary and grammar engines are stopped on every call, whether the page is
            // becoming visible or hidden.
            if(repeatTTSVoca != null) {
                repeatTTSVoca.stop();
            }

            if(repeatTTSg != null) {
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
         * The fragment manager passed in stores the page fragments, so it must be the activity's
         * support manager, as onCreate supplies.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Called only when the manager holds no fragment for this position; positions 0 to 3 map
         * to section numbers 1 to 4, which are the numbers the switch in onCreateView handles.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class above).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * Must stay in step with the four cases in onCreateView; a larger count would produce
         * pages whose view is null.
         */
        @Override
        public int getCount() {
            // Show 4 total pages.
            return 4;
        }
    }
}
