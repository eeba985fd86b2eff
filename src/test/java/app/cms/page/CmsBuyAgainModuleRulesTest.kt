/*
 * Checks that CmsRepoV2.replaceCmsBuyAgainModule removes the buy-again modules from a page in the
 * test environment. It runs the suspending call to completion and compares module keys.
 */
package app.cms.page

import app.cms.convert.CmsModuleItem
import app.config2.AppConfig
import com.torlanix.data.model.cms.CmsModuleEnum
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import product.attributes.BuyAgainProductAAttributesResponse

/** A page's "buy again" modules are shown only to a signed-in user with a purchase history. */
@RunWith(RobolectricTestRunner::class)
class CmsBuyAgainModuleRulesTest {

    /**
     * The count is used both in the module key and as the product list size, so each built module
     * is distinct.
     */
    private fun buyAgain(count: Int) = CmsModuleItem<BuyAgainProductAAttributesResponse, Nothing>(
        CmsModuleEnum.BuyAgainProductA, "b$count",
        BuyAgainProductAAttributesResponse(true, null, null, BuyAgainProductAAttributesResponse.ProductListInfo(count)))

    private fun other(key: String) = CmsModuleItem<Any, Nothing>(CmsModuleEnum.BlogA, key, Any())

    @Test
    fun signedOutThePageLosesItsBuyAgainModulesAndKeepsTheOthersInOrder() {
        // In this test environment no user is signed in, so the repository should treat the user
        // as signed out.
        val repo = CmsRepoV2(AppConfig.instance.shopId)
        val page = listOf(other("top"), buyAgain(10), other("middle"), buyAgain(20), other("bottom"))
        // Two buy-again modules sit between the others. The result keeps top, middle and bottom in
        // their original order with nothing in their place.
        assertEquals(listOf("top", "middle", "bottom"), runBlocking { repo.replaceCmsBuyAgainModule(page) }.map { it.moduleKey })
    }
}
