/*
 * Collects store member details in a scrolling form and submits them to bind a location VIP
 * member. The form loads its fields, then adds an address note and, for Normal or Vip members, a
 * member-right checkbox; the save button is clickable only after a successful load. Save validates
 * the form, requires the checkbox where it was added, and then posts the data; a success code
 * leads to fetching VIP info, caching it with the member's name and returning to the main screen,
 * while any other code shows the server message. Date taps arrive through the form listener, and
 * dropdown requests arrive through EventBus while the fragment is started.
 */
package com.torlanix.brivanor

import com.torlanix.R
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import analytics.AnalyticsTracker
import app.resources8.FlowableUtils
import app.api.url.ApiErrorCode
import app.api.url.ApiUrls
import app.cache.gh.NavigationHelper
import app.config2.AppConfig
import app.config3.ModuleType
import app.errorhandling.ErrorHandlingSubscriber
import app.membership.MemberPreferenceStore
import app.brivanor.DatePickedListener
import app.brivanor.DatePickerListener
import app.resource.ContextResourceProvider
import app.resources.StringIds
import app.resources8.AppContext
import app.resources8.StringResourceIds
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.base.views.dialog.ErrorDialogFragment
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.brivanor.VipMemberItemCommon
import com.torlanix.event.BrivanorSettingDatePicker
import com.torlanix.event.BrivanorSettingShowDialogEvent
import com.torlanix.membercard.DatePickerFragment
import com.torlanix.membercard.MemberInfoFormBase
import com.torlanix.membercard.MonthYearPickerDialog
import com.torlanix.brivanor.ui.BrivanorDataScrollView
import com.torlanix.retrofit.TorlaNixApiClient

import de.greenrobot.event.EventBus

import io.reactivex.Flowable

class BrivanorStoreMemberBindingFragment : RetrofitActionBarFragment(), View.OnClickListener, DialogInterface.OnClickListener {

    /**
     * Starts unclickable; onLoaded toggles it with each reported load status.
     */
    lateinit var saveButton: Button
    /**
     * Made visible when a bind request starts, and hidden when the form content is ready.
     */
    lateinit var openCardFrame: FrameLayout
    lateinit var dataScrollView: BrivanorDataScrollView
    /**
     * Assigned in onCreate, so isNormalOrVipMember and the date listener must not be used before
     * that.
     */
    lateinit var memberTypeProvider: MemberPreferenceStore

    /**
     * Compares the stored member type with the Normal and Vip names, ignoring case; this decides
     * both whether the checkbox is added and whether onClick requires it.
     */
    val isNormalOrVipMember: Boolean
        get() = memberTypeProvider.getMemberType().equals(MemberStatusType.Normal.getName(), ignoreCase = true) || memberTypeProvider.getMemberType().equals(MemberStatusType.Vip.getName(), ignoreCase = true)

