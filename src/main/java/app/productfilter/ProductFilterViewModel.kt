/*
 * Holds the filter items and a loading flag as LiveData: the mutable ones are for the listener and
 * fetch functions, the read-only ones for observers. Filters are applied by mapping each item
 * through a chain of functions. Clearing resets selections and price inputs, then clears the
 * repository. The summary count comes from the repository, or is zero without one.
 */
package app.productfilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import productTag.TagGroupItem as ProductFilterWrapper

/**
 * A view model encapsulated the usecases and the data management of product filter.
 */
internal class ProductFilterViewModel(val repository: ProductFilterRepository?) : ViewModel() {

    val mutableProducts = MutableLiveData<List<ProductFilterWrapper>>()
    val mutableLoading = MutableLiveData(false)
    val products: LiveData<List<ProductFilterWrapper>> = mutableProducts
    val loading: LiveData<Boolean> = mutableLoading

    fun applyFilters(vararg functions: (ProductFilterWrapper) -> ProductFilterWrapper) {
        // Each item passes through all functions in order, each one getting the previous one's
        // output. With no value yet, the map gives null and an empty list is posted.
        val products = mutableProducts.value?.map { product ->
            functions.fold(product) { acc, function ->
                function(acc)
            }
        }
        // postValue sets the value later on the main thread, so an immediate read of value still
        // sees the old list.
        mutableProducts.postValue(products ?: emptyList())
    }

    fun clearAllFilters() {
        applyFilters(
            { product: ProductFilterWrapper ->
                if (product is ProductFilterWrapper.ProductTagGroup) {
                    product.copy(
                        tags = product.tags.map {
                            it.copy(isSelected = false)
                        }
                    )
                } else {
                    product
                }
            },
            { others: ProductFilterWrapper ->
                if (others is ProductFilterWrapper.OtherTagGroup) {
                    others.copy(
                        tags = others.tags.map { it.copy(isSelected = false) }
                    )
                } else {
                    others
                }
            },
            { priceRange: ProductFilterWrapper ->
                if (priceRange is ProductFilterWrapper.PriceRange) {
                    // Keeps the bounds but empties both typed inputs.
                    ProductFilterWrapper.PriceRange(
                        priceLowerBound = priceRange.priceLowerBound,
                        priceUpperBound = priceRange.priceUpperBound,
                        priceLowerBoundInput = "",
                        priceUpperBoundInput = "",
                    )
                } else {
                    priceRange
                }
            }
        )

        repository?.clear()
    }

    fun getSummary(): CountSource =
        repository?.summarize(mutableProducts.value ?: emptyList()) ?: EmptyFilterSummary()

    private class EmptyFilterSummary : CountSource {
        override fun count() = 0
    }
}
