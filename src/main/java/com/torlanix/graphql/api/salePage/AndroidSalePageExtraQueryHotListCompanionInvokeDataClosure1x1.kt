package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one item of the hot list as an object.
internal object AndroidSalePageExtraQueryHotListCompanionInvokeDataClosure1x1 : (ResponseReader.ListItemReader) -> Android_salePage_extraQuery.Data1 {
    /**
     * The item reader yields a nested object reader, which the Data1 closure then turns into one
     * element.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Android_salePage_extraQuery.Data1 = reader.readObject(AndroidSalePageExtraQueryHotListCompanionInvokeDataItemClosure)
}
