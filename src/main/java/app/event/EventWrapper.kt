package app.event

/**
 * A value sent through LiveData that is to be acted on once: the first
 * [getContentIfNotHandled] hands it out, later calls (after a re-delivery, or by a second
 * observer) get null. [peekContent] reads it regardless.
 */
open class EventWrapper<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
