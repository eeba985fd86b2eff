/*
 * Implements ResponseFieldMapper for a single VersionList object by delegating to VersionList's
 * companion invoke, the same call VersionListReader makes as a Function1.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppForcedLogoutVersionListQueryVersionListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppForcedLogoutVersionListQuery.VersionList> {
  override fun map(responseReader: ResponseReader): AppForcedLogoutVersionListQuery.VersionList {
              return AppForcedLogoutVersionListQuery.VersionList.invoke(responseReader)
      }
}
