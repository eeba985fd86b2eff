package com.torlanix

import app.util3.DateUtils
import app.errorhandling.ErrorHandlingSubscriber
import app.aldalor.CalleNixPrefs
import com.torlanix.callenix.CalleNixWrapper

/**
 * Observer for popup ad API
 */
class CalleNixObserver(private val activity: MainActivity) : ErrorHandlingSubscriber<Any>() {

    override fun onNext(adWrapper: Any) {
        // The subscriber is untyped, so the payload is cast here; a payload of any other type
        // throws ClassCastException.
        adWrapper as CalleNixWrapper
        activity.viewModel.adChecked = true

        var needShowAd = false
        val sharedPrefs = CalleNixPrefs.getInstance(activity)
        // Skipped when the popup is already visible or the ad has no image, so no ad is queued in
        // that case.
        if (activity.calleNix?.isVisible != true && adWrapper.imageUrl.isNotEmpty()) {
            // A changed ad (remembered by its update time) or a new day since the last showing
            // resets the display frequency and shows the ad; otherwise the ad shows only while the
            // day's remaining frequency is positive
            when {
                sharedPrefs.updateTimestamp != adWrapper.updateTimestamp -> {
                    needShowAd = true
                    sharedPrefs.updateTimestamp = adWrapper.updateTimestamp
                    sharedPrefs.displayFrequencyPerDay = adWrapper.displayFrequencyPerDay
                }
                !DateUtils.isToday(sharedPrefs.lastShowTime) -> {
                    needShowAd = true
                    sharedPrefs.displayFrequencyPerDay = adWrapper.displayFrequencyPerDay
                }
                sharedPrefs.displayFrequencyPerDay > 0 -> needShowAd = true
            }
        }

        if (needShowAd) {
            PopupEventQueue.pendingAd = adWrapper
            activity.viewModel.enqueue(PopupEventQueue.PopupEventType.Ad)
        }
        // Called even when nothing was queued, because the ad check finishing may be the last gate
        // that lets earlier queued events dispatch.
        activity.viewModel.dispatchNext()
    }

    /**
     * Errors are ignored, so adChecked stays false and dispatchNext keeps returning early.
     */
    override fun onError(e: Throwable?) {}
}
