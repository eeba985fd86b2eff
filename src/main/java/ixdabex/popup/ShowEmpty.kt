package ixdabex.popup

/**
 * [IxdaBexViewModel] event: no store nearby has stock; the popup shows its empty group.
 */
object ShowEmpty
