/*
 * Click handler for a masked date field. It reads the field's text as dash-separated numbers and
 * passes up to three of them, plus the field and the withTime flag, to the owning form's
 * formData.onDatePicked. Missing parts become 0, and text with an unexpected number of parts is
 * replaced entirely by zeros.
 */
package app.membercard2;

import android.view.View;
import android.widget.EditText;

import com.torlanix.event.BrivanorSettingDatePicker;
import com.torlanix.membercard.MemberInfoFormBase;
import com.torlanix.brivanor.ui.MaskEditText;

public class MemberCardDatePickerListener implements View.OnClickListener {
    public final MemberInfoFormBase owner;
    public final boolean withTime;

    public MemberCardDatePickerListener(MemberInfoFormBase fragment, boolean withTime) {
        this.owner = fragment;
        this.withTime = withTime;
    }

    @Override
    public void onClick(final View v) {
        // The listener must be attached only to a MaskEditText, otherwise this cast throws
        // ClassCastException.
        EditText editText = (MaskEditText) v;

        // if value exists
        if (editText.getText() != null && !editText.getText().toString().isEmpty()) {
            // Example: "7-8-9" splits into three parts and passes 7, 8 and 9. Each part must parse
            // as an integer for Integer.valueOf.
            String[] split = editText.getText().toString().split("-");
            if (split.length == 3) {
                owner.formData.onDatePicked(new BrivanorSettingDatePicker(
                        editText,
                        Integer.valueOf(split[0]),
                        Integer.valueOf(split[1]),
                        Integer.valueOf(split[2]),
                        withTime));

            } else if (split.length == 2){
                owner.formData.onDatePicked(new BrivanorSettingDatePicker(
                        editText,
                        Integer.valueOf(split[0]),
                        Integer.valueOf(split[1]),
                        0,
                        withTime));

            } else {
                // Any other count, e.g. "7" or "7-8-9-10", passes all zeros and discards the text.
                owner.formData.onDatePicked(new BrivanorSettingDatePicker(
                        editText,
                        0,
                        0,
                        0,
                        withTime));
            }
        } else {
            // Null or empty text also passes all zeros.
            owner.formData.onDatePicked(new BrivanorSettingDatePicker(
                    editText,
                    0,
                    0,
                    0,
                    withTime));
        }
    }
}
