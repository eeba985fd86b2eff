/*
 * TextWatcher that clears the TorlaNixInputView's error state as soon as its text changes; the
 * before and after callbacks do nothing.
 */
package app.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.torlanix.ui.TorlaNixInputView;

public class TorlaNixInputTextWatcher implements TextWatcher {

    public final TorlaNixInputView inputView;

    public TorlaNixInputTextWatcher(TorlaNixInputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // clearError runs only while isError is set, not on every keystroke.
        if (inputView.isError) {
            inputView.clearError();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
