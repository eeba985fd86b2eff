/*
 * Declares a single no-argument callback that runs one action.
 */
package app.menu2

interface ActionHandler {
    fun handle()
}
