package com.torlanix.invitecode

import android.content.ClipboardManager
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.torlanix.R
import com.torlanix.module.coupon.JobScreens
import navigationactions.ContentFragmentNavigationAction
import org.junit.Assert.assertEquals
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
}
