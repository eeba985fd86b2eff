// Stand-in for the SpinnerDatePicker library (com.tsongkha.spinnerdatepicker), which no Maven
// registry serves (JitPack only). Same public names as the library's; the picking is done by
// Android's own date picker dialog (see DatePickerDialog).
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class DatePicker extends FrameLayout {
    public DatePicker(Context context) {
        super(context);
    }
}
