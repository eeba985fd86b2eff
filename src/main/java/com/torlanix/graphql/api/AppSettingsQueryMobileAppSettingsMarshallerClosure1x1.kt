package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each service type entry, or null for a missing entry.
object AppSettingsQueryMobileAppSettingsMarshallerClosure1x1 :
    Function2<List<AppSettingsQuery.ServiceTypeList?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<AppSettingsQuery.ServiceTypeList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      // A null list produces no items, the same as an empty list.
      value?.forEach {
              // A null entry is written as a null marshaller, so item positions stay aligned with
              // the source list.
              listItemWriter.writeObject(it?.marshaller())
      }
  }
}
