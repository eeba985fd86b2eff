/*
 * Launches the change-password fragment through ContentFragmentNavigationAction into a
 * ContentFragmentHolderActivity and checks the validation dialogs shown when next is tapped. Each
 * check clicks the button, idles the looper and reads the message of the latest AlertDialog.
 */
package com.torlanix.brivanor

import android.os.Bundle
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import navigationactions.ContentFragmentNavigationAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The member zone's change-password screen, opened as BrivaNorFragmentV2 opens it. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordScreenTest {

    /**
     * The looper is idled first so the dialog posted by the click is shown before its message is
     * read.
     */
    private fun dialogMessage(): String {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
    }

    @Test
    fun anEmptyOldPasswordOrAShortNewOneShowsItsMessage() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // An empty Bundle is set as extras before launch; the intent the launch starts is then
        // used to build the holder activity.
        ContentFragmentNavigationAction.create(MemberzonChangePasswordFragment::class.java)
            .apply { extras = Bundle() }.launch(caller)
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as MemberzonChangePasswordFragment
        val next = screen.findViewById<Button>(R.id.id_btn_next)

        // With both fields empty, the old password check answers first.
        next.performClick()
        assertEquals(screen.getString(R.string.brivanor_change_password_old_passwd_error), dialogMessage())

        fragment.originalPasswordLayout.editText.setText("oldpass1")
        // The old password is filled in and the new one has three characters, so only the
        // new-password message can show.
        fragment.newPasswordLayout.editText.setText("abc")
        next.performClick()
        assertEquals(screen.getString(R.string.brivanor_change_password_new_passwd_error), dialogMessage())
    }
}
