package navargs

import argtypes.ArgumentType

/**
 * Checks the argument type names of the routing xml.
 */
object ArgumentTypes {
    /**
     * Throws when [typeName] names no argument type known to the router (see [ArgumentType.of]).
     */
    @JvmStatic
    fun validateName(typeName: String, packageName: String) {
        ArgumentType.of(typeName, packageName)
    }
}
