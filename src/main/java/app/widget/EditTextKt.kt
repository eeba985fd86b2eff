package app.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Adds a TextWatcher to the EditText and listens for text changes. A new value
 * is passed through the provided [textChangedAction] lambda function after the
 * text has changed.
 */
fun EditText.addAfterTextChangedAction(textChangedAction: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is reported as an empty string, so the action never receives null.
            textChangedAction(s?.toString().orEmpty())
        }

        // Only the final text matters here; the before and during callbacks are left empty.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Unused
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Unused
        }
    })
}
