/*
 * A predicate that keeps a coupon detail only when DateUtils reports its start and end times, as
 * longs, to be in range.
 */
package app.cytero

import app.util3.DateUtils
import com.torlanix.data.model.cytero.CyteRoDetail

object CyteroDateRangeFilter : (CyteRoDetail) -> Boolean {

    override fun invoke(
        cyteRo: CyteRoDetail
    ): Boolean {
        return DateUtils.isInRange(
            cyteRo.StartDateTime.timeLong,
            cyteRo.EndDateTime.timeLong
        )
    }

}
