/*
 * Checks how BackInStockHelper.buildNotificationInput turns the stored notify settings and a typed
 * email into the update it sends. Subscribing switches the trace-list push and the price-reduction
 * mail on, and copies every other switch unchanged. The typed email takes the place of the stored
 * one. Each field of the built input is a wrapper whose content is read through value.
 */
package app.backinstock

import app.config2.AppConfig
import app.resource.ContextResourceProvider
import app.resources8.AppContext
import app.resources8.AppInfoProvider
import android.app.Application
import com.torlanix.graphql.api.Android_notifySettingsQuery.AppPushNotification
import com.torlanix.graphql.api.Android_notifySettingsQuery.EmailNotification
import com.torlanix.graphql.api.Android_notifySettingsQuery.NotificationSwitch
import com.torlanix.graphql.api.Android_notifySettingsQuery.NotificationSwitch1
import com.torlanix.graphql.api.Android_notifySettingsQuery.NotifySettings
import com.torlanix.graphql.api.type.AppPushNotificationEnum
import com.torlanix.graphql.api.type.EmailNotificationEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackInStockRulesTest {

    /** The application-wide contexts that NyApp sets up first (attachBaseContext, onCreate). */
    @org.junit.Before
    fun setUpAppContexts() {
        // The Robolectric application stands in for the app's context in both holders below.
        val app = RuntimeEnvironment.getApplication()
        AppConfig.appContext = app
        // Set before any BackInStockHelper is built, since the helper is created with the
        // application.
        ContextResourceProvider.getInstance()!!.provider = AppInfoProvider(AppContext(app))
    }


    @Test
    fun subscribingForcesTheTraceListPushAndPriceReductionMailOnAndKeepsTheOtherSwitches() {
        val helper = BackInStockHelper(RuntimeEnvironment.getApplication())
        // Every stored switch starts off, so a true in the result can only come from the subscribe
        // rule.
        helper.notifySettings = NotifySettings(
            appPushNotification = AppPushNotification(memberId = 1, notificationSwitches = listOf(
                NotificationSwitch(type = AppPushNotificationEnum.TRACELIST, isEnable = false),
                NotificationSwitch(type = AppPushNotificationEnum.ACTIVITY, isEnable = false))),
            emailNotification = EmailNotification(email = "stored@example.com", languageType = "en-US", notificationSwitches = listOf(
                NotificationSwitch1(type = EmailNotificationEnum.PRICEREDUCTION, isEnable = false),
                NotificationSwitch1(type = EmailNotificationEnum.EDM, isEnable = false)))
        )

        val input = BackInStockHelper.buildNotificationInput(helper, "typed@example.com")
        val push = input.appPushNotification.value!!.notificationSwitches.value!!
        // Order follows the stored list: TRACELIST forced to true, ACTIVITY kept at its stored
        // false.
        assertEquals(listOf(AppPushNotificationEnum.TRACELIST to true, AppPushNotificationEnum.ACTIVITY to false),
            push.map { it!!.type.value to it.isEnable.value })
        val mail = input.emailNotification.value!!
        assertEquals(listOf(EmailNotificationEnum.PRICEREDUCTION to true, EmailNotificationEnum.EDM to false),
            mail.notificationSwitches.value!!.map { it!!.type.value to it.isEnable.value })
        assertEquals("typed@example.com", mail.email.value)
        // The language type is copied from the stored mail settings; only the address can be
        // replaced.
        assertEquals("en-US", mail.languageType.value)

        // without a typed address the stored one is used
        assertEquals("stored@example.com", BackInStockHelper.buildNotificationInput(helper, null).emailNotification.value!!.email.value)

        // settings never fetched: no switches and no address are sent
        val empty = BackInStockHelper.buildNotificationInput(BackInStockHelper(RuntimeEnvironment.getApplication()), null)
        // With no stored settings, both switch lists are sent empty, not left out.
        assertEquals(0, empty.appPushNotification.value!!.notificationSwitches.value!!.size)
        assertEquals(0, empty.emailNotification.value!!.notificationSwitches.value!!.size)
        assertNull(empty.emailNotification.value!!.email.value)
    }
}
