/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each constructor
 * stores a fixed kind code from 0 to 29, with no code shared by two constructors, plus two untyped
 * references: target and payload. onClick switches on kind, casts target and payload back to the
 * types that constructor took, and runs that screen's action. Actions include forwarding to a
 * listener, logging an analytics event and then navigating, or choosing a destination from the
 * data. All three fields are set once in a constructor and never change, so each instance always
 * performs the same action on every click.
 */
package app.ui.dispatch

import app.common.ReflectionUtils
import analytics.AnalyticsTracker
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.cart.ProductCardEntity
import app.category.view.CategoryViewHolder
import checkoutpayment.PaymentRadioView
import app.shoppingcart.checkout2.DesignatePaymentPromotionItemWrapper
import app.cms.ActivityBItem
import app.cms.holder.CmsBlockViewHolder
import app.cms.holder.CmsModuleViewHolder
import app.cms.holder.PromotionViewHolder
import app.cms.page.CmsPageAdapter
import com.linecorp.linesdk.widget.LoginButton
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsQuickEntryItem
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.promotion.discount.PromotionDiscountItem
import com.torlanix.event.SalePageHeadClickEvent
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.ui.product.CouponCollectType
import com.torlanix.module.coupon.ui.product.CouponProductFragment
import com.torlanix.module.login.ui.LineLoginButton
import app.config2.AppConfig
import navigationactions.ContentFragmentNavigationAction
import app.login5.CountryViewHolder
import app.login.phone.CountrySelectedListener
import coupon.card.CouponCanExchangeView
import coupon.card.CouponClickListener2
import coupon.card.CouponCollectedView
import coupon.card.CouponPointExchangeView
import coupon.card.CouponPointInvalidView
import coupon.card.CouponTicketInvalidView
import coupon.card.GiftTicketCardView
import app.category2.CategoryItemNode as CouponCategoryItem
import coupon.ui.CouponCategoryViewHolder
import coupon.ui.CouponCouponViewHolder
import app.coupon.view2.CouponCardView
import app.coupon.view2.GiftTicketView
import app.route.args.CouponRouteFactory
import de.greenrobot.event.EventBus
import app.cache.gh.NavigationHelper
import app.infomodule2.InfoModuleDetailViewHolder2
import java.util.Objects
import app.login3.LoginViewImpl
import app.lifecycle.ModuleHolder
import app.navbar.SearchBarView
import navigation.NavigationRouter
import app.router2.ActivityNavigator
import app.promotion.discount.PromotionDiscountViewHolder
import app.cms.quickentry.QuickEntryGridLayout
import app.resources8.StringResourceIds
import app.renvetro.CouponViewHolder
import app.tagcategory.TagCategoryViewHolder
import app.route2.DeepLinkRouter

/**
 * Shared click listener; [kind] selects which handler runs and how [target] and [payload] are used.
 */
class ClickDispatcher : View.OnClickListener {
    /**
     * Each value from 0 to 29 is set by exactly one constructor. Branches 0 to 28 are matched
     * explicitly, and 29 falls to the else branch. A new constructor with a new code and no
     * matching branch would therefore reach else and fail its cast to
     * DesignatePaymentPromotionItemWrapper.
     */
    val kind: Int
    /**
     * The second stored reference; whether it holds the listener or the data depends on the
     * constructor, so onClick reads it by kind and never by position. It is null only for kind 27
     * when no extra listener was given.
     */
    val payload: Any?
    val target: Any?

    constructor(onProductClick: Function1<*, *>?, product: CmsProduct) {
        // The callback may be null; branch 7 then does nothing when clicked.
        this.kind = 7
        this.target = onProductClick
        this.payload = product
    }

    internal constructor(holder: TagCategoryViewHolder, item: ProductCardEntity) {
        this.kind = 3
        this.target = holder
        this.payload = item
    }

    constructor(holder: CountryViewHolder, listener: CountrySelectedListener) {
        this.kind = 26
        this.target = holder
        this.payload = listener
    }

    /**
     * The argument order is reversed on storage: the dialog becomes target and the listener
     * becomes payload, which is how branch 1 reads them back.
     */
    constructor(listener: View.OnClickListener, dialog: AlertDialog) {
        this.kind = 1
        this.target = dialog
        this.payload = listener
    }

