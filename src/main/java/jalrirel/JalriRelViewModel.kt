package jalrirel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errorhandling.ErrorHandler
import kotlinx.coroutines.launch
import share.DynamicLinkParameters
import share.ShareApi

/**
 * State of one staff board work page (JalriRelFragment): the page data, the loading flag and the
 * short link made for sharing, each observed through JalriRelObserver (types 0, 1 and 2).
 */
class JalriRelViewModel(private val repo: JalriRelRepo) : ViewModel() {

    val jalriRelData = MutableLiveData<JalriRelData>()
    val isLoading = MutableLiveData(false)
    val shareLink = MutableLiveData<String?>()

    /**
     * Loads the work [workId] of the board with the works of the staff member [primaryId]; a
     * failed load is reported and leaves the page as it was.
     */
    fun fetchJalriRel(workId: String, primaryId: String) {
        if (isLoading.value == true) return
        viewModelScope.launch {
            isLoading.value = true
            try {
                jalriRelData.value = repo.getJalriRel(workId, primaryId)
            } catch (e: Exception) {
                ErrorHandler.handleError(e)
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Makes the short link to share; a failure posts nothing, so nothing is shared.
     */
    fun createShareLink(params: DynamicLinkParameters) {
        viewModelScope.launch {
            isLoading.value = true
            try {
                shareLink.value = ShareApi.createShortLink(params)
            } catch (e: Exception) {
            } finally {
                isLoading.value = false
            }
        }
    }
}
