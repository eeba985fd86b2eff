/*
 * Sends a GraphQL mutation named android_backInStockListCancel, which calls deleteBackInStock for
 * one member code, shop, sale page and SKU, and reads back its typename and optional message. The
 * four constructor values are written into the request by the variables marshaller and are also
 * exposed as a map. The minified document refers to them by the same names. Request bodies are
 * built by OperationRequestBodyComposer. Responses go through SimpleOperationResponseParser, which
 * uses responseFieldMapper to build Data, and Data in turn reads the nested DeleteBackInStock.
 * Each nested type reads and writes its fields through one shared RESPONSE_FIELDS array, so
 * parsing and marshalling stay in the same order.
 */
package com.torlanix.graphql.api.backinstock

import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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

/**
 * Being a data class, two instances with equal shopId, saleId, skuId and memberCode compare equal.
 * The type arguments make Data both the parsed type and the wrapped type.
 */
data class Android_backInStockListCancelMutation(
    val shopId: Int,
    val saleId: String,
    val skuId: String,
    val memberCode: String,
) : Mutation<Android_backInStockListCancelMutation.Data, Android_backInStockListCancelMutation.Data, Operation.Variables> {

    companion object {

        /**
         * Returned by operationId() for the request composer, which decides from its flags whether
         * to send this identifier, the document, or both.
         */
        const val OPERATION_ID: String =
            "8e95d6dda7d04d9536a33cd0619a87b61ef904af0ee41d4899f00ef27292bad7"

        /**
         * The client variable saleId is bound to the server input field salePageId, so the names
         * differ on purpose. __typename is requested because DeleteBackInStock reads it as a
         * required value.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
                mutation android_backInStockListCancel(${'$'}shopId: Int!, ${'$'}saleId: String!, ${'$'}skuId: String!, ${'$'}memberCode: String!) {
                  deleteBackInStock(shopId: ${'$'}shopId, input: {memberCode: ${'$'}memberCode, salePageId: ${'$'}saleId, skuId: ${'$'}skuId}) {
                    __typename
                    message
                  }
                }
            """.trimIndent()
        )

        /**
         * Returned by name(). It matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "android_backInStockListCancel"
            }
        }
    }

    // Variables sent with the mutation; not part of the serialized state.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // Every variable is declared non-null in the document (Int!, String!), so all four
            // must be written, each under its declared name.
            return InputFieldMarshaller.invoke { writer ->
                writer.writeInt("shopId", shopId)
                writer.writeString("saleId", saleId)
                writer.writeString("skuId", skuId)
                writer.writeString("memberCode", memberCode)
            }
        }

        // Holds the same values keyed by variable name; for example, shopId 12 yields the entry
        // "shopId" to 12.
        override fun valueMap(): Map<String, Any> {
            return mapOf(
                "shopId" to shopId,
                "saleId" to saleId,
                "skuId" to skuId,
                "memberCode" to memberCode
            )
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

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
     * The response parser calls this to turn the top-level data object into Data via Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke<Data> { reader ->
            Data.invoke(reader)
        }
    }

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the full document is
     * always included. The no-argument overload reaches this one with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Lets the caller choose both flags instead of the fixed false and true used above.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns the value unchanged because the raw and wrapped types are the same Data.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Every other parse overload ends up here.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an in-memory okio Buffer so they can be read as a BufferedSource.
        return parse(Buffer().apply { write(byteString) } as BufferedSource, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }


    /**
     * The __typename default applies only when an instance is built directly, because invoke
     * always passes the value it read.
     */
    data class DeleteBackInStock(
        val __typename: String = "BackInStockResponse",
        val message: String?,
    ) {

        companion object {
            /**
             * Position matters: invoke and marshaller both refer to these fields by index 0 and 1.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    fieldName = "__typename",
                    responseName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ),
                ResponseField.forString(
                    fieldName = "message",
                    responseName = "message",
                    arguments = emptyMap(),
                    optional = true,
                    conditions = emptyList()
                )
            )

            /**
             * Because __typename is marked non-optional, the !! throws a NullPointerException if
             * the reader yields null for it. The message field may legitimately be null.
             */
            operator fun invoke(reader: ResponseReader): DeleteBackInStock {
                return DeleteBackInStock(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    message = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            /**
             * Offers the same mapping as invoke, wrapped for callers that expect a
             * ResponseFieldMapper object.
             */
            fun Mapper(): ResponseFieldMapper<DeleteBackInStock> {
                return object : ResponseFieldMapper<DeleteBackInStock> {
                    override fun map(responseReader: ResponseReader): DeleteBackInStock {
                        return DeleteBackInStock.invoke(responseReader)
                    }
                }
            }
        }

        /**
         * Writes the fields in the same order, and with the same ResponseField definitions, that
         * invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], message)
            }
        }
    }


    /**
     * Holds the root of the response. deleteBackInStock is optional, so it is null when the server
     * returns null for that field.
     */
    data class Data(
        val deleteBackInStock: DeleteBackInStock?,
    ) : Operation.Data {

        companion object {
            /**
             * These arguments mirror the document. Each entry of kind Variable names the operation
             * variable to substitute, so salePageId points at saleId rather than at a field of the
             * same name.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    fieldName = "deleteBackInStock",
                    responseName = "deleteBackInStock",
                    arguments = mapOf(
                        "shopId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "shopId"
                        ),
                        "input" to mapOf(
                            "memberCode" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "memberCode"
                            ),
                            "salePageId" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "saleId"
                            ),
                            "skuId" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "skuId"
                            )
                        )
                    ),
                    optional = true,
                    conditions = emptyList()
                )
            )

            /**
             * The lambda builds DeleteBackInStock from the nested reader. The result, null when
             * the field is null, is then wrapped into Data.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return reader.readObject<DeleteBackInStock>(RESPONSE_FIELDS[0]) { typeCondition ->
                    DeleteBackInStock.invoke(typeCondition)
                }.let {
                    Data(it)
                }
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return Data.invoke(responseReader)
                    }
                }
            }
        }

        /**
         * When deleteBackInStock is null, null is passed as the nested marshaller, so no nested
         * fields are written.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0],
                    deleteBackInStock?.marshaller()
                )
            }
        }
    }


}
