package com.torlanix.graphql.api.cms

import com.torlanix.graphql.api.fragment.CmsModule
import com.apollographql.apollo.api.internal.p_2

/**
 * Decodes the CmsModule fragment of Data2 through the shared CmsModule.invoke.
 */
internal object GetCmsPageWithHeaderQueryData2FragmentsCompanionInvokeCmsModuleClosure1x1 : Function1<p_2, CmsModule> {
  override fun invoke(reader: p_2): CmsModule = CmsModule.invoke(reader)
}
