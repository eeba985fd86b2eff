/*
 * Fetches the HOME screen's custom UI config. The Header and Footer pages are stored as Gson JSON
 * under fixed keys in CustomUIConfigStore's preferences, and all other page types are ignored.
 */
package app.welcomepage

import app.config2.CustomUIConfigStore
import com.google.gson.Gson
import com.torlanix.data.model.customui.type.CustomUIPageType
import com.torlanix.graphql.api.type.ScreenType

/**
 * Class: CustomUIConfigTask
 *
 * Constructor: (viewModel: WelcomePageViewModel)
 */
internal class CustomUIConfigTask(private val viewModel: WelcomePageViewModel) {

	suspend fun run() {
		val customUIConfigWrapper = viewModel.repo.fetchCustomUIConfig(ScreenType.HOME)
		// A null wrapper or null pages list returns early and keeps the earlier stored values.
		val pages = customUIConfigWrapper?.pages ?: return
		val customUIConfigStore = CustomUIConfigStore(viewModel.repo.context)
		for (page in pages) {
			// When several pages share a type, the last one wins, because each one overwrites the
			// same key.
			when (page.pageType) {
				CustomUIPageType.Header -> run {
					val editor = customUIConfigStore.sharedPreferences.edit()
					editor.putString("com.torlanix.custom.ui.config.home.header", Gson().toJson(page))
					editor.apply()
				}

				CustomUIPageType.Footer -> run {
					val editor = customUIConfigStore.sharedPreferences.edit()
					editor.putString("com.torlanix.custom.ui.config.home.footer", Gson().toJson(page))
					editor.apply()
				}

				else -> {}
			}
		}
	}
}
