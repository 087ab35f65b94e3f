/*
 * The README's start, standing in for the device: Robolectric launches the manifest's launcher
 * activity as Android would, against ApiStub, and this prints what the first screen shows. It is
 * not a test: its name keeps it out of `mvn test`, and the README runs it with -Dtest=LaunchApp.
 */
package tourapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import in.vertice.delhitour.R;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    /** Runs the main looper, as a device does, until done holds; gives up after ten seconds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The list of the tab that the pager shows, once its rows are laid out. */
    public static RecyclerView shownList(FragmentActivity activity) throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        String tag = "android:switcher:" + pager.getId() + ":" + pager.getCurrentItem();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager()
                .findFragmentByTag(tag).getView();
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void launch() throws Exception {
        HttpServer api = ApiStub.start(Paths.get("stubs", "places.json"));
        Context app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(start.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, start).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        PagerAdapter tabs = pager.getAdapter();
        for (int i = 0; i < tabs.getCount(); i++) {
            System.out.println("Tab " + (i + 1) + ": " + tabs.getPageTitle(i));
        }
        RecyclerView list = shownList((FragmentActivity) activity);
        System.out.println("Rows of the tab " + tabs.getPageTitle(pager.getCurrentItem()) + ":");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.place_name)).getText()
                    + " - " + ((TextView) row.findViewById(R.id.place_summary)).getText());
        }
        api.stop(0);
    }
}
