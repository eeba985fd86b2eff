/*
 * Serves as the top-level response mapper for AppForcedLogoutVersionListQuery, turning a
 * ResponseReader into the query's Data by delegating to Data's companion invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppForcedLogoutVersionListQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<AppForcedLogoutVersionListQuery.Data> {
  override fun map(responseReader: ResponseReader): AppForcedLogoutVersionListQuery.Data {
              return AppForcedLogoutVersionListQuery.Data.invoke(responseReader)
      }
}
