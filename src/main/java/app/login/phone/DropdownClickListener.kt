/*
 * Handles taps on the country-code label. If a non-empty country list and a selection already
 * exist, it opens the dialog; otherwise it reloads countries.
 */
package app.login.phone

import android.view.View

class DropdownClickListener(private val view: PhoneInputViewImpl?) : View.OnClickListener {
    override fun onClick(v: View?) {
        val countryProfiles = view!!.presenter.getCountryProfiles()
        if (countryProfiles != null && countryProfiles.isNotEmpty() &&
            view.presenter.getSelectedCountry() != null
        ) {
            view.showCountryDialog()
        } else {
            // Blocks repeat taps during the reload; the load's finally step calls
            // updateDropdownState, which sets clickability again.
            view.countryCodeView.isClickable = false
            view.presenter.loadCountries()
        }
    }
}
