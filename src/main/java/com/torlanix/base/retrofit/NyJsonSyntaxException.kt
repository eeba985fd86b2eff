package com.torlanix.base.retrofit

import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException

/**
 * A response body that could not be parsed, with the request's url and the raw body text. It is
 * unchecked, like the JsonSyntaxException it wraps, since the converter that throws it declares none.
 */
class NyJsonSyntaxException(cause: JsonSyntaxException) : JsonParseException(cause) {
    var url: String? = null
    var body: String? = null
}
