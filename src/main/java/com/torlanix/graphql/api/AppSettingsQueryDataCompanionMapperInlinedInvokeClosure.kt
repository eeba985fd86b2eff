/*
 * Maps a ResponseReader to AppSettingsQuery.Data through Data's companion invoke, the same
 * delegation AppSettingsQueryResponseFieldMapperInlinedInvokeClosure performs, so either mapper
 * gives equal results.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppSettingsQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppSettingsQuery.Data> {
  override fun map(responseReader: ResponseReader): AppSettingsQuery.Data {
              return AppSettingsQuery.Data.invoke(responseReader)
      }
}
