/*
 * Builds a TelreMex for a shop category from an object reader by delegating to the TelreMex
 * companion's invoke; the object has no fields.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSalePageInitV2QueryShopCategoryCompanionInvokeTelreMexClosure1x1 : Function1<ResponseReader,
    Android_getSalePageInit_v2Query.TelreMex> {
  public override fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.TelreMex
      = Android_getSalePageInit_v2Query.TelreMex.invoke(reader)
}
