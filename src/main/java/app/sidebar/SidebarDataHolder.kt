package app.sidebar

/**
 * Simple holder for a shared SidebarData object.
 */
object SidebarDataHolder {
    /**
     * One shared instance for the whole process; its fields are mutated in place rather than
     * replaced.
     */
    val sidebarData = SidebarData()
}
