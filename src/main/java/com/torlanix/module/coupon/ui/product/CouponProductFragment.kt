/*
 * Drives a coupon detail screen that shows a coupon header, an optional category header, an
 * optional coupon-info section and a two-column product grid, all held as rows in one `dataList`
 * that is handed to the adapter. `onCreateView` reads the arguments, builds the presenter and
 * adapter, and wires the `RecyclerView`; `onActivityCreated` then asks the presenter to refresh.
 * The presenter answers through the `CouponProductView` callbacks, which edit `dataList` at fixed
 * slot positions from `CouponProductViewType` and notify the adapter. Scrolling near the end calls
 * `onLoadMore`, which requests the next page using the current product count as the offset. The
 * presenter, adapter and animator are `lateinit`, and every view getter looks up `rootView`, so
 * none of these callbacks may run before `onCreateView` has finished.
 */
package com.torlanix.module.coupon.ui.product

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.AnalyticsTracker
import app.resources8.BottomNavVisibility
import app.category2.CategoryItemNode
import presenters.TreeViewDialog
import categorytree.CategoryTree
import categorytree.CategoryTreeView
import com.torlanix.base.menu.MenuAction
import com.torlanix.base.menu.shareview.ShareActionProvider
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.base.views.dialog.LoadingDialogFragment
import com.torlanix.jalbevik.view.JalbeVik
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.model.CouponData.CouponStatus
import com.torlanix.module.coupon.service.CollectCouponException
import com.torlanix.module.coupon.service.CollectCouponException.CollectCouponErrorType
import com.torlanix.module.coupon.service.CouponStatusHelper
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.R
import app.coupon.di.CouponComponentHolder
import com.torlanix.module.coupon.service.CouponApi
import app.coupon.core.CouponRepository
import app.coupon.product.CategoryItem
import app.coupon.product.CouponItem
import app.coupon.product.CouponItemListener
import app.coupon.product.CouponProductItem
import app.coupon.product.CouponProductPresenter
import app.coupon.product.CouponProductView
import app.coupon.product.CouponSectionItem
import app.coupon.product.CouponShareAction
import app.coupon.product.CouponSpanSizeLookup
import app.coupon.product.ListItem
import app.coupon.product.ProductClickListener
import app.coupon.product.ProductDialogClickListener
import app.util3.TorlanixDateFormatter
import app.dialog2.DialogHelper
import app.ui.dispatch.ClickDispatcher
import app.menu.MenuItemFactory
import app.menu.MenuItemHolder
import app.ui.widget.CyteroDetailCartAction
import app.ui.widget.ShippingFeeCyteroCartAction
import app.route.args.CouponRouteFactory
import app.resources5.DefaultRouteCallback
import app.couponlist.CouponItemDecoration
import app.salepage2.SalePage
import app.favorite2.ScrollLoadMoreListener
import app.common.ReflectionUtils
import theme.ThemeManager

/**
 * Implements the view contract the presenter calls into and the load-more callback of its own
 * scroll listener.
 */
class CouponProductFragment : RetrofitActionBarFragment(), CouponProductView, ScrollLoadMoreListener.LoadMoreCallback {

    /**
     * Inflated in `onCreateView`. Each view getter below calls `findViewById` on it at every
     * access and casts the result. If it is still null, the cast of null to a non-null type
     * throws.
     */
    private var rootView: View? = null
    var coupon: CouponData? = null
    /**
     * Set by `showCouponDetail` from the coupon status, so it reflects the last detail shown.
     */
    var buttonState: CouponCollectType? = null

    lateinit var presenter: CouponProductPresenter
    lateinit var adapter: CouponProductAdapter
    lateinit var couponManager: CouponStatusHelper
    /**
     * Created in `onCreateView` around `actionLoadingView`. It is started by
     * `showFullScreenLoading` and cancelled by `showCouponDetail`, `showCouponUpdated` and
     * `onDestroyView`.
     */
    private lateinit var bottomButtonLoadingAnimator: ObjectAnimator

    private var category: CategoryItemNode? = null
    private var shareMenuItem: MenuItemHolder? = null
    var loginDialog: AlertDialog? = null
    /**
     * Paused by `showCouponInfo` while the list is fully rebound, so that the jump in layout does
     * not trigger `onLoadMore`.
     */
    private val scrollListener: ScrollLoadMoreListener = ScrollLoadMoreListener(this, null)
    var categoryDialog: TreeViewDialog? = null

