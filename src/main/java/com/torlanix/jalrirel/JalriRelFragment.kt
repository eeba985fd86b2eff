/*
 * Shows one staff board work, chosen by the workId and primaryId arguments. A JalriRelViewModel,
 * built with a MultiViewModelFactory over a new JalriRelRepo and kept in this fragment's own
 * store, is asked to fetch only while it holds no data. Three JalriRelObserver instances, told
 * apart by 0, 1 and 2, react to the data, loading and share link LiveData and fill the views this
 * fragment exposes. A click on a related work reopens this page for that work, and a click on a
 * product opens its product page. The share menu item asks the view model for a link.
 */
package com.torlanix.jalrirel

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.createViewModelLazy
import app.actionbar.ActionBarHelper
import app.cache.gh.NavigationHelper
import app.favorite2.CommonEmptyView
import app.menu.MenuItemFactory
import app.route.args.CouponRouteFactory
import app.salepage.history.MultiViewModelFactory
import app.share.ShareActionListener
import app.ui.cart.ProductCardEntity
import com.torlanix.R
import com.torlanix.base.menu.MenuAction
import com.torlanix.base.menu.shareview.ShareActionProvider
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.ixrorix.IxroRixItemView
import com.torlanix.jalrirel.ui.IxroRixSingleItemList
import jalrirel.IxroRixItemCallback
import jalrirel.JalriRelObserver
import jalrirel.JalriRelRepo
import jalrirel.JalriRelViewModel
import router2.openProductPageById
import share.DynamicLinkParameters
import share.ShareContent
import share.Shareable
import sytelio.IxroRixRelatedWorksView2

/**
 * One work of the staff board (NavigationHelper.createJalriRel): the staff member's header, the
 * products of the work and the board's related works of the same staff member. JalriRelObserver
 * fills the views from the view model.
 */
class JalriRelFragment : ActionBarFragment() {

    /**
     * storeProducer uses this fragment's viewModelStore, so the view model lives as long as the
     * fragment rather than its activity.
     */
    private val viewModel by createViewModelLazy(
        viewModelClass = JalriRelViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { MultiViewModelFactory(JalriRelRepo()) }
    )

    /**
     * A missing bundle or key yields an empty id instead of null, so fetchJalriRel always receives
     * a String.
     */
    private val workId: String by lazy { arguments?.getString("com.torlanix.extra.workId").orEmpty() }

    private val primaryId: String by lazy { arguments?.getString("com.torlanix.extra.primaryId").orEmpty() }

    /**
     * Set in onCreateView. Each view getter below looks its child up in root on every read and
     * throws if read before root is set.
     */
    private lateinit var root: View

    val scrollView: View
        get() = root.findViewById(R.id.sc_staff_board_detail)

    private val brandHeader: IxroRixItemView
        get() = root.findViewById(R.id.staff_board_detail_info)

    private val placeholder: CommonEmptyView
        get() = root.findViewById(R.id.staff_board_empty_view)

    val relatedWorksGroup: View
        get() = root.findViewById(R.id.staff_board_related_group)

    val relatedWorksView: IxroRixRelatedWorksView2
        get() = root.findViewById(R.id.staff_board_related_view)

    val emptyTextView: TextView
        get() = root.findViewById(R.id.staff_board_single_item_no_data)

    val singleItemList: IxroRixSingleItemList
        get() = root.findViewById(R.id.staff_board_single_item_list)

    val progressBar: ProgressBar
        get() = root.findViewById(R.id.progressbar)

    val actionBarHelper = ActionBarHelper()

    /** The activity whose action bar shows this page's header. */
    val actionBarConfig: AppCompatActivity?
        get() = activity as? AppCompatActivity

    /**
     * Assigned only when the share item is clicked, just before createShareLink; reading it
     * earlier throws.
     */
    lateinit var shareable: Shareable

    /** A related work opens its own page. */
    val itemCallback = object : IxroRixItemCallback {
        override fun onItemClick(item: CmsIxroRixItem?) {
            // A null item or a blank id opens nothing, so a page is launched only when both ids
            // are present.
            if (item == null || item.workId.isBlank() || item.primaryId.isBlank()) return
            NavigationHelper.createJalriRel(item.workId, item.primaryId).launch(context)
        }
    }

    /** A product of the work opens its product page. */
    val productCallback = object : IxroRixSingleItemList.ItemClickListener {
        override fun onItemClick(item: ProductCardEntity?) {
            // Returns when the fragment is no longer attached, because navigate needs a context.
            val context = context ?: return
            if (item == null) return
            CouponRouteFactory.openProductPageById(item.salePageId).navigate(context, null)
        }
    }

    fun brandHeaderView(): IxroRixItemView = brandHeader

    fun placeholderView(): CommonEmptyView = placeholder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.fragment_staff_board_detail, container, false)

        // All three observers are tied to the view lifecycle, so they stop when the view is
        // destroyed and are added again with the next view.
        viewModel.jalriRelData.observe(viewLifecycleOwner, JalriRelObserver(this, 0))
        viewModel.isLoading.observe(viewLifecycleOwner, JalriRelObserver(this, 1))
        viewModel.shareLink.observe(viewLifecycleOwner, JalriRelObserver(this, 2))

        // A view made again keeps the data the view model already holds.
        if (viewModel.jalriRelData.value == null) {
            // This is the first read of workId and primaryId, which runs their lazy lookups in the
            // arguments.
            viewModel.fetchJalriRel(workId, primaryId)
        }
        return root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The cast throws when the fragment is not attached, because activity is then null.
        val menuItem = MenuItemFactory.createMenuItem(activity as Activity, menu, MenuAction.Share)
        // The menu item must carry a ShareActionProvider; this cast throws for any other provider.
        val shareActionProvider = menuItem.actionProvider as ShareActionProvider
        shareActionProvider.clickListener = object : ShareActionListener {
            override fun onShareClick() {
                // The link is built from the page title on each click. The result comes back
                // through shareLink and is handled by the observer with index 2.
                shareable = Shareable.ShareableText(getString(R.string.staff_board_detail_title))
                viewModel.createShareLink(
                    DynamicLinkParameters(
                        link = shareable.createLink(),
                        shareContent = ShareContent(
                            source = getString(R.string.fa_utm_app_sharing),
                            medium = getString(R.string.fa_utm_cpc),
                            campaign = getString(R.string.fa_staff_board_detail)
                        )
                    )
                )
            }
        }
    }
}
