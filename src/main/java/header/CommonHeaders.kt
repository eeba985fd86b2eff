/*
 * Wraps a header map that allows null keys and values; DEFAULT holds no headers.
 */
package header

import kotlin.jvm.JvmField

class CommonHeaders(val headerMap: Map<String?, String?>) {

    companion object {
        @JvmField
        val DEFAULT: CommonHeaders = CommonHeaders(emptyMap())
    }
}
