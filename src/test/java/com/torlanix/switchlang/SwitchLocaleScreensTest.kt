/*
 * Opens the e-mail language page through ContentFragmentNavigationAction from a plain Activity,
 * then builds ContentFragmentHolderActivity from the intent that was captured. It checks that the
 * toolbar close icon finishes the activity, and that picking a language stores it as the e-mail
 * language. The app language and the restart check are asserted unchanged. Language values are
 * shared with the page through CurrencySettings and NotifySettingsStore on the application.
 */
package com.torlanix.switchlang

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.switchemaillang.SwitchEmailLangFragment
import app.notify.settings.NotifySettingsStore
import currency.CurrencySettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import navigationactions.ContentFragmentNavigationAction

/**
 * The settings' e-mail language page, opened as a content page (ContentFragmentNavigationAction into
 * ContentFragmentHolderActivity); its options are added as the page adds them (a radio button tagged with the code).
 */
@RunWith(RobolectricTestRunner::class)
class SwitchLocaleScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Sets the app language before the page opens and confirms afterwards that the pick left it
     * unchanged.
     */
    private val settings = CurrencySettings(app)

    /**
     * Runs pending main-looper work so fragment transactions commit before they are looked up.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * reified F lets the class literal be used both for the launch and for filtering the
     * fragments.
     */
    private inline fun <reified F : Fragment> open(): F {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ContentFragmentNavigationAction.create(F::class.java).launch(caller)
        // launch only records the intent; the holder activity is built from it by hand below.
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(ContentFragmentHolderActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /**
     * Inflated without attaching, then added, so the group itself holds the button and can uncheck
     * the others.
     */
    private fun RadioGroup.option(code: String) = (LayoutInflater.from(context).inflate(R.layout.switch_lang_radio_option, this, false) as RadioButton)
        .also { it.tag = code; addView(it) }

    @Test
    fun theEmailLanguagePagesCloseIconGoesBack() {
        val page = open<SwitchEmailLangFragment>()
        val toolbar = page.requireActivity().findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun pickingAnotherEmailLanguageStoresItWithoutRestart() {
        settings.setCurrentLanguage("zh-TW") // the e-mail language follows it until one is picked
        val page = open<SwitchEmailLangFragment>()
        val group = page.requireView().findViewById<RadioGroup>(R.id.switch_lang_radio_group)
        assertTrue(group.isShown)
        // Checking en-US after zh-TW makes the RadioGroup uncheck zh-TW, so the last pick is what
        // gets stored.
        group.option("zh-TW").isChecked = true
        group.option("en-US").isChecked = true
        assertEquals("en-US", NotifySettingsStore(app).getEmailLangType())
        assertEquals("zh-TW", settings.getCurrentLanguage())
        // No started activity means the pick did not restart the app.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
