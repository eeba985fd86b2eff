/*
 * Checks the coupon and promotion rules. These cover the take-coupon result check, the coupon
 * detail mapper, the never-expiring date check, and the promotion and loyalty labels. The context
 * overrides getString so each string becomes "#" plus its id, and the label tests compare ids
 * instead of translated text.
 */
package app.coupon

import android.app.Application
import android.content.ContextWrapper
import android.content.res.Resources
import org.robolectric.RuntimeEnvironment
import app.common.PromotionTypes
import app.coupon.core.CouponDetailMapper
import app.coupon.core.TakeCouponResultCheck
import app.loyaltypoint.ExpireDateChecker
import app.resources.StringIds
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.CyteRoIncludeDetail
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.module.coupon.service.TakeCouponException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponRulesTest {

    // Names each string by its id, so a test sees which string a rule picked.
    private val context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
        // The resources are built on the base context's assets, display metrics and configuration,
        // so everything except getString behaves as usual.
        override fun getResources() = object : Resources(baseContext.assets, baseContext.resources.displayMetrics, baseContext.resources.configuration) {
            override fun getString(id: Int) = "#$id"
        }
    }

    @Test
    fun takingACouponSucceedsOnlyOnApi0001() {
        val ok = MemberCouponSetupReturnData(returnCode = "API0001", message = "ok")
        // On success the same object comes back, not a copy.
        assertSame(ok, TakeCouponResultCheck.apply(ok))
        for ((code, message, expected) in listOf(
            Triple("API0002", "sold out", "sold out"),
            Triple("api0001", null, "")
        )) {
            try {
                TakeCouponResultCheck.apply(MemberCouponSetupReturnData(returnCode = code, message = message))
                fail("$code should fail")
            } catch (e: TakeCouponException) {
                assertEquals(expected, e.message)
            }
        }
    }

    @Test
    fun aCouponDetailCarriesTheSlaveIdItWasAskedFor() {
        val response = CyteRoIncludeDetail().apply { ReturnCode = "API0001"; Data = CyteRoDetail() }
        // The mapper sets SlaveId to the id it was built with; the response itself carries none.
        assertEquals(7L, (CouponDetailMapper(7L).apply(response) as CyteRoDetail).SlaveId)
    }

    @Test
    fun anExpiryFrom9999_12_31TaipeiOnCountsAsNeverExpiring() {
        // Timestamp and offset are passed as strings.
        assertTrue(ExpireDateChecker.isNeverExpiring(TorlanixDate("", "253402185600000", "+0800")))
        // One millisecond before the boundary counts as expiring.
        assertFalse(ExpireDateChecker.isNeverExpiring(TorlanixDate("", "253402185599999", "+0800")))
        // A timestamp that is not a number counts as expiring, without throwing.
        assertFalse(ExpireDateChecker.isNeverExpiring(TorlanixDate("", "soon", "+0800")))
        // A null date also counts as expiring.
        assertFalse(ExpireDateChecker.isNeverExpiring(null))
    }

    @Test
    fun promotionLabelTakesTheFirstMatchingRuleAndKind() {
        fun label(rule: String?, kind: String?) = PromotionTypes.getPromotionLabel(context, rule, kind)
        // The CRM member-tier rule gets its own tag.
        assertEquals("#${StringIds.banner_flipper_crm_promotion_tag}", label("CrmMemberTierTotalPrice", "DiscountRate"))
        assertEquals("#${StringIds.promotion_type_totalprice_discount}", label("TotalPriceV2", "DiscountPrice"))
        assertEquals("#${StringIds.promotion_type_totalqty_discount}", label("TotalQtyV2", "DiscountRate"))
        assertEquals("#${StringIds.promotion_type_reachqty}", label("ReachQty", "FixedPrice"))
        assertEquals("#${StringIds.promotion_type_totalprice_freegift}", label("TotalPrice", "FreeGift"))
        // Names match case-sensitively; any other pair gets the generic label.
        assertEquals("#${StringIds.promotion_type_promotion}", label("totalprice", "DiscountPrice"))
        // ReachQty only matches with FixedPrice; with DiscountRate it gets the generic label.
        assertEquals("#${StringIds.promotion_type_promotion}", label("ReachQty", "DiscountRate"))
    }

    @Test
    fun loyaltyLabelAllowsSixLeadingAsciiOrFourOtherCharacters() {
        val generic = "#${StringIds.loyalty}"
        // "Gold12" has six ASCII characters and is shown as it is.
        assertEquals("Gold12", PromotionTypes.getLoyaltyLabel(context, "Gold12"))
        // "GoldPlus" has eight ASCII characters, which is over the limit, so the generic loyalty
        // string replaces it.
        assertEquals(generic, PromotionTypes.getLoyaltyLabel(context, "GoldPlus"))
        // Four non-ASCII characters are kept as they are.
        assertEquals("金卡會員", PromotionTypes.getLoyaltyLabel(context, "金卡會員"))
        // A fifth non-ASCII character switches to the generic label.
        assertEquals(generic, PromotionTypes.getLoyaltyLabel(context, "白金卡會員"))
    }
}
