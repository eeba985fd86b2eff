package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one element of the serviceTypeList array as a ServiceTypeList object.
object AppSettingsQueryMobileAppSettingsCompanionInvokeServiceTypeListClosure1x1 : Function1<ResponseReader.ListItemReader, AppSettingsQuery.ServiceTypeList> {
    /**
     * Each array element is read as a nested object through ServiceTypeListReader. Null handling
     * is left to readObject.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): AppSettingsQuery.ServiceTypeList =
            reader.readObject(ServiceTypeListReader)
}
