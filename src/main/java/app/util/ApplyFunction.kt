package app.util

import androidx.arch.core.util.Function
import ixrorix.IxroRixListViewModel

/**
 * LiveData mapping function. Type 0 applies a Kotlin function; any other type yields
 * whether the input is true while the view model has no more data and is not refreshing.
 */
class ApplyFunction<X, Y> : Function<X, Y> {
    /**
     * Stored with erased parameter types and cast back to (X?) -> Any? in apply, so one field
     * serves every X and Y.
     */
    val mapFunc: Function1<*, *>?
    val viewModel: IxroRixListViewModel?
    val type: Int

    constructor(fn: Function1<X, Y>) {
        mapFunc = fn
        viewModel = null
        type = 0
    }

    /**
     * Type 1 only ever produces a Boolean; Y must be Boolean or apply fails with a cast error.
     */
    constructor(viewModel: IxroRixListViewModel) {
        this.viewModel = viewModel
        mapFunc = null
        type = 1
    }

    override fun apply(input: X?): Y? {
        when (this.type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val result: Y = (mapFunc as (X?) -> Any?).invoke(input) as Y
                return result
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val inProgress: Y? = (input == true && !viewModel!!.hasMore && viewModel.isRefreshing.value == false) as Y
                return inProgress
            }
        }
    }
}
