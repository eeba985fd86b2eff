/*
 * Throws a display-code exception for the CDN host with code 003.
 */
package brivanor

import app.errorcode.ErrorCodeFormatter

internal class CustomLinkSettingsErrorLambda(private val viewModel: BrivaNorViewModel) {
    fun invoke() {
        throw viewModel.newDisplayCodeException(ErrorCodeFormatter.ApiHost.CDN, "003")
    }
}
