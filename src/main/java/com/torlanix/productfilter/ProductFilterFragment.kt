package com.torlanix.productfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.productfilter.ProductFilterRepository
import app.productfilter.ProductFilterRepositoryOwner
import app.productfilter.ProductFilterTagListener
import app.productfilter.ProductFilterViewModel
import app.productfilter.fetchProducts
import app.salepage.history.MultiViewModelFactory
import app.util.ChangeListener
import com.torlanix.R
import com.torlanix.base.views.custom.MaxHeightRecyclerView
import kotlinx.coroutines.launch
import layout.LayoutChangeListener
import layout.findLayoutParent
import layout.performLayoutChange
import productfilter.ProductFilterAdapter

/**
 * Lists the product tag groups and the price range of the repository that its parent
 * (a [ProductFilterRepositoryOwner]) supplies; the parent reads the selection back through the view
 * model scoped to this fragment.
 */
class ProductFilterFragment : Fragment() {

    /**
     * Height cap of the list in pixels; zero or less leaves it uncapped.
     */
    var maxHeight: Int = 0

    internal val viewModel: ProductFilterViewModel by lazy {
        ViewModelProvider(this, MultiViewModelFactory(getRepository())).get(ProductFilterViewModel::class.java)
    }

    fun getRepository(): ProductFilterRepository? =
        (parentFragment as? ProductFilterRepositoryOwner)?.repository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.product_filter_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<MaxHeightRecyclerView>(R.id.product_filter_recycler_view)
        if (maxHeight > 0) {
            recyclerView.setMaxHeightDp(maxHeight / resources.displayMetrics.density)
        }
        val adapter = ProductFilterAdapter(ProductFilterTagListener(view, this))
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter

        // The layout parent is looked up when a change comes, once the view sits in the dialog.
        val layoutChange = object : LayoutChangeListener {
            override fun runWithLayout(callback: () -> Unit, left: ViewGroup?, right: ViewGroup?) {
                view.findLayoutParent().performLayoutChange(callback, left, right)
            }
        }
        viewModel.products.observe(viewLifecycleOwner, ChangeListener(adapter, layoutChange))

        val progressBar = view.findViewById<ProgressBar>(R.id.product_filter_progressbar)
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            progressBar.visibility = if (loading == true) View.VISIBLE else View.GONE
        }

        // The list is fetched once; a recreated view keeps the view model's list.
        if (viewModel.products.value == null) {
            viewModel.mutableLoading.postValue(true)
            viewModel.viewModelScope.launch {
                viewModel.fetchProducts(shouldReportError = true)
            }
        }
    }
}
