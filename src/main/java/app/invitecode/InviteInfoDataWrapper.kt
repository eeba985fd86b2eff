/*
 * Holds the flattened invite promotion values that InviteCodeViewModel posts, with defaults
 * already applied for missing fields.
 */
package app.invitecode

data class InviteInfoDataWrapper(
    val promotionEngineId: Long,
    val dateTime: String,
    val ruleTitle: String,
    val rules: List<String>,
    val rewardTitle: String,
    val rewards: List<String>,
    val shareDescription: String,
    val shareUrl: String
)
