package presenters

import sidebar.CategoryItem

/**
 * Process-wide holder of the login screen's toolbar controller (an app.callback.LoginStatusCallback),
 * so the login fragments can reach the toolbar of the activity that hosts them, and of the
 * sidebar's category rows. The login activity sets [listener] when it is created and calls [reset]
 * when it is destroyed; the sidebar calls [reset] before it refills [categoryItems].
 */
class ConfigHolder {
    companion object {
        @JvmField
        @Volatile
        var instance: ConfigHolder? = null

        @JvmStatic
        fun getInstance(): ConfigHolder {
            return instance ?: synchronized(ConfigHolder::class.java) {
                instance ?: ConfigHolder().also { instance = it }
            }
        }
    }

    /** The toolbar controller; null while no login activity is up. */
    @JvmField
    var listener: Any? = null

    /** The category rows the sidebar last loaded. */
    @JvmField
    val categoryItems: ArrayList<CategoryItem> = ArrayList()

    /** Drops the controller, so no activity is kept alive by it, and empties [categoryItems]. */
    fun reset() {
        listener = null
        categoryItems.clear()
    }
}
