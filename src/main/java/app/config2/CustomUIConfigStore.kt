/*
 * Exposes a private SharedPreferences file for custom UI configuration, together with a Gson
 * instance that decodes CustomUISectionWrapper through CustomUISectionDeserializer; callers read
 * and write through both themselves.
 */
package app.config2

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.torlanix.data.gson.CustomUISectionDeserializer
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper

@Suppress("unused")
class CustomUIConfigStore(context: Context) {

    private val prefsProvider = lazy {
        context.getSharedPreferences(NAME_STORE_KEY, Context.MODE_PRIVATE)
    }

    val gson = GsonBuilder()
        .registerTypeAdapter(
            CustomUISectionWrapper::class.java,
            CustomUISectionDeserializer()
        )
        .create()

    /**
     * The file is opened only on the first read of this getter.
     */
    val sharedPreferences: SharedPreferences
        get() = prefsProvider.value

    companion object {
        private const val NAME_STORE_KEY = "com.torlanix.custom.ui.config"
    }
}
