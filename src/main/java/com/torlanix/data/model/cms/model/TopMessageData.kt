/*
 * Turns a top message response into display data, replacing every missing field with a fixed
 * default.
 */
package com.torlanix.data.model.cms.model

import app.homepage.response.TopMessageDataResponse

data class TopMessageData(
    val urlType: String = URL_TYPE_NONE,
    val linkUrl: String? = null,
    val backgroundColor: String? = null,
    val isTurnOn: Boolean = false,
    val color: String? = null,
    val text: String? = null,
){
    companion object{
        /**
         * from() copies any urlType string through unchanged, so values other than these three can
         * appear.
         */
        const val URL_TYPE_NONE = "none"
        const val URL_TYPE_INTERNAL = "internal"
        const val URL_TYPE_CUSTOM = "custom"
        /**
         * A null response gives the same result as one with all fields null: urlType "none", empty
         * link and text, "#000000" background, "#FFFFFF" color, turned off.
         */
        fun from(data: TopMessageDataResponse?): TopMessageData {
            return TopMessageData(
                urlType = data?.urlType ?: URL_TYPE_NONE,
                linkUrl = data?.linkUrl ?: "",
                backgroundColor = data?.backgroundColor ?: "#000000",
                isTurnOn = data?.isTurnOn?: false,
                color = data?.color ?: "#FFFFFF",
                text = data?.text ?: ""
            )
        }

    }
}
