/*
 * Maps a next-step string to a fixed action.
 */
package app.cart.promotion

enum class NextStepAction(val value: String) {
    Redirect("Redirect"),
    GoToNext("GoToNext"),
    Unknown("Unknown");

    companion object {
        /**
         * Compares case-sensitively against each value, so null or any unmatched string, such as
         * "redirect", yields Unknown.
         */
        fun fromValue(value: String?): NextStepAction {
            for (action in NextStepAction.values()) {
                if (action.value == value) {
                    return action
                }
            }
            return Unknown
        }
    }
}
