package thirdparty

/**
 * Base of the app's wrappers around third-party SDKs; the type number tells the wrappers apart.
 * A failing SDK call must not take the app down, so wrappers run their calls through runSafely.
 */
abstract class ThirdPartySdk(val type: Int) {

    /**
     * Runs the block and returns its result, or null when it throws.
     */
    fun <T> runSafely(block: () -> T): T? {
        return try {
            block()
        } catch (e: Throwable) {
            null
        }
    }
}
