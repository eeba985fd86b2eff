/*
 * Wraps a single persisted-query descriptor, a GraphPersitendQuery, and has no other fields.
 */
package com.torlanix.data.model.graphql

data class GraphExtensions(
  val persistedQuery: GraphPersitendQuery
)
