/*
 * Reads one entry of a bank list as a plain string from the list item reader.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQueryInstallmentListCompanionInvokeBankListClosure1x1 : (ResponseReader.ListItemReader) -> String {
    override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
