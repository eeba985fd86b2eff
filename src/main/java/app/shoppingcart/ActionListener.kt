/*
 * Callback pair for confirming or cancelling an action.
 */
package app.shoppingcart

interface ActionListener {
    fun onConfirm()

    fun onCancel()
}
