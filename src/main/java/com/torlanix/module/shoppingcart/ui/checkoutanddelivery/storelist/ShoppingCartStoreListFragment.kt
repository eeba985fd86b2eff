/*
 * Shows pickup locations from ShoppingCartApi in pages of 50, filtered by the store list type
 * passed in the arguments. onAttach reads the type, and onCreateView wires the adapter and a
 * scroll listener that calls onLoadMore. onResume fetches the first page only while the list is
 * empty, and each onLoadMore appends the next page. Results are used only when returnCode equals
 * API0001's name. Subscriptions are collected in disposables and cleared in onStop.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.storelist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import shoppingcart.api.ShoppingCartApi
import com.torlanix.base.views.appcompat.ActionBarFragment
import app.config2.AppConfig
import app.api.url.ApiErrorCode
import app.favorite2.ScrollLoadMoreListener
import com.torlanix.R
import app.resources6.ResourceIds

import results.LocationListResult
import results.Result
import app.actionbar.PicassoScrollListener
import storelistui.StoreListAdapter
import app.errorhandling.DisposableHolder
import app.errorhandling.SubscriberFactory

class ShoppingCartStoreListFragment : ActionBarFragment(), ScrollLoadMoreListener.LoadMoreCallback {

    private val disposables = DisposableHolder()

    private lateinit var mRecyclerview: RecyclerView
    private lateinit var mShoppingCartStoreListAdapter: StoreListAdapter
    private lateinit var mProgressBar: ProgressBar

    private var storeListType = StoreListType.All

    /**
     * The current item count is the offset. Example: after 50 rows, the request asks for 50 more
     * starting at 50. A non-success code appends nothing.
     */
    override fun onLoadMore() {
        val disposable = ShoppingCartApi.getShoppingCartLocationList(
            AppConfig.instance.maxRetryCount, mShoppingCartStoreListAdapter.itemCount, 50, storeListType.value
        ).subscribeWith(
            SubscriberFactory.create {
                val newItems = arrayListOf<Result<*>>().apply {
                    if (it?.returnCode == ApiErrorCode.API0001.name) {
                        it?.locationListForPickUpData?.locationLists?.forEach {
                            this.add(LocationListResult(it))
                        }
                    }
                }
                mShoppingCartStoreListAdapter.items.addAll(newItems)
                mShoppingCartStoreListAdapter.notifyDataSetChanged()
            }
        )

        disposables.disposables.add(disposable)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(R.string.shoppingcart_store_list)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing or non-StoreListType argument falls back to All.
        storeListType = arguments?.getSerializable(STORE_LIST_TYPE) as? StoreListType ?: StoreListType.All
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.shoppingcart_storelist, null)
        mProgressBar = view.findViewById(ResourceIds.shoppingcart_storelist_progressbar)
        mRecyclerview = view.findViewById(ResourceIds.shoppingcart_storelist_recyclerview)
        mRecyclerview.layoutManager = LinearLayoutManager(context)
        mShoppingCartStoreListAdapter = StoreListAdapter()
        mRecyclerview.adapter = mShoppingCartStoreListAdapter
        mRecyclerview.addOnScrollListener(PicassoScrollListener(ScrollLoadMoreListener(this, null)))
        return view
    }

    override fun onResume() {
        super.onResume()
        // Refetches only while empty, so coming back to a filled list keeps it; if the first page
        // has not arrived by the next resume, it is requested again.
        if (mShoppingCartStoreListAdapter.itemCount == 0) {
            mProgressBar.visibility = View.VISIBLE
            val disposable = ShoppingCartApi.getShoppingCartLocationList(
                AppConfig.instance.maxRetryCount, 0, 50, storeListType.value
            ).subscribeWith(
                SubscriberFactory.create {
                    // Hidden on any result, including a non-success code that leaves the list
                    // empty.
                    mProgressBar.visibility = View.GONE
                    val newItems = arrayListOf<Result<*>>().apply {
                        if (it?.returnCode == ApiErrorCode.API0001.name) {
                            it?.locationListForPickUpData?.locationLists?.forEach {
                                this.add(LocationListResult(it))
                            }
                        }
                    }
                    // Replaces the items rather than appending, so the first page always starts
                    // the list.
                    mShoppingCartStoreListAdapter.items = newItems
                    mShoppingCartStoreListAdapter.notifyDataSetChanged()
                }
            )

            disposables.disposables.add(disposable)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears this screen's pending subscriptions when it stops.
        disposables.disposables.clear()
    }

    companion object {
        const val STORE_LIST_TYPE = "ShoppingCartStoreListFragment.StoreListType"
    }
}
