/*
 * Carries email notification settings as a GraphQL input object: per-category switches, a content
 * language and an address. Each field is written only when its Input is defined. The switch list
 * is serialized item by item through EmailNotificationSwitchInput's marshaller.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Email 通知訂閱設定
 */
data class EmailNotificationInput(
  /**
   * Email 的推播通知訂閱設定
   */
  val notificationSwitches: Input<List<EmailNotificationSwitchInput?>?> = Input.absent(),
  /**
   * 信件內容語言
   */
  val languageType: Input<kotlin.String?> = Input.absent(),
  /**
   * 電子信箱
   */
  val email: Input<kotlin.String?> = Input.absent()
) : InputType {
  override fun marshaller() = InputFieldMarshaller { writer ->
    if (notificationSwitches.defined) {
      // A defined null list is handed to writeList as null, whereas an absent one skips the field
      // completely.
      writer.writeList("notificationSwitches", notificationSwitches.value.let { switches ->
        if (switches == null) {
          null 
        } else {
          object : InputFieldWriter.ListWriter {
            override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
              // Items keep their list order, and a null item passes null to writeObject instead of
              // a marshaller.
              switches.forEach { listItemWriter.writeObject(it.let { switchInput ->
                switchInput?.marshaller()
              }) }
            }
          }
        }
      }) 
    }
    // languageType and email go out as plain strings, with no format check in this class.
    if (languageType.defined) {
      writer.writeString("languageType", languageType.value)
    }
    if (email.defined) {
      writer.writeString("email", email.value)
    }
  }
}
