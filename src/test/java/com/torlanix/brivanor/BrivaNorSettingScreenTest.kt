/*
 * Opens the member data setting screen through its coupon route, with and without an auth cookie
 * in the process-wide preference store. It follows the intent that the route starts, builds that
 * activity, binds member item JSON to the form and drives the drop-down dialog. An @After step
 * removes the cookie so later tests start signed out.
 */
package com.torlanix.brivanor

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import app.aldalor.SharedPreferenceStore
import com.google.gson.Gson
import com.torlanix.data.model.brivanor.VipMemberItemData
import com.torlanix.ui.TorlaNixInputView
import org.robolectric.shadows.ShadowAlertDialog
import app.route.args.CouponRouteFactory
import com.torlanix.R
import com.torlanix.module.login.LoginMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router2.openBrivaNorSetting

/** The member-data setting screen, opened through its route (BrivaNorEventObserver, VipLoginCallback). */
@RunWith(RobolectricTestRunner::class)
class BrivaNorSettingScreenTest {

    /**
     * The store is looked up again on every read, so each test gets the same preferences that the
     * route checks.
     */
    private val session get() = SharedPreferenceStore.getInstance(RuntimeEnvironment.getApplication()).preferences

    /** The store is process-wide: a session left here would sign in the tests that run next. */
    @After
    fun signOut() {
        // commit writes at once, so the next test cannot see the cookie.
        session.edit().remove("com.torlanix.cookie.auth").commit()
    }

    /**
     * A bare AppCompatActivity serves as the caller; the route runs, the looper is idled, and the
     * intent the route started is returned. Which screen that intent names depends on whether the
     * auth cookie is stored.
     */
    private fun openSetting(): android.content.Intent {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CouponRouteFactory.instance.openBrivaNorSetting().navigate(caller, null)
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(caller).nextStartedActivity
    }

    @Test
    fun withoutASignedInMemberTheRouteOpensTheLoginInstead() {
        // Signs out here as well so this test does not depend on the order the tests run in.
        signOut()
        assertEquals(LoginMainActivity::class.java.name, openSetting().component?.className)
    }

    /**
     * A drop-down field of the member data (as the member item API answers it) opens VipKeyInDropDownDialog with
     * its choices; the pick goes into the field.
     */
    @Test
    fun aDropDownFieldOpensItsChoicesAndTakesThePick() {
        // Storing any cookie value under this key makes the route open the setting screen instead
        // of the login.
        session.edit().putString("com.torlanix.cookie.auth", "member").commit()
        // The setting activity is built from the intent the route started, so it gets the same
        // extras.
        val screen = Robolectric.buildActivity(BrivaNorSettingActivity::class.java, openSetting()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as BrivanorSettingFragment
        // The JSON has one member field, Gender, of type DropDownList with two entities. Binding
        // it builds one input view whose choices come from the entities' Desc values.
        fragment.dataScrollView.bindMemberData(Gson().fromJson("""{"ReturnCode":"API0001","Data":{"Member":[
            {"ColumnName":"Gender","CustomName":"Gender","ColumnDataType":"DropDownList","IsUsing":true,"IsBound":true,
             "Display":{"DropDownEntities":[{"Value":"M","Desc":"Male"},{"Value":"F","Desc":"Female"}]}}],"CityArea":[]}}""",
            VipMemberItemData::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        val field = screen.findViewById<TorlaNixInputView>(R.id.opencard_input_view).inputView
        field.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val choices = dialog.findViewById<RadioGroup>(R.id.dialoglinear_root)
        // Only RadioButtons are kept. Their labels must be Male then Female in entity order, and
        // index 1 picks Female.
        val female = (0 until choices.childCount).map { choices.getChildAt(it) }.filterIsInstance<RadioButton>()
            .also { buttons -> assertEquals(listOf("Male", "Female"), buttons.map { it.text.toString() }) }[1]
        female.performClick()
        // A pick closes the dialog and puts the Desc text into the field, not the Value "F".
        assertFalse(dialog.isShowing)
        assertEquals("Female", field.text.toString())
    }
}
