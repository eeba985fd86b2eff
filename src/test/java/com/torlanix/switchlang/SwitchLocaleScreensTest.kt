package com.torlanix.switchlang

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.MainActivity
import com.torlanix.R
import com.torlanix.switchCurrency.SwitchCurrencyFragment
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
 * The sidebar's language and currency pages and the settings' e-mail language page, opened as a content page (ContentFragmentNavigationAction
 * into ContentFragmentHolderActivity). The build has no shop config, so the pages list no option of
 * their own; the options are added as the pages add them (a radio button tagged with the code).
 */
@RunWith(RobolectricTestRunner::class)
class SwitchLocaleScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    private val settings = CurrencySettings(app)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private inline fun <reified F : Fragment> open(): F {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ContentFragmentNavigationAction.create(F::class.java).launch(caller)
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(ContentFragmentHolderActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    private fun RadioGroup.option(code: String) = (LayoutInflater.from(context).inflate(R.layout.switch_lang_radio_option, this, false) as RadioButton)
        .also { it.tag = code; addView(it) }

    private fun assertRestartedToMain() {
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun pickingAnotherLanguageStoresItAndRestartsTheApp() {
        settings.setCurrentLanguage("zh-TW")
        val page = open<SwitchLangFragment>()
        val group = page.requireView().findViewById<RadioGroup>(R.id.switch_lang_radio_group)
        assertTrue(group.isShown)
        val current = group.option("zh-TW")
        val english = group.option("en-US")

        current.isChecked = true // the language in use: nothing happens
        assertNull(shadowOf(app).nextStartedActivity)
        english.isChecked = true
        assertEquals("en-US", settings.userSelectedLanguage)
        assertEquals("en-US", settings.getCurrentLanguage())
        assertRestartedToMain()
    }

    @Test
    fun pickingAnotherCurrencyStoresItAndRestartsTheApp() {
        settings.setSelectedCurrency("TWD")
        val page = open<SwitchCurrencyFragment>()
        val group = page.requireView().findViewById<RadioGroup>(R.id.switch_currency_radio_group)
        assertTrue(group.isShown)
        group.option("TWD").isChecked = true
        assertNull(shadowOf(app).nextStartedActivity)
        group.option("USD").isChecked = true
        assertEquals("USD", settings.currentCurrency)
        assertRestartedToMain()
    }

    @Test
    fun pickingAnotherEmailLanguageStoresItWithoutRestart() {
        settings.setCurrentLanguage("zh-TW") // the e-mail language follows it until one is picked
        val page = open<SwitchEmailLangFragment>()
        val group = page.requireView().findViewById<RadioGroup>(R.id.switch_lang_radio_group)
        assertTrue(group.isShown)
        group.option("zh-TW").isChecked = true
        group.option("en-US").isChecked = true
        assertEquals("en-US", NotifySettingsStore(app).getEmailLangType())
        assertEquals("zh-TW", settings.getCurrentLanguage())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
