package ixdabex.popup

/**
 * [IxdaBexViewModel] event: loading the stocks failed; the popup shows the busy message.
 */
object ShowError
