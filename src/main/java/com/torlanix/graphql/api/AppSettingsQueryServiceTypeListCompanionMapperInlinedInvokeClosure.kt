/*
 * Implements ResponseFieldMapper for one ServiceTypeList object via its companion invoke, matching
 * what ServiceTypeListReader does as a plain Function1 value.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppSettingsQueryServiceTypeListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppSettingsQuery.ServiceTypeList> {
  override fun map(responseReader: ResponseReader): AppSettingsQuery.ServiceTypeList {
              return AppSettingsQuery.ServiceTypeList.invoke(responseReader)
      }
}
