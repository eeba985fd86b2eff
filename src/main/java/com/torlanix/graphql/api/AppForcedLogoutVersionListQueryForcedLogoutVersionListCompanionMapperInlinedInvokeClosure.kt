/*
 * Implements Apollo's ResponseFieldMapper for ForcedLogoutVersionList by handing the reader
 * straight to that type's companion invoke; it keeps no state, so any instance behaves alike.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppForcedLogoutVersionListQueryForcedLogoutVersionListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppForcedLogoutVersionListQuery.ForcedLogoutVersionList> {
  override fun map(responseReader: ResponseReader): AppForcedLogoutVersionListQuery.ForcedLogoutVersionList {
              return AppForcedLogoutVersionListQuery.ForcedLogoutVersionList.invoke(responseReader)
      }
}
