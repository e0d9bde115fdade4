/*
 * Robolectric tests of every lesson activity. They check that its pager pages match its tabs, that
 * the banner reserves space, and how the study timer counts down, pauses, resumes, resets and runs
 * out. They also check that a rebuilt page starts idle, that the speak button talks Spanish and
 * stops when left, that unused first-page rows hide, and that quiz answers colour. open builds a
 * lesson and keeps its controller, so tests can drive its lifecycle. page finds a pager fragment
 * by the tag FragmentPagerAdapter gives it. Time moves only through AllLessonsTest.idle.
 */
package app.android.mobile.intensivo;

import static app.android.mobile.intensivo.AllLessonsTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    /**
     * Holds only the latest lesson; opening another replaces it without ending the previous
     * activity's lifecycle.
     */
    private ActivityController<? extends AppCompatActivity> controller;

    @SuppressWarnings("unchecked")
    private AppCompatActivity open(Class<?> lesson) {
        // Takes Class<?> so entries of AllLessonsTest.LESSONS pass straight in.
        controller = Robolectric.buildActivity((Class<? extends AppCompatActivity>) lesson).setup();
        // Runs posted work, such as the banner's onAdLoaded, before the test looks at the screen.
        idle(0);
        return controller.get();
    }

    private static Fragment page(AppCompatActivity lesson, int position) {
        // Returns null for a position whose fragment has not been created yet.
        return lesson.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":" + position);
    }

    /** Opens the lesson on the page at position, through its tab. */
    private Fragment openPage(Class<?> lesson, int position) {
        AppCompatActivity activity = open(lesson);
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(position).select();
        idle(0);
        return page(activity, position);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The seconds that a timer's "mm:ss" text shows. */
    private static int seconds(View page) {
        // For example, "09:55" gives 9 * 60 + 55 = 595; the "Done" text would throw
        // NumberFormatException here.
        String[] minutesAndSeconds = text(page, R.id.pauseit).split(":");
        return Integer.parseInt(minutesAndSeconds[0]) * 60 + Integer.parseInt(minutesAndSeconds[1]);
    }

    @Test
    public void everyLessonBuildsItsPagesUnderItsTabs() {
        for (Class<?> lesson : AllLessonsTest.LESSONS) {
            String name = lesson.getSimpleName();
            AppCompatActivity activity = open(lesson);
            ViewPager pager = activity.findViewById(R.id.container);
            TabLayout tabs = activity.findViewById(R.id.tabs);
            int pages = pager.getAdapter().getCount();
            assertEquals(name, pages, tabs.getTabCount());
            for (int position = 0; position < pages; position++) {
                tabs.getTabAt(position).select();
                idle(0);
                assertEquals(name, position, pager.getCurrentItem());
                assertTrue(name, page(activity, position).getView() != null);
            }
            // Paging back checks the other direction: the pager moving must reselect its tab.
            pager.setCurrentItem(0);
            assertEquals(name, 0, tabs.getSelectedTabPosition());
            // The banner's ad has loaded: it shows, and the pager keeps 50 dp free for it.
            assertEquals(name, View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
            // Converts 50 dp to pixels with rounding; at density 1.5 it is (int) (75 + 0.5) = 75,
            // at 2.625 it is (int) (131.25 + 0.5) = 131.
            assertEquals(name, (int) (50 * activity.getResources().getDisplayMetrics().density + 0.5f),
                    pager.getPaddingBottom());
            // Ends each lesson's lifecycle before the next one is opened.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void studyTimerStartsPausesResumesResetsAndRunsOut() {
        View page = openPage(FirstLesson.class, 0).getView();
        Button start = page.findViewById(R.id.countDown);
        // 10:00 is 600 seconds.
        assertEquals("10:00", text(page, R.id.pauseit));
        start.performClick();
        assertEquals("Pause", text(page, R.id.countDown));
        idle(5000);
        int left = seconds(page);
        // Five seconds off 600 is 595; 594 is allowed for tick alignment.
        assertTrue(left == 595 || left == 594);
        start.performClick();
        assertEquals("Resume", text(page, R.id.countDown));
        idle(3000);
        // While paused, 3000 ms leaves the count unchanged.
        assertEquals(left, seconds(page));
        start.performClick();
        assertEquals("Pause", text(page, R.id.countDown));
        idle(2000);
        assertTrue(seconds(page) == left - 2 || seconds(page) == left - 3);
        page.findViewById(R.id.reset).performClick();
        assertEquals("Start", text(page, R.id.countDown));
        assertEquals("10:00", text(page, R.id.pauseit));
        // After reset, time passing must not move the text.
        idle(2000);
        assertEquals("10:00", text(page, R.id.pauseit));
        start.performClick();
        // 601000 ms is the full 600 s plus one second, so the timer has finished.
        idle(601000);
        assertEquals("Start", text(page, R.id.countDown));
        assertEquals("Done", text(page, R.id.pauseit));
        page.findViewById(R.id.reset).performClick();
        assertEquals("Start", text(page, R.id.countDown));
        assertEquals("10:00", text(page, R.id.pauseit));

        View longPage = openPage(TwentyFourthLesson.class, 0).getView();
        assertEquals("30:00", text(longPage, R.id.pauseit));
        longPage.findViewById(R.id.countDown).performClick();
        idle(1000);
        // 30:00 is 1800 s, so one second of running shows 1798 or 1799.
        assertTrue(seconds(longPage) >= 1798 && seconds(longPage) < 1800);
        longPage.findViewById(R.id.reset).performClick();
        assertEquals("30:00", text(longPage, R.id.pauseit));
    }

    @Test
    public void aPageWhoseViewIsRebuiltStartsWithItsTimerIdle() {
        // Ten pages and an offscreen limit of 4: paging to the last one destroys page 2's view.
        View page = openPage(TwentyFirstLesson.class, 1).getView();
        page.findViewById(R.id.countDown).performClick();
        idle(2000);
        ViewPager pager = controller.get().findViewById(R.id.container);
        // Jumps without scrolling; position 9 is 8 pages from position 1, beyond the limit of 4.
        pager.setCurrentItem(9, false);
        idle(0);
        pager.setCurrentItem(1, false);
        // Three seconds in which a timer still running would have changed the text.
        idle(3000);
        View rebuilt = page(controller.get(), 1).getView();
        // A different view object proves the page was rebuilt, not kept.
        assertTrue(rebuilt != page);
        assertEquals("Start", text(rebuilt, R.id.countDown));
        assertEquals("10:00", text(rebuilt, R.id.pauseit));
    }

    @Test
    public void speakButtonSaysItsRowsWordInSpanishUntilThePageIsLeft() {
        // The cast gives access to the fragment's repeatTTS field.
        FirstLesson.PlaceholderFragment first = (FirstLesson.PlaceholderFragment) openPage(FirstLesson.class, 0);
        View page = first.getView();
        ((TextView) page.findViewById(R.id.spanishWord2)).setText("hola");
        page.findViewById(R.id.readfirstcontext2).performClick();
        TextToSpeech speech = first.repeatTTS;
        assertEquals("hola", shadowOf(speech).getLastSpokenText());
        assertEquals(new Locale("es", "ES"), shadowOf(speech).getCurrentLanguage());
        // Reads the rate from the private params Bundle of the TextToSpeech object by reflection.
        assertEquals(80, ((Bundle) ReflectionHelpers.getField(speech, "mParams")).getInt("rate"));
        assertFalse(shadowOf(speech).isStopped());
        // Hidden page: its speech stops.
        ((ViewPager) controller.get().findViewById(R.id.container)).setCurrentItem(1);
        idle(0);
        assertTrue(shadowOf(speech).isStopped());
        // Stopped fragment: its speech stops.
        page.findViewById(R.id.readfirstcontext2).performClick();
        assertFalse(shadowOf(speech).isStopped());
        controller.pause().stop();
        assertTrue(shadowOf(speech).isStopped());
        // Closed lesson: its engine is shut down.
        controller.destroy();
        assertTrue(shadowOf(speech).isShutdown());
    }

    @Test
    public void firstPageHidesEachRowWithoutAWord() {
        View page = openPage(FirstLesson.class, 0).getView();
        for (int row = 1; row <= 8; row++) {
            // Row 1's spanishWord and grammarexEng ids have no number, but its button id is
            // readfirstcontext1; row 3 gives spanishWord3, grammarexEng3 and readfirstcontext3.
            String number = row == 1 ? "" : String.valueOf(row);
            for (String view : new String[] {"spanishWord" + number, "grammarexEng" + number, "readfirstcontext" + row}) {
                assertEquals(view, View.GONE, page.findViewById(id(page, view)).getVisibility());
            }
        }
        // Checks seven ids, line01 to line07.
        for (int line = 1; line <= 7; line++) {
            assertEquals(View.GONE, page.findViewById(id(page, "line0" + line)).getVisibility());
        }
    }

    private static int id(View page, String name) {
        // Returns 0 for an unknown name; findViewById then gives null and the caller's
        // getVisibility throws, so a missing id fails the test.
        return page.getResources().getIdentifier(name, "id", page.getContext().getPackageName());
    }

    @Test
    public void quizColoursThePickedAnswer() {
        // Position 3 holds the quiz page.
        View page = openPage(FirstLesson.class, 3).getView();
        RadioButton[] options = {page.findViewById(R.id.ra1), page.findViewById(R.id.ra2),
                page.findViewById(R.id.ra3), page.findViewById(R.id.ra4)};
        options[2].performClick();
        assertColours(options, 2, "#4285f4");
        options[0].performClick();
        // Picking option 0 after option 2 must turn option 2 back to #777777.
        assertColours(options, 0, "#cc0000");

        // Lesson 24's practice quiz is its second tab.
        View practice = openPage(TwentyFourthLesson.class, 1).getView();
        RadioButton[] group = {practice.findViewById(R.id.rb1), practice.findViewById(R.id.rb2),
                practice.findViewById(R.id.rb3), practice.findViewById(R.id.rb4)};
        group[1].performClick();
        assertColours(group, 1, "#4285f4");
    }

    private static void assertColours(RadioButton[] options, int picked, String colour) {
        for (int i = 0; i < options.length; i++) {
            // Color.parseColor gives the same ARGB int that getCurrentTextColor returns, so the
            // two compare directly.
            assertEquals(Color.parseColor(i == picked ? colour : "#777777"), options[i].getCurrentTextColor());
        }
    }
}
