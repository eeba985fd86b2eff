package app.model

/**
 * A response body together with the list of items read from it.
 */
data class ListResult<T>(val body: Any?, val items: List<T>)
