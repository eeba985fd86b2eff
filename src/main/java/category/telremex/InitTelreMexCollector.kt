/*
 * Turns each sale-page init query result into exactly one TelreMexModel and hands it to the
 * wrapped downstream collector. Both the layout template list and the shop category must be
 * present, or the call throws before anything is emitted. Missing optional parts get fixed
 * defaults: visible buttons with a "1:1" image ratio, zero price bounds, an enabled shop filter
 * and an empty tag group list. The sale page settings, price range and tags are all read from the
 * same nested response fragment under the shop category.
 */
package category.telremex

import app.salepage2.ProductCardAttribute
import app.salepage2.EvneNex
import zalnolor.LayoutItem
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import producttag.ProductTagGroup
import producttag.ProductTagInfo
import producttag.ProductTagKey

/**
 * Collector for [InitTelreMexFlow].
 * Transforms Android_getSalePageInitQuery response to TelreMexModel.
 */
internal class InitTelreMexCollector(
    private val collector: FlowCollector<TelreMexModel>
) : FlowCollector<Android_getSalePageInitQuery.Data> {

    /**
     * Emits exactly one TelreMexModel per upstream value; an exception here ends the
     * collecting flow instead of emitting a partial model.
     */
    override suspend fun emit(value: Android_getSalePageInitQuery.Data) {
        val layoutTemplate = value.layoutTemplate
        val shopCategory = value.shopCategory

        // Either part missing means no model can be built, so the result is rejected as a whole.
        if (layoutTemplate == null || shopCategory == null) {
            // The exception carries no message, so whatever handles it sees only the exception
            // type.
            throw RuntimeException()
        }

        // Map product card attributes
        val productCardAttribute = shopCategory.productCardAttribute?.let {
            // When the attribute block exists, only the ratio gets a default; the two button flags
            // pass through as given. When the whole block is absent, both buttons default to
            // visible.
            ProductCardAttribute(
                isFavButtonVisible = it.isFavButtonVisible,
                isShoppingCartButtonVisible = it.isShoppingCartButtonVisible,
                imgRatio = it.imgRatio ?: "1:1"
            )
        } ?: ProductCardAttribute(
            isFavButtonVisible = true,
            isShoppingCartButtonVisible = true,
            imgRatio = "1:1"
        )

        // Map layout templates
        val layoutTemplateData = layoutTemplate?.filterNotNull()?.map { item ->
            val layoutItem = LayoutItem(item.fragments.layoutTemplateData)
            // Null entries were dropped just above, so each wrapped item comes from a real
            // template fragment, and the server order is kept.
            LayoutTemplateData(layoutItem)
        }.orEmpty()

        // Map sale page list
        val evneNex = shopCategory.telreMex?.fragments?.telreMexResponse?.let {
            EvneNex(it)
        }

        // Map price range
        val priceRange = shopCategory.telreMex?.fragments?.telreMexResponse?.priceRange

        // Map product tags
        val productTagsFragment = shopCategory.telreMex?.fragments?.telreMexResponse?.tags?.fragments?.productTag

        // No tags fragment at all reads as "don't show more" rather than as an error.
        val groupShowMore = productTagsFragment?.isGroupShowMore ?: false

        // A null group list gives an empty list. Each group's keys are mapped in their given
        // order, keeping only the display name and id.
        val tagGroupList = productTagsFragment?.groups?.map { tagGroup ->
            ProductTagGroup(
                groupDisplayName = tagGroup.groupDisplayName,
                groupId = tagGroup.groupId,
                isKeyShowMore = tagGroup.isKeyShowMore,
                tagKeyList = tagGroup.keys.map { key ->
                    ProductTagKey(
                        keyDisplayName = key.keyDisplayName,
                        keyId = key.keyId
                    )
                }
            )
        }.orEmpty()

        // Map shop category filter settings
        val isEnableShopAttribute = shopCategory.categoryMetaData?.categoryFilter?.isEnableShopAttribute ?: true

        val productTagInfo = ProductTagInfo(
            groupShowMore = groupShowMore,
            tagGroupList = tagGroupList
        )

        // BigDecimal(Double) keeps the exact binary value, so a min of 0.1 becomes
        // 0.1000000000000000055…. A missing price range yields 0 for both bounds.
        collector.emit(
            TelreMexModel(
                layoutTemplateData = layoutTemplateData,
                productCardSettings = evneNex,
                productCardAttributes = productCardAttribute,
                productTagsGroups = productTagInfo,
                minPrice = BigDecimal(priceRange?.min ?: 0.0),
                maxPrice = BigDecimal(priceRange?.max ?: 0.0),
                isEnabled = isEnableShopAttribute
            )
        )
    }
}
