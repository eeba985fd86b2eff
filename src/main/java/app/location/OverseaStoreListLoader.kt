package app.location

import app.errorhandling.ErrorHandler
import com.torlanix.pelsato.newlocation.LocationTitleType
import kotlinx.coroutines.CoroutineScope

/**
 * Loads one page of the stores outside the home country and publishes it on the view model's
 * list; a failure publishes an empty page so the view stops waiting.
 */
class OverseaStoreListLoader(
    val isCreate: Boolean,
    val viewModel: O2OLocationListViewModel,
    val offset: Int,
    val limit: Int,
    val isRefresh: Boolean,
    val isClearOldData: Boolean
) {
    suspend fun invoke(scope: CoroutineScope) {
        val shopList = try {
            O2OLocationListRepo(viewModel.cityId).getOverseaLocationList(offset, limit)
        } catch (e: Throwable) {
            ErrorHandler.handleError(e)
            null
        }
        viewModel.listLiveData.postValue(
            ShopListDataWrapper(false, offset > 0, isRefresh, shopList, LocationTitleType.Oversea)
        )
    }
}
