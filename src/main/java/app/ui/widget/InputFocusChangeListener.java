/*
 * Relays focus changes to the TorlaNixInputView's own focusChangeListener, if one is set.
 */
package app.ui.widget;

import android.view.View;

import com.torlanix.ui.TorlaNixInputView;

public class InputFocusChangeListener implements View.OnFocusChangeListener {

    public final TorlaNixInputView inputView;

    public InputFocusChangeListener(TorlaNixInputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (inputView.focusChangeListener != null) {
            // Passes the input view, not the inner view v that took focus, so listeners see the
            // composite widget.
            inputView.focusChangeListener.onFocusChange(inputView, hasFocus);
        }
    }
}
