/*
 * Wraps Category's companion invoke as a one-argument function object, so a ResponseReader passed
 * to it yields one Category read against Category's own RESPONSE_FIELDS.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object SearchCategoryResultResponseCompanionInvokeCategoriesClosure1x1x1 :
    Lambda<SearchCategoryResultResponse.Category>(1), Function1<ResponseReader, SearchCategoryResultResponse.Category> {
  override fun invoke(reader: ResponseReader): SearchCategoryResultResponse.Category {
    return SearchCategoryResultResponse.Category.invoke(reader)
  }
}
