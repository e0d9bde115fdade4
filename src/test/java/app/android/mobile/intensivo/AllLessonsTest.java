/*
 * Robolectric tests that the launcher shows 35 lesson rows and that tapping a row opens the lesson
 * at the same index of LESSONS. A row opens either once a loaded interstitial closes, or at once
 * when no interstitial is loaded. Taps closer than 3000 ms to the last accepted one are dropped.
 * openList builds the list screen, tap clicks a row, and opened pops the next started intent from
 * the activity's shadow. Main-looper time moves only through idle, so posted ad loads and ad
 * callbacks run only there.
 */
package app.android.mobile.intensivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AllLessonsTest {

    /** The lesson that each row of the list opens, in row order. */
    static final Class<?>[] LESSONS = {FirstLesson.class, SecondLesson.class, ThirdLesson.class,
            ForthLesson.class, FifthLesson.class, SixthLesson.class, SeventhLesson.class, LessonEight.class,
            NinthLesson.class, TenthLesson.class, EleventhLesson.class, TwelvethLesson.class,
            ThirteenthLesson.class, FourteenthLesson.class, FifteenthLesson.class, SixteenthLesson.class,
            SeventeenthLesson.class, EighteenthLesson.class, NineteenthLesson.class, TwintiethLesson.class,
            TwentyFirstLesson.class, TwentySecondLesson.class, TwentyThirdLesson.class,
            TwentyFourthLesson.class, Twenty_Fifth_Lesson.class, Twenty_Sixth_Lesson.class,
            TwentySeventhLesson.class, TwentyEighthLesson.class, TwentyNinethLesson.class,
            ThirtiethLesson.class, ThirtiethOneLesson.class, ThirtiethTwoLesson.class,
            ThirtiethThreeLesson.class, ThirtiethFourLesson.class, ThirtiethFiveLesson.class};

    private ActivityController<AllLessons> controller;
    private ShadowActivity screen;
    private ListView list;

    private void openList() {
        // setup() drives create, start and resume, so the ad load that resume posts is queued but
        // has not run yet.
        controller = Robolectric.buildActivity(AllLessons.class).setup();
        screen = shadowOf(controller.get());
        list = controller.get().findViewById(R.id.Lista);
    }

    /**
     * Static so LessonTest can import it; idle(0) runs the tasks already due without moving the
     * clock.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void tap(int row) {
        // A null convertView makes the adapter build a fresh row, so the click works without the
        // list being laid out; the id passed is always 0.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
    }

    private String opened() {
        // getNextStartedActivity removes the intent it returns, so each call reports only
        // activities started since the previous call.
        Intent intent = screen.getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void launcherListsTheLessons() throws Exception {
        // The cast holds only if the launcher activity's layout has a Lista ListView.
        ListView list = (ListView) Start.launch().findViewById(R.id.Lista);
        ListAdapter adapter = list.getAdapter();
        // 35 is the length of LESSONS.
        assertEquals(35, adapter.getCount());
        View row = adapter.getView(0, null, list);
        assertEquals("The verb Ser", ((TextView) row.findViewById(R.id.titleNoNumber)).getText().toString());
        assertEquals("The usage of verb to be with subject pronouns",
                ((TextView) row.findViewById(R.id.description)).getText().toString());
        assertEquals("L1", ((TextView) row.findViewById(R.id.L01)).getText().toString());
        assertEquals("40m", ((TextView) row.findViewById(R.id.time)).getText().toString());
    }

    @Test
    public void eachRowOpensItsLessonAfterTheAdOrAtOnce() {
        openList();
        for (int row = 0; row < LESSONS.length; row++) {
            String lesson = LESSONS[row].getName();
            // The interstitial that onResume loaded is ready: the lesson opens when it closes.
            idle(3000);
            tap(row);
            // show posts its callbacks to the main looper, so nothing has started yet.
            assertNull(lesson, opened());
            // Runs the posted onAdOpened and onAdClosed, and the lesson starts from the close.
            idle(0);
            assertEquals(lesson, opened());
            // That ad is used up: the next tap opens the lesson at once.
            idle(3000);
            tap(row);
            assertEquals(lesson, opened());
            // Coming back from the lesson loads a new ad.
            controller.pause().resume();
        }
    }

    @Test
    public void tapsWithin3000msOfAnAcceptedOneAreDropped() {
        openList();
        idle(3000);
        tap(0);
        idle(0);
        assertEquals(FirstLesson.class.getName(), opened());
        // 2500 ms is inside the 3000 ms window, so tap(1) must be dropped.
        idle(2500);
        tap(1);
        idle(0);
        // The interstitial was used up and is not reloaded without a resume, so an accepted tap
        // would have opened at once; null proves it was dropped.
        assertNull(opened());
        // The dropped tap did not move the window: 3000 ms after the accepted one goes through.
        idle(500);
        tap(1);
        // 2500 + 500 = 3000 ms after the accepted tap counts as outside the window, and with no ad
        // loaded the lesson opens without idling.
        assertEquals(SecondLesson.class.getName(), opened());
    }
}
