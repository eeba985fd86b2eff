package com.torlanix.invitecode

import android.content.ClipboardManager
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import app.aldalor.SharedPreferenceStore
import app.config2.AppConfig
import com.google.android.material.tabs.TabLayout
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.module.coupon.JobScreens
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment
import com.torlanix.module.shoppingcart.ui.checksalepage.ralrenia.RalreNiaFragment
import navigationactions.ContentFragmentNavigationAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import shoppingcart.api.ShoppingCartApi
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in member's invite code and invite history, against the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class InviteCodeJobsTest {

    @Test
    fun theMembersInviteCodeAndTheFriendsItBroughtShow() {
        val screens = JobScreens()
        screens.signIn()
        // The member zone's (and the sidebar's) invite code row.
        ContentFragmentNavigationAction.create(InviteCodeFragment::class.java).launch(screens.main)
        val page = screens.started(screens.main)
        screens.awaitText(page, "AMYTEA26")
        screens.awaitText(page, "Share your code with a friend.")
        screens.awaitText(page, "You get a NT$100 coupon.")

        // The code is copied to share.
        page.findViewById<View>(R.id.invite_code_block_copy_button).performClick()
        assertEquals("AMYTEA26", screens.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())

        // Its history: one friend brought, the invite finished.
        page.findViewById<View>(R.id.invite_code_go_to_history).performClick()
        val history = screens.started(page)
        history.findViewById<TabLayout>(R.id.invite_code_record_tab).getTabAt(1)!!.select()
        screens.awaitText(history, "Cathy Wu", part = true)

        // The invite promotion's detail.
        page.findViewById<View>(R.id.invite_code_go_to_detail_button).performClick()
        val detail = screens.started(page)
        screens.awaitText(detail, "Invite a friend")
    }

    @Test
    fun aFriendEntersTheMembersCodeInTheCartsPromoCodeBoxAndTheMemberSeesTheInviteInProgress() {
        val screens = JobScreens()
        // Ben signs in and has a line in his cart (the product page's cart call).
        screens.signIn("0987654321", "oolong-2026")
        assertEquals("API5101", ShoppingCartApi.getService().getAddToShoppingCartRx(AppConfig.instance.shopId, 101, 1011, 1, "", 0).blockingFirst().ReturnCode)

        // MainActivity's cart tab; the cart's coupon block opens its promo code box, where he keys in Amy's code.
        screens.views(screens.main.window.decorView).first { it.contentDescription == screens.app.getString(R.string.content_des_bottom_navi_cart) }.performClick()
        val cart = screens.started(screens.main) as ShoppingCartActivity
        fun page() = cart.supportFragmentManager.findFragmentById(R.id.shoppingcart_content_frame)
        fun layOut(page: ShoppingCartCheckSalePageFragment) = page.mRecyclerView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 6000)
        }
        assertTrue(TestShopServer.await(15) { (page() as? ShoppingCartCheckSalePageFragment)?.adapter?.itemCount ?: 0 > 0 })
        val checkSale = page() as ShoppingCartCheckSalePageFragment
        screens.views(layOut(checkSale)).first { it.findViewById<View>(R.id.coupon_usage_container) != null && it.parent == checkSale.mRecyclerView }.performClick()
        assertTrue(TestShopServer.await { page() is RalreNiaFragment && page()!!.isResumed })
        val box = page()!!.requireView()
        box.findViewById<EditText>(R.id.coupon_selector_keyin_edit_text).setText("AMYTEA26")
        box.findViewById<View>(R.id.coupon_selector_keyin_confirm_button).performClick()

        // The code is taken (it brings this order no discount); back on the cart, its coupon block names it.
        screens.awaitDialog("Referral code saved; no promotion applies to this order")
        when (val shown = ShadowDialog.getLatestDialog()) {
            is android.app.AlertDialog -> shown.getButton(DialogInterface.BUTTON_POSITIVE)
            else -> (shown as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        }.performClick()
        assertTrue(TestShopServer.await(15) {
            (page() as? ShoppingCartCheckSalePageFragment)?.let { p -> screens.views(layOut(p)).any { (it as? android.widget.TextView)?.text?.startsWith("Promo code AMYTEA26") == true } } == true
        })

        // On the same phone Amy signs in (Ben's session gone): her history lists Ben among the invites in progress.
        SharedPreferenceStore.getInstance(screens.app).preferences.edit().remove("com.torlanix.cookie.auth").commit()
        screens.signIn()
        ContentFragmentNavigationAction.create(InviteCodeFragment::class.java).launch(screens.main)
        val page = screens.started(screens.main)
        page.findViewById<View>(R.id.invite_code_go_to_history).performClick()
        screens.awaitText(screens.started(page), "Ben Lin", part = true)
    }
}

