/*
 * Reads one element of a PayProfileTypeList list field. The item is read as a nested object, and
 * PayProfileTypeListReader builds it.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageQueryMainInfoCompanionInvokePayProfileTypeListClosure1x1 : Function1<ResponseReader.ListItemReader,
    Android_salePageQuery.PayProfileTypeList> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): Android_salePageQuery.PayProfileTypeList = reader.readObject(PayProfileTypeListReader)
}
