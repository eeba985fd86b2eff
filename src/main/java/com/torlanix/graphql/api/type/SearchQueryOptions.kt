/*
 * Describes search filter options. Every field defaults to absent, and the marshaller writes a
 * field only when it was explicitly set. Absent fields are left out entirely, while a field set to
 * null is still passed to the writer with a null value.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class SearchQueryOptions(
  val order: Input<String?> = Input.absent(),
  val shopCategoryId: Input<Int?> = Input.absent(),
  val minPrice: Input<Double?> = Input.absent(),
  val maxPrice: Input<Double?> = Input.absent(),
  val payType: Input<String?> = Input.absent(),
  val shippingType: Input<String?> = Input.absent(),
  val scoreThreshold: Input<Double?> = Input.absent(),
  val isResearch: Input<Boolean?> = Input.absent(),
  val isPreciseSearch: Input<Boolean?> = Input.absent(),
  val locationId: Input<Int?> = Input.absent(),
  val tagFilters: Input<List<ItemTagFilter?>?> = Input.absent(),
  val tagShowMore: Input<Boolean?> = Input.absent()
) : InputType {
  /**
   * Writes fields in declaration order; for example, setting only minPrice and tagShowMore
   * produces just those two entries.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if(order.defined) {
      writer.writeString("order", order.value)
    }
    if(shopCategoryId.defined) {
      writer.writeInt("shopCategoryId", shopCategoryId.value)
    }
    if(minPrice.defined) {
      // minPrice and maxPrice are written independently, with no check on their relative order.
      writer.writeDouble("minPrice", minPrice.value)
    }
    if(maxPrice.defined) {
      writer.writeDouble("maxPrice", maxPrice.value)
    }
    if(payType.defined) {
      writer.writeString("payType", payType.value)
    }
    if(shippingType.defined) {
      writer.writeString("shippingType", shippingType.value)
    }
    if(scoreThreshold.defined) {
      writer.writeDouble("scoreThreshold", scoreThreshold.value)
    }
    if(isResearch.defined) {
      writer.writeBoolean("isResearch", isResearch.value)
    }
    if(isPreciseSearch.defined) {
      writer.writeBoolean("isPreciseSearch", isPreciseSearch.value)
    }
    if(locationId.defined) {
      writer.writeInt("locationId", locationId.value)
    }
    if(tagFilters.defined) {
      // A null list is handed to the writer as a null ListWriter; otherwise each filter is written
      // in list order.
      writer.writeList("tagFilters", tagFilters.value?.let { list ->
        InputFieldWriter.ListWriter.invoke { listItemWriter ->
          for (filter in list) {
            // For a null entry, filter?.marshaller() gives null, which is passed to writeObject
            // instead of the entry being skipped.
            listItemWriter.writeObject(filter?.marshaller())
          }
        }
      })
    }
    if(tagShowMore.defined) {
      writer.writeBoolean("tagShowMore", tagShowMore.value)
    }
  }
}
