/*
 * Response with code, message and nested data; property names match the JSON keys directly.
 */
package com.torlanix.data.model.cytero

data class CyteRoFirstDownloadByCyteRoId(
    val ReturnCode: String?,
    val Data: CyteRoFirstDownloadByCyteRoIdData?,
    val Message: String?
)
