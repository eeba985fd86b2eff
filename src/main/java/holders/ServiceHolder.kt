/*
 * Holds one process-wide InfoModuleComponent in a mutable field, null until assigned.
 */
package holders

object ServiceHolder {
    @JvmField
    var instance: InfoModuleComponent? = null
}
