/*
 * Lets a caller that expects a ResponseFieldMapper build the Fragments part of a Data1; map passes
 * the reader unchanged to Data1.Fragments.invoke for decoding.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageOnlyCenterQueryData1FragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageOnlyCenterQuery.Data1.Fragments> {
  override fun map(responseReader: ResponseReader): GetCmsPageOnlyCenterQuery.Data1.Fragments =
      GetCmsPageOnlyCenterQuery.Data1.Fragments.invoke(responseReader)
}
