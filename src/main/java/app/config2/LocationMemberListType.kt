/*
 * Gson type token capturing List<CurrencyConfig>, so its element type survives erasure when
 * deserializing.
 */
package app.config2

import app.config3.CurrencyConfig
import com.google.gson.reflect.TypeToken

class LocationMemberListType : TypeToken<List<CurrencyConfig>>() {
}
