/*
 * Shows promotion sale pages in a two-column grid, setting up the RecyclerView once on the first
 * resume after a view is created and only refreshing the adapter on later resumes. onAttach takes
 * a load-more callback from the parent fragment and the tag id from the arguments. onCreateView
 * must run before onResume, because recyclerView is looked up in rootView. hasLoaded is cleared in
 * onDestroyView, so a recreated view is set up again, and isResumed tracks whether the fragment is
 * between onResume and onPause.
 */
package com.torlanix.module.promotion.ui.v3.telremex

import app.actionbar.PicassoScrollListener
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.category2.CategoryItemNode
import com.torlanix.R
import app.favorite2.ScrollLoadMoreListener
import app.promote.GridSpacingItemDecoration
import app.promotion9.PromoteAdapter
import app.promotion9.PromoteSpanSizeLookup
import app.sale.ViewTypedItem

class PromoteTelreMexFragment : Fragment() {
    /**
     * Looked up in rootView on each access, so it must not be read before onCreateView has assigned rootView.
     */
    val recyclerView: RecyclerView
        get() = rootView.findViewById<View>(R.id.promote_engine_sale_page_recycler_view) as RecyclerView

    private val itemDecoration = GridSpacingItemDecoration()

    val adapter = PromoteAdapter()

    /**
     * Given to the adapter as its list on first setup; later resumes call notifyDataSetChanged
     * instead of handing it over again.
     */
    val salePages = ArrayList<ViewTypedItem<*>>()

    lateinit var rootView: View

    /**
     * Stays null when the parent fragment is not a LoadMoreCallback, and it is passed to the
     * scroll listener either way.
     */
    var loadMoreListener: ScrollLoadMoreListener? = null

    private var hasLoaded = false

    /** True once the list has been set up (first resume), so the adapter holds [salePages]. */
    val isViewCreated: Boolean
        get() = hasLoaded

    @JvmField
    var isResumed = false

    var salePageFilter: CategoryItemNode? = null

    var tagId: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        if (parent is ScrollLoadMoreListener.LoadMoreCallback) {
            loadMoreListener = ScrollLoadMoreListener(
                parent as ScrollLoadMoreListener.LoadMoreCallback
            )
        }
        // Missing arguments and a missing key both leave an empty tag id.
        tagId = arguments?.getString(TAG_ID_KEY, "") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.promotion_engine_salepage_fragment, null)
        return rootView
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hasLoaded = false
    }

    override fun onResume() {
        super.onResume()

        // The list is set up once; later resumes only refresh the adapter
        if (!hasLoaded) {
            hasLoaded = true
            val itemAnimator = DefaultItemAnimator()
            itemAnimator.changeDuration = 300
            recyclerView.itemAnimator = itemAnimator

            val layoutManager = object : GridLayoutManager(context, 2) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return true
                }
            }
            // PromoteSpanSizeLookup gets the fragment itself to decide how many of the two spans
            // each item takes.
            layoutManager.spanSizeLookup = PromoteSpanSizeLookup(this)

            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter

            adapter.mList = salePages
            recyclerView.addOnScrollListener(PicassoScrollListener(loadMoreListener))
        } else {
            adapter.notifyDataSetChanged()
        }
        isResumed = true
    }

    companion object {
        const val TAG_ID_KEY = "PromoteTelreMexFragment.TagId"
    }
}
