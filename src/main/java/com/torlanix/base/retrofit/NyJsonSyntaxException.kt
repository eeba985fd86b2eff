package com.torlanix.base.retrofit

import com.google.gson.JsonSyntaxException

/**
 * A response body that could not be parsed, with the request's url and the raw body text.
 */
class NyJsonSyntaxException(cause: JsonSyntaxException) : Exception(cause) {
    var url: String? = null
    var body: String? = null
}
