/*
 * Robolectric tests for the five detail screens. Each test starts ApiStub on a data file, builds
 * one screen from an intent that carries an id under NAME_KEY, then polls the main looper with
 * LaunchApp.waitFor until the reply is shown or the loading dialog is closed. The server must
 * start before the screen is built, because starting it is what points the JVM proxy at it.
 */
package in.vertice.delhitour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tourapi.ApiStub;
import tourapi.LaunchApp;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    /**
     * The path is relative to the working directory, so the tests must run from the project root,
     * where the stubs folder sits.
     */
    private static final Path PLACES = Paths.get("stubs", "places.json");
    private static final List<Class<? extends Activity>> SCREENS = List.of(TopDescription.class,
            RestroDescription.class, RelegiousDescription.class, PlaceDescription.class,
            ShoppingDescription.class);

    private HttpServer api;

    @After
    public void stop() {
        api.stop(0);
    }

    @Test
    public void topDescriptionShowsTheTopSpot() throws Exception {
        // Id 2 asks for one top spot record; the three strings are the description, contact and
        // address text that places.json is expected to give it.
        checkDetail(TopDescription.class, "2", "A 73 metre tower of the early 13th century, with"
                + " the ruins of the Quwwat-ul-Islam mosque at its foot.", "011-2000-0102",
                "Mehrauli, New Delhi 110030");
    }

    @Test
    public void restroDescriptionShowsTheRestaurant() throws Exception {
        checkDetail(RestroDescription.class, "12", "Small shops frying stuffed paranthas in ghee,"
                + " a trade of six generations.", "011-2000-0212", "Chandni Chowk, Delhi 110006");
    }

    @Test
    public void relegiousDescriptionShowsTheReligiousPlace() throws Exception {
        checkDetail(RelegiousDescription.class, "22", "Twenty-seven marble petals around one hall"
                + " open to people of every faith.", "011-2000-0322",
                "Lotus Temple Road, Bahapur, New Delhi 110019");
    }

    @Test
    public void placeDescriptionShowsTheShop() throws Exception {
        checkDetail(PlaceDescription.class, "32", "An open-air bazaar where craftsmen sell their"
                + " own work.", "011-2000-0432", "Sri Aurobindo Marg, INA, New Delhi 110023");
    }

    @Test
    public void shoppingDescriptionShowsTheShop() throws Exception {
        checkDetail(ShoppingDescription.class, "33", "Stalls selling surplus export garments at"
                + " bargain prices.", "011-2000-0433", "Sarojini Nagar, New Delhi 110023");
    }

    /**
     * The only record holds t_id 7 and t_name but none of the other keys PlaceInfo lists, so a
     * lookup by id 7 can find it while the fields the screen reads are absent. The screen must
     * then show a toast starting with Json error: and still dismiss its dialog.
     */
    @Test
    public void aRecordLackingAKeyShowsAJsonError() throws Exception {
        Path places = Files.createTempFile("places", ".json");
        Files.writeString(places, "{\"topspot\": [{\"t_id\": \"7\", \"t_name\": \"Red Fort\"}]}");
        api = ApiStub.start(places);
        Dialog loading = open(TopDescription.class, "7");
        LaunchApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json error:"));
        assertFalse(loading.isShowing());
    }

    @Test
    public void anEmptyOrFailedReplyClosesTheLoadingDialog() throws Exception {
        api = ApiStub.start(PLACES);
        for (Class<? extends Activity> screen : SCREENS) {
            Dialog loading = open(screen, "99");
            // ApiStub answers detailsfull with only the records that hold the asked id; id 99 is
            // expected to match none, so each screen gets an empty response array and must still
            // close its dialog.
            LaunchApp.waitFor(() -> !loading.isShowing());
        }
        // A stand-in stopped at once leaves the proxy at a closed port, so each request fails.
        ApiStub.start(PLACES).stop(0);
        // The first server stays in api and is stopped by stop() as usual; the screens below reach
        // only the closed port, so each takes its error path and must toast the fixed message.
        for (Class<? extends Activity> screen : SCREENS) {
            // Cleared for each screen so that the assertion reads this screen's toast, not one
            // left by the screen before.
            ShadowToast.reset();
            Dialog loading = open(screen, "1");
            LaunchApp.waitFor(() -> !loading.isShowing());
            assertEquals("Could not load the details", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Relies on the screen showing its loading dialog during setup, before any reply is handled,
     * so the latest dialog is that one.
     */
    private Dialog open(Class<? extends Activity> screen, String id) {
        Robolectric.buildActivity(screen, new Intent().putExtra("NAME_KEY", id)).setup();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Volley runs four NetworkDispatcher threads per queue by default, so the final wait times out
     * after ten seconds if a screen made a queue of its own besides AppSingleton's and left it
     * running.
     */
    private void checkDetail(Class<? extends Activity> screen, String id, String description,
            String contact, String address) throws Exception {
        api = ApiStub.start(PLACES);
        Activity activity = Robolectric.buildActivity(screen,
                new Intent().putExtra("NAME_KEY", id)).setup().get();
        TextView shown = activity.findViewById(R.id.textdetail);
        LaunchApp.waitFor(() -> shown.length() > 0);
        assertEquals(description, shown.getText().toString());
        assertEquals(contact, ((TextView) activity.findViewById(R.id.contact_notext)).getText()
                .toString());
        assertEquals(address, ((TextView) activity.findViewById(R.id.location_text)).getText()
                .toString());
        // Only the shared queue of AppSingleton keeps its four network threads.
        LaunchApp.waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread instanceof NetworkDispatcher).count() <= 4);
    }
}
