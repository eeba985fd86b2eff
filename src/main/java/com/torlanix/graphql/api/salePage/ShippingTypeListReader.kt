/*
 * Wraps the ShippingTypeList constructor as a function object, which the matching list closure
 * passes to readObject for each element.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShippingTypeListReader : Function1<ResponseReader, Android_salePageQuery.ShippingTypeList> {
  public override operator fun invoke(reader: ResponseReader): Android_salePageQuery.ShippingTypeList
      = Android_salePageQuery.ShippingTypeList(reader)
}
