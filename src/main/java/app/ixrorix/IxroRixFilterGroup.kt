/*
 * Groups the category, brand and height filter options, each list paired with its own default
 * value.
 */
package app.ixrorix

data class IxroRixFilterGroup(
    var categoryDefaultValue: String,
    var brandDefaultValue: String,
    var heightDefaultValue: String,
    var category: MutableList<IxroRixFilter>,
    var brand: MutableList<IxroRixFilter>,
    var height: MutableList<IxroRixFilter>,
)
