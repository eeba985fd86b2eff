/*
 * Shows one info-module detail page (article, album or video) as a two-column grid, with a basket
 * panel that hides or shows as the user scrolls. onCreate parses the arguments written by
 * newInstance and gives the injected presenter a coroutine scope and this fragment as its
 * listener. onResume asks the presenter to fetch items while the adapter is empty, and the
 * ItemListView callbacks below take the fetched lists. The items list is shared with the adapter,
 * so list positions match adapter positions. Pause and resume are passed on to visible view
 * holders and to the album pager's auto-scroll, and onDestroy cancels the presenter's job and
 * drops its references.
 */
package com.torlanix.module.infomodule.ui.detail

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.cache.gh.AppUtils
import app.cache.gh.NavigationHelper
import dranoto.PageType2 as PageType
import app.infomodule.AlternatingItemDecoration
import app.infomodule.LanteViaListener
import app.infomodule.InfoModuleAdapter
import app.infomodule.InfoModuleDetailListener
import app.infomodule.InfoModuleRepoHolder
import app.infomodule.InfoModuleSpanSizeLookup
import app.infomodule.ItemListView
import app.infomodule.LifecycleListener
import app.infomodule2.InfoModuleDetailViewHolder
import app.infomodule3.InfoItem
import com.torlanix.R
import app.resources4.StringResourceIds
import app.resources4.ViewIds
import app.util2.ViewFinder
import com.torlanix.base.menu.MenuAction
import com.torlanix.base.menu.shareview.ShareActionProvider
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.base.views.dialog.LoadingDialogFragment
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import com.torlanix.module.infomodule.ui.detail.ui.LanteViaLayout
import holders.ServiceHolder
import infocomponent.InfoModuleComponentImpl
import app.infomodule.fetchItemsByType
import app.infomodule.shareCoroutine
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.menu.MenuItemFactory
import shareaction.ShareClickListener
import share.Shareable
import toast.Toaster

/**
 * 資訊模塊內頁
 * (文章, 影片, 相簿)
 */
class InfoModuleDetailFragmentV2 : ActionBarFragment(), ItemListView {
    /**
     * Injected in onCreate, which also gives it a scope and listener; onDestroy clears both.
     */
    @JvmField
    @Inject
    var presenter: InfoModuleRepoHolder? = null

    @JvmField
    @Inject
    var adapter: InfoModuleAdapter? = null

    /**
     * Backing list for the grid. updateItems hands it to the adapter by reference, so scroll
     * positions index it directly. The getter is renamed because the property's default getter
     * would clash on the JVM with the getItems override below.
     */
    @get:JvmName("itemsValue")
    val items = arrayListOf<InfoItem>()

    /**
     * Assigned in onCreateView. The view properties below find their views through it, so they
     * must not be read before that point.
     */
    private lateinit var rootView: View
    private lateinit var layoutManager: GridLayoutManager
    internal var moduleType: PageType? = null
    internal var detailId = 0
    internal var title: String? = null
    private var gaCategory: String? = null
    private var faEventName: String? = null

    val basketLayout: LanteViaLayout? by ViewFinder.bindView(
        ViewIds.info_detail_basket_layout
    ) { rootView }

    val recyclerView: RecyclerView? by ViewFinder.bindView(
        ViewIds.infomodule_detail_recyclerview
    ) { rootView }

