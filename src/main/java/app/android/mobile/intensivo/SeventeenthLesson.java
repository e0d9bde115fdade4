/*
 * Shows a four-page lesson screen: a tabbed ViewPager whose pages all come from one fragment
 * class, with a banner ad below the pager. The adapter turns each page position into a section
 * number stored in the fragment's arguments, and onCreateView switches on that number to inflate
 * one of four layouts and wire its widgets. Every page gets a ten-minute countdown run by three
 * buttons whose own labels hold the timer state. The first three pages speak Spanish words through
 * a TextToSpeech engine, and the fourth colours radio-button choices as they are picked. The
 * fragment's lifecycle callbacks silence speech when the page is hidden or stopped, and release
 * the timer and engines when its view is destroyed.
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
 * Hosts the toolbar, the tab strip, the pager and the ad view. The fragments never call back into
 * the activity, so after onCreate its only remaining work is passing pause, resume and destroy on
 * to the AdView.
 */
public class SeventeenthLesson extends AppCompatActivity {

    /**
     * Built once in onCreate and handed to the pager; it is the only source of pages.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * Kept as a field because the ad listener changes its bottom padding when the ad request
     * finishes, which happens later than the line that starts it.
     */
    private ViewPager mViewPager;

    /**
     * Assigned in onCreate and then paused, resumed and destroyed in step with the activity; those
     * three callbacks depend on onCreate having assigned it first.
     */
    private AdView mAdView;

    private ListView listview;

    /**
     * One page of the lesson. Its section number, 1 to 4, lives in the arguments bundle rather
     * than in a field, so the framework restores it when it recreates the fragment. Only
     * onCreateView fills the widget and engine fields below, and it fills only those for the
     * section it builds, so most fields stay null in any given instance.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * Key under which newInstance stores the section number and onCreateView reads it back;
         * both sides must use this same key.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Options of the fourth page, grouped by letter: each letter is one set of four choices
         * held in the radio group of the same letter declared on the next line.
         */
        RadioButton ra1,ra2,ra3,ra4,rb1,rb2,rb3,rb4,rc1,rc2,rc3,rc4,rd1,rd2,rd3,rd4;
        RadioGroup rga1, rgb1, rgc1, rgd1;
        FrameLayout coordinatorLayout1;
        /**
         * One speech engine per page type: section 1 creates repeatTTS, section 2 repeatTTSVoca
         * and section 3 repeatTTSg, so in any one fragment at most one of the three is non-null.
         */
        TextToSpeech repeatTTS, repeatTTSVoca, repeatTTSg;
        /**
         * Timer controls of section 1 and the speak buttons. Sections 1, 2 and 3 each reassign the
         * readfirstVoca fields from their own layout, so in any fragment they refer to that page's
         * buttons only.
         */
        Button countTimer, reset, pause, readfirstVoca, readfirstVoca2, readfirstVoca3, readfirstVoca4, readfirstVoca5, readfirstVoca6, readfirstVoca7, readfirstVoca8, readfirstVoca9;
        /**
         * Timer controls for sections 2, 3 and 4. Every section looks up the same three view ids,
         * but in its own layout, so these fields only keep the pages' widgets apart by name.
         */
        Button countTimer2, reset2, pause2, countTimer3, reset3, pause3, countTimer4, reset4, pause4;
        /**
         * mm:ss pattern for the countdown display; %02d pads to two digits, so 5 minutes 7 seconds
         * shows as 05:07, which is the shape the pause and resume branches later split on the
         * colon.
         */
        String FORMAT = "%02d:%02d";
        String FORMAT2 = "%02d:%02d";
        String FORMAT3 = "%02d:%02d";
        String FORMAT4 = "%02d:%02d";
        /**
         * Points at the array slot holding the current page's timer so onDestroyView can cancel
         * it. The click listeners write new timers into the same array, so this field always sees
         * the latest one without further bookkeeping.
         */
        CountDownTimer[] timerSlot;

        /**
         * Public and empty because the framework recreates fragments through this constructor; all
         * per-page input must go through the arguments set in newInstance.
         */
        public PlaceholderFragment() {
        }

