/*
 * Holds one named, labelled entry with an integer id and a start and end time.
 */
package com.torlanix.data.model.shopapp.home

import com.torlanix.data.model.gson.TorlanixDate

data class CyteRo(
    val CyteRoId: Int,
    val EndDateTime: TorlanixDate,
    val Label: String,
    val Name: String,
    val StartDateTime: TorlanixDate
)
