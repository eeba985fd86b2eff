/*
 * Packs nine different click behaviours into one View.OnClickListener. Each public constructor
 * fixes a type tag and fills the three untyped slots target, data and extra, and onClick switches
 * on that tag and casts the slots back. The casts hold because the primary constructor is private,
 * so each tag always arrives with the slot types its constructor took. Values such as a holder's
 * position, a Ref's element or a list entry are read when the view is tapped, not when the
 * listener is built.
 */
package app.cms.holder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.ui.cart.ProductCardEntity
import analytics.AnalyticsTracker
import app.cache.gh.NavigationHelper
import app.cache.gh.NotifyMessageParser
import app.cache.mb.ShoppingCartAdapter
import app.cms.SearchItem
import app.cms.page.CmsPageAdapter
import app.ui.openUrl
import app.lifecycle.ModuleHolder
import app.router2.ActivityNavigator
import app.resources8.StringResourceIds
import evnenex.SalePageViewHolder
import shoppingcart.preview.ShoppingCartPreviewWrapper
import app.shoppingcart.promotion.PromotionActivityView
import com.torlanix.cms.views.CmsTopMsgView
import com.torlanix.data.model.cms.model.TopMessageData
import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList
import com.torlanix.invitecode.InviteCodeFragment
import com.torlanix.module.shoppingcart.ui.preview.ShoppingCartPreviewFragment
import com.torlanix.sidebar.events.SideBarViewItemClickEvnet
import com.torlanix.sidebar.newsidebar.SidebarAdapter.SidebarCrmItemViewHolder
import com.torlanix.sidebar.newsidebar.SidebarAdapter.SidebarItemViewHolder
import com.torlanix.sidebar.newsidebar.SidebarAdapter.SidebarNavigationListener
import com.torlanix.sidebar.newsidebar.SidebarAdapter.SidebarSubItemViewHolder
import de.greenrobot.event.EventBus
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

