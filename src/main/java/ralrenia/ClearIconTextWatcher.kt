/*
 * Keeps a clear icon visible only while its text field holds text, checking after each edit; the
 * before-change and on-change hooks do nothing.
 */
package ralrenia

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class ClearIconTextWatcher(private val clearIcon: View) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
            clearIcon.visibility = View.VISIBLE
        } else {
            clearIcon.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
