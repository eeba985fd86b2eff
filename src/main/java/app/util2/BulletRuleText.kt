package app.util2

import androidx.annotation.ColorInt

/**
 * One rule line for [BulletSpanBuilder]: its [text], its own [color] (null takes the builder's
 * text colour) and whether a bullet is drawn before it.
 */
data class BulletRuleText(
    val text: String,
    @ColorInt val color: Int?,
    val withBullet: Boolean
)
