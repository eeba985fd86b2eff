/*
 * Describes one GraphQL query that takes a shop id, a sale page id and a source, and selects the
 * sale page's real-time price fields, status and a list of stock quantities. The outer class gives
 * Apollo the operation id, the query text, the name and the variables. It hands request-body
 * building to OperationRequestBodyComposer and response parsing to SimpleOperationResponseParser.
 * The nested Data, SalePage, RealTimeData and SellingQty classes mirror the query's selection set.
 * In each of them the companion's RESPONSE_FIELDS array drives both invoke(reader), which builds
 * the object, and marshaller(), which writes it back in the same field order.
 */
package com.torlanix.graphql.api.salePage

import com.torlanix.graphql.api.type.SalePageSourceType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import java.io.IOException

/**
 * Only the three constructor parameters take part in the generated equals, hashCode and copy, so
 * two queries with the same shop, sale page and source are equal.
 */
data class Android_salePage_realtime_infoQuery(
    val shopId: Int,
    val salePageId: String,
    val source: SalePageSourceType
) : Query<Android_salePage_realtime_infoQuery.Data, Android_salePage_realtime_infoQuery.Data, Operation.Variables> {

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The parsed data type and the exposed data type are both Data, so the parsed value is passed
     * through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Returns the single variables object built when this query is constructed.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return AndroidSalePageRealtimeInfoQueryResponseFieldMapperInlinedInvokeClosure()
    }

    /**
     * Uses the same defaults as the no-argument overload: no automatic persisted query, and the
     * query document included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Same as the adapter overload, but with Apollo's default scalar adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The only overload that lets the caller choose whether to use persisted queries and whether
     * to send the document text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    /**
     * Adds the default scalar adapters, then delegates to the adapter overload.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Goes through the ByteString-with-adapters overload, which in turn buffers and parses.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new mutable map on every call. The keys must match the variableName entries in
        // Data's salePage arguments, or the arguments will not resolve.
        override fun valueMap(): Map<String, Any> {
            return mutableMapOf<String, Any>().apply {
                put("shopId", this@Android_salePage_realtime_infoQuery.shopId)
                put("salePageId", this@Android_salePage_realtime_infoQuery.salePageId)
                put("source", this@Android_salePage_realtime_infoQuery.source)
            }
        }

        // The outer query instance is passed in so that the marshaller can reach shopId,
        // salePageId and source.
        override fun marshaller(): InputFieldMarshaller {
            return AndroidSalePageRealtimeInfoQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_salePage_realtime_infoQuery)
        }
    }

    /**
     * salePage is nullable because its ResponseField is declared optional, so a response without a
     * sale page still yields a Data.
     */
    data class Data(
        val salePage: SalePage?
    ) : Operation.Data {
        /**
         * When salePage is null, null is passed to writeObject instead of a nested marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(Data.RESPONSE_FIELDS[0], salePage?.marshaller())
            }
        }

        companion object {
            // The salePage field takes its arguments from the operation variables
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "salePage",
                    "salePage",
                    mapOf<String, Any>(
                        "shopId" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "shopId"
                        ),
                        "salePageId" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "salePageId"
                        ),
                        "source" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "source"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * Reads the one top-level field, salePage, through the reader at index 0 of
             * RESPONSE_FIELDS.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(RESPONSE_FIELDS[0], AndroidSalePageRealtimeInfoQueryDataCompanionInvokeSalePageClosure1x1)
                )
            }

            /**
             * Gives callers a ResponseFieldMapper for Data, which mirrors the top-level
             * responseFieldMapper().
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return AndroidSalePageRealtimeInfoQueryDataCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * The __typename default is used only when code builds a SalePage directly, because invoke
     * always passes the value it reads.
     */
    data class SalePage(
        val __typename: String = "SalePageModule",
        val realTimeData: RealTimeData?,
        val sellingQty: List<SellingQty?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(SalePage.RESPONSE_FIELDS[0], __typename)
                // A null realTimeData is written as null rather than as an empty object.
                writer.writeObject(SalePage.RESPONSE_FIELDS[1], realTimeData?.marshaller())
                // The list is written through the given item closure, and the list itself may be
                // null.
                writer.writeList(SalePage.RESPONSE_FIELDS[2], sellingQty, AndroidSalePageRealtimeInfoQuerySalePageMarshallerClosure1x1)
            }
        }

        companion object {
            /**
             * The order here defines the indexes that marshaller and invoke use. Only __typename
             * is non-optional (false), and realTimeData and sellingQty are optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forObject("realTimeData", "realTimeData", null, true, null),
                ResponseField.Companion.forList("sellingQty", "sellingQty", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<SalePage> {
                return AndroidSalePageRealtimeInfoQuerySalePageCompanionMapperInlinedInvokeClosure()
            }

            /**
             * The constructor arguments follow the field order. The !! throws a
             * NullPointerException if the reader returns null for the required __typename.
             */
            operator fun invoke(reader: ResponseReader): SalePage {
                return SalePage(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1], AndroidSalePageRealtimeInfoQuerySalePageCompanionInvokeRealTimeDataClosure1x1),
                    reader.readList(RESPONSE_FIELDS[2], AndroidSalePageRealtimeInfoQuerySalePageCompanionInvokeSellingQtyClosure1x1)
                )
            }
        }
    }

    /**
     * Every price field and statusDef is nullable, so a missing price comes through as null, not
     * as zero.
     */
    data class RealTimeData(
        val __typename: String = "SalePageRealTimeData",
        val suggestPrice: Double?,
        val price: Double?,
        val minPrice: Double?,
        val minSuggestPrice: Double?,
        val maxPrice: Double?,
        val maxSuggestPrice: Double?,
        val statusDef: String?
    ) {
        /**
         * Indexes 0 to 7 must line up with RESPONSE_FIELDS. For example, swapping the indexes for
         * price and minPrice would write each value under the other's name.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RealTimeData.RESPONSE_FIELDS[0], __typename)
                writer.writeDouble(RealTimeData.RESPONSE_FIELDS[1], suggestPrice)
                writer.writeDouble(RealTimeData.RESPONSE_FIELDS[2], price)
                writer.writeDouble(RealTimeData.RESPONSE_FIELDS[3], minPrice)
                writer.writeDouble(RealTimeData.RESPONSE_FIELDS[4], minSuggestPrice)
                writer.writeDouble(RealTimeData.RESPONSE_FIELDS[5], maxPrice)
                writer.writeDouble(RealTimeData.RESPONSE_FIELDS[6], maxSuggestPrice)
                writer.writeString(RealTimeData.RESPONSE_FIELDS[7], statusDef)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forDouble("suggestPrice", "suggestPrice", null, true, null),
                ResponseField.Companion.forDouble("price", "price", null, true, null),
                ResponseField.Companion.forDouble("minPrice", "minPrice", null, true, null),
                ResponseField.Companion.forDouble("minSuggestPrice", "minSuggestPrice", null, true, null),
                ResponseField.Companion.forDouble("maxPrice", "maxPrice", null, true, null),
                ResponseField.Companion.forDouble("maxSuggestPrice", "maxSuggestPrice", null, true, null),
                ResponseField.Companion.forString("statusDef", "statusDef", null, true, null)
            )

            /**
             * For a response with __typename "SalePageRealTimeData", price 199.0 and every other
             * field null, the result is RealTimeData("SalePageRealTimeData", null, 199.0, null,
             * null, null, null, null).
             */
            operator fun invoke(reader: ResponseReader): RealTimeData {
                return RealTimeData(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readDouble(RESPONSE_FIELDS[1]),
                    reader.readDouble(RESPONSE_FIELDS[2]),
                    reader.readDouble(RESPONSE_FIELDS[3]),
                    reader.readDouble(RESPONSE_FIELDS[4]),
                    reader.readDouble(RESPONSE_FIELDS[5]),
                    reader.readDouble(RESPONSE_FIELDS[6]),
                    reader.readString(RESPONSE_FIELDS[7])
                )
            }

            fun Mapper(): ResponseFieldMapper<RealTimeData> {
                return AndroidSalePageRealtimeInfoQueryRealTimeDataCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * stockQty is nullable, and the list that holds these items in SalePage also allows null
     * entries.
     */
    data class SellingQty(
        val __typename: String = "SkuSellingQty",
        val stockQty: Int?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(SellingQty.RESPONSE_FIELDS[0], __typename)
                // A null stockQty is passed to writeInt as null.
                writer.writeInt(SellingQty.RESPONSE_FIELDS[1], stockQty)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("stockQty", "stockQty", null, true, null)
            )

            /**
             * As in the other companions, __typename is read with !!, so a missing __typename
             * throws instead of falling back to the default.
             */
            operator fun invoke(reader: ResponseReader): SellingQty {
                return SellingQty(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<SellingQty> {
                return AndroidSalePageRealtimeInfoQuerySellingQtyCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    companion object {
        /**
         * A fixed identifier returned by operationId() for this operation.
         */
        const val OPERATION_ID: String = "d88bd7cb5cbb146c65221fb07fe6bb58592c834dcadbf4789ad5bf8812111d34"
        /**
         * Minified once, when the companion is initialized. The escaped \$ keeps Kotlin from
         * treating the GraphQL variables as string templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_salePage_realtime_info(\$shopId: Int!, \$salePageId: String!, \$source: SalePageSourceType!) {\n  salePage(shopId: \$shopId, salePageId: \$salePageId, source: \$source) {\n    __typename\n    realTimeData {\n      __typename\n      suggestPrice\n      price\n      minPrice\n      minSuggestPrice\n      maxPrice\n      maxSuggestPrice\n      statusDef\n    }\n    sellingQty {\n      __typename\n      stockQty\n    }\n  }\n}")
        /**
         * This name matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "android_salePage_realtime_info"
            }
        }
    }
}
