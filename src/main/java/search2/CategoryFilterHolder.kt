/*
 * Mutable holder for category data and pay/shipping types, both null until assigned.
 */
package search2

class CategoryFilterHolder(
    var categoryData: CategoryData? = null,
    var payAndShippingType: PayAndShippingType? = null
)
