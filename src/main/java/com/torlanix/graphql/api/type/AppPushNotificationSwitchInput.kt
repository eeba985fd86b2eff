/*
 * Holds one app push category and its on/off flag, and writes only the fields the caller defined.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * App推播通知訂閱
 */
data class AppPushNotificationSwitchInput(
  /**
   * APP 前台的推播通知訂閱類別
   */
  val type: Input<AppPushNotificationEnum?> = Input.absent(),
  /**
   * 推播訂閱是否開啟
   */
  val isEnable: Input<Boolean?> = Input.absent()
) : InputType {
  override fun marshaller() = InputFieldMarshaller { writer ->
    if (type.defined) {
      // Sends the enum's rawValue, so SHIPPINGARRIVED goes out as "ShippingArrived", and a defined
      // null type is written as null.
      writer.writeString("type", type.value?.rawValue)
    }
    if (isEnable.defined) {
      writer.writeBoolean("isEnable", isEnable.value)
    }
  }
}
