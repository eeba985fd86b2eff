/*
 * Writes a picked year and month into a text field in "yyyy-MM" form. The kind field, set by the
 * constructor used (0 for a plain EditText, 1 for a BrivanorSettingDatePicker), selects how target
 * is cast in onDateSet. Because of this, the runtime type of target always matches its kind.
 */
package app.brivanor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.torlanix.event.BrivanorSettingDatePicker;
import com.torlanix.brivanor.BrivanorSettingFragment;
import com.torlanix.brivanor.BrivanorStoreMemberBindingFragment;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Object target;

    public DatePickerListener(EditText target) {
        this.kind = 0;
        this.target = target;
    }

    public DatePickerListener(BrivanorSettingDatePicker target) {
        this.kind = 1;
        this.target = target;
    }


    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (this.kind) {
            case 0:
                EditText birthdayField = (EditText) this.target;
                int noValue = BrivanorSettingFragment.NO_VALUE;
                // MonthYearPickerDialog gives a 1-based month; the form reads "yyyy-MM" (1990, 5 -> "1990-05").
                birthdayField.setText(String.format(java.util.Locale.US, "%d-%02d", year, month));
                break;
            case 1:
                BrivanorSettingDatePicker fieldData = (BrivanorSettingDatePicker) this.target;
                int defaultValue = BrivanorStoreMemberBindingFragment.defaultValue;
                // Uses the same format as case 0, written into the EditText the picker data
                // exposes.
                fieldData.getEditText().setText(String.format(java.util.Locale.US, "%d-%02d", year, month));
                break;
            // The constructors only set kind to 0 or 1, so this branch is not reached.
            default:
        }

    }
}
