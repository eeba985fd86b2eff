/*
 * Tests TagGroupMerger.mergeTagGroups, which folds tag groups from the API into the filter sheet's
 * current items, and the lookup of SalePageOrderType by its API name. Tag and Group are bare
 * TagGroupData implementations. price is an item that is not a tag group, and color is an existing
 * group with red selected and more tags marked. Without expandedGroupId the merge is a full load;
 * with one, only that group changes.
 */
package productTag

import app.filter2.FilterTag
import com.torlanix.base.data.productfilter.SelectedItemTag
import com.torlanix.category.SalePageOrderType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import taggroup.TagGroupData
import java.math.BigDecimal

class ProductFilterRulesTest {

    private class Tag(override val id: String, override val name: String) : TagGroupData.TagData
    private class Group(override val groupId: String, override val title: String, override val tags: List<TagGroupData.TagData>,
                        override val hasMoreTags: Boolean = false) : TagGroupData

    private val merger = TagGroupMerger()
    private val price = TagGroupItem.PriceRange(BigDecimal.ZERO, BigDecimal.TEN, "", "")
    private val color = TagGroupItem.ProductTagGroup("color", "Color", listOf(FilterTag("red", "Red", true)), areMoreTags = true)

    @Test
    fun aFullLoadAppendsNewTagsAndGroupsBeforeOtherGroupsAndDropsDividers() {
        // size is new, so it is built from the API with l selected through SelectedItemTag("size",
        // "l") and hasMoreTags carried over; ("color", "m") names no tag and changes nothing. The
        // tag groups come first and price last, and the divider is dropped.
        val result = merger.mergeTagGroups(
            itemGroups = listOf(
                Group("color", "Color", listOf(Tag("red", "Red!"), Tag("blue", "Blue"))),
                Group("size", "Size", listOf(Tag("m", "M"), Tag("l", "L")), hasMoreTags = true)
            ),
            existedWrappers = listOf(price, color, TagGroupItem.DividerItem()),
            selectedProductTags = listOf(SelectedItemTag("size", "l"), SelectedItemTag("color", "m")),
            expandedGroupId = null
        )
        assertEquals(
            listOf(
                // The existing red keeps its own name and selection; only blue is added.
                color.copy(tags = listOf(FilterTag("red", "Red", true), FilterTag("blue", "Blue", false))),
                TagGroupItem.ProductTagGroup("size", "Size", listOf(FilterTag("m", "M", false), FilterTag("l", "L", true)), true),
                price
            ),
            result
        )
    }

    @Test
    fun expandingOneGroupAddsNoGroupAndKeepsDividers() {
        val divider = TagGroupItem.DividerItem()
        // Only color changes: size from the API is not added, color's empty tag list removes
        // nothing, and the same divider instance stays in place.
        val result = merger.mergeTagGroups(
            listOf(Group("size", "Size", listOf(Tag("m", "M"))), Group("color", "Color", listOf())),
            listOf(color, divider), emptyList(), expandedGroupId = "color"
        )
        assertEquals(2, result.size)
        assertEquals(color.copy(isExpanded = true), result[0])
        assertSame(divider, result[1])
    }

    @Test
    fun sortOrderIsFoundByItsApiNameIgnoringCase() {
        assertEquals(SalePageOrderType.PRICE_LOW_TO_HIGH, SalePageOrderType.getByOrderType("pricelowtohigh"))
        // The lookup matches the API text and not the enum constant name, so the constant's
        // spelling with underscores finds nothing.
        assertNull(SalePageOrderType.getByOrderType("PRICE_LOW_TO_HIGH"))
    }
}
