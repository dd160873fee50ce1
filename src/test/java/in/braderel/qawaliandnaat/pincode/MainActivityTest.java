/*
 * Tests the pin code search screen against a local HTTP server started fresh for each test. The
 * JVM's HTTP proxy properties point at that server, so a plain http request to any host reaches it
 * on loopback. Each search types a pin, clicks search, then polls until the list holds a new
 * adapter, which gives the background request time to finish and lets its result run on the main
 * looper. The cases cover a pin with two offices, a second search, a server that is down and the
 * back button.
 */
package in.braderel.qawaliandnaat.pincode;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import in.braderel.qawaliandnaat.R;
import in.braderel.qawaliandnaat.StartActivity;
import pincode.PincodeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from the server's address
        // on the next lines.
        server = PincodeServer.start(0);
        // Set before the activity is built, so even a request made during setup already goes
        // through the proxy.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Cleared so later tests in the same JVM do not route through a closed port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Returns the adapter installed after the click, using the adapter present before the click as
     * a marker: the wait ends as soon as the list holds a different object.
     */
    private ListAdapter search(String pin) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.pincode)).setText(pin);
        activity.findViewById(R.id.search).performClick();
        ListView list = activity.findViewById(R.id.list);
        ListAdapter shown = list.getAdapter();
        // At most 1000 rounds of 10 ms, about ten seconds; on timeout the old adapter is returned
        // and the caller's assertions fail instead.
        for (int i = 0; i < 1000 && list.getAdapter() == shown; i++) {
            Thread.sleep(10);
            // Under Robolectric, tasks posted to the main thread wait until the looper is idled,
            // so the delivered result is only applied here.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.getAdapter();
    }

    private String field(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void pinWithTwoOfficesListsBoth() throws Exception {
        ListAdapter adapter = search("110001");

        assertEquals(2, adapter.getCount());
        // A null convertView and parent make the adapter inflate a fresh row just for reading its
        // fields.
        View first = adapter.getView(0, null, null);
        assertEquals("Connaught Place S.O", field(first, R.id.office));
        assertEquals("New Delhi Central", field(first, R.id.division));
        assertEquals("Delhi", field(first, R.id.region));
        assertEquals("Delhi", field(first, R.id.circle));
        assertEquals("New Delhi", field(first, R.id.district));
        // Row order follows the order of the server's response.
        assertEquals("Parliament House S.O", field(adapter.getView(1, null, null), R.id.office));
    }

    @Test
    public void secondSearchLeavesTheShownListUntouched() throws Exception {
        ListAdapter first = search("110001");

        ListAdapter second = search("400001");

        // The first adapter, captured before the second search, must still hold two rows: a new
        // search installs a new adapter instead of refilling the shown one.
        assertEquals(2, first.getCount());
        assertEquals(1, second.getCount());
        assertEquals("Mumbai G.P.O.", field(second.getView(0, null, null), R.id.office));
    }

    @Test
    public void serverDownShowsToastAndEmptyList() throws Exception {
        // With the server stopped before the click, the connection to the proxy port fails and the
        // request returns no body.
        server.stop(0);

        ListAdapter adapter = search("110001");

        // A failed search still installs a new, empty adapter, which is also what lets the wait in
        // search end early.
        assertEquals(0, adapter.getCount());
        // Only the prefix is fixed; any text after it is not checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Couldn't get json from server"));
    }

    @Test
    public void backStartsStartActivityAndFinishes() {
        activity.findViewById(R.id.back).performClick();

        // Back starts StartActivity explicitly and also finishes this screen.
        assertEquals(StartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
