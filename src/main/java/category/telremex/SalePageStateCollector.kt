/*
 * Applies a freshly loaded category model to the presenter. It resets cached items and templates,
 * shows the category settings and first products, clears tag state, merges price and tag data into
 * the filter state, and counts active filters for the view's column update. productCardAttribute
 * is assigned first because product card conversion here and in SalePageItemsCollector
 * dereferences it.
 */
package category.telremex

import app.ui.cart.ProductCardEntity
import com.torlanix.category.SalePageOrderType
import kotlinx.coroutines.flow.FlowCollector
import search.filter.SearchFilterOptionUtils

internal class SalePageStateCollector(
    private val presenter: TelreMexPresenter,
    private val isNewCategory: Boolean,
) : FlowCollector<TelreMexModel> {
    override suspend fun emit(value: TelreMexModel) {
        presenter.isFirstLoad = true
        presenter.productCardAttribute = value.productCardAttributes

        // Clearing before refilling makes a reload replace earlier results rather than append to
        // them.
        presenter.salePageItems.clear()
        presenter.layoutTemplates.clear()

        // A salePageSortId of 0 keeps no layout templates, so showLayoutTemplate receives null
        // from firstOrNull.
        val salePageLayoutTemplateList = if (presenter.salePageSortId == 0) {
            emptyList()
        } else {
            presenter.layoutTemplates.addAll(value.layoutTemplateData)
            value.layoutTemplateData
        }

        value.productCardSettings?.let {
            presenter.view.showMessage(
                it.shopCategoryName.orEmpty(),
                it.statusDef.orEmpty(),
                it.listModeDef.orEmpty(),
            )
            // An order type that isn't a SalePageOrderType becomes null here.
            presenter.categoryInfo = SalePageOrderType.getByOrderType(it.orderByDef) as? SalePageOrderType
            presenter.view.showCategory(presenter.categoryInfo, isNewCategory)
            presenter.pageIndex = it.totalSize
            it.telreMex?.let {
                val productEntityList: List<ProductCardEntity> =
                    it.map { salePage -> ProductCardEntity.fromProductCardData(salePage, presenter.productCardAttribute!!) }
                presenter.salePageItems.addAll(productEntityList)
                presenter.view.showLayoutTemplate(salePageLayoutTemplateList.firstOrNull(), productEntityList)
            }
        }

        // Marks tags as not loaded and empties them, dropping tags from any earlier category.
        presenter.repository.tagsLoaded = false
        presenter.repository.productTags = emptyList()
        presenter.filterState = presenter.filterState.copy(
            priceLowerBound = value.minPrice,
            priceUpperBound = value.maxPrice,
            productTagGroups = value.productTagsGroups,
            isAdvancedFilterEnable = value.isEnabled,
        )
        val selectedFilterOption = presenter.filterState.selectedTelreMexFilterOption
        // Selected tags, a price range and each matching shipping / pay type count as active filters
        val countActiveFilters = presenter.run {
            // For example, two selected tags, a lower price bound only, no matching shipping type
            // and one matching pay type give 2 + 1 + 0 + 1 = 4.
            var count = 0
            count += selectedFilterOption.selectedProductTags.size
            if (selectedFilterOption.priceLowerBound.isNotEmpty()
                || selectedFilterOption.priceUpperBound.isNotEmpty()) count++

            count += SearchFilterOptionUtils.filterShippingTypes(selectedFilterOption.payAndShippingType.shippingTypeList)
                .count { SearchFilterOptionUtils.matchesSelectedType(selectedFilterOption.shippingType, it) }

            count += SearchFilterOptionUtils.filterPayTypes(selectedFilterOption.payAndShippingType.payTypeList)
                .count { SearchFilterOptionUtils.matchesSelectedType(selectedFilterOption.payType, it) }
            count
        }

        presenter.run {
            // The first argument is true when any tag groups exist or advanced filtering is
            // enabled.
            view.updateColumnCount(
                filterState.productTagGroups.tags.isEmpty().not() || value.isEnabled,
                countActiveFilters,
            )
        }

        // The keyword falls back to an empty string when the settings are absent.
        presenter.keyword = value.productCardSettings?.shopCategoryName.orEmpty()
    }
}
