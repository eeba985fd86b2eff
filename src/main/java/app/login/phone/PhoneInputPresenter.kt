/*
 * Contract between the phone-number screen and its logic. It holds the country list and the
 * selection, loads countries, locks or selects a country, and checks the typed number before
 * passing it to a PickerListener.
 */
package app.login.phone

import app.login.phone.PhoneInputPresenterImpl.PickerListener
import com.torlanix.data.model.login.CountryProfile

interface PhoneInputPresenter {
    fun setOnCountrySelectedListener(service: PickerListener)
    fun attachView(view: PhoneInputView)
    fun submitPhoneNumber()
    fun loadCountries()
    fun getCountryCode(): String
    fun getPhoneNumber(): String
    fun getCountryId(): Int
    fun showMessage(msg: String)
    fun getSelectedCountry(): CountryProfile?
    fun setSelectionLocked(locked: Boolean)
    fun selectCountry(profile: CountryProfile)
    fun getCountryProfiles(): List<CountryProfile>?
}
