/*
 * Builds a two-tab lesson screen: a toolbar, a ViewPager kept in step with a TabLayout, and a
 * bottom banner ad whose load result toggles the pager's bottom padding. SectionsPagerAdapter
 * turns pager positions 0 and 1 into PlaceholderFragment instances with section numbers 1 and 2.
 * In onCreateView the fragment inflates a grammar page or a practice page depending on that
 * number. Both pages wire a Start/Pause/Resume countdown that keeps its remaining time only as
 * "mm:ss" text on a button. The grammar page reads six text views aloud through a Spanish
 * text-to-speech engine, and the practice page recolors four radio groups on each selection.
 * Fragment lifecycle callbacks cancel the timers and stop or shut down speech so that neither
 * keeps running after its page goes away.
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
 * Hosts the pager and the ad banner. Its ad lifecycle overrides forward pause, resume and destroy
 * to the AdView, so mAdView must be assigned in onCreate before any of them runs.
 */
public class TwentySecondLesson extends AppCompatActivity {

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
     * Not assigned or read by any code in this class.
     */
    private ListView listview;

    /**
     * Assigned in onCreate and then used by onPause, onResume and onDestroy. It also feeds the ad
     * listener, which changes its visibility after each load attempt.
     */
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, or they return null and the
        // casts and listener calls fail.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twenty_second_lesson);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the toolbar as the support action bar, so the activity's action bar calls act
        // on this toolbar.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // The adapter reports only 2 pages, so a limit of 4 keeps both fragments attached at all
        // times. This means their timers and speech engines are not torn down when the user swipes
        // between the two tabs.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // This is a 50dp bottom gap for the banner. It is final so the anonymous ad listener can
        // capture it.
        final int padding_in_dp = 50;

        final float scale = getResources().getDisplayMetrics().density;
        // Converts dp to whole pixels with round-half-up. For example, with density 2.0 the result
        // is (int)(100 + 0.5) = 100, and with density 2.625 it is (int)(131.25 + 0.5) = 131.
        final int padding_in_px = (int) (padding_in_dp * scale + 0.5f);

        // Initializes the Mobile Ads SDK with the app ID string before the banner requests an ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = (AdView) findViewById(R.id.adView);

        // A default request with no targeting options set.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Loading starts before the listener is attached. Whether a very fast result could reach
        // the listener depends on the ads library and cannot be read from this code.
        mAdView.loadAd(adRequest);

        // The listener keeps banner visibility and pager padding consistent with each other. After
        // a load the banner is shown and the pager gets room above it. After a failure the banner
        // is removed from layout and the padding goes back to zero, so pager content can use the
        // full height.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();

