package ralrenia

class RefreshAndHideLoadingLambda(private val viewModel: RalreNiaViewModel) : () -> Unit {
    override fun invoke() {
        // fetchRalreNiaData turns the spinner back on. The spinner stops later in its
        // finally block.
        viewModel.fetchRalreNiaData()
        viewModel.loading.postValue(false)
    }
}
