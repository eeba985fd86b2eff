/*
 * Event that carries the chosen store id after a successful switch.
 */
package ixdabex.popup

data class SwitchStoreFinished(val storeId: Int)
