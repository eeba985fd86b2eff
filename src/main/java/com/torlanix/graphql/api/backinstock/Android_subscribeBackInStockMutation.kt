/*
 * Builds and parses the Apollo GraphQL mutation that subscribes a member to a back-in-stock notice
 * for one SKU of a sale page in a shop. The four constructor values become the operation
 * variables: the marshaller writes them into the request, and valueMap exposes them as a map. The
 * request body is built from the minified document and the variables. The reply is parsed through
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data and its nested
 * SubscribeBackInStock. Each nested class reads and writes its fields by index into its own
 * RESPONSE_FIELDS array, so those indexes must stay in step with the array.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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

data class Android_subscribeBackInStockMutation(
    val shopId: Int,
    val saleId: String,
    val skuId: String,
    val memberCode: String
) : Mutation<Android_subscribeBackInStockMutation.Data, Android_subscribeBackInStockMutation.Data, Operation.Variables> {

    companion object {
        /**
         * The document binds variable saleId to the server input field salePageId. It is minified
         * once, when the companion object is first loaded.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation android_subscribeBackInStock(\$shopId: Int!, \$saleId: String!, \$skuId: String!, \$memberCode: String!) {\n  subscribeBackInStock(shopId: \$shopId, input: {memberCode: \$memberCode, salePageId: \$saleId, skuId: \$skuId}) {\n    __typename\n    message\n  }\n}")
        /**
         * Returned by operationId(). The composer uses it when a request is built with persisted
         * queries turned on.
         */
        const val OPERATION_ID = "159dd5fd30aa3c46031b6b9c3bfa3f6fd40687e3173849a84b8d97773cb1f27f"
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "android_subscribeBackInStock"
            }
        }
    }

    /**
     * Marked transient so the JVM field is skipped by Java serialization. The anonymous object
     * reads the outer constructor properties each time it is called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                @Throws(IOException::class)
                override fun marshal(writer: InputFieldWriter) {
                    // The keys must match the $-variable names declared in QUERY_DOCUMENT, not the
                    // server's input field names. For example, it is saleId here, not salePageId.
                    writer.writeInt("shopId", shopId)
                    writer.writeString("saleId", saleId)
                    writer.writeString("skuId", skuId)
                    writer.writeString("memberCode", memberCode)
                }
            }
        }

        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so the map lists variables in the same order
            // that marshal writes them.
            val map = LinkedHashMap<String, Any?>()
            map.put("shopId", shopId)
            map.put("saleId", saleId)
            map.put("skuId", skuId)
            map.put("memberCode", memberCode)
            return map
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Data and the wrapped result are the same type, so the value is passed through unchanged,
     * including null.
     */
    override fun wrapData(data: Data?): Data? = data

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are copied into an okio Buffer so they can be read as a BufferedSource by the
        // stream overload.
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Persisted queries are off and the query document is included, so the full text is sent with
     * the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Delegates to Data.invoke, the same path as Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.invoke(responseReader)
            }
        }
    }

    data class Data(
        val subscribeBackInStock: SubscribeBackInStock?
    ) : Operation.Data {

        companion object {
            /**
             * Each argument is recorded as a Variable reference. The nested salePageId entry names
             * the variable saleId, matching the document. The field is nullable, so an absent or
             * null result is allowed.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "subscribeBackInStock",
                    "subscribeBackInStock",
                    mapOf(
                        Pair("shopId", mapOf(Pair("kind", "Variable"), Pair("variableName", "shopId"))),
                        Pair("input", mapOf(
                            Pair("memberCode", mapOf(Pair("kind", "Variable"), Pair("variableName", "memberCode"))),
                            Pair("salePageId", mapOf(Pair("kind", "Variable"), Pair("variableName", "saleId"))),
                            Pair("skuId", mapOf(Pair("kind", "Variable"), Pair("variableName", "skuId")))
                        ))
                    ),
                    true,
                    null
                )
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return Data.invoke(responseReader)
                    }
                }
            }

            /**
             * readObject yields null when the response field is null. Otherwise it hands a nested
             * reader to SubscribeBackInStock.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    subscribeBackInStock = reader.readObject<SubscribeBackInStock>(RESPONSE_FIELDS[0]) { reader ->
                        SubscribeBackInStock.invoke(reader)
                    }
                )
            }
        }

        override fun marshaller(): ResponseFieldMarshaller {
            // The safe call writes a null object when subscribeBackInStock is null, rather than
            // failing.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], subscribeBackInStock?.marshaller())
            }
        }
    }

    /**
     * The default __typename applies only when the class is built directly. Parsing always takes
     * the value from the response.
     */
    data class SubscribeBackInStock(
        val __typename: String = "BackInStockResponse",
        val message: String?
    ) {

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<SubscribeBackInStock> {
                return object : ResponseFieldMapper<SubscribeBackInStock> {
                    override fun map(responseReader: ResponseReader): SubscribeBackInStock {
                        return invoke(responseReader)
                    }
                }
            }

            /**
             * __typename is declared non-null, so the !! throws NullPointerException if the reader
             * returns null for it. message may be null.
             */
            operator fun invoke(reader: ResponseReader): SubscribeBackInStock {
                return SubscribeBackInStock(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    message = reader.readString(RESPONSE_FIELDS[1])
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Write order and indexes mirror invoke, so a marshalled object reads back to
                // equal fields.
                writer.writeString(RESPONSE_FIELDS[1], message)
            }
        }
    }
}
