package com.torlanix.graphql.api

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Mapper for the MobileAppSettings object. It keeps no state, and parsing is done by the companion
 * invoke.
 */
class AppSettingsQueryMobileAppSettingsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppSettingsQuery.MobileAppSettings> {
  override fun map(responseReader: ResponseReader): AppSettingsQuery.MobileAppSettings {
              return AppSettingsQuery.MobileAppSettings.invoke(responseReader)
      }
}
