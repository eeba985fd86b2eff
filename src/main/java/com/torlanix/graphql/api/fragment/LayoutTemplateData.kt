/*
 * Maps one GraphQL layout template fragment between a response and Kotlin objects, with two nested
 * objects, PicturePath and TargetInfo, built the same way. At each level a companion
 * RESPONSE_FIELDS array describes the fields. The companion invoke reads those fields from a
 * ResponseReader, by array index, to build an instance, and marshaller writes the same fields back
 * through a ResponseFieldMarshaller. The outer reader passes the nested objects to readObject, and
 * the outer marshaller calls the nested marshallers, so at every level the array index, the read
 * call and the write call must stay aligned. FRAGMENT_DEFINITION is the query text whose selection
 * set these arrays mirror.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Every property except __typename is nullable, matching the true optional flag in
 * RESPONSE_FIELDS. __typename has a default here, but invoke always passes the value read from the
 * response.
 */
data class LayoutTemplateData(
    val __typename: String = "LayoutTemplateData",
    val act: String?,
    val color: String?,
    val displayDef: String?,
    val link: String?,
    val order: Int?,
    val picHeight: Int?,
    val picWidth: Int?,
    val picturePath: PicturePath?,
    val price: Double?,
    val salePageId: String?,
    val slaveTitle: String?,
    val suggestPrice: Double?,
    val targetInfo: TargetInfo?,
    val title: String?
) {
  /**
   * Nested object read from the picturePath field. All four fields are kept as raw strings, so
   * lastUpdatedTime is not parsed here.
   */
  data class PicturePath(
      val __typename: String = "LayoutPicturePath",
      val fullUrl: String?,
      val imagePath: String?,
      val lastUpdatedTime: String?,
      val rootUrl: String?
  ) {
    /**
     * Writes each property at the same RESPONSE_FIELDS index that invoke reads from, so values
     * keep their slots through a read and write. A null property is passed straight to
     * writeString.
     */
    fun marshaller() = ResponseFieldMarshaller {
        writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], fullUrl)
        writer.writeString(RESPONSE_FIELDS[2], imagePath)
        writer.writeString(RESPONSE_FIELDS[3], lastUpdatedTime)
        writer.writeString(RESPONSE_FIELDS[4], rootUrl)
    }
  
    companion object {
        /**
         * Index order is the contract here. Position 0 is __typename, marked non-optional by the
         * false fourth argument, and positions 1 to 4 are optional strings. Adding a field means
         * updating the indices in both invoke and marshaller.
         */
        private val RESPONSE_FIELDS = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("fullUrl", "fullUrl", null, true, null),
            ResponseField.forString("imagePath", "imagePath", null, true, null),
            ResponseField.forString("lastUpdatedTime", "lastUpdatedTime", null, true, null),
            ResponseField.forString("rootUrl", "rootUrl", null, true, null))

        operator fun invoke(reader: ResponseReader): PicturePath {
            // The !! turns a missing __typename into a NullPointerException, because the
            // constructor parameter is a non-null String.
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val fullUrl = reader.readString(RESPONSE_FIELDS[1])
            val imagePath = reader.readString(RESPONSE_FIELDS[2])
            val lastUpdatedTime = reader.readString(RESPONSE_FIELDS[3])
            val rootUrl = reader.readString(RESPONSE_FIELDS[4])
            return PicturePath(
                __typename = __typename,
                fullUrl = fullUrl,
                imagePath = imagePath,
                lastUpdatedTime = lastUpdatedTime,
                rootUrl = rootUrl)
        }

        /**
         * Offers PicturePath reading as a ResponseFieldMapper for callers that take a mapper
         * rather than the invoke operator. Each call creates a new instance.
         */
        fun Mapper(): ResponseFieldMapper<PicturePath> =
            LayoutTemplateDataPicturePathCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Nested object read from the targetInfo field, with five optional string fields. Its
   * RESPONSE_FIELDS array therefore has six entries, indices 0 to 5.
   */
  data class TargetInfo(
      val __typename: String = "LayoutTargetInfo",
      val targetAct: String?,
      val targetId: String?,
      val targetPosition: String?,
      val targetProperty: String?,
      val targetType: String?
  ) {
    fun marshaller() = ResponseFieldMarshaller {
        writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], targetAct)
        writer.writeString(RESPONSE_FIELDS[2], targetId)
        writer.writeString(RESPONSE_FIELDS[3], targetPosition)
        writer.writeString(RESPONSE_FIELDS[4], targetProperty)
        writer.writeString(RESPONSE_FIELDS[5], targetType)
    }
  
    companion object {
        private val RESPONSE_FIELDS = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("targetAct", "targetAct", null, true, null),
            ResponseField.forString("targetId", "targetId", null, true, null),
            ResponseField.forString("targetPosition", "targetPosition", null, true, null),
            ResponseField.forString("targetProperty", "targetProperty", null, true, null),
            ResponseField.forString("targetType", "targetType", null, true, null))

        /**
         * Reads in the same order that marshaller writes: __typename at 0, then targetAct through
         * targetType at 1 to 5. Only __typename is forced non-null.
         */
        operator fun invoke(reader: ResponseReader): TargetInfo {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val targetAct = reader.readString(RESPONSE_FIELDS[1])
            val targetId = reader.readString(RESPONSE_FIELDS[2])
            val targetPosition = reader.readString(RESPONSE_FIELDS[3])
            val targetProperty = reader.readString(RESPONSE_FIELDS[4])
            val targetType = reader.readString(RESPONSE_FIELDS[5])
            return TargetInfo(
                __typename = __typename,
                targetAct = targetAct,
                targetId = targetId,
                targetPosition = targetPosition,
                targetProperty = targetProperty,
                targetType = targetType)
        }

        fun Mapper(): ResponseFieldMapper<TargetInfo> =
            LayoutTemplateDataTargetInfoCompanionMapperInlinedInvokeClosure()
    }
  }

  /**
   * Each scalar goes through the writer that matches its RESPONSE_FIELDS type: writeInt for order,
   * picHeight and picWidth, and writeDouble for price and suggestPrice. The two nested objects are
   * written through their own marshallers. A null picturePath or targetInfo gives a null
   * marshaller through ?., so that field is written as null.
   */
  fun marshaller() = ResponseFieldMarshaller {
      writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], act)
      writer.writeString(RESPONSE_FIELDS[2], color)
      writer.writeString(RESPONSE_FIELDS[3], displayDef)
      writer.writeString(RESPONSE_FIELDS[4], link)
      writer.writeInt(RESPONSE_FIELDS[5], order)
      writer.writeInt(RESPONSE_FIELDS[6], picHeight)
      writer.writeInt(RESPONSE_FIELDS[7], picWidth)
      writer.writeObject(RESPONSE_FIELDS[8], picturePath?.marshaller())
      writer.writeDouble(RESPONSE_FIELDS[9], price)
      writer.writeString(RESPONSE_FIELDS[10], salePageId)
      writer.writeString(RESPONSE_FIELDS[11], slaveTitle)
      writer.writeDouble(RESPONSE_FIELDS[12], suggestPrice)
      writer.writeObject(RESPONSE_FIELDS[13], targetInfo?.marshaller())
      writer.writeString(RESPONSE_FIELDS[14], title)
  }

  companion object {
      /**
       * Query text for the fragment. trimMargin removes the leading whitespace and the | prefix on
       * each line and drops the blank first and last lines, so the string begins with "fragment
       * LayoutTemplateData on LayoutTemplateData {". Its selection set lists the same fields, in
       * the same order, as the RESPONSE_FIELDS arrays.
       */
      val FRAGMENT_DEFINITION: String = """
        |fragment LayoutTemplateData on LayoutTemplateData {
        |  __typename
        |  act
        |  color
        |  displayDef
        |  link
        |  order
        |  picHeight
        |  picWidth
        |  picturePath {
        |    __typename
        |    fullUrl
        |    imagePath
        |    lastUpdatedTime
        |    rootUrl
        |  }
        |  price
        |  salePageId
        |  slaveTitle
        |  suggestPrice
        |  targetInfo {
        |    __typename
        |    targetAct
        |    targetId
        |    targetPosition
        |    targetProperty
        |    targetType
        |  }
        |  title
        |}
        """.trimMargin()

      /**
       * Fifteen entries, indices 0 to 14, in constructor parameter order. forInt, forDouble and
       * forObject set the expected type of each slot, and only __typename at index 0 is
       * non-optional. For example, picturePath is index 8 and targetInfo is index 13, and both
       * invoke and marshaller use those numbers.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("act", "act", null, true, null),
          ResponseField.forString("color", "color", null, true, null),
          ResponseField.forString("displayDef", "displayDef", null, true, null),
          ResponseField.forString("link", "link", null, true, null),
          ResponseField.forInt("order", "order", null, true, null),
          ResponseField.forInt("picHeight", "picHeight", null, true, null),
          ResponseField.forInt("picWidth", "picWidth", null, true, null),
          ResponseField.forObject("picturePath", "picturePath", null, true, null),
          ResponseField.forDouble("price", "price", null, true, null),
          ResponseField.forString("salePageId", "salePageId", null, true, null),
          ResponseField.forString("slaveTitle", "slaveTitle", null, true, null),
          ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
          ResponseField.forObject("targetInfo", "targetInfo", null, true, null),
          ResponseField.forString("title", "title", null, true, null))

      /**
       * Builds the fragment by reading each field at its RESPONSE_FIELDS index. Optional fields
       * come back null when the reader has no value for them.
       */
      operator fun invoke(reader: ResponseReader): LayoutTemplateData {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val act = reader.readString(RESPONSE_FIELDS[1])
          val color = reader.readString(RESPONSE_FIELDS[2])
          val displayDef = reader.readString(RESPONSE_FIELDS[3])
          val link = reader.readString(RESPONSE_FIELDS[4])
          val order = reader.readInt(RESPONSE_FIELDS[5])
          val picHeight = reader.readInt(RESPONSE_FIELDS[6])
          val picWidth = reader.readInt(RESPONSE_FIELDS[7])
          // readObject is given LayoutTemplateDataCompanionInvokePicturePathClosure1x1 to build
          // the nested value. Its result is nullable, so a null object in the response leaves
          // picturePath null.
          val picturePath = reader.readObject<PicturePath>(RESPONSE_FIELDS[8],
              LayoutTemplateDataCompanionInvokePicturePathClosure1x1)
          val price = reader.readDouble(RESPONSE_FIELDS[9])
          val salePageId = reader.readString(RESPONSE_FIELDS[10])
          val slaveTitle = reader.readString(RESPONSE_FIELDS[11])
          val suggestPrice = reader.readDouble(RESPONSE_FIELDS[12])
          // The same nullable readObject pattern as picturePath, at index 13 with
          // LayoutTemplateDataCompanionInvokeTargetInfoClosure1x1.
          val targetInfo = reader.readObject<TargetInfo>(RESPONSE_FIELDS[13],
              LayoutTemplateDataCompanionInvokeTargetInfoClosure1x1)
          val title = reader.readString(RESPONSE_FIELDS[14])
          
          // Named arguments make this call independent of parameter order, but the values still
          // come from the index-based reads above.
          return LayoutTemplateData(
              __typename = __typename, 
              act = act, 
              color = color, 
              displayDef = displayDef, 
              link = link, 
              order = order, 
              picHeight = picHeight, 
              picWidth = picWidth, 
              picturePath = picturePath, 
              price = price, 
              salePageId = salePageId, 
              slaveTitle = slaveTitle, 
              suggestPrice = suggestPrice, 
              targetInfo = targetInfo, 
              title = title)
      }

      /**
       * Follows the same pattern as the nested Mapper functions, returning a new
       * ResponseFieldMapper on each call for the top-level fragment.
       */
      fun Mapper(): ResponseFieldMapper<LayoutTemplateData> =
          LayoutTemplateDataCompanionMapperInlinedInvokeClosure()
  }
}
