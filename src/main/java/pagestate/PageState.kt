package pagestate

/**
 * What the welcome page shows after its startup tasks: an error that stops the start, or a
 * non-fatal error item shown as a hint.
 */
sealed class PageState {
    data class Error(val throwable: Throwable) : PageState()
    data class ErrorItem(val throwable: Throwable) : PageState()
}
