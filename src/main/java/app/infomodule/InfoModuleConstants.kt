/*
 * Holds a shared default index constant equal to zero.
 */
package app.infomodule

object InfoModuleConstants {
    const val DEFAULT_INDEX = 0
}
