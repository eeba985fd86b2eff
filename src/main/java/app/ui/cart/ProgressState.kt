/*
 * Loading and Dismiss states that the view model posts around its cart request.
 */
package app.ui.cart

sealed class ProgressState {

    object Loading : ProgressState()

    object Dismiss : ProgressState()
}
