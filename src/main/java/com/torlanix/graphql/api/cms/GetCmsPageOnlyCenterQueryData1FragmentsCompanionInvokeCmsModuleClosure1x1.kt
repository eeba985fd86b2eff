/*
 * Wraps the CmsModule fragment's invoke as a function value, so a reader can decode that fragment
 * when given this singleton.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.fragment.CmsModule

internal object GetCmsPageOnlyCenterQueryData1FragmentsCompanionInvokeCmsModuleClosure1x1 : (ResponseReader) -> CmsModule {
  override operator fun invoke(reader: ResponseReader): CmsModule = CmsModule.invoke(reader)
}
