package com.torlanix.graphql.api

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Mapper for one ServiceTypeList object. It keeps no state, and parsing is done by the companion
 * invoke.
 */
class AppSettingsQueryServiceTypeListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppSettingsQuery.ServiceTypeList> {
  override fun map(responseReader: ResponseReader): AppSettingsQuery.ServiceTypeList {
              return AppSettingsQuery.ServiceTypeList.invoke(responseReader)
      }
}
