/*
 * Supplies the four category tabs of a ViewPager: top spots, restaurants, religious places and
 * shopping, each with a new fragment and a title from string resources.
 */
package in.vertice.delhitour;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    private Context mContext;

    public SimpleFragmentPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0, 1 or 2 falls through to the shopping fragment, so position 3
        // and any out-of-range value both give ShoppingFragment.
        if (position == 0) {
            return new TopSpotsFragment();
        } else if (position == 1) {
            return new RestaurantsFragment();
        } else if (position == 2) {
            return new ReligiousFragment();
        } else {
            return new ShoppingFragment();
        }
    }

    @Override
    public int getCount() {
        // This count must match the branches in getItem and getPageTitle, which name three
        // positions plus a final catch-all.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Follows the same position order as getItem, so a tab's title matches its fragment.
        if (position == 0) {
            return mContext.getString(R.string.category_topspots);
        } else if (position == 1) {
            return mContext.getString(R.string.category_restaurants);
        } else if (position == 2) {
            return mContext.getString(R.string.category_religious);
        } else {
            return mContext.getString(R.string.category_shopping);
        }
    }

}
