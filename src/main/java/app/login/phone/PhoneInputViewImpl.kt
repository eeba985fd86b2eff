/*
 * Binds the phone-number screen's widgets to a PhoneInputPresenter and carries out the presenter's
 * display calls. The constructor finds the phone input and the country-code label, and starts the
 * label unclickable in placeholder style. It also sends the keyboard Done action to
 * submitPhoneNumber and label taps to DropdownClickListener. The country dialog is built from the
 * presenter's list and selection. Picking an entry resets the phone field's style, passes the
 * choice to selectCountry and dismisses the dialog, which is kept in countryDialog for that
 * purpose.
 */
package app.login.phone

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.itemlist.WrapperStore
import app.res.DrawableIds
import com.torlanix.R
import app.res.StringResources
import app.res.ViewIds
import app.resources.DrawableIds as ResourceDrawableIds
import app.resources8.DialogButtonAction
import app.dialogutil.DialogUtils
import app.util2.LayoutInflaterHelper
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.data.model.login.CountryProfile

class PhoneInputViewImpl(
    val presenter: PhoneInputPresenter,
    sharedView: View
) : PhoneInputView {
    private val mContext: Context
    private val phoneNumberLayout: CustomInputTextLayout
    /**
     * Exposed as a plain field so DropdownClickListener can disable its clickability while
     * countries load.
     */
    @JvmField
    val countryCodeView: TextView

    /**
     * Kept so the close listener and the selection callback can dismiss the dialog. It is replaced
     * each time showCountryDialog builds a new one.
     */
    @JvmField
    var countryDialog: AlertDialog? = null

    init {
        this.mContext = sharedView.context

        this.phoneNumberLayout = sharedView.findViewById<CustomInputTextLayout>(ViewIds.id_et_phone)

        this.countryCodeView = sharedView.findViewById<TextView>(ViewIds.id_tv_country_code)
        countryCodeView.setBackgroundResource(ResourceDrawableIds.bg_login_input_phone_et)
        countryCodeView.setTextColor(ContextCompat.getColor(mContext, R.color.phone_number_input_text_place_holder))
        // Stays unclickable until the presenter calls setDropdownEnabled(true) after a country
        // load.
        countryCodeView.setClickable(false)

        phoneNumberLayout.setOnEditListener(TextView.OnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.submitPhoneNumber()
                // Returning true consumes Done. Other actions return false so the default editor
                // handling still runs.
                return@OnEditorActionListener true
            }
            false
        })
        phoneNumberLayout.setNumberInput()
        countryCodeView.setOnClickListener(DropdownClickListener(this))
    }

    override fun setDropdownEnabled(enabled: Boolean) {
        // Clickability and look change together, so a disabled dropdown has grey text and no arrow
        // icon.
        countryCodeView.setClickable(enabled)
        if (enabled) {
            countryCodeView.setTextColor(Color.BLACK)
            val icDropdown = mContext.getDrawable(DrawableIds.ic_icon_dropdown)
            countryCodeView.setCompoundDrawablesWithIntrinsicBounds(null, null, icDropdown, null)
        } else {
            countryCodeView.setTextColor(ContextCompat.getColor(mContext, R.color.phone_number_input_text_disable_color))
            countryCodeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun getPhoneNumber(): String {
        return phoneNumberLayout.getText()
    }

    override fun showCountryCode(code: String) {
        countryCodeView.setText(code)
    }

    override fun showMessage(msg: String) {
        DialogUtils.showConfirmDialog(mContext, "", msg, DialogClickHandler.DISMISS, null)
        // Besides showing the dialog, this marks the phone field as being in error.
        phoneNumberLayout.showError()
    }

    override fun showInvalidPhoneError() {
        DialogUtils.showConfirmDialog(
            mContext, "", mContext.getResources().getString(StringResources.login_main_cellphone_format_error_tip),
            DialogButtonAction.dismissAction, null
        )
        phoneNumberLayout.showError()
    }

    override fun showKeyboard() {
        LayoutInflaterHelper.showKeyboard(mContext, phoneNumberLayout)
    }

    override fun hideKeyboard() {
        LayoutInflaterHelper.hideKeyboard(mContext, phoneNumberLayout)
    }

    override fun showPhoneError() {
        // Styles the country-code label, not the phone field, because the presenter raises this
        // when no country is selected.
        countryCodeView.setBackgroundResource(ResourceDrawableIds.bg_login_input_phone_error_et)
        countryCodeView.setTextColor(Color.RED)
    }

    override fun showCountryDialog() {
        val countryProfiles = presenter.getCountryProfiles()

        // Needed because loadCountries calls this after every response, including rejected ones
        // that left the list or the selection empty.
        if (countryProfiles == null || countryProfiles.size == 0 ||
            presenter.getSelectedCountry() == null
        ) {
            return
        }

        val dialogLayout = LayoutInflater.from(mContext)
            .inflate(R.layout.login_dialog_select_country, null)
        // The not-null assertion relies on the guard above. The close listener and the selection
        // callback both dismiss countryDialog.
        val filterWrapper = WrapperStore(
            dialogLayout, countryProfiles, presenter.getSelectedCountry()!!,
            View.OnClickListener { countryDialog?.dismiss() },
            object : CountrySelectedListener {
                override fun onCountrySelected(countryProfile: CountryProfile) {
                    // Restores the phone field's normal look, undoing any earlier error styling.
                    phoneNumberLayout.editText.setBackgroundResource(ResourceDrawableIds.bg_login_input_phone_et)
                    phoneNumberLayout.editText.setTextColor(Color.BLACK)
                    phoneNumberLayout.editText.setTypeface(Typeface.DEFAULT)
                    presenter.selectCountry(countryProfile)
                    countryDialog?.dismiss()
                }
            })

        // The cast throws if wrappersByTag is not a View.
        countryDialog = AlertDialog.Builder(mContext)
            .setView(filterWrapper.wrappersByTag as View)
            .show()
    }
}
