package com.torlanix.graphql.api

import h.ResponseReader

/**
 * Function form of ServiceTypeList.invoke. The list-item closure passes it to readObject.
 */
object ServiceTypeListReader : Function1<ResponseReader, AppSettingsQuery.ServiceTypeList> {
    override fun invoke(reader: ResponseReader): AppSettingsQuery.ServiceTypeList =
            AppSettingsQuery.ServiceTypeList.invoke(reader)
}
