package promotion.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.util.LiveData2

class PromotionDetailInfoViewModel : ViewModel() {

    val repo: PromotionDetailInfoRepo = PromotionDetailInfoRepo()

    val detailMutable: LiveData2<DetailInfoEvent> = LiveData2()
    /**
     * Observers get a read-only view; only this class's callers write through the mutable field.
     */
    val detailLiveData: LiveData<DetailInfoEvent> = detailMutable

    /**
     * Starts false so the progress bar is hidden until a load begins.
     */
    val loadingMutable: LiveData2<Boolean> = LiveData2(false)
    val loadingLiveData: LiveData<Boolean> = loadingMutable
}
