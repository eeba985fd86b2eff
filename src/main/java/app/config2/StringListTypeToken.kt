/*
 * Captures the nullable ArrayList<String> type for Gson through TypeToken.
 */
package app.config2

import com.google.gson.reflect.TypeToken

@Suppress("unused")
class StringListTypeToken : TypeToken<ArrayList<String>?>()
