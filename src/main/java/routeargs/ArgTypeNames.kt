package routeargs

import argtypes.ArgumentType

/**
 * Maps a Kotlin/Java class of a route args constructor parameter to the router's argument type.
 */
object ArgTypeNames {
    @JvmStatic
    fun forClass(type: Class<*>): ArgumentType<*> = ArgumentType.forClass(type)
}