                mAdView.setVisibility(View.VISIBLE);
                // Only the bottom padding changes, reserving padding_in_px so the last lines of a
                // page are not hidden behind the banner.
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode);

                // GONE rather than INVISIBLE, so a failed banner takes no layout space.
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0, 0, 0, 0);
            }

        });


        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // These two listeners link the pager and the tabs in both directions. A swipe moves the
        // tab indicator, and a tab tap moves the pager. Removing either one lets the two drift
        // apart.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        // The click handler has an empty body, so tapping the button has no effect in this class.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    @Override
    protected void onPause() {
        // The ad is paused before the activity itself pauses, so banner work stops while the
        // screen is not in the foreground.
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumed only after super.onResume, so the activity is fully resumed first. This mirrors
        // the order used in onPause.
        mAdView.resume();
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner before the activity is torn down, so its resources are released
        // while the view is still valid.
        mAdView.destroy();
        super.onDestroy();
    }
    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * The manager passed in is the activity's support fragment manager. FragmentPagerAdapter
         * keeps created fragments attached through it, so getItem runs once per position and not
         * once per swipe.
         */
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Pager positions are zero-based, but section numbers start at 1. Position 0 gives section
         * 1 (grammar) and position 1 gives section 2 (practice), which are the two cases handled
         * in onCreateView.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * This count must stay in step with the switch cases in onCreateView. A third page would
         * get section number 3, hit no case, and return a null view.
         */
        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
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
        // Grammar
        TextToSpeech repeatTTS, repeatTTSVoca, repeatTTSg;
        /**
         * Nine button fields are declared for reading words aloud, but onCreateView assigns only
         * the first six, one for each spanishWord text view.
         */
        Button readfirstVoca, readfirstVoca2, readfirstVoca3, readfirstVoca4, readfirstVoca5, readfirstVoca6, readfirstVoca7, readfirstVoca8,readfirstVoca9;

        // Practice
        FrameLayout coordinatorLayout1;
        /**
         * These four radio buttons belong to group rga1. Each later group (rb, rc, rd) follows the
         * same four-option pattern with its own RadioGroup.
         */
        RadioButton ra1, ra2, ra3, ra4;
        RadioButton rb1, rb2, rb3, rb4;
        RadioButton rc1, rc2, rc3, rc4;
        RadioButton rd1, rd2, rd3, rd4;
        RadioGroup rga1, rgb1, rgc1, rgd1;
        /**
         * Each timer trio is a start/pause/resume control, a button whose text shows the remaining
         * "mm:ss", and a reset button. Only the trios ending in 3 and 4 are bound to views in the
         * code shown.
         */
        Button countTimer4, pause4, reset4;
        Button countTimer3, pause3, reset3;
        Button countTimer2, pause2, reset2;
        Button countTimer, pause, reset;
        /**
         * The pattern produces two zero-padded fields, minutes then seconds. For example, 2 and 5
         * become "02:05". The Pause and Resume branches parse this text back, so changing the
         * format means changing that parsing too.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";
        /**
         * counter3 is created for section 1 and counter4 for section 2, so on any given instance
         * one of them stays null. onDestroyView checks for that. Slot 0 holds whichever timer is
         * currently counting.
         */
        CountDownTimer[] counter3, counter4;
        /**
         * Fragments need a public no-argument constructor so the system can recreate them. Section
         * numbers therefore travel through newInstance and the arguments bundle, not through a
         * constructor.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // Putting the section number in the arguments bundle lets it survive recreation by the
            // fragment manager, unlike a constructor parameter or a plain field.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Builds the page for the section number in the arguments. It binds views into fields and
         * attaches listeners, and those listeners later read and write the same fields. On a
         * configuration change the whole method runs again and replaces every field, including a
         * new speech engine for section 1.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = null;
            // Only 1 and 2 are handled. Any other value leaves rootView null, which the fragment
            // returns as having no view.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    rootView = inflater.inflate(R.layout.fragment_twenty_second_lesson_grammar, container, false);

                    // Both layouts use the same ids (countDown, pauseit, reset), so the two timer
                    // blocks are the same code bound to different fields.
                    countTimer3 = (Button) rootView.findViewById(R.id.countDown);
                    pause3 = (Button) rootView.findViewById(R.id.pauseit);
                    reset3 = (Button) rootView.findViewById(R.id.reset);
                    // Holds the single live CountDownTimer for this page. Start and Resume replace
                    // it, and Pause, Reset and onDestroyView cancel it.
                    counter3 = new CountDownTimer[1];

                    // The button's own text is the state machine: "Start" begins a fresh 10-minute
                    // run, "Pause" stops and freezes the display, and "Resume" restarts from the
                    // frozen text. Each branch sets the next label as its last step.
                    countTimer3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer3.getText().toString().equals("Start")) {
                                // 600000 ms is 10 minutes, with one tick per 1000 ms. Each tick
                                // writes the remaining time into pause3, and that text is the only
                                // place the remaining time is kept.
                                counter3[0] = new CountDownTimer(600000, 1000) {

                                    public void onTick(long millisUntilFinished) {
                                        // This takes minutes within the hour and seconds within
                                        // the minute. For example, with 125400 ms left: 2 minutes
                                        // minus 0 hours times 60 gives 2, and 125 seconds minus
                                        // 120 gives 5, so the text is "02:05". Leftover
                                        // milliseconds are dropped.
                                        pause3.setText("" + String.format(FORMAT3,
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                    }

                                    // On completion the label goes back to "Start" so the next
                                    // click takes the fresh-run branch. It does not take the Pause
                                    // branch, which would try to parse "Done" as numbers.
                                    public void onFinish() {
                                        countTimer3.setText("Start");
                                        pause3.setText("Done");
                                    }
                                };
                                counter3[0].start();
                                // Switching to "Pause" only after start() means the next click
                                // lands in the pause branch with a live timer in counter3[0].
                                countTimer3.setText("Pause");
                            } else if (countTimer3.getText().toString().equals("Pause")) {
                                // The remaining time is read back from the display instead of
                                // being stored as a number. Its precision is therefore whole
                                // seconds from the last tick.
                                String currentTime = pause3.getText().toString();
                                System.out.println(currentTime);

                                // The split assumes exactly "mm:ss". Any other text in pause3
                                // would make the parseInt calls or arr[1] throw.
                                String arr[] = currentTime.split(":");// format is mm:ss
                                int minutes = Integer.parseInt(arr[0]);
                                int seconds = Integer.parseInt(arr[1]);

                                // For example, "02:05" gives 2*60*1000 + 5*1000 = 125000 ms. The
                                // product is computed in int, which is ample for a 10-minute
                                // range.
                                long time = (minutes * 60 * 1000) + (seconds * 1000);
                                System.out.println("Date in milli :: " + time);

                                // Formats the parsed milliseconds back into pause3. For "02:05",
                                // 125000 ms becomes "02:05" again, so the frozen display matches
                                // what Resume will parse.
                                pause3.setText(""+ String.format(FORMAT3,
                                        TimeUnit.MILLISECONDS.toMinutes(time)  - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)),
                                        TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))));
                                // Cancelling stops further onTick calls, so the frozen text is not
                                // overwritten while paused.
                                counter3[0].cancel();
                                countTimer3.setText("Resume");
                            } else if (countTimer3.getText().toString().equals("Resume")) {
                                // Resume rebuilds the countdown from the frozen "mm:ss" text,
                                // since a cancelled CountDownTimer cannot be continued.
                                String currentTime = pause3.getText().toString();
                                System.out.println(currentTime);

                                String arr[] = currentTime.split(":");// format is mm:ss
                                int minutes = Integer.parseInt(arr[0]);
                                int seconds = Integer.parseInt(arr[1]);

                                long time = (minutes * 60 * 1000) + (seconds * 1000);
                                System.out.println("Date in milli :: " + time);

                                // A new timer with the parsed duration. For example, "02:05"
                                // restarts at 125000 ms, so up to a second of progress from before
                                // the pause is lost to truncation.
                                counter3[0] = new CountDownTimer(time, 1000) {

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
                                // The new timer replaces counter3[0], so later Pause, Reset and
                                // onDestroyView calls act on the one that is running.
                                counter3[0].start();
                                countTimer3.setText("Pause");
                            }
                        }
                    });
                    // Reset stops a live timer only when the label shows a timer exists ("Pause"
                    // or "Resume"). With "Start" showing, counter3[0] may still be null, so only
                    // the display is reset.
                    reset3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")) {
                                reset3.setEnabled(true);
                                countTimer3.setText("Start");
                                // Cancelling before the page is used again prevents a pending tick
                                // from overwriting the "10:00" set next.
                                counter3[0].cancel();// stop the countdown timer
                                // "10:00" matches the 600000 ms used by Start. It is also a valid
                                // "mm:ss" value if that text is ever parsed.
                                pause3.setText("10:00");
                            } else {
                                pause3.setText("10:00");
                            }
                        }
                    });
                    // A single engine is shared by all six read buttons on this page. The init
                    // callback ignores its status, and onDestroyView shuts the engine down.
                    repeatTTSg = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                        }
                    });
                    // These are final so the anonymous click listeners can capture them. Their
                    // text is read at click time, so any later change to their text is what gets
                    // spoken.
                    final TextView voca1 = (TextView) rootView.findViewById(R.id.spanishWord);
                    final TextView voca2 = (TextView) rootView.findViewById(R.id.spanishWord2);
                    final TextView voca3 = (TextView) rootView.findViewById(R.id.spanishWord3);
                    final TextView voca4 = (TextView) rootView.findViewById(R.id.spanishWord4);
                    final TextView voca5 = (TextView) rootView.findViewById(R.id.spanishWord5);
                    final TextView voca6 = (TextView) rootView.findViewById(R.id.spanishWord6);
                    // Each read button is tied to one spanishWord view. All six handlers share
                    // repeatTTSg and have identical bodies except for the view whose text they
                    // speak.
                    readfirstVoca = (Button) rootView.findViewById(R.id.readfirstcontext1);
                    readfirstVoca.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // If an utterance is playing, stop() clears it first, so QUEUE_ADD
                            // then starts the new word right away instead of waiting behind the
                            // old one. Otherwise the word is queued directly.
                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                // Language and rate are reset on every click, since the engine is
                                // shared. A Locale of language "es" and region "ES" selects
                                // Spain's Spanish voice if the engine has one.
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                // 0.8 is relative to the engine's normal rate of 1.0, so words
                                // play somewhat slower.
                                repeatTTSg.setSpeechRate((float) 0.8);
                                // The null third argument passes no extra parameters to speak().
                                // QUEUE_ADD appends to whatever is still queued.
                                repeatTTSg.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca1.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Same pattern as the first read button, speaking the text of voca2.
                    readfirstVoca2 = (Button) rootView.findViewById(R.id.readfirstcontext2);
                    readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca2.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Same pattern, speaking the text of voca3.
                    readfirstVoca3 = (Button) rootView.findViewById(R.id.readfirstcontext3);
                    readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca3.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Same pattern, speaking the text of voca4.
                    readfirstVoca4 = (Button) rootView.findViewById(R.id.readfirstcontext4);
                    readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca4.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Same pattern, speaking the text of voca5.
                    readfirstVoca5 = (Button) rootView.findViewById(R.id.readfirstcontext5);
                    readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca5.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }

                        }
                    });

                    // Same pattern, speaking the text of voca6.
                    readfirstVoca6 = (Button) rootView.findViewById(R.id.readfirstcontext6);
                    readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (repeatTTSg.isSpeaking()) {
                                repeatTTSg.stop();
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            } else {
                                Locale locSpanish = new Locale("es", "ES");
                                repeatTTSg.setLanguage(locSpanish);
                                repeatTTSg.setSpeechRate((float) 0.8);
                                repeatTTSg.speak(voca6.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                            }
                        }
                    });

                    // Without this break, section 1 would fall through and overwrite rootView with
                    // the practice layout.
                    break;
                case 2:
                    // The practice page uses the same countdown logic as the grammar page, bound
                    // to the trio ending in 4, and adds four radio groups.
                    rootView = inflater.inflate(R.layout.fragment_twenty_second_lesson_practice, container, false);

                    countTimer4 = (Button) rootView.findViewById(R.id.countDown);
                    pause4 = (Button) rootView.findViewById(R.id.pauseit);
                    reset4 = (Button) rootView.findViewById(R.id.reset);
                    // Three slots are allocated, but the handlers below read and write only slot
                    // 0.
                    counter4 = new CountDownTimer[3];

                    // This is the same text-driven Start/Pause/Resume cycle as on the grammar
                    // page. For example, pausing at "07:30" parses to 7*60000 + 30*1000 = 450000
                    // ms, and Resume starts a new timer with that duration.
                    countTimer4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer4.getText().toString().equals("Start")) {
                                counter4[0] = new CountDownTimer(600000, 1000) {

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
                            } else if (countTimer4.getText().toString().equals("Pause")) {
                                // Like the grammar page, this depends on pause4 holding "mm:ss".
                                // It does while the label reads "Pause", because Start and Resume
                                // always set the label after a timer exists.
                                String currentTime = pause4.getText().toString();
                                System.out.println(currentTime);

                                String arr[] = currentTime.split(":");// format is mm:ss
                                int minutes = Integer.parseInt(arr[0]);
                                int seconds = Integer.parseInt(arr[1]);

                                long time = (minutes * 60 * 1000) + (seconds * 1000);
                                System.out.println("Date in milli :: " + time);

                                pause4.setText(""+ String.format(FORMAT4,
                                        TimeUnit.MILLISECONDS.toMinutes(time)  - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)),
                                        TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))));
                                counter4[0].cancel();
                                countTimer4.setText("Resume");
                            } else if (countTimer4.getText().toString().equals("Resume")) {
                                String currentTime = pause4.getText().toString();
                                System.out.println(currentTime);

                                String arr[] = currentTime.split(":");// format is mm:ss
                                int minutes = Integer.parseInt(arr[0]);
                                int seconds = Integer.parseInt(arr[1]);

                                long time = (minutes * 60 * 1000) + (seconds * 1000);
                                System.out.println("Date in milli :: " + time);

                                // Replaces counter4[0] so Reset and onDestroyView cancel the timer
                                // that is running now.
                                counter4[0] = new CountDownTimer(time, 1000) {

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
                    // Same guard as on the grammar page. counter4[0] is cancelled only when the
                    // label shows a timer has been created.
                    reset4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (countTimer4.getText().toString().equals("Pause") || countTimer4.getText().toString().equals("Resume")) {
                                reset4.setEnabled(true);
                                countTimer4.setText("Start");
                                counter4[0].cancel();// stop the countdown timer
                                pause4.setText("10:00");
                            } else {
                                pause4.setText("10:00");
                            }
                        }
                    });
                    // Each option's text is set in code, so the option order here decides which
                    // button gets which color in the listeners below.
                    ra1 = (RadioButton) rootView.findViewById(R.id.ra1);
                    ra2 = (RadioButton) rootView.findViewById(R.id.ra2);
                    ra3 = (RadioButton) rootView.findViewById(R.id.ra3);
                    ra4 = (RadioButton) rootView.findViewById(R.id.ra4);
                    // Html.fromHtml turns the string into styled text. These strings contain no
                    // tags, so it shows them as written.
                    ra1.setText(Html.fromHtml("conozco"));
                    ra2.setText(Html.fromHtml("sé"));
                    ra3.setText(Html.fromHtml("conoces"));
                    ra4.setText(Html.fromHtml("sabes"));
                    // The group is looked up after its buttons. The listener below compares
                    // checkedId with each button's getId(), so the buttons must belong to this
                    // group in the layout.
                    rga1 = (RadioGroup) rootView.findViewById(R.id.rga1);
                    rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
                    rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
                    rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
                    rb4 = (RadioButton) rootView.findViewById(R.id.rb4);
                    rb1.setText(Html.fromHtml("sabe"));
                    rb2.setText(Html.fromHtml("sé"));
                    rb3.setText(Html.fromHtml("sabes"));
                    rb4.setText(Html.fromHtml("conoce"));
                    rgb1 = (RadioGroup) rootView.findViewById(R.id.rgb1);
                    rc1 = (RadioButton) rootView.findViewById(R.id.rc1);
                    rc2 = (RadioButton) rootView.findViewById(R.id.rc2);
                    rc3 = (RadioButton) rootView.findViewById(R.id.rc3);
                    rc4 = (RadioButton) rootView.findViewById(R.id.rc4);
                    rc1.setText(Html.fromHtml("conoces"));
                    rc2.setText(Html.fromHtml("conocemos"));
                    rc3.setText(Html.fromHtml("sé"));
                    rc4.setText(Html.fromHtml("conozco"));
                    rgc1 = (RadioGroup) rootView.findViewById(R.id.rgc1);
                    rd1 = (RadioButton) rootView.findViewById(R.id.rd1);
                    rd2 = (RadioButton) rootView.findViewById(R.id.rd2);
                    rd3 = (RadioButton) rootView.findViewById(R.id.rd3);
                    rd4 = (RadioButton) rootView.findViewById(R.id.rd4);
                    rd1.setText(Html.fromHtml("conoce"));
                    rd2.setText(Html.fromHtml("sé"));
                    rd3.setText(Html.fromHtml("sabes"));
                    rd4.setText(Html.fromHtml("conoces"));
                    rgd1 = (RadioGroup) rootView.findViewById(R.id.rgd1);
                    // Bound to a field, but not used by any listener in this method.
                    coordinatorLayout1 = (FrameLayout) rootView.findViewById(R.id.coordinatorLayout1);

                    // Recolors the whole group on each change, so only one option is ever
                    // highlighted. In this group ra2 is shown in #4285f4, while ra1, ra3 or ra4 is
                    // shown in #cc0000, and the unchosen options go back to #777777.
                    rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // checkedId is -1 when the group is cleared. That matches no branch,
                            // so the colors are left unchanged.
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
                            } else if (checkedId == ra4.getId()) {
                                ra1.setTextColor(Color.parseColor("#777777"));
                                ra2.setTextColor(Color.parseColor("#777777"));
                                ra3.setTextColor(Color.parseColor("#777777"));
                                ra4.setTextColor(Color.parseColor("#cc0000"));
                            }
                        }
                    });
                    // In this group rb1 gets #4285f4 and each other choice gets #cc0000. The
                    // others return to #777777 as before.
                    rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == rb1.getId()) {
                                rb1.setTextColor(Color.parseColor("#4285f4"));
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
                    // In this group only rc4 gets #4285f4. Choosing rc1, rc2 or rc3 shows #cc0000.
                    rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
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
                    // In this group only rd4 gets #4285f4. Choosing rd1, rd2 or rd3 shows #cc0000.
                    rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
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
            // Null only for a section number outside 1 and 2, which the adapter's count of 2 does
            // not produce.
            return rootView;
        }
        /**
         * Runs when the page's view is torn down. It cancels the countdown so later ticks cannot
         * write into views that are gone, and it shuts down the speech engine. Because
         * onCreateView builds a new engine each time, each view's engine is released here.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Each fragment builds only one of the two timers, and slot 0 stays null until Start
            // is first pressed. Both checks are needed before cancel().
            if (counter3 != null && counter3[0] != null) {
                counter3[0].cancel();
            }
            if (counter4 != null && counter4[0] != null) {
                counter4[0].cancel();
            }
            // shutdown() releases the engine entirely. Unlike stop() in onStop, the engine cannot
            // be used after this until onCreateView makes a new one.
            if (repeatTTSg != null) {
                repeatTTSg.shutdown();
            }
        }
        /**
         * When the screen stops, any speech in progress is silenced but the engines are kept, so
         * reading works again after the fragment restarts.
         */
        @Override
        public void onStop() {
            super.onStop();
            // repeatTTS and repeatTTSVoca are never assigned in this class, so these checks keep
            // the calls from hitting null.
            if (repeatTTS != null) {
                repeatTTS.stop();
            }
            if (repeatTTSVoca != null) {
                repeatTTSVoca.stop();
            }
            if (repeatTTSg!=null) {
                repeatTTSg.stop();
            }
        }

        /**
         * FragmentPagerAdapter calls this when a page becomes or stops being the current one,
         * possibly before onCreateView. That is why every engine is null-checked.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            // Only repeatTTS is limited to the not-visible case. The two blocks below run on every
            // call, so repeatTTSVoca and repeatTTSg are also stopped when the page becomes
            // visible.
            if(!isVisibleToUser){
                if (repeatTTS != null) {
                    repeatTTS.stop();
                }
            }
            // For the grammar page this cuts off a word being read whenever its visibility
            // changes, for example when the user swipes to the practice tab.
            if (repeatTTSVoca != null) {
                repeatTTSVoca.stop();
            }
            if (repeatTTSg!=null) {
                repeatTTSg.stop();
            }
        }

    }
}
