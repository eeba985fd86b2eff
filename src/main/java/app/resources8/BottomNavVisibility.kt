/*
 * Decides per screen whether the bottom navigation bar is shown and which tab it marks as current.
 * updateVisibility checks the activity class, then the fragment in the content area, against a
 * fixed set of pages that hide the bar; it shows the bar otherwise. applyHomeItemState maps the
 * current fragment to a NavigationAction and stores it in a private preferences file, but only
 * when the bar offers that action. It then highlights whatever is stored, so a page outside the
 * four mapped fragments keeps the last saved tab. Every view lookup uses safe calls, so a null
 * activity or a missing bar does nothing.
 */
package app.resources8

import android.app.Activity
import android.content.Context
import android.view.View
import app.lifecycle.ModuleRegistry
import app.ui.findContentFragment
import app.ui.findContentFragmentClassName
import com.torlanix.R
import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.installment.BankListFragment
import com.torlanix.brivanor.BrivanorSettingFragment
import com.torlanix.brivanor.BrivanorStoreMemberBindingFragment
import com.torlanix.brivanor.v2.BrivaNorFragmentV2
import com.torlanix.brivanor.v2.level.MemberLevelDescriptionFragment
import com.torlanix.product.deliverypayment.PayPromotionWebViewFragment
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.px.selectstore.pickupmap.BelsaDexMap
import com.torlanix.search.SearchPageFragment
import com.torlanix.settings.referee.VelvoTiaListFragment
import com.torlanix.settings.referee.RefereeEmployeeListFragment
import com.torlanix.shopapp.ShopMainFragmentV2
import com.torlanix.trace.pager.TraceListTabFragment
import com.torlanix.views.NyBottomNavigationView
import com.torlanix.web.MemberRightFragment
import com.torlanix.web.PrivacyFragment
import com.torlanix.web.PxWebViewActivityPageFragment
import com.torlanix.web.webStrategy.PxWebViewWithControlsFragment

/**
 * Determine whether or not to show the bottom nav based on the current page.
 */
object BottomNavVisibility {

    /**
     * The branches are tried top to bottom and the first match wins, and forceGone overrides every
     * page check. To hide the bar on another page, add a branch above else.
     */
    fun updateVisibility(activity: Activity?, forceGone: Boolean) {
        when {
            forceGone ->
                hide(activity)

            // These checks compare the running activity's class name with names supplied through
            // ModuleRegistry, so those classes need not be imported here.
            activity?.componentName?.className == ModuleRegistry.moduleI().lineMembershipActivityName() -> {
                hide(activity)
            }

            activity?.componentName?.className == ModuleRegistry.moduleI().thirdPartyLoginActivityName() -> {
                hide(activity)
            }

            // 選擇門市
            activity?.componentName?.className ==
                SelectRetailStoreActivity::class.java.name -> {
                hide(activity)
            }

            // From here the check looks at the fragment in the content area; these three compare
            // class names supplied by modules rather than types.
            activity?.findContentFragmentClassName() ==
                ModuleRegistry.moduleI().googleSpotLoginFragmentName() -> {
                hide(activity)
            }

            activity?.findContentFragmentClassName() ==
                ModuleRegistry.moduleI().googleSocialRegisterFragmentName() -> {
                hide(activity)
            }

            activity?.findContentFragmentClassName() ==
                ModuleRegistry.moduleG().memberRegisterFragmentName() -> {
                hide(activity)
            }

            // The remaining checks use is, so a subclass of a listed fragment also hides the bar;
            // each branch looks the content fragment up again.
            activity?.findContentFragment() is MemberLevelDescriptionFragment -> {
                hide(activity)
            }

            activity?.findContentFragment() is MemberRightFragment -> {
                hide(activity)
            }

            // 顯示隱私權-PP
            activity?.findContentFragment() is PrivacyFragment -> {
                hide(activity)
            }

            activity?.findContentFragment() is BankListFragment -> {
                hide(activity)
            }

            activity?.findContentFragment() is VelvoTiaListFragment -> {
                hide(activity)
            }

            activity?.findContentFragment() is RefereeEmployeeListFragment -> {
                hide(activity)
            }

            activity?.findContentFragment() is BrivanorSettingFragment -> {
                hide(activity)
            }

            activity?.findContentFragment() is BrivanorStoreMemberBindingFragment -> {
                hide(activity)
            }

            activity?.findContentFragment() is PxWebViewWithControlsFragment -> {
                hide(activity)
            }

            activity?.findContentFragment() is PxWebViewActivityPageFragment -> {
                hide(activity)
            }

            activity?.findContentFragment() is BelsaDexMap -> {
                hide(activity)
            }

            activity?.findContentFragment() is PayPromotionWebViewFragment -> {
                hide(activity)
            }

            else -> {
                // Reached only when no branch matched; a null activity or a layout without
                // bottom_navigation_view leaves nothing changed.
                activity?.findViewById<NyBottomNavigationView>(R.id.bottom_navigation_view)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Read State and apply it to the bottom nav.
     */
    fun applyHomeItemState(activity: Activity?) {
        val view = activity?.findViewById<NyBottomNavigationView>(R.id.bottom_navigation_view)
        // With no bar or no activity, actions is empty, so nothing is saved below.
        val actions = view?.getIconsAction() ?: listOf()

        if (activity != null) {
            // Only these four fragments map to a tab, and any other page yields null, which leaves
            // the stored tab unchanged. For example, on SearchPageFragment with a bar offering
            // NavToSearchPage and NavToHome, NavToSearchPage is saved and highlighted.
            val action = when (activity.findContentFragment()) {
                is SearchPageFragment -> NavigationAction.NavToSearchPage
                is ShopMainFragmentV2 -> NavigationAction.NavToHome
                is BrivaNorFragmentV2 -> NavigationAction.NavToMember
                is TraceListTabFragment -> NavigationAction.NavToFavorite
                else -> null
            }
            // only remember the page when the bottom nav offers that action
            if (action != null && actions.contains(action)) {
                saveCurrentAction(activity, action.value)
            }
        }

        // view is null whenever activity is null, and a safe call skips evaluating its argument,
        // so getCurrentAction only runs with a non-null activity.
        view?.setCurrentActionByPage(getCurrentAction(activity!!))
    }

    fun hide(activity: Activity?) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        activity?.findViewById<NyBottomNavigationView>(R.id.bottom_navigation_view)?.visibility = View.GONE
    }

    fun saveCurrentAction(context: Context, selectedIcon: String) {
        val editor = context.getSharedPreferences(
            "BOTTOM_NAVIGATION_PREFERENCE",
            Context.MODE_PRIVATE
        ).edit()
        editor.putString("BOTTOM_NAVIGATION_PREFERENCE_SELECTED_ICON", selectedIcon)
        // commit writes synchronously before returning, so the getCurrentAction call right after
        // it sees the new value.
        editor.commit()
    }

    fun getCurrentAction(context: Context): NavigationAction {
        val sharedPref = context.getSharedPreferences(
            "BOTTOM_NAVIGATION_PREFERENCE",
            Context.MODE_PRIVATE
        )

        // When nothing has been saved yet, the value defaults to NavToHome, so the home tab is
        // highlighted on first use.
        val value = sharedPref.getString(
            "BOTTOM_NAVIGATION_PREFERENCE_SELECTED_ICON",
            NavigationAction.NavToHome.value
        )
        return NavigationAction.from(value)
    }
}
