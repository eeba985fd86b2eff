/*
 * onCreate reads sendToCartBundle from the activity's arguments. onCreateView, which runs after
 * it, picks the button and header texts from it and isRegistration, then starts loadMemberData
 * with SettingCallback. The save button becomes clickable only when onLoaded reports success. A
 * click validates the form, then submit picks one of three requests from isRegistration and
 * sendToCartBundle, each answered by its own subscriber. The loading cover openCardLayout is
 * shared: submit shows it, and the callbacks hide it. Drop-down events arrive over EventBus only
 * between onStart and onStop.
 */
package com.torlanix.brivanor

import com.torlanix.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment

import app.api.url.ApiErrorCode
import app.brivanor.BrivanorSettingSubscriber
import app.brivanor.DatePickedListener
import app.brivanor.DatePickerListener
import app.brivanor.PresentStatusCallback
import app.brivanor.SettingNoopListener
import app.config2.AppConfig
import app.errorhandling.ErrorHandlingSubscriber
import app.resources8.FlowableUtils
import app.resources8.MemberPrefs
import brivanor.RegistrationSettingHolder
import brivanor.RegistrationSettingUtils
import com.torlanix.base.router.args.BrivaNorSettingActivityArgs
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.base.views.dialog.ErrorDialogFragment
import com.torlanix.brivanor.ui.BrivanorDataScrollView
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.brivanor.PresentStatus
import com.torlanix.data.model.brivanor.VipMemberItemCommon
import com.torlanix.event.BrivanorSettingDatePicker
import com.torlanix.event.BrivanorSettingShowDialogEvent
import com.torlanix.membercard.DatePickerFragment
import com.torlanix.membercard.MemberInfoFormBase
import com.torlanix.membercard.MonthYearPickerDialog
import com.torlanix.retrofit.TorlaNixApiClient

import de.greenrobot.event.EventBus

import io.reactivex.Flowable

/**
 * The member-setting screen hosted by BrivaNorSettingActivity: loads the member's data form,
 * validates it and saves it. While the registration setting flow is pending
 * (RegistrationSettingHolder.isLoadingRegistration) it saves through the registration-setting
 * request with the opt-in choice, then goes on to the cart (sendToCartBundle) or to the login
 * result (open-card gift, login toast).
 */
class BrivanorSettingFragment : RetrofitActionBarFragment(), View.OnClickListener {

    /**
     * The ruleEnum the member item request takes: 0 for editing the member's own data, 1 for
     * binding a store member.
     */
    object ViewType {
        const val SETTING = 0
        const val ATTACH = 1
    }

    lateinit var saveButton: Button
    lateinit var openCardLayout: FrameLayout
    lateinit var dataScrollView: BrivanorDataScrollView

    /**
     * The cart's bundle when the screen was opened from the shopping cart's registration dialog.
     */
    @JvmField
    var sendToCartBundle: Bundle? = null

    /**
     * Read from RegistrationSettingHolder at each use, so texts, validation and the chosen request
     * follow the flow's state at that moment rather than a captured value.
     */
    val isRegistration: Boolean
        get() = RegistrationSettingHolder.isLoadingRegistration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = activity?.intent?.extras
        if (extras != null) {
            // Must be set here, before onCreateView, which chooses the button and header texts
            // from it.
            sendToCartBundle = BrivaNorSettingActivityArgs.fromBundle(extras).sendToCartCode
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.membercard_settingcard, container, false)
        saveButton = view.findViewById(R.id.settingcard_save)
        saveButton.setText(
            when {
                !isRegistration -> R.string.ok
                sendToCartBundle != null -> R.string.brivanor_setting_registration_shopping_cart_confirm_btn
                else -> R.string.brivanor_setting_registration_confirm_btn
            }
        )
        saveButton.setOnClickListener(this)
        // Stays unclickable until the form has loaded.
        saveButton.isClickable = false

        dataScrollView = view.findViewById(R.id.brivanor_scrollview)
        openCardLayout = view.findViewById(R.id.opencard_framelayout)

        if (isRegistration) {
            val header = TextView(requireContext())
            header.setText(
                if (sendToCartBundle != null) R.string.brivanor_setting_registration_shopping_cart_header_title
                else R.string.brivanor_setting_registration_header_title
            )
            dataScrollView.setHeaderView(header)
        }

