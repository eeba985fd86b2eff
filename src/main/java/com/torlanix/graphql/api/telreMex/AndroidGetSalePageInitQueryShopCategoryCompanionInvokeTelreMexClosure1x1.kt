package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery.TelreMex
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless function object that builds one TelreMex from the reader positioned on that nested object.
 */
internal object AndroidGetSalePageInitQueryShopCategoryCompanionInvokeTelreMexClosure1x1 : Function1<ResponseReader, TelreMex> {
  public override fun invoke(reader: ResponseReader): TelreMex = TelreMex.invoke(reader)
}
