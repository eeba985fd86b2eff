/*
 * Defines a GraphQL query that fetches, for one shop and member, the back-in-stock subscription
 * for one sale page and its list of SKU entries. Each entry carries an id, a property name and a
 * sold-out flag. Outgoing, the three constructor values become the variables map, and
 * composeRequestBody sends them together with the minified query document. Incoming, parse hands
 * the JSON to Apollo's parser, which builds the nesting Data → BackInStock → SubscribedSku →
 * SkuList. At every level, a companion invoke reads the fields and a marshaller writes them back,
 * both indexing the same RESPONSE_FIELDS array.
 */
package com.torlanix.graphql.api.backinstock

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

/**
 * Only the three constructor values take part in equals, hashCode and copy. The variables object
 * is declared in the class body, so it is left out; each copy gets a fresh one holding the new
 * values.
 */
data class Android_getBackInStockQuery(val shopId: Int, val memberCode: String, val salePageId: String) :
    Query<Android_getBackInStockQuery.Data, Android_getBackInStockQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped result type, so the parsed data is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = this.variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        AndroidGetBackInStockQueryResponseFieldMapperInlinedInvokeClosure()

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload can do the parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both no-adapter overloads fall back to ScalarTypeAdapters.DEFAULT. Custom scalar mappings
     * therefore only apply through the two-argument forms.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
     * full document text rather than only the operation id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The only overload where the caller chooses whether to send the document text and whether to
     * use persisted queries.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Built once for each instance and excluded from Java serialization. It reads shopId,
     * memberCode and salePageId from the enclosing query when called, not when constructed.
     */
    @Transient
    private val variables =
        object : Operation.Variables() {
            // The keys must match the $-prefixed variable names declared in QUERY_DOCUMENT. A
            // mismatch leaves a declared non-null variable unset on the server.
            override fun valueMap(): Map<String, Any> =
                mapOf(
                    "shopId" to shopId,
                    "memberCode" to memberCode,
                    "salePageId" to salePageId
                )

            // Receives the enclosing query instance so the marshaller can read the constructor
            // values directly.
            override fun marshaller(): InputFieldMarshaller =
                AndroidGetBackInStockQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_getBackInStockQuery)
        }

    companion object {
        /**
         * Returned as-is by operationId(); kept as an opaque constant.
         */
        const val OPERATION_ID: String = "24422fd910a496c5b7ab85c15775f61d55cc1771b871a8ec0df6889b7454e6f7"

        /**
         * The ${'$'} escapes emit a literal dollar sign, so Kotlin does not treat $shopId as a
         * string template. All three variables are declared non-null (!). shopId and memberCode
         * feed backInStock, while salePageId feeds only the nested subscribedSku field.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_getBackInStock(${'$'}shopId: Int!, ${'$'}memberCode: String!, ${'$'}salePageId: String!) {\n" +
                "  backInStock(shopId: ${'$'}shopId, memberCode: ${'$'}memberCode) {\n" +
                "    __typename\n" +
                "    subscribedSku(salePageId: ${'$'}salePageId) {\n" +
                "      __typename\n" +
                "      skuList {\n" +
                "        __typename\n" +
                "        id\n" +
                "        propertyName\n" +
                "        isSoldOut\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        /**
         * Returned by name() and must equal the operation name written after "query" in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getBackInStock"
        }
    }

    /**
     * Root of the response. backInStock is null when the server returns null for it, because its
     * field is declared optional.
     */
    data class Data(val backInStock: BackInStock?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                writer ->
                writer.writeObject(RESPONSE_FIELDS[0], this@Data.backInStock?.marshaller())
            }

        companion object {
            /**
             * The argument map only records references to the shopId and memberCode variables.
             * Their actual values come from the variables map when the request is composed.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject(
                        "backInStock",
                        "backInStock",
                        mapOf(
                            "shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"),
                            "memberCode" to mapOf("kind" to "Variable", "variableName" to "memberCode")
                        ),
                        true,
                        emptyList()
                    )
                )

            fun Mapper(): ResponseFieldMapper<Data> =
                AndroidGetBackInStockQueryDataCompanionMapperInlinedInvokeClosure()

            /**
             * Index 0 here must be the same entry the marshaller writes, so reading and writing
             * stay in step if fields are added.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    backInStock = reader.readObject(
                        RESPONSE_FIELDS[0],
                        AndroidGetBackInStockQueryDataCompanionInvokeBackInStockClosure1x1
                    )
                )
            }
        }
    }

    /**
     * __typename defaults to "BackInStock" for hand-built instances. Parsing always overwrites it
     * with the server's value.
     */
    data class BackInStock(val __typename: String = "BackInStock", val subscribedSku: SubscribedSku?) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                    writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@BackInStock.__typename)
                // A null subscribedSku passes null to writeObject instead of calling a marshaller.
                writer.writeObject(RESPONSE_FIELDS[1], this@BackInStock.subscribedSku?.marshaller())
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject(
                        "subscribedSku",
                        "subscribedSku",
                        mapOf(
                            "salePageId" to mapOf("kind" to "Variable", "variableName" to "salePageId")
                        ),
                        true,
                        emptyList()
                    )
                )

            fun Mapper(): ResponseFieldMapper<BackInStock> =
                AndroidGetBackInStockQueryBackInStockCompanionMapperInlinedInvokeClosure()

            /**
             * The !! throws a NullPointerException if the response lacks __typename. That field is
             * declared non-optional (false), whereas subscribedSku is optional.
             */
            operator fun invoke(reader: ResponseReader): BackInStock =
                BackInStock(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    subscribedSku = reader.readObject(
                        RESPONSE_FIELDS[1],
                        AndroidGetBackInStockQueryBackInStockCompanionInvokeSubscribedSkuClosure1x1
                    )
                )
        }
    }

    /**
     * skuList is nullable both as a whole and per element, so a missing list and a list with null
     * entries are separate cases.
     */
    data class SubscribedSku(val __typename: String = "SubscribedSku", val skuList: List<SkuList?>?) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                    writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@SubscribedSku.__typename)
                // Each element is written through the supplied per-item closure. The list
                // reference itself, possibly null, is passed through unchanged.
                writer.writeList(
                    RESPONSE_FIELDS[1],
                    this@SubscribedSku.skuList,
                    AndroidGetBackInStockQuerySubscribedSkuMarshallerClosure1x1
                )
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("skuList", "skuList", null, true, null)
                )

            fun Mapper(): ResponseFieldMapper<SubscribedSku> =
                AndroidGetBackInStockQuerySubscribedSkuCompanionMapperInlinedInvokeClosure()

            /**
             * Parses the list through a per-item closure after the required __typename. Any
             * element or the whole list may come back null.
             */
            operator fun invoke(reader: ResponseReader): SubscribedSku =
                SubscribedSku(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    skuList = reader.readList(
                        RESPONSE_FIELDS[1],
                        AndroidGetBackInStockQuerySubscribedSkuCompanionInvokeSkuListClosure1x1
                    )
                )
        }
    }

    /**
     * One SKU entry. Apart from __typename, which defaults to "SkuProductCard", every field is
     * nullable and declared optional.
     */
    data class SkuList(val __typename: String = "SkuProductCard", val id: String?, val propertyName: String?, val isSoldOut: Boolean?) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller {
                    writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@SkuList.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@SkuList.id)
                writer.writeString(RESPONSE_FIELDS[2], this@SkuList.propertyName)
                // The writes follow RESPONSE_FIELDS indexes 0 to 3 in order: __typename, id,
                // propertyName, isSoldOut.
                writer.writeBoolean(RESPONSE_FIELDS[3], this@SkuList.isSoldOut)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("id", "id", null, true, null),
                    ResponseField.forString("propertyName", "propertyName", null, true, null),
                    ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, null)
                )

            fun Mapper(): ResponseFieldMapper<SkuList> =
                AndroidGetBackInStockQuerySkuListCompanionMapperInlinedInvokeClosure()

            /**
             * Only __typename is forced non-null. A missing id, propertyName or isSoldOut simply
             * yields null in the built SkuList.
             */
            operator fun invoke(reader: ResponseReader): SkuList =
                SkuList(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readString(RESPONSE_FIELDS[1]),
                    propertyName = reader.readString(RESPONSE_FIELDS[2]),
                    isSoldOut = reader.readBoolean(RESPONSE_FIELDS[3])
                )
        }
    }
}
