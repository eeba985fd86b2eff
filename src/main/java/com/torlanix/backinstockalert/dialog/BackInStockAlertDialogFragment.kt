/*
 * Dialog that asks for an email address and shows an inline error under the field. onCreateView
 * builds the view and wires both buttons. onStart sizes the window and resets the field to its
 * neutral state. showEmailError later switches it to the error state.
 */
package com.torlanix.backinstockalert.dialog

import com.torlanix.R
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.torlanix.base.views.custom.IconTextView
import app.resources8.ViewIds
import theme.ThemeManager
import ui.BackInStockClickListener
import display.DisplayUtils

class BackInStockAlertDialogFragment : DialogFragment() {

    lateinit var root: View

    interface OnAlertActionListener {
        fun onSubmit()
        fun onCancel()
    }

    /**
     * Not called in this class; the dialog's click listeners receive the fragment itself.
     */
    var listener: OnAlertActionListener? = null

    /**
     * These lookups need root, so they must not be read before onCreateView assigns it.
     */
    private val closeBtn: IconTextView get() = root.findViewById(ViewIds.back_in_stock_alert_dialog_close)
    /**
     * Each getter calls findViewById again on every access rather than caching the view.
     */
    private val positiveBtn: Button get() = root.findViewById(ViewIds.back_in_stock_alert_dialog_button)
    val email: EditText get() = root.findViewById(ViewIds.back_in_stock_alert_dialog_email)
    val emailErrMsg: TextView get() = root.findViewById(ViewIds.back_in_stock_alert_dialog_email_error)

    /**
     * Computed once, when the fragment is constructed.
     */
    private val dialogWidth = DisplayUtils.dpToPx(280f)

    fun readEmail(): String = email.text.toString()

    fun showEmailError(errMsg: String) {
        // Only a GradientDrawable background gets the red 1-pixel stroke, and only while the
        // fragment has a view for the colour lookup. The message is shown in every case.
        if (email.background is GradientDrawable) {
            val drawable = email.background as GradientDrawable
            view?.let {
                drawable.setStroke(1, ContextCompat.getColor(it.context,
                    R.color.cms_color_regularRed))
            }
        }
        emailErrMsg.visibility = View.VISIBLE
        emailErrMsg.text = errMsg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.back_in_stock_alert_dialog_view, container, false)
        // The positive button's listener gets 0 and the close button's gets 1.
        positiveBtn.setOnClickListener(BackInStockClickListener(this, 0))
        closeBtn.setOnClickListener(BackInStockClickListener(this, 1))
        ThemeManager.getInstance().applyThemeToButton(positiveBtn)
        return root
    }

    override fun onStart() {
        super.onStart()
        // Width is fixed and height wraps. This runs here because the dialog window exists by
        // onStart.
        dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (email.background is GradientDrawable) {
            val drawable = email.background as GradientDrawable
            view?.let {
                drawable.setStroke(1, ContextCompat.getColor(it.context,
                    R.color.cms_color_black_865))
            }
        }
        // INVISIBLE keeps the error line's space, so showing an error later does not resize the
        // dialog.
        emailErrMsg.visibility = View.INVISIBLE
    }
}
