/*
 * Holds one email notification category and its enabled flag, and writes only the fields the
 * caller defined.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Email 通知訂閱
 */
data class EmailNotificationSwitchInput(
  /**
   * Email 的推播通知訂閱類別
   */
  val type: Input<EmailNotificationEnum?> = Input.absent(),
  /**
   * 信件訂閱是否開啟
   */
  val isEnable: Input<Boolean?> = Input.absent()
) : InputType {
  override fun marshaller() = InputFieldMarshaller { writer ->
    if (type.defined) {
      // Sends rawValue rather than the constant name, so ECOUPONEXPIRE is written as
      // "CyteRoExpire".
      writer.writeString("type", type.value?.rawValue)
    }
    if (isEnable.defined) {
      writer.writeBoolean("isEnable", isEnable.value)
    }
  }
}
