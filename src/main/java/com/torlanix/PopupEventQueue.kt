/*
 * Holds popups back until startup has finished, then releases them one at a time in a fixed
 * priority order. Callers record each popup's data in the companion fields, add its type with
 * enqueue, and call dispatchNext. Each dispatch posts the head popup to that type's LiveData2. The
 * readiness flags belong to each instance, but the pending queue and popup data live in the
 * companion object, so every instance shares them.
 */
package com.torlanix

import app.cytero.CyteRoDialogController
import app.util.LiveData2
import app.viewmodel.reemitValue
import com.torlanix.callenix.CalleNixWrapper
import app.resources8.ShowAd
import app.resources8.ShowAnnouncement
import app.resources8.ShowCouponPopup
import app.resources8.ShowForceLogout
import coupon2.CouponCheckData
import java.util.PriorityQueue

class PopupEventQueue {

    var splashShown = false
    var configLoaded = false
    var announcementChecked = false
    var loginChecked = false
    var tradesChecked = false
    var adChecked = false
    var dialogShowing = false

    val appDisableLiveData by lazy {
        LiveData2<Any>()
    }
    val couponLiveData by lazy {
        LiveData2<Any>()
    }
    val announcementLiveData by lazy {
        LiveData2<Any>()
    }
    val forceLogoutLiveData by lazy {
        LiveData2<Any>()
    }
    val forceLoginLiveData by lazy {
        LiveData2<Any>()
    }
    val tradesOrderLiveData by lazy {
        LiveData2<Any>()
    }
    val adLiveData by lazy {
        LiveData2<Any>()
    }

    /**
     * The contains check keeps each type pending at most once. Since payloads are read only at
     * dispatch, the data set last before dispatch is what is shown.
     */
    fun enqueue(event: PopupEventType) {
        if (!pendingTypes.contains(event)) {
            pendingTypes.add(event)
        }
    }

    /**
     * Nothing happens until all six readiness flags are true and dialogShowing is false. Each call
     * removes at most one event, so later popups wait for another call.
     */
    fun dispatchNext() {
        if (!splashShown) return
        if (!configLoaded) return
        if (!loginChecked) return
        if (!announcementChecked) return
        if (!tradesChecked) return
        if (!adChecked) return
        if (dialogShowing) return

        if (pendingTypes.isNotEmpty()) {
            // The event is removed before its data is checked. If that data is null, the bare
            // return drops the event without posting anything.
            when (pendingTypes.remove()) {
                PopupEventType.AppDisable -> appDisableLiveData.reemitValue()
                PopupEventType.Announcement -> {
                    val id = announcementCode ?: return
                    val text = announcementMessage ?: return
                    announcementLiveData.postValue(ShowAnnouncement(id, text))
                }
                PopupEventType.ForceLogout -> forceLogoutLiveData.postValue(ShowForceLogout(forceLogoutMessage ?: return))
                PopupEventType.ForceLogin -> forceLoginLiveData.reemitValue()
                PopupEventType.TradesOrder -> tradesOrderLiveData.reemitValue()
                PopupEventType.Coupon -> {
                    val dialogType = couponDialogType ?: return
                    couponLiveData.postValue(ShowCouponPopup(
                            type = dialogType,
                            number = couponCount,
                            data = couponData))
                }
                PopupEventType.Ad -> adLiveData.postValue(ShowAd(pendingAd ?: return))
            }
        }
    }

    /**
     * Priority comes from order, where a lower value is shown first. With Coupon (6) and
     * Announcement (2) both pending, Announcement is dispatched first.
     */
    enum class PopupEventType(val order: Int) {
        AppDisable(1),
        Announcement(2),
        ForceLogout(3),
        ForceLogin(4),
        TradesOrder(5),
        Coupon(6),
        Ad(7)
    }

    companion object {

        /**
         * The queue sorts by order rather than ordinal. Its starting capacity equals the number of
         * event types, which the duplicate check in enqueue never exceeds.
         */
        private val pendingTypes = PriorityQueue<PopupEventType>(PopupEventType.values().size) { t1, t2 ->
            t1.order.compareTo(t2.order)
        }

        /**
         * Announcement info to show.
         */
        @JvmField
        var announcementCode: Int? = null
        @JvmField
        var announcementMessage: String? = null

        /**
         * Force logout message to show.
         */
        var forceLogoutMessage: String? = null

        /**
         * Coupon dialog event info
         */
        @JvmField
        var couponDialogType: CyteRoDialogController.DialogType? = null
        @JvmField
        var couponCount = 0
        @JvmField
        var couponData: CouponCheckData? = null
        /**
         * Ad info to show.
         */
        var pendingAd: CalleNixWrapper? = null

    }
}
