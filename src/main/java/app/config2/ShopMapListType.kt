/*
 * Gson type token for a list of string-to-string maps, keeping the generic types at runtime.
 */
package app.config2

import com.google.gson.reflect.TypeToken

class ShopMapListType : TypeToken<List<Map<String, String>>>() {
}
