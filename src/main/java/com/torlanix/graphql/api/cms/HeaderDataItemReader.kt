/*
 * Decodes one Data1 from a ResponseReader through Data1.invoke; the Header list closure passes it
 * to readObject for each item.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

internal object HeaderDataItemReader : Function1<ResponseReader, GetCmsPageWithHeaderQuery.Data1> {
  override fun invoke(reader: ResponseReader): GetCmsPageWithHeaderQuery.Data1 = GetCmsPageWithHeaderQuery.Data1.invoke(reader)
}
