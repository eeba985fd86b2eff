package app.config2

import data.StatusResponse

// The third argument does not change what is stored.
class StatusMessage(
    var status: Int?,
    var msg: String?,
    variant: Int
) {
    companion object {

        /**
         * Always passes 1 as the variant; only status and msg are copied from the response.
         */
        @JvmStatic
        fun fromResponse(
            response: StatusResponse
        ): StatusMessage {

            return StatusMessage(
                status = response.status,
                msg = response.msg,
                variant = 1
            )
        }
    }
}
