package closeaction

/**
 * Told when the close button of the action bar (CloseActionProvider) is pressed.
 */
interface CloseActionEvent {
    fun onCloseClick()
}
