package app.core.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.ItemActivity;
import com.appx.core.adapter.CourseAdapter;
import com.appx.core.adapter.FeaturedCourseAdapter;
import com.appx.core.adapter.OfflineCourseAdapter;
import com.appx.core.adapter.StudyAdapter;
import com.appx.core.adapter.StudyItemHolder;
import com.appx.core.adapter.TestSeriesAdapter;
import com.appx.core.fragment.CoursesFragment;
import com.appx.core.model.CourseModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSeriesModel;

import java.util.List;

import logging.EventLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;

import upload.ContactUploadApi;

@RunWith(RobolectricTestRunner.class)
public class ContactUploadTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final CoursesFragment fragment = new CoursesFragment();

    @Before
    public void setUp() {
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "courses").commitNow();
        ContactUploadApi.received.clear();
        EventLog.recorded.set(0);
    }

    /** The device's contacts provider holds two contacts, for the next query. */
    private void holdContacts() {
        RoboCursor contacts = new RoboCursor();
        contacts.setColumnNames(List.of(Phone.DISPLAY_NAME, Phone.NUMBER));
        contacts.setResults(new Object[][]{{"Ann", "111"}, {"Bob", "222"}});
        shadowOf(activity.getContentResolver()).setCursor(Phone.CONTENT_URI, contacts);
    }

    private void assertOpened(String id, String title, String image) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItemActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(List.of(id, title, image), List.of(intent.getStringExtra("id"), intent.getStringExtra("title"), intent.getStringExtra("image")));
    }

    private ResourceHolder course() {
        return new ResourceHolder(8, new CourseModel("c1", "Physics", "p.png"), new CourseAdapter(activity, fragment), false);
    }

    @Test
    public void acceptingOpensTheCourseThenUploadsTheContacts() {
        holdContacts();
        course().onAccepted();
        assertOpened("c1", "Physics", "p.png");
        assertEquals(2, ContactUploadApi.received.size());
        assertEquals(List.of("Ann", "111"), List.of(ContactUploadApi.received.get(0)));
        assertEquals(List.of("Bob", "222"), List.of(ContactUploadApi.received.get(1)));
        assertEquals(0, EventLog.recorded.get());
    }

    @Test
    public void decliningRecordsAnEventAndOpensTheCourseWithoutUpload() {
        holdContacts();
        course().onDeclined();
        assertOpened("c1", "Physics", "p.png");
        assertEquals(1, EventLog.recorded.get());
        assertTrue(ContactUploadApi.received.isEmpty());
    }

    @Test
    public void everyKindOpensItsOwnItemThroughItsOwnAdapter() {
        List<ResourceHolder> holders = List.of(
                new ResourceHolder(9, new FeaturedCourseAdapter(activity, fragment), new CourseModel("f1", "Featured", "f.png"), false),
                new ResourceHolder(10, new OfflineCenterCourseModel("o1", "Offline", "o.png"), new OfflineCourseAdapter(activity, fragment), false),
                new ResourceHolder(11, new StudyModel("s1", "Study", null), new StudyItemHolder(new StudyAdapter(activity, fragment)), false),
                new ResourceHolder(12, new TestSeriesModel("t1", "Series", "t.png"), new TestSeriesAdapter(activity, fragment), false));
        List<List<String>> items = List.of(List.of("f1", "Featured", "f.png"), List.of("o1", "Offline", "o.png"), List.of("s1", "Study", ""), List.of("t1", "Series", "t.png"));
        for (int index = 0; index < holders.size(); index++) {
            List<String> item = items.get(index);
            holdContacts();
            holders.get(index).onAccepted();
            assertOpened(item.get(0), item.get(1), item.get(2));
            assertEquals(2 * (index + 1), ContactUploadApi.received.size());
            holders.get(index).onDeclined();
            assertOpened(item.get(0), item.get(1), item.get(2));
            assertEquals(index + 1, EventLog.recorded.get());
        }
    }

    @Test
    public void theItemScreenShowsTheTitle() {
        Intent intent = new Intent(activity, ItemActivity.class).putExtra("title", "Physics");
        ItemActivity screen = Robolectric.buildActivity(ItemActivity.class, intent).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertEquals("Physics", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
