package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Converts the result of [ResponseReader] to represent element in Android_searchHotKeywordsQuery.HotKeyword
 */
internal object AndroidSearchHotKeywordsQuerySearchCompanionInvokeHotKeywordClosure1x1 : Function1<ResponseReader, Android_searchHotKeywordsQuery.HotKeyword> {

  /**
   * Passed where a list reader needs a per-element function; each call parses one HotKeyword entry
   * from the reader.
   */
  override fun invoke(reader: ResponseReader): Android_searchHotKeywordsQuery.HotKeyword {
    return Android_searchHotKeywordsQuery.HotKeyword.invoke(reader)
  }
}
