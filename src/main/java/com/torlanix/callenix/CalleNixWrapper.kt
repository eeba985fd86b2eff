/*
 * Parcelable popup ad description read from the dialog's arguments; every field has a default, so
 * missing values become empty or zero, with displayFrequencyPerDay defaulting to 1.
 */
package com.torlanix.callenix

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CalleNixWrapper(
    val itemKey: String = "",
    val title: String = "",
    val imageUrl: String = "",
    val linkUrl: String = "",
    val adsCloseType: String = "",
    val countdownSeconds: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val updateTimestamp: String = "",
    val displayFrequencyPerDay: Int = 1,
): Parcelable
