/*
 * Defines a GraphQL query that fetches a shop's app info for the ANDROID device through the Apollo
 * runtime. The caller builds it with a `shopId`, which the variables object exposes both as a map
 * and as an `InputFieldMarshaller`. The `composeRequestBody` overloads hand the operation to
 * `OperationRequestBodyComposer`. Every `parse` overload funnels into
 * `SimpleOperationResponseParser`, which reads through `responseFieldMapper` into `Data`, then
 * `AppInfo`, then `AsAndroidAppInfo` when the type condition matches. Each result class has a
 * `marshaller` that writes the same fields back by the same indexes.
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

data class Android_getAppInfoQuery(val shopId: Int) : Query<Android_getAppInfoQuery.Data, Android_getAppInfoQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun name(): OperationName = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns its input unchanged, so the wrapped result type is `Data` itself.
     */
    override fun wrapData(data: Data?) = data

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call with the single key "shopId", matching `$shopId` in
        // `QUERY_DOCUMENT`.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["shopId"] = shopId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Written as an Int to match the `Int!` declared for `$shopId` in the document.
            return InputFieldMarshaller { writer -> writer.writeInt("shopId", shopId) }
        }
    }

    override fun variables() = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    /**
     * Defaults to sending the full query text without automatic persisted queries, using the
     * default scalar adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * General form; the two shorter overloads call the same composer with `autoPersistQueries`
     * false and `withQueryDocument` true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Each `parse` overload without adapters supplies `ScalarTypeAdapters.DEFAULT`. The
     * `ByteString` forms convert to a `BufferedSource` and end in the overload below.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // An okio `Buffer` is a `BufferedSource`, so the bytes are copied into one to reuse the
        // stream parser.
        val buffer = Buffer().apply { write(byteString) }
        return parse(buffer, scalarTypeAdapters)
    }

    /**
     * `appInfo` is nullable because its `ResponseField` is declared optional with the `true` flag.
     */
    data class Data(val appInfo: AppInfo?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], appInfo?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map ties `shopId` to the operation variable by name and passes `device`
             * as the literal ANDROID, mirroring the arguments in `QUERY_DOCUMENT`.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "appInfo", "appInfo", mapOf(
                        "shopId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "shopId"
                        ),
                        "device" to "ANDROID"
                    ), true, listOf()
                )
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

            operator fun invoke(reader: ResponseReader): Data {
                // The lambda builds the nested object from a reader scoped to `appInfo`.
                val appInfo = reader.readObject(RESPONSE_FIELDS[0]) { AppInfo.invoke(it) }
                return Data(appInfo)
            }
        }
    }

    data class AppInfo(
        val __typename: String = "AppInfo",
        val asAndroidAppInfo: AsAndroidAppInfo?
    ) {
        /**
         * Writes `__typename`, then lets the fragment marshaller add the Android-only fields when
         * `asAndroidAppInfo` is present.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeFragment(asAndroidAppInfo?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                // Fragment spread, applied only when __typename is AndroidAppInfo
                ResponseField.forFragment(
                    "__typename", "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf(
                                "AndroidAppInfo"
                            )
                        )
                    )
                )
            )

            fun Mapper(): ResponseFieldMapper<AppInfo> = ResponseFieldMapper { AppInfo(it) }

            operator fun invoke(reader: ResponseReader): AppInfo {
                // `__typename` is declared non-nullable, so a null from the reader throws here
                // through `!!`.
                val __typename =
                    reader.readString(RESPONSE_FIELDS[0])!!
                // Stays null when the fragment's type condition does not match, so callers must
                // null-check it before reading `packageName` or `isNonGooglePlay`.
                val asAndroidAppInfo =
                    reader.readFragment(RESPONSE_FIELDS[1]) { AsAndroidAppInfo.invoke(it) }
                return AppInfo(
                    __typename,
                    asAndroidAppInfo
                )
            }
        }
    }

    data class AsAndroidAppInfo(
        val __typename: String = "AndroidAppInfo",
        val packageName: String?,
        val isNonGooglePlay: Boolean
    ) : AppInfoAppInfo {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], packageName)
                writer.writeBoolean(RESPONSE_FIELDS[2], isNonGooglePlay)
            }
        }

        companion object {
            /**
             * `marshaller` and `invoke` both address these entries by index, so reordering them
             * would misalign reads and writes.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("packageName", "packageName", null, true, null),
                ResponseField.forBoolean("isNonGooglePlay", "isNonGooglePlay", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<AsAndroidAppInfo> = ResponseFieldMapper { AsAndroidAppInfo(it) }

            operator fun invoke(reader: ResponseReader): AsAndroidAppInfo {
                val __typename =
                    reader.readString(RESPONSE_FIELDS[0])!!
                val packageName =
                    reader.readString(RESPONSE_FIELDS[1])
                // `packageName` may be null, but `isNonGooglePlay` is declared non-nullable, so a
                // missing value throws through `!!`.
                val isNonGooglePlay =
                    reader.readBoolean(RESPONSE_FIELDS[2])!!
                return AsAndroidAppInfo(__typename, packageName, isNonGooglePlay)
            }
        }
    }

    /**
     * Lets `AsAndroidAppInfo` be marshalled as a fragment through a common `marshaller()` method.
     */
    interface AppInfoAppInfo {
        fun marshaller(): ResponseFieldMarshaller
    }

    companion object {
        /**
         * Returned by `operationId()` and passed to the request composer together with the
         * document.
         */
        const val OPERATION_ID = "2370dfd0b266a8a35e74f8ed6d9fdee520c422fb54ba965c5d5d0074184c75f2"
        /**
         * Minified once, when the companion object is initialized. The `... on AndroidAppInfo`
         * selection is what the fragment field in `AppInfo` mirrors.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query android_getAppInfo(\$shopId: Int!) {\n  appInfo(shopId: \$shopId, device: ANDROID) {\n    __typename\n    ... on AndroidAppInfo {\n      packageName\n      isNonGooglePlay\n    }\n  }\n}"
        )

        /**
         * Matches the operation name declared inside `QUERY_DOCUMENT`.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "android_getAppInfo"
            }
        }
    }
}
