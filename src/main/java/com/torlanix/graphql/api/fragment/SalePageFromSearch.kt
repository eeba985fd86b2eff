/*
 * Carries the fields of the SalePageFromSearch GraphQL fragment and converts them to and from
 * Apollo responses. invoke pulls each field from a ResponseReader by its slot in RESPONSE_FIELDS,
 * and marshaller pushes the fields back to a writer using the same slots. Mapper hands invoke to
 * Apollo as a ResponseFieldMapper. Most fields are plain scalars, but picList goes through a
 * per-item list callback and sellingStartDateTime goes through the custom TIMESTAMP scalar, so
 * both need matching handling on the read and write sides.
 */
package com.torlanix.graphql.api.fragment

import com.torlanix.graphql.api.type.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.time.Timestamp

data class SalePageFromSearch(
  val __typename: String = "SalePageFromSearch",
  val salePageId: Int?,
  val title: String?,
  val price: Double?,
  val picUrl: String?,
  val picList: List<String?>?,
  val suggestPrice: Double?,
  val isSoldOut: Boolean?,
  val sellingStartDateTime: Timestamp?,
  val soldOutActionType: String?
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], salePageId)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeDouble(RESPONSE_FIELDS[3], price)
      writer.writeString(RESPONSE_FIELDS[4], picUrl)
      // picList is written item by item through the callback. The callback writes nothing when the
      // list is null, and it passes any null entry inside the list to writeString unchanged.
      writer.writeList(
          RESPONSE_FIELDS[5],
          picList
      ) { value, listItemWriter ->
        if (value != null) {
          for (listValue in value) {
            listItemWriter.writeString(listValue)
          }
        }
      }
      writer.writeDouble(RESPONSE_FIELDS[6], suggestPrice)
      writer.writeBoolean(RESPONSE_FIELDS[7], isSoldOut)
      // writeCustom needs the CustomTypeField subtype, so slot 8 is cast to it. The cast holds
      // only because slot 8 is built with forCustomType, and reordering the array would make it
      // fail at runtime.
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, sellingStartDateTime)
      writer.writeString(RESPONSE_FIELDS[9], soldOutActionType)
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
          |fragment SalePageFromSearch on SalePageFromSearch {
          |  __typename
          |  salePageId
          |  title
          |  price
          |  picUrl
          |  picList
          |  suggestPrice
          |  isSoldOut
          |  sellingStartDateTime
          |  soldOutActionType
          |}
          """.trimMargin()

    /**
     * These slot indices must match both marshaller and invoke. Slot 8 is the only custom type
     * field, and it is tied to CustomType.TIMESTAMP.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("salePageId", "salePageId", null, true, null),
      ResponseField.forString("title", "title", null, true, null),
      ResponseField.forDouble("price", "price", null, true, null),
      ResponseField.forString("picUrl", "picUrl", null, true, null),
      ResponseField.forList("picList", "picList", null, true, null),
      ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
      ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, null),
      ResponseField.forCustomType("sellingStartDateTime", "sellingStartDateTime", null, true,
          CustomType.TIMESTAMP, null),
      ResponseField.forString("soldOutActionType", "soldOutActionType", null, true, null)
    )

    /**
     * Fields are read in slot order. __typename uses !! and throws when it is absent. picList is
     * rebuilt one string at a time. The custom value is cast to Timestamp?, and that cast fails at
     * runtime if the reader returns another type for slot 8.
     */
    operator fun invoke(reader: ResponseReader): SalePageFromSearch {
      return SalePageFromSearch(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        salePageId = reader.readInt(RESPONSE_FIELDS[1]),
        title = reader.readString(RESPONSE_FIELDS[2]),
        price = reader.readDouble(RESPONSE_FIELDS[3]),
        picUrl = reader.readString(RESPONSE_FIELDS[4]),
        picList = reader.readList(RESPONSE_FIELDS[5]) { listReader ->
          listReader.readString()
        },
        suggestPrice = reader.readDouble(RESPONSE_FIELDS[6]),
        isSoldOut = reader.readBoolean(RESPONSE_FIELDS[7]),
        sellingStartDateTime = reader.readCustomType(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField) as
            Timestamp?,
        soldOutActionType = reader.readString(RESPONSE_FIELDS[9])
      )
    }

    /**
     * Lets Apollo parse this fragment by passing each reader on to invoke.
     */
    fun Mapper() = ResponseFieldMapper { reader -> invoke(reader) }
  }
}
