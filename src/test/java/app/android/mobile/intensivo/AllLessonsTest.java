package app.android.mobile.intensivo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllLessonsTest {

    @Test
    public void launcherListsTheLessons() throws Exception {
        ListView list = (ListView) Start.launch().findViewById(R.id.Lista);
        ListAdapter adapter = list.getAdapter();
        assertEquals(35, adapter.getCount());
        View row = adapter.getView(0, null, list);
        assertEquals("The verb Ser", ((TextView) row.findViewById(R.id.titleNoNumber)).getText().toString());
        assertEquals("The usage of verb to be with subject pronouns",
                ((TextView) row.findViewById(R.id.description)).getText().toString());
        assertEquals("L1", ((TextView) row.findViewById(R.id.L01)).getText().toString());
        assertEquals("40m", ((TextView) row.findViewById(R.id.time)).getText().toString());
    }
}
