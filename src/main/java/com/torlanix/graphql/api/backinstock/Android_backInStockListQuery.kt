/*
 * Builds a GraphQL query for one member's back-in-stock subscriptions in a shop and turns the JSON
 * response into nested immutable data objects. The query class supplies the operation id, the
 * name, the minified document and the two variables. The parse overloads wrap bytes into an okio
 * Buffer and hand it to SimpleOperationResponseParser, which starts at Data.Mapper. Reading then
 * descends from Data to BackInStock to SubscribedSku, which holds SkuList items and Paging, with
 * each class reading through its own RESPONSE_FIELDS array. The marshaller methods walk the same
 * tree, writing fields back in the same array order.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.IntReader
import com.torlanix.graphql.api.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import app.time.Timestamp

/**
 * As a data class, equality and hashing use only shopId and memberCode, so two queries built with
 * the same pair compare equal; the variables object and the companion constants play no part.
 */
data class Android_backInStockListQuery(val shopId: Int, val memberCode: String) : Query<Android_backInStockListQuery.Data, Android_backInStockListQuery.Data, Operation.Variables> {

    /**
     * Returns the fixed constant from the companion, which the request body composer sends as this
     * operation's id.
     */
    override fun operationId() = OPERATION_ID

    override fun name() = OPERATION_NAME

    /**
     * The document is minified once when the companion loads, so every call returns the same
     * string.
     */
    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped result type, so the parsed value passes through
     * unchanged, null included.
     */
    override fun wrapData(data: Data?) = data

    override fun variables() = variables

    /**
     * This is the root mapper, so parsing always starts at Data and descends from there.
     */
    override fun responseFieldMapper() = Data.Mapper()