    private val progressBar: ProgressBar by ViewFinder.bindView(
        ViewIds.infomodule_detail_progressbar
    ) { rootView }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ServiceHolder.instance as InfoModuleComponentImpl).inject(this)
        // The fragment instance is kept across configuration changes, so fields such as items and
        // presenter survive a rotation while the view is rebuilt.
        retainInstance = true
        setHasOptionsMenu(true)

        // Get arguments
        val moduleTypeString = requireArguments().getString("infomoduleType")
        // Matches the type string against the enum names ignoring case, so "article" and "ARTICLE"
        // both give Article. An unknown or missing string leaves null, which falls through every
        // analytics branch and is passed as is to the fetch.
        moduleType = PageType.values()
            .firstOrNull { it.name.equals(moduleTypeString, ignoreCase = true) }
        // Falls back to 0 when the argument is absent.
        detailId = requireArguments().getInt("infomoduleDetailId", DEFAULT_DETAIL_ID)
        title = requireArguments().getString(
            "com.torlanix.module.infomodule.ui.detail.title"
        )

        // Setup presenter
        presenter?.run {
            // The scope is built on the presenter's job, so cancelling that job in onDestroy stops
            // any work launched in it.
            scope = CoroutineScope(job + dispatcher)
            listener = this@InfoModuleDetailFragmentV2
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val item = MenuItemFactory.createMenuItem(requireActivity(), menu, MenuAction.Share)
        (item.actionProvider as? ShareActionProvider)?.clickListener =
            ShareClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate layout
        rootView = inflater.inflate(
            R.layout.infomodule_detail_layout, container, false
        )
        title?.run {
            // Logged only while the fragment is attached to an activity.
            if (isAdded) FirebaseLogHelper.log(this, activity)
        }

        // Setup recyclerView
        layoutManager = GridLayoutManager(activity, 2)
        // The grid has two columns, and the lookup supplies each position's span count out of
        // those 2.
        layoutManager.spanSizeLookup = InfoModuleSpanSizeLookup(this)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        adapter?.apply {
            listener = InfoModuleDetailListener(this@InfoModuleDetailFragmentV2)
        }

        // Setup basket layout
        basketLayout?.setOnLanteViaAnimateListener(
            LanteViaListener(this)
        )

        return rootView
    }

    override fun refresh() {
        basketLayout?.visibility = View.VISIBLE
    }

    override fun setItems(basketItemList: ArrayList<InfoItem>) {
        // On every scroll, the view type of the last visible row decides the basket state. For
        // example, a last visible item of type 5, with the basket visible and not animating,
        // triggers AutoHide. Any other type, with a non-empty basket list and a hidden panel,
        // makes it visible again and plays AutoShow.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                // The position is -1 when no item is laid out, so there is nothing to index.
                if (lastPosition < 0) return
                // Hide the basket when the last visible item's viewType is 1 or 5, otherwise show it
                when (items[lastPosition].viewType) {
                    1, 5 -> {
                        if (basketLayout?.visibility == View.VISIBLE &&
                            basketLayout?.isAnimating == false
                        ) {
                            basketLayout?.animateTo(LanteViaLayout.AnimateType.AutoHide)
                        }
                    }
                    else -> {
                        // An empty basket list keeps the panel hidden wherever the user scrolls.
                        if (basketItemList.isEmpty()) {
                            basketLayout?.visibility = View.INVISIBLE
                        } else if (basketLayout?.visibility == View.INVISIBLE) {
                            basketLayout?.visibility = View.VISIBLE
                            basketLayout?.animateTo(LanteViaLayout.AnimateType.AutoShow)
                        }
                    }
                }
            }
        })
    }

    override fun updateItems(allList: ArrayList<InfoItem>, basketItemList: ArrayList<InfoItem>) {
        // Appends to the existing list rather than replacing it; the adapter then receives this
        // same list instance.
        items.addAll(allList)
        basketLayout?.setupListItemData(basketItemList)
        adapter?.items = items
        adapter?.notifyDataSetChanged()
        // Setup items divider
        val itemDecoration = AlternatingItemDecoration()
        recyclerView?.addItemDecoration(itemDecoration)
        // Offsets the alternating divider pattern by the position the adapter reports for view
        // type 5.
        adapter?.findPositionByViewType(5)?.let {
            itemDecoration.offset = it
        }
        // Hiding the spinner here marks the first load as finished.
        progressBar.visibility = View.GONE
    }

    /**
     * Returns the same list instance the adapter displays.
     */
    override fun getItems(): ArrayList<InfoItem> = items

    override fun showEmpty() {
        // INVISIBLE hides the panel but keeps its space in the layout.
        basketLayout?.visibility = View.INVISIBLE
    }

    override fun showMessage(message: String?) {
        // Falls back to the out-of-date text when no message is given, then leaves this page for
        // the main activity.
        val outOfDateMessage = message ?: getString(
            StringResourceIds.infomodule_detail_outdateMessage
        )
        AppUtils.showShortToast(context, outOfDateMessage)
        NavigationHelper.openMainActivity(requireActivity())
    }

    override fun showError(type: Int) {
        // The type is a string resource id, and the detail id is appended to its text. For
        // example, a text of "Not found: " with id 42 gives "Not found: 42".
        val message = "${getString(type)}$detailId"
        Toaster.getInstance().show(activity, message)
    }

    override fun onPause() {
        super.onPause()
        // Only view holders currently attached as children are told about the pause; rows scrolled
        // out of view are not reached.
        recyclerView?.children?.forEach {
            recyclerView
                ?.getChildViewHolder(it)
                ?.let { viewHolder -> viewHolder as? LifecycleListener }
                ?.onPause()
        }
        val viewHolder = findAutoScrollHolder(recyclerView, adapter)
        val pager = viewHolder?.albumPager
        // Auto-scroll is stopped here, and restarted in onResume, only for pagers with more than
        // one page.
        if (pager?.hasMultiplePages() == true) {
            pager.stopAutoScroll()
        }
    }

    override fun onResume() {
        super.onResume()
        // Track page
        when (moduleType) {
            // Logs a view using the screen name for the module type plus the title and detail id.
            // A null type logs nothing.
            PageType.Article -> {
                AnalyticsTracker.getInstance().logView(
                    getString(StringResourceIds.fa_article_detail),
                    title,
                    detailId.toString(),
                    false
                )
            }
            PageType.Album -> {
                AnalyticsTracker.getInstance().logView(
                    getString(StringResourceIds.fa_album_detail),
                    title,
                    detailId.toString(),
                    false
                )
            }
            PageType.Video -> {
                AnalyticsTracker.getInstance().logView(
                    getString(StringResourceIds.fa_video_detail),
                    title,
                    detailId.toString(),
                    false
                )
            }
            else -> Unit
        }
        // Refresh items
        if (adapter?.itemCount == 0) {
            // Items are fetched only while the adapter is empty, so resuming after a load does not
            // reload. A null adapter gives a null count, which is not 0, so the fetch is skipped.
            // API errors show their own message, and any other exception shows a generic
            // data-error toast.
            try {
                presenter?.fetchItemsByType(moduleType, detailId)
            } catch (e: ApiErrorException) {
                Toast.makeText(
                    requireContext(),
                    e.message,
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(StringResourceIds.data_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        recyclerView?.children?.forEach {
            recyclerView
                ?.getChildViewHolder(it)
                ?.let { viewHolder -> viewHolder as? LifecycleListener }
                ?.onResume()
        }
        val viewHolder = findAutoScrollHolder(recyclerView, adapter)
        val pager = viewHolder?.albumPager
        if (pager?.hasMultiplePages() == true) {
            pager.startAutoScroll()
        }
        // The page is locked to portrait on every resume.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onStart() {
        super.onStart()
        // Init GA and FA tags
        when (moduleType) {
            // Sends the screen name and picks the category and event name for the module type. For
            // an unknown type both keep their previous values (null on first start), and the
            // adapter receives those.
            PageType.Article -> {
                sendGaScreenName(getString(StringResourceIds.ga_infomodule_detail))
                gaCategory = getString(StringResourceIds.ga_data_category_favorite_infomodule_article)
                faEventName = getString(StringResourceIds.fa_article_detail)
            }
            PageType.Album -> {
                sendGaScreenName(getString(StringResourceIds.ga_infomodule_album_detail))
                gaCategory = getString(StringResourceIds.ga_data_category_favorite_infomodule_album)
                faEventName = getString(StringResourceIds.fa_album_detail)
            }
            PageType.Video -> {
                sendGaScreenName(getString(StringResourceIds.ga_infomodule_video_detail))
                gaCategory = getString(StringResourceIds.ga_data_category_favorite_infomodule_video)
                faEventName = getString(StringResourceIds.fa_video_detail)
            }
            else -> Unit
        }
        // Setup FA tags
        adapter?.productListTag = gaCategory
        adapter?.productListName = faEventName
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.run {
            // Cancelling the job and clearing the scope and listener means the presenter no longer
            // holds this fragment after it is destroyed.
            scope = null
            job.cancel()
            listener = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles a result for request code 1. It reads the page index extra (0 if absent) and
        // smooth-scrolls the album pager of the view type 3 row to that page. It returns quietly
        // if that row has no position or is not currently laid out.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val position = adapter?.findPositionByViewType(3) ?: -1
            if (position < 0) return
            val holder = recyclerView?.findViewHolderForLayoutPosition(position)
                ?: return
            val productItem = (holder as? InfoModuleDetailViewHolder) ?: return
            data?.run {
                productItem.albumPager?.setCurrentItem(getIntExtra("resultExtraPageIndex", 0), true)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    override fun showDialog(
        message: Int,
        type: Int,
        shareable: Shareable.ShareInfo
    ) {
        val dialog = LoadingDialogFragment()
        // Records a share event labelled with the type, shows a loading dialog, then runs the
        // share in the fragment's lifecycle scope, passing the dialog to shareCoroutine.
        AnalyticsTracker.getInstance().trackEventWithLabel(
            getString(message),
            getString(StringResourceIds.ga_action_share),
            type.toString()
        )
        dialog.show(parentFragmentManager, "")
        lifecycleScope.launch { shareCoroutine(false, shareable, this@InfoModuleDetailFragmentV2, dialog) }
    }

    fun findAutoScrollHolder(
        recyclerView: RecyclerView?,
        infoAdapter: InfoModuleAdapter?
    ): InfoModuleDetailViewHolder? {
        // Looks up the row for view type 3. A negative position, a row not currently laid out, or
        // a holder of another class all give null.
        return infoAdapter?.findPositionByViewType(3)
            ?.takeIf { it >= 0 }
            ?.let { recyclerView?.findViewHolderForLayoutPosition(it) }
            ?.let { it as? InfoModuleDetailViewHolder }
    }

    companion object {
        const val DEFAULT_DETAIL_ID = 0

        /**
         * Writes the argument keys that onCreate reads back.
         */
        fun newInstance(type: String, id: Int, title: String): Fragment {
            val fragment = InfoModuleDetailFragmentV2()
            val bundle = Bundle()
            bundle.putString("infomoduleType", type)
            bundle.putInt("infomoduleDetailId", id)
            bundle.putString("com.torlanix.module.infomodule.ui.detail.title", title)
            fragment.arguments = bundle
            return fragment
        }
    }
}
