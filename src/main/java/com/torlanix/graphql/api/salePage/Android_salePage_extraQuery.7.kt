package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.type.CustomType
import app.time.Timestamp

/**
 * salePageId is sent as the GraphQL ID! variable, so it is passed as a string even though the
 * returned salePageId fields are read as Int.
 */
class Android_salePage_extraQuery(
    val salePageId: String
) : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {

    companion object {
        /**
         * This name must match the operation name declared inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "android_salePage_extra"
            }
        }
        /**
         * The selection set here must stay in step with the RESPONSE_FIELDS arrays of the nested
         * classes; a field selected here but absent there is never read, and one listed there but
         * not selected reads as null.
         */
        val QUERY_DOCUMENT: String = "query android_salePage_extra(\$salePageId: ID!) {\n" +
            "  salePage(salePageId: \$salePageId) {\n" +
            "    __typename\n" +
            "    suggestProducts {\n" +
            "      __typename\n" +
            "      salePageId\n" +
            "      title\n" +
            "      picUrl\n" +
            "      price\n" +
            "      suggestPrice\n" +
            "    }\n" +
            "    hotTelreMex {\n" +
            "      __typename\n" +
            "      data {\n" +
            "        __typename\n" +
            "        salePageId\n" +
            "        title\n" +
            "        picUrl\n" +
            "        price\n" +
            "        suggestPrice\n" +
            "      }\n" +
            "      count\n" +
            "    }\n" +
            "    reviews {\n" +
            "      __typename\n" +
            "      userName\n" +
            "      dateTime\n" +
            "      starLevel\n" +
            "      skuName\n" +
            "      content\n" +
            "    }\n" +
            "    detail {\n" +
            "      __typename\n" +
            "      template {\n" +
            "        __typename\n" +
            "        title\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    }

    /**
     * The default __typename applies only when the class is built in code; invoke always passes
     * the value read from the response.
     */
    data class Data1(val __typename: String = "SalePageShort",
                     val salePageId: Int?,
                     val title: String?,
                     val picUrl: String?,
                     val price: Double?,
                     val suggestPrice: Double?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Indices must match RESPONSE_FIELDS: 1 is salePageId, 4 is price, 5 is
                // suggestPrice; writing through the wrong index emits a value under another
                // field's name and type.
                writer.writeInt(RESPONSE_FIELDS[1], salePageId)
                writer.writeString(RESPONSE_FIELDS[2], title)
                writer.writeString(RESPONSE_FIELDS[3], picUrl)
                writer.writeDouble(RESPONSE_FIELDS[4], price)
                writer.writeDouble(RESPONSE_FIELDS[5], suggestPrice)
            }
        }

        companion object {
            /**
             * Field order matters: marshaller and invoke address entries by index, so inserting or
             * reordering an entry shifts every read and write after it.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("salePageId", "salePageId", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("picUrl", "picUrl", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null)
            )

            // The returned mapper reads each item through invoke below
            fun Mapper() : ResponseFieldMapper<Data1> = AndroidSalePageExtraQueryData1CompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): Data1 {
                        // Only __typename is declared non-nullable in RESPONSE_FIELDS, so it is
                        // the one read asserted with !!; a response missing it throws here instead
                        // of building a Data1.
                        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                        // Every field except __typename is nullable, so a missing or null value
                        // comes back as null rather than failing the read.
                        val salePageId = reader.readInt(RESPONSE_FIELDS[1])
                        val title = reader.readString(RESPONSE_FIELDS[2])
                        val picUrl = reader.readString(RESPONSE_FIELDS[3])
                        val price = reader.readDouble(RESPONSE_FIELDS[4])
                        val suggestPrice = reader.readDouble(RESPONSE_FIELDS[5])
                        return Data1(
                            __typename = __typename,
                            salePageId = salePageId,
                            title = title,
                            picUrl = picUrl,
                            price = price,
                            suggestPrice = suggestPrice
                        )
            }
        }
    }

    /**
     * count is read independently of data, so it need not equal the size of the data list.
     */
    data class HotList(val __typename: String = "SalePageHotList",
                       val data: List<Data1?>?,
                       val count: Int?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The list is written element by element through the marshaller closure, so a null
                // data field and an empty list stay distinct in the output.
                writer.writeList(RESPONSE_FIELDS[1], data, AndroidSalePageExtraQueryHotListMarshallerClosure1x1)
                writer.writeInt(RESPONSE_FIELDS[2], count)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("data", "data", null, true, null),
                ResponseField.forInt("count", "count", null, true, null)
            )

            // The returned mapper reads each item through invoke below
            fun Mapper() : ResponseFieldMapper<HotList> = AndroidSalePageExtraQueryHotListCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): HotList {
                        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                        // readList yields an untyped list, so the cast restates it as a list of
                        // nullable Data1; both the list and each element may be null, as the field
                        // is declared nullable.
                        val data = reader.readList(RESPONSE_FIELDS[1],
                            AndroidSalePageExtraQueryHotListCompanionInvokeDataClosure1x1) as List<Data1?>?
                        val count = reader.readInt(RESPONSE_FIELDS[2])
                        return HotList(
                            __typename = __typename,
                            data = data,
                            count = count
                        )
            }
        }
    }

    /**
     * Holds only the template title selected under detail.template in the query document.
     */
    data class LayoutTemplate(val __typename: String = "LayoutTemplateData",
                              val title: String?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], title)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null)
            )

            // The returned mapper reads each item through invoke below
            fun Mapper() : ResponseFieldMapper<LayoutTemplate> = AndroidSalePageExtraQueryLayoutTemplateCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): LayoutTemplate {
                        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                        val title = reader.readString(RESPONSE_FIELDS[1])
                        return LayoutTemplate(
                            __typename = __typename,
                            title = title
                        )
            }
        }
    }

    /**
     * starLevel is read as a Double, so fractional ratings pass through unchanged; no range is
     * enforced here.
     */
    data class Review(val __typename: String = "SalePageReview",
                      val userName: String?,
                      val dateTime: Timestamp?,
                      val starLevel: Double?,
                      val skuName: String?,
                      val content: String?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], userName)
                // The same cast as in invoke; moving dateTime to another index without moving this
                // cast would fail at runtime with a ClassCastException.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, dateTime)
                writer.writeDouble(RESPONSE_FIELDS[3], starLevel)
                writer.writeString(RESPONSE_FIELDS[4], skuName)
                writer.writeString(RESPONSE_FIELDS[5], content)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("userName", "userName", null, true, null),
                ResponseField.forCustomType("dateTime", "dateTime", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forDouble("starLevel", "starLevel", null, true, null),
                ResponseField.forString("skuName", "skuName", null, true, null),
                ResponseField.forString("content", "content", null, true, null)
            )

            // The returned mapper reads each item through invoke below
            fun Mapper() : ResponseFieldMapper<Review> = AndroidSalePageExtraQueryReviewCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): Review {
                        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                        val userName = reader.readString(RESPONSE_FIELDS[1])
                        // dateTime is a custom scalar tied to CustomType.TIMESTAMP; the cast is
                        // needed because RESPONSE_FIELDS holds it as a plain ResponseField, and it
                        // holds only while index 2 is built with forCustomType.
                        val dateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
                        val starLevel = reader.readDouble(RESPONSE_FIELDS[3])
                        val skuName = reader.readString(RESPONSE_FIELDS[4])
                        val content = reader.readString(RESPONSE_FIELDS[5])
                        return Review(
                            __typename = __typename,
                            userName = userName,
                            dateTime = dateTime,
                            starLevel = starLevel,
                            skuName = skuName,
                            content = content
                        )
            }
        }
    }

}
