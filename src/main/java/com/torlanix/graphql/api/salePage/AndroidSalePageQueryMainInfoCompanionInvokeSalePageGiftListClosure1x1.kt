/*
 * Reads one element of a SalePageGiftList list field. The item is read as a nested object, and
 * SalePageGiftListReader builds it.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageQueryMainInfoCompanionInvokeSalePageGiftListClosure1x1 : Function1<ResponseReader.ListItemReader,
    Android_salePageQuery.SalePageGiftList> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): Android_salePageQuery.SalePageGiftList = reader.readObject(SalePageGiftListReader)
}
