package com.torlanix.reward

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apiclient.WebApiClient
import app.api.url.ApiErrorCode
import app.config2.AppConfig
import app.errorhandling.ErrorHandler
import com.torlanix.data.model.reward.RewardPointList
import com.torlanix.retrofit.requireBody
import kotlinx.coroutines.launch

/**
 * Loads the shop's reward point activities (LocationRewardPoint/GetRewardPointList); a list counts only when its
 * return code maps to API0001, as the reward point tab page checks its answers.
 */
class RewardPointListViewModel : ViewModel() {

    val rewardPoints = MutableLiveData<List<RewardPointList>>()

    fun fetchRewardPoints() {
        viewModelScope.launch {
            try {
                val result = WebApiClient.webApiService.getRewardPointList(AppConfig.instance.shopId).requireBody()
                if (ApiErrorCode.from(result.returnCode) == ApiErrorCode.API0001) {
                    rewardPoints.value = result.rewardPointListDatum?.rewardPointLists.orEmpty()
                }
            } catch (e: Throwable) {
                ErrorHandler.handleError(e)
            }
        }
    }
}
