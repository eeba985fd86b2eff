/*
 * A functional interface whose single method returns an Int count when asked.
 */
package app.productfilter

fun interface CountSource {
    fun count(): Int
}
