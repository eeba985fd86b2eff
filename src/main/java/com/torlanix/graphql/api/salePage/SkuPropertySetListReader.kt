/*
 * Wraps the SkuPropertySetList constructor as a function object, which the matching list closure
 * passes to readObject for each element.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object SkuPropertySetListReader : Function1<ResponseReader,
    Android_salePageQuery.SkuPropertySetList> {
  public override operator fun invoke(reader: ResponseReader): Android_salePageQuery.SkuPropertySetList = Android_salePageQuery.SkuPropertySetList(reader)
}
