/*
 * Single-method contract for anything that can reload itself on request.
 */
package app.itemlist

interface Reloadable {
    fun reload()
}
