/*
 * Collects a list of Error entries, each with a message and extensions.
 */
package com.torlanix.data.model.graphql

data class GraphResponseError(
  val errors: List<Error>
)
