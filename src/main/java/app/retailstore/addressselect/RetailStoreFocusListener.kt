/*
 * One focus listener class serves two screens, and the constructor used picks the branch. For the
 * address-select fragment it copies the field text and shows the blur overlay and autofill list
 * only while focused. On focus loss it also clears the suggestion items. For the pickup list
 * fragment it toggles its blur overlay.
 */
package app.retailstore.addressselect

import android.view.View
import android.widget.EditText
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import com.torlanix.px.selectstore.pickuplist.BelsaDexListFragment

/**
 * The primary constructor is private, so caseIndex and target are only ever paired by the two
 * public constructors. This keeps the casts in onFocusChange matching the target's real type.
 */
class RetailStoreFocusListener private constructor(
    private val caseIndex: Int,
    private val target: Any
) : View.OnFocusChangeListener {

    constructor(fragment: RetailStoreAddressSelectFragment) : this(0, fragment)
    constructor(fragment: BelsaDexListFragment) : this(1, fragment)

    override fun onFocusChange(view: View, focused: Boolean) {
        when (caseIndex) {
            0 -> {
                val fragment = target as RetailStoreAddressSelectFragment
                (view as EditText).setText(fragment.addressEditText.editableText)
                fragment.blurView.visibility = if (focused) View.VISIBLE else View.GONE
                fragment.autoFillRecyclerView.visibility = if (focused) View.VISIBLE else View.GONE
                if (!focused) {
                    // Emptying the items on blur means stale suggestions are gone by the time the
                    // field is focused again.
                    fragment.addressViewModel.mutableItems.value = emptyList()
                }
            }
            else -> {
                val fragment = target as BelsaDexListFragment
                fragment.addressSelectBlur.visibility = if (focused) View.VISIBLE else View.GONE
                // The back-press flag follows focus, so it is true only while the field is focused.
                fragment.enabled = focused
            }
        }
    }
}
