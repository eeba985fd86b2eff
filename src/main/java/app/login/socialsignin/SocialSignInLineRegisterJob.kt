/*
 * Sends a LINE registration request through the view model's repository and maps the returned code
 * onto the view model's checksum, error message, other-error message or SMS-verification flag. A
 * null code, an unlisted code or a null message changes nothing. Any throwable is caught here and
 * passed to ErrorHandler only when logErrors is true.
 */
package app.login.socialsignin

import app.errorhandling.ErrorHandler

suspend fun SocialSignInRegisterViewModel.lineRegister(logErrors: Boolean, lineAccessToken: String, loginType: Int, authCode: String) {
    try {
        val lineRegisterResult = repository.createLineRegisterRequest(lineAccessToken, loginType, authCode)
        lineRegisterResult.returnCode?.let {
            when (it) {
                "API3001" -> {
                    checksum.value = SocialChecksum(false, true)
                }
                "API3311" -> {
                    checksum.value = SocialChecksum()
                }
                "API3312" -> {
                    lineRegisterResult.message?.let { message ->
                        errorMessage.value = message
                    }
                }
                "API3313", "API3319" -> {
                    lineRegisterResult.message?.let { message ->
                        otherErrorMessage.value = message
                    }
                }
                "API3314" -> {
                    smsVerifyRequired.value = true
                }
                "API3315" -> {
                    checksum.value = SocialChecksum(true)
                }
            }
        }
    } catch (t: Throwable) {
        if (logErrors) {
            ErrorHandler.handleError(t)
        }
    } finally {
        // Runs after a handled code, an unmatched code or a caught throwable, so loading is
        // cleared on every path.
        loading.value = false
    }
}
