/*
 * A single click listener class serves both the submit button and the clear button of the promo
 * code field.
 */
package ralrenia

import android.view.View
import android.widget.EditText
import com.torlanix.module.shoppingcart.ui.checksalepage.ralrenia.RalreNiaFragment

/**
 * Mode 0 submits the typed promo code; mode 1 clears the input field.
 */
class CouponClickHandler private constructor(
    private val mode: Int,
    private val fragment: RalreNiaFragment,
    private val editInfo: EditText,
) : View.OnClickListener {

    /**
     * Passing the EditText first selects mode 0, which submits.
     */
    constructor(editInfo: EditText, fragment: RalreNiaFragment) : this(
        0,
        fragment,
        editInfo
    )

    /**
     * Passing the fragment first selects mode 1, which clears.
     */
    constructor(fragment: RalreNiaFragment, editInfo: EditText) : this(
        1,
        fragment,
        editInfo
    )

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val arg = editInfo.text.toString()
                fragment.viewModel.dispatch(arg)
            }
            else -> {
                // Deleting the full range empties the existing Editable in place, so its text
                // watchers are notified of the change.
                editInfo.text.delete(0, editInfo.text.length)
            }
        }
    }
}
