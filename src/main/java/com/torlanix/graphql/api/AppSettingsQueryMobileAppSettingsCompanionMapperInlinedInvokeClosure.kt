/*
 * Implements ResponseFieldMapper for MobileAppSettings by passing the reader to that type's
 * companion invoke; the class keeps no state between calls.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppSettingsQueryMobileAppSettingsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppSettingsQuery.MobileAppSettings> {
  override fun map(responseReader: ResponseReader): AppSettingsQuery.MobileAppSettings {
              return AppSettingsQuery.MobileAppSettings.invoke(responseReader)
      }
}
