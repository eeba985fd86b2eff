/*
 * Maps the global settings' brand identity type to a ZoneType.
 */
package app.config2

import java.util.Locale

class UnitTypeResolver : () -> ZoneType {
    override fun invoke(): ZoneType {
        val unitType = AppConfig.basicConfig.o2oFeaturebrandIdentityTypetype
        // Lowercasing with Locale.ROOT makes "PX" give PX in any locale. Null or any other value
        // gives NONE.
        return when (unitType?.lowercase(Locale.ROOT)) {
            "px" -> ZoneType.PX
            "family" -> ZoneType.FAMILY
            else -> ZoneType.NONE
        }
    }
}
