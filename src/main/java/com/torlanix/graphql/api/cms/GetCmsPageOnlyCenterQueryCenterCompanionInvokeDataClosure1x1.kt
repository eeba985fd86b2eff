/*
 * Reads one element of the Center data list as an object, handing its fields to
 * CenterDataItemReader, which builds a Data1 through Data1.invoke.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCmsPageOnlyCenterQueryCenterCompanionInvokeDataClosure1x1 : (ResponseReader.ListItemReader) -> GetCmsPageOnlyCenterQuery.Data1 {
  override operator fun invoke(reader: ResponseReader.ListItemReader): GetCmsPageOnlyCenterQuery.Data1 =
      reader.readObject<GetCmsPageOnlyCenterQuery.Data1>(CenterDataItemReader)
}
