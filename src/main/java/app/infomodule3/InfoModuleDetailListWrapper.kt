/*
 * Pairs the full info item list with the list of basket items.
 */
package app.infomodule3

data class InfoModuleDetailListWrapper(
    val allList: ArrayList<InfoItem>,
    val basketItemList: ArrayList<InfoItem>
)
