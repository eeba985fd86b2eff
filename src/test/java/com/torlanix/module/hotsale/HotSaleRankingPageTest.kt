/*
 * Starts TestShopServer, navigates the hot-sale ranking route from a plain activity and builds the
 * HotSaleRankingActivity the intent names. It waits for the adapter to fill from the server and
 * checks the first five titles, most sold first. Then it lays out the recycler view so rows exist,
 * clicks one, and checks the product page intent and its sale page id.
 */
package com.torlanix.module.hotsale

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources3.HotSaleRankingAdapter
import app.route.args.CouponRouteFactory
import com.torlanix.TestShopServer
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.product.ProductPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import routes.hotSaleRankingRoute

/** The hot-sale ranking page, opened by its route as the home page's ranking "more" opens it, against the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class HotSaleRankingPageTest {

    @Test
    fun theRankingListsTheShopsBestSellersAndARowOpensItsProductPage() {
        TestShopServer.start()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The route is built from the factory's instance, as the home page's ranking link does.
        CouponRouteFactory.instance.hotSaleRankingRoute().navigate(host, null)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(HotSaleRankingActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(HotSaleRankingActivity::class.java, intent).setup().get()
        val rows = page.findViewById<RecyclerView>(app.resources3.ResourceIds.hot_sale_ranking_recyclerview)
        val adapter = rows.adapter as HotSaleRankingAdapter
        // await returns false if the rows don't come in time, which fails the assert.
        assertTrue(TestShopServer.await { adapter.itemCount > 0 })
        // Most sold first.
        assertEquals(listOf("Pineapple Cake", "Black Tea Bags", "Oolong Tea 150g", "Tea Cookies", "Ceramic Tea Cup"),
            adapter.currentList.take(5).map { it.title })

        // A RecyclerView creates no row views until it is measured and laid out, so without these
        // two calls findViewHolderForAdapterPosition would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val product = shadowOf(page).nextStartedActivity
        assertEquals(ProductPageActivity::class.java.name, product.component!!.className)
        // The row at adapter position 1 opens the product page with sale page id 102, read back
        // through ProductPageActivityArgs.
        assertEquals(102, ProductPageActivityArgs.fromBundle(product.extras!!).salePageId)
    }
}
