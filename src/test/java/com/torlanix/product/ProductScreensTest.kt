/*
 * Robolectric tests that open the product page and the screens reached from it through the same
 * routes and intents the program uses, then check what each screen shows. Most tests navigate a
 * route against the application, take the queued intent from the application's shadow and build
 * the activity it names with Robolectric. Helpers then idle the main looper, lay views out at a
 * fixed size and walk the view and fragment trees to find what to assert on. A loaded page is made
 * by handing the soldOutTee wrapper straight to showSalePage, so the second screen has rows to
 * click. One test writes the shared CategoryList.EMPTY categories and clears them in a finally
 * block, so other tests never see them.
 */
package com.torlanix.product

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import categorytree.CategoryList
import com.torlanix.category.TelreMexFragment
import com.torlanix.data.model.category.Category
import com.torlanix.product.data.SalePageReview
import com.torlanix.product.secondscreen.viewholder.ProductCategoryTree
import org.robolectric.shadows.ShadowAlertDialog
import app.cache.gh.NavigationHelper
import app.route.args.CouponRouteFactory
import com.google.gson.Gson
import com.torlanix.R
import com.torlanix.category.salepagelisthistory.TelreMexHistoryFragment
import com.torlanix.data.model.salepagev2info.SalePageV2Info
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.module.coupon.ui.product.CouponProductActivity
import com.torlanix.module.coupon.ui.product.CouponProductFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.torlanix.module.hotsale.HotSaleRankingFragment
import com.torlanix.data.model.salepage.SalePageNununiData
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery
import com.torlanix.product.data.SalePageReviewPreview
import router2.openProductPageById
import salepage.model.SalePageAdditionalInfo
import salepage.model.SalePageHotList
import routes.hotSaleRankingRoute

/** The screens of the product page, each opened the way the program opens it. */
@RunWith(RobolectricTestRunner::class)
class ProductScreensTest {

