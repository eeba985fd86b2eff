package com.torlanix.brivanor.v2.loyaltypoint

/**
 * Thrown when an API answers with a return code other than success; carries the server's message.
 */
class ApiErrorException(message: String?) : Exception(message)
