package com.torlanix.module.promotion

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.router2.ActivityNavigator
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.product.sku.SkuButton
import com.torlanix.module.coupon.JobScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The promotion jobs from MainActivity against the stand-in shop server: the list, a promotion's page and products, its
 * rule in the basket, the free gift. On a phone's full height: the promotion page's header and basket leave its
 * product list no room on Robolectric's default 470dp screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PromotionJobsTest {

    @Test
    fun aPromotionFromTheListShowsItsTeasAndTheServerComputesItsRuleForTheBasket() {
        val screens = JobScreens()
        // The shop's promotion link (/promotion): the list of the running promotions.
        ActivityNavigator.createPromotionList().launch(screens.main)
        val list = screens.started(screens.main)
        screens.awaitText(list, "Free cookies with orders over NT$1,000")
        generateSequence(screens.awaitText(list, "Buy 2 teas, get 10% off") as View) { it.parent as? View }
            .first { it.id == R.id.promotion_discount_navigate_layout }.performClick()

        val page = screens.started(list)
        screens.awaitText(page, "Buy 2 teas, get 10% off")
        screens.awaitText(page, "Black Tea Bags")
        screens.awaitText(page, "Oolong Tea 150g")
        assertEquals(null, screens.shown(page, "Ceramic Tea Cup"))

        // Two teas in the promotion's basket reach its rule: 10% of NT$700 off.
        addToBasket(screens, page, "Black Tea Bags")
        screens.awaitText(page, "Add 1 more")
        addToBasket(screens, page, "Oolong Tea 150g", "150g")
        val condition = page.findViewById<TextView>(R.id.basket_promotion_condition_title)
        // The condition, the discount, then the struck-out original price.
        assertTrue(TestShopServer.await { condition.text.toString().startsWith("Buy 2 tea products, get 10% off NT$70 off") })
    }

    @Test
    fun theFreeGiftPromotionsBasketTellsWhatIsMissingUntilTheGiftIsReached() {
        val screens = JobScreens()
        // The promotion list's row for the free-gift promotion.
        ActivityNavigator.openPromotionEngine(screens.main, 32, false)
        val page = screens.started(screens.main)
        addToBasket(screens, page, "Pineapple Cake")
        screens.awaitText(page, "Add NT$700 more")
        addToBasket(screens, page, "Glass Teapot")
        val condition = page.findViewById<TextView>(R.id.basket_promotion_condition_title)
        // The condition and the gift; the gift takes nothing off, so the struck-out price after them is empty.
        TestShopServer.await { condition.text.contains("Gift: ") }
        assertEquals("Spend NT$1,000, get Tea Cookies free Gift: Tea Cookies", condition.text.toString().trimEnd())
    }

    /**
     * The product's add button (the list scrolled to it), then in its SKU chooser the SKU [sku] (or its only one),
     * chosen once its stock is loaded, and the confirm button.
     */
    private fun addToBasket(screens: JobScreens, page: Activity, title: String, sku: String? = null) {
        assertTrue(TestShopServer.await { (page.findViewById<RecyclerView>(R.id.promote_engine_sale_page_recycler_view)?.adapter?.itemCount ?: 0) > 0 })
        val list = page.findViewById<RecyclerView>(R.id.promote_engine_sale_page_recycler_view)
        var position = 0
        while (screens.shown(page, title) == null && position < list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            TestShopServer.await(1) { screens.shown(page, title) != null }
            position += 2
        }
        screens.rowOf(screens.awaitText(page, title)).findViewById<View>(R.id.promote_salepage_add_wording).performClick()
        fun skus() = screens.views(page.window.decorView).filterIsInstance<SkuButton>().filter { it.isShown }
        assertTrue(TestShopServer.await { skus().any { it.isEnabled } })
        val button = skus().single { sku == null || it.text.toString() == sku }
        if (!button.isSelected) button.performClick()
        screens.views(page.window.decorView).filterIsInstance<Button>().last { it !is SkuButton && it.isShown }.performClick()
    }

    @Test
    fun aPromotionsRegionInTheListTellsItsPromptAndItsPageListsItsCategoriesTeas() {
        val screens = JobScreens()
        ActivityNavigator.createPromotionList().launch(screens.main)
        val list = screens.started(screens.main)
        // The region block above "Buy 2 teas": its link asks the server for the promotion's prompt.
        screens.awaitText(list, "For deliveries in Taiwan")
        screens.awaitText(list, "Where").performClick()
        screens.awaitDialog("Orders delivered to the outlying islands are not included.")

        // The promotion's page as CMS rows, banners and the cart open it: its categories' teas, no cups.
        ActivityNavigator.openPromotion(screens.main, 31, false)
        val page = screens.started(screens.main)
        screens.awaitText(page, "Tea")
        screens.awaitText(page, "Black Tea Bags")
        assertEquals(null, screens.shown(page, "Ceramic Tea Cup"))
    }

    @Test
    fun theFreeGiftPageShowsTheGift() {
        val screens = JobScreens()
        // A product page's free-gift row.
        ActivityNavigator.openGiftActivity(screens.main, 107)
        val gift = screens.started(screens.main)
        screens.awaitText(gift, "Tea Cookies")
    }
}
