/*
 * Event value holding the integer id of an area whose stores are shown.
 */
package app.selectstore.ui

data class ShowRetailStoreList(
    val areaId: Int
)
