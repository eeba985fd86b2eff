package ixdabex.popup

/**
 * [IxdaBexViewModel] event: the popup closes.
 */
object Dismiss
