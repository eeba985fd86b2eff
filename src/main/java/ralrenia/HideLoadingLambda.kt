/*
 * Callback that only clears the view model's loading flag when invoked.
 */
package ralrenia

class HideLoadingLambda(private val viewModel: RalreNiaViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loading.postValue(false)
    }
}
