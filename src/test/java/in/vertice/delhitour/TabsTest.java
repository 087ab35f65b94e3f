/*
 * Robolectric tests for the main screen's tabs. Before each test, ApiStub serves places.json and
 * MainActivity is built. Each test then checks either the four tab titles or, for one tab, that
 * every record of its category shows as a row and that tapping a row starts the matching detail
 * screen with that record's id.
 */
package in.vertice.delhitour;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tourapi.ApiStub;
import tourapi.LaunchApp;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private static final Path PLACES = Paths.get("stubs", "places.json");

    private HttpServer api;
    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void start() throws Exception {
        // Started before the activity, because starting it sets the proxy properties that the
        // tabs' requests go through.
        api = ApiStub.start(PLACES);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = activity.findViewById(R.id.viewpager);
    }

    @After
    public void stop() {
        api.stop(0);
    }

    @Test
    public void startShowsTheFourTabsWithTopSpotsFirst() throws Exception {
        PagerAdapter tabs = pager.getAdapter();
        assertEquals(4, tabs.getCount());
        assertEquals("Top Spots", tabs.getPageTitle(0));
        assertEquals("Restaurants", tabs.getPageTitle(1));
        assertEquals("Religious Places", tabs.getPageTitle(2));
        assertEquals("Shopping", tabs.getPageTitle(3));
        RecyclerView shown = LaunchApp.shownList(activity);
        assertEquals("Red Fort", text(shown.getChildAt(0), R.id.place_name));
    }

    @Test
    public void topSpotsTabListsAndOpensTopDescription() throws Exception {
        checkTab(0, "topspot", "t_", TopDescription.class);
    }

    @Test
    public void restaurantsTabListsAndOpensRestroDescription() throws Exception {
        checkTab(1, "restaurant", "r_", RestroDescription.class);
    }

    @Test
    public void religiousTabListsAndOpensRelegiousDescription() throws Exception {
        checkTab(2, "religious", "rl_", RelegiousDescription.class);
    }

    @Test
    public void shoppingTabListsAndOpensPlaceDescription() throws Exception {
        checkTab(3, "shopping", "s_", PlaceDescription.class);
    }

    /** The tab shows every place's name and head text; a tap on the second row opens its screen. */
    private void checkTab(int position, String category, String prefix, Class<?> screen)
            throws Exception {
        // For example, position 3 reads the shopping array and the keys s_name, s_head and s_id,
        // the same names that Shopping's fields carry.
        JsonArray places = new Gson().fromJson(Files.readString(PLACES), JsonObject.class)
                .getAsJsonArray(category);
        pager.setCurrentItem(position);
        RecyclerView list = LaunchApp.shownList(activity);
        // RecyclerView keeps children only for rows that are laid out, so this equality needs
        // every record of the category to fit on the screen at once.
        LaunchApp.waitFor(() -> list.getChildCount() == places.size());
        for (int i = 0; i < places.size(); i++) {
            JsonObject place = places.get(i).getAsJsonObject();
            assertEquals(place.get(prefix + "name").getAsString(),
                    text(list.getChildAt(i), R.id.place_name));
            assertEquals(place.get(prefix + "head").getAsString(),
                    text(list.getChildAt(i), R.id.place_summary));
        }

        // Needs at least two records in the category; the click is performed on the row's card
        // view, not on the row itself.
        list.getChildAt(1).findViewById(R.id.card).performClick();
        // Robolectric records started intents instead of launching them, so the test reads the
        // intent and its NAME_KEY extra directly.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(places.get(1).getAsJsonObject().get(prefix + "id").getAsString(),
                started.getStringExtra("NAME_KEY"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
