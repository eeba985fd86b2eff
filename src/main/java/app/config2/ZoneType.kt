/*
 * Zone types NONE, FAMILY and PX, all of which are also names in ZoneKind.
 */
package app.config2

enum class ZoneType {
    NONE,
    FAMILY,
    PX
    ;

    companion object

}
