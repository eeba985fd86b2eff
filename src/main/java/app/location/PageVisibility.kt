package app.location

/**
 * Remembers, for the life of the process, which pages have already shown their location
 * prompts: [visiblePages] for the location-service prompt, [dismissedPages] for the permission
 * rationale. Keys are page names.
 */
class PageVisibility private constructor() {

    val visiblePages: MutableMap<String, Boolean> = HashMap()

    val dismissedPages: MutableMap<String, Boolean> = HashMap()

    fun isPageVisible(pageName: String): Boolean = visiblePages[pageName] == true

    fun isPageDismissed(pageName: String): Boolean = dismissedPages[pageName] == true

    companion object {

        @Volatile
        private var instance: PageVisibility? = null

        @JvmStatic
        fun getInstance(): PageVisibility =
            instance ?: synchronized(PageVisibility::class.java) {
                instance ?: PageVisibility().also { instance = it }
            }
    }
}
