package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Hands each list item to reader.readObject, which decodes it through HeaderDataItemReader.
 */
internal object GetCmsPageWithHeaderQueryHeaderCompanionInvokeDataClosure1x1 : Function1<ResponseReader.ListItemReader, GetCmsPageWithHeaderQuery.Data1> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetCmsPageWithHeaderQuery.Data1 = reader.readObject(HeaderDataItemReader)
}
