/*
 * Pager adapter with one page per TabInfo. Each page's fragment is built by reflection from the
 * tab's class name and arguments, and each page title comes from the tab.
 */
package app.shopinfo;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ShopInfoPagerAdapter extends FragmentPagerAdapter {

    public Context context;
    public ArrayList<TabInfo> tabs = new ArrayList<>();

    public ShopInfoPagerAdapter(FragmentActivity context, FragmentManager fm, ArrayList<TabInfo> tabs) {
        super(fm);
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    /**
     * Fragment.instantiate needs a public no-argument constructor on the named class, and it
     * attaches the Bundle as the fragment's arguments.
     */
    @Override
    public Fragment getItem(int position) {
        return Fragment.instantiate(context, this.tabs.get(position).fragmentClass,
                                           this.tabs.get(position).arguments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.tabs.get(position).title;
    }

    /**
     * Returning POSITION_NONE makes ViewPager treat every page as changed when
     * notifyDataSetChanged is called, so all pages are removed and re-added.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
