package app.salepage.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.cart.ProductCardEntity
import kotlinx.coroutines.launch

/**
 * Holds the recently browsed sale pages of TelreMexHistoryFragment and whether they are loading.
 */
class TelreMexHistoryViewModel(private val repo: TelreMexHistoryRepo) : ViewModel() {

    private val _salePages = MutableLiveData<List<ProductCardEntity>>()
    val salePages: LiveData<List<ProductCardEntity>> = _salePages

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Loads the sale pages of the comma-separated ids; a failed call leaves the list as it was.
     */
    fun getHistory(ids: String) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                _salePages.value = repo.getSalePages(ids).map {
                    ProductCardEntity.fromSalePageShort(it, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Clears the stored browse record and the shown list.
     */
    fun clearSalePageHistory() {
        repo.clearHistory()
        _salePages.value = emptyList()
    }
}
