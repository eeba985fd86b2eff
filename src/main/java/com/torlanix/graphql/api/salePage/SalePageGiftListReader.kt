/*
 * Wraps the SalePageGiftList constructor as a function object, which the matching list closure
 * passes to readObject for each element.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object SalePageGiftListReader : Function1<ResponseReader, Android_salePageQuery.SalePageGiftList> {
  public override operator fun invoke(reader: ResponseReader): Android_salePageQuery.SalePageGiftList
      = Android_salePageQuery.SalePageGiftList(reader)
}
