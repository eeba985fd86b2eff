/*
 * Keeps the country list and the chosen country for the phone-number screen and drives a
 * PhoneInputView from them. attachView must run first, because every view call goes through the
 * lateinit view. attachView also starts a country load: an accepted response picks a default
 * country, and the finally step (PresenterFinallyAction) refreshes the dropdown's enabled state.
 * loadCountries repeats that load and then opens the dialog, and selectCountry updates the
 * selection, the dropdown and the label. submitPhoneNumber needs a selection and a regex match
 * before it hands both to the PickerListener.
 */
package app.login.phone

import androidx.annotation.VisibleForTesting
import app.api.url.ApiErrorCode
import app.category.view.PayTypeDisplayPresenter
import app.errorhandling.DisposableHolder
import app.errorhandling.SubscriberFactory
import currency.CurrencySettings
import android.content.Context
import com.torlanix.data.model.login.CountryProfile
import com.torlanix.data.model.login.GetCountryProfileListResponse
import java.util.regex.Pattern

class PhoneInputPresenterImpl(
    private val disposableHolder: DisposableHolder,
    private val phoneNumberHandler: PayTypeDisplayPresenter
) : PhoneInputPresenter {

    /**
     * Any method that touches view before attachView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: PhoneInputView

    private var onCountrySelectedListener: PickerListener? = null

    /**
     * Null until an accepted response arrives. A rejected or empty response leaves the previous
     * list in place.
     */
    private var mCountryProfileList: List<CountryProfile>? = null

    private var mSelectedCountryProfile: CountryProfile? = null
    /**
     * Only read in updateDropdownState, so a change takes effect on the next load or selection,
     * not at once.
     */
    private var mSelectionLocked: Boolean = false

    override fun getCountryCode(): String {
        // Empty string when no country is selected.
        return mSelectedCountryProfile?.getCountryCode() ?: ""
    }

    override fun getPhoneNumber(): String {
        return view.getPhoneNumber()
    }

    override fun getCountryId(): Int {
        // 0 means no country is selected.
        return mSelectedCountryProfile?.id ?: 0
    }

    override fun showMessage(msg: String) {
        view.showMessage(msg)
    }

    override fun getSelectedCountry(): CountryProfile? {
        return mSelectedCountryProfile
    }

    override fun attachView(view: PhoneInputView) {
        this.view = view

        // The subscription goes into the holder's disposables. doFinally refreshes the dropdown
        // after both success and error.
        disposableHolder.disposables.add(
            phoneNumberHandler.getCountryProfiles()
                .doFinally(PresenterFinallyAction(this))
                .subscribeWith(
                    SubscriberFactory.create<GetCountryProfileListResponse>({ response ->
                        handleCountryListResponse(response)
                    })
                ))
    }

    override fun loadCountries() {
        disposableHolder.disposables.add(
            phoneNumberHandler.getCountryProfiles()
                .doFinally(PresenterFinallyAction(this))
                .subscribeWith(
                    SubscriberFactory.create<GetCountryProfileListResponse>({ response ->
                        handleCountryListResponse(response)
                        // Runs even when handleCountryListResponse rejected the response.
                        // showCountryDialog then returns early if the list or the selection is
                        // still missing.
                        view.showCountryDialog()
                    })
                ))
    }

    override fun submitPhoneNumber() {
        val profile = mSelectedCountryProfile
        if (profile == null) {
            view.showPhoneError()
            return
        }

        val phone = getPhoneNumber()

        // 沒有格式規則時視為不符合
        val patternText = profile.getPattern()
        // matches() requires the whole string to fit. For example, the pattern \d{3} accepts "123"
        // but not "1234".
        val matches = patternText != null && Pattern.compile(patternText).matcher(phone).matches()

        if (!matches) {
            view.showInvalidPhoneError()
            return
        }

        // With no listener set, a valid number goes nowhere.
        val listener = onCountrySelectedListener ?: return
        listener.onPhoneNumberSubmitted(profile, phone)
    }

    override fun setOnCountrySelectedListener(listener: PickerListener) {
        onCountrySelectedListener = listener
    }

    override fun setSelectionLocked(locked: Boolean) {
        mSelectionLocked = locked
    }

    override fun selectCountry(profile: CountryProfile) {
        mSelectedCountryProfile = profile
        updateDropdownState()
        updateCountryCodeText()
    }

    override fun getCountryProfiles(): List<CountryProfile>? {
        return mCountryProfileList
    }

    @VisibleForTesting
    fun updateDropdownState() {
        // A single country leaves nothing to choose. A size-1 list disables the dropdown, while a
        // null list or a size-3 list that is not locked enables it.
        if (mSelectionLocked ||
            (mCountryProfileList != null && mCountryProfileList!!.size == 1)
        ) {
            view.setDropdownEnabled(false)
        } else {
            view.setDropdownEnabled(true)
        }
    }

    @VisibleForTesting
    fun handleCountryListResponse(response: GetCountryProfileListResponse) {
        // The return code is compared with the enum constant's name string.
        if (ApiErrorCode.API0001.name == response.getReturnCode() &&
            response.getData() != null &&
            response.getData()!!.size > 0
        ) {
            // Every accepted response, including a loadCountries reload, overwrites the current
            // selection with the default.
            mCountryProfileList = response.getData()
            // 使用 CurrencySettings 取得目前的代碼
            val context = phoneNumberHandler.view
            // The cast throws ClassCastException if the handler's view is not a Context.
            val currencySettings = CurrencySettings(context as Context)
            val currentCurrencyCode = currencySettings.getCurrentCode()
            // 尋找第一個 aliasCode 與目前代碼相符的項目，忽略大小寫，找不到則取第一項
            mSelectedCountryProfile = mCountryProfileList!!
                .firstOrNull { profile -> currentCurrencyCode.equals(profile.getAliasCode(), true) }
                ?: mCountryProfileList!!.getOrNull(0)
            // Only the label is refreshed here; the dropdown state is left to the finally action.
            updateCountryCodeText()
        }
    }

    fun updateCountryCodeText() {
        val aliasCode: String = mSelectedCountryProfile?.getAliasCode() ?: ""
        val countryCode: String = mSelectedCountryProfile?.getCountryCode() ?: ""
        // For example, aliasCode "AB" and countryCode "123" give "AB+123". With no selection the
        // label shows just "+".
        val displayText = "$aliasCode+$countryCode"
        view.showCountryCode(displayText)
    }

    // Receives the selected country and the validated phone number.
    fun interface PickerListener {
        /**
         * Called only when a country is selected and the number matches that country's pattern.
         */
        fun onPhoneNumberSubmitted(countryProfile: CountryProfile, phoneNumber: String)
    }
}