    /**
     * Starts with a placeholder coupon row and a placeholder category row. `showCouponStatus` and
     * `addCategoryHeader` later overwrite these slots in place, and product rows are inserted
     * after them.
     */
    val dataList: ArrayList<ListItem<*>> = arrayListOf(CouponItem(), CategoryItem())
    /**
     * Tracks exactly which product rows are in `dataList`, so a fresh first page can remove the
     * previous page's rows before inserting its own.
     */
    private var productItems: ArrayList<CouponProductItem> = arrayListOf()

    /**
     * True once `showNoCategory` has removed the category slot. Product insertion then moves one
     * position earlier; `addCategoryHeader` resets it to false.
     */
    private var productsFirst: Boolean = false
    private var slaveId: Long = 0L
    var couponId: Long = 0L
    var needsRefresh: Boolean = false
    var fromSource: String = "arg_from_other"

    val actionLoadingView: ImageView get() = rootView?.findViewById<View>(R.id.coupon_product_btn_use_coupon_action_loading) as ImageView
    private val jalbeVik: JalbeVik get() = rootView?.findViewById<View>(R.id.coupon_product_floating_toolbox) as JalbeVik
    val useCouponActionButton: TextView get() = rootView?.findViewById<View>(R.id.coupon_product_btn_use_coupon_action) as TextView
    val useCouponButton: FrameLayout get() = rootView?.findViewById<View>(R.id.coupon_product_btn_use_coupon) as FrameLayout
    private val errorLayout: ConstraintLayout get() = rootView?.findViewById<View>(R.id.coupon_product_error) as ConstraintLayout
    val recyclerView: RecyclerView get() = rootView?.findViewById<View>(R.id.recycler_view) as RecyclerView
    private val emptyView: ImageView get() = rootView?.findViewById<View>(R.id.empty_view) as ImageView
    private val progressBar: ProgressBar get() = rootView?.findViewById<View>(R.id.progress) as ProgressBar
    private val goHomeButton: TextView get() = rootView?.findViewById<View>(R.id.btn_go_home) as TextView
    private val reloadButton: TextView get() = rootView?.findViewById<View>(R.id.btn_reload) as TextView
    private val loadingDialog: LoadingDialogFragment by lazy { LoadingDialogFragment() }

    /**
     * True only when the `from` argument equals the cart source string; it drives bottom-nav and
     * toolbox visibility in `onActivityCreated`.
     */
    val isFromShoppingCartCytero: Boolean get() = "arg_from_shopping_cart_cytero" == fromSource

    override fun hideList() {
        progressBar.visibility = View.VISIBLE
    }

    override fun showRetry() {
        shareMenuItem?.icon?.visibility = View.VISIBLE
    }

    override fun showNoData() {
        this.loadingDialog.show(this.parentFragmentManager, "")
    }

    override fun dismissDialog() {
        loadingDialog.dismiss()
    }

    override fun showCouponUnavailable() {
        errorLayout.visibility = View.GONE
    }

    override fun showEmptyCategory() {
        errorLayout.visibility = View.VISIBLE
    }

