/*
 * Shows one product's stock at nearby retail stores in a bottom sheet. `newInstance` stores the
 * sale page id, product name and image URL in the fragment arguments. `createContentView` inflates
 * the binding, which `onViewCreated` then fills with the saved location's store name, the product
 * name and a thumbnail. `onViewCreated` then asks the view model for stocks at that sale page and
 * saved location, and hands each of seven result streams to an indexed `StockPopupObserver`.
 */
package com.torlanix.px.selectstore.nearbystockspopup

import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import androidx.fragment.app.viewModels

import com.torlanix.base.views.custom.NyBottomSheetDialogFragment

import pelsato.binding.ProductListItemBinding

import display.DisplayUtils

import app.util2.ImageLoader

import app.cache.gc.DispatchClickListener

import ixdabex.popup.IxdaBexViewModel
import ixdabex.popup.NearbyStocksViewModelFactory
import ixdabex.popup.StockPopupObserver

import app.aldalor.RetailStorePrefs

import app.resources8.DrawableIds

class NearbyRetailStoreStocksPopup: NyBottomSheetDialogFragment() {
    /**
     * Set only in createContentView, so touching it before that runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProductListItemBinding
    val viewModel: IxdaBexViewModel by viewModels { NearbyStocksViewModelFactory() }
    /**
     * Each read fetches the prefs through requireContext, so it may only be read while the
     * fragment is attached, or it throws IllegalStateException.
     */
    val storeDatabase: RetailStorePrefs
        get() = RetailStorePrefs.getInstance(requireContext())
    var onStockSelected: ((storeId: Int) -> Unit)? = null

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductListItemBinding.inflate(inflater, container, false)
        // The sheet takes 90% of the screen height
        val height = (inflater.context.resources.displayMetrics.heightPixels * 0.9).toInt()
        // For a 2000-pixel-tall screen the sheet is 1800 pixels; toInt truncates, so 2001 pixels
        // gives 1800.9 and then 1800.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetDialog?.setContainerBackground(DrawableIds.select_retail_store_list_popup_bg)
        binding.titleText.text = storeDatabase.getLocationStoreName()
        binding.badgeText.text = arguments?.getString(ARG_PRODUCT_NAME, "")
        binding.thumbImage.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline?) {
                // The radius is 20dp converted to pixels for the current display metrics.
                val floatRadius = DisplayUtils.dpToPx(20f, resources.displayMetrics).toFloat()
                // The outline reaches one radius below the view's bottom, so only the top corners
                // show rounded and the bottom edge stays square.
                outline?.setRoundRect(0, 0, view.width, view.height + floatRadius.toInt(), floatRadius)
            }
        }
        // Without this flag the outline only shapes the shadow and the image is not clipped.
        binding.thumbImage.clipToOutline = true

        // Both missing arguments and a missing key give an empty string here.
        val rawImageUrl = this.arguments?.getString(ARG_IMAGE_URL, "") ?: ""
        // Prefix the scheme when the URL lacks it
        val imageUrl = if (rawImageUrl.startsWith("https:")) rawImageUrl else "https:$rawImageUrl"
        ImageLoader.getInstance(view.context).loadImage(imageUrl, binding.thumbImage)

        binding.iconText.setOnClickListener(DispatchClickListener(this))
        val locationId = storeDatabase.getLocationId()
        // A null bundle or an absent key both fall back to 0.
        val salePageId = this.arguments?.getInt(ARG_SALE_PAGE_ID, DEFAULT_SALE_PAGE_ID) ?: DEFAULT_SALE_PAGE_ID
        // The fetch starts before the observers attach; LiveData hands each new active observer
        // the stream's latest value, so an early result is not lost, though earlier values on the
        // same stream are.
        viewModel.fetchNearbyStocks(true, null, salePageId, locationId)

        // Each observer is told which stream it serves by the index 0 to 6, so an index must stay
        // paired with its LiveData when streams are added or reordered.
        // (0 ShowLoading, 1 ShowEmpty, 2 ShowList, 3 ShowContentLayout, 4 SwitchStoreFinished,
        // 5 ShowError, 6 Dismiss: the type each stream posts.)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, StockPopupObserver(this, 0))
        // Tying the observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // re-created view does not stack duplicate observers.
        viewModel.emptyStateLiveData.observe(viewLifecycleOwner, StockPopupObserver(this, 1))
        viewModel.storeStocksLiveData.observe(viewLifecycleOwner, StockPopupObserver(this, 2))
        viewModel.currentStoreMissingLiveData.observe(viewLifecycleOwner, StockPopupObserver(this, 3))
        viewModel.selectionLiveData.observe(viewLifecycleOwner, StockPopupObserver(this, 4))
        viewModel.errorLiveData.observe(viewLifecycleOwner, StockPopupObserver(this, 5))
        viewModel.stockLiveData.observe(viewLifecycleOwner, StockPopupObserver(this, 6))
    }

    companion object {
        private const val ARG_SALE_PAGE_ID = "arg_sale_page_id"
        private const val DEFAULT_SALE_PAGE_ID = 0
        private const val ARG_PRODUCT_NAME = "arg_product_name"
        private const val ARG_IMAGE_URL = "arg_image_url"

        @JvmStatic
        fun newInstance(salePageId: Int, productName: String, imageUrl: String): NearbyRetailStoreStocksPopup {
            return NearbyRetailStoreStocksPopup().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SALE_PAGE_ID, salePageId)
                    putString(ARG_PRODUCT_NAME, productName)
                    putString(ARG_IMAGE_URL, imageUrl)
                }
            }
        }
    }
}
