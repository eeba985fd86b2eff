/*
 * Copies one CyteRo entry of the sale page extra query into a plain data class, field for field,
 * keeping each value nullable.
 */
package salepage.model

import app.time.Timestamp
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class CyteRoInfo(
    @JvmField val cyteRoWording: String?,
    @JvmField val typeDef: String?,
    @JvmField val startDateTime: Timestamp?,
    @JvmField val endDateTime: Timestamp?,
    @JvmField val id: Int?,
    @JvmField val name: String?,
    @JvmField val discountTypeDef: String?
) {
    /**
     * Nothing is converted or defaulted, so a null in the query stays null here.
     */
    constructor(cyteRo: Android_salePage_extraQuery.CyteRo) : this(
        cyteRo.cyteRoWording,
        cyteRo.typeDef,
        cyteRo.startDateTime,
        cyteRo.endDateTime,
        cyteRo.id,
        cyteRo.name,
        cyteRo.discountTypeDef
    )
}
