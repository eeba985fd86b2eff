/*
 * Shows one CMS page: a vertical stack of a top message bar, a progress bar, an empty/error text
 * and a six-span grid list, all hidden except the list until data arrives. A CmsPresenterV2 loads
 * the page and calls back through the CmsPageView methods, and setModules turns each loaded module
 * into CMS items and appends them to the adapter. The fragment's lifecycle calls start a
 * one-second timer while the page is resumed and stop it on pause, stop or view destruction. The
 * adapter's items list is shared state: this view appends to it, clears it on refresh and checks
 * it for emptiness.
 */
package app.cms.page

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.aldalor.RetailStorePrefs
import app.cms.ActivityAItem
import app.cms.ActivityBItem
import app.cms.BannerItem
import app.cms.BlogBItem
import app.cms.BlogItem
import app.cms.CmsBannerItemType2
import app.cms.CmsBannerItemType3
import app.cms.CmsBannerItemType4
import app.cms.CmsBannerItemType5
import app.cms.CmsHeaderAItem
import app.cms.CmsHeaderBItem
import app.cms.CmsItem
import app.cms.CmsTitleItem
import app.cms.IxroRixItem
import app.cms.ProductAItem
import app.cms.ProductBItem
import app.cms.ProductListItem
import app.cms.QuickEntryItem
import app.cms.SearchItem
import app.cms.TextItem
import app.cms.holder.CmsTimerViewHolder
import app.config2.AppConfig
import app.config2.AppPreferencesHolder
import app.favorite2.ScrollLoadMoreListener
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.cms.PageType2
import com.torlanix.cms.views.CmsTopMsgView
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.TopMessageData
import com.torlanix.data.model.cms.model.data.CmsActivityA
import com.torlanix.data.model.cms.model.data.CmsActivityB
import com.torlanix.data.model.cms.model.data.CmsBanner
import com.torlanix.data.model.cms.model.data.CmsBlogB
import com.torlanix.data.model.cms.model.data.CmsBlogList
import com.torlanix.data.model.cms.model.data.CmsBuyAgainProductA
import com.torlanix.data.model.cms.model.data.CmsHeaderA
import com.torlanix.data.model.cms.model.data.CmsHeaderB
import com.torlanix.data.model.cms.model.data.CmsIxroRix
import com.torlanix.data.model.cms.model.data.CmsProductA
import com.torlanix.data.model.cms.model.data.CmsProductB
import com.torlanix.data.model.cms.model.data.CmsQuickEntryModule
import com.torlanix.data.model.cms.model.data.CmsSearchModule
import java.util.Timer

/**
 * The view of one CMS page: a six-span grid of CMS items above which the top message sits. It is
 * also the page's lifecycle target, so fragments forward their callbacks here, and it drives a
 * CmsPresenterV2 that loads the page's modules and pages on scroll.
 */
