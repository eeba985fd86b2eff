/*
 * Defines a GraphQL query, built on the Apollo runtime, that fetches the Android remote
 * configuration for one shop and reads back whether the sidebar referee setting is enabled. The
 * query object supplies its variables, its request body and its parse entry points, and every
 * parse overload ends up in SimpleOperationResponseParser. Data.invoke reads the remoteConfig
 * object, and RemoteConfig.invoke reads __typename and hands the type-conditioned fragment to a
 * separate reader. In each nested type, the index order of RESPONSE_FIELDS must match the order in
 * which invoke reads fields and the marshaller writes them.
 */
package com.torlanix.graphql.api.sidebar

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
import com.torlanix.graphql.api.BooleanReader
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data class equality and hashing cover only shopId, because variables is declared in the body, so
 * two queries for the same shop compare equal.
 */
data class Android_remoteConfig_getSidebarRefereeToggleQuery(
    val shopId: Int
) : Query<Android_remoteConfig_getSidebarRefereeToggleQuery.Data, Android_remoteConfig_getSidebarRefereeToggleQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            // This key must match both the $shopId variable in QUERY_DOCUMENT and the variableName
            // in Data's field arguments, or the server receives an unbound variable.
            result["shopId"] = shopId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // The qualified this passes the enclosing query, not this Variables object, to the
            // marshaller.
            return AndroidRemoteConfigGetSidebarRefereeToggleQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_remoteConfig_getSidebarRefereeToggleQuery)
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Defaults for this overload are no automatic persisted queries and the full query
        // document included in the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer so this overload reuses the BufferedSource path.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT, because
        // this query declares no custom scalars.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return AndroidRemoteConfigGetSidebarRefereeToggleQueryResponseFieldMapperInlinedInvokeClosure()
    }

    /**
     * The response data and the wrapped data are the same type here, so data passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): String = OPERATION_ID

    override fun name(): OperationName = OPERATION_NAME

    /**
     * remoteConfig is nullable because its ResponseField is declared optional.
     */
    data class Data(
        val remoteConfig: RemoteConfig?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], remoteConfig?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map binds shopId to the query variable through kind Variable and fixes
             * device to the literal ANDROID, mirroring the arguments in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "remoteConfig",
                    "remoteConfig",
                    mapOf(
                        "shopId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "shopId"
                        ),"device" to "ANDROID"),
                    true,
                    null
                )
            )
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader ->
                    invoke(reader)
                }
            }

            operator fun invoke(reader: ResponseReader): Data {
                // The lambda receives a reader scoped to the nested remoteConfig object and builds
                // RemoteConfig from it.
                val remoteConfig = reader.readObject<RemoteConfig>(RESPONSE_FIELDS[0]) { reader ->
                    RemoteConfig.invoke(reader)
                }
                return Data(remoteConfig)
            }
        }
    }

    /**
     * The __typename default is never relied on when parsing, because invoke always passes the
     * value it read.
     */
    data class RemoteConfig(
        val __typename: String = "RemoteConfig",
        val asAndroidRemoteConfig: AsAndroidRemoteConfig?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment marshaller is null when asAndroidRemoteConfig is null, and it is passed
            // to writeFragment as is.
            writer.writeFragment(asAndroidRemoteConfig?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                // Fragment is only read when the returned type is AndroidRemoteConfig
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(arrayOf("AndroidRemoteConfig"))
                    )
                )
            )

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<RemoteConfig> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }

            operator fun invoke(reader: ResponseReader): RemoteConfig {
                // The !! throws a NullPointerException if __typename comes back null, matching the
                // field's non-optional declaration.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Reads RESPONSE_FIELDS[1], whose type condition lists only AndroidRemoteConfig,
                // so for any other __typename the field ends up null.
                val asAndroidRemoteConfig: AsAndroidRemoteConfig? = reader.readFragment(RESPONSE_FIELDS[1],
                    AndroidRemoteConfigGetSidebarRefereeToggleQueryRemoteConfigCompanionInvokeAsAndroidRemoteConfigClosure1x1)
                return RemoteConfig(__typename, asAndroidRemoteConfig)
            }
        }
    }

    /**
     * Implements RemoteConfigRemoteConfig, so callers can marshal the fragment through that
     * interface without knowing the concrete type.
     */
    data class AsAndroidRemoteConfig(
        val __typename: String = "AndroidRemoteConfig",
        val isSidebarRefereeEnabled: Boolean
    ) : RemoteConfigRemoteConfig {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes the flag under RESPONSE_FIELDS[1], the same index that invoke reads it from.
            writer.writeBoolean(RESPONSE_FIELDS[1], isSidebarRefereeEnabled)
        }



        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forBoolean(
                    "isSidebarRefereeEnabled",
                    "isSidebarRefereeEnabled",
                    null,
                    false,
                    null
                )
            )


            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<AsAndroidRemoteConfig> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }

            operator fun invoke(reader: ResponseReader): AsAndroidRemoteConfig {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Because isSidebarRefereeEnabled is a non-nullable Boolean, the helper's result
                // is used directly with no null handling here.
                val isSidebarRefereeEnabled = BooleanReader.readBoolean(reader, RESPONSE_FIELDS[1])
                return AsAndroidRemoteConfig(__typename, isSidebarRefereeEnabled)
            }
        }
    }

    /**
     * Shared contract for fragment types that are nested inside RemoteConfig.
     */
    interface RemoteConfigRemoteConfig {
        fun marshaller(): ResponseFieldMarshaller
    }

    companion object {
        /**
         * Fixed identifier returned by operationId().
         */
        const val OPERATION_ID = "920b21356b46ebe6e4f564d78ef18071162b3d207aeb656cb381b89402844e53"


        /**
         * Minified once when the companion is initialised; the escaped \$ keeps a literal dollar
         * sign for the GraphQL variable, and the selected fields must stay in step with the
         * RESPONSE_FIELDS arrays.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_remoteConfig_getSidebarRefereeToggle(\$shopId: Int!) {\n" +
                    "  remoteConfig(shopId: \$shopId, device: ANDROID) {\n" +
                    "    __typename\n" +
                    "    ... on AndroidRemoteConfig {\n" +
                    "      isSidebarRefereeEnabled\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // Must equal the operation name declared in QUERY_DOCUMENT.
            override fun name(): String = "android_remoteConfig_getSidebarRefereeToggle"
        }
    }
}
