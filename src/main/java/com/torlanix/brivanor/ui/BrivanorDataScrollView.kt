/*
 * Loads a member's profile fields, builds an editable form from them inside this scroll view,
 * checks what the user typed and packs the answers for posting. loadMemberData picks the data
 * source and passes the result to bindMemberData. If registration settings still have unfilled
 * required profile entries, it builds a fixed local field list; otherwise it calls the member-item
 * endpoint, first resolving the card id through the VIP info call when none is stored.
 * bindMemberData saves the data, inflates one input row per active item into headerLayout and
 * registers each row in the form's inputViews by column name; validateInputs and buildPostData
 * read those rows later. The MemberInfoFormBase set by loadMemberData is shared state, and several
 * methods dereference it with !!, so loadMemberData must run first.
 */
package com.torlanix.brivanor.ui

import com.torlanix.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat

import app.errorhandling.DisposableHolder
import app.errorhandling.ErrorHandlingSubscriber
import app.membercard2.MemberCardDatePickerListener
import app.membercard2.MemberCardDialogClickListener
import app.membercard2.MemberCardFocusListener
import app.membercard2.MemberCardItemClickListener
import app.config3.ModuleType
import app.resources8.AppContext
import app.resources8.DrawableIds
import app.resources8.MemberPrefs
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.config2.AppConfig
import app.cache.gh.AppUtils
import app.util2.isValidEmail
import app.ui.widget.InputFocusChangeListener

import com.torlanix.data.model.brivanor.CityArea
import com.torlanix.data.model.brivanor.Profile
import com.torlanix.data.model.brivanor.VipKeyInData
import com.torlanix.data.model.brivanor.VipKeyInDisplay
import com.torlanix.data.model.brivanor.VipKeyInDropDownEntity
import com.torlanix.data.model.brivanor.VipMemberItemCommon
import com.torlanix.data.model.brivanor.VipMemberItemData
import com.torlanix.data.model.brivanor.VipMemberPostData
import com.torlanix.membercard.LinkSpan
import com.torlanix.membercard.LinkSpanWithFlag
import com.torlanix.membercard.MemberInfoFormBase
import com.torlanix.brivanor.InputType
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.ui.TorlaNixInputView

import io.reactivex.Flowable
import io.reactivex.annotations.NonNull

import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern

import display.DisplayUtils

import brivanor.RegistrationSettingHolder
import brivanor.RegistrationSettingUtils

import presenters.MemberPresenter

/**
 * Hosts the member form; all of its state is reached through cardForm once loadMemberData has
 * stored it.
 */
class BrivanorDataScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {

    companion object {
        const val defaultValue = 0
    }

    /** The form's listener; the form's link spans open their pages from this view's context. */
    class FormLinkListener(@JvmField val scrollView: BrivanorDataScrollView) : MemberInfoFormBase.FormListener

    /**
     * Progress callbacks from bindMemberData; none of them fire when the bound item list is empty.
     */
    interface OnDataListener {

        /**
         * Called before any rows are inflated, so the header can be filled first.
         */
        fun onHeaderReady(header: LinearLayout?)
        fun onContentReady(content: LinearLayout?)
        /**
         * Always receives true, just before onContentReady.
         */
        fun onLoaded(isLoaded: Boolean)
    }

    /**
     * Stored by loadMemberData; the flatMap in loadMemberData reads it when the VIP info arrives,
     * not when the request starts.
     */
    var requestType: Int = 0
    @JvmField
    var listener: OnDataListener? = null
    var cardForm: MemberInfoFormBase? = null
    /**
     * The item list from the most recent bind, kept even when the list is empty.
     */
    var memberItems: List<VipMemberItemCommon>? = null
    var cityAreas: List<CityArea>? = null
    @JvmField
    var openFlow: Boolean = false
    /**
     * Card id store; an id that is null or not above zero sends loadMemberData through the VIP
     * info lookup, which then writes the found id here.
     */
    var memberCardIdHolder: MemberPrefs = MemberPrefs()

    /**
     * Inflated with attachToRoot true, so inflate returns this view and findViewById locates the
     * inner root. bindMemberData makes this layout the form's layout, so header views and input
     * rows share it.
     */
    var headerLayout: LinearLayout? = LayoutInflater.from(context).inflate(R.layout.brivanor_scrollview_layout, this, true).findViewById<LinearLayout>(ViewIds.brivanor_scrollview_root)


