/*
 * Returns the UTF-8 bytes of a fixed string literal, encoded into a new array on each call.
 */
package app.config2

internal object ByteArrayLiteralSupplier : () -> Any? {
    override fun invoke(): ByteArray {
        val s = ("YOUR_SECRET_HERE")
        val encoded = s.toByteArray(Charsets.UTF_8)
        val bytes = encoded
        return bytes
    }
}
