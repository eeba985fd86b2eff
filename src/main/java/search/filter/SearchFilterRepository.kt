/*
 * Turns the search filter state held in searchInfo into a list of filter items, and turns the
 * user-edited list back into a SelectedSearchFilterOption. fetch builds the list: the product tag
 * groups, then the precise-search group, the price range, and the pay and shipping groups.
 * fetchMore merges extra groups from the callback into the current list. summarize walks the list
 * by item type to collect the selections. searchInfo is a var that every method reads, so a call
 * to clear changes what later calls to fetch, fetchMore and summarize see.
 */
package search.filter

import android.content.Context
import app.filter2.FilterTag
import app.productfilter.CountSource
import app.productfilter.ProductFilterRepository
import producttag.ProductTagGroup
import app.resources8.StringResourceIds
import com.torlanix.base.data.productfilter.SelectedItemTag
import com.torlanix.search.result.filter.FilterType
import productTag.TagGroupItem
import productTag.TagGroupMerger

class SearchFilterRepository(
    val context: Context,
    var searchInfo: SearchFilterInfo,
    val onLoadMoreProductTags: suspend () -> List<ProductTagGroup>,
) : ProductFilterRepository {
    /**
     * Resets the selection to its defaults: empty price inputs, no pay, shipping or tag picks, and
     * precise search off. It keeps payAndShippingType, because fetch reads the pay and shipping
     * option lists from it.
     */
    override fun clear() {
        val selectedOption = searchInfo.selectedSearchFilterOption
        searchInfo = searchInfo.copy(
            selectedSearchFilterOption = SelectedSearchFilterOption(
                payAndShippingType = selectedOption.payAndShippingType,
            ),
        )
    }

    override suspend fun fetchMore(
        tags: List<TagGroupItem>,
        keyword: String?,
    ): List<TagGroupItem> {
        // The callback runs on every call. keyword is passed as the merger's fourth argument, the
        // one that fetch names expandedGroupId and sets to null.
        val moreProductTags = onLoadMoreProductTags()
        val currentProductTags = tags.toMutableList()
        return TagGroupMerger().mergeTagGroups(
            moreProductTags,
            currentProductTags,
            searchInfo.selectedSearchFilterOption.selectedProductTags,
            keyword,
        )
    }

    override suspend fun fetch(): List<TagGroupItem> {
        val items = mutableListOf<TagGroupItem>()
        // existedWrappers is empty, so every group here comes from searchInfo and nothing is
        // merged from an earlier list.
        val tags = TagGroupMerger().mergeTagGroups(
            itemGroups = searchInfo.productTagGroups.tagGroups,
            existedWrappers = emptyList(),
            selectedProductTags = searchInfo.selectedSearchFilterOption.selectedProductTags,
            expandedGroupId = null,
        ).toMutableList()
        // A DividerItem follows the tag groups only when areMoreTags is set.
        if (searchInfo.productTagGroups.areMoreTags) {
            tags.add(TagGroupItem.DividerItem())
        }
        items.addAll(tags)

        val optionItems = mutableListOf<TagGroupItem>()

        val methodTitle = context.getString(StringResourceIds.search_filter_method_title)
        // The group's optionType and its single tag id are both ExactlySearch.value. summarize
        // uses FilterType.fromValue to recognise the group and then reads tags[0].
        val methodType = FilterType.ExactlySearch
        val methodId = methodType.value
        val methodTag = FilterTag(
            tagId = methodType.value,
            tagName = context.getString(StringResourceIds.search_filter_accurate_compare),
            isSelected = searchInfo.selectedSearchFilterOption.isPreciseSearch,
        )
        val methodTagGroup = TagGroupItem.OtherTagGroup(
            title = methodTitle,
            optionType = methodId,
            tags = listOf(methodTag),
        )

        optionItems.add(methodTagGroup)

        // The price item carries the bounds from searchInfo and the user's inputs from the
        // selection; summarize reads back only the two input fields.
        val priceRangeItem = TagGroupItem.PriceRange(
            priceLowerBound = searchInfo.priceLowerBound,
            priceUpperBound = searchInfo.priceUpperBound,
            priceLowerBoundInput = searchInfo.selectedSearchFilterOption.priceLowerBound,
            priceUpperBoundInput = searchInfo.selectedSearchFilterOption.priceUpperBound,
        )

        optionItems.add(priceRangeItem)

        val payTypeOption = searchInfo.selectedSearchFilterOption
        val payTypeItem = SearchFilterOptionUtils.createPayTypeFilter(
            context,
            payTypeOption.payAndShippingType.payTypeList,
            payTypeOption.payType,
        )

        // The pay group is added only when the factory returns one; the shipping group below
        // follows the same rule.
        if (null != payTypeItem) {
            optionItems.add(payTypeItem)
        }

        val shippingTypeOption = searchInfo.selectedSearchFilterOption
        val shippingTypeItem = SearchFilterOptionUtils.createShippingTypeFilter(
            context,
            shippingTypeOption.payAndShippingType.shippingTypeList,
            shippingTypeOption.shippingType,
        )

        if (null != shippingTypeItem) {
            optionItems.add(shippingTypeItem)
        }

        items.addAll(optionItems)

        return items
    }

    /**
     * The result is rebuilt from the items alone. If no PriceRange item is present, both bounds
     * stay empty; if no precise-search group is present, the flag stays false. For example,
     * suppose the earlier tags were A and C, and the list shows A unselected and B selected. The
     * result is then [B, C]: A is dropped and C is kept.
     */
    override fun summarize(wrappers: List<TagGroupItem>): CountSource {
        val payTypes = HashSet<String>()
        val shippingTypes = HashSet<String>()
        val selectedProductTags = ArrayList<SelectedItemTag>()
        var priceLowerBound = ""
        var priceUpperBound = ""
        var isPreciseSearch = false

        // This mutable copy starts from the earlier selection; tags shown in the list are removed
        // from it below.
        val currentProductTags =
            searchInfo.selectedSearchFilterOption.selectedProductTags.toMutableList()

        wrappers.forEach { wrapper ->
            when (wrapper) {
                is TagGroupItem.PriceRange -> {
                    priceLowerBound = wrapper.priceLowerBoundInput
                    priceUpperBound = wrapper.priceUpperBoundInput
                }

                is TagGroupItem.OtherTagGroup -> {
                    when (FilterType.fromValue(wrapper.optionType)) {
                        FilterType.ExactlySearch -> {
                            // If several precise-search groups are present, the last one wins.
                            isPreciseSearch = wrapper.tags[0].isSelected
                        }

                        FilterType.Payment -> {
                            // Using a HashSet collapses duplicate ids.
                            payTypes.addAll(wrapper.tags.filter { it.isSelected }.map { it.tagId })
                        }

                        FilterType.Shipping -> {
                            shippingTypes.addAll(wrapper.tags.filter { it.isSelected }.map { it.tagId })
                        }

                        else -> {}
                    }
                }

                is TagGroupItem.ProductTagGroup -> {
                    wrapper.tags.forEach { tag ->
                        if (tag.isSelected) {
                            selectedProductTags.add(
                                SelectedItemTag(
                                    groupId = wrapper.groupId,
                                    tagId = tag.tagId,
                                ),
                            )
                        }

                        // Tags shown in the list are decided here; drop them from the earlier selection
                        val tagInCurrent = currentProductTags.firstOrNull { it.tagId == tag.tagId }
                        if (tagInCurrent != null) {
                            currentProductTags.remove(tagInCurrent)
                        }
                    }
                }

                else -> {}
            }
        }

        // Earlier selections that no shown group matched are appended after the selections made in
        // the list.
        selectedProductTags.addAll(currentProductTags)

        // payAndShippingType comes from searchInfo, not from the items, and the category and
        // location are always reset to 0.
        return SelectedSearchFilterOption(
            priceLowerBound = priceLowerBound,
            priceUpperBound = priceUpperBound,
            payAndShippingType = searchInfo.selectedSearchFilterOption.payAndShippingType,
            payType = payTypes,
            shippingType = shippingTypes,
            isPreciseSearch = isPreciseSearch,
            selectedProductTags = selectedProductTags,
            selectedCategoryId = 0,
            locationId = 0,
        )
    }
}
