/*
 * Zone kinds, which add COSMED to ZoneType's names, with an empty companion object.
 */
package app.config2

enum class ZoneKind {
    NONE,
    COSMED,
    FAMILY,
    PX,
    ;

    companion object
}
