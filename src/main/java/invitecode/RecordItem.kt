/*
 * Models invite-code record rows as two data classes, Processing with view type 0 and Complete
 * with view type 1, and the adapter uses that type to pick how each row is bound.
 */
package invitecode

import com.torlanix.data.model.invitecode.CampaignStatus
import com.torlanix.data.model.invitecode.CampaignType

sealed class RecordItem(val viewType: Int) {
    data class Processing(
            val id: Long,
            val namePhone: String,
            val status: String,
            val mission: String,
            val reward: String,
            val datetime: String
    ) : RecordItem(0)

    data class Complete(
            val id: Long,
            val namePhone: String,
            val status: String,
            val mission: String,
            val reward: String,
            val datetime: String,
            val rewardStatus: CampaignStatus?,
            val rewardType: CampaignType?
    ) : RecordItem(1)
}
