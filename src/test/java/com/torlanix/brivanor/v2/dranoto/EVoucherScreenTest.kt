package com.torlanix.brivanor.v2.dranoto

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.torlanix.base.router.args.MyDranoToArgs
import com.torlanix.web.WebViewContentActivity
import dranoto.DranoToType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router2.openWebPage

/** The e-voucher page, opened through its route as the member menu opens it (MemberMenuClickListener). */
@RunWith(RobolectricTestRunner::class)
class EVoucherScreenTest {

    @Test
    fun theVoucherListOpensTheShopsVoucherRedirectInItsWebView() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        openWebPage("com.torlanix.base.router.args.MyDranoTo", MyDranoToArgs(DranoToType.List.name).toBundle()).navigate(caller, null)
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(WebViewContentActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(WebViewContentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<MyDranoToWebViewFragment>().single()
        val url = shadowOf(page.getActiveWebView()!!).lastLoadedUrl
        assertTrue(url, url.startsWith("https://") && url.contains("/v2/tradesOrder/RedirectToEVoucher?shopId=") && url.contains("&type=list"))
    }
}
