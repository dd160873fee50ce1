/*
 * Tests the qawali dashboard and its video player screen. The dashboard is built from an intent
 * carrying "title_name", the way StartActivity sends it, and must show that title; tapping an
 * entry must start YTActivityQwali with that entry's video id under "youtube_key". The player case
 * starts YTActivityQwali with such a key and checks that the player view loaded a page containing
 * it.
 */
package in.braderel.qawaliandnaat.qawaliactivity;

import android.content.Intent;
import android.widget.TextView;

import com.jaedongchicken.ytplayer.YoutubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import in.braderel.qawaliandnaat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QawaliActivityTest {

    private QawaliDashboardActivity startDashboard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QawaliDashboardActivity.class);
        // A title other than the qawali string shows that the heading comes from the extra and not
        // from the layout.
        intent.putExtra("title_name", "Naat");
        return Robolectric.buildActivity(QawaliDashboardActivity.class, intent).setup().get();
    }

    @Test
    public void dashboardShowsTitleAndEachEntryStartsPlayerWithItsKey() {
        QawaliDashboardActivity activity = startDashboard();
        assertEquals("Naat", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());

        activity.findViewById(R.id.qwali1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(YTActivityQwali.class.getName(), intent.getComponent().getClassName());
        // Each entry carries a fixed id; the first and the twentieth are checked as samples.
        assertEquals("sltE7oOXMHQ", intent.getStringExtra("youtube_key"));

        activity.findViewById(R.id.qwali20).performClick();
        // The first intent was already taken, so this reads the one from the qwali20 click.
        assertEquals("P7gwxv9K1F4", shadowOf(activity).getNextStartedActivity().getStringExtra("youtube_key"));
    }

    @Test
    public void backImageFinishesDashboard() {
        QawaliDashboardActivity activity = startDashboard();

        activity.findViewById(R.id.back).performClick();

        // Only finishing is checked; whether back starts another screen is not.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playerLoadsPageWithItsKey() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YTActivityQwali.class);
        intent.putExtra("youtube_key", "sltE7oOXMHQ");
        YTActivityQwali activity = Robolectric.buildActivity(YTActivityQwali.class, intent).setup().get();

        YoutubePlayerView player = activity.findViewById(R.id.youtubePlayerView);
        // The shadow records the HTML given to loadDataWithBaseURL, and initialize puts the key
        // into the embed URL inside that HTML.
        assertTrue(shadowOf(player).getLastLoadDataWithBaseURL().data.contains("sltE7oOXMHQ"));
    }
}
