package app.login.phone

import com.torlanix.data.model.login.CountryProfile

/**
 * Listener for country selection events.
 */
interface CountrySelectedListener {
    /**
     * Called by the country dialog with the row the user picked.
     */
    fun onCountrySelected(countryProfile: CountryProfile)
}
