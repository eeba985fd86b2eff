/*
 * Exception carrying a display code; two instances are equal when their codes match.
 */
package com.torlanix.base.retrofit

/**
 * 帶有 DisplayCode 的例外
 */
class DisplayCodeException(val code: String) : Exception() {
    override fun equals(other: Any?): Boolean {
        // A null argument or one of another type makes the cast throw, which is caught and returns
        // false.
        return try {
            this.code == (other as DisplayCodeException).code
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Stays null, because no message is passed to Exception().
     */
    override val message: String?
        get() = super.message

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
