/*
 * Couples an error code string with the Exception that holds its stack trace.
 */
package com.torlanix.data.model.graphql

data class Extensions(
  val code: String,
  val exception: Exception
)
