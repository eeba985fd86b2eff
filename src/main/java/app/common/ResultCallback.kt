/*
 * Single-method callback that receives a NyLocation result; as a fun interface it accepts a
 * lambda.
 */
package app.common

fun interface ResultCallback {
    fun handle(location: NyLocation)
}
