package com.torlanix.membercard

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.aldalor.SharedPreferenceStore
import app.route.args.CouponRouteFactory
import com.google.gson.Gson
import com.torlanix.R
import com.torlanix.brivanor.BrivaNorSettingActivity
import com.torlanix.brivanor.BrivanorSettingFragment
import com.torlanix.data.model.brivanor.VipMemberItemData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import router2.openBrivaNorSetting

/** The birthday picker of the member-data form: a tap on the form's birthday field opens it, the picked date fills the field. */
@RunWith(RobolectricTestRunner::class)
class BirthdayDatePickerTest {

    private val session get() = SharedPreferenceStore.getInstance(RuntimeEnvironment.getApplication()).preferences

    @After
    fun signOut() {
        session.edit().remove("com.torlanix.cookie.auth").commit()
    }

    @Test
    fun birthdayFieldOpensThePickerOnItsDateAndTakesThePickedDate() {
        session.edit().putString("com.torlanix.cookie.auth", "member").commit()
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CouponRouteFactory.instance.openBrivaNorSetting().navigate(caller, null)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(BrivaNorSettingActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = (screen.supportFragmentManager.findFragmentById(R.id.content_frame) as BrivanorSettingFragment).dataScrollView

        // The member's fields as the server's member-item answer gives them (what getVipMemberItem's subscriber binds).
        form.bindMemberData(Gson().fromJson("""{"ReturnCode":"API0001","Data":{"Member":[
            {"ColumnName":"Birthday","CustomName":"Birthday","ColumnDataType":"Date","IsUsing":true,"Value":"1990-05-12"}]}}""",
            VipMemberItemData::class.java))
        val field = form.cardForm!!.inputViews["Birthday"]!!.inputView
        assertEquals("1990-05-12", field.text.toString())

        field.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = screen.supportFragmentManager.findFragmentByTag("datePicker") as DatePickerFragment
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertEquals(picker.dialog, dialog)
        assertEquals(listOf(1990, 4, 12), dialog.datePicker.let { listOf(it.year, it.month, it.dayOfMonth) })

        dialog.datePicker.updateDate(2001, 0, 2)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2001-01-02", field.text.toString())
    }
}
