/*
 * Reads one element of a SkuPropertySetList list field. The item is read as a nested object, and
 * SkuPropertySetListReader builds it.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageQueryMainInfoCompanionInvokeSkuPropertySetListClosure1x1 : Function1<ResponseReader.ListItemReader,
    Android_salePageQuery.SkuPropertySetList> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): Android_salePageQuery.SkuPropertySetList = reader.readObject(SkuPropertySetListReader)
}