    override fun showCouponDetail(couponData: CouponData) {
        // Available or point-exchange coupons can be collected unless they are code coupons;
        // already exchanged or collected ones hide the button, and every other status shows it
        // disabled.
        val buttonState = when (couponData.status) {
            CouponStatus.AVAILABLE, CouponStatus.CAN_POINT_EXCHANGE -> {
                when (couponData.isCodeCoupon) {
                    true -> CouponCollectType.NO_SHOW
                    else -> CouponCollectType.COLLECT
                }
            }
            CouponStatus.EXCHANGED, CouponStatus.COLLECTED -> CouponCollectType.NO_SHOW
            else -> CouponCollectType.NON_COLLECT
        }.also { state ->
            this.buttonState = state
        }
        // Styles the bottom button by state: themed and clickable for `COLLECT`, a fixed "none"
        // drawable and not clickable for `NON_COLLECT`, and hidden for `NO_SHOW`.
        when (buttonState) {
            CouponCollectType.COLLECT -> {
                ThemeManager.getInstance().applyPrimaryButtonStyle(useCouponActionButton)
                useCouponActionButton.isClickable = true
                useCouponButton.visibility = View.VISIBLE
            }
            CouponCollectType.NON_COLLECT -> {
                context?.apply {
                    useCouponActionButton.background = ContextCompat.getDrawable(this, R.drawable.btn_coupon_detail_action_none)
                }
                useCouponActionButton.isClickable = false
                useCouponButton.visibility = View.VISIBLE
            }
            CouponCollectType.NO_SHOW -> {
                useCouponButton.visibility = View.GONE
            }
        }
        // The label is chosen by status separately from the button state. For example,
        // `POINT_NOT_ENOUGH` gives `NON_COLLECT` (a disabled button) yet still shows the
        // point-exchange text filled with `discountRate`. Because this `when` is an expression
        // over a nullable enum, a new `CouponStatus` value will not compile until it gets a branch
        // here.
        useCouponActionButton.text = when (couponData.status) {
            CouponStatus.AVAILABLE -> getString(R.string.detail_action_collect)
            CouponStatus.AFTER_COLLECT_TIME -> getString(R.string.coupon_detail_no_action_reason_after_time)
            CouponStatus.EXCHANGED,
            CouponStatus.COLLECTED,
            CouponStatus.NO_MORE_COUPONS -> getString(R.string.coupon_list_item_status_out_of_stock)
            CouponStatus.USED -> getString(R.string.detail_action_used)
            CouponStatus.AFTER_USE_TIME -> getString(R.string.coupon_detail_no_action_reason_collected_after_time)
            CouponStatus.CAN_POINT_EXCHANGE,
            CouponStatus.POINT_NOT_ENOUGH -> getString(R.string.coupon_point_exchange_list_point_exchange, couponData.discountRate.toString())
            CouponStatus.BEFORE_COLLECT_TIME,
            CouponStatus.BEFORE_USE_TIME -> getString(R.string.coupon_detail_no_action_reason_before_time)
            CouponStatus.COUPON_CANNOT_GET_POINT_INFO,
            CouponStatus.FIRST_DOWNLOAD_NOT_QUALIFIED,
            CouponStatus.FIRST_DOWNLOAD_DEVICE_COLLECTED,
            CouponStatus.PRE_LOAD,
            CouponStatus.UNKNOWN,
            CouponStatus.UNQUALIFIED,
            null -> getString(R.string.coupon_list_item_status_invalidate)
        }

        // A freshly shown detail ends any spinner started by `showFullScreenLoading`.
        actionLoadingView.visibility = View.GONE
        bottomButtonLoadingAnimator.cancel()

        // The listener is replaced on each call, so clicks always carry the latest `couponData`.
        useCouponActionButton.setOnClickListener(ClickDispatcher(this, couponData))
    }

    /**
     * With `loadMore`, rows are appended to the end of both lists. Otherwise the previous page's
     * rows are removed and the new page is inserted at the product slot, or one position earlier
     * when the category slot is gone. For example, if `PRODUCT.position` is 2 and the category row
     * was removed, insertion happens at index 1.
     */
    override fun showProducts(productList: List<SalePage>, loadMore: Boolean) {
        val couponProductItems = productList.mapTo(ArrayList<CouponProductItem>(productList.size)) { product ->
            CouponProductItem(product)
        }
        when {
            loadMore -> {
                productItems.addAll(couponProductItems)
                dataList.addAll(couponProductItems)
            }
            else -> {
                dataList.removeAll(productItems)
                productItems = couponProductItems
                if (productsFirst) {
                    dataList.addAll(CouponProductAdapter.CouponProductViewType.PRODUCT.position - 1, couponProductItems)
                } else {
                    dataList.addAll(CouponProductAdapter.CouponProductViewType.PRODUCT.position, couponProductItems)
                }
            }
        }
        // Rows may have been both removed and inserted, so the whole list is rebound rather than
        // notified range by range.
        adapter.notifyDataSetChanged()
    }

    /**
     * Only the first coupon triggers screen tracking. `sendScreenTracking` logs nothing while
     * `coupon` is null, so the `onResume` call made before the data arrives is made up for here.
     */
    override fun showCouponStatus(couponData: CouponData) {
        if (coupon == null) {
            coupon = couponData
            sendScreenTracking()
        } else {
            coupon = couponData
        }
        val productAdapter = adapter
        // The adapter's category id and card style follow the free-shipping flag; every other
        // coupon gets the e-coupon values.
        if (couponData.isFreeShippingCoupon) {
            productAdapter.categoryId = getString(R.string.fa_shipping_coupon_detail)
            productAdapter.cardStyle = ShippingFeeCyteroCartAction()
        } else {
            productAdapter.categoryId = getString(R.string.fa_e_coupon_detail)
            productAdapter.cardStyle = CyteroDetailCartAction()
        }
        dataList[CouponProductAdapter.CouponProductViewType.COUPON_VIEW.position] = CouponItem(couponData)
        adapter.notifyItemChanged(CouponProductAdapter.CouponProductViewType.COUPON_VIEW.position)
        // Free shipping takes precedence for the title. A coupon with neither flag leaves the
        // action bar title unchanged.
        if (couponData.isFreeShippingCoupon) {
            setActionBarTitle(R.string.coupon_product_shipping_coupon_title)
        } else if (couponData.isByPriceDiscount) {
            setActionBarTitle(R.string.coupon_product_title)
        }
    }

