package ixdabex.popup

/**
 * Data class for [IxdaBexViewModel] event.
 */
data class ShowLoading(val shouldShow: Boolean = true)
