/*
 * Returns the UTF-8 bytes of a fixed string literal in a new array on each call.
 */
package app.config2

internal object HashBytesSupplier : () -> Any? {
    override fun invoke(): ByteArray {
        val s = ("YOUR_KEY_HERE")
        val encoded = s.toByteArray(Charsets.UTF_8)
        val bytes = encoded
        return bytes
    }
}
