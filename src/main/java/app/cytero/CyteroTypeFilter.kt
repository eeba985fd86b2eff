/*
 * A predicate that accepts a coupon detail only when its type, lowercased with the default locale,
 * is one of five known kinds.
 */
package app.cytero

import com.torlanix.data.model.cytero.CyteRoDetail
import java.util.Locale

object CyteroTypeFilter : (CyteRoDetail) -> Boolean {

    override fun invoke(
        cyteRo: CyteRoDetail
    ): Boolean {
        // Matching is exact after lowercasing, so any other string, including one with surrounding
        // spaces, is rejected.
        return cyteRo.TypeDef.lowercase(Locale.getDefault()) == "drawout" ||
            cyteRo.TypeDef.lowercase(Locale.getDefault()) == "opencard" ||
            cyteRo.TypeDef.lowercase(Locale.getDefault()) == "birthday" ||
            cyteRo.TypeDef.lowercase(Locale.getDefault()) == "firstdownload" ||
            cyteRo.TypeDef.lowercase(Locale.getDefault()) == "code"
    }
}
