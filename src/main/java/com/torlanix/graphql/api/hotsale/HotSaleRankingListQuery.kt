/*
 * Defines a GraphQL query for the hotSaleRankingList field, passing shopId, maxCount and period as
 * variables, and turns the response into typed Kotlin objects. The query object gives Apollo its
 * minified document, operation id, name and variables; composeRequestBody builds the request from
 * them, and parse hands the response to responseFieldMapper, which builds Data. Data reads
 * hotSaleRankingList as a list of HotSaleRankingList rows, each read field by field in a fixed
 * order from its companion's RESPONSE_FIELDS table. Both nested types also have marshallers that
 * write the same fields back in the same order, so reading and writing share one field table per
 * type.
 */
package com.torlanix.graphql.api.hotsale

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class HotSaleRankingListQuery(
    val shopId: Int,
    val maxCount: Int,
    val period: String,
) : Query<HotSaleRankingListQuery.Data, HotSaleRankingListQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // Keys must match the $-variable names declared in QUERY_DOCUMENT; for example
            // shopId=12, maxCount=10, period="x" yields {shopId=12, maxCount=10, period=x}.
            val result = mutableMapOf<String, Any?>()
            result["shopId"] = this@HotSaleRankingListQuery.shopId
            result["maxCount"] = this@HotSaleRankingListQuery.maxCount
            result["period"] = this@HotSaleRankingListQuery.period
            return result
        }

        // Writes shopId, maxCount and period as the query's input variables
        override fun marshaller(): InputFieldMarshaller {
            return HotSaleRankingListQueryVariablesMarshallerInlinedInvokeClosure1x1(this@HotSaleRankingListQuery)
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Each call builds a new mapper that delegates to Data.invoke, the same path Data.Mapper()
        // takes.
        return ResponseFieldMapper.invoke { responseReader -> Data.invoke(responseReader) }
    }

    /**
     * Data is both the raw and the wrapped type, so the parsed value is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The parser builds Data through responseFieldMapper, so any change to the fields in
        // QUERY_DOCUMENT must be mirrored in the RESPONSE_FIELDS tables.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so both ByteString
        // overloads end in the source-based parse above.
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // The overloads without adapters use ScalarTypeAdapters.DEFAULT; this query only uses the
        // Int, String and Double scalars.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passing false, true sends the full query document and does not request automatic
        // persisted queries; the no-argument overload below does the same with default adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The list and each element are nullable, so an absent field gives null rather than an empty
     * list, and single rows may also be null.
     */
    data class Data(
        val hotSaleRankingList: List<HotSaleRankingList?>?,
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the list under the same RESPONSE_FIELDS entry used for reading; a null
            // element is written as a null object, so list positions are kept.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeList(
                    RESPONSE_FIELDS[0],
                    this@Data.hotSaleRankingList,
                ) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        override fun toString(): String {
            return "Data(hotSaleRankingList=$hotSaleRankingList)".toString()
        }

        override fun hashCode(): Int {
            // Only hotSaleRankingList takes part, matching equals below; a null list hashes to 0.
            var result = 0
            result = result * 31 + (hotSaleRankingList?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            val otherData = other as Data
            // Two Data values are equal when their lists are equal element by element, which also
            // holds when both lists are null.
            if (if (hotSaleRankingList != otherData.hotSaleRankingList) false else true) return true
            return false
        }

        companion object {
            /**
             * Assigned once in init below; the companion is initialised before invoke or the
             * marshaller first reads it.
             */
            private val RESPONSE_FIELDS: Array<ResponseField>

            operator fun invoke(reader: ResponseReader): Data {
                // readList yields null when the field is absent; each element is read as an object
                // and turned into a HotSaleRankingList.
                val result = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject { responseReader ->
                        HotSaleRankingList.invoke(responseReader)
                    }
                }
                return Data(result)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }
            }

            init {
                // Each argument is a map of kind Variable naming an operation variable, so the
                // field arguments are bound to shopId, maxCount and period at request time rather
                // than to fixed values.
                val map0 = mutableMapOf<String, Any?>()
                map0["kind"] = "Variable"
                map0["variableName"] = "shopId"
                val pair0 = Pair("shopId", map0)
                val map1 = mutableMapOf<String, Any?>()
                map1["kind"] = "Variable"
                map1["variableName"] = "maxCount"
                val pair1 = Pair("maxCount", map1)
                val map2 = mutableMapOf<String, Any?>()
                map2["kind"] = "Variable"
                map2["variableName"] = "period"
                val pair2 = Pair("period", map2)
                val pairs = arrayOf(pair0, pair1, pair2)
                val args = kotlin.collections.mapOf(*pairs)
                // optional = true allows a null hotSaleRankingList, matching the nullable property
                // in Data.
                RESPONSE_FIELDS = arrayOf(
                    ResponseField.forList(
                        responseName = "hotSaleRankingList",
                        fieldName = "hotSaleRankingList",
                        arguments = args,
                        optional = true,
                        conditions = null,
                    ),
                )
            }
        }
    }

    /**
     * The __typename default only applies when an instance is built in code; when read from a
     * response the value comes from the reader and cannot be null.
     */
    data class HotSaleRankingList(
        val __typename: String = "HotSaleRankingResult",
        val salePageId: Int?,
        val salePageTitle: String?,
        val picUrl: String?,
        val price: Double?,
        val suggestPrice: Double?,
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            // Writes the six fields in the same order and with the same ResponseField entries that
            // invoke reads, so a row written and read back keeps its values.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    this@HotSaleRankingList.__typename,
                )
                writer.writeInt(
                    RESPONSE_FIELDS[1],
                    this@HotSaleRankingList.salePageId,
                )
                writer.writeString(
                    RESPONSE_FIELDS[2],
                    this@HotSaleRankingList.salePageTitle,
                )
                writer.writeString(
                    RESPONSE_FIELDS[3],
                    this@HotSaleRankingList.picUrl,
                )
                writer.writeDouble(
                    RESPONSE_FIELDS[4],
                    this@HotSaleRankingList.price,
                )
                writer.writeDouble(
                    RESPONSE_FIELDS[5],
                    this@HotSaleRankingList.suggestPrice,
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField>

            operator fun invoke(reader: ResponseReader): HotSaleRankingList {
                // __typename is the only field declared non-optional; the !! throws a
                // NullPointerException if the reader returns null for it.
                val __typename = reader.readString(
                    RESPONSE_FIELDS[0],
                )!!
                // The remaining five reads return null when the response omits or nulls the value.
                val salePageId = reader.readInt(
                    RESPONSE_FIELDS[1],
                )
                val salePageTitle = reader.readString(
                    RESPONSE_FIELDS[2],
                )
                val picUrl = reader.readString(
                    RESPONSE_FIELDS[3],
                )
                val price = reader.readDouble(
                    RESPONSE_FIELDS[4],
                )
                val suggestPrice = reader.readDouble(
                    RESPONSE_FIELDS[5],
                )
                return HotSaleRankingList(
                    __typename,
                    salePageId,
                    salePageTitle,
                    picUrl,
                    price,
                    suggestPrice,
                )
            }

            fun Mapper(): ResponseFieldMapper<HotSaleRankingList> {
                return ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }
            }

            init {
                // The order here fixes the meaning of RESPONSE_FIELDS[0] to [5] in both invoke and
                // marshaller; reordering entries without updating both would swap fields.
                RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = null,
                        optional = false,
                        conditions = null,
                    ),
                    ResponseField.forInt(
                        responseName = "salePageId",
                        fieldName = "salePageId",
                        arguments = null,
                        optional = true,
                        conditions = null,
                    ),
                    ResponseField.forString(
                        responseName = "salePageTitle",
                        fieldName = "salePageTitle",
                        arguments = null,
                        optional = true,
                        conditions = null,
                    ),
                    ResponseField.forString(
                        responseName = "picUrl",
                        fieldName = "picUrl",
                        arguments = null,
                        optional = true,
                        conditions = null,
                    ),
                    ResponseField.forDouble(
                        responseName = "price",
                        fieldName = "price",
                        arguments = null,
                        optional = true,
                        conditions = null,
                    ),
                    ResponseField.forDouble(
                        responseName = "suggestPrice",
                        fieldName = "suggestPrice",
                        arguments = null,
                        optional = true,
                        conditions = null,
                    ),
                )
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() for every instance, whatever the variable values.
         */
        const val OPERATION_ID = "b1f8bd2fe7c166f0a0ea5a2b7c3d425df0fc03a81f1e8d953da7dfe85581b4b9"

        /**
         * Minified once when the companion is initialised; all three variables are declared
         * non-null (!), and the selection set lists the six fields read by HotSaleRankingList.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query HotSaleRankingList(\$shopId: Int!, \$maxCount: Int!, \$period: String!) {\n  hotSaleRankingList(shopId: \$shopId, maxCount: \$maxCount, period: \$period) {\n    __typename\n    salePageId\n    salePageTitle\n    picUrl\n    price\n    suggestPrice\n  }\n}")

        /**
         * name() returns the same operation name as the one declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "HotSaleRankingList"
            }
        }
    }
}
