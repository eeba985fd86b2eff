/*
 * Exposes ServiceTypeList parsing as a singleton Function1, which the serviceTypeList item reader
 * passes to readObject for each element.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object ServiceTypeListReader : Function1<ResponseReader, AppSettingsQuery.ServiceTypeList> {
    override fun invoke(reader: ResponseReader): AppSettingsQuery.ServiceTypeList =
            AppSettingsQuery.ServiceTypeList.invoke(reader)
}
