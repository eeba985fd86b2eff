/*
 * Supplies pages to a FragmentPagerAdapter from one of three layouts that kind selects. Kinds 0
 * and 1 build each fragment through the manager's FragmentFactory. Kind 2 uses parallel lists of
 * class names and titles, which callers fill through contexts and titles. Every override branches
 * on kind, so items must hold the type that kind names or the casts throw ClassCastException.
 */
package app.couponlist

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.fragment.FragmentSpec

open class TabPagerAdapter : FragmentPagerAdapter {

    // For kind 2, context holds the fragment class names and manager holds the Context
    private val context: Any
    private val manager: Any?

    private val items: ArrayList<*>

    // 0: PageEntry pages, 1: FragmentSpec pages, 2: fragment class names with titles
    private val kind: Int

    fun getItems(): ArrayList<*> {
        return items
    }

    /** Kind 2: the tab titles, one per page. */
    @Suppress("UNCHECKED_CAST")
    val titles: ArrayList<CharSequence>
        get() = items as ArrayList<CharSequence>

    /** Kind 2: the fragment class names, one per page, in the order of [titles]. */
    @Suppress("UNCHECKED_CAST")
    val contexts: ArrayList<String>
        get() = context as ArrayList<String>

    /**
     * Only the visible page reaches the resumed state under this behavior, and the pages list is
     * kept by reference.
     */
    constructor(context: FragmentActivity, manager: FragmentManager, pages :ArrayList<*>,kind :Int) : super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        this.kind = kind
        this.context = context
        this.manager = manager
        this.items = pages
    }

    /**
     * Both lists start empty, so getCount returns 0 until contexts and titles are filled in
     * matching order.
     */
    constructor(context: Context?, manager: FragmentManager) : super(manager) {
        kind = 2
        items = ArrayList<Any>()
        this.context = ArrayList<String>()
        this.manager = context
    }

    override fun getItem(position: Int): Fragment {
        // Any kind other than 0 or 1 takes the kind-2 path and casts manager to Context.
        return when(kind){
            0 -> {
                val fragment = (this.manager as FragmentManager).fragmentFactory.instantiate((this.context as FragmentActivity).classLoader, (items[position] as PageEntry).fragmentName)
                // The stored Bundle itself becomes the arguments, so every fragment created for
                // this position shares it.
                fragment.arguments = (getItems()[position] as PageEntry).arguments
                return fragment
            }
            1 -> {
                val fragment = (this.manager as FragmentManager).fragmentFactory.instantiate((this.context as FragmentActivity).classLoader, (items[position] as FragmentSpec).fragmentName)
                fragment.arguments = (getItems()[position] as FragmentSpec).bundle
                return fragment
            }
            else -> Fragment.instantiate(this.manager as Context, (this.context as ArrayList<String>)[position])
        }
    }

    override fun getCount(): Int {
        return when(kind){
            0   -> items.size
            1   -> items.size
            else-> (this.context as ArrayList<String>).size
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when(kind){
            0   -> (items[position] as PageEntry).title
            1   -> (items[position] as FragmentSpec).title
            else-> items[position] as CharSequence?
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        return when(kind){
            // POSITION_NONE makes notifyDataSetChanged recreate every page for kinds 0 and 1,
            // while kind 2 keeps the default, which leaves existing pages in place.
            0    -> POSITION_NONE
            1    -> POSITION_NONE
            else -> super.getItemPosition(`object`)
        }
    }
}
