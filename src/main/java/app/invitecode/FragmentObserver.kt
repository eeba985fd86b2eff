/*
 * Routes LiveData emissions to one of three fragment screens, picked by the type code each
 * secondary constructor fixes. Code 0 toggles enabled styling on the invite code and copy text
 * views, 1 switches a grid's layout mode while keeping scroll position, and 2 selects a service
 * page and reloads its categories. The owner and both targets are stored as Any, and onChanged
 * casts them back by type, so a code must be paired with matching argument types, as the secondary
 * constructors do. The emission is cast too, to Boolean, LayoutMode or ServiceType.
 */
package app.invitecode

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.salepage2.ServiceType
import com.torlanix.invitecode.InviteCodeFragment
import com.torlanix.px.telremex.PxTelreMexFragment
import com.torlanix.px.telremex.PxTelreMexMainFragment
import com.torlanix.px.telremex.PxTelreMexMainViewModel
import com.torlanix.px.telremex.data.ServicePageWrapper

class FragmentObserver(type: Int, owner: Any, firstTarget: Any, secondTarget: Any) :
    Observer<Any?> {

    private val type: Int
    private val owner: Any
    private val firstTarget: Any
    private val secondTarget: Any

    init {
        this.type = type
        this.owner = owner
        this.firstTarget = firstTarget
        this.secondTarget = secondTarget
    }

    constructor(
        inviteCodeFragment: InviteCodeFragment,
        tvInviteCode: TextView,
        tvCopyCode: TextView
    ) : this(0, inviteCodeFragment, tvInviteCode, tvCopyCode)

    constructor(
        inviteCodeFragment: PxTelreMexFragment,
        gridLayoutManager: GridLayoutManager,
        recyclerView: RecyclerView
    ) : this(1, inviteCodeFragment, gridLayoutManager, recyclerView)

    constructor(
        inviteCodeFragment: PxTelreMexMainFragment,
        viewPager: ViewPager2,
        pageWrapperList: List<Any>
    ) : this(2, inviteCodeFragment, viewPager, pageWrapperList)

    override fun onChanged(it: Any?) {
        when (type) {
            0 -> { // InviteCodeFragment
                (owner as InviteCodeFragment).let { fragment ->
                    val tvInviteCode = firstTarget as TextView
                    val tvCopyCode = secondTarget as TextView
                    // The emission must be a non-null Boolean; true styles both views as enabled,
                    // false as disabled.
                    if (it as Boolean) {
                        fragment.applyEnabledStyle(tvInviteCode)
                        fragment.applyEnabledStyle(tvCopyCode)
                    } else {
                        fragment.applyDisabledStyle(tvInviteCode)
                        fragment.applyDisabledStyle(tvCopyCode)
                    }
                }
            }

            1 -> { // PxTelreMexFragment
                (owner as PxTelreMexFragment).let { fragment ->
                    val gridLayoutManager = firstTarget as GridLayoutManager
                    val recyclerView = secondTarget as RecyclerView
                    val layoutMode = it as PxTelreMexMainViewModel.LayoutMode
                    // The first fully visible position is saved before the adapter is reattached
                    // and notified, then scrolled back to, so a layout switch keeps the user's
                    // place; if item 12 was first fully visible, the list reopens at 12.
                    fragment.firstVisiblePosition =
                        gridLayoutManager.findFirstCompletelyVisibleItemPosition()
                    recyclerView.adapter = fragment.adapter
                    // Decoration and adapter get the new mode before notifyDataSetChanged, so the
                    // rebind uses matching spacing and item display.
                    fragment.itemDecoration.layoutMode = layoutMode
                    fragment.adapter.displayMode = layoutMode
                    fragment.adapter.notifyDataSetChanged()
                    recyclerView.scrollToPosition(fragment.firstVisiblePosition)
                }
            }

            2 -> { // PxTelreMexMainFragment
                (owner as PxTelreMexMainFragment).let { fragment ->
                    val viewPager = firstTarget as ViewPager2
                    val pageWrapperList = secondTarget as List<ServicePageWrapper>
                    val serviceType = it as ServiceType
                    fragment.binding.serviceDropDown.selectService(serviceType)
                    // The drop-down is set first so it agrees with the pager; indexOfFirst gives
                    // -1 when no wrapper has this service type.
                    val serviceIndex = pageWrapperList.indexOfFirst { wrapper ->
                        wrapper.type == serviceType
                    }
                    // Passing false switches pages without the smooth scroll animation.
                    viewPager.setCurrentItem(serviceIndex, false)
                    // Categories are fetched on every emission, whatever skipNextLoad holds.
                    fragment.viewModel.fetchCategoryList(
                        fragment.currentCategoryId,
                        serviceType,
                        isRetry = false
                    )
                    // skipNextLoad is one-shot: when set, this emission skips refreshPage and
                    // clears it, so the next emission refreshes.
                    if (fragment.skipNextLoad) {
                        fragment.skipNextLoad = false
                    } else {
                        fragment.refreshPage()
                    }
                }
            }
        }
    }
}
