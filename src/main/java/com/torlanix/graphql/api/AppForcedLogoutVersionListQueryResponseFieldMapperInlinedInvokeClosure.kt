package com.torlanix.graphql.api

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Root mapper that turns the whole response into Data. Nested objects are reached through the
 * companion closures.
 */
class AppForcedLogoutVersionListQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<AppForcedLogoutVersionListQuery.Data> {
  override fun map(responseReader: ResponseReader): AppForcedLogoutVersionListQuery.Data {
              return AppForcedLogoutVersionListQuery.Data.invoke(responseReader)
      }
}
