/*
 * Throws a display-code exception for the API server host with code 003.
 */
package brivanor

import app.errorcode.ErrorCodeFormatter

internal class CrmMemberTierErrorLambda(private val viewModel: BrivaNorViewModel) {
    fun invoke() {
        throw viewModel.newDisplayCodeException(ErrorCodeFormatter.ApiHost.ApiServer, "003")
    }
}
