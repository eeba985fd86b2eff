/*
 * Makes the repo's getResponseString request, reports a failure only when showErrors is set, and
 * in every case then sets sessionEndedLiveData to true.
 */
package brivanor

import app.errorhandling.ErrorHandler

internal class EndSessionJob(
    private val showErrors: Boolean,
    private val viewModel: BrivaNorViewModel,
) {

    suspend fun run() {
        try {
            viewModel.repo.getResponseString()
        } catch (e: Throwable) {
            if (showErrors) {
                ErrorHandler.handleError(e)
            }
        } finally {
            viewModel.sessionEndedLiveData.value = true
        }
    }
}
