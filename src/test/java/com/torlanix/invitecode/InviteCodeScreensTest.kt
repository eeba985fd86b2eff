package com.torlanix.invitecode

import com.torlanix.TestShopServer
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.aldalor.SharedPreferenceStore
import app.invitecode.InviteInfoDataWrapper
import app.invitecode2.InviteCodeDetailDataWrapper
import app.invitecode2.InviteCodeDetailViewModel
import app.resources5.NyRouter
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.invitecode.detail.InviteCodeDetailFragment
import com.torlanix.nineyirouter.RouteMeta
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import presenters.AppContextHolder

/** The invite code pages, opened by the inviting-friends link (InviteCodeUrlDeterminer) and the page's own buttons (the manifest's NyApp). */
@RunWith(RobolectricTestRunner::class)
class InviteCodeScreensTest {

    /** These screens are seen without the shop's server. */
    @Before
    fun noServer() = TestShopServer.stop()

    private val app = RuntimeEnvironment.getApplication()
    private val link = "https://shop.example/V2/MyAccount/InvitingFriends"

    private fun idle(until: () -> Boolean = { false }) {
        for (wait in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(100)
        }
    }

    /** Runs the started intents (the route's redirect first) until a page holds a fragment of [type]. */
    private fun <T : Fragment> openStarted(from: Activity, type: Class<T>): T {
        var caller = from
        for (hop in 1..3) {
            val intent: Intent = shadowOf(caller).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val activity = Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>
            caller = Robolectric.buildActivity(activity, intent).setup().get()
            idle()
            val found = (caller as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance(type)
            if (!found.isNullOrEmpty()) return found.single()
        }
        throw AssertionError("no ${type.simpleName} opened")
    }

    private fun asMember(block: () -> Unit) {
        // A signed-in member: the auth cookie where ReflectionUtils.hasActiveSession looks for it.
        val session = SharedPreferenceStore.getInstance(AppContextHolder.getInstance().appContext).preferences
        session.edit().putString("com.torlanix.cookie.auth", "member").commit()
        try { block() } finally { session.edit().remove("com.torlanix.cookie.auth").commit() }
    }

    private fun openInvitePage(): InviteCodeFragment {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NyRouter.getInstance().resolvePath(link).navigate(caller, null)
        return openStarted(caller, InviteCodeFragment::class.java)
    }

    @Test
    fun invitingFriendsLinkSendsAGuestToLogin() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NyRouter.getInstance().resolvePath(link).navigate(caller, null)
        var next = shadowOf(caller).nextStartedActivity
        if (!next.component!!.className.endsWith("LoginMainActivity")) {
            Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, next).setup()
            idle()
            next = shadowOf(app).nextStartedActivity
        }
        assertTrue(next.component!!.className, next.component!!.className.endsWith("LoginMainActivity"))
    }

    @Test
    fun invitingFriendsLinkOpensTheInvitePageForAMemberAndShowsTheEmptyLayoutWithoutAPromotion() = asMember {
        val page = openInvitePage()
        val view = page.requireView()
        assertEquals(app.getString(R.string.invite_code_fragment_actionbar_title),
            (page.requireActivity() as AppCompatActivity).supportActionBar!!.title.toString())
        // No member id to ask for (and no shop server): the code marks the promotion missing.
        idle { view.findViewById<View>(R.id.invite_code_empty_layout).visibility == View.VISIBLE &&
            view.findViewById<View>(R.id.invite_code_layout).visibility == View.GONE }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.invite_code_empty_layout).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.invite_code_layout).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun loadedInvitationShowsItsCodeAndRulesCopiesTheCodeAndOpensItsDetail() = asMember {
        val page = openInvitePage()
        val view = page.requireView()
        idle { view.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        // The server's answer as InviteCodeViewModel.fetchData posts it.
        val model = page.viewModel
        (model.promoCodeState as MutableLiveData).value = "ANN42"
        (model.inviteInfoState as MutableLiveData).value = InviteInfoDataWrapper(77, "2026/01/01 ~ 2026/12/31", "Invite 3 friends",
            listOf("Friends must sign up", "One reward each"), "A coupon", listOf("NT$100 coupon"), "Join me", "https://shop.example/share")
        (model.isEndingSoonState as MutableLiveData).value = true
        (model.promotionMissingState as MutableLiveData).value = false
        idle()

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.invite_code_layout).visibility)
        assertEquals("ANN42", view.findViewById<TextView>(R.id.invite_code_block_code_text).text.toString())
        assertEquals("2026/01/01 ~ 2026/12/31", view.findViewById<TextView>(R.id.invite_code_date_time_content).text.toString())
        assertEquals(2, view.findViewById<LinearLayout>(R.id.invite_code_rule_list).childCount)
        assertEquals(1, view.findViewById<LinearLayout>(R.id.invite_code_reward_list).childCount)
        assertTrue(view.findViewById<View>(R.id.invite_code_invite_button).isEnabled)

        view.findViewById<View>(R.id.invite_code_block_copy_button).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("ANN42", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.toast_copy_success), ShadowToast.getTextOfLatestToast())

        view.findViewById<View>(R.id.invite_code_go_to_detail_button).performClick()
        val detail = openStarted(page.requireActivity(), InviteCodeDetailFragment::class.java)
        assertEquals(77L, detail.requireArguments().getLong("com.torlanix.invitecode.detail.InviteCodeDetailFragment.PromotionEngineId"))
        assertEquals(app.getString(R.string.invite_code_detail_page_title),
            (detail.requireActivity() as AppCompatActivity).supportActionBar!!.title.toString())
        // The detail's answer as fetchDetailSuspend posts it.
        detail.viewModelDetail().value = InviteCodeDetailDataWrapper("Invite friends", "2026/01/01 ~ 2026/12/31", "Share your code",
            listOf("Friends must sign up"), listOf("You get a coupon"))
        idle()
        assertEquals("Invite friends", detail.requireView().findViewById<TextView>(R.id.invite_code_detail_title).text.toString())
        assertEquals("Share your code", detail.requireView().findViewById<TextView>(R.id.invite_code_detail_desc).text.toString())
    }

    /** The fragment's own view model (by viewModels(): the fragment's store, the default key). */
    private fun InviteCodeDetailFragment.viewModelDetail() =
        ViewModelProvider(this)[InviteCodeDetailViewModel::class.java].mutableDetail
}
