package app.invitecode2

/**
 * Holds the display-ready title, date range text, description and two rule lists.
 */
data class InviteCodeDetailDataWrapper(
    val title: String,
    val dateTime: String,
    val description: String,
    val rules: List<String>,
    val inviterRules: List<String>
)
