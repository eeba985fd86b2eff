/*
 * Nullable first-download, taken, start and end timestamps, all held as TorlanixDate values.
 */
package com.torlanix.data.model.cytero

import com.torlanix.data.model.gson.TorlanixDate

data class CyteRoFirstDownloadByCyteRoIdData(
    val FirstDownloadDateTime: TorlanixDate?,
    val TakenDateTime: TorlanixDate?,
    val StartDateTime: TorlanixDate?,
    val EndDateTime: TorlanixDate?,
)