    /**
     * First-download errors build a message from the dates in `firstDownloadData`, and a missing
     * date is formatted from `0L`. Every other error type uses a fixed title and the exception's
     * message, or an empty string if the message is null.
     */
    override fun showCollectError(collectCouponException: CollectCouponException) {
        var title: CharSequence = ""
        var message: CharSequence = ""
        val type = collectCouponException.errorType
        val downloadData = collectCouponException.firstDownloadData
        when (type) {
            CollectCouponErrorType.FIRST_DOWNLOAD_ALREADY_COLLECTED -> {
                message = getString(
                    R.string.coupon_collect_first_download_error_already_collect,
                    TorlanixDateFormatter(downloadData.FirstDownloadDateTime?.timeLong ?: 0L).format(),
                    TorlanixDateFormatter(downloadData.TakenDateTime?.timeLong ?: 0L).format())
            }
            CollectCouponErrorType.FIRST_DOWNLOAD_INVALID -> {
                message = getString(
                    R.string.coupon_collect_first_download_error_not_in_date,
                    TorlanixDateFormatter(downloadData.FirstDownloadDateTime?.timeLong ?: 0L).format(),
                    TorlanixDateFormatter(downloadData.StartDateTime?.timeLong ?: 0L).format(),
                    TorlanixDateFormatter(downloadData.EndDateTime?.timeLong ?: 0L).format()
                )
            }
            else -> {
                title = getString(R.string.cytero_get_fail_title)
                message = collectCouponException.message.orEmpty()
            }
        }

        // With no context (fragment detached), no dialog is shown. An empty title or message is
        // left off the dialog.
        context?.let {
            AlertDialog.Builder(it).apply {
                if (title.isNotEmpty()) setTitle(title)
                if (message.isNotEmpty()) setMessage(message)
                // The dialog cannot be cancelled, so it closes only through OK, which goes to
                // `ProductDialogClickListener` with code 3.
                setPositiveButton(R.string.ok, ProductDialogClickListener(this@CouponProductFragment, 3))
                setCancelable(false)
                show()
            }
        }
    }

