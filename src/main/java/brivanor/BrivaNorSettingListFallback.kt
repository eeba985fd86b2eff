/*
 * Ignores the cause and always throws a CDN display-code error with code "001".
 */
package brivanor

import app.errorcode.ErrorCodeFormatter

suspend fun BrivaNorSettingListFallback(
    viewModel: BrivaNorViewModel,
    cause: Throwable
) {
    throw viewModel.newDisplayCodeException(
        apiHost = ErrorCodeFormatter.ApiHost.CDN,
        code = "001"
    )
}
