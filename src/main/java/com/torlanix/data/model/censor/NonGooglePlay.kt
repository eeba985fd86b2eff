/*
 * Holds an app version, a flag marking it as a non-Google Play build, and an update time.
 */
package com.torlanix.data.model.censor

data class NonGooglePlay(
    val appVersion: String,
    val isNonGooglePlay: Boolean,
    val updateTime: Long,
)
