/*
 * Shows a paged list of info modules of one type, such as article, album or video, with the type
 * and action bar title read from the fragment arguments. onCreate builds the presenter and
 * adapter, so both outlive any view re-creation, and onCreateView wires the list, the empty image
 * and the scroll listener. The first page is requested in onResume only while the adapter is
 * empty. Later pages are requested through onLoadMore as the user scrolls. onDestroy cancels the
 * presenter's job and clears its view reference.
 */
package com.torlanix.module.infomodule.ui.list

import com.torlanix.R
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.views.TorlanixEmptyView
import dagger.internal.DoubleCheck
import display.DisplayUtils
import infomodule.InfoModuleAdapter
import app.resources3.TopSpaceItemDecoration
import infocomponent.InfoModuleComponentImpl
import holders.ServiceHolder
import app.infomodule5.InfoModuleRecommend
import app.infomodule4.InfoModuleClickListener
import app.infomodule4.InfoModuleListPresenter
import app.infomodule4.InfoModuleListView
import app.resources4.DimensionIds
import app.resources4.DrawableRes2
import app.resources4.StringResourceIds
import app.resources4.ViewIds
import app.di.ServiceProviderFactory
import app.favorite2.ScrollLoadMoreListener
import app.menu3.ListMenuHelper
import dranoto.PageType2
import app.actionbar.PicassoScrollListener
import app.coupon.di.ServiceProvider
import java.util.Objects

open class InfoModuleListFragment : RetrofitActionBarFragment(), ScrollLoadMoreListener.LoadMoreCallback, InfoModuleListView {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    lateinit var emptyView: TorlanixEmptyView
    lateinit var recyclerView: RecyclerView

    private var type: String? = null
    @JvmField
    var actionbarTitle: String? = null
    var dataList: MutableList<InfoModuleRecommend> = ArrayList()

    lateinit var presenter: InfoModuleListPresenter

    lateinit var adapter: InfoModuleAdapter

    /**
     * The current item count is used as the offset for the next page; with 20 items shown this
     * calls fetchListData(20, type, true).
     */
    override fun onLoadMore() {
        presenter.fetchListData(adapter.itemCount, type, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Objects.requireNonNull(ServiceHolder.instance as InfoModuleComponentImpl)
        val listProviderModule = ListMenuHelper()
        val switchingProvider = ServiceProviderFactory(listProviderModule, 1)
        val infoModuleListServiceProvider =
            ServiceProvider(listProviderModule, DoubleCheck.provider(switchingProvider))
        val infoModuleAdapter = ServiceProviderFactory(listProviderModule, 0)

        presenter = DoubleCheck.provider(infoModuleListServiceProvider).get() as InfoModuleListPresenter
        adapter = DoubleCheck.provider(infoModuleAdapter).get() as InfoModuleAdapter

        // Missing arguments fall back to an empty Bundle, so type and actionbarTitle become null
        // and none of the type-specific branches below match.
        val bundle = arguments ?: Bundle()
        type = bundle.getString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.Type")
        actionbarTitle = bundle.getString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.ActionbarTitle")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = inflater.inflate(R.layout.infomodule_list_main, container, false)

        recyclerView = rootView.findViewById(ViewIds.info_module_recyclerview)
        emptyView = rootView.findViewById(ViewIds.info_module_empty_img)

        // The view is assigned here, before onResume runs, so the first fetch can deliver its
        // results to this fragment.
        presenter.view = this

        // Type matching ignores case, and any other type keeps the empty view's default image.
        if (PageType2.Article.name.equals(type, ignoreCase = true)) {
            emptyView.setEmptyImage(DrawableRes2.bg_null_infocontent)
        } else if (PageType2.Album.name.equals(type, ignoreCase = true)) {
            emptyView.setEmptyImage(DrawableRes2.bg_null_album)
        } else if (PageType2.Video.name.equals(type, ignoreCase = true)) {
            emptyView.setEmptyImage(DrawableRes2.bg_null_info_video)
        }

        if (parentFragment == null) {
            setActionBarTitle(actionbarTitle)
        }

        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        // ScrollLoadMoreListener gets this fragment as its LoadMoreCallback, so scrolling leads to
        // onLoadMore; it is passed inside a PicassoScrollListener.
        recyclerView.setOnScrollListener(PicassoScrollListener(
            ScrollLoadMoreListener(this)))
        val topMargin =
            DisplayUtils.dimenToPx(DimensionIds.middle_margin_top)
        recyclerView.addItemDecoration(TopSpaceItemDecoration(topMargin))
        recyclerView.adapter = adapter
        adapter.infoModuleClickListener = InfoModuleClickListener(this)

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        val presenter = presenter
        // Unlike in the recommend screen, this presenter's job is used without a null check.
        presenter.job.cancel()
        presenter.view = null
    }

    override fun onResume() {
        super.onResume()
        // Analytics views are logged for every matching type, whether or not the fragment is
        // nested.
        if (PageType2.Article.name.equals(type, ignoreCase = true)) {
            AnalyticsTracker.getInstance().logView(getString(StringResourceIds.fa_article), null, null, false)
        } else if (PageType2.Album.name.equals(type, ignoreCase = true)) {
            AnalyticsTracker.getInstance().logView(getString(StringResourceIds.fa_album), null, null, false)
        } else if (PageType2.Video.name.equals(type, ignoreCase = true)) {
            AnalyticsTracker.getInstance().logView(getString(StringResourceIds.fa_video), null, null, false)
        }

        // An adapter that already holds items, for example after returning to this screen, is not
        // reloaded; only an empty one requests the first page at offset 0.
        if (adapter.itemCount == DEFAULT_INDEX) {
            presenter.fetchListData(DEFAULT_INDEX, type, false)
        }
    }

    override fun onStart() {
        super.onStart()
        // GA screen names are sent only for a standalone screen, and only for the three known
        // types.
        if (parentFragment == null) {
            if (PageType2.Article.name.equals(type, ignoreCase = true)) {
                sendGaScreenName(getString(StringResourceIds.ga_infomodule_detail))
            } else if (PageType2.Album.name.equals(type, ignoreCase = true)) {
                sendGaScreenName(getString(StringResourceIds.ga_infomodule_album_detail))
            } else if (PageType2.Video.name.equals(type, ignoreCase = true)) {
                sendGaScreenName(getString(StringResourceIds.ga_infomodule_video_detail))
            }
        }
    }
}
