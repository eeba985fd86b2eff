/*
 * Robolectric tests of ProductSkuView, the SKU chooser, bound to a three-size page built from JSON
 * with a given sold-out action. Before each test, the application context, the resource provider,
 * the adult-censor prefs and a TWD price formatter are put in place, because the view reads them
 * when it binds. Each test binds a fresh view with a callback that does nothing. It then reads the
 * SkuButtons from the view's tree and the confirm button, the view's last child, to check what can
 * be chosen, what is selected and how the quantity is capped.
 */
package com.torlanix.product.sku

import app.common.AdultCensorPrefs
import app.config2.AppConfig
import app.resource.ContextResourceProvider
import app.resources8.AppContext
import app.resources8.AppInfoProvider
import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.ui.widget.ProductPageContentCartAction
import com.google.gson.Gson
import currency.CurrencySettings
import com.torlanix.R
import com.torlanix.data.model.salepagev2info.SalePageV2Info
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import price.PriceFormatHelper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SkuChoiceTest {

    /** The application-wide contexts that NyApp sets up first (attachBaseContext, onCreate). */
    @org.junit.Before
    fun setUpAppContexts() {
        val app = RuntimeEnvironment.getApplication()
        AppConfig.appContext = app
        // The provider is replaced on every test, so each test binds against its own application.
        ContextResourceProvider.getInstance()!!.provider = AppInfoProvider(AppContext(app))
        // The prefs are only created when none exist, so an instance left by an earlier test in
        // the same process is kept.
        if (AdultCensorPrefs.instance == null) AdultCensorPrefs.instance = AdultCensorPrefs(AppConfig.themeKey)
        // the shop's currency, which NyApp's start sets up for the prices
        val settings = CurrencySettings(app)
        settings.salesCurrency = "TWD"
        settings.setSelectedCurrency("TWD")
        // init runs after both currencies are set.
        PriceFormatHelper.init(settings)
    }


    /**
     * Wraps the application in an AppCompat theme, so the view's widgets resolve their theme
     * attributes against it.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light_NoActionBar)

    /**
     * The callbacks do nothing, because the tests check only the view's own state.
     */
    private val callback = object : ProductSkuView.ProductSkuCallback {
        override fun onSkuCleared() {}
        override fun onBuyNowClicked() {}
        override fun onCartRefresh() {}
    }

    /** A T-shirt in three sizes: S sold out, M in stock (3 an order), L not shown. */
    private fun page(soldOutAction: String) = SalePageWrapper(Gson().fromJson("""{"Data":{"Id":7,"Title":"Tee","Price":100,
        "HasSKU":true,"SoldOutActionType":"$soldOutAction","ImageList":[],"PointsPayPairsList":[],
        "MajorList":[{"Title":"Tee","SKUList":[{"Title":"Size"}]}],
        "SKUPropertySetList":[
          {"SaleProductSKUId":1,"PropertySet":"S","PropertyNameSet":"Small","IsShow":true,"Price":90,"SellingQty":0},
          {"SaleProductSKUId":2,"PropertySet":"M","PropertyNameSet":"Medium","IsShow":true,"Price":95,"SellingQty":8,"OnceQty":3},
          {"SaleProductSKUId":3,"PropertySet":"L","PropertyNameSet":"Large","IsShow":false,"Price":99,"SellingQty":5}]}}""",
        SalePageV2Info::class.java))

    /**
     * Depth-first in child order, so index 0 is the first size shown, Small, and index 1 is
     * Medium.
     */
    private fun skuButtons(view: View): List<SkuButton> = when (view) {
        is SkuButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { skuButtons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Assumes the confirm button is the last child that the view adds.
     */
    private fun confirmText(view: ProductSkuView) = (view.getChildAt(view.childCount - 1) as Button).text.toString()

    @Test
    fun theChooserOffersTheShownSkusStartsOnOneInStockAndCapsTheQuantityByTheOrderLimit() {
        val view = ProductSkuView(context)
        view.bind(page("NoRestock"), ProductPageContentCartAction(), callback)

        val buttons = skuButtons(view)
        // Large has IsShow false, so only two buttons are made.
        assertEquals(listOf("Small", "Medium"), buttons.map { it.text.toString() })
        assertFalse("a sold-out SKU can't be chosen", buttons[0].isEnabled)
        assertTrue(buttons[1].isSelected)
        assertEquals("M", view.selectedProp)
        // The cap is 3, M's OnceQty, not its SellingQty of 8.
        assertEquals(3, view.qtyLayout.maxQty)
        assertEquals(context.getString(R.string.ok), confirmText(view))
    }

    @Test
    fun onABackInStockPageASoldOutSkuCanBeChosenAndTheConfirmOffersTheAlert() {
        val view = ProductSkuView(context)
        view.bind(page("BackInStockAlert"), ProductPageContentCartAction(), callback)

        val small = skuButtons(view)[0]
        // Under BackInStockAlert, Small stays enabled even though its SellingQty is 0.
        assertTrue(small.isEnabled)
        small.performClick()
        assertEquals("S", view.selectedProp)
        assertTrue(small.isSelected)
        assertFalse(skuButtons(view)[1].isSelected)
        // With S chosen the quantity cap falls to 0, Small's SellingQty.
        assertEquals(0, view.qtyLayout.maxQty)
        assertEquals(context.getString(R.string.subscribe_back_in_stock_alert), confirmText(view))
        assertEquals(ProductSkuView.BackInStockAlertStatus.SoldOut, ProductSkuView.backInStockStatusOf(view))

        // Choosing the in-stock M again brings the confirm text back to OK.
        skuButtons(view)[1].performClick()
        assertEquals(context.getString(R.string.ok), confirmText(view))
    }
}
