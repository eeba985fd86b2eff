/*
 * Single-method callback that reports the new selected state as a Boolean.
 */
package app.coupon2

interface SelectionChangeListener {
    fun onChanged(isSelected: Boolean)
}
