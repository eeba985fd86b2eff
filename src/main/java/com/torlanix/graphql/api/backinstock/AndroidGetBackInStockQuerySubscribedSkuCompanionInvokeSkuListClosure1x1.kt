package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseReader

// Reads each list element as a nested SkuList object.
internal object AndroidGetBackInStockQuerySubscribedSkuCompanionInvokeSkuListClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getBackInStockQuery.SkuList> {
  /**
   * The list item reader only yields an object reader, so parsing is handed to
   * SubscribedSkuSkuListItemReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader) =
      reader.readObject(SubscribedSkuSkuListItemReader)
}