class CmsView(
    context: Context,
    private val pageType: PageType2,
    private val pageHashCode: String?,
    permissionChecker: RxPermissionChecker
) : LinearLayout(context), CmsPageView, CmsFragmentLifecycle, ScrollLoadMoreListener.LoadMoreCallback {

    /** Receives the scroll direction of the page's list, 1 down and 2 up. */
    var scrollListener: ScrollDirectionListener? = null

    /**
     * Told through onCmsViewRefreshed each time hideProgress ends a load; may stay null.
     */
    private var refreshedListener: RetryListener? = null
    /**
     * Receives the page title, description and presenter messages; while null they are dropped.
     */
    private var customPageListener: CmsPageTitleView? = null

    private val topMsgView = CmsTopMsgView(context)
    private val recyclerView = RecyclerView(context)
    private val progressBar = ProgressBar(context)
    private val emptyView = TextView(context)

    /**
     * Its items list is changed directly by this view, so each change here is followed by a notify
     * call on the adapter.
     */
    val adapter = CmsPageAdapter(context, pageType, permissionChecker, this)

    /**
     * Gets this view as its callback target; the repository is bound to the shop id read when the
     * view is built.
     */
    private val presenter = CmsPresenterV2(
        pageType,
        pageHashCode,
        CmsRepoV2(AppConfig.instance.shopId),
        this,
        AppPreferencesHolder.getInstance()
    )

    /** Redraws the countdowns of the timer rows on screen; the refresh timer posts it each second. */
    val refreshRunnable = Runnable {
        // Goes through attached children only, so rows scrolled off screen are not updated until
        // they are bound again.
        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            if (holder is CmsTimerViewHolder) {
                holder.updateCountdown(System.currentTimeMillis(), false)
            }
        }
    }

    /**
     * Null whenever no timer runs; startRefreshTimer and stopRefreshTimer keep it that way.
     */
    private var refreshTimer: Timer? = null

    init {
        orientation = VERTICAL
        // Top message, progress and empty views start hidden; the presenter's callbacks show them.
        topMsgView.visibility = View.GONE
        addView(topMsgView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        progressBar.visibility = View.GONE
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        emptyView.visibility = View.GONE
        addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // The span lookup reads the adapter to size each item within the six spans.
        val spanSizeLookup = CmsSpanSizeLookup()
        spanSizeLookup.adapter = adapter
        val layoutManager = GridLayoutManager(context, 6)
        layoutManager.spanSizeLookup = spanSizeLookup
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(CmsScrollListener(this))
        // Added last with MATCH_PARENT height, so the list sits below the three header views.
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnCmsViewRefreshedListener(listener: RetryListener?) {
        refreshedListener = listener
    }

    fun setCustomPageListener(listener: CmsPageTitleView?) {
        customPageListener = listener
    }

    // region CmsFragmentLifecycle

    override fun onResume() {
        // Loads only when nothing is loaded, so resuming keeps an already loaded page and its
        // scroll position.
        if (adapter.items.isEmpty()) presenter.refresh()
        // Repeated resumes start at most one timer, because startRefreshTimer returns early when
        // one exists.
        startRefreshTimer()
    }

    override fun onPause() {
        // Pause and stop both end the timer; stopping twice does nothing more.
        stopRefreshTimer()
    }

    override fun onStop() {
        stopRefreshTimer()
    }

    override fun onDestroyView() {
        stopRefreshTimer()
        // The timer is stopped before the presenter is cleaned up, so no countdown refresh follows
        // the teardown.
        presenter.cleanUp()
    }

    /** Pull to refresh: drops the loaded page and loads it again from the first page. */
    override fun onRefresh() {
        // The whole list is emptied, so a full data-set change is signalled instead of a range
        // removal.
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        presenter.stop()
    }

    // endregion

    /** The adapter asks for the next page when its last rows are bound. */
    override fun onLoadMore() {
        presenter.start()
    }

    private fun startRefreshTimer() {
        // Guards against a second Timer, which would tick the countdowns twice per second.
        if (refreshTimer != null) return
        // First tick after one second, then one every second.
        refreshTimer = Timer().also { it.schedule(HandlerPostTask(this), 1000L, 1000L) }
    }

    private fun stopRefreshTimer() {
        // A cancelled java.util.Timer cannot be scheduled again, so the field is cleared and the
        // next start builds a new one.
        refreshTimer?.cancel()
        refreshTimer = null
    }

    // region CmsPageView

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
        // Every load ends here, so the adapter's loading flag is cleared and the refreshed
        // listener is told.
        adapter.loading = false
        refreshedListener?.onCmsViewRefreshed()
    }

    override fun showEmptyView() {
        // Only an empty page shows the empty view; a later load that brings nothing leaves loaded
        // rows on screen.
        if (adapter.items.isEmpty()) emptyView.visibility = View.VISIBLE
    }

    override fun showError() {
        // Unlike showEmptyView, an error shows the empty view even over loaded rows, plus a toast.
        emptyView.visibility = View.VISIBLE
        Toast.makeText(context, context.getString(com.torlanix.R.string.cms_load_error), Toast.LENGTH_SHORT).show()
    }

    /**
     * Appends the page's modules, each turned into the CMS items its view holders show; the
     * adapter is refreshed from the first new position.
     */
    override fun setModules(cmsModuleWrappers: List<CmsModuleWrapper<*>>) {
        emptyView.visibility = View.GONE
        // The size before appending is the first new position, e.g. 10 items plus 4 new gives an
        // insert of 4 at 10.
        val start = adapter.items.size
        for (wrapper in cmsModuleWrappers) {
            adapter.items.addAll(toItems(wrapper))
        }
        adapter.notifyItemRangeInserted(start, adapter.items.size - start)
    }

    /** A page's message goes to the page's listener, which shows it to the user. */
    override fun showMessage(msg: String) {
        // Posted to the view's message queue, so the listener is called on the main thread.
        post { customPageListener?.setSubtitle(msg) }
    }

    /**
     * Read from RetailStorePrefs on each call, so a changed store is seen by the next request.
     */
    override fun getCurrentLocationId(): Int = RetailStorePrefs.getInstance(context).getLocationId()

    override fun setPageDesc(pageDesc: String) {
        customPageListener?.setDescription(pageDesc)
    }

    override fun setTitle(title: String) {
        customPageListener?.setTitle(title)
    }

    override fun setTopMsgView(topMessageData: TopMessageData) {
        // A message that is turned off hides the bar, which also clears one shown by an earlier
        // load.
        if (topMessageData.isTurnOn) {
            topMsgView.setup(topMessageData)
            topMsgView.visibility = View.VISIBLE
        } else {
            topMsgView.visibility = View.GONE
        }
    }

    // endregion

    /**
     * The items of one module, in the order they are shown. Products fill the grid two to a row,
     * after the module title when it is turned on.
     */
    private fun toItems(wrapper: CmsModuleWrapper<*>): List<CmsItem> {
        // A module without data adds no rows.
        val data = wrapper.data ?: return emptyList()
        val items = ArrayList<CmsItem>()
        // A module type with no branch here adds no rows; each cast throws if a module's data does
        // not match its type.
        when (wrapper.moduleType) {
            // Both header types are shown by the same header item.
            CmsModuleEnum.HeaderA, CmsModuleEnum.HeaderPX -> items.add(CmsHeaderAItem(data as CmsHeaderA))
            CmsModuleEnum.HeaderB -> items.add(CmsHeaderBItem(data as CmsHeaderB))
            CmsModuleEnum.BannerA -> items.add(CmsBannerItemType2(data as CmsBanner))
            CmsModuleEnum.BannerB -> items.add(CmsBannerItemType3(data as CmsBanner))
            CmsModuleEnum.BannerC -> items.add(CmsBannerItemType4(data as CmsBanner))
            CmsModuleEnum.BannerD -> items.add(CmsBannerItemType5(data as CmsBanner))
            CmsModuleEnum.BannerE -> items.add(BannerItem(data as CmsBanner))
            CmsModuleEnum.ProductA -> {
                val module = data as CmsProductA
                if (module.title.isTurnOn) items.add(CmsTitleItem(module.title))
                // Each product carries its index and the product count, e.g. three products give
                // indices 0, 1 and 2 with count 3.
                module.product.forEachIndexed { index, product ->
                    items.add(ProductAItem(product, module.productAInfo, module.productCardEdge, index,
                        module.product.size, module.cmsSpaceInfo, module.title))
                }
            }
            CmsModuleEnum.ProductB -> {
                val module = data as CmsProductB
                if (module.title.isTurnOn) items.add(CmsTitleItem(module.title))
                module.product.forEachIndexed { index, product ->
                    items.add(ProductBItem(product, module.productBInfo, module.productCardEdge, index,
                        module.product.size, module.cmsSpaceInfo, module.title))
                }
            }
            CmsModuleEnum.BlogA -> {
                val module = data as CmsBlogList
                // One item per blog; the space info's background colour is also passed on its own.
                module.blogList.forEachIndexed { index, blog ->
                    items.add(BlogItem(blog, module.cmsTitle, module.cmsSpaceInfo, index, module.cmsSpaceInfo.backgroundColor))
                }
            }
            CmsModuleEnum.BlogB -> {
                val module = data as CmsBlogB
                items.add(BlogBItem(module.detail, module.cmsTitle, module.cmsSpaceInfo, module.cmsSpaceInfo.backgroundColor))
            }
            CmsModuleEnum.ActivityA -> {
                val module = data as CmsActivityA
                items.add(ActivityAItem(module.detail, module.cmsSpaceInfo, true))
            }
            CmsModuleEnum.ActivityB -> {
                val module = data as CmsActivityB
                items.add(ActivityBItem(module.title, module))
            }
            CmsModuleEnum.BoardA -> {
                val module = data as CmsIxroRix
                // The footer text becomes a separate row after the board, only when it is not
                // empty.
                items.add(IxroRixItem(module, module.moduleKey))
                if (module.footerText.isNotEmpty()) items.add(TextItem(module.footerText, module.cmsSpaceInfo))
            }
            CmsModuleEnum.QuickEntryA -> items.add(QuickEntryItem(data as CmsQuickEntryModule))
            CmsModuleEnum.SearchA -> items.add(SearchItem(data as CmsSearchModule))
            CmsModuleEnum.BuyAgainProductA -> {
                val module = data as CmsBuyAgainProductA
                // Buy-again products stay together in one item instead of one row per product.
                items.add(ProductListItem(module.products, module.cmsSpaceInfo, module.title))
            }
        }
        return items
    }
}
