package inject

/**
 * Checks made before a component is wired to its collaborators.
 */
object InjectChecks {

    /**
     * Throws an IllegalStateException unless [target] is a [type], the role it is about to be
     * given.
     */
    @JvmStatic
    fun requireSet(target: Any?, type: Class<*>) {
        check(type.isInstance(target)) { "${target?.javaClass?.name} is not a ${type.name}" }
    }
}
