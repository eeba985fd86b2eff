/*
 * Screen operations the presenter calls: dropdown state, code label, errors, messages, dialogs,
 * keyboard, and reading the number.
 */
package app.login.phone

interface PhoneInputView {
    fun setDropdownEnabled(enabled: Boolean)
    fun showCountryDialog()
    fun hideKeyboard()
    fun showPhoneError()
    fun showCountryCode(code: String)
    fun showInvalidPhoneError()
    fun showKeyboard()
    fun getPhoneNumber(): String
    fun showMessage(msg: String)
}
