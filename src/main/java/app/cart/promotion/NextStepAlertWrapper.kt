/*
 * Holds an alert's message and its two buttons, each with a label, a NextStepAction and an
 * optional path.
 */
package app.cart.promotion

data class NextStepAlertWrapper(
        val message: String,
        val leftButton: ButtonAction,
        val rightButton: ButtonAction,
) {
    data class ButtonAction(val name: String, val type: NextStepAction, val path: String?)
}
