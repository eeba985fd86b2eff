/*
 * Opens settings screens inside ContentFragmentHolderActivity. A navigation action launched from a
 * bare caller activity records a start; open() checks that the start targets the holder, builds
 * the holder and drains the looper; content() picks the one fragment of a given type. No server is
 * started here, so the referee list loads nothing.
 */
package com.torlanix.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.settings.referee.RefereeEmployeeListFragment
import navigationactions.ContentFragmentNavigationAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings page's QA environment dialog, and the referee employee list, opened in the content holder. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Lazy, so the caller activity is built once per test instance, at its first launch.
     */
    private val caller by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(intent: Intent): AppCompatActivity {
        // Fails early when the action started some other activity.
        assertEquals(ContentFragmentHolderActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /**
     * Exactly one fragment of type T must be attached; single() throws on none or on several.
     */
    private inline fun <reified T : Fragment> AppCompatActivity.content(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun openSettings(): AppCompatActivity {
        ContentFragmentNavigationAction.create(SettingsFragment::class.java).launch(caller)
        return open(shadowOf(caller).nextStartedActivity!!)
    }

    @Test
    fun qaEnvironmentDialogShowsTheFieldForTheEnvironment() {
        val activity = openSettings()
        // Shows the dialog by calling the fragment directly instead of through a settings row.
        activity.content<SettingsFragment>().showQaEnvDialog()
        idle()
        // The dialog fragment is added under the tag qa_env.
        val dialog = activity.supportFragmentManager.findFragmentByTag("qa_env") as QaEnvSettingDialogFragment
        assertTrue(dialog.requireDialog().isShowing)
        assertNotNull(dialog.requireDialog().findViewById<EditText>(R.id.qa_env_edit))
        assertNotNull(dialog.requireDialog().findViewById<TextView>(R.id.qa_env_message))
    }

    @Test
    fun refereeEmployeeListOpensForTheChosenStoreAndShowsNoEmployeesWithoutAServer() {
        // The action the referee store list (VelvoTiaListFragment) builds for a store row.
        val action = ContentFragmentNavigationAction.create(RefereeEmployeeListFragment::class.java)
        // The store id and name travel as extras under these keys.
        action.extras = Bundle().apply {
            putInt("com.torlanix.location.id", 12)
            putString("com.torlanix.location.name", "Main Store")
        }
        action.launch(caller)
        val activity = open(shadowOf(caller).nextStartedActivity!!)
        val list = activity.content<RefereeEmployeeListFragment>()
        // The fragment read the id 12 from its extras.
        assertEquals(12, list.locationId)
        assertEquals(app.getString(R.string.actionbar_title_specify_referee), activity.supportActionBar!!.title.toString())
        // No server, so nothing fills the employee list.
        assertTrue(list.employeeList.isEmpty())
    }
}
