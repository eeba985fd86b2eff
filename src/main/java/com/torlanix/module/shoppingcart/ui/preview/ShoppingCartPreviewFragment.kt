/*
 * Shows the shopping cart as one card per preview group, driven entirely by LiveData from
 * ShoppingCartPreviewViewModel. onResume shows the spinner and starts a data load, and
 * onViewCreated wires observers that toggle the spinner and the empty view, forward events to the
 * host ActionListener, and rebuild every card when new preview data arrives. Each card shows a
 * product count, a localized type label and up to five square thumbnails whose size comes from the
 * grid's measured width. If the card has not been laid out yet, a PreviewLayoutChangeListener is
 * registered instead. On the first view creation, a preview type saved in CartPreferences is
 * passed back to the view model.
 */
package com.torlanix.module.shoppingcart.ui.preview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.views.TorlanixEmptyView
import com.torlanix.px.PxRetailStoreHelper
import com.torlanix.px.selectstore.SelectRetailStoreFragment

import kotlinx.coroutines.launch

import app.shoppingcart.ActionListener
import shoppingcart.preview.PreviewImageCallback
import shoppingcart.preview.PreviewLayoutChangeListener
import shoppingcart.preview.ShoppingCartPreviewViewModel
import shoppingcart.preview.ShoppingCartPreviewWrapper
import shoppingcart.preview.ShowProgressBarEvent
import com.torlanix.R
import app.resources6.ResourceIds

import app.cms.holder.ClickAction

import app.cms.holder.DimensionUtils
import app.router2.ActivityNavigator
import app.aldalor.CartPreferences
import app.common.ReflectionUtils
import app.util2.ImageLoader
import app.util2.LayoutInflaterHelper

class ShoppingCartPreviewFragment : ActionBarFragment() {

    /**
     * Both views are assigned in onViewCreated before any observer is registered, so observer
     * callbacks can use them.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var emptyView: TorlanixEmptyView
    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this fragment and outlives view
     * recreation.
     */
    lateinit var viewModel: ShoppingCartPreviewViewModel

