/*
 * Stores each emitted pay-and-shipping type in the selected filter option, then emits Unit
 * downstream only after the filter state has been replaced.
 */
package category.telremex

import kotlinx.coroutines.flow.FlowCollector
import search2.PayAndShippingType

internal class SalePageMapCollector(private val downstream: FlowCollector<Unit>, private val presenter: TelreMexPresenter) : FlowCollector<PayAndShippingType> {
    override suspend fun emit(value: PayAndShippingType) {
        presenter.filterState = presenter.filterState.copy(selectedTelreMexFilterOption = presenter.filterState.selectedTelreMexFilterOption.copy(payAndShippingType = value))
        downstream.emit(Unit)
    }
}
