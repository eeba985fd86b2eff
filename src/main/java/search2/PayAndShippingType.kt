/*
 * Pairs the list of payment types with the list of shipping types.
 */
package search2

data class PayAndShippingType(
    val payTypeList: List<TypeForSearch>,
    val shippingTypeList: List<TypeForSearch>
)
