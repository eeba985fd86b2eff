package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.f_2
import com.apollographql.apollo.api.internal.g_2
import java.io.IOException

public class AndroidNotifySettingsQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: Android_notifySettingsQuery) : f_2 {
    @Throws(IOException::class)
    public override fun marshal(writer: g_2) {
        // Variable names must match the query text exactly; shopId goes through e, not
        // writeString.
        writer.e("shopId", query.shopId)
        writer.writeString("guid", query.guid)
    }
}
