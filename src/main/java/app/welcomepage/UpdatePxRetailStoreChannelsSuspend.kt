/*
 * Fetches the retail store channels and, only when the retail store feature is enabled, saves them
 * as JSON in the retail store prefs.
 */
package app.welcomepage

import app.aldalor.RetailStorePrefs
import app.config2.AppConfig
import com.google.gson.Gson

class UpdatePxRetailStoreChannelsSuspend(
    private val viewModel: WelcomePageViewModel,
) {

    suspend fun run() {
        val channelData = viewModel.repo.fetchPxRetailStoreChannels()

        if (AppConfig.instance.isRetailStoreEnabled) {
            val context = viewModel.repo.context
            // Lazy, so the prefs are opened only when the retail store feature is on.
            val retailStorePrefs by lazy {
                RetailStorePrefs.getInstance(context)
            }

            // This throws only when the fetch and the saved prefs are both empty, so an empty
            // fetch keeps any channels saved earlier.
            if (channelData.isEmpty() && retailStorePrefs.getStoreChannels().isEmpty()) {
                throw Exception("WelcomePage: updatePxRetailStoreChannels failed!")
            }

            // A non-empty fetch replaces the saved value with the whole list serialized by Gson.
            if (channelData.isNotEmpty()) {
                val editor = retailStorePrefs.prefs.edit()
                editor.putString("com.torlanix.shareprefs.px.retail.store.channel", Gson().toJson(channelData))
                editor.apply()
            }
        }
    }
}
