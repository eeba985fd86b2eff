package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of a tab pager, one fragment per tab; each tab's fragment is created from its class with
 * its arguments.
 */
class FragmentTabAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** One tab: the fragment class, its arguments and its title. */
    class TabInfo(val fragmentClass: Class<out Fragment>, val args: Bundle?, val title: CharSequence)

    val tabs = ArrayList<TabInfo>()

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment {
        val tab = tabs[position]
        return tab.fragmentClass.newInstance().apply { arguments = tab.args }
    }

    override fun getPageTitle(position: Int): CharSequence = tabs[position].title
}
