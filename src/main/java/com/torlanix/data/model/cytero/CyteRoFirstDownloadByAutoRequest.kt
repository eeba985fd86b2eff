/*
 * Request payload holding a required shop id and guid string.
 */
package com.torlanix.data.model.cytero

data class CyteRoFirstDownloadByAutoRequest(
        val shopId: Int,
        val guid: String,
)
