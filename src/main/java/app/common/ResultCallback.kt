package app.common

/**
 * This callback delivers a resolved location.
 */
interface ResultCallback {
    fun handle(location: NyLocation)
}
