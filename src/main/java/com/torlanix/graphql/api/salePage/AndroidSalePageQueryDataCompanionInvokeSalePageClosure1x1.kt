/*
 * Adapts the SalePage constructor into a one-argument function, so a ResponseReader can be turned
 * into a SalePage wherever a reader function is expected.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageQueryDataCompanionInvokeSalePageClosure1x1 : Function1<ResponseReader, Android_salePageQuery.SalePage> {
  public override operator fun invoke(reader: ResponseReader): Android_salePageQuery.SalePage
      = Android_salePageQuery.SalePage(reader)
}
