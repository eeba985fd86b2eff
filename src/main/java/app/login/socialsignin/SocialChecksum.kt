package app.login.socialsignin

/**
 * Tells the social sign-in screen to go on to the SMS code step: [otpReset] for a reset flow,
 * [isOutOfSmsLimit] when no further SMS may be sent today.
 */
data class SocialChecksum(
    val otpReset: Boolean = false,
    val isOutOfSmsLimit: Boolean = false,
)