        // The form reports taps on its date fields through formData, which opens the matching
        // picker through showDatePicker.
        val cardForm = MemberInfoFormBase.UsingMemberInfoForm(requireContext())
        cardForm.formData = object : DatePickedListener {
            override fun onDatePicked(datePicker: BrivanorSettingDatePicker) {
                showDatePicker(datePicker)
            }
        }
        // The listener is set before loading starts, so onContentReady and onLoaded reach
        // SettingCallback. The form is loaded as SETTING (ruleEnum 0) with the fragment's
        // disposableManager.
        dataScrollView.setListener(SettingCallback(this))
        dataScrollView.loadMemberData(cardForm, ViewType.SETTING, disposableManager)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(
            when {
                !isRegistration -> R.string.brivanor_memberdata
                sendToCartBundle != null -> R.string.brivanor_setting_registration_shopping_cart_toolbar_title
                else -> R.string.brivanor_fillmemberdata_title
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so onEventMainThread gets drop-down events only while the
        // screen is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A drop-down field was tapped: the choice goes back into the city or district of the form.
     */
    fun onEventMainThread(e: BrivanorSettingShowDialogEvent) {
        e.getView().isFocusable = false
        VipKeyInDropDownDialog().showDropDownDialog(activity, e, object : VipKeyInDropDownDialog.DropDownSelectListener {
            override fun onSelected(item: VipMemberItemCommon) {
                // A choice from either the old or the new city column goes to setSelectedCity, and
                // a district choice goes to setSelectedDistrict. A choice from any other column
                // changes nothing.
                if (VipMemberItemCommon.TYPE.ADDRESS_CITY.toString() == item.getColumnName() || VipMemberItemCommon.TYPE.ADDRESS_NEW_CITY.toString() == item.getColumnName()) {
                    dataScrollView.setSelectedCity(item.getValue())
                } else if (VipMemberItemCommon.TYPE.ADDRESS_DISTRICT.toString() == item.getColumnName()) {
                    dataScrollView.setSelectedDistrict(item.getValue())
                }
            }
        }, SettingNoopListener(this))
    }

    fun showDatePicker(pickerData: BrivanorSettingDatePicker) {
        // Shops that keep only year and month of the birthday get the month/year picker.
        if (AppConfig.isBirthdayWithYearMonthOnly()) {
            val dialog = MonthYearPickerDialog.FACTORY.newInstance(pickerData.getYear(), pickerData.getMonth())
            dialog.dateSetListener = DatePickerListener(pickerData.getEditText())
            // The month/year dialog is shown through the activity's fragment manager; the full
            // picker, which also takes the day and the birthday flag, through the parent fragment
            // manager.
            dialog.show(requireActivity().supportFragmentManager, "datePicker")
        } else {
            val newFragment = DatePickerFragment.newInstance(pickerData.getYear(), pickerData.getMonth(), pickerData.getDay(), pickerData.getIsBirthday())
            newFragment.dateEditText = pickerData.getEditText()
            newFragment.show(parentFragmentManager, "datePicker")
        }
    }

    override fun onClick(v: View) {
        // Checks run in order. The form is validated first; only in the registration flow is the
        // member-right box then required. Either failure shows a dialog and sends nothing.
        if (!dataScrollView.validateInputs()) {
            // getWrongText fills the placeholder of membercard_fillout_data.
            showErrorDialog(String.format(getString(R.string.membercard_fillout_data), dataScrollView.getWrongText()), null)
            return
        }
        if (isRegistration && !dataScrollView.isMemberRightChecked()) {
            showErrorDialog(getString(R.string.brivanor_please_check_memberright), null)
            return
        }
        submit()
    }

    /**
     * Posts the form. The loading frame stays up until a callback answers.
     */
    fun submit() {
        val data = dataScrollView.buildPostData()
        val api = TorlaNixApiClient.instance.webApiService
        // The loading cover stays until an answer. SettingSubmitCallback hides it on both success
        // and error.
        openCardLayout.visibility = View.VISIBLE
        if (isRegistration) {
            val memberPrefs = MemberPrefs()
            val request = FlowableUtils.applySchedulers(
                api.updateVIPMemberForRegistrationSetting(
                    data,
                    (memberPrefs.getCardId() ?: 0L).toInt(),
                    memberPrefs.getGuid(),
                    dataScrollView.optInCheckValue
                )
            )
            // From the cart, the answer goes straight to BrivanorSettingSubscriber. Otherwise
            // PresentStatusMapper first turns each answer into a follow-up Flowable of
            // PresentStatus, and its items go to PresentStatusCallback.
            if (sendToCartBundle != null) {
                addDisposable(request.subscribeWith(BrivanorSettingSubscriber(this)))
            } else {
                val mapper = PresentStatusMapper(this)
                @Suppress("UNCHECKED_CAST")
                addDisposable(
                    request.flatMap { mapper.apply(it) as Flowable<PresentStatus> }
                        .subscribeWith(PresentStatusCallback(this))
                )
            }
        } else {
            // Outside registration, the plain insert-or-update request is used; it carries no card
            // id, guid or opt-in value.
            addDisposable(FlowableUtils.applySchedulers(api.insertOrUpdateVIPMember(data)).subscribeWith(SettingSubmitCallback(this)))
        }
    }

    fun showErrorDialog(message: String?, listener: android.content.DialogInterface.OnClickListener?) {
        // Without an attached activity no dialog is shown, so the listener never runs.
        val activity = activity ?: return
        val dialog = ErrorDialogFragment()
        dialog.clickListener = listener
        val bundle = Bundle()
        // An empty title leaves the alert with only the message and the OK button.
        bundle.putString("title", "")
        bundle.putString("message", message)
        dialog.arguments = bundle
        dialog.show(activity.supportFragmentManager, "com.torlanix.dialog.errorDialog")
    }

    /**
     * Answers the data form: the save button works once the form has loaded; a form that fails to
     * load ends the screen.
     */
    class SettingCallback(@JvmField val fragment: BrivanorSettingFragment) : BrivanorDataScrollView.OnDataListener {

        override fun onHeaderReady(header: LinearLayout?) {
        }

        override fun onContentReady(content: LinearLayout?) {
            // Runs once the form content is built. The address description is always added. The
            // member-right box and the opt-in box are added only in the registration flow.
            val scrollView = fragment.dataScrollView
            scrollView.addAddressDescription()
            if (fragment.isRegistration) {
                scrollView.addMemberRightCheckbox()
                val member = RegistrationSettingHolder.registrationSettingMember
                // The opt-in box appears only when the registration member allows opt-in, alone or
                // with required profile fields. Its initial state follows isOptInDefaultEnabled,
                // and it is stored as the form's secondCheckBox.
                if (RegistrationSettingUtils.isOptInOnly(member) || RegistrationSettingUtils.isOptInAndRequiredProfileEnabled(member)) {
                    val cardForm = scrollView.cardForm
                    // With no form yet, the opt-in box is skipped.
                    if (cardForm != null) {
                        val optIn = AppCompatCheckBox(fragment.requireContext())
                        optIn.setText(R.string.brivanor_setting_registration_opt_in_checkbox_text)
                        optIn.isChecked = RegistrationSettingUtils.isOptInDefaultEnabled(member)
                        cardForm.secondCheckBox = optIn
                        cardForm.layout.addView(optIn)
                    }
                }
            }
            // The form is ready, so the loading cover set up by the layout is removed.
            fragment.openCardLayout.visibility = View.GONE
        }

        override fun onLoaded(isLoaded: Boolean) {
            // After a failed load the save button stays unclickable, and the busy dialog's button
            // runs SettingFragmentExitListener.
            fragment.saveButton.isClickable = isLoaded
            if (!isLoaded) {
                fragment.openCardLayout.visibility = View.GONE
                fragment.showErrorDialog(fragment.getString(R.string.alert_system_busy), SettingFragmentExitListener(this))
            }
        }
    }

    /**
     * Answers the save of the member data: success shows a toast and ends the screen, a refusal
     * shows the server's message and ends the screen when closed.
     */
    class SettingSubmitCallback(@JvmField val fragment: BrivanorSettingFragment) : ErrorHandlingSubscriber<ReturnCode>() {

        override fun onNext(result: ReturnCode) {
            fragment.openCardLayout.visibility = View.GONE
            // API0001 is the success code. Any other code shows the server's Message instead, with
            // SettingFragmentExitAltListener on the dialog's button.
            if (ApiErrorCode.API0001.toString() == result.ReturnCode) {
                Toast.makeText(fragment.activity, fragment.getString(R.string.brivanor_fill_success), Toast.LENGTH_SHORT).show()
                fragment.activity?.finish()
            } else {
                fragment.showErrorDialog(result.Message, SettingFragmentExitAltListener(this))
            }
        }

        override fun onError(e: Throwable) {
            // The base subscriber handles the error first. Only the cover is hidden here; the
            // screen stays open and the save button stays clickable for another try.
            super.onError(e)
            fragment.openCardLayout.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The value a date field holds when nothing was picked.
         */
        const val NO_VALUE: Int = 0

        @JvmStatic
        fun showLoginSuccessToast(fragment: Fragment) {
            // A detached fragment shows no toast. The application context keeps the toast valid
            // even if the fragment's screen is closing.
            val context = fragment.context ?: return
            Toast.makeText(context.applicationContext, context.getString(R.string.registration_flow_login_success), Toast.LENGTH_SHORT).show()
        }
    }
}