    /**
     * Lives on the fragment instance rather than the view, so the saved-type replay happens only
     * once per instance, even when the view is recreated.
     */
    private var firstLoad: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ShoppingCartPreviewViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.shoppingcart_preview_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The spinner is shown before loading starts. The load runs in viewModelScope, so it
        // repeats on every resume and is not cancelled when the fragment pauses.
        viewModel.progressBarEvent.postValue(ShowProgressBarEvent(true))
        viewModel.viewModelScope.launch {
            viewModel.getShoppingCartPreviewData()
        }
    }

    override fun onStart() {
        super.onStart()
        setActionBarTitle(getString(R.string.actionbar_title_cart))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        progressBar = view.findViewById(ResourceIds.shopping_cart_preview_progressbar)
        emptyView = view.findViewById(ResourceIds.shopping_cart_preview_empty_view)

        // The whole card list is rebuilt on each emission. An empty list still clears the
        // container but leaves the empty view's visibility unchanged.
        viewModel.previewData.observe(viewLifecycleOwner) { previewDataList ->
            if (previewDataList.isNotEmpty()) {
                emptyView.visibility = View.GONE
            }
            view.createAllProductTypeView(previewDataList)
        }
        viewModel.progressBarEvent.observe(viewLifecycleOwner) { event ->
            if (event.shouldShowProgressBar) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
        }
        // The empty view is made visible here and hidden again when a non-empty preview list
        // arrives.
        viewModel.emptyStateEvent.observe(viewLifecycleOwner) { event ->
            emptyView.visibility = View.VISIBLE
        }

        // Events reach the host only when the context is an ActionListener; otherwise they are
        // dropped.
        viewModel.previewListEvent.observe(viewLifecycleOwner) { event ->
            if (context is ActionListener) {
                context.onCancel()
            }
        }

        // onConfirm is always sent first. With an active session, the store picker opens on its
        // default tabs at index 0 with the Back navigation action; without one, onCancel follows.
        viewModel.retailStoreEvent.observe(viewLifecycleOwner) { event ->
            if (context is ActionListener) {
                context.onConfirm()
                if (ReflectionUtils.hasActiveSession()) {
                    ActivityNavigator.createSelectRetailStore(
                        SelectRetailStoreFragment.TabType.getDefaultSelectRetailStorePageTabTypes(),
                        0,
                        PxRetailStoreHelper.StoreNavigationAction.Back.value
                    ).start(context)
                } else {
                    context.onCancel()
                }
            }
        }

        if (firstLoad) {
            firstLoad = false
            val type = CartPreferences.getInstance(view.context).getCurrentPreviewType()
            // The reference comparison with null behaves the same as != null here.
            if (type !== null) {
                viewModel.onPreviewTypeSelected(view.context, type)
            }
        }
    }

    /**
     * Runs with the fragment's root view as receiver, so this here is that view, which also serves
     * as the inflation parent.
     */
    private fun View.createAllProductTypeView(previewDataList: List<ShoppingCartPreviewWrapper>) {
        val context = this.context
        val container = this.findViewById<LinearLayout>(ResourceIds.shopping_cart_preview_container)
        // Clearing first keeps repeated emissions from stacking duplicate cards.
        container.removeAllViews()
        previewDataList.forEach { previewData ->
            val typeConstraintLayout = LayoutInflaterHelper.getInflater(context)
                .inflate(R.layout.shopping_cart_preview_type_container, this as ViewGroup?, false)

            val layoutParams =
                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // Gives a 10dp gap below each card.
                    bottomMargin = DimensionUtils.dpToPx(context, 10f)
                }
            typeConstraintLayout.layoutParams = layoutParams

            val productCountTextView =
                typeConstraintLayout.findViewById<TextView>(ResourceIds.shopping_cart_preview_type_product_count)
            val typeTextView =
                typeConstraintLayout.findViewById<TextView>(ResourceIds.shopping_cart_preview_type_text)
            // This counts the full product list, while at most five thumbnails are drawn; the
            // difference feeds the "+n" mask.
            val productCount = previewData.productList.size
            productCountTextView.text =
                context.getString(R.string.shopping_cart_preview_type_product_count, productCount.toString())
            val currentPreviewType = PreviewType.fromValue(previewData.previewType)
            val typeString = when (currentPreviewType) {
                PreviewType.Normal -> context.getString(R.string.shopping_cart_preview_type_normal)
                PreviewType.PartialPickup -> context.getString(R.string.shopping_cart_preview_type_partial_pickup)
                PreviewType.PreOrder -> context.getString(R.string.shopping_cart_preview_type_preorder)
                PreviewType.RetailStore -> context.getString(R.string.shopping_cart_preview_type_retail_store)
                // An unmatched type string gets an empty label rather than a fallback text.
                PreviewType.UnKnown -> ""
            }

            typeTextView.text = typeString
            typeConstraintLayout.setOnClickListener(ClickAction(this@ShoppingCartPreviewFragment, context, previewData))
            container.addView(typeConstraintLayout)
            //加入view tree 後才會再有 layout, 當有layout 再依照實際寬度去分配產品區的版型
            if (ViewCompat.isLaidOut(typeConstraintLayout) && !typeConstraintLayout.isLayoutRequested) {
                val productGridsContainer =
                    typeConstraintLayout.findViewById<GridLayout>(ResourceIds.shopping_cart_preview_type_product_container)

                val parentWidth = productGridsContainer.measuredWidth
                val marginHorizon = DimensionUtils.dpToPx(context, 8f)
                val defaultShowItemCount = 5
                // Five tiles share the width with four gaps. Example: with parentWidth 1000 and an
                // 8dp margin of 24px, (1000 - 96) / 5 = 180 after integer division.
                val width = (parentWidth - marginHorizon * (defaultShowItemCount - 1)) / defaultShowItemCount
                previewData.productList.forEachIndexed { index, previewItem ->
                    if (index < 5) {
                        // The card, not the grid, is passed as the inflation parent; the tile is
                        // added to productGridsContainer below.
                        val productView = ShoppingCartPreviewFragment.createProductView(
                            this@ShoppingCartPreviewFragment,
                            context,
                            typeConstraintLayout as ViewGroup,
                            index,
                            width,
                            marginHorizon
                        )

                        val productImageView =
                            productView.findViewById<ImageView>(ResourceIds.shopping_cart_preview_product_image)
                        // Only a scheme is prepended, so picUrl is treated as a scheme-relative
                        // address.
                        val imageUrl = "https:${previewItem.picUrl}"
                        val countGroup =
                            productView.findViewById<Group>(ResourceIds.shopping_cart_preview_product_mask_group)
                        val productMaskCount =
                            productView.findViewById<TextView>(ResourceIds.shopping_cart_preview_product_mask_count)

                        val imageCallback = PreviewImageCallback(productImageView, this@ShoppingCartPreviewFragment)
                        // The callback is stored on the image view's tag, which ties its reference
                        // to that view.
                        productImageView.tag = imageCallback
                        ImageLoader.getInstance(this@ShoppingCartPreviewFragment.requireContext())
                            .loadIntoTarget(imageUrl, imageCallback)

                        // Only the fifth tile can carry the mask. Exactly five products shows no
                        // mask. With 8 products, the fifth tile shows "+4" (8 - 5 + 1), because
                        // the masked tile itself counts as hidden. Fewer than five products never
                        // reach index 4.
                        if (index == 4) {
                            if (productCount == 5) {
                                countGroup.visibility = View.GONE
                            }
                            else {
                                countGroup.visibility = View.VISIBLE
                                productMaskCount.text = "+${productCount - defaultShowItemCount + 1}"
                            }
                        } else {
                            countGroup.visibility = View.GONE
                        }

                        productGridsContainer.addView(productView)
                    }
                }
            } else {
                // The listener receives the card, its data and the full productCount, which are
                // the same inputs the branch above uses to build the thumbnails.
                typeConstraintLayout.addOnLayoutChangeListener(
                    PreviewLayoutChangeListener(
                        typeConstraintLayout,
                        context,
                        previewData,
                        this@ShoppingCartPreviewFragment,
                        productCount
                    )
                )
            }
        }
    }

    companion object {

        /**
         * Builds one square thumbnail tile whose GridLayout position comes from index. Its margins
         * must match the width formula used by the caller.
         */
        fun createProductView(
            thisRef: ShoppingCartPreviewFragment,
            context: Context,
            parentView: ViewGroup,
            index: Int,
            width: Int,
            marginHorizon: Int
        ): View {
            val productView = LayoutInflaterHelper.getInflater(context)
                .inflate(R.layout.shopping_cart_preview_product, parentView, false)
            val params = GridLayout.LayoutParams().apply {
                this.width = width
                this.height = width
                // All tiles share a single row; index selects the column.
                rowSpec = GridLayout.spec(defaultIndex)
                columnSpec = GridLayout.spec(index)
                // The last column gets no end margin, so five widths plus four margins fill the
                // parent width, matching the caller's calculation.
                if (index != 4) {
                    marginEnd = marginHorizon
                }
            }
            productView.layoutParams = params
            return productView
        }

        /**
         * The row index used for every thumbnail tile.
         */
        private const val defaultIndex = 0
    }
}
