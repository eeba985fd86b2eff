/*
 * Exposes the CmsModule fragment's invoke as a Function1 object, decoding a CmsModule from a
 * ResponseReader for the Data2 fragments.
 */
package com.torlanix.graphql.api.cms

import com.torlanix.graphql.api.fragment.CmsModule
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCmsPageWithHeaderQueryData2FragmentsCompanionInvokeCmsModuleClosure1x1 : Function1<ResponseReader, CmsModule> {
  override fun invoke(reader: ResponseReader): CmsModule = CmsModule.invoke(reader)
}