        /**
         * Creates the page for sectionNumber and records the number in the arguments.
         * SectionsPagerAdapter passes 1 to 4; any other value matches no case in onCreateView,
         * which then returns null.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Builds the page for the stored section. Each case inflates its layout and then looks
         * widgets up inside that new view, so ids shared by several layouts, such as countDown or
         * spanishWord, resolve to this page's own copies. The listeners are anonymous classes that
         * capture final locals and fields, so every widget they touch stays reachable for as long
         * as the view lives.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Stays null if the section number matches no case, and that null is what the method
            // then returns.
            View rootView = null;
            // Relies on the arguments bundle put there by newInstance; a fragment made with the
            // bare constructor has none to read.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:

                // Section 1: nine words with translations, a timer and one speak button per word.
                // False as the last argument inflates without attaching, since the fragment
                // machinery adds the returned view to the container itself.
                rootView = inflater.inflate(R.layout.fragment_seventeenth_lesson, container, false);

                // Creating the engine starts binding to the platform speech service in the
                // background; onInit is called when that finishes, and its status value is not
                // used here.
                repeatTTS = new TextToSpeech(this.getContext(), new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                    }
                });

                //text for TTS
                final TextView voca1=(TextView)rootView.findViewById(R.id.spanishWord);
                // Nine Spanish words; index n of these views, of the translations and of the
                // dividers all belong to row n, and the blank-text checks further down hide rows
                // together by that index.
                final TextView voca2=(TextView)rootView.findViewById(R.id.spanishWord2);
                final TextView voca3=(TextView)rootView.findViewById(R.id.spanishWord3);
                final TextView voca4=(TextView)rootView.findViewById(R.id.spanishWord4);
                final TextView voca5=(TextView)rootView.findViewById(R.id.spanishWord5);
                final TextView voca6=(TextView)rootView.findViewById(R.id.spanishWord6);
                final TextView voca7=(TextView)rootView.findViewById(R.id.spanishWord7);
                final TextView voca8=(TextView)rootView.findViewById(R.id.spanishWord8);
                final TextView voca9=(TextView)rootView.findViewById(R.id.spanishWord9);
                //English
                final TextView voca1Eng=(TextView)rootView.findViewById(R.id.grammarexEng);
                // Translations matched by number with the Spanish words above; they are never
                // spoken, only hidden together with their word.
                final TextView voca2Eng=(TextView)rootView.findViewById(R.id.grammarexEng2);
                final TextView voca3Eng=(TextView)rootView.findViewById(R.id.grammarexEng3);
                final TextView voca4Eng=(TextView)rootView.findViewById(R.id.grammarexEng4);
                final TextView voca5Eng=(TextView)rootView.findViewById(R.id.grammarexEng5);
                final TextView voca6Eng=(TextView)rootView.findViewById(R.id.grammarexEng6);
                final TextView voca7Eng=(TextView)rootView.findViewById(R.id.grammarexEng7);
                final TextView voca8Eng=(TextView)rootView.findViewById(R.id.grammarexEng8);
                final TextView voca9Eng=(TextView)rootView.findViewById(R.id.grammarexEng9);

                //line - graph
                final View line1=rootView.findViewById(R.id.line01);
                // Dividers between rows; there are eight of them, so row 9 is hidden without
                // touching any divider.
                final View line2=rootView.findViewById(R.id.line02);
                final View line3=rootView.findViewById(R.id.line03);
                final View line4=rootView.findViewById(R.id.line04);
                final View line5=rootView.findViewById(R.id.line05);
                final View line6=rootView.findViewById(R.id.line06);
                final View line7=rootView.findViewById(R.id.line07);
                final View line8=rootView.findViewById(R.id.line08);

                //scrip1
                countTimer = (Button)rootView.findViewById(R.id.countDown);
                // Despite its name, this button is the mm:ss display. Its text is the only record
                // of the remaining time, and the pause and resume branches parse it back into
                // milliseconds.
                pause = (Button)rootView.findViewById(R.id.pauseit);
                reset = (Button)rootView.findViewById(R.id.reset);
                // A final one-element array lets the anonymous listeners swap in a new timer,
                // which they could not do by reassigning a captured local; index 0 is the only
                // slot.
                final CountDownTimer[] counter =new CountDownTimer[1];
                // Shares the array with the field so onDestroyView cancels whichever timer the
                // listeners stored last.
                timerSlot = counter;
                //Count timer
                countTimer.setOnClickListener(new View.OnClickListener() {
                    // Runs a three-state machine keyed on this button's own label. Start begins a
                    // fresh ten-minute count and shows Pause; Pause cancels and shows Resume;
                    // Resume starts a new timer from the displayed time and shows Pause again. The
                    // labels are compared as exact strings, so the layout must give the button the
                    // text Start or no branch ever runs.
                    public void onClick(View v) {
                        if(countTimer.getText().toString().equals("Start")){
                            // 600000 ms is ten minutes, ticking every 1000 ms. start() returns the
                            // timer itself, so the slot holds the running instance that Pause,
                            // Reset and onDestroyView later cancel.
                            counter[0]=new CountDownTimer(600000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                    // Splits the remaining time into minutes within the hour and
                                    // seconds within the minute. For 545300 ms, toMinutes gives 9
                                    // and toHours 0, so 9; toSeconds gives 545 and 9 minutes is
                                    // 540 seconds, so 5. The display reads 09:05, and the 300 ms
                                    // are dropped by truncation.
                                    pause.setText("" + String.format(FORMAT,
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                }
                                // On expiry the button goes back to Start, so the next press
                                // begins a full ten minutes. Done replaces the time, but it is
                                // never parsed, because from Start only the first branch can run.
                                public void onFinish() {
                                    countTimer.setText("Start");
                                    pause.setText("Done");
                                }
                            }.start();
                            countTimer.setText("Pause");
                        }
                        else if(countTimer.getText().toString().equals("Pause")){
                            // Reads back the value last written by onTick, for example 09:05.
                            String trickyTime=pause.getText().toString();
                            System.out.println(trickyTime);
                            // The colon split gives minutes at index 0 and seconds at index 1;
                            // 09:05 becomes 5*1000 + 9*60*1000 = 545000 ms.
                            String[] parts = trickyTime.split(":");
                            long milliTime=(Integer.parseInt(parts[1])*1000)+(Integer.parseInt(parts[0])*60*1000);
                            System.out.println("Date in milli :: " + milliTime);
                            // Rewrites the display from the parsed value in the same mm:ss form,
                            // so the frozen text is exactly what Resume will later parse.
                            pause.setText("" + String.format(FORMAT,
                                    TimeUnit.MILLISECONDS.toMinutes(milliTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliTime)),
                                    TimeUnit.MILLISECONDS.toSeconds(milliTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliTime))));
                            // Cancelling stops further onTick calls, which keeps the display fixed
                            // at the paused value until Resume or Reset changes it.
                            counter[0].cancel();
                            countTimer.setText("Resume");
                        }
                        else if(countTimer.getText().toString().equals("Resume")){
                            // Resume restarts from the display, not from the cancelled timer's
                            // true remainder, so the count goes on from the last shown whole
                            // second.
                            String trickyTime=pause.getText().toString();
                            System.out.println(trickyTime);
                            String[] parts = trickyTime.split(":");
                            long milliTime=(Integer.parseInt(parts[1])*1000)+(Integer.parseInt(parts[0])*60*1000);
                            System.out.println("Date in milli :: " + milliTime);
                            // A CountDownTimer's duration is fixed when it is built, so a fresh
                            // one replaces the cancelled timer in slot 0; timerSlot sees it
                            // because it shares the array.
                            counter[0] = new CountDownTimer(milliTime, 1000) {
                                public void onTick(long millisUntilFinished) {

                                    pause.setText("" + String.format(FORMAT,
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                }
                                // Same finish handling as the first timer, so expiry after a
                                // resume also leaves the button on Start.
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
                //Reset timer
                reset.setOnClickListener(new View.OnClickListener(){
                    // Reset acts by the label: while counting or paused it cancels the timer and
                    // returns the button to Start; in the Start state no timer is running, so only
                    // the display is set back.
                    @Override
                    public void onClick(View v){
                        if(countTimer.getText().toString().equals("Pause") || countTimer.getText().toString().equals("Resume")){
                            reset.setEnabled(true);
                            countTimer.setText("Start");
                            // Without the cancel the old timer would keep ticking and overwrite
                            // the reset display on its next tick.
                            counter[0].cancel();
                            // 10:00 matches the 600000 ms that the next Start counts down from.
                            pause.setText("10:00");
                        }
                        else{
                            pause.setText("10:00");
                        }
                    }
                });

                //read out level1
                readfirstVoca=(Button) rootView.findViewById(R.id.readfirstcontext1);
                // Rows the layout leaves blank are removed. GONE, unlike INVISIBLE, frees their
                // space so the remaining rows close up. A listener is still attached below, but a
                // button that is gone cannot be tapped.
                if(voca1.getText().toString().equals("")){
                    voca1.setVisibility(View.GONE);
                    voca1Eng.setVisibility(View.GONE);
                    readfirstVoca.setVisibility(View.GONE);
                    line1.setVisibility(View.GONE);
                }
                // Each speak button says its own word in Spanish (Spain) at 0.8 times the normal
                // rate. Queue mode 1 is QUEUE_ADD, which appends to the engine's queue; stopping
                // first when something is speaking clears that queue so the tapped word plays at
                // once instead of after the current one.
                readfirstVoca.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (repeatTTS.isSpeaking()) {
                            repeatTTS.stop();
                            // Language and rate are set on every tap, because all nine buttons
                            // share one engine and nothing else configures it.
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float) 0.8);
                            // The word is read from the TextView at tap time, so the engine speaks
                            // whatever the view shows at that moment.
                            repeatTTS.speak(voca1.getText().toString(), 1, null);
                        } else {
                        Locale spanish = new Locale("es", "ES");
                        repeatTTS.setLanguage(spanish);
                        repeatTTS.setSpeechRate((float) 0.8);
                        repeatTTS.speak(voca1.getText().toString(), 1, null);
                        }
                    }
                });
                //read out level2
                readfirstVoca2=(Button) rootView.findViewById(R.id.readfirstcontext2);
                // Same blank-row rule as row 1, hiding word 2, its translation, its button and
                // divider 02 together.
                if(voca2.getText().toString().equals("")){
               	 voca2.setVisibility(View.GONE);
               	 voca2Eng.setVisibility(View.GONE);
	              	readfirstVoca2.setVisibility(View.GONE);
	              	line2.setVisibility(View.GONE);
                }
                // Same stop-then-speak pattern on the shared engine; only the TextView read
                // differs.
                readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTS.isSpeaking()){
                            repeatTTS.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float)0.8);
                            repeatTTS.speak(voca2.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float)0.8);
                            repeatTTS.speak(voca2.getText().toString(), 1, null);
                        }
                    }
                });

                //read out level3
                readfirstVoca3=(Button) rootView.findViewById(R.id.readfirstcontext3);
                // Blank row 3 loses its word, translation, button and divider 03.
                if(voca3.getText().toString().equals("")){
                  	voca3.setVisibility(View.GONE);
                  	voca3Eng.setVisibility(View.GONE);
               	readfirstVoca3.setVisibility(View.GONE);
               	line3.setVisibility(View.GONE);
                }
                // Speaks word 3; a tap while another word is playing cuts that word off first.
                readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTS.isSpeaking()){
                            repeatTTS.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float)0.8);
                            repeatTTS.speak(voca3.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float)0.8);
                            repeatTTS.speak(voca3.getText().toString(), 1, null);
                        }
                    }
                });

                //read out level4
                readfirstVoca4=(Button) rootView.findViewById(R.id.readfirstcontext4);
                // Row 4 is hidden as a unit when its Spanish text is empty.
                if(voca4.getText().toString().equals("")){
                	 voca4.setVisibility(View.GONE);
                	 voca4Eng.setVisibility(View.GONE);
	              	readfirstVoca4.setVisibility(View.GONE);
	              	line4.setVisibility(View.GONE);
                }
                // Speaks word 4 with the same locale and rate as the other rows.
                readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTS.isSpeaking()){
                            repeatTTS.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float)0.8);
                            repeatTTS.speak(voca4.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float)0.8);
                            repeatTTS.speak(voca4.getText().toString(), 1, null);
                        }
                    }
                });

                //read out level5
                readfirstVoca5=(Button) rootView.findViewById(R.id.readfirstcontext5);
                // Row 5 follows the same rule, using divider 05.
                if(voca5.getText().toString().equals("")){
               		voca5.setVisibility(View.GONE);
               		voca5Eng.setVisibility(View.GONE);
               		readfirstVoca5.setVisibility(View.GONE);
               		line5.setVisibility(View.GONE);
                }
                // Speaks word 5 through repeatTTS.
                readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTS.isSpeaking()){
                            repeatTTS.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float)0.8);
                            repeatTTS.speak(voca5.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float)0.8);
                            repeatTTS.speak(voca5.getText().toString(), 1, null);
                        }
                    }
                });

                //read out level6
                readfirstVoca6=(Button) rootView.findViewById(R.id.readfirstcontext6);
                // Row 6 is hidden with divider 06 when blank.
                if(voca6.getText().toString().equals("")){
                    voca6.setVisibility(View.GONE);
                    voca6Eng.setVisibility(View.GONE);
                    readfirstVoca6.setVisibility(View.GONE);
                    line6.setVisibility(View.GONE);
                }
                // Speaks word 6; since the engine is shared, any row's tap interrupts any other
                // row's speech.
                readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTS.isSpeaking()){
                            repeatTTS.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float)0.8);
                            repeatTTS.speak(voca6.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float)0.8);
                            repeatTTS.speak(voca6.getText().toString(), 1, null);
                        }
                    }
                });

                //read out level7
                readfirstVoca7=(Button) rootView.findViewById(R.id.readfirstcontext7);
                // Row 7 is hidden with divider 07 when blank.
                if(voca7.getText().toString().equals("")){
                	 voca7.setVisibility(View.GONE);
                	 voca7Eng.setVisibility(View.GONE);
	              	readfirstVoca7.setVisibility(View.GONE);
	              	line7.setVisibility(View.GONE);
                }
                // Speaks word 7.
                readfirstVoca7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTS.isSpeaking()){
                            repeatTTS.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float)0.8);
                            repeatTTS.speak(voca7.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float)0.8);
                            repeatTTS.speak(voca7.getText().toString(), 1, null);
                        }
                    }
                });

                //read out level8
                readfirstVoca8=(Button) rootView.findViewById(R.id.readfirstcontext8);
                // Row 8 uses divider 08, the last of the eight.
                if(voca8.getText().toString().equals("")){
                	 voca8.setVisibility(View.GONE);
                	 voca8Eng.setVisibility(View.GONE);
	              	readfirstVoca8.setVisibility(View.GONE);
	              	line8.setVisibility(View.GONE);
                }
                // Speaks word 8.
                readfirstVoca8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTS.isSpeaking()){
                            repeatTTS.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float)0.8);
                            repeatTTS.speak(voca8.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float)0.8);
                            repeatTTS.speak(voca8.getText().toString(), 1, null);
                        }
                    }
                });

                //read out level9
                readfirstVoca9=(Button) rootView.findViewById(R.id.readfirstcontext9);
                // Row 9 has no divider of its own, so only the word, its translation and its
                // button are hidden.
                if(voca9.getText().toString().equals("")){
                    voca9.setVisibility(View.GONE);
                    voca9Eng.setVisibility(View.GONE);
                    readfirstVoca9.setVisibility(View.GONE);
                }
                // Speaks word 9, the last row of this page.
                readfirstVoca9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTS.isSpeaking()){
                            repeatTTS.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float)0.8);
                            repeatTTS.speak(voca9.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTS.setLanguage(spanish);
                            repeatTTS.setSpeechRate((float)0.8);
                            repeatTTS.speak(voca9.getText().toString(), 1, null);
                        }
                    }
                });


                // Leaving the switch here keeps section 1 from falling into section 2's inflate,
                // which would replace rootView.
                break;

                case 2:
                // Section 2: six words, each with a speak button, plus its own timer and engine.
                // Unlike section 1 it hides no blank rows.
                rootView = inflater.inflate(R.layout.fragment_seventeenth_lesson_vocab, container, false);

                //scrip 2
                countTimer2 = (Button)rootView.findViewById(R.id.countDown);
                // The same view ids as section 1, looked up in this layout, so these fields and
                // those of section 1 never refer to the same widgets.
                pause2 = (Button)rootView.findViewById(R.id.pauseit);
                reset2 = (Button)rootView.findViewById(R.id.reset);
                // This page's own timer slot, published to timerSlot as in section 1.
                final CountDownTimer[] counter2 =new CountDownTimer[1];
                timerSlot = counter2;
                //Count timer
                countTimer2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Same Start, Pause and Resume states as section 1, read from and written
                        // to countTimer2 and pause2.
                        if(countTimer2.getText().toString().equals("Start")){
                            // Ten minutes in one-second ticks, the full value that Reset shows as
                            // 10:00.
                            counter2[0]=new CountDownTimer(600000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                    // FORMAT2 holds the same mm:ss pattern; 61000 ms shows as
                                    // 01:01.
                                    pause2.setText("" + String.format(FORMAT2,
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
                        else if(countTimer2.getText().toString().equals("Pause")){
                            // Parses this page's own display; 00:59 gives 59 * 1000 = 59000 ms.
                            String trickyTime=pause2.getText().toString();
                            System.out.println(trickyTime);
                            String[] parts = trickyTime.split(":");
                            long milliTime=(Integer.parseInt(parts[1])*1000)+(Integer.parseInt(parts[0])*60*1000);
                            System.out.println("Date in milli :: " + milliTime);
                            pause2.setText("" + String.format(FORMAT2,
                                    TimeUnit.MILLISECONDS.toMinutes(milliTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliTime)),
                                    TimeUnit.MILLISECONDS.toSeconds(milliTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliTime))));
                            // Only this page's timer stops. Timers on other pages keep running,
                            // because the pager keeps all four page views alive.
                            counter2[0].cancel();
                            countTimer2.setText("Resume");
                        }
                        else if(countTimer2.getText().toString().equals("Resume")){
                            String trickyTime=pause2.getText().toString();
                            System.out.println(trickyTime);
                            String[] parts = trickyTime.split(":");
                            long milliTime=(Integer.parseInt(parts[1])*1000)+(Integer.parseInt(parts[0])*60*1000);
                            System.out.println("Date in milli :: " + milliTime);
                            // A new timer started from the parsed remainder replaces the cancelled
                            // one in this page's slot.
                            counter2[0] = new CountDownTimer(milliTime, 1000) {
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
                //Reset timer
                reset2.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        // Cancels and returns to Start only in the Pause or Resume states, where
                        // slot 0 holds a timer; from Start it only resets the display.
                        if(countTimer2.getText().toString().equals("Pause") || countTimer2.getText().toString().equals("Resume")){
                            reset2.setEnabled(true);
                            countTimer2.setText("Start");
                            counter2[0].cancel();
                            pause2.setText("10:00");
                        }
                        else{
                            pause2.setText("10:00");
                        }
                    }
                });

                //text for TTS
                final TextView voca21=(TextView)rootView.findViewById(R.id.spanishWord);
                // Six words for this page; the ids reuse section 1's names but belong to this
                // layout.
                final TextView voca22=(TextView)rootView.findViewById(R.id.spanishWord2);
                final TextView voca23=(TextView)rootView.findViewById(R.id.spanishWord3);
                final TextView voca24=(TextView)rootView.findViewById(R.id.spanishWord4);
                final TextView voca25=(TextView)rootView.findViewById(R.id.spanishWord5);
                final TextView voca26=(TextView)rootView.findViewById(R.id.spanishWord6);
                //text to speech
                repeatTTSVoca = new TextToSpeech(this.getContext(), new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                    }
                });

                //read out level1
                readfirstVoca=(Button) rootView.findViewById(R.id.readfirstcontext1);
                // Speaks voca21 through this page's engine, repeatTTSVoca, which only section 2
                // creates; stop-then-speak works as in section 1.
                readfirstVoca.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSVoca.isSpeaking()){
                            repeatTTSVoca.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float)0.8);
                            repeatTTSVoca.speak(voca21.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float)0.8);
                            repeatTTSVoca.speak(voca21.getText().toString(), 1, null);
                        }
                    }
                });

                //read out level2
                readfirstVoca2=(Button) rootView.findViewById(R.id.readfirstcontext2);
                // Speaks voca22 with the same locale, rate and queue mode.
                readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSVoca.isSpeaking()){
                            repeatTTSVoca.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float)0.8);
                            repeatTTSVoca.speak(voca22.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float)0.8);
                            repeatTTSVoca.speak(voca22.getText().toString(), 1, null);
                        }
                    }
                });

                //read out level3
                readfirstVoca3=(Button) rootView.findViewById(R.id.readfirstcontext3);
                // Speaks voca23; a tap during speech cuts the current word off first.
                readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSVoca.isSpeaking()){
                            repeatTTSVoca.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float)0.8);
                            repeatTTSVoca.speak(voca23.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float)0.8);
                            repeatTTSVoca.speak(voca23.getText().toString(), 1, null);
                        }
                    }
                });

                //read out level4
                readfirstVoca4=(Button) rootView.findViewById(R.id.readfirstcontext4);
                // Speaks voca24 through the shared repeatTTSVoca engine.
                readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSVoca.isSpeaking()){
                            repeatTTSVoca.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float)0.8);
                            repeatTTSVoca.speak(voca24.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float)0.8);
                            repeatTTSVoca.speak(voca24.getText().toString(), 1, null);
                        }
                    }
                });

                //read out level5
                readfirstVoca5=(Button) rootView.findViewById(R.id.readfirstcontext5);
                // Speaks voca25.
                readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSVoca.isSpeaking()){
                            repeatTTSVoca.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float)0.8);
                            repeatTTSVoca.speak(voca25.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float)0.8);
                            repeatTTSVoca.speak(voca25.getText().toString(), 1, null);
                        }
                    }
                });

                //read out level6
                readfirstVoca6=(Button) rootView.findViewById(R.id.readfirstcontext6);
                // Speaks voca26, the last of this page's six words.
                readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSVoca.isSpeaking()){
                            repeatTTSVoca.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float)0.8);
                            repeatTTSVoca.speak(voca26.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSVoca.setLanguage(spanish);
                            repeatTTSVoca.setSpeechRate((float)0.8);
                            repeatTTSVoca.speak(voca26.getText().toString(), 1, null);
                        }
                    }
                });

                // Ends section 2 before section 3 would inflate its own layout over rootView.
                break;

                case 3:
                // Section 3: same structure as section 2, a timer and six speak buttons, with its
                // own layout and its own engine, repeatTTSg.
                rootView = inflater.inflate(R.layout.fragment_seventeenth_lesson_grammar, container, false);

                //scrip 3
                countTimer3 = (Button)rootView.findViewById(R.id.countDown);
                // Looked up in the section 3 layout; the Pause and Resume branches parse this
                // button's text.
                pause3 = (Button)rootView.findViewById(R.id.pauseit);
                reset3 = (Button)rootView.findViewById(R.id.reset);
                // Slot for section 3's timer, also published to timerSlot.
                final CountDownTimer[] counter3 =new CountDownTimer[1];
                timerSlot = counter3;
                //Count timer
                countTimer3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Same three-state machine, on countTimer3 and pause3.
                        if(countTimer3.getText().toString().equals("Start")){
                            counter3[0]=new CountDownTimer(600000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                    // Display update each second; 599000 ms shows as 09:59.
                                    pause3.setText("" + String.format(FORMAT3,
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
                        else if(countTimer3.getText().toString().equals("Pause")){
                            String trickyTime=pause3.getText().toString();
                            System.out.println(trickyTime);
                            String[] parts = trickyTime.split(":");
                            // 09:59 gives 59 * 1000 + 9 * 60 * 1000 = 599000 ms.
                            long milliTime=(Integer.parseInt(parts[1])*1000)+(Integer.parseInt(parts[0])*60*1000);
                            System.out.println("Date in milli :: " + milliTime);
                            pause3.setText("" + String.format(FORMAT3,
                                    TimeUnit.MILLISECONDS.toMinutes(milliTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliTime)),
                                    TimeUnit.MILLISECONDS.toSeconds(milliTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliTime))));
                            // Stops this page's timer; the display stays at the paused value.
                            counter3[0].cancel();
                            countTimer3.setText("Resume");
                        }
                        else if(countTimer3.getText().toString().equals("Resume")){
                            String trickyTime=pause3.getText().toString();
                            System.out.println(trickyTime);
                            String[] parts = trickyTime.split(":");
                            long milliTime=(Integer.parseInt(parts[1])*1000)+(Integer.parseInt(parts[0])*60*1000);
                            System.out.println("Date in milli :: " + milliTime);
                            // Resume builds a fresh timer from the parsed remainder, since the old
                            // one cannot continue.
                            counter3[0] = new CountDownTimer(milliTime, 1000) {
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
                //Reset timer
                reset3.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        // Reset cancels only when a timer exists, in the Pause or Resume states.
                        if(countTimer3.getText().toString().equals("Pause") || countTimer3.getText().toString().equals("Resume")){
                            reset3.setEnabled(true);
                            countTimer3.setText("Start");
                            counter3[0].cancel();
                            pause3.setText("10:00");
                        }
                        else{
                            pause3.setText("10:00");
                        }
                    }
                });

                //text for TTS
                final TextView voca31=(TextView)rootView.findViewById(R.id.spanishWord);
                // Six words for section 3, read at tap time by the buttons below.
                final TextView voca32=(TextView)rootView.findViewById(R.id.spanishWord2);
                final TextView voca33=(TextView)rootView.findViewById(R.id.spanishWord3);
                final TextView voca34=(TextView)rootView.findViewById(R.id.spanishWord4);
                final TextView voca35=(TextView)rootView.findViewById(R.id.spanishWord5);
                final TextView voca36=(TextView)rootView.findViewById(R.id.spanishWord6);
                //text to speech
                repeatTTSg = new TextToSpeech(this.getContext(), new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                    }
                });

                //read out level1
                readfirstVoca=(Button) rootView.findViewById(R.id.readfirstcontext1);
                // Speaks voca31 through repeatTTSg, the engine only section 3 creates.
                readfirstVoca.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSg.isSpeaking()){
                            repeatTTSg.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float)0.8);
                            repeatTTSg.speak(voca31.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float)0.8);
                            repeatTTSg.speak(voca31.getText().toString(), 1, null);
                        }
                    }
                });

                //read out level2
                readfirstVoca2=(Button) rootView.findViewById(R.id.readfirstcontext2);
                // Speaks voca32 with the same settings.
                readfirstVoca2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSg.isSpeaking()){
                            repeatTTSg.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float)0.8);
                            repeatTTSg.speak(voca32.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float)0.8);
                            repeatTTSg.speak(voca32.getText().toString(), 1, null);
                        }
                    }
                });

                //read out level3
                readfirstVoca3=(Button) rootView.findViewById(R.id.readfirstcontext3);
                // Speaks voca33.
                readfirstVoca3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSg.isSpeaking()){
                            repeatTTSg.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float)0.8);
                            repeatTTSg.speak(voca33.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float)0.8);
                            repeatTTSg.speak(voca33.getText().toString(), 1, null);
                        }
                    }
                });

                //read out level4
                readfirstVoca4=(Button) rootView.findViewById(R.id.readfirstcontext4);
                // Speaks voca34.
                readfirstVoca4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSg.isSpeaking()){
                            repeatTTSg.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float)0.8);
                            repeatTTSg.speak(voca34.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float)0.8);
                            repeatTTSg.speak(voca34.getText().toString(), 1, null);
                        }
                    }
                });

                //read out level5
                readfirstVoca5=(Button) rootView.findViewById(R.id.readfirstcontext5);
                // Speaks voca35.
                readfirstVoca5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSg.isSpeaking()){
                            repeatTTSg.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float)0.8);
                            repeatTTSg.speak(voca35.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float)0.8);
                            repeatTTSg.speak(voca35.getText().toString(), 1, null);
                        }
                    }
                });

                //read out level6
                readfirstVoca6=(Button) rootView.findViewById(R.id.readfirstcontext6);
                // Speaks voca36, the last button of section 3.
                readfirstVoca6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(repeatTTSg.isSpeaking()){
                            repeatTTSg.stop();
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float)0.8);
                            repeatTTSg.speak(voca36.getText().toString(), 1, null);
                        }
                        else{
                            Locale spanish = new Locale("es", "ES");
                            repeatTTSg.setLanguage(spanish);
                            repeatTTSg.setSpeechRate((float)0.8);
                            repeatTTSg.speak(voca36.getText().toString(), 1, null);
                        }
                    }
                });

                // Ends section 3.
                break;

                case 4:
                // Section 4: a timer plus four sets of multiple-choice options whose labels are
                // set in code rather than taken from the layout.
                rootView = inflater.inflate(R.layout.fragment_seventeenth_lesson_practice, container, false);

                //scrip 4
                countTimer4 = (Button)rootView.findViewById(R.id.countDown);
                pause4 = (Button)rootView.findViewById(R.id.pauseit);
                reset4 = (Button)rootView.findViewById(R.id.reset);
                // timerSlot points here, so onDestroyView cancels slot 0, the slot the timer
                // listeners below fill.
                final CountDownTimer[] counter4 =new CountDownTimer[3];
                timerSlot = counter4;
                //Count timer
                countTimer4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Same Start, Pause and Resume handling, on countTimer4 and pause4.
                        if(countTimer4.getText().toString().equals("Start")){
                            counter4[0]=new CountDownTimer(600000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                    // FORMAT4 gives the same mm:ss display as the other pages.
                                    pause4.setText("" + String.format(FORMAT4,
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
                        else if(countTimer4.getText().toString().equals("Pause")){
                            String trickyTime=pause4.getText().toString();
                            System.out.println(trickyTime);
                            String[] parts = trickyTime.split(":");
                            // The parse that turns the frozen display back into milliseconds;
                            // 03:20 gives 200000.
                            long milliTime=(Integer.parseInt(parts[1])*1000)+(Integer.parseInt(parts[0])*60*1000);
                            System.out.println("Date in milli :: " + milliTime);
                            pause4.setText(""+String.format(FORMAT4,
                                    TimeUnit.MILLISECONDS.toMinutes(milliTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliTime)),
                                    TimeUnit.MILLISECONDS.toSeconds(milliTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliTime))));
                            // Cancels the timer in slot 0 so the display stays fixed while paused.
                            counter4[0].cancel();
                            countTimer4.setText("Resume");
                        }
                        else if(countTimer4.getText().toString().equals("Resume")){
                            String trickyTime=pause4.getText().toString();
                            System.out.println(trickyTime);
                            String[] parts = trickyTime.split(":");
                            long milliTime=(Integer.parseInt(parts[1])*1000)+(Integer.parseInt(parts[0])*60*1000);
                            System.out.println("Date in milli :: " + milliTime);
                            // Resume starts a new timer from the parsed remainder, stored back
                            // into slot 0.
                            counter4[0] = new CountDownTimer(milliTime, 1000) {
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
                //Reset timer
                reset4.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        // Cancels and returns to Start only while a timer exists; otherwise only
                        // the display is reset.
                        if(countTimer4.getText().toString().equals("Pause") || countTimer4.getText().toString().equals("Resume")){
                            reset4.setEnabled(true);
                            countTimer4.setText("Start");
                            counter4[0].cancel();
                            pause4.setText("10:00");
                        }
                        else{
                            pause4.setText("10:00");
                        }
                    }
                });

                // Options of set a; their labels are written just below, replacing any text the
                // layout gives them.
                ra1=(RadioButton)rootView.findViewById(R.id.ra1);
                ra2=(RadioButton)rootView.findViewById(R.id.ra2);
                ra3=(RadioButton)rootView.findViewById(R.id.ra3);
                ra4=(RadioButton)rootView.findViewById(R.id.ra4);

                // Html.fromHtml on plain words with no tags yields the words themselves as text.
                ra1.setText(Html.fromHtml("vivimos"));
                ra2.setText(Html.fromHtml("vive"));
                ra3.setText(Html.fromHtml("vivo"));
                ra4.setText(Html.fromHtml("vives"));

                // The group that makes set a's options mutually exclusive and reports which one is
                // checked.
                rga1=(RadioGroup)rootView.findViewById(R.id.rga1);

                // Options of set b, looked up and labelled the same way.
                rb1=(RadioButton)rootView.findViewById(R.id.rb1);
                rb2=(RadioButton)rootView.findViewById(R.id.rb2);
                rb3=(RadioButton)rootView.findViewById(R.id.rb3);
                rb4=(RadioButton)rootView.findViewById(R.id.rb4);

                rb1.setText(Html.fromHtml("vive"));
                rb2.setText(Html.fromHtml("vives"));
                rb3.setText(Html.fromHtml("viven"));
                rb4.setText(Html.fromHtml("vivís"));

                rgb1=(RadioGroup)rootView.findViewById(R.id.rgb1);

                // Options of set c.
                rc1=(RadioButton)rootView.findViewById(R.id.rc1);
                rc2=(RadioButton)rootView.findViewById(R.id.rc2);
                rc3=(RadioButton)rootView.findViewById(R.id.rc3);
                rc4=(RadioButton)rootView.findViewById(R.id.rc4);

                rc1.setText(Html.fromHtml("vive"));
                rc2.setText(Html.fromHtml("vives"));
                rc3.setText(Html.fromHtml("vivimos"));
                rc4.setText(Html.fromHtml("vivís"));

                rgc1=(RadioGroup)rootView.findViewById(R.id.rgc1);

                // Options of set d.
                rd1=(RadioButton)rootView.findViewById(R.id.rd1);
                rd2=(RadioButton)rootView.findViewById(R.id.rd2);
                rd3=(RadioButton)rootView.findViewById(R.id.rd3);
                rd4=(RadioButton)rootView.findViewById(R.id.rd4);

                rd1.setText(Html.fromHtml("vivo"));
                rd2.setText(Html.fromHtml("vive"));
                rd3.setText(Html.fromHtml("vivimos"));
                rd4.setText(Html.fromHtml("viven"));

                rgd1=(RadioGroup)rootView.findViewById(R.id.rgd1);

                coordinatorLayout1 = (FrameLayout)rootView.findViewById(R.id.coordinatorLayout1);

                // Colours the checked option of set a and greys the other three (#777777). Picking
                // ra4 turns it blue (#4285f4); picking any other option turns it red (#cc0000).
                // Every branch sets all four colours, so changing the choice never leaves two
                // options coloured.
                rga1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        // checkedId is the id of the newly checked button and is compared with
                        // each option's view id in turn; an id matching none, such as -1 when the
                        // group is cleared, changes no colour.
                        if(checkedId==ra1.getId()) {
                            ra1.setTextColor(Color.parseColor("#cc0000"));
                            ra2.setTextColor(Color.parseColor("#777777"));
                            ra3.setTextColor(Color.parseColor("#777777"));
                            ra4.setTextColor(Color.parseColor("#777777"));
                        }
                        else if(checkedId==ra2.getId()) {
                            ra1.setTextColor(Color.parseColor("#777777"));
                            ra2.setTextColor(Color.parseColor("#cc0000"));
                            ra3.setTextColor(Color.parseColor("#777777"));
                            ra4.setTextColor(Color.parseColor("#777777"));
                        }
                        else if(checkedId==ra3.getId()) {
                            ra1.setTextColor(Color.parseColor("#777777"));
                            ra2.setTextColor(Color.parseColor("#777777"));
                            ra3.setTextColor(Color.parseColor("#cc0000"));
                            ra4.setTextColor(Color.parseColor("#777777"));
                        }
                        else if(checkedId==ra4.getId()) {
                            ra1.setTextColor(Color.parseColor("#777777"));
                            ra2.setTextColor(Color.parseColor("#777777"));
                            ra3.setTextColor(Color.parseColor("#777777"));
                            ra4.setTextColor(Color.parseColor("#4285f4"));
                        }
                    }
                });
                // Set b follows the same scheme, but here the option drawn in blue is the first
                // one, rb1.
                rgb1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        if(checkedId==rb1.getId()) {
                            rb1.setTextColor(Color.parseColor("#4285f4"));
                            rb2.setTextColor(Color.parseColor("#777777"));
                            rb3.setTextColor(Color.parseColor("#777777"));
                            rb4.setTextColor(Color.parseColor("#777777"));
                        }
                        else if(checkedId==rb2.getId()) {
                            rb1.setTextColor(Color.parseColor("#777777"));
                            rb2.setTextColor(Color.parseColor("#cc0000"));
                            rb3.setTextColor(Color.parseColor("#777777"));
                            rb4.setTextColor(Color.parseColor("#777777"));
                        }
                        else if(checkedId==rb3.getId()) {
                            rb1.setTextColor(Color.parseColor("#777777"));
                            rb2.setTextColor(Color.parseColor("#777777"));
                            rb3.setTextColor(Color.parseColor("#cc0000"));
                            rb4.setTextColor(Color.parseColor("#777777"));
                        }
                        else if(checkedId==rb4.getId()) {
                            rb1.setTextColor(Color.parseColor("#777777"));
                            rb2.setTextColor(Color.parseColor("#777777"));
                            rb3.setTextColor(Color.parseColor("#777777"));
                            rb4.setTextColor(Color.parseColor("#cc0000"));
                        }
                    }
                });
                // In set c the blue option is the third, rc3; the others turn red when chosen.
                rgc1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        if(checkedId==rc1.getId()) {
                            rc1.setTextColor(Color.parseColor("#cc0000"));
                            rc2.setTextColor(Color.parseColor("#777777"));
                            rc3.setTextColor(Color.parseColor("#777777"));
                            rc4.setTextColor(Color.parseColor("#777777"));
                        }
                        else if(checkedId==rc2.getId()) {
                            rc1.setTextColor(Color.parseColor("#777777"));
                            rc2.setTextColor(Color.parseColor("#cc0000"));
                            rc3.setTextColor(Color.parseColor("#777777"));
                            rc4.setTextColor(Color.parseColor("#777777"));
                        }
                        else if(checkedId==rc3.getId()) {
                            rc1.setTextColor(Color.parseColor("#777777"));
                            rc2.setTextColor(Color.parseColor("#777777"));
                            rc3.setTextColor(Color.parseColor("#4285f4"));
                            rc4.setTextColor(Color.parseColor("#777777"));
                        }
                        else if(checkedId==rc4.getId()) {
                            rc1.setTextColor(Color.parseColor("#777777"));
                            rc2.setTextColor(Color.parseColor("#777777"));
                            rc3.setTextColor(Color.parseColor("#777777"));
                            rc4.setTextColor(Color.parseColor("#cc0000"));
                        }
                    }
                });
                // In set d, as in set a, the blue option is the fourth, rd4.
                rgd1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        if(checkedId==rd1.getId()) {
                            rd1.setTextColor(Color.parseColor("#cc0000"));
                            rd2.setTextColor(Color.parseColor("#777777"));
                            rd3.setTextColor(Color.parseColor("#777777"));
                            rd4.setTextColor(Color.parseColor("#777777"));
                        }
                        else if(checkedId==rd2.getId()) {
                            rd1.setTextColor(Color.parseColor("#777777"));
                            rd2.setTextColor(Color.parseColor("#cc0000"));
                            rd3.setTextColor(Color.parseColor("#777777"));
                            rd4.setTextColor(Color.parseColor("#777777"));
                        }
                        else if(checkedId==rd3.getId()) {
                            rd1.setTextColor(Color.parseColor("#777777"));
                            rd2.setTextColor(Color.parseColor("#777777"));
                            rd3.setTextColor(Color.parseColor("#cc0000"));
                            rd4.setTextColor(Color.parseColor("#777777"));
                        }
                        else if(checkedId==rd4.getId()) {
                            rd1.setTextColor(Color.parseColor("#777777"));
                            rd2.setTextColor(Color.parseColor("#777777"));
                            rd3.setTextColor(Color.parseColor("#777777"));
                            rd4.setTextColor(Color.parseColor("#4285f4"));
                        }
                    }
                });

                break;
            }
            // For sections 1 to 4 this is the inflated layout with all listeners attached.
            return rootView;
        }

        /**
         * Runs when the hosting activity stops. Speech is halted, but the engines are kept, so the
         * page can speak again after returning without rebuilding them.
         */
        @Override
        public void onStop() {
            super.onStop();
            // Stop any speech still in progress.
            if (repeatTTS != null) {
                repeatTTS.stop();
            }
            // The null checks are needed because each fragment creates at most one of the three
            // engines, and onDestroyView nulls them.
            if (repeatTTSVoca != null) {
                repeatTTSVoca.stop();
            }
            if (repeatTTSg != null) {
                repeatTTSg.stop();
            }
        }