class ClickAction private constructor(
    private val type: Int,
    private val target: Any?,
    private val data: Any?,
    private val extra: Any?
) : View.OnClickListener {

    /**
     * The search string travels in a Kotlin Ref.ObjectRef, so whoever shares that Ref can change
     * it after this listener is set. onClick reads its element at tap time.
     */
    constructor(target: CmsModuleViewHolder, data: SearchItem, extra: Ref.ObjectRef<String>) : this(
        TYPE_SEARCH_ITEM,
        target,
        data,
        extra
    )

    /**
     * These private tags select the branch in onClick. Only the constructors below assign them, so
     * the stored type is always one of 0 to 8.
     */
    companion object {
        private const val TYPE_SEARCH_ITEM = 0
        private const val TYPE_TOP_MSG_VIEW = 1
        private const val TYPE_INVITE_CODE_FRAGMENT = 2
        private const val TYPE_SHOPPING_CART_PREVIEW_FRAGMENT = 3
        private const val TYPE_PROMOTION_ACTIVITY_VIEW = 4
        private const val TYPE_SALEPAGE_DATA_MANAGER = 5
        private const val TYPE_SIDEBAR_CRM_ITEM_VIEW_HOLDER = 6
        private const val TYPE_SIDEBAR_SUB_ITEM_VIEW_HOLDER = 7
        private const val TYPE_SIDEBAR_ITEM_VIEW_HOLDER = 8
    }

    constructor(target: CmsTopMsgView, url: String?, message: TopMessageData)
            : this(TYPE_TOP_MSG_VIEW, target, url, message)

    constructor(view: View, code: String?, fragment: InviteCodeFragment)
            : this(TYPE_INVITE_CODE_FRAGMENT, view, code, fragment)

    constructor(fragment: ShoppingCartPreviewFragment, context: Context, wrapper: ShoppingCartPreviewWrapper)
            : this(TYPE_SHOPPING_CART_PREVIEW_FRAGMENT, fragment, context, wrapper)

    constructor(
        promotionView: PromotionActivityView,
        promotionList: SalePagePromotionList,
        actionListener: ShoppingCartAdapter.ActionListener
    ) : this(TYPE_PROMOTION_ACTIVITY_VIEW, promotionView, promotionList, actionListener)

    constructor(
        onItemClick: Function3<Any?, Any?, Int, Unit>?,
        entity: ProductCardEntity,
        holder: SalePageViewHolder
    ) : this(TYPE_SALEPAGE_DATA_MANAGER, onItemClick, entity, holder)

    constructor(holder: SidebarCrmItemViewHolder, listener: SidebarNavigationListener, view: View)
            : this(TYPE_SIDEBAR_CRM_ITEM_VIEW_HOLDER, holder, listener, view)

    constructor(holder: SidebarSubItemViewHolder, listener: SidebarNavigationListener, view: View)
            : this(TYPE_SIDEBAR_SUB_ITEM_VIEW_HOLDER, holder, listener, view)

    constructor(holder: SidebarItemViewHolder, listener: SidebarNavigationListener, view: View)
            : this(TYPE_SIDEBAR_ITEM_VIEW_HOLDER, holder, listener, view)

    override fun onClick(v: View) {
        when (type) {
            TYPE_SEARCH_ITEM -> {
                with(target as CmsModuleViewHolder) {
                    with(data as SearchItem) {
                        // Inside the nested with blocks, each name resolves against the innermost
                        // receiver that has it. element is the Ref's current value, cast to a
                        // nullable String, and listener and module come from the SearchItem or the
                        // view holder.
                        with(extra as Ref.ObjectRef<*>) {
                            (listener as CmsPageAdapter.SearchListener).onSearchClick(module.searchItem.shippingType, element as String?)
                        }
                    }
                }
            }

            TYPE_TOP_MSG_VIEW -> {
                val topMsgView = target as CmsTopMsgView
                val url = data as String?
                val message = extra as TopMessageData
                // Tracking and navigation both depend on isValidLink, so an invalid link makes the
                // click do nothing.
                if (topMsgView.isValidLink(url)) {
                    AnalyticsTracker.getInstance().trackClickEvent(
                        topMsgView.context.getString(StringResourceIds.fa_ribbon_bar),
                        null,
                        message.text,
                        topMsgView.context.getString(StringResourceIds.fa_home),
                        null,
                        url
                    )
                    // Navigation tries three routes in order: a route built by the module router,
                    // then a ref path opened in the hosting activity, then a web view. If
                    // ModuleHolder.module is null, nothing opens, although the click was already
                    // tracked.
                    if (!url.isNullOrEmpty()) {
                        val router = ModuleHolder.module
                        if (router != null) {
                            val action = router.toRouteFromUrl(url)
                            // A null action falls through to the ref-path check. Opening a ref
                            // path casts the view's context to FragmentActivity, so the view must
                            // live in one.
                            if (action != null) {
                                action.launch(topMsgView.context)
                            } else if (NotifyMessageParser.isRefPath(url, false)) {
                                (topMsgView.context as FragmentActivity).openUrl(url)
                            } else {
                                NavigationHelper.openWebView(topMsgView.context, url, false)
                            }
                        }
                    }
                }
            }

            TYPE_INVITE_CODE_FRAGMENT -> {
                val view = target as View
                val code = data as String?
                val fragment = (extra as InviteCodeFragment)
                // The code is copied as plain text with a null label. When no ClipboardManager is
                // returned, the ?. call skips the copy, but the fragment's success toast still
                // shows.
                val clipboardManager = ContextCompat.getSystemService(view.context, ClipboardManager::class.java)
                val clipData = ClipData.newPlainText(null, code)
                clipboardManager?.setPrimaryClip(clipData)
                fragment.copySuccessToast.show()
            }

            TYPE_SHOPPING_CART_PREVIEW_FRAGMENT -> {
                val shoppingCartPreviewFragment = (target as ShoppingCartPreviewFragment)
                // The context comes from construction rather than from the clicked view v, and
                // only the wrapper's previewType is passed to the view model.
                val context = data as Context
                val shoppingCardPreviewWrapper = extra as ShoppingCartPreviewWrapper
                shoppingCartPreviewFragment.viewModel.onPreviewTypeSelected(
                    context,
                    shoppingCardPreviewWrapper.previewType
                )
            }

            TYPE_PROMOTION_ACTIVITY_VIEW -> {
                val promotionView = target as PromotionActivityView
                val promotionList = data as SalePagePromotionList
                val actionListener = extra as ShoppingCartAdapter.ActionListener
                // The click only hands the stored list and action listener to bindPromotionType.
                // Nothing from the clicked view is used.
                promotionView.bindPromotionType(promotionList, actionListener)
            }

            TYPE_SALEPAGE_DATA_MANAGER -> {
                // The target slot holds the callback itself and may be null, in which case the
                // click does nothing.
                @Suppress("UNCHECKED_CAST")
                val onItemClick = target as Function3<Any?, Any?, Int, Unit>?
                val entity = data as ProductCardEntity
                val holder = extra as SalePageViewHolder
                // The callback gets the product's salePageId, its title, and the holder's
                // adapterPosition as read at click time.
                onItemClick?.invoke(entity.salePageId, entity.title, holder.adapterPosition)
            }

            TYPE_SIDEBAR_CRM_ITEM_VIEW_HOLDER -> {
                val holder = target as SidebarCrmItemViewHolder
                val listener = data as SidebarNavigationListener
                val view = extra as View
                // The CRM entry is tracked with a fixed label from resources rather than the
                // item's title, and tracking runs before navigation.
                listener.onTrack(
                    view.context.getString(StringResourceIds.fa_side_bar_nav_menu),
                    null,
                    view.context.getString(StringResourceIds.ga_sidebar_label_add_to_line),
                    null
                )
                // holder.itemPosition must be a valid index into holder.items, or the lookup
                // throws. The same entry supplies the navigate name and bundle, and the position
                // itself is passed along.
                listener.onNavigate(
                    holder.items[holder.itemPosition].navigateName,
                    holder.items[holder.itemPosition].bundle,
                    holder.itemPosition
                )
                // Only the CRM branch posts this event. It carries the clicked view v, the
                // position and false, and is sent after navigation has been requested.
                EventBus.getDefault().post(SideBarViewItemClickEvnet(v, holder.itemPosition, false))
            }

            TYPE_SIDEBAR_SUB_ITEM_VIEW_HOLDER -> {
                val holder = target as SidebarSubItemViewHolder
                val listener = data as SidebarNavigationListener
                val view = extra as View
                // Unlike the CRM branch, the label here is the item's own sideBarTitle, and no
                // EventBus event follows.
                listener.onTrack(
                    view.context.getString(StringResourceIds.fa_side_bar_nav_menu),
                    null,
                    holder.items[holder.itemPosition].sideBarTitle,
                    null
                )
                listener.onNavigate(
                    holder.items[holder.itemPosition].navigateName,
                    holder.items[holder.itemPosition].bundle,
                    holder.itemPosition
                )
            }

            else -> {
                // This branch is reached only for TYPE_SIDEBAR_ITEM_VIEW_HOLDER, since no
                // constructor sets any other remaining tag. Its steps match the sub-item branch,
                // but with a SidebarItemViewHolder.
                val holder = target as SidebarItemViewHolder
                val listener = data as SidebarNavigationListener
                val view = extra as View
                listener.onTrack(
                    view.context.getString(StringResourceIds.fa_side_bar_nav_menu),
                    null,
                    holder.items[holder.itemPosition].sideBarTitle,
                    null
                )
                listener.onNavigate(
                    holder.items[holder.itemPosition].navigateName,
                    holder.items[holder.itemPosition].bundle,
                    holder.itemPosition
                )
            }
        }
    }
}
