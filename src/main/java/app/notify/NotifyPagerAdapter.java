/*
 * Pages through a list of NotifyTab entries, creating each page's fragment by class name with that
 * tab's argument Bundle and titling the page with the tab title.
 */
package app.notify;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class NotifyPagerAdapter extends FragmentStatePagerAdapter {

    public final Context context;
    public List<NotifyTab> pages;
    public int pageCount = 0;

    public NotifyPagerAdapter(FragmentActivity context, FragmentManager fm, List<NotifyTab> pages) {
        super(fm);
        this.context = context;
        // The count is fixed here: a null list throws, and later changes to the list's size are
        // not reflected in getCount.
        this.pageCount = pages.size();
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.pages.get(position).title;
    }

    @Override
    public Fragment getItem(int position) {
        return Fragment.instantiate(this.context,
                this.pages.get(position).fragmentClassName,
                this.pages.get(position).arguments);
    }
}
