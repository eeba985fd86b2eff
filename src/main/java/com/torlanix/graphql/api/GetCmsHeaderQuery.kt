/*
 * Defines the getCmsHeader GraphQL query for Apollo. It holds the single shopId variable, the
 * minified query text and its id, builds request bodies, and turns JSON responses into a tree of
 * immutable data classes. A response runs from parse through SimpleOperationResponseParser into
 * the mapper from responseFieldMapper. That mapper yields Data, which reads CmsTheme, which reads
 * its aliased Header, which reads a list of Data1 modules whose attributes stay raw JSON. Each
 * nested class pairs a RESPONSE_FIELDS array with an invoke reader and a marshaller writer that
 * walk the array in the same index order, so all three must change together with QUERY_DOCUMENT.
 */
package com.torlanix.graphql.api

import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.torlanix.graphql.api.type.CustomType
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
import app.time.RawJson

/**
 * Only shopId is a constructor property, so the generated equals, hashCode and toString look only
 * at it. Two queries for shop 42 compare equal.
 */
data class GetCmsHeaderQuery(
    val shopId: Int,
) : Query<GetCmsHeaderQuery.Data, GetCmsHeaderQuery.Data, Operation.Variables> {

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun operationId(): String = OPERATION_ID

    /**
     * The raw and wrapped data types are the same class, so the data passes through unchanged and
     * null stays null.
     */
    override fun wrapData(data: Data?): GetCmsHeaderQuery.Data? = data

    /**
     * Returns the one Variables object built when the query is constructed, not a new one per
     * call.
     */
    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return GetCmsHeaderQueryResponseFieldMapperInlinedInvokeClosure()
    }

    /**
     * The two flags are passed straight to the composer, which decides from them whether the
     * operation id, the query text or both go into the body.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * The adapters given here are what decode the JSON custom scalar into RawJson when
     * Data1.attributes is read.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Uses ScalarTypeAdapters.DEFAULT, so custom scalars are decoded only by whatever that
        // default set holds.
        return this.parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        // Copies the bytes into a fresh Buffer so they can be read as a BufferedSource; parsing
        // consumes that buffer, not the caller's ByteString.
        val buffer = Buffer()
        buffer.write(byteString)
        return this.parse(buffer, scalarTypeAdapters)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Fixed flags: no persisted-query mode, and the full query text is always included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // A LinkedHashMap keeps insertion order; with shopId = 42 the map is exactly
            // {shopId=42}.
            val result: MutableMap<String, Any> = LinkedHashMap<String, Any>()
            result["shopId"] = shopId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Passes the outer query, not this Variables object, so the marshaller can reach
            // shopId.
            return GetCmsHeaderQueryVariablesMarshallerInlinedInvokeClosure1x1(this@GetCmsHeaderQuery)
        }
    }

    /**
     * The __typename default applies only when code builds the class directly; invoke always
     * passes the value read from the response.
     */
    data class CmsTheme(
        val __typename: String = "CmsTheme",
        val header: Header?,
        val imageRoutePath: String?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                // A null header passes a null marshaller, so the field is written as null rather
                // than skipped.
                writer.writeObject(
                    RESPONSE_FIELDS[1],
                    this.header?.marshaller()
                )
                writer.writeString(RESPONSE_FIELDS[2], this.imageRoutePath)
            }
        }

        companion object {
            /**
             * Indices 0 to 2 are shared by invoke and marshaller, and their order must stay the
             * same in both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "header",
                    "modules",
                    mapOf(
                        "part" to "header",
                        "first" to "1"
                    ),
                    true,
                    null
                ),
                ResponseField.forString("imageRoutePath", "imageRoutePath", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<CmsTheme> {
                return ResponseFieldMapper.invoke { responseReader ->
                    CmsTheme.invoke(responseReader)
                }
            }

            operator fun invoke(reader: ResponseReader): CmsTheme {
                // The !! throws a NullPointerException if the response lacks __typename, because
                // that field is declared non-optional.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The lambda builds Header from a reader scoped to the nested header object.
                val header = reader.readObject<Header>(RESPONSE_FIELDS[1]) { headerReader ->
                    Header.invoke(headerReader)
                }
                val imageRoutePath = reader.readString(RESPONSE_FIELDS[2])
                return CmsTheme(__typename, header, imageRoutePath)
            }
        }
    }

    /**
     * Holds the result of the modules field aliased as header; the list and each of its elements
     * may be null.
     */
    data class Header(
        val __typename: String = "CmsThemeModules",
        val data: List<Data1?>?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                // Every element of data is written through the given closure.
                writer.writeList(RESPONSE_FIELDS[1], this.data, GetCmsHeaderQueryHeaderMarshallerClosure1x1)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forList("data", "data", emptyMap(), true, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Header> {
                return GetCmsHeaderQueryHeaderCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): Header {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Each list element is read through the given closure, giving a List<Data1?>? that
                // keeps the response order.
                val data = reader.readList<Data1>(RESPONSE_FIELDS[1], GetCmsHeaderQueryHeaderCompanionInvokeDataClosure1x1)
                return Header(__typename, data)
            }
        }
    }

    /**
     * Root of the response; cmsTheme is null when the server returns no theme for the shop.
     */
    data class Data(
        val cmsTheme: CmsTheme?,
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0],
                    this.cmsTheme?.marshaller()
                )
            }
        }

        companion object {
            /**
             * shopId is declared as a Variable reference, so it is resolved from the valueMap key
             * "shopId" at read time. pageName and device are fixed literals matching those in
             * QUERY_DOCUMENT, so renaming the variable means changing both places.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("cmsTheme",
                    "cmsTheme",
                    mapOf(
                        "shopId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "shopId"
                        ),
                        "pageName" to "index",
                        "device" to "app"
                    ),
                    true,
                    emptyList()
                )
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { responseReader ->
                    Data.invoke(responseReader)
                }
            }

            operator fun invoke(reader: ResponseReader): Data {
                // Delegates nested parsing of cmsTheme to the given closure.
                val cmsTheme = reader.readObject<CmsTheme>(RESPONSE_FIELDS[0], GetCmsHeaderQueryDataCompanionInvokeCmsThemeClosure1x1)
                return Data(cmsTheme)
            }
        }
    }

    /**
     * One header module; attributes is left as untyped JSON wrapped in RawJson instead of being
     * mapped to fields.
     */
    data class Data1(
        val __typename: String = "CmsThemeModule",
        val attributes: RawJson?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                // The cast is needed because the array is typed as ResponseField; index 1 is built
                // with forCustomType, so the cast holds.
                writer.writeCustom(
                    RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                    this.attributes
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forCustomType("attributes", "attributes", emptyMap(), true, CustomType.JSON, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Data1> {
                return GetCmsHeaderQueryData1CompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): Data1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Decoding goes through the adapter registered for CustomType.JSON in the
                // scalarTypeAdapters handed to parse.
                val attributes = reader.readCustomType<RawJson>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
                return Data1(__typename, attributes)
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and reaches the request body through
         * OperationRequestBodyComposer, which reads it from this operation.
         */
        const val OPERATION_ID: String = "fa5eda34d92c16c1f41f7795ca910fbdc5a7bcc764d011b6e0a2f6ca00c19957"

        /**
         * Minified once when the class is initialised; the escaped \$ stops Kotlin string
         * interpolation. shopId is Int! (non-null), matching the non-null Int property.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getCmsHeader(\$shopId: Int!) {\n  cmsTheme(shopId: \$shopId, pageName: \"index\", device: \"app\") {\n    __typename\n    header: modules(part: \"header\", first: 1) {\n      __typename\n      data {\n        __typename\n        attributes\n      }\n    }\n    imageRoutePath\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            // Must match the operation name written in QUERY_DOCUMENT.
            override fun name(): String = "getCmsHeader"
        }
    }
}
