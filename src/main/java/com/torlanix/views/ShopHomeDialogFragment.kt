/*
 * Shows a coupon-style dialog whose four texts the caller sets through public properties before
 * showing it. onCreate restores those texts after recreation and picks a frameless style.
 * onCreateView inflates the coupon layout and wires both buttons to DialogButtonClickListener, and
 * onViewCreated copies the texts into the views. onStart then fixes the window width at 280 dp
 * with wrapped height.
 */
package com.torlanix.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.torlanix.R
import app.cytero.CyteRoDialogController.DialogType
import customui.DialogButtonClickListener
import display.DisplayUtils
import theme.ThemeManager

/**
 * The dialog type is kept in the arguments and the texts in the saved state, so the fragment
 * manager can make the dialog again with its no-argument constructor after a rotation or a
 * process restore.
 */
class ShopHomeDialogFragment() : DialogFragment() {
    /**
     * If the fragment is built with the no-argument constructor and no arguments, couponType
     * throws from requireArguments once the view is created.
     */
    constructor(couponType: DialogType) : this() {
        arguments = bundleOf(ARG_COUPON_TYPE to couponType)
    }

    /**
     * Read from the arguments on every access; the cast throws if the stored value is not a
     * DialogType.
     */
    private val couponType: DialogType
        get() = requireArguments().getSerializable(ARG_COUPON_TYPE) as DialogType

    /**
     * Assigned in onCreateView. The lazy view lookups below read it on first use, so touching them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var root: View
    private val bigTitleTextView by lazy {
        root.findViewById<TextView>(R.id.shop_home_dialog_big_title)
    }
    private val titleTextView by lazy {
        root.findViewById<TextView>(R.id.shop_home_dialog_title)
    }
    private val subTitleTextView by lazy {
        root.findViewById<TextView>(R.id.shop_home_dialog_sub_title)
    }
    private val positiveBtn by lazy {
        root.findViewById<TextView>(R.id.shop_home_dialog_positive_btn)
    }
    private val negativeBtn by lazy {
        root.findViewById<TextView>(R.id.shop_home_dialog_negative_btn)
    }

    /**
     * All four must be set before the dialog is first shown, because onViewCreated and
     * onSaveInstanceState read them and an unset lateinit throws.
     */
    lateinit var bigTitleText: String
    lateinit var titleText: CharSequence
    lateinit var subTitleText: String
    lateinit var positiveText: String

    var callback: DialogCallback? = null

    /**
     * Converted to pixels once, when the fragment instance is constructed.
     */
    private val dialogWidth = DisplayUtils.dpToPx(280f)

    interface DialogCallback {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation a missing key becomes empty text. On first creation nothing is assigned
        // here, so the caller's values stay.
        savedInstanceState?.let {
            bigTitleText = it.getString(STATE_BIG_TITLE_TEXT).orEmpty()
            titleText = it.getCharSequence(STATE_TITLE_TEXT) ?: ""
            subTitleText = it.getString(STATE_SUB_TITLE_TEXT).orEmpty()
            positiveText = it.getString(STATE_POSITIVE_TEXT).orEmpty()
        }
        setStyle(STYLE_NO_FRAME, R.style.CustomDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Every listed type uses the same layout, and the when returns the inflated root for each
        // of them.
        return when (couponType) {
            DialogType.FirstDownLoadCoupon, DialogType.FirstDownLoadCyteRo, DialogType.CyteRoDrawOut -> {
                root = inflater.inflate(R.layout.shop_home_coupon_dialog_view, container, false)
                // Both buttons use the same listener type and differ only in the integer passed: 0
                // for the positive button and 1 for the negative.
                getPositiveButton().setOnClickListener(DialogButtonClickListener(this, 0))
                negativeBtn.setOnClickListener(DialogButtonClickListener(this, 1))
                ThemeManager.getInstance().applyTheme(getPositiveButton())
                root
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_BIG_TITLE_TEXT, bigTitleText)
        outState.putCharSequence(STATE_TITLE_TEXT, titleText)
        outState.putString(STATE_SUB_TITLE_TEXT, subTitleText)
        outState.putString(STATE_POSITIVE_TEXT, positiveText)
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists, and overrides the width the style would
        // give it.
        dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    /**
     * The texts are copied here because root is set by now, so the lazy lookups resolve against
     * the inflated layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bigTitleTextView.text = bigTitleText
        titleTextView.text = titleText
        subTitleTextView.text = subTitleText
        getPositiveButton().text = positiveText
        super.onViewCreated(view, savedInstanceState)
    }


    fun getPositiveButton(): TextView {
        return positiveBtn
    }


    companion object {
        const val DEFAULT_INT = 0
        private const val ARG_COUPON_TYPE = "couponType"
        private const val STATE_BIG_TITLE_TEXT = "bigTitleText"
        private const val STATE_TITLE_TEXT = "titleText"
        private const val STATE_SUB_TITLE_TEXT = "subTitleText"
        private const val STATE_POSITIVE_TEXT = "positiveText"
    }
}
