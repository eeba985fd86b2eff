/*
 * Reads one element of a ShippingTypeList list field. The item is read as a nested object, and
 * ShippingTypeListReader builds it.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageQueryMainInfoCompanionInvokeShippingTypeListClosure1x1 : Function1<ResponseReader.ListItemReader,
    Android_salePageQuery.ShippingTypeList> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): Android_salePageQuery.ShippingTypeList = reader.readObject(ShippingTypeListReader)
}
