/*
 * The list-item closure passes this object to readObject, and it builds each SkuList from a
 * ResponseReader through the companion invoke.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubscribedSkuSkuListItemReader :
    Function1<ResponseReader, Android_getBackInStockQuery.SkuList> {
  override fun invoke(reader: ResponseReader) = Android_getBackInStockQuery.SkuList.invoke(reader)
}
