/*
 * Holds the preview list and the one-shot events the screen observes, and routes a chosen preview
 * type. Loading goes through GetShoppingCartPreviewDataCoroutine, which fills previewData and then
 * signals the empty state and hides the progress bar.
 */
package shoppingcart.preview

import android.content.Context
import androidx.lifecycle.ViewModel
import app.aldalor.CartPreferences
import app.aldalor.RetailStorePrefs
import app.util.LiveData2
import app.viewmodel.DefaultLiveData
import app.viewmodel.reemitValue
import com.torlanix.module.shoppingcart.ui.preview.PreviewType

class ShoppingCartPreviewViewModel : ViewModel() {

    val repo = ShoppingCartPreviewRepo()
    val progressBarEvent: LiveData2<ShowProgressBarEvent> by lazy { LiveData2() }
    val emptyStateEvent: LiveData2<Any> by lazy { LiveData2() }
    val previewListEvent: LiveData2<Any> by lazy { LiveData2() }
    val retailStoreEvent: LiveData2<Any> by lazy { LiveData2() }
    val previewData = DefaultLiveData<List<ShoppingCartPreviewWrapper>>(emptyList())

    suspend fun getShoppingCartPreviewData() = GetShoppingCartPreviewDataCoroutine(this).getShoppingCartPreviewData()

    /**
     * The choice is saved before any event fires. A retail-store choice opens the list only when
     * the location store is enabled; otherwise it emits retailStoreEvent.
     */
    fun onPreviewTypeSelected(context: Context, previewType: String) {
        CartPreferences.getInstance(context).setCurrentPreviewType(previewType)
        if (PreviewType.fromValue(previewType) == PreviewType.RetailStore) {
            if (RetailStorePrefs.getInstance(context).isLocationStoreEnable()) {
                previewListEvent.reemitValue()
            } else {
                retailStoreEvent.reemitValue()
            }
        } else {
            previewListEvent.reemitValue()
        }
    }
}
