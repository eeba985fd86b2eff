/*
 * Checks email text on TorlaNixInputView fields when focus changes. When a field loses focus, it
 * shows an error if StringUtilsKt.isValidEmail rejects the text and clears the error otherwise.
 * When a field gains focus, the error is cleared so it does not show during editing. Other view
 * types are ignored.
 */
package app.membercard2;

import android.view.View;

import app.util2.StringUtilsKt;

import com.torlanix.membercard.MemberInfoFormBase;
import com.torlanix.ui.TorlaNixInputView;

public class MemberCardFocusListener implements View.OnFocusChangeListener {

    public MemberCardFocusListener(MemberInfoFormBase fragment) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v instanceof TorlaNixInputView) {
            TorlaNixInputView editText = (TorlaNixInputView)v;

            if (!hasFocus) {
                if (!StringUtilsKt.isValidEmail(editText.getInputView().getText())) {
                    editText.showError();
                } else {
                    editText.clearError();
                }
            } else {
                editText.clearError();
            }
        }
    }
}
