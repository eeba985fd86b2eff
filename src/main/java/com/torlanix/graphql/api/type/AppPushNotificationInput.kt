/*
 * Wraps a list of per-category app push switches as a GraphQL input object. It serializes that
 * list by handing each item to AppPushNotificationSwitchInput's own marshaller.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * App推播通知訂閱設定
 */
data class AppPushNotificationInput(
  /**
   * APP 前台的推播通知訂閱設定
   */
  val notificationSwitches: Input<List<AppPushNotificationSwitchInput?>?> = Input.absent()
) : InputType {
  /**
   * Writes the field only when notificationSwitches is defined, so the default Input.absent()
   * leaves it out of the request entirely.
   */
  override fun marshaller() = InputFieldMarshaller { writer ->
    if (notificationSwitches.defined) {
      writer.writeList("notificationSwitches", notificationSwitches.value.let { switches ->
        if (switches == null) {
          // A defined but null list is passed to writeList as null instead of being skipped.
          null 
        } else {
          object : InputFieldWriter.ListWriter {
            override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
              // Writes items as objects in list order, and a null item passes null to writeObject.
              switches.forEach { listItemWriter.writeObject(it.let { switchInput ->
                switchInput?.marshaller()
              }) }
            }
          }
        }
      }) 
    }
  }
}