    /**
     * Does nothing without a form; the description goes at the end of the form layout, so its
     * place depends on when this is called relative to bindMemberData.
     */
    fun addAddressDescription() {
        val cardForm = cardForm ?: return
        val view = LayoutInflater.from(cardForm.context).inflate(R.layout.membercard_setting_address_input_description_layout, null, false)
        cardForm.layout.addView(view)
    }

    /**
     * Builds the consent checkbox text from four pieces, "agree", member rights, "and", privacy,
     * with a separate link span covering the whole of each link phrase, and appends the row to the
     * form.
     */
    fun addMemberRightCheckbox() {
        val cardForm = cardForm ?: return
        val view = LayoutInflater.from(cardForm.context).inflate(R.layout.member_right_checkbox_layout, null)
        cardForm.firstCheckBox = view.findViewById<AppCompatCheckBox>(ViewIds.member_right_checkbox)
        val memberRights = cardForm.context.getString(StringResourceIds.brivanor_memberright_part)
        val privacyLinkSpan = LinkSpanWithFlag(cardForm)
        val agreePrivacy = cardForm.context.getString(StringResourceIds.brivanor_privacy_announcement)
        val agreePrivacyLinkSpan = LinkSpan(cardForm)
        CompoundButtonCompat.setButtonTintList(cardForm.firstCheckBox, ColorStateList.valueOf(cardForm.context.resources.getColor(R.color.dark_sky_blue)))

        val agree = cardForm.context.getString(StringResourceIds.brivanor_agree_part)
        val and = cardForm.context.getString(StringResourceIds.brivanor_and)
        // Needed for the spans inside the checkbox text to respond to taps.
        cardForm.firstCheckBox.movementMethod = LinkMovementMethod.getInstance()
        cardForm.firstCheckBox.text = TextUtils.concat(
            TextUtils.concat(
                SpannableString(agree),
                SpannableString(memberRights).apply {
                    setSpan(privacyLinkSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            ),
            TextUtils.concat(
                SpannableString(and),
                SpannableString(agreePrivacy).apply {
                    setSpan(agreePrivacyLinkSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            )
        )

        // Consent starts checked; isMemberRightChecked reports this state until the user clears
        // it.
        cardForm.firstCheckBox.isChecked = true

        val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val isOptInDefaultEnabled = RegistrationSettingUtils.isOptInDefaultEnabled(RegistrationSettingHolder.registrationSettingMember)
        // The 10dp bottom margin applies only while registration is loading with opt-in enabled by
        // default; otherwise the inflated layout params stay untouched.
        if (RegistrationSettingHolder.isLoadingRegistration && isOptInDefaultEnabled) {
            val marginBottom: Int = DisplayUtils.dpToPx(10.0f, AppContext.getResources().displayMetrics)
            param.setMargins(0, 0, 0, marginBottom)
            cardForm.firstCheckBox.layoutParams = param
        }

        cardForm.layout.addView(view)
    }

    /**
     * Turns the form into a column-name-to-value map. Items with a row post the row's text,
     * converted per column. Items without a row post their stored value, or "" when that is null.
     * Requires cardForm to be set.
     */
    fun buildPostData(): VipMemberPostData {
        val cardForm = cardForm!!
        val postDatum = HashMap<String, String?>()
        for (item in cardForm.items) {
            // Starts as "", so an unmatched drop-down entry or a row with no text still posts an
            // empty string, not null.
            var postValue: String? = ""
            if (cardForm.inputViews.containsKey(item.columnName)) {
                val value = cardForm.inputViews.get(item.columnName)!!.inputView.realText
                val inputValue: String? = if (value != null) {
                    // Identity is upper-cased with the default locale, so "a123456789" posts as
                    // "A123456789".
                    if (VipMemberItemCommon.TYPE.IDENTITY.toString() == item.columnName) {
                        value.toString().uppercase(Locale.getDefault())
                    } else if (VipMemberItemCommon.TYPE.CELLPHONE.toString() == item.columnName) {
                        // Cellphone posts the stored value, not the row text, because the row
                        // shows a formatted, masked number built from the country code and this
                        // value.
                        item.value
                    } else if (AppConfig.isBirthdayWithYearMonthOnly() && VipMemberItemCommon.TYPE.BIRTHDAY.toString() == item.columnName) {
                        // Year-month birthdays get day 1 appended: "1990-05" is posted as
                        // "1990-05-1". Text without "-" is posted unchanged.
                        val date = value.toString().split("-")
                        if (date.size > 1) "${date[0]}-${date[1]}-1" else value.toString()
                    } else {
                        value.toString()
                    }
                } else {
                    ""
                }

                // Drop-down fields post the value of the entry whose description was entered
                if (item.display != null) {
                    // Reverses the display mapping from bindMemberData: the shown description is
                    // looked up and its entry value posted; the first match wins.
                    for (entity in item.display.dropDownEntities) {
                        if (entity.desc.equals(inputValue)) {
                            postValue = entity.value
                            break
                        }
                    }
                } else {
                    postValue = inputValue
                }
            } else if (item.value != null) {
                postValue = item.value
            }
            item.columnName
            postDatum[item.columnName] = postValue
        }

        // The map is posted with the retry count and the current card id.
        return VipMemberPostData(postDatum, AppConfig.maxRetryCount, memberCardIdHolder.getCardId())
    }

    /**
     * Scans the whole profile list, so if a column appears twice, the later entry's fields win.
     * Every matched item is marked required. With no match, the item is returned as constructed,
     * with nothing set here.
     */
    fun createCommonItem(columnName: String, columnList: List<Profile>): VipMemberItemCommon {
        val commonItem = VipMemberItemCommon()
        for (item in columnList) {
            if (columnName == item.columnName) {
                commonItem.columnName = item.columnName
                commonItem.isIsUsing = item.isUsing == true
                commonItem.value = item.value
                commonItem.isIsRequire = true
            }
        }
        return commonItem
    }

    /**
     * Returns early on null data or datum. Otherwise cardForm must be set, and listener too when
     * there are items.
     */
    fun bindMemberData(data: VipMemberItemData?) {
        if (data == null || data.datum == null) {
            return
        }

        val items = data.datum.members
        memberItems = items

        val cardForm = cardForm!!
        for (item in items) {
            // Labels each item with the localized name from its matching setting type, chosen by
            // the form's country code.
            for (type in MemberInfoFormBase.MemberSettingType.values()) {
                if (item.columnName == type.columnName) {
                    item.customName = cardForm.context.getString(type.getCustomName(cardForm.countryCode))
                }
            }
        }

        cityAreas = data.datum.cityAreas

        // Saved before any view work, so the data is stored even when the list is empty.
        MemberPresenter(context).saveMemberInfo(data)

        // Rows added below go into headerLayout after any header views already there.
        cardForm.layout = headerLayout

        // With an empty list nothing is inflated and no callback fires; memberItems and cityAreas
        // are still updated.
        if (items.size > 0) {
            listener!!.onHeaderReady(headerLayout)

            cardForm.items = items
            cardForm.cityAreas = cityAreas
            // Clears rows left from a previous bind so validation and posting see only the new
            // rows.
            cardForm.inputViews.clear()

            for (item in items) {
                // The country-code item's value becomes selectedCity. It is compared with the enum
                // entry whose alias matches the form's countryCode, ignoring case; NONE is used
                // when no alias matches.
                if (VipMemberItemCommon.TYPE.COUNTRY_CODE.toString() == item.columnName) {
                    cardForm.selectedCity = item.value
                    val countryAlias = cardForm.countryCode
                    var countryCodeAlias = MemberInfoFormBase.CountryCode.NONE
                    for (code in MemberInfoFormBase.CountryCode.values()) {
                        if (code.countryAlias.equals(countryAlias, ignoreCase = true)) {
                            countryCodeAlias = code
                            break
                        }
                    }

                    // Same country: the city and district drop-downs are used if that country
                    // allows them. Different country: the address is typed freely and the state
                    // field is relabelled below.
                    if (countryCodeAlias.countryCode == cardForm.selectedCity) {
                        if (countryCodeAlias.canShowDropDown) {
                            cardForm.isLoading = true
                        }
                    } else {
                        cardForm.isEditable = true
                    }
                }
            }

            if (cardForm.isEditable) {
                for (item in items) {
                    if (MemberInfoFormBase.MemberSettingType.LOCATION_STATE.columnName == item.columnName) {
                        item.customName = cardForm.context.getString(StringResourceIds.member_setting_location_state_oversea)
                    }
                }
            }

            // Builds the city drop-down for the first active city item only, using each city name
            // as both label and value, and indexes each city's districts for later lookup.
            if (cardForm.isLoading) {
                for (item in cardForm.items) {
                    if (cardForm.isActive(item) &&
                        (VipMemberItemCommon.TYPE.ADDRESS_CITY.toString() == item.columnName || VipMemberItemCommon.TYPE.ADDRESS_NEW_CITY.toString() == item.columnName)
                    ) {
                        val dropDownEntities = ArrayList<VipKeyInDropDownEntity>()
                        val display = VipKeyInDisplay()

                        for (cityArea in cardForm.cityAreas) {
                            val entity = VipKeyInDropDownEntity()
                            entity.desc = cityArea.city
                            entity.value = cityArea.city
                            dropDownEntities.add(entity)
                            cardForm.districtsByCity[cityArea.city] = cityArea.districtLists
                        }
                        display.dropDownEntities = dropDownEntities
                        item.display = display
                        break
                    }
                }

                // Fills districts for whatever city is already set; the false flag differs from
                // the true passed by setSelectedCity.
                cardForm.updateDistricts(cardForm.getCityValue(), false)
            }

            // One inflated row per active item with a column name; each is added to the layout
            // before it is configured.
            for (item in items) {
                if (cardForm.isActive(item) && item.columnName != null) {
                    val view = LayoutInflater.from(cardForm.context).inflate(R.layout.opencarditem_layout, null)
                    cardForm.layout.addView(view)

                    val inputView = view.findViewById<TorlaNixInputView>(ViewIds.opencard_input_view)
                    if (item.columnName == VipMemberItemCommon.TYPE.EMAIL.toString()) {
                        // Email rows get extra focus handling; no other row does.
                        inputView.focusChangeListener = MemberCardFocusListener(cardForm)
                        inputView.inputView.externalFocusListener = InputFocusChangeListener(inputView)
                    }

                    // Mandatory rows get a "＊" prefix. The prefix and title are coloured only when
                    // the row is not read-only; read-only rows keep default colours.
                    if (cardForm.isMandatory(item)) {
                        val mandatoryIdentifier = SpannableString("＊")
                        val title = SpannableString(item.customName)
                        if (!item.isIsReadOnly) {
                            mandatoryIdentifier.setSpan(
                                ForegroundColorSpan(Color.parseColor("#ff5353")),
                                0,
                                mandatoryIdentifier.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            title.setSpan(
                                ForegroundColorSpan(Color.parseColor("#666666")),
                                0,
                                title.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        inputView.setTitle(TextUtils.concat(mandatoryIdentifier, title))
                    } else {
                        inputView.setTitle(item.customName)
                    }

                    // A read-only row is locked only when it already has a value; a read-only row
                    // with an empty value stays editable.
                    if (item.isIsReadOnly && item.value != null && !item.value.isEmpty()) {
                        inputView.inputView.isEnabled = false
                        inputView.setTitleColor(Color.parseColor("#dcdcdc"))
                    }

                    val inputViewEditText = inputView.inputView
                    // Keyboard type set by column; other columns keep the layout's default.
                    if (item.columnName == VipMemberItemCommon.TYPE.CELLPHONE.toString()) {
                        inputViewEditText.inputType = android.text.InputType.TYPE_CLASS_PHONE
                    } else if (item.columnName == VipMemberItemCommon.TYPE.EMAIL.toString()) {
                        inputViewEditText.inputType = android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    } else if (item.columnName == VipMemberItemCommon.TYPE.PASSWORD.toString()) {
                        inputViewEditText.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }

                    // Cellphone and identity are masked. Cellphone also uses the same grey as
                    // locked rows for its title and text.
                    if (item.columnName == VipMemberItemCommon.TYPE.CELLPHONE.toString()) {
                        inputView.inputView.setIsMask(true)
                        val disabledTextColor = Color.parseColor("#dcdcdc")
                        inputView.setTitleColor(disabledTextColor)
                        inputView.setTextColor(disabledTextColor)
                    } else if (item.columnName == VipMemberItemCommon.TYPE.IDENTITY.toString()) {
                        inputView.inputView.setIsMask(true)
                    }
                    // Drop-down rows show the description of the entry whose value equals the
                    // stored value, and stay blank when none matches.
                    if (item.display != null) {
                        var itemValue: String? = ""
                        for (entity in item.display.dropDownEntities) {
                            if (entity.value == item.value) {
                                itemValue = entity.desc
                                break
                            }
                        }
                        inputView.setText(itemValue)
                        inputView.setHint(String.format(cardForm.context.getString(StringResourceIds.membercard_card_picker_hint), item.customName))
                    } else {
                        // Cellphone text combines selectedCity and the stored number through a
                        // format string, which is why buildPostData posts item.value for it.
                        val text: String? = if (VipMemberItemCommon.TYPE.CELLPHONE.toString() == item.columnName) {
                            cardForm.context.getString(StringResourceIds.phone_number_with_country_code_format, cardForm.selectedCity, item.value)
                        } else {
                            item.value
                        }
                        inputView.setText(text)

                        // Hint precedence is the server-provided hint, then a picker hint for the
                        // district while drop-downs are active, then a typing hint.
                        if (item.columnHint != null) {
                            inputView.setHint(item.columnHint)
                        } else if (cardForm.isLoading && VipMemberItemCommon.TYPE.ADDRESS_DISTRICT.toString() == item.columnName) {
                            inputView.setHint(String.format(cardForm.context.getString(StringResourceIds.membercard_card_picker_hint), item.customName))
                        } else {
                            inputView.setHint(String.format(cardForm.context.getString(StringResourceIds.membercard_card_typing_hint), item.customName))
                        }
                    }

                    // Picker rows are made non-focusable with no key listener, so the keyboard
                    // cannot edit them. The district uses the item click listener; other drop-down
                    // rows open the dialog listener.
                    if (cardForm.isLoading && ((item.columnName == VipMemberItemCommon.TYPE.ADDRESS_DISTRICT.toString()))) {
                        inputView.setIcon(DrawableIds.icon_common_downarrow)
                        inputViewEditText.isFocusable = false
                        inputViewEditText.ellipsize = TextUtils.TruncateAt.END
                        inputViewEditText.keyListener = null
                        inputViewEditText.setOnClickListener(MemberCardItemClickListener(cardForm, item))
                    } else if (cardForm.hasDropDown(item)) {
                        inputView.setIcon(DrawableIds.icon_common_downarrow)
                        inputViewEditText.isFocusable = false
                        inputViewEditText.ellipsize = TextUtils.TruncateAt.END
                        inputViewEditText.keyListener = null
                        inputViewEditText.setOnClickListener(MemberCardDialogClickListener(cardForm, item))
                    }

                    if (item.columnName == VipMemberItemCommon.TYPE.BIRTHDAY.toString()) {
                        // With year-month-only birthdays the day is stripped from the displayed
                        // birthday, "1990-05-12" becomes "1990-05". buildPostData adds day 1 back.
                        if (AppConfig.isBirthdayWithYearMonthOnly() && inputViewEditText.text != null && !inputViewEditText.text.toString().isEmpty()) {
                            val date = inputViewEditText.text.toString().split("-")
                            inputViewEditText.setText("${date[0]}-${date[1]}")
                        }
                        // Birthday and other DateTime rows open a date picker in place of the
                        // keyboard; only the birthday picker is passed true.
                        inputView.setIcon(DrawableIds.icon_common_downarrow)
                        inputViewEditText.isFocusable = false
                        inputViewEditText.setOnClickListener(MemberCardDatePickerListener(cardForm, true))
                    } else if (InputType.DateTime.name == item.columnType) {
                        inputView.setIcon(DrawableIds.icon_common_downarrow)
                        inputViewEditText.isFocusable = false
                        inputViewEditText.setOnClickListener(MemberCardDatePickerListener(cardForm, false))
                    }
                    // Every active row is registered by column name; validateInputs relies on this
                    // with !!.
                    cardForm.inputViews[item.columnName] = inputView
                }
            }

            // onLoaded comes before onContentReady, and both come after every row is built.
            listener!!.onLoaded(true)
            listener!!.onContentReady(headerLayout)
        }
    }

    /**
     * Stores the form, its link listener and the request type before any loading, so callbacks
     * that arrive later see them.
     */
    fun loadMemberData(cardForm: MemberInfoFormBase, requestType: Int, disposableHolder: DisposableHolder) {
        cardForm.listener = FormLinkListener(this)
        this.cardForm = cardForm
        this.requestType = requestType

        // During registration with unfilled required profile entries, binds a local list instead
        // of calling the server.
        if (!openFlow && RegistrationSettingHolder.isLoadingRegistration) {
            val registrationSettingMember = RegistrationSettingHolder.registrationSettingMember
            if (registrationSettingMember != null && RegistrationSettingUtils.hasUnfilledRequiredProfile(registrationSettingMember)) {
                // If the required column list is missing, the method returns without binding or
                // requesting, so no callback fires.
                val requiredProfileList = registrationSettingMember.registrationSettingEntity?.requiredProfile?.columnList ?: return
                // Four fixed fields in this order: last name, first name, birthday, email.
                val itemCommons = ArrayList<VipMemberItemCommon>()
                itemCommons.add(createCommonItem(VipMemberItemCommon.TYPE.LAST_NAME.toString(), requiredProfileList))
                itemCommons.add(createCommonItem(VipMemberItemCommon.TYPE.FIRST_NAME.toString(), requiredProfileList))
                itemCommons.add(createCommonItem(VipMemberItemCommon.TYPE.BIRTHDAY.toString(), requiredProfileList))
                itemCommons.add(createCommonItem(VipMemberItemCommon.TYPE.EMAIL.toString(), requiredProfileList))

                val vipKeyInData = VipKeyInData().apply {
                    members = itemCommons
                }
                val itemData = VipMemberItemData().apply {
                    datum = vipKeyInData
                }
                bindMemberData(itemData)
                return
            }
        }

        // A known card id (above zero) goes straight to the member-item request.
        if ((memberCardIdHolder.getCardId() ?: 0L) > 0) {
            val memberDisposable = TorlaNixApiClient.getVipMemberItem(
                AppConfig.maxRetryCount,
                memberCardIdHolder.getCardId()!!,
                requestType,
                AppUtils.getAppVersionName()
            ).subscribeWith(object : ErrorHandlingSubscriber<Any>() {
                override fun onNext(@NonNull item: Any) {
                    // A null emission passes through the cast, and bindMemberData ignores it.
                    bindMemberData(item as VipMemberItemData?)
                }
            })
            // Added to the caller's holder so the caller can dispose the request together with its
            // other work.
            disposableHolder.disposables.add(memberDisposable)
        } else {
            // With no card id, the VIP info is fetched first and the member-item request is
            // chained on the card it returns.
            val memberDisposable = TorlaNixApiClient.getVipInfo(
                AppConfig.maxRetryCount,
                AppConfig.isEnabledFor(ModuleType.LocationMember)
            )
                .flatMap { vipData ->
                    val memberCard = vipData?.datum?.vipShopMemberCard
                    if (memberCard != null) {
                        // Stores the id so the next load takes the direct path.
                        memberCardIdHolder.setCardId(memberCard.id)
                        TorlaNixApiClient.getVipMemberItem(
                            AppConfig.maxRetryCount,
                            memberCard.id,
                            this.requestType,
                            AppUtils.getAppVersionName()
                        )
                    } else {
                        // With no card, the stream completes empty, so bindMemberData never runs
                        // and no listener callback fires.
                        Flowable.empty()
                    }
                }
                .subscribeWith(object : ErrorHandlingSubscriber<Any>() {
                    override fun onNext(@NonNull item: Any) {
                        bindMemberData(item as VipMemberItemData?)
                    }
                })
            disposableHolder.disposables.add(memberDisposable)
        }
    }

    /**
     * False when there is no form or the form has no first checkbox.
     */
    fun isMemberRightChecked(): Boolean {
        cardForm?.let {
            if (it.firstCheckBox != null) {
                return it.firstCheckBox.isChecked
            }
        }
        return false
    }

    /**
     * False when there is no form or the form has no second checkbox.
     */
    val optInCheckValue: Boolean
        get() {
            cardForm?.let {
                if (it.secondCheckBox != null) {
                    return it.secondCheckBox.isChecked
                }
            }
            return false
        }

    /**
     * Names of the fields that failed the last validateInputs, in the collection's string form; ""
     * when there is no form.
     */
    fun getWrongText(): String {
        cardForm?.let {
            return it.selectedValues.values.toString()
        }
        return ""
    }

    /**
     * Clears earlier failures, then checks each active item. Each item is added at most once,
     * because each failing check ends with continue or is the last check. Returns true only when
     * nothing failed, and false when there is no form.
     */
    fun validateInputs(): Boolean {
        cardForm?.let { cardForm ->
            cardForm.selectedValues.values.clear()

            for (item in cardForm.items) {
                if (item != null && item.columnName != null) {
                    if (!cardForm.isActive(item)) {
                        continue
                    }
                    // Active items are expected to have a row from bindMemberData; a missing row
                    // throws here.
                    val inputView = cardForm.inputViews[item.columnName]!!
                    var text: CharSequence? = inputView.inputView.realText
                    item.customName
                    Objects.toString(text)

                    // An empty mandatory field fails at once, and its other checks are skipped.
                    if (cardForm.isMandatory(item)) {
                        if (TextUtils.isEmpty(text)) {
                            val customName = item.customName
                            cardForm.selectedValues.values.add(customName)
                            inputView.showError()
                            continue
                        }
                    }

                    // Names must not be empty and must not contain symbols
                    if (item.columnName == VipMemberItemCommon.TYPE.LAST_NAME.toString() || item.columnName == VipMemberItemCommon.TYPE.FIRST_NAME.toString()) {
                        if (text != null) {
                            // Trims characters up to space and writes the result back, so "  Amy "
                            // becomes "Amy" in the field too.
                            text = text.toString().trim { it <= ' ' }
                            inputView.inputView.setText(text)
                        }
                        // A name fails when it is empty after trimming or contains any listed
                        // symbol anywhere. A blank optional name therefore fails too.
                        val isInvalid = TextUtils.isEmpty(text) || Pattern.compile("[～｀！＠＃＄％＾＆＊（）＿＋＝、「」''\"\"／｜『』：；？。·．，~!@#\$%^&*\\(\\)_+=\\|\\[\\]\\{\\}<>\\?;:'\"`]+").matcher(text.toString()).find()

                        if (isInvalid) {
                            val customName = item.customName
                            cardForm.selectedValues.values.add(customName)
                            inputView.showError()
                            continue
                        }
                    }

                    // General character check for every column except email, cellphone, local
                    // phone and zip code. Custom columns and drop-down rows skip all remaining
                    // checks. Empty text passes.
                    if (!(item.columnName == VipMemberItemCommon.TYPE.EMAIL.toString() || item.columnName == VipMemberItemCommon.TYPE.CELLPHONE.toString() || item.columnName == VipMemberItemCommon.TYPE.LOCAL_PHONE.toString() || item.columnName == VipMemberItemCommon.TYPE.ADDRESS_ZIPCODE.toString())) {
                        if (item.columnName.contains(VipMemberItemCommon.TYPE.CUSTOM.toString()) || cardForm.hasDropDown(item)) {
                            continue
                        }
                        if (!TextUtils.isEmpty(text)) {
                            // The whole text must consist of characters from the listed Unicode
                            // ranges, ASCII letters, digits, whitespace and - / . , #: "12 Main
                            // St." passes, "A&B" fails.
                            val isInvalid = !(text != null && Pattern.compile("^[\\u3400-\\u4db5\\u4e00-\\u9fa5\\x{20000}-\\x{2a6d6}\\x{2a700}-\\x{2b734}\\x{2b740}-\\x{2b81d}\\x{2b820}-\\x{2cea1}\\x{2ceb0}-\\x{2ebe0}\\x{30000}-\\x{3134a}a-zA-Z0-9\\s\\-/.,#]+$").matcher(text.toString()).matches())
                            if (isInvalid) {
                                val customName = item.customName
                                cardForm.selectedValues.values.add(customName)
                                inputView.showError()
                                continue
                            }
                        }
                    }

                    if (item.columnName == VipMemberItemCommon.TYPE.EMAIL.toString()) {
                        // Non-empty email must pass isValidEmail; empty email is left to the
                        // mandatory check.
                        if (!TextUtils.isEmpty(text) && !text.isValidEmail()) {
                            val customName = item.customName
                            cardForm.selectedValues.values.add(customName)
                            inputView.showError()
                        }
                    } else if (VipMemberItemCommon.TYPE.IDENTITY.toString() == item.columnName) {
                        if (!TextUtils.isEmpty(text)) {
                            // Exactly one ASCII letter followed by nine digits: "a123456789"
                            // passes (it is upper-cased only when posting), "A12345678" fails.
                            val isInvalid = !(text != null && Pattern.compile("[a-zA-Z]{1}\\d{9}").matcher(text.toString()).matches())
                            if (isInvalid) {
                                val customName = item.customName
                                cardForm.selectedValues.values.add(customName)
                                inputView.showError()
                            }
                        }
                    } else if (VipMemberItemCommon.TYPE.LOCAL_PHONE.toString() == item.columnName) {
                        if (!TextUtils.isEmpty(text)) {
                            // Local phone may contain only digits, whitespace and - # ( ) + *.
                            val isInvalid = !(text != null && Pattern.compile("^[0-9\\s\\-#()+*]+$").matcher(text.toString()).matches())
                            if (isInvalid) {
                                val customName = item.customName
                                cardForm.selectedValues.values.add(customName)
                                inputView.showError()
                            }
                        }
                    } else if (VipMemberItemCommon.TYPE.ADDRESS_ZIPCODE.toString() == item.columnName && !TextUtils.isEmpty(text)) {
                        // Zip code may contain only ASCII letters, digits, whitespace and - / . ,
                        // #.
                        val isInvalid = !(text != null && Pattern.compile("^[a-zA-Z0-9\\s\\-/.,#]+$").matcher(text.toString()).matches())
                        if (isInvalid) {
                            val customName = item.customName
                            cardForm.selectedValues.values.add(customName)
                            inputView.showError()
                        }
                    }
                }
            }
            return cardForm.selectedValues.values.size <= 0
        }
        return false
    }

    /**
     * Writes the city into the first active city item, then refreshes districts with true;
     * districts are refreshed even when no city item matches.
     */
    fun setSelectedCity(selectedCity: String) {
        val cardForm = cardForm!!
        for (item in cardForm.items) {
            if (cardForm.isActive(item) && (VipMemberItemCommon.TYPE.ADDRESS_CITY.toString() == item.columnName
                    || VipMemberItemCommon.TYPE.ADDRESS_NEW_CITY.toString() == item.columnName)
            ) {
                item.value = selectedCity
                break
            }
        }

        cardForm.updateDistricts(selectedCity, true)
    }

    /**
     * Updates only the first zip-code item, active or not. Every district of the current city with
     * the chosen name sets the zip, so the last match wins and a null zip posts null. A city
     * missing from the index leaves the zip unchanged.
     */
    fun setSelectedDistrict(selectedDistrict: String) {
        val cardForm = cardForm!!
        val selectedCity = cardForm.getCityValue()
        for (item in cardForm.items) {
            if (VipMemberItemCommon.TYPE.ADDRESS_ZIPCODE.toString() != item.columnName) {
                continue
            }
            if (cardForm.districtsByCity.containsKey(selectedCity)) {
                for (districtList in cardForm.districtsByCity[selectedCity]!!) {
                    if (districtList.district.equals(selectedDistrict)) {
                        item.value = if (districtList.zipCode == null) null else districtList.zipCode.toString()
                    }
                }
            }
            break
        }
    }

    /**
     * Inserted at index 0, so the header stays above rows even when it is added after
     * bindMemberData.
     */
    fun setHeaderView(headerView: View) {
        headerLayout?.addView(headerView, 0)
    }

    fun setListener(listener: OnDataListener?) {
        this.listener = listener
    }

    fun setOpenFlow(openFlow: Boolean) {
        this.openFlow = openFlow
    }
}
