/*
 * Returns a Retrofit response's body when the call succeeded; throws Exception with the HTTP code,
 * or NullPointerException when the response or body is null.
 */
package com.torlanix.retrofit

import retrofit2.Response

@Throws(NullPointerException::class, Exception::class)
inline fun <T : Any> Response<T>?.requireBody(): T {
    if (this != null && body() != null) {
        if (isSuccessful)
            return body()!!
        else
            throw Exception("Error: Code ${code()}")
    }
    throw NullPointerException()
}