    override fun showCollectSuccess() {
        Toast.makeText(
            context,
            context?.getString(R.string.coupon_detail_collect_success).orEmpty(),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showErrorMessage(message: String) {
        DialogHelper.showOkDialog(
            context,
            message,
            ProductDialogClickListener(this, 1)
        )
    }

    /**
     * Clears the label, blocks clicks and spins the loading image on the bottom button until
     * `showCouponUpdated` or `showCouponDetail` stops it.
     */
    override fun showFullScreenLoading() {
        bottomButtonLoadingAnimator.start()
        useCouponActionButton.text = ""
        useCouponActionButton.isClickable = false
        actionLoadingView.visibility = View.VISIBLE
    }

    override fun showCouponUpdated() {
        bottomButtonLoadingAnimator.cancel()
        useCouponActionButton.isClickable = true
        actionLoadingView.visibility = View.GONE
    }

    override fun showNotFound() {
        emptyView.visibility = View.VISIBLE
    }

    /**
     * Builds a `TreeViewDialog` over the given nodes, attaches the selection listener and keeps
     * the dialog in `categoryDialog`; this method does not show it.
     */
    override fun showCategories(categoryList: List<CategoryItemNode>) {
        context?.let {
            val dialog = TreeViewDialog(it, categoryList)
            val categoryTreeListener = object : CategoryTree.CategoryTreeListener {
                // On selection, stores the node, dismisses the dialog's owner, replaces every
                // category row with one for the chosen node, and loads the first product page for
                // that category.
                override fun onItemClick(wrapper: CategoryItemNode, position: Int) {
                    category = wrapper
                    categoryDialog?.let { shown ->
                        (shown.dialogOwner as AlertDialog).dismiss()
                    }
                    var index = 0
                    val limit = dataList.size - 1
                    // The guard skips the do-while on an empty list, where `limit` is -1.
                    // Otherwise it visits indices 0 through `limit` once each.
                    if (index <= limit) {
                        do {
                            val i = index++
                            if (dataList[i] is CategoryItem) {
                                dataList[i] = CategoryItem(wrapper)
                                adapter.notifyItemChanged(i)
                            }
                        } while (i != limit)
                    }
                    presenter.loadProductList(wrapper.category.categoryId)
                }

                override fun onSelectionChanged(i: Int) {}
            }
            (dialog.item as CategoryTreeView).apply {
                listener = categoryTreeListener
                tree.listener = categoryTreeListener
            }
            categoryDialog = dialog
        }
    }

    /**
     * A null coupon is ignored. `filterIsInstance` copies the matches before removal, so removing
     * inside `forEach` does not modify the list being iterated, and at most one section row
     * remains afterwards.
     */
    override fun showCouponInfo(couponData: CouponData?) {
        couponData ?: return
        dataList.filterIsInstance<CouponSectionItem>().forEach { item ->
            dataList.remove(item)
        }
        val categoryItems = dataList.filterIsInstance<CategoryItem>()
        // Without a category row the section goes at the end. With one, it is inserted at the
        // category slot, which pushes the category row down by one.
        if (categoryItems.isEmpty()) {
            dataList.add(CouponSectionItem(couponData))
        } else {
            dataList.add(CouponProductAdapter.CouponProductViewType.CATEGORY.position, CouponSectionItem(couponData))
        }
        scrollListener.paused = true
        adapter.notifyDataSetChanged()
        // The listener is re-enabled in a later main-thread message, after the rebind has been
        // queued, so the rebind itself cannot request another page.
        recyclerView.post { scrollListener.paused = false }
    }

    /**
     * Restores the normal layout: products go at the product slot again, and the category slot is
     * overwritten in place with the new node.
     */
    override fun addCategoryHeader(category: CategoryItemNode) {
        productsFirst = false
        this.category = category
        dataList[CouponProductAdapter.CouponProductViewType.CATEGORY.position] = CategoryItem(category)
        adapter.notifyItemChanged(CouponProductAdapter.CouponProductViewType.CATEGORY.position)
    }

    /**
     * Removes only the first category row, if one exists. Product inserts then shift one slot
     * earlier through `productsFirst`.
     */
    override fun showNoCategory() {
        productsFirst = true
        dataList.indexOfFirst { it is CategoryItem }.also { index ->
            if (index != -1) {
                dataList.removeAt(index)
                // The slot is removed and its removal is signalled at that index.
                adapter.notifyItemRemoved(index)
            }
        }
    }

    /**
     * Navigates to the coupon detail route for `couponId`, with 0L as the second id and a source
     * chosen by `isFavorite`. Once routing is done, the host activity is finished.
     */
    override fun setFavorite(isFavorite: Boolean) {
        CouponRouteFactory.routeCouponDetail(
            couponId,
            0L,
            if (isFavorite) "arg_from_point_exchange_gift_coupon" else "arg_from_direct_gift_coupon_list"
        ).navigate(requireContext(), object : DefaultRouteCallback() {
            override fun onAfterRoute(routeMeta: RouteMeta) {
                requireActivity().finish()
            }
        })
    }

    /**
     * Shows the collect dialog built by `couponManager`, with the message and a click listener
     * using code 2.
     */
    override fun showToast(msg: String) {
        couponManager.createCollectDialog(context, msg, ProductDialogClickListener(this, 2)).show()
    }

    override fun hideCouponList() {
        useCouponButton.visibility = View.GONE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    /**
     * Needs `onCreateView` to have run, since `presenter.refresh` calls back into views looked up
     * from `rootView`. When the screen was opened from the cart, the floating toolbox is hidden.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        BottomNavVisibility.updateVisibility(activity, isFromShoppingCartCytero)
        if (isFromShoppingCartCytero) jalbeVik.visibility = View.GONE
        presenter.refresh(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, `onCreateOptionsMenu` would not be invoked and there would be no
        // share item.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.apply {
            // The share item starts hidden, and `showRetry` later makes its icon visible. Its
            // clicks are routed to `CouponShareAction`.
            shareMenuItem = MenuItemFactory.createMenuItem(this, menu, MenuAction.Share)
            shareMenuItem?.icon?.visibility = View.GONE
            (shareMenuItem?.actionProvider as? ShareActionProvider)?.clickListener = CouponShareAction(this@CouponProductFragment, this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.coupon_product_view, container, false)
        arguments?.apply {
            // `getLong` yields 0L for a missing key, so absent ids become 0; a missing source
            // falls back to the default string.
            slaveId = getLong("slave_id")
            couponId = getLong("coupon_id")
            fromSource = getString("from", "arg_from_other")
        }

        // Builds the presenter (on the coupon component's services) and the adapter of this screen,
        // once per view creation.
        val component = CouponComponentHolder.couponComponent
        couponManager = component.couponServiceProvider.get()
        presenter = CouponProductPresenter(
            couponManager,
            disposableManager,
            fromSource,
            couponId,
            slaveId,
            CouponRepository(
                component.couponServiceProvider.get(),
                component.appConfigProvider.get(),
                CouponApi(component.couponIdProvider.get()),
                component.intProvider.get(),
                component.apiProvider.get()
            )
        )
        adapter = CouponProductAdapter(fromSource)

        // The view is attached before any presenter call, so the presenter's callbacks have a
        // target.
        presenter.view = this
        // Each 600 ms cycle turns the image to 720 degrees (two full turns) with deceleration,
        // then restarts, repeating until cancelled. It must be created after inflation because its
        // target is looked up in `rootView`.
        bottomButtonLoadingAnimator = ObjectAnimator.ofFloat(actionLoadingView, View.ROTATION, 720F).apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = 600L
            interpolator = DecelerateInterpolator(1.3f)
        }
        adapter.listener = CouponItemListener(this)
        recyclerView.addItemDecoration(CouponItemDecoration())
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.adapter = adapter
        // Two grid columns. Per-row span sizes come from `CouponSpanSizeLookup`, which is given
        // this fragment.
        recyclerView.layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = CouponSpanSizeLookup(this@CouponProductFragment)
        }
        adapter.items = dataList
        context?.apply {
            // The login dialog is only built here; its OK button goes to
            // `ProductDialogClickListener` with code 0.
            loginDialog = AlertDialog.Builder(this)
                .setTitle(R.string.coupon_take_login_dialog_message)
                .setPositiveButton(R.string.ok, ProductDialogClickListener(this@CouponProductFragment, 0))
                .create()
        }
        ThemeManager.getInstance().applyPrimaryButtonStyle(reloadButton)
        // Reload and go-home share one listener type, told apart by codes 0 and 1.
        reloadButton.setOnClickListener(ProductClickListener(this, 0))

        ThemeManager.getInstance().applySecondaryButtonStyle(goHomeButton)
        goHomeButton.setOnClickListener(ProductClickListener(this, 1))
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the view means presenter results that arrive after the view is destroyed are
        // not delivered to stale views.
        presenter.view = null
        // No late result stops the spinner now, so it stops with the view; the next view makes its own.
        bottomButtonLoadingAnimator.cancel()
    }

    /**
     * The offset is the number of product rows already loaded. For example, after 20 products the
     * next request starts at 20. Category id 0 is used when no category has been chosen.
     */
    override fun onLoadMore() {
        presenter.loadProductList(
            category?.category?.categoryId ?: 0,
            adapter.items
                .filterIsInstance<CouponProductItem>()
                .size,
            isLoadMore = true
        )
    }

    override fun onResume() {
        super.onResume()
        sendScreenTracking()
        // Refreshes at most once per flag: `needsRefresh` is cleared before `refresh(true)`, and
        // nothing runs without an active session.
        if (ReflectionUtils.hasActiveSession() && needsRefresh) {
            needsRefresh = false
            presenter.refresh(true)
        }
        // Rebinds every product row so each one redraws from current data on return, leaving the
        // coupon, category and section rows alone.
        dataList.forEachIndexed { index, item ->
            when (item) {
                is CouponProductItem -> adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Logs nothing without a context or a coupon. A by-price discount is checked first, so a
     * coupon with both flags is logged as an e-coupon view, and a coupon with neither flag logs
     * nothing.
     */
    fun sendScreenTracking() {
        context?.apply {
            when {
                coupon?.isByPriceDiscount == true -> {
                    AnalyticsTracker.instance.logView(
                        getString(R.string.fa_e_coupon_detail),
                        getString(R.string.coupon_product_title),
                        couponId.toString(),
                        false
                    )
                }
                coupon?.isFreeShippingCoupon == true -> {
                    AnalyticsTracker.instance.logView(
                        getString(R.string.fa_shipping_coupon_detail),
                        getString(R.string.coupon_product_shipping_coupon_title),
                        couponId.toString(),
                        false
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
