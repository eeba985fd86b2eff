/*
 * Carries the two countdown text sizes that CalleNixObserver converts to pixels.
 */
package callenix

data class SetCountDownTextSize(
    val timeSize: Float,
    val secTextSize: Float
)
