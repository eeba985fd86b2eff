/*
 * Checks that the data-carrying modules other than ProductA each read their data entries into
 * their own model. ProductB is read into SalePageDetail, ActivityB into PromotionResponse and
 * BoardA into BoardData. An empty attributes object is passed, so only the data mapping varies
 * between cases.
 */
package app.cms.convert

import app.promotion7.PromotionResponse
import app.promotion7.SalePageDetail
import app.time.RawJson
import board.dto.BoardData
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.graphql.api.fragment.CmsModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The modules other than ProductA that carry a data list: each reads it into its own model. */
class CmsModuleDataTypesTest {

    private fun module(id: String, data: List<RawJson?>?) =
        CmsModule(attributes = RawJson(mapOf<String, Any>()), data = data, id = id, moduleIndex = 3, moduleKey = "k")

    @Test
    fun dataCarryingModulesReadTheirOwnModelsAndMayComeWithoutData() {
        val product = toModuleItem(module("ProductB", listOf(RawJson(mapOf("salePageId" to 5, "title" to "Tea")))))!!
        assertEquals("Tea", (product.data as List<*>).filterIsInstance<SalePageDetail>().single().title)

        // The null second entry is skipped, leaving one promotion, with id 9.
        val activity = toModuleItem(module("ActivityB", listOf(RawJson(mapOf("promotionId" to 9, "name" to "Sale")), null)))!!
        assertEquals(listOf(9), (activity.data as List<*>).filterIsInstance<PromotionResponse>().map { it.promotionId })

        val board = toModuleItem(module("BoardA", listOf(RawJson(mapOf("workId" to "w1", "primaryTitle" to "News")))))!!
        // BoardData is compared by value, so every field other than these two must keep its
        // default.
        assertEquals(BoardData(workId = "w1", primaryTitle = "News"), (board.data as List<*>).single())

        // No data list: the module is still shown, with no data.
        val empty = toModuleItem(module("ActivityB", null))!!
        assertEquals(CmsModuleEnum.ActivityB, empty.type)
        assertNull(empty.data)
    }
}
