/*
 * Applies remote configuration to the AppConfig singleton when launched on the given builder. It
 * fetches a wrapper from the repo, sets the persisted-query flag, then copies each feature flag
 * onto the network client.
 */
package app.welcomepage

import app.config2.AppConfig
import app.util2.AsyncBuilder

internal class RemoteConfigLambda(private val viewModel: WelcomePageViewModel) : (AsyncBuilder<Any?>) -> Unit {
    override fun invoke(collectedAsync: AsyncBuilder<Any?>) {
        // This uses plain launch, unlike RegisterTaskLambda's asyncWithErrorCode, so the
        // errorMapper handler is not attached here.
        collectedAsync.launch {
            val remoteConfigWrapper = viewModel.repo.fetchRemoteConfig()

            val persistedQueryEnabled: Boolean = remoteConfigWrapper.isPersistedQueryEnabled
            val remoteConfig = remoteConfigWrapper.remoteConfig

            // The persisted-query flag comes from the wrapper, so it is set even when remoteConfig
            // is null.
            AppConfig.getInstance().isPersistedQueryEnabled = persistedQueryEnabled

            // Despite its name, appRemoteConfig holds AppConfig's networkClient, and the flags
            // below are written to it.
            val appRemoteConfig = AppConfig.getInstance().networkClient
            // When remoteConfig is null, the network client keeps its current settings.
            remoteConfig?.let {
                appRemoteConfig.setIsBrandIdentityFixed(it.isBrandIdentityFixed)
                appRemoteConfig.isBoardModuleEnabled = it.isBoardModuleEnabled
                appRemoteConfig.setInAppUpdateEnabled(it.isInAppUpdateEnabled)
                appRemoteConfig.setRecaptchaEnabled(it.isRecaptchaEnabled)
                appRemoteConfig.setSessionManagementEnabled(it.isSessionManagementEnabled)
                appRemoteConfig.setSessionManagementLoginCheckList(it.sessionManagementLoginCheckList)
                appRemoteConfig.setAppProxyLoggerEnabled(it.isAppProxyLoggerEnabled)
                appRemoteConfig.setAppProxyLoggerDomain(it.appProxyLoggerDomain)
                appRemoteConfig.setIsAppProxyLoggerClearTextEnabled(it.isAppProxyLoggerClearTextEnabled)
            }
        }
    }
}
