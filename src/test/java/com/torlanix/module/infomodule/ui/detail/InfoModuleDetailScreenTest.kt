package com.torlanix.module.infomodule.ui.detail

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources4.ViewIds
import android.webkit.WebView
import android.widget.TextView
import app.router2.ActivityNavigator
import com.google.gson.Gson
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.category.ui.SmallProductCardComponentView
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetail
import com.torlanix.product.ProductPageActivity
import dranoto.PageType2
import com.torlanix.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InfoModuleDetailScreenTest {

    @Test
    fun articleLinkOpensTheDetailScreenAndAFailedLoadSendsTheUserHome() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An article link (UrlRouteResolver) opens the detail screen through its scheme.
        ActivityNavigator.createInfoModuleDetail("article", 42, "Articles").navigate(host)
        val intent = shadowOf(host).nextStartedActivity
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(InfoModuleDetailActivity::class.java.name, target.name)

        val screen = Robolectric.buildActivity(InfoModuleDetailActivity::class.java, intent.setClassName(app, target.name)).setup().get()
        assertTrue(screen.findViewById<RecyclerView>(ViewIds.infomodule_detail_recyclerview).isShown)
        assertEquals(View.VISIBLE, screen.findViewById<View>(ViewIds.infomodule_detail_progressbar).visibility)

        // No server: the load fails, its message is shown and the user is sent to the main screen.
        var next: android.content.Intent? = null
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(screen).nextStartedActivity
            if (next != null) break
            Thread.sleep(50)
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }
    @Test
    fun loadedArticleShowsItsTitleTextAndPricedProductsWhichOpenTheirPage() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.createInfoModuleDetail("article", 42, "Articles").navigate(host)
        val intent = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(InfoModuleDetailActivity::class.java,
            intent.setClassName(app, InfoModuleDetailActivity::class.java.name)).setup().visible().get()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<InfoModuleDetailFragmentV2>().single()

        // The article's answer, handed to the page as fetchItemsByType does on success.
        val detail = Gson().fromJson("""{"ReturnCode":"API0001","Message":"","Data":{"Id":42,"Type":"Article",
            "Title":"Spring Teas","PublishedDate":"2026/03/01","Introduction":"<p>Our spring picks</p>",
            "ItemList":[{"SalePageId":7,"Title":"Green Tea","PicUrl":"//cdn.example.com/tea.jpg","Price":120,"SuggestPrice":150}],
            "Shop":{"ShopId":1,"ShopName":"Tea House"}}}""", InfoModuleArticleDetail::class.java)
        val repo = page.presenter!!.mRepo
        val basket = repo.toDataItems(detail.data.itemList)
        page.items.clear()
        page.refresh()
        page.updateItems(repo.buildDetailList(detail, PageType2.Article), basket)
        page.setItems(basket)
        val list = screen.findViewById<RecyclerView>(ViewIds.infomodule_detail_recyclerview)
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        assertEquals(View.GONE, screen.findViewById<View>(ViewIds.infomodule_detail_progressbar).visibility)
        assertEquals("Spring Teas", screen.findViewById<TextView>(ViewIds.infomodule_detail_title_txt).text.toString())
        assertEquals("<p>Our spring picks</p>",
            shadowOf(screen.findViewById<WebView>(ViewIds.infomodule_detail_content_webview)).lastLoadDataWithBaseURL.data)
        val card = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<SmallProductCardComponentView>().single()
        assertEquals("Green Tea", card.titleView.text.toString())
        assertEquals("NT$120", card.priceView.text.toString())

        // Tapping the product opens its page.
        card.performClick()
        var opened: android.content.Intent?
        do { opened = shadowOf(screen).nextStartedActivity } while (opened != null && opened.component?.className == MainActivity::class.java.name)
        assertEquals(ProductPageActivity::class.java.name, opened!!.component!!.className)
        assertEquals(7, ProductPageActivityArgs.fromBundle(opened.extras!!).salePageId)
    }
}
