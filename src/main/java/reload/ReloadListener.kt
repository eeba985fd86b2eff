package reload

/**
 * Told when the reload button of the action bar (ReloadActionProvider) is pressed.
 */
interface ReloadListener {
    fun onReload()
}
