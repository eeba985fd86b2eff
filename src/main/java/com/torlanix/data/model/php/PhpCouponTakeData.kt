package com.torlanix.data.model.php

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * Gson fills fields by reflection, so non-null types such as String can still hold null when the
 * key is absent; check before relying on them. UseStatus and TakeStatus map to the booleans isUsed
 * and isTaken, so the Kotlin names differ from the JSON keys. useStartDate and useEndDate stay raw
 * strings, while useDateTime is parsed into TorlanixDate.
 */
data class PhpCouponTakeData(

    /**
     * 使用者的優惠券 id
     */
    @SerializedName("UserCouponId")
    val userCouponId : Long,

    @SerializedName("MemberId")
    val memberId : Int?,

    @SerializedName("ShopId")
    val shopId : Long,

    /**
     * 優惠券 id
     */
    @SerializedName("PubContentId")
    val pubContentId : Int,

    @SerializedName("CouponSerialNumber")
    val couponSerialNumber : String,

    /**
     * 序號 1
     */
    @SerializedName("SerialNumber1")
    val serialNumber1 : String,

    /**
     * 序號 2
     */
    @SerializedName("SerialNumber2")
    val serialNumber2 : String,

    /**
     * 序號 3
     */
    @SerializedName("SerialNumber3")
    val serialNumber3 : String,

    /**
     * 優惠券狀態
     */
    @SerializedName("Status")
    val status : String,

    @SerializedName("UseStatus")
    val isUsed: Boolean,

    @SerializedName("TakeStatus")
    val isTaken: Boolean,

    @SerializedName("UseStartDate")
    val useStartDate : String,

    @SerializedName("UseEndDate")
    val useEndDate : String,

    @SerializedName("Kind")
    val kind : String,

    @SerializedName("UseAfterDay")
    val useAfterDay : Int,

    @SerializedName("UseDuration")
    val useDuration : Int,

    @SerializedName("LocationCouponUseDurationType")
    val locationCouponUseDurationType : String,

    @SerializedName("UseDatetime")
    val useDateTime: TorlanixDate,

)
