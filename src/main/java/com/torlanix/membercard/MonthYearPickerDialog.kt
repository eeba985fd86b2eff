/*
 * Builds a dialog with two NumberPickers side by side, year first and then month, preset from the
 * arguments that newInstance stores or from defaults. The OK button passes the picked values to
 * dateSetListener with a null DatePicker. Cancel only cancels the dialog.
 */
package com.torlanix.membercard

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.torlanix.R

import java.util.Calendar

/**
 * Picks a year and a month only (for shops that keep the birthday as year and month). The choice
 * goes to dateSetListener with the month 1-based and day 1.
 */
class MonthYearPickerDialog : DialogFragment() {

    var dateSetListener: DatePickerDialog.OnDateSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val maxYear = calendar.get(Calendar.YEAR)
        // A missing argument or a 0 falls back to maxYear - 25. Any other value is kept as given,
        // so even a negative year reaches coerceIn below.
        val year = arguments?.getInt(BUNDLE_YEAR, 0)?.takeIf { it != 0 } ?: (maxYear - 25)
        // Calendar.MONTH is 0-based, so adding 1 gives the 1-based month the picker uses: March is
        // 2 in Calendar and shows as 3.
        val month = arguments?.getInt(BUNDLE_MONTH, 0)?.takeIf { it != 0 } ?: (calendar.get(Calendar.MONTH) + 1)

        val context = requireContext()
        val yearPicker = NumberPicker(context).apply {
            minValue = 1900
            this.maxValue = maxYear
            // coerceIn keeps the preset inside the picker's range: 1850 becomes 1900, and a year
            // later than the current one becomes the current year.
            value = year.coerceIn(1900, maxYear)
        }
        val monthPicker = NumberPicker(context).apply {
            minValue = 1
            this.maxValue = 12
            // A preset of 13 becomes 12. A 0 never gets this far, because it has already fallen
            // back to the current month.
            value = month.coerceIn(1, 12)
        }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(yearPicker)
            addView(monthPicker)
        }

        return AlertDialog.Builder(context)
            .setView(layout)
            .setPositiveButton(R.string.ok) { _, _ ->
                dateSetListener?.onDateSet(null, yearPicker.value, monthPicker.value, 1)
            }
            .setNegativeButton(R.string.cancel) { _, _ -> dialog?.cancel() }
            .create()
    }

    companion object FACTORY {
        private const val BUNDLE_YEAR = "monthyearpickerdialog.bundle.year"
        private const val BUNDLE_MONTH = "monthyearpickerdialog.bundle.month"

        /**
         * year and month (1-based) preset the pickers; 0 leaves the default (25 years back, this
         * month).
         */
        fun newInstance(year: Int, month: Int): MonthYearPickerDialog {
            val dialog = MonthYearPickerDialog()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_YEAR, year)
            bundle.putInt(BUNDLE_MONTH, month)
            dialog.arguments = bundle
            return dialog
        }
    }
}