    constructor(layout: QuickEntryGridLayout, item: CmsQuickEntryItem) {
        this.kind = 8
        this.target = layout
        this.payload = item
    }

    /**
     * The button is stored as target so branch 0 can call its login handler before the listener.
     */
    constructor(button: LoginButton, listener: View.OnClickListener) {
        this.kind = 0
        this.target = button
        this.payload = listener
    }

    constructor(view: SearchBarView, action: NavigationAction) {
        this.kind = 9
        this.target = view
        this.payload = action
    }

    /**
     * Here the data item is target and the view holder is payload, the reverse of most
     * holder-based constructors.
     */
    constructor(item: PromotionDiscountItem, holder: PromotionDiscountViewHolder) {
        this.kind = 10
        this.target = item
        this.payload = holder
    }

    internal constructor(holder: CmsBlockViewHolder, banner: CmsBannerMaterial) {
        this.kind = 4
        this.target = holder
        this.payload = banner
    }

    /**
     * The view is kept so branch 2 can reach a Context for the analytics strings; the holder
     * supplies the clicked item.
     */
    constructor(view: View, holder: CategoryViewHolder.ImageViewHolder) {
        this.kind = 2
        this.target = view
        this.payload = holder
    }

    constructor(holder: PromotionViewHolder, item: ActivityBItem) {
        this.kind = 5
        this.target = holder
        this.payload = item
    }

    constructor(holder: CmsModuleViewHolder, boardItem: CmsIxroRixItem) {
        this.kind = 6
        this.target = holder
        this.payload = boardItem
    }

    /**
     * The payload is a plain String, which branch 24 passes on unchanged as the video id.
     */
    internal constructor(holder: InfoModuleDetailViewHolder2, videoId: String) {
        this.kind = 24
        this.target = holder
        this.payload = videoId
    }

    /**
     * The listener is optional; branch 27 always runs the button's own click listener and runs
     * this one only when non-null.
     */
    constructor(button: LineLoginButton, listener: View.OnClickListener?) {
        this.kind = 27
        this.target = button
        this.payload = listener
    }

    constructor(data: LayoutTemplateData, loginView: LoginViewImpl) {
        this.kind = 25
        this.target = data
        this.payload = loginView
    }

    constructor(listener: CouponClickListener2, cardView: CouponCardView) {
        this.kind = 12
        this.target = listener
        this.payload = cardView
    }

    constructor(listener: CouponClickListener2, ticketView: GiftTicketView) {
        this.kind = 13
        this.target = listener
        this.payload = ticketView
    }

    constructor(listener: CouponClickListener2, coupon: CouponData) {
        this.kind = 11
        this.target = listener
        this.payload = coupon
    }

    constructor(fragment: CouponProductFragment, coupon: CouponData) {
        this.kind = 14
        this.target = fragment
        this.payload = coupon
    }

    /**
     * The callback receives a Long: either the wrapper's id or 0 when the item is already
     * selected; see the else branch.
     */
    constructor(item: DesignatePaymentPromotionItemWrapper, onItemClick: Function1<*, *>) {
        this.kind = 29
        this.target = item
        this.payload = onItemClick
    }

    constructor(listener: CouponClickListener2, cardView: GiftTicketCardView) {
        this.kind = 18
        this.target = listener
        this.payload = cardView
    }

    constructor(view: CouponCanExchangeView, listener: CouponClickListener2) {
        this.kind = 19
        this.target = view
        this.payload = listener
    }

    constructor(view: CouponCollectedView, coupon: CouponData) {
        this.kind = 20
        this.target = view
        this.payload = coupon
    }

    constructor(view: CouponTicketInvalidView, listener: CouponClickListener2) {
        this.kind = 21
        this.target = view
        this.payload = listener
    }

    constructor(view: CouponPointExchangeView, listener: CouponClickListener2) {
        this.kind = 22
        this.target = view
        this.payload = listener
    }

    constructor(view: CouponPointInvalidView, listener: CouponClickListener2) {
        this.kind = 23
        this.target = view
        this.payload = listener
    }

