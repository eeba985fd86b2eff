/*
 * Static mutable slot for a NavigationRouter, null until some caller assigns it.
 */
package app.lifecycle

class ModuleHolder {
    companion object {
        @JvmField
        var module: NavigationRouter? = null
    }
}
