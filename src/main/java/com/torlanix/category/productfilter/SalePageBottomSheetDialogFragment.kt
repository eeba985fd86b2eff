/*
 * Shows a bottom sheet that hosts a ProductFilterFragment and gives it a filter repository built
 * from this sheet's parent fragment. After the view is created, the filter fragment is placed in
 * the container with a capped height, and the close, confirm and clear controls are wired to
 * SalePageFilterClickListener with distinct codes. The repository is rebuilt from the parent on
 * every read, so it needs both an attached context and a parent fragment. A SalePageFilterCallback
 * parent supplies tag groups through its presenter; any other parent yields an empty list.
 */
package com.torlanix.category.productfilter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import com.torlanix.productfilter.ProductFilterFragment
import app.productfilter.ProductFilterRepository
import app.productfilter.ProductFilterRepositoryOwner
import app.productfilter.ProductFilterViewModel
import com.torlanix.R
import app.salepage.filter.SalePageFilterCallback
import app.salepage.filter.SalePageFilterClickListener
import app.salepage.filter.TelreMexFilterInfo
import app.salepage.filter.TelreMexFilterRepository
import category.telremex.TelreMexParams
import category.telremex.TelreMexPresenter
import theme.ThemeManager
import kotlinx.coroutines.flow.first
import app.viewmodel.FragmentViewModelDelegate

class SalePageBottomSheetDialogFragment : NyBottomSheetDialogFragment(), ProductFilterRepositoryOwner {
    // View model shared with the embedded ProductFilterFragment
    internal val productFilterViewModel: ProductFilterViewModel? by FragmentViewModelDelegate(
        ProductFilterViewModel::class,
        this,
    ) {
        this is ProductFilterFragment
    }

    /**
     * Set in onAttach; reading repository before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var attachedContext: Context

    /**
     * Each access builds a new TelreMexFilterRepository; nothing is cached between reads.
     */
    override val repository: ProductFilterRepository
        get() {
            // Throws IllegalStateException if this sheet is not hosted by a parent fragment.
            val telreMexFragment = requireParentFragment()
            return if (telreMexFragment is SalePageFilterCallback) {
                TelreMexFilterRepository(
                    attachedContext,
                    telreMexFragment.filterInfo ?: TelreMexFilterInfo(),
                ) {
                    // The cast throws if the parent's filter view is not a TelreMexPresenter,
                    // so a SalePageFilterCallback parent must supply that presenter.
                    with(telreMexFragment.filterView as TelreMexPresenter) {
                        // first() takes only the first emission and throws NoSuchElementException
                        // if the flow completes without one.
                        repository.fetchTelreMex(
                            this.categoryId,
                            0,
                            TelreMexParams(
                                categoryId = salePageSortId,
                                orderBy = categoryInfo,
                                isCuratorable = fetchShowTagCategory() ?: false,
                                filterOption = filterState.selectedTelreMexFilterOption,
                                locationId = selectedTagId,
                            ),
                        ).first().productTagsGroups.tagGroupList
                    }
                }
            } else {
                // Parent does not provide filters: fall back to an empty filter info
                TelreMexFilterRepository(
                    attachedContext,
                    TelreMexFilterInfo(),
                    { emptyList() },
                )
            }
        }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(
            R.layout.salepage_list_product_filter_fragment,
            container,
            false,
        )

        return root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Kept so the repository getter can build repositories with this context.
        attachedContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val frag = ProductFilterFragment()
        // Limit the filter panel to three quarters of the screen height
        frag.maxHeight = (view.context.resources.displayMetrics.heightPixels * 0.75).toInt()
        // replace rather than add means a recreated view holds one filter fragment instead of
        // stacking them; commitAllowingStateLoss avoids a crash after state is saved, but the
        // transaction may then be lost on restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, frag)
            .commitAllowingStateLoss()

        view.findViewById<TextView>(R.id.product_filter_close_icon)
            .setOnClickListener(SalePageFilterClickListener(this, 0))
        view.findViewById<Button>(R.id.product_filter_confirm_button)
            .also {
                ThemeManager.getInstance().applyButtonTheme(it)
                it.setOnClickListener(SalePageFilterClickListener(this, 2))
            }
        view.findViewById<TextView>(R.id.product_filter_clear_filter_button)
            .apply {
                // The qualified this is needed because inside apply the receiver is the TextView,
                // not the fragment.
                setOnClickListener(SalePageFilterClickListener(this@SalePageBottomSheetDialogFragment, 1))
            }
    }
}
