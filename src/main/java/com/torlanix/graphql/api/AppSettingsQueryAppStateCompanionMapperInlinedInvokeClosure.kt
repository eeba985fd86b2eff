/*
 * Implements ResponseFieldMapper for AppState, delegating the whole reader to AppState's companion
 * invoke; because it holds no fields, it may be freely shared.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppSettingsQueryAppStateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppSettingsQuery.AppState> {
  override fun map(responseReader: ResponseReader): AppSettingsQuery.AppState {
              return AppSettingsQuery.AppState.invoke(responseReader)
      }
}
