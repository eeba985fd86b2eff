// Stand-in for the SpinnerDatePicker library (com.tsongkha.spinnerdatepicker), which no Maven
// registry serves (JitPack only). Same public names as the library's; it shows Android's own date
// picker dialog with the given start, earliest and latest dates and reports the picked date.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import java.util.Calendar;

public class DatePickerDialog extends android.app.DatePickerDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    public DatePickerDialog(Context context, int theme, int spinnerTheme, final OnDateSetListener callBack,
                            Calendar defaultDate, Calendar minDate, Calendar maxDate) {
        super(context, (view, year, month, dayOfMonth) -> {
            if (callBack != null) {
                callBack.onDateSet(null, year, month, dayOfMonth);
            }
        }, defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
        getDatePicker().setMinDate(minDate.getTimeInMillis());
        getDatePicker().setMaxDate(maxDate.getTimeInMillis());
    }
}
