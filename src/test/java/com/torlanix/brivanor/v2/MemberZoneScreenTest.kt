package com.torlanix.brivanor.v2

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.aldalor.SharedPreferenceStore
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.data.model.customui.NavigationAction
import navigation.NavigationRouter
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The member zone, opened by the bottom bar's member tab (NavigationRouter, NavToMember) for a signed-in member. */
@RunWith(RobolectricTestRunner::class)
class MemberZoneScreenTest {

    /** The store is process-wide: a session left here would sign in the tests that run next. */
    @After
    fun signOut() {
        SharedPreferenceStore.getInstance(RuntimeEnvironment.getApplication()).preferences.edit()
            .remove("com.torlanix.cookie.auth").commit()
    }

    @Test
    fun theMemberTabOpensTheMemberZoneWithItsList() {
        SharedPreferenceStore.getInstance(RuntimeEnvironment.getApplication()).preferences.edit()
            .putString("com.torlanix.cookie.auth", "member").commit()
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NavigationRouter(caller).navigate(NavigationAction.NavToMember, null)
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val zone = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as BrivaNorFragmentV2
        assertNotNull(zone.recyclerView?.adapter)
    }
}
