/*
 * Drives the older promotion page with a fixed twelve-gift answer, through its footer to the full
 * free-gift list, and on to a gift's product page. withPromotionAnswer swaps the shared API
 * client's web service for a dynamic proxy that answers the promotion detail call with a parsed
 * object and forwards every other call, then restores the previous service. openStarted turns the
 * next recorded start intent into a running activity of whatever class the package manager
 * resolves, then idles the main looper once. The test body runs inside the swapped service, so the
 * page fills from the fixed answer rather than a network call.
 */
package com.torlanix.module.promotion.ui.v1

import android.app.Activity
import android.content.Intent
import android.view.View.MeasureSpec
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.api.url.ApiUrls
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.category.FreeGiftTelreMexFragment
import com.torlanix.product.ProductPageActivity
import com.torlanix.data.model.promotion.PromotionDetail
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.retrofit.apiservice.WebApiService
import io.reactivex.Flowable
import java.lang.reflect.Proxy
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import android.widget.TextView
import app.router2.ActivityNavigator
import com.torlanix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The free gift page the product page opens (ProductFirstScreenFragment -> ActivityNavigator.openGiftActivity), and the
 * whole gift list the older promotion page's gift footer opens.
 */
@RunWith(RobolectricTestRunner::class)
class FreeGiftDetailScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The shop's web API answers the promotion detail load with what its Gson parser makes of [json]; its other calls go on as before. */
    private fun withPromotionAnswer(json: String, test: () -> Unit) {
        // Parsing with ApiUrls.gson rather than a fresh Gson applies whatever type adapters that
        // instance carries to the fixed answer.
        val answer = ApiUrls.gson.fromJson(json, PromotionDetail::class.java)
        val client = TorlaNixApiClient.instance
        val before = client.webApiService
        // The proxy matches on method name only, so any overload named getPromotionDetailList gets
        // the same Flowable; every other call, including toString, equals and hashCode, goes to
        // the previous service, with a null argument array turned into an empty one for the
        // spread.
        client.webApiService = Proxy.newProxyInstance(WebApiService::class.java.classLoader, arrayOf(WebApiService::class.java)) { _, m, args ->
            if (m.name == "getPromotionDetailList") Flowable.just(answer) else m.invoke(before, *(args ?: arrayOf()))
        } as WebApiService
        // The finally restores the previous service even when an assertion fails, so the swap on
        // the shared client instance does not outlive this test.
        try { test() } finally { client.webApiService = before }
    }

    private fun openStarted(from: Activity?): FragmentActivity {
        // Looks first at the given activity's recorded starts, then the application's; with null
        // it goes straight to the application, where a start from the app context is recorded.
        // nextStartedActivity consumes the intent it returns.
        val intent: Intent = from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>
        return (Robolectric.buildActivity(type, intent).setup().get() as FragmentActivity).also {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun olderPromotionPagesGiftFooterOpensTheWholeGiftList() {
        // A mixed-target promotion with 12 gifts: the page lists 10 and a footer for the rest.
        val gifts = (1..12).joinToString(",") { """{"SalePageId":$it,"Title":"Gift $it","PicUrl":"","PicList":[],"Price":100,"SuggestPrice":120}""" }
        withPromotionAnswer("""{"PromotionDetail":{"Title":"Spring gifts","Detail":"","PromotionConditionType":"TotalPrice",
            "PromotionConditionDiscountType":"FreeGift","PromotionTargetType":"Mixed","Rules":[],"NoteList":[]},
            "TargetTelreMex":[$gifts],"ShopCategoryTelreMex":[]}""") {
            ActivityNavigator.openPromotion(app, 5, false)
            val page = openStarted(null)
            val promotion = page.supportFragmentManager.fragments.filterIsInstance<PromoteActivityDetailFragmentV2>().single()
            // Waits up to 100 rounds of 50 ms for the adapter to receive rows; if none arrive, the
            // loop just ends and the exact count check below fails.
            for (wait in 1..100) { shadowOf(Looper.getMainLooper()).idle(); if (promotion.adapter.itemCount > 0) break; Thread.sleep(50) }
            // The header, the gifts' section title, the first 10 gifts and the footer.
            assertEquals(13, promotion.adapter.itemCount)
            assertTrue(promotion.adapter.items.last() is PromotionItem.MoreTargetItem)
            val list = promotion.recyclerView
            // A screen tall enough for every row.
            list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(50000, MeasureSpec.EXACTLY))
            // Without this hand-made measure and layout nothing is bound in a test, and
            // findViewHolderForAdapterPosition(12) would return null.
            list.layout(0, 0, 1000, 50000)
            // Position 12 is the thirteenth row. JUnit's fail is declared void, so its result is
            // cast to Nothing to let the elvis branch type as a TextView; fail throws before the
            // cast runs.
            val footer = list.findViewHolderForAdapterPosition(12)?.itemView?.findViewById<TextView>(R.id.promotion_footer_title)
                ?: fail("the footer row") as Nothing
            assertEquals(app.getString(R.string.promotion_more_target), footer.text.toString())
            footer.performClick()

            // The footer's click started from the promotion activity, so that shadow is searched
            // first.
            val giftPage = openStarted(page)
            val giftList = giftPage.supportFragmentManager.fragments.filterIsInstance<FreeGiftTelreMexFragment>().single()
            // All 12 gifts, not the 10 the promotion page shows.
            assertEquals((1..12).toList(), giftList.adapter.items.map { it.SalePageId })
            assertEquals(app.getString(R.string.freegift_mustbuy_title), (giftPage as AppCompatActivity).supportActionBar!!.title)
            assertTrue(giftList.recyclerView.isShown)
            // A gift opens its product page.
            giftList.recyclerView.getChildAt(0).performClick()
            // Runs the gift row's click handling before the started intent is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            // The product page may be recorded as started on either the gift activity or the
            // application, so both shadows are checked.
            val product = shadowOf(giftPage).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            assertEquals(ProductPageActivity::class.java.name, product.component!!.className)
            // The first row is Gift 1, whose SalePageId in the fixed answer is 1.
            assertEquals(1, ProductPageActivityArgs.fromBundle(product.extras!!).salePageId)
        }
    }
}
