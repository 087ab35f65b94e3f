/*
 * Sets up the launcher screen: inflates activity_main, then gives its ViewPager a
 * SimpleFragmentPagerAdapter built on the support fragment manager, which supplies the fragment of
 * each tab.
 */
package in.vertice.delhitour;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher: the four tabs of SimpleFragmentPagerAdapter in a ViewPager.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new SimpleFragmentPagerAdapter(this, getSupportFragmentManager()));
    }
}
