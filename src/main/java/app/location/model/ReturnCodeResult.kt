package app.location.model

/**
 * The return code and message of an API call that gives nothing else.
 */
data class ReturnCodeResult(
    val returnCode: String = "",
    val returnMessage: String = ""
)
