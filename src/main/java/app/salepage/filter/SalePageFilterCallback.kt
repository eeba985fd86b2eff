/*
 * Hooks on a host that expose filter data and a view and receive the chosen filter option.
 */
package app.salepage.filter

interface SalePageFilterCallback {
    val filterInfo: TelreMexFilterInfo?
    val filterView: TelreMexContract.View?
    fun onFilterSelected(selectedFilterOption: SelectedTelreMexFilterOption)
}
