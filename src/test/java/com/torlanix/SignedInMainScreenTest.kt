package com.torlanix

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.common.ReflectionUtils
import com.torlanix.module.login.LoginMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/** MainActivity's start for a signed-in member against the stand-in server: the forced logout of the shop's version list. */
@RunWith(RobolectricTestRunner::class)
class SignedInMainScreenTest {

    @Before
    fun server() = TestShopServer.start()

    @Test
    fun aMemberOnAVersionTheShopListsIsLoggedOutWithItsMessage() {
        MemberSession.memberZone("0912345678", "tea-2026")
        // The shop lists the running version (the manifest's) as one whose members log in again.
        @Suppress("UNCHECKED_CAST")
        val shop = (System.getProperties()["shop-server"] as ShopServer).state.shop as MutableMap<String, Any?>
        shop["forcedLogoutVersions"] = listOf(mapOf("version" to "1.0.0", "message" to "Please log in again to keep your cart."))

        val main = MemberSession.startProgram()
        assertTrue(TestShopServer.await(20) { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Please log in again to keep your cart.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(TestShopServer.await { !ReflectionUtils.hasActiveSession() })
        assertTrue(MemberSession.started(main) is LoginMainActivity)
    }
}
