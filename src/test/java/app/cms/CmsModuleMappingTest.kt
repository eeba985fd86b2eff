/*
 * Checks how toModuleItem maps a CMS module fragment into a CmsModuleItem. A known id gives the
 * module's type. The attributes are read into that type's attributes model, and each non-null data
 * entry is read into its item model. An unknown or null id, or missing attributes, drops the
 * module as null.
 */
package app.cms

import app.cms.convert.toModuleItem
import app.promotion7.SalePageItem
import app.time.RawJson
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.graphql.api.fragment.CmsModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import product.attributes.ProductAAttributesResponse
import java.math.BigDecimal

class CmsModuleMappingTest {

    /**
     * Null attributes stay null instead of being wrapped in RawJson, so a test can build a module
     * that has no attributes.
     */
    private fun module(id: String?, attributes: Any?, data: List<RawJson?>? = null) =
        CmsModule(attributes = attributes?.let { RawJson(it) }, data = data, id = id, moduleIndex = 0, moduleKey = "key1")

    @Test
    fun productModuleReadsItsAttributesAndItsNonNullDataEntries() {
        val item = toModuleItem(
            module("ProductA", mapOf("isFirstView" to true),
                listOf(RawJson(mapOf("salePageId" to 7, "price" to BigDecimal("199.5"))), null))
        )!!
        assertEquals(CmsModuleEnum.ProductA, item.type)
        assertEquals("key1", item.moduleKey)
        assertEquals(true, (item.attributes as ProductAAttributesResponse).isFirstView)
        @Suppress("UNCHECKED_CAST")
        val pages = item.data as List<SalePageItem>
        // The null data entry is skipped, so only one of the two entries is left.
        assertEquals(1, pages.size)
        assertEquals(7, pages[0].salePageId)
        // Compared as BigDecimal, so the price keeps its decimal value when the data is read.
        assertEquals(BigDecimal("199.5"), pages[0].price)
    }

    @Test
    fun unknownOrMissingIdsAndMissingAttributesDropTheModule() {
        assertNull(toModuleItem(module("NoSuchModule", mapOf<String, Any>())))
        assertNull(toModuleItem(module(null, mapOf<String, Any>())))
        // HeaderA is a known id, yet without attributes the whole module is dropped.
        assertNull(toModuleItem(module("HeaderA", null)))
        // A known type that only carries attributes gets no data even when some is sent.
        assertNull(toModuleItem(module("BlogA", mapOf<String, Any>(), listOf(RawJson(mapOf("a" to 1)))))!!.data)
    }
}
