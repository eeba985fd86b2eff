/*
 * Groups push and email notification settings into one input object, handing each defined part to
 * that part's own marshaller.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class NotificationInput(
    val appPushNotification: Input<AppPushNotificationInput> = Input.absent(),
    val emailNotification: Input<EmailNotificationInput> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller {
            if (appPushNotification.defined) {
                // A value defined as null passes a null marshaller, so the field is written as
                // null, while an absent field is omitted.
                it.writeObject("appPushNotification", appPushNotification.value?.marshaller())
            }
            if (emailNotification.defined) {
                it.writeObject("emailNotification", emailNotification.value?.marshaller())
            }
        }
    }
}
