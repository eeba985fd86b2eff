package com.torlanix.graphql.api

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Mapper for the AppState object. It holds no state, and parsing is done by the companion invoke.
 */
class AppSettingsQueryAppStateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppSettingsQuery.AppState> {
  override fun map(responseReader: ResponseReader): AppSettingsQuery.AppState {
              return AppSettingsQuery.AppState.invoke(responseReader)
      }
}
