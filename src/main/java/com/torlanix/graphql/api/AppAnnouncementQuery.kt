/*
 * Defines a GraphQL query that fetches a welcome page's announcement list for one shop, platform,
 * app version and OS version, and maps the JSON reply into nested immutable data classes. The four
 * constructor values become the operation's variables, which composeRequestBody sends together
 * with the minified query text. On the way back, parse hands the reply to Apollo's response
 * parser, which starts at responseFieldMapper and descends through Data, WelcomePage,
 * AppAnnouncementList and Action. Each nested class pairs a companion invoke, which reads from a
 * ResponseReader, with a marshaller, which writes the fields back in the same order; both index
 * one private RESPONSE_FIELDS array.
 */
package com.torlanix.graphql.api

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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Only the four constructor values take part in equals and hashCode, because variables is declared
 * in the body. Two queries with the same shop, platform and versions therefore compare equal.
 */
data class AppAnnouncementQuery(
    val shopId: Int,
    val platform: String,
    val appVersion: String,
    val osVersion: String,
) : Query<AppAnnouncementQuery.Data, AppAnnouncementQuery.Data, Operation.Variables> {

    /**
     * Java serialization leaves out this anonymous object, which captures the enclosing query.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call. Its keys must match the $-prefixed variable names in
        // QUERY_DOCUMENT, or the server will not bind them. For example, shopId 7 and platform
        // "android" give {shopId=7, platform=android, appVersion=..., osVersion=...}.
        override fun valueMap(): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            map["shopId"] = this@AppAnnouncementQuery.shopId
            map["platform"] = this@AppAnnouncementQuery.platform
            map["appVersion"] = this@AppAnnouncementQuery.appVersion
            map["osVersion"] = this@AppAnnouncementQuery.osVersion

            return map
        }

        // Writes the query variables into the request body
        override fun marshaller(): InputFieldMarshaller {
            // The enclosing query is passed in, not this Variables object, so the marshaller reads
            // the constructor values directly.
            return AppAnnouncementQueryVariablesMarshallerInlinedInvokeClosure1x1(this@AppAnnouncementQuery)
        }
    }

    /**
     * This is the root of the reply. welcomePage is nullable because its field is flagged optional
     * (the true argument to forObject), so a JSON null gives Data(null) instead of an error.
     */
    data class Data(
        val welcomePage: WelcomePage?,
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.welcomePage?.marshaller())
        }

        companion object {
            /**
             * Indexes into this array are the contract between invoke and marshaller. A new field
             * must be appended here and then read and written at the same index.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("welcomePage", "welcomePage", null, true, null),
            )

            /**
             * Builds a new mapper instance on every call; Apollo uses it to produce Data.
             */
            fun Mapper(): ResponseFieldMapper<Data> = AppAnnouncementQueryDataCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): Data {
                // readObject hands the nested JSON object to the closure named here. A null or
                // missing field gives null, and the closure is not used.
                val welcomePage = reader.readObject(RESPONSE_FIELDS[0],
                    AppAnnouncementQueryDataCompanionInvokeWelcomePageClosure1x1)
                return Data(
                    welcomePage = welcomePage,
                )
            }
        }
    }

    /**
     * __typename has a default only for manual construction. invoke always replaces it with the
     * value the server sends.
     */
    data class WelcomePage(
        val __typename: String = "WelcomePage",
        val appAnnouncementList: AppAnnouncementList?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@WelcomePage.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@WelcomePage.appAnnouncementList?.marshaller())
        }

        companion object {
            /**
             * The arguments map binds each argument of appAnnouncementList to the query variable
             * of the same name. Apollo resolves these when it builds field keys, so, for example,
             * shopId 7 and shopId 8 give separate entries.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "appAnnouncementList",
                    "appAnnouncementList",
                    mapOf(
                        "shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"),
                        "platform" to mapOf("kind" to "Variable", "variableName" to "platform"),
                        "appVersion" to mapOf("kind" to "Variable", "variableName" to "appVersion"),
                        "osVersion" to mapOf("kind" to "Variable", "variableName" to "osVersion"),
                    ),
                    true,
                    null,
                ),
            )

            fun Mapper(): ResponseFieldMapper<WelcomePage> =
                AppAnnouncementQueryWelcomePageCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): WelcomePage {
                // The !! throws a NullPointerException if __typename is absent, matching its
                // non-optional false flag in RESPONSE_FIELDS.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val appAnnouncementList = reader.readObject(RESPONSE_FIELDS[1],
                    AppAnnouncementQueryWelcomePageCompanionInvokeAppAnnouncementListClosure1x1)
                return WelcomePage(
                    __typename = __typename,
                    appAnnouncementList = appAnnouncementList,
                )
            }
        }
    }

    /**
     * Callers must handle two cases: the actions list itself may be null, and any entry inside it
     * may also be null.
     */
    data class AppAnnouncementList(
        val __typename: String = "AppAnnouncementList",
        val actions: List<Action?>?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AppAnnouncementList.__typename)
            // The list field is written here, and the writing of each item is delegated to the
            // closure named in the call.
            writer.writeList(RESPONSE_FIELDS[1], this@AppAnnouncementList.actions,
                AppAnnouncementQueryAppAnnouncementListMarshallerClosure1x1)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("actions", "actions", null, true, null),
            )

            fun Mapper(): ResponseFieldMapper<AppAnnouncementList> =
                AppAnnouncementQueryAppAnnouncementListCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): AppAnnouncementList {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // readList calls the closure once per JSON array item. An empty array gives an
                // empty list, and a null field gives null.
                val actions = reader.readList(RESPONSE_FIELDS[1],
                    AppAnnouncementQueryAppAnnouncementListCompanionInvokeActionsClosure1x1)
                return AppAnnouncementList(
                    __typename = __typename,
                    actions = actions,
                )
            }
        }
    }

    /**
     * Every field except __typename is nullable, matching the optional flags below. A reply that
     * leaves out code or message still parses.
     */
    data class Action(
        val __typename: String = "AnnouncementAction",
        val code: String?,
        val message: String?,
        val announcementId: Int?,
        val frequency: String?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Action.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Action.code)
            writer.writeString(RESPONSE_FIELDS[2], this@Action.message)
            writer.writeInt(RESPONSE_FIELDS[3], this@Action.announcementId)
            writer.writeString(RESPONSE_FIELDS[4], this@Action.frequency)
        }

        companion object {
            /**
             * invoke and marshaller both follow this order. For example, index 3 is the only Int
             * field, so it is read with readInt and written with writeInt.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("code", "code", null, true, null),
                ResponseField.forString("message", "message", null, true, null),
                ResponseField.forInt("announcementId", "announcementId", null, true, null),
                ResponseField.forString("frequency", "frequency", null, true, null),
            )

            fun Mapper(): ResponseFieldMapper<Action> = AppAnnouncementQueryActionCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): Action {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val code = reader.readString(RESPONSE_FIELDS[1])
                val message = reader.readString(RESPONSE_FIELDS[2])
                val announcementId = reader.readInt(RESPONSE_FIELDS[3])
                val frequency = reader.readString(RESPONSE_FIELDS[4])
                return Action(
                    __typename = __typename,
                    code = code,
                    message = message,
                    announcementId = announcementId,
                    frequency = frequency,
                )
            }
        }
    }

    /**
     * Returns the shared string built once in the companion, not a new copy for each instance.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "appAnnouncement"
        }

        /**
         * The text is minified once, when the class is loaded. ${'$'} writes a literal dollar sign
         * for each GraphQL variable, because a bare $ would start a Kotlin string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query appAnnouncement(${'$'}shopId: Int!, ${'$'}platform: String!, ${'$'}appVersion: String!, ${'$'}osVersion: String!) {
              welcomePage {
                __typename
                appAnnouncementList(shopId: ${'$'}shopId, platform: ${'$'}platform, appVersion: ${'$'}appVersion, osVersion: ${'$'}osVersion) {
                  __typename
                  actions {
                    __typename
                    code
                    message
                    announcementId
                    frequency
                  }
                }
              }
            }
            """.trimIndent()
        )

        /**
         * Reported through operationId() as the identifier for this operation when persisted
         * queries are used. It has to stay paired with QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "cf5f53724476833f071b0cc470c9ea14965b2b2cfbd4591c9f9b4fb3d610c08a"
    }

    /**
     * Returns the data unchanged, because this query uses the same Data class for both its data
     * type and its wrapped type.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The response parser calls this to read the root object. A new mapper is created on each
     * call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        AppAnnouncementQueryResponseFieldMapperInlinedInvokeClosure()

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Reads the whole JSON reply from source, using this query's mapper for data and the given
     * adapters for custom scalars. Malformed or truncated input raises IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new Buffer so that the BufferedSource overload does the actual
     * parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default adapters, which is enough here because this query declares no custom scalar
     * fields.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With false and true, the body skips the automatic persisted query scheme and carries the
     * full query text along with the variables and operation name.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose the form of the body. With autoPersistQueries true and
     * withQueryDocument false, the body relies on the operation id instead of the query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
}
