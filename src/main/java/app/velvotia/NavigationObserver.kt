/*
 * Routes LiveData values observed by the navigation page fragment to the matching fragment update,
 * with the observer's type choosing how the untyped value is cast and used. The branches cover the
 * sidebar refresh and list, the progress bar, referee flags and referee routing, the login launch,
 * sharing a generated link, and clearing or restoring the sidebar's expanded state from
 * SidebarCache. The branches that receive an EventWrapper act only when getContentIfNotHandled
 * returns non-null content.
 */
package app.velvotia

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.cache.gh.DialogHelper
import app.config2.AppConfig
import app.login.password.MultiDialogClickListener
import navcenter.ShopMainNavigationCenter
import app.resources.StringIds
import app.resources8.StringResourceIds
import app.route.args.CouponRouteFactory
import app.sidebar.SidebarCache
import app.util2.MemoryUtils
import com.torlanix.base.router.args.VelvoTiaListFragmentArgs
import com.torlanix.data.model.referee.IsHasRefereeInfo
import com.torlanix.navigationpage.NavigationPageFragment
import com.torlanix.sidebar.newsidebar.SidebarAdapter
import app.event.EventWrapper
import app.router2.ActivityNavigator
import router2.routeToContentFull
import share.FilterEvent
import sidebar.SideBarItem

// Each type value handles a different observed value of the fragment
class NavigationObserver(val fragment: NavigationPageFragment, val type: Int) : Observer<Any?> {

    /**
     * A value of the wrong class for this type, or a null value, makes the cast throw.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // The value is ignored; any change asks again for the sidebar using the fragment's
                // current type and mode.
                fragment.viewModel.refreshSidebar(fragment.sidebarType, fragment.sidebarMode)
            }
            1 -> {
                if (t as Boolean) { fragment.progressBar.visibility = View.VISIBLE } else { fragment.hideProgressBar() }
            }
            2 -> {
                // Branch 3 reads this flag later and passes it into the list fragment's arguments.
                fragment.refereeListFlag = t as Boolean
            }
            3 -> {
                val requireRefereeInfo = t as IsHasRefereeInfo
                // Without a referee this routes to the list fragment as full content; with one, it
                // shows an alert about the existing binding instead.
                if (!requireRefereeInfo.data.isHasRefereeMan) {
                    CouponRouteFactory.instance.routeToContentFull(
                        "com.torlanix.base.router.args.VelvoTiaListFragment",
                        VelvoTiaListFragmentArgs(fragment.refereeListFlag).toBundle()
                    ).navigate(fragment.requireContext(), null)
                } else {
                    val result = requireRefereeInfo.data
                    val locationName = result.locationName
                    // When locationName is null, no dialog is shown and this value has no effect.
                    if (locationName != null) {
                        val dialogTitle = fragment.getString(StringResourceIds.referee)
                        // Both templates receive locationName and then name;
                        // isRefereeManBindFromGuid only chooses which template is used.
                        val dialogMessage =
                            if (result.isRefereeManBindFromGuid) String.format(fragment.getString(StringResourceIds.setting_referee_msg4), locationName, result.name)
                            else String.format(fragment.getString(StringResourceIds.setting_referee_msg2), locationName, result.name)
                        DialogHelper.showAlertDialog(
                            fragment.context,
                            dialogTitle,
                            dialogMessage,
                            null,
                            MultiDialogClickListener.NAVIGATION,
                            null,
                            null,
                            null
                        )
                    }
                }
            }
            4 -> {
                // The nullable cast lets null content skip the block.
                val isObserverHandled = (t as EventWrapper<*>).getContentIfNotHandled() as Boolean?
                isObserverHandled?.let {
                    // When retail store is enabled, the dropdown first selects the current shop
                    // type, and then every row is rebound.
                    if (AppConfig.instance.isRetailStoreEnabled) {
                        fragment.binding.serviceDropDownView.selectService(ShopMainNavigationCenter.getType())
                    }
                    fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount)
                }
            }
            5 -> {
                val isObserverHandled = (t as EventWrapper<*>).getContentIfNotHandled() as Boolean?
                isObserverHandled?.let {
                    val intentRoute = ActivityNavigator.createRoute(null, null)
                    val activity = fragment.activity
                    // On low memory the intent is instead started directly after a toast, and the
                    // result request below is skipped.
                    if (MemoryUtils.isLowMemory()) {
                        val intent = intentRoute.createIntent(activity)
                        // activity!! throws if the fragment has no activity at this point.
                        Toast.makeText(activity, activity!!.getString(StringIds.low_memory), Toast.LENGTH_SHORT).show()
                        activity.startActivity(intent)
                        return@let
                    }
                    // The request code identifies this result in the fragment's onActivityResult.
                    fragment.startActivityForResult(intentRoute.intent, NavigationPageFragment.LOGIN_REQUEST_CODE)
                }
            }
            6 -> {
                val context = fragment.context
                try {
                    // The progress bar shown by ShareHomeLinkCoroutine is hidden first, and hidden
                    // again by the catch if anything below throws.
                    fragment.hideProgressBar()
                    // context!! and the String cast below can throw; either case ends in the
                    // catch.
                    val shareTitle = context!!.run { getString(StringResourceIds.share_app_desc, getString(StringResourceIds.app_name)) }
                    val shareUrl = t as String
                    val event = FilterEvent.Builder().apply {
                        title = shareTitle
                        link = shareUrl
                    }.build()
                    event.share(fragment.context)
                } catch (e: Exception) {
                    fragment.hideProgressBar()
                }
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val sideBarLive = t as List<SideBarItem>
                // The whole list is replaced and every row is redrawn, with no diff.
                fragment.adapter.items = sideBarLive
                fragment.adapter.notifyDataSetChanged()
            }
            8 -> {
                val isHandled = (t as EventWrapper<*>).getContentIfNotHandled() as Boolean?
                isHandled?.let {
                    // -1 clears the selection held on the SidebarAdapter class itself, so it is
                    // shared rather than per adapter.
                    SidebarAdapter.lastSelectedPosition = -1
                    fragment.adapter.expandedPositions = ArrayList()
                }
            }
            9 -> {
                val isHandled = (t as EventWrapper<*>).getContentIfNotHandled() as Boolean?
                isHandled?.let {
                    // Restores the saved expanded positions, then the selected position, and
                    // finally the scroll position.
                    fragment.adapter.expandedPositions = SidebarCache.ids
                    SidebarAdapter.lastSelectedPosition = SidebarCache.lastLoadedId
                    fragment.adapter.notifyDataSetChanged()
                    for (i in fragment.adapter.expandedPositions) {
                        // Cached positions beyond the current list are skipped; for example, with
                        // 5 items a cached 7 is ignored.
                        if (i < fragment.adapter.itemCount) {
                            val item = fragment.adapter.items[i]
                            // Children are requested again for each expanded row; a null item or
                            // null nextList expands with an empty list.
                            fragment.viewModel.expandChildren(
                                i,
                                item?.nextList?.toList() ?: emptyList(),
                                fragment.adapter.getItemViewType(i)
                            )
                        }
                    }
                    // The first argument is the adapter position and the second is the pixel
                    // offset from the list's top.
                    fragment.linearLayoutManager.scrollToPositionWithOffset(SidebarCache.lastOffset, SidebarCache.count)
                }
            }
            else -> {
                // Any type not matched above stores this flag in notifySettingsStore.
                val newRefereeLogin = t as Boolean
                fragment.notifySettingsStore.setNewRefereeLogin(newRefereeLogin)
            }
        }
    }
}
