package ixdabex.popup

/**
 * [IxdaBexViewModel] event: the current store is not among the stocked stores; the popup shows its content layout.
 */
object ShowContentLayout
