/*
 * Holds an exception's stack trace as a list of text lines.
 */
package com.torlanix.data.model.graphql

data class Exception(
  val stacktrace: List<String>
)
