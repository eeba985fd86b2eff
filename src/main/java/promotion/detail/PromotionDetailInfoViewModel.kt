/*
 * Holds the promotion detail screen's state: a stream of detail events and a loading flag, each
 * exposed read-only as LiveData. setup either posts the data the screen already has, or starts a
 * SetupDataLambda in viewModelScope that fetches through repo and updates both streams.
 */
package promotion.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.util.LiveData2
import androidx.lifecycle.viewModelScope
import app.promotion8.PromotionEngineKind
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData
import kotlinx.coroutines.launch

class PromotionDetailInfoViewModel : ViewModel() {

    val repo: PromotionDetailInfoRepo = PromotionDetailInfoRepo()

    val detailMutable: LiveData2<DetailInfoEvent> = LiveData2()
    val detailLiveData: LiveData<DetailInfoEvent> = detailMutable

    /**
     * Starts at false, so the progress bar stays hidden until a fetch begins.
     */
    val loadingMutable: LiveData2<Boolean> = LiveData2(false)
    val loadingLiveData: LiveData<Boolean> = loadingMutable

    /**
     * Shows the detail the screen was opened with; without one, loads the promotion's detail.
     */
    fun setup(detailData: PromotionEngineDetailData?, promotionId: Int) {
        if (detailData != null) {
            detailMutable.postValue(DetailInfoEvent(PromotionEngineKind.fromPromotionEngineType(detailData.PromotionEngineType), detailData))
        } else {
            viewModelScope.launch { SetupDataLambda(true, this@PromotionDetailInfoViewModel, promotionId).invoke() }
        }
    }
}
