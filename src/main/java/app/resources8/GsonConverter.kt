package app.resources8

import com.google.gson.Gson

/**
 * Converts an object to the target class `R` by writing it to JSON and reading it back with [gson].
 */
inline fun <reified R : Any> Any.convertViaJson(gson: Gson) = gson.fromJson(gson.toJson(this), R::class.java)!!
