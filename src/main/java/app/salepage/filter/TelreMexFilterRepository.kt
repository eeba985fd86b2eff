/*
 * Builds the rows of the sale-page filter sheet from a TelreMexFilterInfo and later turns the
 * edited rows back into a SelectedTelreMexFilterOption. fetch puts product tag groups first, then
 * an optional divider. When advanced filters are enabled, it adds a price range and then payment
 * and shipping groups. fetchMore merges tag groups from the injected loader into the rows already
 * shown. summarize reads every selection back out of the rows. clear replaces the stored
 * selection, so later fetch, fetchMore and summarize calls all see an empty selection that keeps
 * the same pay and shipping options.
 */
package app.salepage.filter

import android.content.Context
import app.productfilter.CountSource
import app.productfilter.ProductFilterRepository
import com.torlanix.base.data.productfilter.SelectedItemTag
import com.torlanix.search.result.filter.FilterType
import productTag.TagGroupItem
import productTag.TagGroupMerger
import search.filter.SearchFilterOptionUtils
import producttag.ProductTagGroup

/**
 * telreMexFilterInfo is a var only so that clear can swap in a reset copy.
 */
internal class TelreMexFilterRepository(
        private val context: Context,
        private var telreMexFilterInfo: TelreMexFilterInfo,
        private val onLoadMoreProductTags: suspend () -> List<ProductTagGroup> = { emptyList() }
) : ProductFilterRepository {

    override suspend fun fetch(): List<TagGroupItem> {
        val mergedTagGroups = mutableListOf<TagGroupItem>()

        val productTagFilters = TagGroupMerger().mergeTagGroups(
                telreMexFilterInfo.productTagGroups.tagGroups,
                listOf(),
                telreMexFilterInfo.selectedTelreMexFilterOption.selectedProductTags,
                null
        ).toMutableList()

        // The divider is added only after the product tag groups and only when showDivider is set.
        if (telreMexFilterInfo.productTagGroups.showDivider) {
            productTagFilters.add(TagGroupItem.DividerItem())
        }

        mergedTagGroups.addAll(productTagFilters)

        // With advanced filters off, no price, payment or shipping rows are added, and summarize
        // later returns empty bounds and empty pay and shipping sets.
        if (telreMexFilterInfo.isAdvancedFilterEnable) {
            mergedTagGroups.addAll(mutableListOf<TagGroupItem>(
                    TagGroupItem.PriceRange(
                            telreMexFilterInfo.priceLowerBound,
                            telreMexFilterInfo.priceUpperBound,
                            telreMexFilterInfo.selectedTelreMexFilterOption.priceLowerBound,
                            telreMexFilterInfo.selectedTelreMexFilterOption.priceUpperBound
                    )
            ).apply {
                // Each factory may return null, in which case that group is left out; rows end up
                // ordered price, payment, shipping.
                SearchFilterOptionUtils.createPayTypeFilter(
                        context,
                        telreMexFilterInfo.selectedTelreMexFilterOption.payAndShippingType.payTypeList,
                        telreMexFilterInfo.selectedTelreMexFilterOption.payType
                )?.let { payTypeFilter -> add(payTypeFilter) }

                SearchFilterOptionUtils.createShippingTypeFilter(
                        context,
                        telreMexFilterInfo.selectedTelreMexFilterOption.payAndShippingType.shippingTypeList,
                        telreMexFilterInfo.selectedTelreMexFilterOption.shippingType
                )?.let { shippingTagGroup -> add(shippingTagGroup) }
            })
        }

        return mergedTagGroups
    }

    override suspend fun fetchMore(
            old: List<TagGroupItem>,
            searchKeyword: String?
    ): List<TagGroupItem> {
        return TagGroupMerger().mergeTagGroups(
                onLoadMoreProductTags(),
                old.toMutableList(),
                telreMexFilterInfo.selectedTelreMexFilterOption.selectedProductTags,
                searchKeyword
        )
    }

    override fun summarize(current: List<TagGroupItem>): CountSource {
        val selectedPayType = HashSet<String>()
        val selectedShippingType = HashSet<String>()
        // These stay empty unless a PriceRange row exists; if there are several, the last one
        // wins.
        var priceLowerBound: String = ""
        var priceUpperBound: String = ""
        val newSelectedProductTags = mutableListOf<SelectedItemTag>()
        // Starts from every earlier selected tag, and any tag that appears in a shown group is
        // removed below. Example: earlier selection [A, B], rows show A unselected and do not show
        // B, so the result is [B].
        val currentHiddenProductTags = telreMexFilterInfo.selectedTelreMexFilterOption.selectedProductTags.toMutableList()
        for (item in current) {
            when (item) {
                is TagGroupItem.PriceRange -> {
                    priceLowerBound = item.priceLowerBoundInput
                    priceUpperBound = item.priceUpperBoundInput
                }
                is TagGroupItem.OtherTagGroup -> {
                    // Only Payment and Shipping groups are read; other option types are ignored.
                    when (FilterType.fromValue(item.optionType)) {
                        FilterType.Payment -> {
                            selectedPayType.addAll(item.tags.filter { it.isSelected }.map { it.tagId })
                        }
                        FilterType.Shipping -> {
                            selectedShippingType.addAll(
                                    item.tags.filter { it.isSelected }.map { it.tagId }
                            )
                        }
                        else -> {
                        }
                    }
                }
                is TagGroupItem.ProductTagGroup -> {
                    item.tags.forEach { tag ->
                        if (tag.isSelected) {
                            newSelectedProductTags.add(
                                    SelectedItemTag(
                                            groupId = item.groupId,
                                            tagId = tag.tagId
                                    )
                            )
                        }

                        // filter out current updated product tags from hidden tag list
                        currentHiddenProductTags.find {
                            // Matching uses tagId alone, so a tag with the same id in a different
                            // group also drops the hidden entry.
                            it.tagId == tag.tagId
                        }?.let {
                            currentHiddenProductTags.remove(it)
                        }
                    }
                }
                else -> {
                }
            }
        }
        // Hidden selections are appended after the visible ones.
        newSelectedProductTags.addAll(currentHiddenProductTags)

        return SelectedTelreMexFilterOption(
                priceLowerBound = priceLowerBound,
                priceUpperBound = priceUpperBound,
                payAndShippingType = telreMexFilterInfo.selectedTelreMexFilterOption.payAndShippingType,
                payType = selectedPayType,
                shippingType = selectedShippingType,
                selectedProductTags = newSelectedProductTags
        )
    }

    // Only the stored info is reset here; the list passed to summarize is not touched, and the pay
    // and shipping option lists are kept.
    override fun clear() {
        telreMexFilterInfo = telreMexFilterInfo.copy(
                selectedTelreMexFilterOption = SelectedTelreMexFilterOption(
                        payAndShippingType = telreMexFilterInfo.selectedTelreMexFilterOption.payAndShippingType
                )
        )
    }
}