    /**
     * Reads the whole response with this query's mapper, so errors raised while reading any nested
     * field surface from this call.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters) = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh okio Buffer so the ByteString overloads share the
     * BufferedSource path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The default body is not persisted and includes the query document, so the server receives
     * the full text along with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Lets the caller choose persisted-query mode and whether to include the document.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    @Transient
    private val variables = object : Operation.Variables() {
        // Keys must match the variable names in QUERY_DOCUMENT and in Data's argument map; for
        // shopId 12 and memberCode "M1" this gives {shopId=12, memberCode=M1}.
        override fun valueMap(): Map<String, Any?> = mapOf(
            "shopId" to shopId,
            "memberCode" to memberCode
        )

        // Writes the same two values into the request body, shopId as Int and memberCode as
        // String, matching the Int! and String! declarations.
        override fun marshaller() = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_backInStockListQuery.shopId)
            writer.writeString("memberCode", this@Android_backInStockListQuery.memberCode)
        }
    }

    /**
     * Holds one page of subscribed items together with its paging block; either field is null when
     * the server returns null for it.
     */
    data class SubscribedSku(
        val __typename: String = "SubscribedSku",
        val skuList: List<SkuList?>?,
        val paging: Paging?
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS order; each list item writes its own marshaller, or a
         * null entry when the item is null.
         */
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this.skuList) { list, listItemWriter ->
                list?.forEach {
                    listItemWriter.writeObject(it?.marshaller())
                }
            }
            writer.writeObject(RESPONSE_FIELDS[2], this.paging?.marshaller())
        }

        companion object {
            /**
             * Indexes 0 to 2 are shared by marshaller and invoke, so reordering this array without
             * updating both would pair values with the wrong fields.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("skuList", "skuList", null, true, null),
                ResponseField.forObject("paging", "paging", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SubscribedSku {
                // __typename is declared non-null, so a null value here throws a
                // NullPointerException instead of building the object.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each list element is read as an object and built through SkuList's invoke; null
                // elements stay null in the list.
                val skuList = reader.readList<SkuList>(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject<SkuList> { reader ->
                        SkuList(reader)
                    }
                }
                // Yields null when paging is null in the response; otherwise Paging reads its four
                // fields.
                val paging = reader.readObject<Paging>(RESPONSE_FIELDS[2]) { reader ->
                    Paging(reader)
                }
                return SubscribedSku(__typename, skuList, paging)
            }

            fun Mapper() = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * Root of the response, holding only the backInStock field.
     */
    data class Data(
        val backInStock: BackInStock?
    ) : Operation.Data {
        override fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this.backInStock?.marshaller())
        }

        companion object {
            /**
             * The argument map ties backInStock's shopId and memberCode arguments to the variables
             * of the same names, which come from the query's valueMap.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("backInStock", "backInStock", mapOf<String, Any?>("shopId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "shopId"), "memberCode" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "memberCode")), true, null)
            )

            /**
             * Starts the descent; a null backInStock yields Data(null) rather than an error.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val backInStock = reader.readObject<BackInStock>(RESPONSE_FIELDS[0]) { reader ->
                    BackInStock(reader)
                }
                return Data(backInStock)
            }

            fun Mapper() = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * Carries the subscribed total next to the item container; totalSubscribedCount is nullable
     * and read with the plain reader.
     */
    data class BackInStock(
        val __typename: String = "BackInStock",
        val totalSubscribedCount: Int?,
        val subscribedSku: SubscribedSku?
    ) {
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this.totalSubscribedCount)
            writer.writeObject(RESPONSE_FIELDS[2], this.subscribedSku?.marshaller())
        }

        companion object {
            /**
             * Positions here fix the indexes used in marshaller and invoke.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("totalSubscribedCount", "totalSubscribedCount", null, true, null),
                ResponseField.forObject("subscribedSku", "subscribedSku", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): BackInStock {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Stored as a nullable Int, so an absent or null value is kept as null.
                val totalSubscribedCount = reader.readInt(RESPONSE_FIELDS[1])
                val subscribedSku = reader.readObject<SubscribedSku>(RESPONSE_FIELDS[2]) { reader ->
                    SubscribedSku(reader)
                }
                return BackInStock(__typename, totalSubscribedCount, subscribedSku)
            }

            fun Mapper() = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * Unlike the other types, next, length and totalLength are non-null both in the field
     * definitions and in the properties.
     */
    data class Paging(
        val __typename: String = "Paging",
        val next: Int,
        val length: Int,
        val totalLength: Int
    ) {
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this.next)
            writer.writeInt(RESPONSE_FIELDS[2], this.length)
            writer.writeInt(RESPONSE_FIELDS[3], this.totalLength)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("next", "next", null, false, null),
                ResponseField.forInt("length", "length", null, false, null),
                ResponseField.forInt("totalLength", "totalLength", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Paging {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // These reads go through IntReader instead of reader.readInt, and the results go
                // into non-null Int properties.
                val next = IntReader.readInt(reader, RESPONSE_FIELDS[1])
                val length = IntReader.readInt(reader, RESPONSE_FIELDS[2])
                val totalLength = IntReader.readInt(reader, RESPONSE_FIELDS[3])
                return Paging(__typename, next, length, totalLength)
            }

            fun Mapper() = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * One subscribed item; every field except __typename is nullable, and the default __typename
     * is "SkuProductCard", which differs from the class name.
     */
    data class SkuList(
        val __typename: String = "SkuProductCard",
        val id: String?,
        val salePageId: String?,
        val salePageTitle: String?,
        val propertyName: String?,
        val price: Double?,
        val suggestPrice: Double?,
        val imageList: List<String?>?,
        val subscribedTime: Timestamp?,
        val isSoldOut: Boolean?,
        val soldOutActionType: String?,
        val salePageCode: String?,
        val salePageStatusDef: String?
    ) {
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this.id)
            writer.writeString(RESPONSE_FIELDS[2], this.salePageId)
            writer.writeString(RESPONSE_FIELDS[3], this.salePageTitle)
            writer.writeString(RESPONSE_FIELDS[4], this.propertyName)
            writer.writeDouble(RESPONSE_FIELDS[5], this.price)
            writer.writeDouble(RESPONSE_FIELDS[6], this.suggestPrice)
            // Each image entry is written as a string, null entries included.
            writer.writeList(RESPONSE_FIELDS[7], this.imageList) { list, listItemWriter ->
                list?.forEach {
                    listItemWriter.writeString(it)
                }
            }
            // The cast is needed because writeCustom takes a CustomTypeField; index 8 must stay
            // the forCustomType entry, or the cast fails with a ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, this.subscribedTime)
            writer.writeBoolean(RESPONSE_FIELDS[9], this.isSoldOut)
            writer.writeString(RESPONSE_FIELDS[10], this.soldOutActionType)
            writer.writeString(RESPONSE_FIELDS[11], this.salePageCode)
            writer.writeString(RESPONSE_FIELDS[12], this.salePageStatusDef)
        }

        companion object {
            /**
             * forCustomType links subscribedTime to CustomType.TIMESTAMP, so the
             * ScalarTypeAdapters used for parsing or composing need an adapter for that type to
             * convert values to and from Timestamp.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("salePageId", "salePageId", null, true, null),
                ResponseField.forString("salePageTitle", "salePageTitle", null, true, null),
                ResponseField.forString("propertyName", "propertyName", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
                ResponseField.forList("imageList", "imageList", null, true, null),
                ResponseField.forCustomType("subscribedTime", "subscribedTime", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, null),
                ResponseField.forString("soldOutActionType", "soldOutActionType", null, true, null),
                ResponseField.forString("salePageCode", "salePageCode", null, true, null),
                ResponseField.forString("salePageStatusDef", "salePageStatusDef", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): SkuList {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readString(RESPONSE_FIELDS[1])
                val salePageId = reader.readString(RESPONSE_FIELDS[2])
                val salePageTitle = reader.readString(RESPONSE_FIELDS[3])
                val propertyName = reader.readString(RESPONSE_FIELDS[4])
                val price = reader.readDouble(RESPONSE_FIELDS[5])
                val suggestPrice = reader.readDouble(RESPONSE_FIELDS[6])
                // Reads each image as a plain string; the list itself is null when the field is
                // null.
                val imageList = reader.readList<String>(RESPONSE_FIELDS[7]) { reader ->
                    reader.readString()
                }
                // Same cast as in marshaller; the adapter found through CustomType.TIMESTAMP
                // supplies the Timestamp value.
                val subscribedTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
                val isSoldOut = reader.readBoolean(RESPONSE_FIELDS[9])
                val soldOutActionType = reader.readString(RESPONSE_FIELDS[10])
                val salePageCode = reader.readString(RESPONSE_FIELDS[11])
                val salePageStatusDef = reader.readString(RESPONSE_FIELDS[12])
                return SkuList(__typename, id, salePageId, salePageTitle, propertyName, price, suggestPrice, imageList, subscribedTime, isSoldOut, soldOutActionType, salePageCode, salePageStatusDef)
            }

            fun Mapper() = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    companion object {
        /**
         * Returned by operationId and used by the request body composer as this operation's
         * identifier.
         */
        const val OPERATION_ID = "8e41dc4d631e0f8a4eebda133df375c28f45f9f68e11634205acfa16564a05ea"

        /**
         * Returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name() = "android_backInStockList"
        }

        /**
         * The margin text is trimmed and then minified, and ${'$'} puts a literal dollar sign in
         * the text so Kotlin does not treat $shopId as a template. The selections here must line
         * up with the RESPONSE_FIELDS arrays, because the readers look fields up by these response
         * names.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
            |query android_backInStockList(${'$'}shopId: Int!, ${'$'}memberCode: String!) {
            |  backInStock(shopId: ${'$'}shopId, memberCode: ${'$'}memberCode) {
            |    __typename
            |    totalSubscribedCount
            |    subscribedSku {
            |      __typename
            |      skuList {
            |        __typename
            |        id
            |        salePageId
            |        salePageTitle
            |        propertyName
            |        price
            |        suggestPrice
            |        imageList
            |        subscribedTime
            |        isSoldOut
            |        soldOutActionType
            |        salePageCode
            |        salePageStatusDef
            |      }
            |      paging {
            |        __typename
            |        next
            |        length
            |        totalLength
            |      }
            |    }
            |  }
            |}
            """.trimMargin()
        )
    }
}
