/*
 * Describes a GraphQL query that, for one shop id, fetches the welcome page's list of
 * forced-logout entries, each with a message and a version. To build the request body, the query
 * object hands its name, id, minified document and shopId variable to Apollo's
 * OperationRequestBodyComposer. Response bytes go to SimpleOperationResponseParser, which builds
 * the result through the mappers here: Data, then WelcomePage, then ForcedLogoutVersionList, then
 * VersionList. In each nested type, the RESPONSE_FIELDS array's indexes must line up with both
 * invoke (reading) and marshaller (writing).
 */
package com.torlanix.graphql.api

import okio.Buffer
import okio.BufferedSource
import okio.ByteString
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

/**
 * shopId is the only input and is declared Int! in QUERY_DOCUMENT, so it can never be sent as
 * null.
 */
data class AppForcedLogoutVersionListQuery(
    val shopId: Int,
) : Query<AppForcedLogoutVersionListQuery.Data, AppForcedLogoutVersionListQuery.Data, Operation.Variables> {
    data class Data(val welcomePage: WelcomePage?) : Operation.Data {

        companion object {
            /**
             * The optional flag is true, so the reader accepts a missing or null welcomePage and
             * Data.welcomePage stays null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "welcomePage",
                    "welcomePage",
                    null,
                    true,
                    null,
                )
            )

            /**
             * Reads the single top-level field and delegates building the nested object to the
             * reader closure passed to readObject.
             */
            operator fun invoke(reader: ResponseReader): Data =
                Data(
                    welcomePage = reader.readObject(
                        RESPONSE_FIELDS[0],
                        AppForcedLogoutVersionListQueryDataCompanionInvokeWelcomePageClosure1x1,
                    ),
                )

            fun Mapper(): ResponseFieldMapper<Data> =
                ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }
        }

        /**
         * A null welcomePage is written as null instead of calling a nested marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], welcomePage?.marshaller()) }
    }

    data class WelcomePage(
        val __typename: String = "WelcomePage",
        val forcedLogoutVersionList: ForcedLogoutVersionList?,
    ) {

        companion object {
            /**
             * Index 0 must stay __typename and index 1 forcedLogoutVersionList, because invoke and
             * marshaller both address the fields by position.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null,
                ),
                ResponseField.forObject(
                    "forcedLogoutVersionList",
                    "forcedLogoutVersionList",
                    mapOf(Pair("shopId",
                        mapOf(
                            Pair("kind", "Variable"),
                            Pair("variableName", "shopId")
                        ))),
                    true,
                    null,
                ),
            )

            /**
             * __typename is non-optional, so a null from the reader throws NullPointerException
             * here instead of falling back to the constructor default.
             */
            operator fun invoke(reader: ResponseReader): WelcomePage =
                WelcomePage(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    forcedLogoutVersionList = reader.readObject(
                        RESPONSE_FIELDS[1],
                        AppForcedLogoutVersionListQueryWelcomePageCompanionInvokeForcedLogoutVersionListClosure1x1,
                    ),
                )

            fun Mapper(): ResponseFieldMapper<WelcomePage> =
                AppForcedLogoutVersionListQueryWelcomePageCompanionMapperInlinedInvokeClosure()
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], forcedLogoutVersionList?.marshaller())
        }
    }

    /**
     * versionList is nullable as a whole, but once it is read, none of its elements are null.
     */
    data class ForcedLogoutVersionList(
        val __typename: String = "ForcedLogoutVersionList",
        val versionList: List<VersionList>?,
    ) {

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null,
                ),
                ResponseField.forList(
                    "versionList",
                    "versionList",
                    null,
                    true,
                    null,
                ),
            )

            /**
             * A null list stays null. A list containing a null element throws NullPointerException
             * in the map step, so no partial list is returned.
             */
            operator fun invoke(reader: ResponseReader): ForcedLogoutVersionList =
                ForcedLogoutVersionList(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    versionList = reader.readList(
                        RESPONSE_FIELDS[1],
                        AppForcedLogoutVersionListQueryForcedLogoutVersionListCompanionInvokeVersionListClosure1x1,
                    )?.map { it!! },
                )

            fun Mapper(): ResponseFieldMapper<ForcedLogoutVersionList> =
                AppForcedLogoutVersionListQueryForcedLogoutVersionListCompanionMapperInlinedInvokeClosure()
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes the list through the element closure, and versionList may be null here.
            writer.writeList(
                RESPONSE_FIELDS[1],
                versionList,
                AppForcedLogoutVersionListQueryForcedLogoutVersionListMarshallerClosure1x1,
            )
        }
    }

    /**
     * message and version are optional strings, so either one may be null independently of the
     * other.
     */
    data class VersionList(
        val __typename: String = "LogoutVersion",
        val message: String?,
        val version: String?,
    ) {

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null,
                ),
                ResponseField.forString(
                    "message",
                    "message",
                    null,
                    true,
                    null,
                ),
                ResponseField.forString(
                    "version",
                    "version",
                    null,
                    true,
                    null,
                ),
            )

            /**
             * Fields are read in the order of RESPONSE_FIELDS: index 0 is __typename, 1 is message
             * and 2 is version.
             */
            operator fun invoke(reader: ResponseReader): VersionList =
                VersionList(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    message = reader.readString(RESPONSE_FIELDS[1]),
                    version = reader.readString(RESPONSE_FIELDS[2]),
                )

            fun Mapper(): ResponseFieldMapper<VersionList> =
                AppForcedLogoutVersionListQueryVersionListCompanionMapperInlinedInvokeClosure()
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], message)
            writer.writeString(RESPONSE_FIELDS[2], version)
        }
    }

    // Variables sent with the query; shopId is the only one.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        // Builds a fresh map on each call, so later callers cannot change the variables seen by
        // earlier requests.
        override fun valueMap(): Map<String, Any> {
            val valueMap = mutableMapOf<String, Any>()
            valueMap["shopId"] = shopId
            return valueMap
        }

        // The marshaller receives the enclosing query, not this Variables object.
        override fun marshaller(): InputFieldMarshaller =
            AppForcedLogoutVersionListQueryVariablesMarshallerInlinedInvokeClosure1x1(this@AppForcedLogoutVersionListQuery)
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query's data type and its wrapped type are both Data, so the data passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        AppForcedLogoutVersionListQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * false and true mean automatic persisted queries are off and the full document text is
     * included in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * This is the only overload that lets a caller turn on persisted queries or leave the document
     * text out.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Parsing reads the response through the operation's field mapper, so changes to
     * RESPONSE_FIELDS affect what is parsed.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are copied into an okio Buffer so the BufferedSource overload can do the
        // actual parsing.
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    /**
     * This query uses only the built-in Int and String scalars, so the default adapters are
     * enough.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    companion object {
        // Returned by operationId() and handed to the request composer along with the query. It
        // must not be altered on its own.
        const val OPERATION_ID: String =
            "6c11bbcaf8164ccd135fd16a8dbba6e854ae642ea4952bcbbf738d28f88971ad"

        // trimMargin strips the leading bars, and ${'$'} produces a literal dollar sign because a
        // bare one would begin a Kotlin string template. Field names here must match the
        // RESPONSE_FIELDS entries of the nested types.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |query appForcedLogoutVersionList(${'$'}shopId: Int!) {
        |  welcomePage {
        |    __typename
        |    forcedLogoutVersionList(shopId:${'$'}shopId) {
        |      __typename
        |      versionList {
        |        __typename
        |        message
        |        version
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
        )

        // The name must match the operation name declared in QUERY_DOCUMENT.
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "appForcedLogoutVersionList"
        }
    }
}
