/*
 * Wraps any raw value; the companion holds one shared Gson and an EMPTY that is null.
 */
package app.time

import com.google.gson.Gson

class RawJson(val raw: Any) {

    companion object {
        val EMPTY: RawJson? = null
        @JvmField val gson = Gson()
    }

}
