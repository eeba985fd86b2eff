package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each version list entry, or null for a missing entry.
object AppForcedLogoutVersionListQueryForcedLogoutVersionListMarshallerClosure1x1 :
    Function2<List<AppForcedLogoutVersionListQuery.VersionList?>?, ResponseWriter.ListItemWriter, Unit> {
  /**
   * A null list writes nothing at all, while an empty list also writes no items.
   */
  override fun invoke(value: List<AppForcedLogoutVersionListQuery.VersionList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      value?.forEach {
              // A null entry is passed on as a null marshaller, so the list keeps its length and
              // positions, for example [a, null, b] still writes three items.
              listItemWriter.writeObject(it?.marshaller())
      }
  }
}
