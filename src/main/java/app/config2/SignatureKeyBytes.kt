/*
 * Encodes a fixed key string as UTF-8 bytes, giving a new array each call.
 */
package app.config2

class SignatureKeyBytes : () -> ByteArray {
    override fun invoke(): ByteArray = "YOUR_SIGNATURE_KEY".toByteArray(Charsets.UTF_8)
}