    /**
     * A getter, so each use reads the application Robolectric holds at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs up to 100 rounds of idling the main looper and sleeping 50 ms, about 5 seconds in all,
     * and returns true as soon as check holds. The sleep gives work running off the main thread
     * time to post its result. It returns false rather than throwing, so callers wrap it in
     * assertTrue with their own message.
     */
    private fun idleUntil(check: () -> Boolean): Boolean {
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(50)
        }
        return false
    }

    /**
     * Navigates as the program does and then checks that the queued intent names
     * ProductPageActivity before building it. A route that points elsewhere fails on this assert
     * instead of somewhere later. setup() takes the activity through create, start and resume.
     */
    private fun openProductPage(id: Int): ProductPageActivity {
        CouponRouteFactory.instance.openProductPageById(id).navigate(app)
        // nextStartedActivity removes the intent from the shadow's queue, so a second read returns
        // the next intent or null.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ProductPageActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ProductPageActivity::class.java, intent).setup().get()
    }

    /** Builds the activity the intent names, as the system would start it. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()

    /**
     * Collects every view of the type, depth-first in child order. A view that matches is returned
     * alone and its children are not searched, so a match nested inside a matching ViewGroup is
     * skipped.
     */
    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /** What [find] finds once the lists under [root] have laid out their rows. */
    private fun <T> idleUntilLaidOut(root: View, height: Int = 1920, find: () -> T?): T {
        // Up to 50 rounds of idling, then an exact 1080 by height measure and layout. A
        // RecyclerView only binds rows while it is laid out, and nothing draws under Robolectric,
        // so without this pass find would see no rows. If find is still null after the last round,
        // it throws.
        for (i in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, height)
            find()?.let { return it }
        }
        throw AssertionError("not shown")
    }

    /**
     * Uses the default 1920 height and returns the first match in depth-first order.
     */
    private fun <T : View> idleUntilFound(root: View, type: Class<T>): T = idleUntilLaidOut(root) { views(root, type).firstOrNull() }

    /**
     * The local all lists each fragment followed by its child fragments, depth-first, so fragments
     * nested inside container fragments are found too.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    /** A T-shirt whose two sizes are sold out. */
    private val soldOutTee = SalePageWrapper(Gson().fromJson("""{"Data":{"Id":7,"Title":"Tee","Price":100,"MinPrice":90,"MaxPrice":95,
        "HasSKU":true,"SoldOutActionType":"NoRestock","ImageList":[],"PointsPayPairsList":[],"ECoupons":[],"Promotions":[],"SalePageGiftList":[],
        "SellingStartDateTime":{"raw":"","time":"1700000000000","timezone":"+0800"},
        "ShopId":1,"ShopName":"Shop","ShopCategoryId":3,"CategoryId":3,"CategoryName":"Tops","ImageCount":0,"StatusDef":"Normal",
        "SalePageKindDef":"Normal","SubTitle":"","ShortDescription":"","SubDescript":"","SoldQty":0,
        "IsLimit":false,"IsShareToBuy":false,"IsAPPOnly":false,"IsShowSoldQty":false,"IsShowTradesOrderList":false,
        "IsExcludeCyteRoDiscount":false,"IsDisplayExcludeCyteRoDiscount":false,"IsPurchaseExtra":false,"CanOverseaShipping":false,
        "IsAPPOnlyPromotion":false,"IsShowStockQty":false,"ShippingTypeList":[],"InstallmentList":[],"PayProfileTypeDefList":[],
        "PayProfileTypeList":[],"SaleProductSKUIdList":[],
        "MajorList":[{"Title":"Tee","SKUList":[{"Title":"Size"}]}],
        "SKUPropertySetList":[
          {"SaleProductSKUId":1,"PropertySet":"S","PropertyNameSet":"Small","IsShow":true,"Price":90,"SellingQty":0},
          {"SaleProductSKUId":2,"PropertySet":"M","PropertyNameSet":"Medium","IsShow":true,"Price":95,"SellingQty":0}]}}""",
        SalePageV2Info::class.java))

    @Test
    fun theProductPageOpensFromItsRouteAndSaysWhenTheShopCantBeReached() {
        val page = openProductPage(7)
        // The id passed to the route, 7, reaches the activity through the intent's arguments.
        assertEquals(7, page.args.salePageId)
        assertTrue(page.findViewById<View>(R.id.product_view_drag_layout).isShown)
        // Any toast counts here, and with no page data applied the wrapper stays null.
        assertTrue("no load error shown", idleUntil { ShadowToast.getLatestToast() != null })
        assertNull(page.salePageWrapper)
    }

    /** The row of the list holding [view], as the list's item click sees it. */
    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    /** A loaded page (as the page's load passes it) whose second screen has one review and its category row. */
    private fun openLoadedPage(
        related: SalePageHotList = SalePageHotList(null as Android_salePage_extraQuery.HotList?),
        more: SalePageAdditionalInfo = SalePageAdditionalInfo(null as Android_salePage_extraQuery.SubInfo?),
    ): ProductPageActivity {
        // The load is skipped: the page data goes to showSalePage directly, with one 5-star
        // review. The idle afterwards runs the updates the page posts to its second screen.
        val page = openProductPage(7)
        page.showSalePage(soldOutTee, emptyList(), related, emptyList(),
            SalePageNununiData(emptyList(), emptyList()),
            SalePageReviewPreview(true, 5.0, 1, listOf(SalePageReview("Amy", 1700000000000, 5, "Small", "Fits well"))),
            more, 5)
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun theCategoryRowOpensTheCategoryTreeAndACategoryThereOpensItsProductList() {
        // the shop's categories, as a category list's load leaves them in the shared list
        CategoryList.EMPTY.categories = arrayListOf(Gson().fromJson("""{"CategoryId":3,"Name":"Tops"}""", Category::class.java))
        // The shared list is reset in finally, so a failing assert can't leave the category behind
        // for later tests.
        try {
            val page = openLoadedPage()
            // Finds the category tree row only after layout, because the second screen lists it as
            // a RecyclerView row.
            val row = idleUntilFound(page.secondScreenFragment!!.requireView(), ProductCategoryTree::class.java)
            // The click goes to the row, the RecyclerView's direct child, because that is the view
            // the list's item click is attached to. A click on an inner view may not reach it.
            rowOf(row).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertTrue(dialog.isShowing)
            // The tree lives in the dialog's own window, so the search starts from its decor view
            // rather than from the page.
            val tree = idleUntilFound(dialog.window!!.decorView, RecyclerView::class.java)
            // The first TextView should be the category set at the start of the test, "Tops".
            val tops = idleUntilFound(tree, TextView::class.java)
            assertTrue(tops.text.toString(), tops.text.startsWith("Tops"))

            rowOf(tops).performClick()
            // Picking a category closes the dialog before the list opens.
            assertTrue(!dialog.isShowing)
            // The list may be started from the activity or from the application context, so both
            // shadows are checked, the activity's first.
            val intent = shadowOf(page).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            val list = open(intent!!)
            assertTrue(idleUntil { fragments(list).any { it is TelreMexFragment } })
        } finally {
            CategoryList.EMPTY.categories = ArrayList()
        }
    }

    @Test
    fun theCouponsProductListOpensFromItsRouteAndShowsItsList() {
        // The first id, 5, should arrive as the fragment's coupon_id argument.
        CouponRouteFactory.routeCouponProduct(5L, 6L, "coupon_detail").navigate(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CouponProductActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(CouponProductActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the activity holds no CouponProductFragment or more than one.
        val fragment = fragments(activity).single { it is CouponProductFragment } as CouponProductFragment
        assertEquals(5L, fragment.requireArguments().getLong("coupon_id"))
        assertTrue(fragment.recyclerView.isShown)
    }

    @Test
    fun theBrowsingHistoryTabShowsItsEmptyStateWhenNothingWasBrowsed() {
        val page = openProductPage(7)
        // The trace page is launched from the product page, so its intent is queued on the page's
        // shadow or on the application's.
        NavigationHelper.createTracePage(1).launch(page)
        val intent = shadowOf(page).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        val holder = open(intent!!)
        // The check waits for the history fragment to have a view, not just to be added, because
        // requireView throws before that.
        assertTrue(idleUntil { fragments(holder).any { it is TelreMexHistoryFragment && it.view != null } })
        val history = fragments(holder).first { it is TelreMexHistoryFragment }
        assertTrue(history.requireView().findViewById<View>(R.id.history_empty_view).isShown)
    }

    @Test
    fun theHotSaleRankingOpensFromItsRoute() {
        // as the home's hot-sale section (HomeSectionAdapter) opens it
        CouponRouteFactory.instance.hotSaleRankingRoute().navigate(app)
        // open builds whatever activity the route's intent names, so this test does not fix the
        // class.
        val activity = open(shadowOf(app).nextStartedActivity)
        // isShown is true only when the fragment's view and all its parents are visible in a
        // window.
        assertTrue(idleUntil { fragments(activity).any { it is HotSaleRankingFragment && it.view?.isShown == true } })
    }
}
