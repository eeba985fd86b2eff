/*
 * Pager adapter over a list of prebuilt page views. Each page is added to the container when it is
 * instantiated and removed when it is destroyed, and the view itself serves as the page key.
 */
package app.loyaltypoint;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.resources8.AppContext;
import app.resources8.StringResourceIds;

public class LoyaltyPointPagerAdapter extends PagerAdapter {
    /**
     * Callers fill this list; its order sets the page positions and its size sets the page count.
     */
    public ArrayList<View> pageViews;

    public LoyaltyPointPagerAdapter() {
        pageViews = new ArrayList<>();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the page view as its key.
        return view == object;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {

        if (position == 0) {
            return AppContext.getResources().getString(StringResourceIds.member_loyalty_point_recording);
        }
        if (position == 1) {
            return AppContext.getResources().getString(StringResourceIds.member_loyalty_point_valid_point);
        }

        // Positions other than 0 and 1 fall back to the PagerAdapter default title.
        return super.getPageTitle(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pageViews.get(position);
        container.addView(view);
        return view;
    }
}
