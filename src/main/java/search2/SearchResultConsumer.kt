/*
 * Writes Rx emissions into SearchViewModel. Type 0 stores a keyword list as history. Any other
 * type unpacks a CategoryFilterHolder into the filter live data and then recounts the active
 * filters.
 */
package search2

import io.reactivex.functions.Consumer

class SearchResultConsumer(
    val viewModel: SearchViewModel,
    val type: Int
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (type) {
            0 -> {
                val list = t as List<String>
                viewModel.keywordHistoryData.value = list
            }

            else -> {
                val holder = t as CategoryFilterHolder
                // SearchResultObserver's type 0 branch reads this flag. While it is set, that
                // branch logs the filters and refreshes instead of starting a new search.
                viewModel.pendingFlag = true

                // A missing part of the holder falls back to empty lists and a zero, so observers
                // always receive a value.
                viewModel.loadStateData.value = holder.categoryData ?: CategoryData(emptyList(), 0)

                viewModel.stateData.value = holder.payAndShippingType ?: PayAndShippingType(emptyList(), emptyList())

                viewModel.updateFilterCount()
            }
        }
    }
}