    /**
     * Logs the analytics event, builds the post body from the form, and chains the bind call. The
     * first flatMap either fetches VIP info or shows an error dialog, and the second caches the
     * result and emits true for the success handler.
     */
    fun bindMemberData() {
        AnalyticsTracker.getInstance().trackEventWithLabel(getString(StringResourceIds.ga_category_ui_action),
                getString(StringResourceIds.ga_action_location_member), getString(StringResourceIds.ga_label_location_member_binding_btn))

        val data = dataScrollView.buildPostData()

        addDisposable(
            FlowableUtils.applySchedulers(
                TorlaNixApiClient.instance.webApiService.bindingShopLocationVIPMember(
                    data
                )
            )
                .flatMap { model ->
                    if (model.ReturnCode == ApiErrorCode.API0001.toString()) {
                        // Fetches VIP info using the configured max retry count and the
                        // LocationMember module flag; this stream replaces the bind response for
                        // the rest of the chain.
                        val db = TorlaNixApiClient.getVipInfo(
                            AppConfig.instance.maxRetryCount,
                            AppConfig.instance.isEnabledFor(ModuleType.LocationMember)
                        )
                        db
                    } else {
                        val activity = activity

                        @Suppress("UNUSED_VARIABLE")
                        val title = activity!!.getString(StringIds.dialog_error_title)
                        val message = model.Message
                        // The dialog's click is routed to an exit listener that wraps this
                        // fragment through BindingCallback.
                        val listener = StoreMemberBindingExitListener(BindingCallback(this@BrivanorStoreMemberBindingFragment))
                        val supportFragmentManager = activity.supportFragmentManager
                        val dialog = ErrorDialogFragment()
                        dialog.clickListener = listener
                        val bundle = Bundle()
                        // An empty title means the dialog shows only the server's message.
                        bundle.putString("title", "")
                        bundle.putString("message", message)
                        dialog.arguments = bundle
                        dialog.show(supportFragmentManager, "com.torlanix.dialog.errorDialog")
                        // An empty Flowable completes without emitting anything, so on failure the
                        // cache step and the success toast never run.
                        Flowable.empty<VipMemberDataRoot>()
                    }
                }
                .flatMap { model ->
                    if (model != null) {
                        // The whole data root is stored as Gson JSON in a private preference file,
                        // replacing any earlier copy; apply writes it asynchronously.
                        val json = ApiUrls.gson.toJson(model)
                        val sp = AppContext.context.getSharedPreferences("com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata", Context.MODE_PRIVATE)
                        val ed = sp.edit()
                        ed.putString("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdataroot", json)
                        ed.apply()
                        val vipMemberInfo = model.datum?.vipMemberInfo
                        if (vipMemberInfo != null) {
                            // The full name goes to the default preferences and, when it is
                            // non-empty, to the CRM tracker; a null or empty name is stored as
                            // empty and the tracker is left untouched.
                            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                            val member_fullname = vipMemberInfo.fullName
                            val editor = preferences.edit()

                            if (member_fullname != null && !member_fullname.isEmpty()) {
                                AnalyticsTracker.getInstance().crmTracker?.setName(member_fullname)
                                editor.putString("com.login.member.fullname", member_fullname)
                            } else {
                                editor.putString("com.login.member.fullname", "")
                            }
                            editor.apply()
                        }
                    }

                    // True is emitted whether or not the model was null, so every item that
                    // reaches this step ends in the success handler.
                    Flowable.just(true)
                }
                .subscribeWith(object : ErrorHandlingSubscriber<Boolean>() {
                    override fun onNext(model: Boolean?) {
                        // Shows the success toast, finishes this screen, and then opens the main
                        // activity with clear-top.
                        Toast.makeText(activity, getString(StringResourceIds.brivanor_sync_success), Toast.LENGTH_SHORT).show()
                        activity!!.finish()
                        NavigationHelper.openMainActivityClearTop(activity!!)
                    }
                })
        )

        // Set right after subscribing, so the overlay is shown while the request is in flight.
        openCardFrame.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun showDatePicker(pickerData: BrivanorSettingDatePicker) {
        // When birthdays take year and month only, a month/year picker is used. Otherwise a full
        // date picker is shown that writes straight into the event's edit text.
        if (AppConfig.instance.isBirthdayWithYearMonthOnly()) {
            // Seeded with the event's year and month; the day is used only by the full date
            // picker.
            val dialog = MonthYearPickerDialog.FACTORY.newInstance(pickerData.getYear(), pickerData.getMonth())

            dialog.dateSetListener = DatePickerListener(pickerData)
            dialog.show(requireActivity().supportFragmentManager, "datePicker")
        } else {
            val newFragment = DatePickerFragment.newInstance(pickerData.getYear(), pickerData.getMonth(), pickerData.getDay(), pickerData.getIsBirthday())

            newFragment.dateEditText = pickerData.getEditText()
            // Shown through the fragment's own fragmentManager, while the month/year dialog uses
            // the activity's manager.
            newFragment.show(fragmentManager!!, "datePicker")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The title is set first; only a ContentFragmentHolderActivity host is asked to initialise
        // its content fragment.
        setActionBarTitle(StringResourceIds.brivanor_storememberdata_title)

        if (activity is ContentFragmentHolderActivity) {
            (activity as ContentFragmentHolderActivity).initContentFragment()
        }
    }

    /**
     * Both branches validate first and show the fill-out error on failure. Only Normal or Vip
     * members must also have the member-right box ticked; if it is not ticked, an error dialog
     * without a click listener is shown and nothing is bound.
     */
    override fun onClick(v: View) {
        if (isNormalOrVipMember) {
            if (dataScrollView.validateInputs()) {
                //綁定
                if (!dataScrollView.isMemberRightChecked()) {
                    val activity = activity
                    val title = activity!!.getString(StringIds.dialog_error_title)
                    val message = activity.getString(StringResourceIds.brivanor_please_check_memberright)
                    val supportFragmentManager = activity.supportFragmentManager
                    val dialog = ErrorDialogFragment()
                    dialog.clickListener = null
                    val bundle = Bundle()
                    bundle.putString("title", "")
                    bundle.putString("message", message)
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "com.torlanix.dialog.errorDialog")
                } else {
                    bindMemberData()
                }
            } else {
                showFillOutDataError()
            }
        } else {
            if (dataScrollView.validateInputs()) {
                bindMemberData()
            } else {
                showFillOutDataError()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it exists before onCreateView installs listeners that read it.
        memberTypeProvider = MemberPreferenceStore(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.membercard_settingcard, container, false)
        saveButton = view.findViewById(R.id.settingcard_save)
        saveButton.setBackgroundColor(ContextResourceProvider.getInstance().resources.getColor(R.color.btn_color_full))
        saveButton.setText(getString(StringResourceIds.ok))
        saveButton.setOnClickListener(this)
        // Kept unclickable until the form reports a successful load.
        saveButton.setClickable(false)

        dataScrollView = view.findViewById(R.id.brivanor_scrollview)
        openCardFrame = view.findViewById(R.id.opencard_framelayout)

        // The bound-member form reports date-field taps through formData.
        val cardForm = MemberInfoFormBase.BoundMemberInfoForm(activity)

        cardForm.formData = object : DatePickedListener {
            override fun onDatePicked(pickerData: BrivanorSettingDatePicker) {
                if (pickerData.getIsBirthday()) {
                    // For a birthday field, a member whose type is non-empty and not Normal first
                    // sees a change warning. An empty type or Normal goes straight to the picker.
                    if (memberTypeProvider.getMemberType().orEmpty().isNotEmpty() && !memberTypeProvider.getMemberType().equals(MemberStatusType.Normal.getName(), ignoreCase = true)) {
                        val activity = activity
                        val title = activity!!.getString(StringIds.dialog_error_title)
                        val warn_title = activity.getString(StringResourceIds.member_zone_birthday_change_title)
                        val warn_content = activity.getString(StringResourceIds.member_zone_birthday_change_content)
                        // Any button of the warning opens the picker, because both dialog
                        // arguments are ignored.
                        val listener = DialogInterface.OnClickListener { _, _ -> showDatePicker(pickerData) }
                        val supportFragmentManager = activity.supportFragmentManager
                        val dialog = ErrorDialogFragment()
                        dialog.clickListener = listener
                        val bundle = Bundle()
                        bundle.putString("title", warn_title)
                        bundle.putString("message", warn_content)
                        dialog.arguments = bundle
                        dialog.show(supportFragmentManager, "com.torlanix.dialog.errorDialog")
                    } else {
                        showDatePicker(pickerData)
                    }
                } else {
                    showDatePicker(pickerData)
                }
            }
        }

        // Loads the form in ATTACH mode and passes the fragment's disposableManager; the data
        // listener is set on the next call.
        dataScrollView.loadMemberData(cardForm, BrivanorSettingFragment.ViewType.ATTACH, disposableManager)
        dataScrollView.setListener(object : BrivanorDataScrollView.OnDataListener {
            override fun onContentReady(layout: LinearLayout?) {
                dataScrollView.addAddressDescription()
                if (isNormalOrVipMember) {
                    // The checkbox is added under the same condition that onClick uses to require
                    // it.
                    dataScrollView.addMemberRightCheckbox()
                }
                openCardFrame.visibility = View.GONE
            }

            override fun onHeaderReady(layout: LinearLayout?) {

            }

            // Save clickability follows each reported load status, so a failed reload disables it
            // again.
            override fun onLoaded(status: Boolean) {
                if (status) {
                    saveButton.setClickable(true)
                } else {
                    saveButton.setClickable(false)
                }
            }
        })

        return view
    }

    /**
     * Called by EventBus on the main thread for each show-dialog event while the fragment is
     * registered. The event's view is made unfocusable before the dropdown opens.
     */
    fun onEventMainThread(e: BrivanorSettingShowDialogEvent) {
        e.getView().setFocusable(false)
        val dropDownDialog = VipKeyInDropDownDialog()
        dropDownDialog.showDropDownDialog(activity, e, object : VipKeyInDropDownDialog.DropDownSelectListener {
            override fun onSelected(item: VipMemberItemCommon) {
                // Both the old and the new address city columns set the city, and the district
                // column sets the district; other columns change nothing here.
                if (VipMemberItemCommon.TYPE.ADDRESS_CITY.toString() == item.getColumnName() || VipMemberItemCommon.TYPE.ADDRESS_NEW_CITY.toString() == item.getColumnName()) {
                    dataScrollView.setSelectedCity(item.getValue())
                } else if (VipMemberItemCommon.TYPE.ADDRESS_DISTRICT.toString() == item.getColumnName()) {
                    dataScrollView.setSelectedDistrict(item.getValue())
                }
            }
        }, this)
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so dialog events posted while the
        // fragment is stopped do not reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Dialog clicks routed to this fragment are ignored.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {

    }

    fun showFillOutDataError() {
        val activity = activity

        @Suppress("UNUSED_VARIABLE")
        val title = activity!!.getString(StringIds.dialog_error_title)
        var message = getString(StringResourceIds.membercard_fillout_data)
        // The template's format specifier is filled with the form's wrong-field text, so the
        // message names what must still be filled in.
        message = String.format(message, dataScrollView.getWrongText())
        val supportFragmentManager = activity.supportFragmentManager
        val dialog = ErrorDialogFragment()
        dialog.clickListener = null
        val bundle = Bundle()
        bundle.putString("title", "")
        bundle.putString("message", message)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "com.torlanix.dialog.errorDialog")
    }

    /**
     * The bind request's answer, as the exit dialog's listener sees it: its fragment's activity is
     * what the dialog closes.
     */
    class BindingCallback(@JvmField val fragment: BrivanorStoreMemberBindingFragment)

    companion object {
        const val initialValue: Int = 0
        const val defaultValue: Int = 0
    }
}
