/*
 * Function object that builds a GetCmsHeaderQuery.CmsTheme from the ResponseReader it receives,
 * where a lambda is expected.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCmsHeaderQueryDataCompanionInvokeCmsThemeClosure1x1 : Function1<ResponseReader, GetCmsHeaderQuery.CmsTheme> {
  override fun invoke(reader: ResponseReader): GetCmsHeaderQuery.CmsTheme = GetCmsHeaderQuery.CmsTheme(reader)
}
