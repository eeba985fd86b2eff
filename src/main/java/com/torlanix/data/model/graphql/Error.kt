/*
 * Pairs an error message with its Extensions, which carry a code and exception details.
 */
package com.torlanix.data.model.graphql

data class Error(
  val extensions: Extensions,
  val message: String
)
