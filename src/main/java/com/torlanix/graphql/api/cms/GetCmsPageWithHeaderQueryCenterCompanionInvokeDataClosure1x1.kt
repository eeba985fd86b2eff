package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Hands each list item to reader.readObject, which decodes it through CenterDataItemReader.WithHeader.
 */
internal object GetCmsPageWithHeaderQueryCenterCompanionInvokeDataClosure1x1 : Function1<ResponseReader.ListItemReader, GetCmsPageWithHeaderQuery.Data2> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetCmsPageWithHeaderQuery.Data2 = reader.readObject(CenterDataItemReader.WithHeader)
}
