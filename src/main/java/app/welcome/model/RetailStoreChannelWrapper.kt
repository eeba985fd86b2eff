/*
 * Holds seven required strings and one address flag for a retail store channel entry, including
 * its selected and not-selected colors.
 */
package app.welcome.model

data class RetailStoreChannelWrapper(
    val typeDef: String,
    val displayText: String,
    val pageCode: String,
    val isShowAddress: Boolean,
    val icon: String,
    val actionType: String,
    val selectedColor: String,
    val notSelectedColor: String
)
