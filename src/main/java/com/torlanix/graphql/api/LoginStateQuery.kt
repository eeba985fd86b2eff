/*
 * Defines a GraphQL query with no variables that asks for the welcome page's login member status,
 * and maps the JSON response into a nested Data, WelcomePage and LoginMemberStatus tree. The
 * byte-based and default-adapter parse overloads all lead to one streaming parse that hands the
 * query to SimpleOperationResponseParser. That parser gets Data from responseFieldMapper, and each
 * level's invoke then reads its child through readObject. Each nested class keeps a private
 * RESPONSE_FIELDS array that its reader and its marshaller index the same way, so the marshaller
 * writes back the same shape that was read.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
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
 * Data serves as both the raw and the wrapped result type, so wrapData passes it through
 * unchanged.
 */
class LoginStateQuery : Query<LoginStateQuery.Data, LoginStateQuery.Data, Operation.Variables> {
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // The response parser calls this mapper to build the root Data, which in turn reads each
        // nested object.
        return ResponseFieldMapper.invoke { Data(it) }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Every other parse overload ends here, after filling in a buffer or the default scalar
        // adapters.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wrapping the bytes in an okio Buffer lets the ByteString path reuse the streaming
        // parser.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The fixed flags ask for no automatic persisted query and include the full query text in
        // the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        // Same body as the overload above, built with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * __typename defaults to the schema type name, and status is nullable, so a missing status
     * stays null.
     */
    data class LoginMemberStatus(
        val __typename: String = "LoginMemberStatus",
        val status: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                // Indexes 0 and 1 must match the order of RESPONSE_FIELDS, which invoke also
                // relies on.
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], status)
            }
        }

        companion object {
            /**
             * The optional flag is false for __typename and true for status, and that matches
             * which reads use !! below.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString("status", "status", emptyMap(), true, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<LoginMemberStatus> {
                return ResponseFieldMapper.invoke { LoginMemberStatus(it) }
            }

            operator fun invoke(reader: ResponseReader): LoginMemberStatus {
                // The !! makes a response without __typename fail with a NullPointerException,
                // while a null status is kept as null.
                return LoginMemberStatus(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])
                )
            }
        }
    }

    data class WelcomePage(
        val __typename: String = "WelcomePage",
        val loginMemberStatus: LoginMemberStatus?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // A null loginMemberStatus gives a null marshaller, so the field is written as
                // null rather than skipped.
                it.writeObject(
                    RESPONSE_FIELDS[1],
                    loginMemberStatus?.marshaller()
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        emptyMap(),
                        false,
                        emptyList()
                    ),
                    ResponseField.forObject(
                        "loginMemberStatus",
                        "loginMemberStatus",
                        emptyMap(),
                        true,
                        emptyList()
                    )
                )

            fun Mapper(): ResponseFieldMapper<WelcomePage> {
                return ResponseFieldMapper.invoke { WelcomePage(it) }
            }

            operator fun invoke(reader: ResponseReader): WelcomePage = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The lambda builds the child from a reader scoped to the nested JSON object; a
                // JSON null yields a null loginMemberStatus.
                val loginMemberStatus = readObject<LoginMemberStatus>(
                    RESPONSE_FIELDS[1]
                ) { reader ->
                    LoginMemberStatus(reader)
                }
                WelcomePage(__typename, loginMemberStatus)
            }
        }
    }

    /**
     * Root of the result tree; welcomePage is nullable, so a null page still parses into a valid
     * Data.
     */
    data class Data(
        val welcomePage: WelcomePage?
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            // Only the top-level welcomePage field is written here, and its own marshaller writes
            // the fields nested under it.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0],
                    welcomePage?.marshaller()
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject(
                        "welcomePage",
                        "welcomePage",
                        emptyMap(),
                        true,
                        emptyList()
                    )
                )

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { Data(it) }
            }

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // Same pattern as WelcomePage: the nested reader is passed to WelcomePage.invoke.
                val welcomePage = readObject<WelcomePage>(RESPONSE_FIELDS[0]) { reader ->
                    WelcomePage(reader)
                }
                Data(welcomePage)
            }
        }
    }

    companion object {
        /**
         * Returned by operationId and sent as the operation's identifier when the request body is
         * composed.
         */
        const val OPERATION_ID = "bb6d791442b258212c6342669890e2cb65a7f78e3b087b618ed121e5e1141022"
        /**
         * The query text is minified once, when the companion is initialised, and queryDocument
         * returns that same string each time.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """query loginState {
  welcomePage {
    __typename
    loginMemberStatus {
      __typename
      status
    }
  }
}"""
        )
        /**
         * The returned name must match the operation name declared in QUERY_DOCUMENT, which is
         * "loginState".
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "loginState"
            }
        }
    }
}
