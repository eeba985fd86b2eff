package app.resources5

object LoadKeysAction : (List<String>) -> Unit {

    // Copies the given keys into the interceptor chain's key list
    override fun invoke(keyList: List<String>) {
        val chain = NyRouterEngine.routerService.interceptorService
        // Adds the given keys to the list that getInterceptorNames returns.
        AddKeysAction(keyList).invoke(chain.interceptorNames)
    }

}
