/*
 * Loads the member's invite promo code and promotion from the web API on viewModelScope and
 * publishes the results as LiveData. fetchData flattens the nullable response into an
 * InviteInfoDataWrapper. Missing parts become empty strings, empty lists or zero, and the share
 * link comes from buildShareUrl. Any failure posts the missing-promotion flag. Loading is set to
 * false however the call ends.
 */
package app.invitecode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apiclient.WebApiClient
import app.config2.AppConfig
import app.util3.DateUtils
import app.util3.TorlanixDateFormatter
import app.errorhandling.ErrorHandler
import app.resources8.MemberPrefs
import kotlinx.coroutines.launch

class InviteCodeViewModel : ViewModel() {
    private val routeResolver = RouteUrlResolver(0)

    private val _promotionMissing = MutableLiveData<Boolean>()
    val promotionMissingState: LiveData<Boolean> = _promotionMissing

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: MutableLiveData<Boolean> = _isLoading

    private val _promoCode = MutableLiveData<String>()
    val promoCodeState: LiveData<String> = _promoCode

    private val _inviteInfo = MutableLiveData<InviteInfoDataWrapper>()
    val inviteInfoState: LiveData<InviteInfoDataWrapper> = _inviteInfo

    private val _isEndingSoon = MutableLiveData<Boolean>()
    val isEndingSoonState: LiveData<Boolean> = _isEndingSoon

    /**
     * logError only decides whether failures reach ErrorHandler; the LiveData updates are the same
     * either way. Values go out through postValue, so observers receive them asynchronously on the
     * main thread.
     */
    fun fetchData(logError: Boolean = true) {
        viewModelScope.launch {
            try {
                // The !! throws when no member id is stored, and the catch below turns that into
                // promotionMissing = true, like any API error.
                val response = WebApiClient.getInvitePromoCode(AppConfig.instance.shopId.toLong(), MemberPrefs().getMemberId()!!)
                val info = response.invitePromoCodeInfo
                _promoCode.postValue(info?.invitePromoCode ?: "")

                val promotionEngineId = info?.invitePromotion?.promotionEngineId ?: 0L
                val startTime = info?.invitePromotion?.startDateTime?.timeLong ?: 0L
                val endTime = info?.invitePromotion?.endDateTime?.timeLong ?: 0L
                val dateTime = TorlanixDateFormatter(startTime, endTime).apply {
                    includeTime = true
                    showSeconds = true
                }.toString()
                val ruleTitle = info?.invitePromotion?.inviteTaskName ?: ""
                val rules = info?.invitePromotion?.rules ?: emptyList()
                val rewardTitle = info?.invitePromotion?.campaign?.name ?: ""
                val rewards = info?.invitePromotion?.campaign?.description ?: emptyList()
                val shareDescription = info?.shareDescription ?: ""
                val shareUrl = buildShareUrl(
                    info?.invitePromoCode ?: "",
                    info?.invitePromotion?.promotionEngineId ?: 0L
                )
                _inviteInfo.postValue(
                    InviteInfoDataWrapper(
                        promotionEngineId,
                        dateTime,
                        ruleTitle,
                        rules,
                        rewardTitle,
                        rewards,
                        shareDescription,
                        shareUrl
                    )
                )

                val promotionEndTime = info?.invitePromotion?.endDateTime?.timeLong ?: 0L
                // True whenever the end time lies after the current time; a missing end time
                // becomes 0 and yields false.
                _isEndingSoon.postValue(promotionEndTime > DateUtils.currentTimeMillis())
                // A response without invitePromotion still posts the defaulted wrapper above, then
                // flags the promotion as missing.
                _promotionMissing.postValue(info?.invitePromotion == null)
            } catch (e: Throwable) {
                if (logError) {
                    ErrorHandler.handleError(e)
                }
                _promotionMissing.postValue(true)
            } finally {
                // Runs after success and failure alike.
                _isLoading.postValue(false)
            }
        }
    }

    private fun buildShareUrl(inviteCode: String, promotionEngineId: Long): String {
        val host = AppConfig.instance.getShopDomain()
        val id = promotionEngineId.toString()
        return "https://" + host + "/V2/MyAccount/SharedInvitation?invitePromoCode=" + inviteCode +
            "&promotionEngineId=" + id + "&utm_source=MGM&utm_medium=Share&utm_campaign=SharedInvitation"
    }
}