    constructor(holder: CouponCouponViewHolder, coupon: CouponData) {
        this.kind = 16
        this.target = holder
        this.payload = coupon
    }

    constructor(holder: CouponCategoryViewHolder, item: CouponCategoryItem) {
        this.kind = 15
        this.target = holder
        this.payload = item
    }

    /**
     * The type String is handed unchanged to the view's pay-later listener in branch 28.
     */
    internal constructor(view: PaymentRadioView, type: String) {
        this.kind = 28
        this.target = view
        this.payload = type
    }

    constructor(holder: CouponViewHolder.StoreCouponViewHolder, item: PhpCouponItem) {
        this.kind = 17
        this.target = holder
        this.payload = item
    }

    /**
     * Only branches 0, 1 and 27 pass the clicked view on; every other branch ignores v and works
     * from the stored target and payload.
     */
    override fun onClick(v: View) {
        when (this.kind) {
            // Branch 0 runs the button's login click, then the wrapped listener.
            0 -> {
                (this.target as LoginButton).onLoginClick(v)
                (this.payload as View.OnClickListener).onClick(v)
            }
            // The listener runs before dismiss(), so it still sees the dialog showing; the dialog
            // closes even if the listener itself does nothing.
            1 -> {
                val listener = this.payload as View.OnClickListener
                val dialog = this.target as AlertDialog
                listener.onClick(v)
                dialog.dismiss()
            }
            // Analytics is logged first, then the item's data is posted on the default EventBus.
            // holder.item must be set by click time, because the !! on the post throws otherwise,
            // and it would do so after the analytics call has already run.
            2 -> {
                val itemView = this.target as View
                val holder = this.payload as CategoryViewHolder.ImageViewHolder
                val contentType = itemView.context.getString(StringResourceIds.fa_category_banner)
                val title = holder.item?.data?.title
                val category = itemView.context.getString(StringResourceIds.fa_sale_page_category)
                val categoryId = holder.item?.categoryId.toString()
                val link = holder.item?.data?.link
                AnalyticsTracker.getInstance().logSelectContent(contentType, null, title, category, categoryId, link)
                val eventBus = EventBus.getDefault()
                eventBus.post(SalePageHeadClickEvent(holder.item!!.data))
            }
            // adapterPosition is read at click time, so it reflects the holder's current position
            // rather than the one it had at bind time. With no salePageListener, nothing happens.
            3 -> {
                val holder = this.target as TagCategoryViewHolder
                val node = this.payload as ProductCardEntity
                holder.salePageListener?.onItemAction(node.salePageId, node.title, holder.adapterPosition)
            }
            // The holder's listener is assumed to be a BannerClickListener; any other type throws
            // ClassCastException here.
            4 -> {
                val holder = this.target as CmsBlockViewHolder
                val banner = this.payload as CmsBannerMaterial
                (holder.listener as CmsPageAdapter.BannerClickListener).onBannerClick(banner)
            }
            // From the item, only its title is used, and only for analytics; a null title is
            // logged as an empty string. The navigation always opens the general promotion list in
            // the adapter's context.
            5 -> {
                val holder = this.target as PromotionViewHolder
                val data = this.payload as ActivityBItem
                val handler = holder.promotionClickListener as CmsPageAdapter.ActivityClickHandler
                AnalyticsTracker.getInstance().logSelectContent(
                    handler.adapter.context.getString(StringResourceIds.fa_cms_activity002),
                    null,
                    Objects.toString(data.title.title, ""),
                    handler.adapter.pageName,
                    null,
                    null
                )
                ActivityNavigator.createPromotionList().open(handler.adapter.context)
            }
            // The logged item name joins the board-list label, an underscore and workId; for
            // workId "42" that gives the label followed by "_42". The same workId, together with
            // primaryId, builds the navigation action that is then launched.
            6 -> {
                val holder = this.target as CmsModuleViewHolder
                val boardItem = this.payload as CmsIxroRixItem
                val handler = holder.listener as CmsPageAdapter.IxroRixClickHandler
                AnalyticsTracker.getInstance().logSelectContent(
                    handler.adapter.context.getString(StringResourceIds.fa_cms_board_a),
                    boardItem.workId,
                    handler.adapter.context.getString(StringResourceIds.staff_board_list_title) + "_" + boardItem.workId,
                    handler.adapter.pageName,
                    null,
                    null
                )
                // The cast below assumes jalriRel always returns a
                // ContentFragmentNavigationAction.
                val action = NavigationHelper.createJalriRel(boardItem.workId, boardItem.primaryId)
                // The adapter's context serves for both the analytics strings and launching, so
                // both refer to the same page.
                val context = handler.adapter.context
                (action as ContentFragmentNavigationAction).launch(context)
            }
            // With a null callback this branch is a no-op; otherwise the product is passed to it
            // as is.
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val onProductClick = this.target as Function1<CmsProduct, *>?
                val product = this.payload as CmsProduct
                onProductClick?.invoke(product)
            }
            // The link is resolved once and that one value is both logged and opened, so the
            // analytics record always matches the destination.
            8 -> {
                val layout = this.target as QuickEntryGridLayout
                val item = this.payload as CmsQuickEntryItem
                // listener is lateinit and throws when it was never set
                val handler = layout.clickListener as CmsPageAdapter.QuickEntryClickHandler
                // The item's raw linkUrl goes through the adapter's resolver before use; the
                // resolved form is what later steps see.
                val link = CmsPageAdapter.resolveLink(handler.adapter, item.linkUrl)
                AnalyticsTracker.getInstance().logSelectContent(
                    handler.adapter.context.getString(StringResourceIds.fa_cms_quick_entry_a),
                    item.itemKey,
                    item.title,
                    handler.adapter.pageName,
                    null,
                    link
                )
                CmsPageAdapter.openLink(handler.adapter, link)
            }
            // The bar's own context is used for routing, and no extra argument is given (null)
            // with the action.
            9 -> {
                val bar = this.target as SearchBarView
                val action = this.payload as NavigationAction
                val context = bar.context
                NavigationRouter(context).navigate(action, null)
            }
            // The destination is chosen by two flags. A promotion-engine item that is store-only
            // opens the V3 detail page, and one that is not store-only opens the engine page. A
            // non-engine item opens the classic promotion page. Every path passes false as its
            // last flag.
            10 -> {
                val item = this.target as PromotionDiscountItem
                val holder = this.payload as PromotionDiscountViewHolder
                if (item.isPromotionEngine()) {
                    if (item.isStoreOnlyPromotion()) {
                        ActivityNavigator.openPromotionV3DetailInfoPage(holder.itemView.context, item.getPromotionId(), null, false)
                    } else {
                        ActivityNavigator.openPromotionEngine(holder.itemView.context, item.getPromotionId(), false)
                    }
                } else {
                    ActivityNavigator.openPromotion(holder.itemView.context, item.getPromotionId(), false)
                }
            }
            // The coupon stored at construction is forwarded directly, with no lookup on the view.
            11 -> {
                (this.target as CouponClickListener2).onCouponClick(this.payload as CouponData)
            }
            // The coupon is read from the card view at click time, so a card rebound to another
            // coupon reports the new one.
            12 -> {
                (this.target as CouponClickListener2).onCouponClick((this.payload as CouponCardView).mCoupon)
            }
            13 -> {
                // coupon is lateinit and throws when it was never set
                (this.target as CouponClickListener2).onCouponClick((this.payload as GiftTicketView).coupon)
            }
            // When hasActiveSession() is false and the button is in COLLECT state, only the login
            // dialog is shown, or nothing if there is none. In every other case, including no
            // session with another button state, the presenter collects the coupon.
            14 -> {
                val fragment = this.target as CouponProductFragment
                val coupon = this.payload as CouponData
                if (!ReflectionUtils.hasActiveSession() && fragment.buttonState == CouponCollectType.COLLECT) {
                    fragment.loginDialog?.show()
                } else {
                    fragment.presenter.collectCoupon(coupon)
                }
            }
            // A holder with no listener ignores the click; the item given at construction is
            // passed as is.
            15 -> {
                val couponCategoryViewHolder = this.target as CouponCategoryViewHolder
                val item = this.payload as CouponCategoryItem
                couponCategoryViewHolder.listener?.onCategoryClick(item)
            }
            16 -> {
                val couponCouponViewHolder = this.target as CouponCouponViewHolder
                val coupon = this.payload as CouponData
                couponCouponViewHolder.listener?.onCouponClick(coupon)
            }
            // The store coupon item goes to the holder's clickListener, if set, with no change.
            17 -> {
                val storeCouponViewHolder = this.target as CouponViewHolder.StoreCouponViewHolder
                val item = this.payload as PhpCouponItem
                storeCouponViewHolder.clickListener?.onCouponClick(item)
            }
            // Like branch 12, the coupon is read from the card view when clicked rather than
            // captured earlier.
            18 -> {
                (this.target as CouponClickListener2).onCouponClick((this.payload as GiftTicketCardView).coupon)
            }
            // Branches 19, 21, 22 and 23 share one shape: the view is target, the listener is
            // payload, and the view's current coupon is passed to the listener.
            19 -> {
                val view = this.target as CouponCanExchangeView
                (this.payload as CouponClickListener2).onCouponClick(view.coupon)
            }
            // No listener is involved here: the coupon's id and collect count build a detail
            // route, tagged with the fixed origin argument "arg_from_other", which is then opened
            // from the view's context.
            20 -> {
                val view = this.target as CouponCollectedView
                val coupon = this.payload as CouponData
                CouponRouteFactory.routeCouponDetail(coupon.cyteroId, coupon.collectCount, "arg_from_other").navigate(view.context, null)
            }
            21 -> {
                val view = this.target as CouponTicketInvalidView
                (this.payload as CouponClickListener2).onCouponClick(view.coupon)
            }
            22 -> {
                val view = this.target as CouponPointExchangeView
                (this.payload as CouponClickListener2).onCouponClick(view.coupon)
            }
            23 -> {
                val view = this.target as CouponPointInvalidView
                (this.payload as CouponClickListener2).onCouponClick(view.coupon)
            }
            // The stored id is passed to the helper with the holder's context; no check on the id
            // happens here.
            24 -> {
                val holder = this.target as InfoModuleDetailViewHolder2
                val videoId = this.payload as String
                NavigationHelper.openYoutubeVideo(holder.itemView.context, videoId)
            }
            // Nothing happens if no module is registered or if it yields no route for this
            // template. Otherwise the module, which must be a DeepLinkRouter, builds the route
            // from the template and the configured shopId. The route is launched from the login
            // view's host activity.
            25 -> {
                val data = this.target as LayoutTemplateData
                val loginView = this.payload as LoginViewImpl
                val module = ModuleHolder.module
                if (module != null) {
                    val shopId = AppConfig.instance.shopId
                    val handler = (module as DeepLinkRouter).toRouteFromTemplate(data, shopId)
                    handler?.launch(loginView.hostActivity)
                }
            }
            // The country is read when clicked, not when constructed; if the holder has none, the
            // listener is not called.
            26 -> {
                val countryViewHolder = this.target as CountryViewHolder
                val countrySelectedListener = this.payload as CountrySelectedListener
                val country = countryViewHolder.country
                if (country != null) {
                    countrySelectedListener.onCountrySelected(country)
                }
            }
            // The button's own listener always runs first; the optional extra listener follows
            // with the same view.
            27 -> {
                val button = this.target as LineLoginButton
                val listener = this.payload as View.OnClickListener?
                button.clickListener.onClick(v)
                listener?.onClick(v)
            }
            // With no checkRadioListener set on the view, the selection is dropped.
            28 -> {
                val paymentRadioView = this.target as PaymentRadioView
                val type = this.payload as String
                paymentRadioView.checkRadioListener?.onPayLaterTypeSelected(type)
            }
            else -> {
                val designatePaymentPromotionItemWrapper = this.target as DesignatePaymentPromotionItemWrapper
                @Suppress("UNCHECKED_CAST")
                val onItemClick = this.payload as Function1<Long, *>
                if (designatePaymentPromotionItemWrapper.isSelected) {
                    onItemClick.invoke(0L)
                } else {
                    onItemClick.invoke(designatePaymentPromotionItemWrapper.id)
                }
            }
        }
    }
}
