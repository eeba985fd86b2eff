/*
 * Defines a no-variable GraphQL query that fetches the app state's web API status, with its
 * `status` and `offlineMessage` strings. On a response, the parse overloads hand the bytes to
 * `SimpleOperationResponseParser`, which calls `responseFieldMapper()`. That mapper descends
 * through `Data`, `AppState` and `WebAPIStatus`, each reading its own `RESPONSE_FIELDS` in array
 * order. The marshallers walk the same tree the other way to write the objects back out. The
 * companion holds the id, minified document and name that the request-body composer and the
 * `Operation` contract read.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.BufferedSource
import okio.Buffer
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException

/**
 * `Data` is both the raw and the wrapped result type, so `wrapData` can return its argument
 * unchanged.
 */
class AppStateQuery : Query<AppStateQuery.Data, AppStateQuery.Data, Operation.Variables> {

    /**
     * ----------------------------------------------------------------
     * Data class
     * ----------------------------------------------------------------
     */

    data class Data(val appState: AppState?) : Operation.Data {
        companion object {

            /**
             * Index 0 is shared by `invoke` and `marshaller`; the `true` flag marks `appState` as
             * optional, so its absence yields null rather than an error.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forObject("appState", "appState", emptyMap(), true, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }

            operator fun invoke(reader: ResponseReader): Data {
                // The lambda runs only when the field holds an object, building `AppState` from a
                // nested reader; a null `appState` stays null.
                val appState = reader.readObject<AppState>(RESPONSE_FIELDS[0]) { reader -> AppState.invoke(reader) }
                return Data(appState)
            }
        }

        /**
         * A null `appState` writes a null object under the same field, mirroring what `invoke`
         * accepts.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], appState?.marshaller())
            }
        }
    }

    /**
     * The `__typename` default applies only when this is built in code; parsing always passes the
     * value read from the response.
     */
    data class AppState(val __typename: String = "AppState", val webAPIStatus: WebAPIStatus?) {
        companion object {

            /**
             * Array order must match the indices used in `invoke` and `marshaller`. `__typename`
             * is declared non-nullable and `webAPIStatus` nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("webAPIStatus", "webAPIStatus", emptyMap(), true, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<AppState> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }

            operator fun invoke(reader: ResponseReader): AppState {
                // The `!!` throws `NullPointerException` when `__typename` is absent or null,
                // enforcing the non-null declaration above.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val webAPIStatus = reader.readObject<WebAPIStatus>(RESPONSE_FIELDS[1]) { reader -> WebAPIStatus.invoke(reader) }
                return AppState(__typename, webAPIStatus)
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], webAPIStatus?.marshaller())
            }
        }
    }

    data class WebAPIStatus(
        val __typename: String = "WebAPIStatus",
        val status: String?,
        val offlineMessage: String?
    ) {
        companion object {

            /**
             * Only `__typename` is required; `status` and `offlineMessage` may each be null
             * independently.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("status", "status", null, true, null),
                ResponseField.forString("offlineMessage", "offlineMessage", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<WebAPIStatus> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }

            operator fun invoke(reader: ResponseReader): WebAPIStatus {
                // Fails with `NullPointerException` on a missing `__typename`, like the `AppState`
                // reader.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val status = reader.readString(RESPONSE_FIELDS[1])
                val offlineMessage = reader.readString(RESPONSE_FIELDS[2])
                return WebAPIStatus(__typename, status, offlineMessage)
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], status)
                writer.writeString(RESPONSE_FIELDS[2], offlineMessage)
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * This is the root mapper the parser uses. It reads `Data`, which in turn reads `AppState` and
     * then `WebAPIStatus`.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper {
            Data.invoke(it)
        }
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * `IOException` from reading the source propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio `Buffer`, so the `ByteString` path reuses the
        // `BufferedSource` overload.
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // `DEFAULT` adapters are used because every field here is a built-in String.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // `false` and `true` map to `autoPersistQueries` and `withQueryDocument`, so the full
        // query text is sent without automatic persisting.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    companion object {

        /**
         * Returned unchanged by `operationId()` and available to the composer alongside the
         * document.
         */
        const val OPERATION_ID = "fcd7b4eb7f912a75d7fb55c3f297f34096128f24211abc8074ba34fae6ac2e12"
        /**
         * `trimMargin` strips the `|` prefixes before minifying; the result is computed once, when
         * the companion is initialised.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
      |query appState {
      |  appState {
      |    __typename
      |    webAPIStatus {
      |      __typename
      |      status
      |      offlineMessage
      |    }
      |  }
      |}
      """.trimMargin()
        )

        /**
         * Reports `appState`, the same operation name declared in `QUERY_DOCUMENT`.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "appState"
            }
        }
    }
}