        /**
         * The timer and engines belong to the view created in onCreateView, so they are released
         * with it and created again when the view is recreated.
         */
        @Override
        public void onDestroyView() {
            // Cancelling slot 0 stops the timer from ticking into a view that no longer exists.
            // The slot is null until Start is first pressed, which is why it is checked.
            super.onDestroyView();
            if (timerSlot != null && timerSlot[0] != null) {
                timerSlot[0].cancel();
            }
            if (repeatTTS != null) {
                // shutdown releases the engine's binding to the speech service; nulling the field
                // then makes onStop, setUserVisibleHint and any later onDestroyView skip it, and
                // onCreateView builds a fresh engine if the view returns.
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
         * Called by FragmentPagerAdapter when this page becomes or stops being the current one,
         * and it can arrive before onCreateView has run, so each engine is checked for null first.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            // Swiping away from section 1 cuts off a word that is still being spoken.
            if (!isVisibleToUser && repeatTTS != null) {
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
     * Sets up the screen in dependency order: the layout first, then the toolbar, pager, ad view
     * and tabs, all looked up from that layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view looked up below comes from this layout, so it must be set before any
        // findViewById.
        setContentView(R.layout.activity_seventeenth_lesson);
        Toolbar toolbar = (Toolbar)  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the four
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // With four pages, a limit of 4 keeps every other page's view alive while swiping, so
        // paging never triggers onDestroyView and each page's timer and engine survive. A limit
        // below 3 would destroy views further away than that many pages.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Converts 50 dp to pixels, rounding to nearest: at density 2.0, 50 * 2.0 + 0.5 = 100.5,
        // cast to 100; at 1.5, 75.5 becomes 75. It is final so the ad listener can capture it.
        final int padding_in_px = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);

        //require for adMob
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // loadAd is called on this view next; the listener attached after it reports the outcome.
        mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        // When an ad loads, the view is shown and the pager gets a bottom padding of 50 dp so page
        // content is not covered by it. On failure the view is removed and the padding reset to
        // zero, so the pages use the full height.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(){
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
                mViewPager.setPadding(0, 0, 0, padding_in_px);
            }
            @Override
            public void onAdFailedToLoad(int errorCode){
                // errorCode is only passed on to the base class; either outcome is handled the
                // same way regardless of the code.
                super.onAdFailedToLoad(errorCode);
                mAdView.setVisibility(View.GONE);
                mViewPager.setPadding(0, 0, 0, 0);
            }
        });

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Two listeners keep tabs and pages in step: swiping selects the matching tab, and tapping
        // a tab moves the pager. The tab order must match the adapter's positions 0 to 3.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // empty fab
            }
        });

    }

    @Override
    protected void onPause() {
        // The ad is paused before super.onPause here and resumed only after super.onResume below,
        // so it is active only while the activity is in the foreground.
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
        // Destroys the ad view before the activity itself is torn down; nothing may use mAdView
        // after this.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Supplies pages to the pager. FragmentPagerAdapter keeps created fragments in the
     * FragmentManager and calls getItem only when none exists yet for a position, so each
     * section's fragment is made once and then reused.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Positions are zero-based and sections one-based: position 0 becomes section 1 and
            // position 3 becomes section 4.
            return PlaceholderFragment.newInstance(position + 1);
        }
        @Override
        public int getCount() {
            // Must match the cases in onCreateView; a fifth page would get section 5 and a null
            // view.
            return 4;
        }
    }
}
