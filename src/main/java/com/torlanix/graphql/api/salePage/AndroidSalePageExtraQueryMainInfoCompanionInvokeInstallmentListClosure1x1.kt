package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one item of the installment list as an object.
internal object AndroidSalePageExtraQueryMainInfoCompanionInvokeInstallmentListClosure1x1 : (ResponseReader.ListItemReader) -> Android_salePage_extraQuery.InstallmentList {
    /**
     * Opens each list item as a nested object and parses it with the InstallmentList item closure.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Android_salePage_extraQuery.InstallmentList = reader.readObject(AndroidSalePageExtraQueryMainInfoCompanionInvokeInstallmentListItemClosure)
}
