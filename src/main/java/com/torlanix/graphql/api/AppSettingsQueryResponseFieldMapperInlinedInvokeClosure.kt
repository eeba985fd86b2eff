/*
 * Serves as the top-level response mapper for AppSettingsQuery, building its Data by delegating
 * the reader to Data's companion invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppSettingsQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<AppSettingsQuery.Data> {
  override fun map(responseReader: ResponseReader): AppSettingsQuery.Data {
              return AppSettingsQuery.Data.invoke(responseReader)
      }
}
