/*
 * Builds one InstallmentList from the nested reader that the installment list closure opens with
 * readObject for each list entry.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQueryMainInfoCompanionInvokeInstallmentListItemClosure : (ResponseReader) -> Android_salePage_extraQuery.InstallmentList {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.InstallmentList =
        Android_salePage_extraQuery.InstallmentList.invoke(reader)
}
