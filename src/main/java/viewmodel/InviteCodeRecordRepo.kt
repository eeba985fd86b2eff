/*
 * Fetches pages of the current member's invite-code history for the configured shop and maps each
 * entry to a Processing or Complete display item with localized strings. Both list methods build
 * the same fields: the id, a name-and-phone line, status text, mission title, reward text and a
 * date-only finish date. Complete items also carry the campaign's status and type. Total counts
 * reach observers through the two LiveData, but only when page 0 is requested.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import apiclient.WebApiClient
import app.config2.AppConfig
import app.resources8.MemberPrefs
import app.resources8.StringResourceIds
import app.util3.TorlanixDateFormatter
import com.torlanix.data.model.invitecode.Campaign
import com.torlanix.data.model.invitecode.CampaignStatus
import com.torlanix.data.model.invitecode.InviteHistoryType
import com.torlanix.data.model.invitecode.Status
import invitecode.RecordItem
import invitecode.RecordItem.Complete
import invitecode.RecordItem.Processing

class InviteCodeRecordRepo(
    private val context: Context
) {

    /**
     * Backing value for processingCountLiveData, set only by getProcessingList on page 0, so
     * observers see nothing before then.
     */
    private val processingCount = MutableLiveData<Int>()
    val processingCountLiveData: LiveData<Int> = processingCount

    /**
     * Plays the same role for ended records and is set by getCompleteList.
     */
    private val completeCount = MutableLiveData<Int>()
    val completeCountLiveData: LiveData<Int> = completeCount

    suspend fun getProcessingList(
        page: Int,
        count: Int
    ): List<RecordItem> {
        // The !! makes a missing member id throw NullPointerException before any request is made.
        val response = WebApiClient
            .getInviteHistory(
                InviteHistoryType.Processing.typeName,
                page,
                count,
                AppConfig.shopId.toLong(),
                MemberPrefs().getMemberId()!!
            )

        // Only page 0 posts the total, and postValue queues the update for the main thread, so
        // this works from a background coroutine.
        if (page == 0) {
            processingCount.postValue(response.inviteHistoryList?.totalCount ?: 0)
        }

        // A null history list or null histories gives an empty list. A null id becomes 0, a null
        // name or phone becomes blank, and a missing finish date formats timestamp 0.
        return response.inviteHistoryList?.histories?.map {
            Processing(
                it.promotionEngineId ?: 0,
                context.getString(
                    StringResourceIds.invite_code_user_name_phone_format,
                    it.memberName ?: "",
                    it.memberCellPhone ?: ""
                ),
                statusText(it.status),
                context.getString(
                    StringResourceIds.invite_code_record_mission_title,
                    it.description
                ),
                campaignRewardText(it.campaign),
                TorlanixDateFormatter(it.finishDateTime?.timeLong ?: 0)
                    .also { it.includeTime = false }.toString()
            )
        } ?: emptyList()
    }

    /**
     * Follows the same flow as getProcessingList but for ended history, updating completeCount on
     * page 0.
     */
    suspend fun getCompleteList(
        page: Int,
        count: Int
    ): List<RecordItem> {
        val response = WebApiClient
            .getInviteHistory(
                InviteHistoryType.End.typeName,
                page,
                count,
                AppConfig.shopId.toLong(),
                MemberPrefs().getMemberId()!!
            )
        if (page == 0) {
            completeCount.postValue(response.inviteHistoryList?.totalCount ?: 0)
        }
        return response.inviteHistoryList?.histories?.map {
            Complete(
                it.promotionEngineId ?: 0,
                context.getString(
                    StringResourceIds.invite_code_user_name_phone_format,
                    it.memberName ?: "",
                    it.memberCellPhone ?: ""
                ),
                statusText(it.status),
                context.getString(
                    StringResourceIds.invite_code_record_mission_title,
                    it.description
                ),
                campaignRewardText(it.campaign),
                TorlanixDateFormatter(it.finishDateTime?.timeLong ?: 0)
                    .also { it.includeTime = false }.toString(),
                rewardStatus = it.campaign?.status,
                rewardType = it.campaign?.type
            )
        } ?: emptyList()
    }

    /**
     * Cancel and Finish put their label into the shared status format, and any other value, null
     * included, yields an empty string.
     */
    fun statusText(status: Status?) = when (status) {
        Status.Cancel -> {
            context.getString(
                StringResourceIds.invite_code_record_status,
                context.getString(StringResourceIds.invite_code_record_status_cancel)
            )
        }
        Status.Finish -> {
            context.getString(
                StringResourceIds.invite_code_record_status,
                context.getString(StringResourceIds.invite_code_record_status_complete)
            )
        }
        else -> ""
    }

    /**
     * Matching None or Success proves campaign is non-null, so its description is read directly,
     * using its first element or blank if it is null or empty. OverQuota shows the no-reward
     * label, and anything else, a null campaign included, shows " - ".
     */
    fun campaignRewardText(campaign: Campaign?) = when (campaign?.status) {
        CampaignStatus.None,
        CampaignStatus.Success -> context.getString(
            StringResourceIds.invite_code_record_reward_title,
            campaign.description?.firstOrNull() ?: ""
        )
        CampaignStatus.OverQuota -> {
            context.getString(
                StringResourceIds.invite_code_record_reward_title,
                context.getString(StringResourceIds.invite_code_record_reward_none)
            )
        }
        else -> {
            context.getString(
                StringResourceIds.invite_code_record_reward_title,
                " - "
            )
        }
    }
}
