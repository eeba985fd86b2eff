package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.j_2
import com.apollographql.apollo.api.k_2
import com.apollographql.apollo.api.internal.f_2

data class NotificationInput(
    val appPushNotification: j_2<AppPushNotificationInput> = j_2(null, false),
    val emailNotification: j_2<EmailNotificationInput> = j_2(null, false)
) : k_2 {
    override fun marshaller(): f_2 {
        return f_2 {
            // Each field goes into the output only if its b flag is set; a set flag with a null
            // value writes null.
            if (appPushNotification.b) {
                it.b("appPushNotification", appPushNotification.a?.marshaller())
            }
            if (emailNotification.b) {
                it.b("emailNotification", emailNotification.a?.marshaller())
            }
        }
    }
}
