/*
 * Turns the global settings' o2o brand identity type into a ZoneKind, checking "px" before
 * "family" and "cosmed".
 */
package app.config2

internal object SourceTypeResolver : () -> Any? {
    // Maps the configured source type to a ZoneKind, ignoring case
    override fun invoke(): ZoneKind {
        val zone = AppConfig.pushConfig.o2oBrandIdentityTypetype
        // A null type stays null here and so matches no case, which gives ZoneKind.NONE. "Cosmed"
        // lowers to "cosmed" and gives COSMED.
        val zoneLower = zone?.lowercase()
        val bundle = zoneLower == "px"
        val parameters = bundle
        return if (parameters) {
            var reason = ZoneKind.PX
            reason
        } else            when (zoneLower) {
                "family" -> {
                    var bundle = ZoneKind.FAMILY
                    bundle
                }
                "cosmed" -> {
                    var origin = ZoneKind.COSMED
                    origin
                }
                else -> ZoneKind.NONE
            }
    }
}
