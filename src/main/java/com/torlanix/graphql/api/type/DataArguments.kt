/*
 * Builds the recommended-products query argument, in which promotionSource is required and
 * promotionVersion is optional.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * 推薦商品查詢參數
 */
data class DataArguments(
  /**
   * 推薦商品來源
   */
  val promotionSource: kotlin.String,
  /**
   * 推薦商品資料版本
   */
  val promotionVersion: Input<kotlin.Int?> = Input.absent()
) : InputType {
  override fun marshaller() = InputFieldMarshaller { writer ->
    writer.writeString("promotionSource", promotionSource)
    // Skipped unless defined, so leaving the default Input.absent() omits promotionVersion from
    // the request, while promotionSource is always written.
    if (promotionVersion.defined) {
      writer.writeInt("promotionVersion", promotionVersion.value)
    }
  }
}
