package com.torlanix.graphql.api.remoteConfig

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
 * Apollo query for the remote config of one shop, with the device fixed to ANDROID in the query
 * text. Data is both the parsed type and the wrapped type, so wrapData hands the parsed value back
 * unchanged.
 */
data class Android_getRemoteConfig_welcomePageQuery(
    val shopId: Int,
) : Query<Android_getRemoteConfig_welcomePageQuery.Data, Android_getRemoteConfig_welcomePageQuery.Data, Operation.Variables> {

    /**
     * Marked transient so that serializing the query keeps only shopId, since this object can be
     * rebuilt from it.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // This map must hold the key "shopId", because the query document declares $shopId: Int!
        // and RESPONSE_FIELDS in Data refers to the variable by that name.
        override fun valueMap(): Map<String, Any?> {
            val result = LinkedHashMap<String, Any?>()
            result["shopId"] = shopId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return AndroidGetRemoteConfigWelcomePageQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_getRemoteConfig_welcomePageQuery)
        }
    }

    /**
     * Sends the full query text and leaves automatic persisted queries off. The server then needs
     * no stored copy under OPERATION_ID.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return composeRequestBody(
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters,
        )
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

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
        return variables
    }

    override fun wrapData(data: Data?) = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return AndroidGetRemoteConfigWelcomePageQueryResponseFieldMapperInlinedInvokeClosure()
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): Response<Data> {
        // Data is null in the Response when the server returns no data object, for example when
        // the body holds only errors.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): Response<Data> {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so both parse overloads
        // share one parsing path.
        val buffer = Buffer()
        buffer.write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    /**
     * Same body as the single-argument overload, but it uses the default scalar adapters, so
     * custom scalars are not needed.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * remoteConfig may be null. The server may return null for a shop, and the field is declared
     * optional in RESPONSE_FIELDS.
     */
    data class Data(
        val remoteConfig: RemoteConfig?,
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], remoteConfig?.marshaller())
            }
        }

        companion object {
            /**
             * These arguments describe the response for cache-key purposes. shopId is a variable
             * reference resolved at run time, while device is the literal ANDROID. Both must match
             * the query document, or normalized cache entries will not line up.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("remoteConfig", "remoteConfig", mapOf<String, Any>("shopId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "shopId"), "device" to "ANDROID"), true, emptyList()),
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return AndroidGetRemoteConfigWelcomePageQueryDataCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): Data {
                val remoteConfig = reader.readObject(RESPONSE_FIELDS[0], AndroidGetRemoteConfigWelcomePageQueryDataCompanionInvokeRemoteConfigClosure1x1)
                return Data(remoteConfig = remoteConfig)
            }
        }
    }

    /**
     * Wraps the interface-typed remoteConfig field. __typename is always read, and the
     * AndroidRemoteConfig fields are present only when the concrete type matches.
     */
    data class RemoteConfig(
        val __typename: String = "RemoteConfig",
        val asAndroidRemoteConfig: AsAndroidRemoteConfig?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeFragment(asAndroidRemoteConfig?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forFragment("__typename", "__typename", listOf<ResponseField.Condition>(ResponseField.Condition.typeCondition(arrayOf("AndroidRemoteConfig")))),
            )

            fun Mapper(): ResponseFieldMapper<RemoteConfig> {
                return AndroidGetRemoteConfigWelcomePageQueryRemoteConfigCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): RemoteConfig {
                // __typename is non-null in the schema. A missing value throws
                // NullPointerException here, and no default is used.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val asAndroidRemoteConfig = reader.readFragment(RESPONSE_FIELDS[1], AndroidGetRemoteConfigWelcomePageQueryRemoteConfigCompanionInvokeAsAndroidRemoteConfigClosure1x1)
                return RemoteConfig(__typename = __typename, asAndroidRemoteConfig = asAndroidRemoteConfig)
            }
        }
    }

    /**
     * Marker for the possible concrete shapes of remoteConfig. Only AsAndroidRemoteConfig
     * implements it.
     */
    interface RemoteConfigRemoteConfig {
        fun marshaller(): ResponseFieldMarshaller
    }

    data class AsAndroidRemoteConfig(
        val __typename: String = "AndroidRemoteConfig",
        val isBrandIdentityFixed: Boolean,
        val isBoardModuleEnabled: Boolean,
        val isPersistedQueryEnabled: Boolean,
        val sessionManagement: SessionManagement,
        val isReCaptchaEnabled: Boolean,
        val isInAppUpdateEnabled: Boolean,
        val appProxyLogger: AppProxyLogger,
    ) : RemoteConfigRemoteConfig {
        /**
         * Fields are written in RESPONSE_FIELDS order. When adding a field, the index must be kept
         * in step in this method, in the array, and in invoke.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isBrandIdentityFixed)
                writer.writeBoolean(RESPONSE_FIELDS[2], isBoardModuleEnabled)
                writer.writeBoolean(RESPONSE_FIELDS[3], isPersistedQueryEnabled)
                writer.writeObject(RESPONSE_FIELDS[4], sessionManagement.marshaller())
                writer.writeBoolean(RESPONSE_FIELDS[5], isReCaptchaEnabled)
                writer.writeBoolean(RESPONSE_FIELDS[6], isInAppUpdateEnabled)
                writer.writeObject(RESPONSE_FIELDS[7], appProxyLogger.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isBrandIdentityFixed", "isBrandIdentityFixed", null, false, null),
                ResponseField.forBoolean("isBoardModuleEnabled", "isBoardModuleEnabled", null, false, null),
                ResponseField.forBoolean("isPersistedQueryEnabled", "isPersistedQueryEnabled", null, false, null),
                ResponseField.forObject("sessionManagement", "sessionManagement", null, false, null),
                ResponseField.forBoolean("isReCaptchaEnabled", "isReCaptchaEnabled", null, false, null),
                ResponseField.forBoolean("isInAppUpdateEnabled", "isInAppUpdateEnabled", null, false, null),
                ResponseField.forObject("appProxyLogger", "appProxyLogger", null, false, null),
            )

            fun Mapper(): ResponseFieldMapper<AsAndroidRemoteConfig> {
                return AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Every field here is declared non-null. A null nested object or string fails through
             * !!, and the whole remote config fails to parse with it.
             */
            operator fun invoke(reader: ResponseReader): AsAndroidRemoteConfig {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Booleans go through BooleanReader instead of reader.readBoolean, because the
                // Kotlin type is a non-null Boolean. The nullable ClearText.isEnable uses
                // reader.readBoolean directly.
                val isBrandIdentityFixed = BooleanReader.readBoolean(reader, RESPONSE_FIELDS[1])
                val isBoardModuleEnabled = BooleanReader.readBoolean(reader, RESPONSE_FIELDS[2])
                val isPersistedQueryEnabled = BooleanReader.readBoolean(reader, RESPONSE_FIELDS[3])
                val sessionManagement = reader.readObject(
                    RESPONSE_FIELDS[4],
                    AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionInvokeSessionManagementClosure1x1,
                )!!
                val isReCaptchaEnabled = BooleanReader.readBoolean(reader, RESPONSE_FIELDS[5])
                val isInAppUpdateEnabled = BooleanReader.readBoolean(reader, RESPONSE_FIELDS[6])
                val appProxyLogger = reader.readObject(
                    RESPONSE_FIELDS[7],
                    AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionInvokeAppProxyLoggerClosure1x1,
                )!!
                return AsAndroidRemoteConfig(
                    __typename = __typename,
                    isBrandIdentityFixed = isBrandIdentityFixed,
                    isBoardModuleEnabled = isBoardModuleEnabled,
                    isPersistedQueryEnabled = isPersistedQueryEnabled,
                    sessionManagement = sessionManagement,
                    isReCaptchaEnabled = isReCaptchaEnabled,
                    isInAppUpdateEnabled = isInAppUpdateEnabled,
                    appProxyLogger = appProxyLogger,
                )
            }
        }
    }

    /**
     * Domain and eventConfig are required. Only the clearText part inside eventConfig may be
     * absent.
     */
    data class AppProxyLogger(
        val __typename: String = "AppProxyLogger",
        val isEnable: Boolean,
        val domain: String,
        val eventConfig: EventConfig,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isEnable)
                writer.writeString(RESPONSE_FIELDS[2], domain)
                writer.writeObject(RESPONSE_FIELDS[3], eventConfig.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isEnable", "isEnable", null, false, null),
                ResponseField.forString("domain", "domain", null, false, null),
                ResponseField.forObject("eventConfig", "eventConfig", null, false, null),
            )

            fun Mapper(): ResponseFieldMapper<AppProxyLogger> {
                return AndroidGetRemoteConfigWelcomePageQueryAppProxyLoggerCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): AppProxyLogger {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val isEnable = BooleanReader.readBoolean(reader, RESPONSE_FIELDS[1])
                val domain = reader.readString(RESPONSE_FIELDS[2])!!
                val eventConfig = reader.readObject(
                    RESPONSE_FIELDS[3],
                    AndroidGetRemoteConfigWelcomePageQueryAppProxyLoggerCompanionInvokeEventConfigClosure1x1,
                )!!
                return AppProxyLogger(
                    __typename = __typename,
                    isEnable = isEnable,
                    domain = domain,
                    eventConfig = eventConfig,
                )
            }
        }
    }

    /**
     * clearText is optional in both the schema array and the constructor. A null value is written
     * as a null object instead of being omitted.
     */
    data class EventConfig(
        val __typename: String = "AppProxyEvent",
        val clearText: ClearText?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], clearText?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("clearText", "clearText", emptyMap(), true, emptyList()),
            )

            fun Mapper(): ResponseFieldMapper<EventConfig> {
                return AndroidGetRemoteConfigWelcomePageQueryEventConfigCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): EventConfig {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // No !! appears here, so a missing clearText gives null instead of an exception.
                val clearText = reader.readObject(RESPONSE_FIELDS[1], AndroidGetRemoteConfigWelcomePageQueryEventConfigCompanionInvokeClearTextClosure1x1)
                return EventConfig(__typename = __typename, clearText = clearText)
            }
        }
    }

    /**
     * isEnable stays nullable, so callers must choose what null means. It is the only nullable
     * boolean in this response.
     */
    data class ClearText(
        val __typename: String = "AppProxyEventConfig",
        val isEnable: Boolean?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isEnable)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forBoolean("isEnable", "isEnable", emptyMap(), true, emptyList()),
            )

            fun Mapper(): ResponseFieldMapper<ClearText> {
                return AndroidGetRemoteConfigWelcomePageQueryClearTextCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): ClearText {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // reader.readBoolean is used instead of BooleanReader, which keeps a null value as
                // null.
                val isEnable = reader.readBoolean(RESPONSE_FIELDS[1])
                return ClearText(__typename = __typename, isEnable = isEnable)
            }
        }
    }

    /**
     * Each checkItem pairs a path with a logoutReturnCode. The list itself and every element must
     * be non-null.
     */
    data class SessionManagement(
        val __typename: String = "SessionManagement",
        val isEnable: Boolean,
        val checkItems: List<CheckItem>,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isEnable)
                writer.writeList(RESPONSE_FIELDS[2], checkItems, AndroidGetRemoteConfigWelcomePageQuerySessionManagementMarshallerClosure1x1)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isEnable", "isEnable", null, false, null),
                ResponseField.forList("checkItems", "checkItems", null, false, null),
            )

            fun Mapper(): ResponseFieldMapper<SessionManagement> {
                return AndroidGetRemoteConfigWelcomePageQuerySessionManagementCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): SessionManagement {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val isEnable = BooleanReader.readBoolean(reader, RESPONSE_FIELDS[1])
                // The first !! rejects a null list, and map { it!! } rejects any null element. An
                // empty list is accepted and stays empty.
                val checkItems = reader.readList(
                    RESPONSE_FIELDS[2],
                    AndroidGetRemoteConfigWelcomePageQuerySessionManagementCompanionInvokeCheckItemsClosure1x1,
                )!!.map { it!! }
                return SessionManagement(
                    __typename = __typename,
                    isEnable = isEnable,
                    checkItems = checkItems,
                )
            }
        }
    }

    data class CheckItem(
        val __typename: String = "SessionManagementItem",
        val path: String,
        val logoutReturnCode: String,
    ) {
        /**
         * All three strings are required, so the marshaller never writes null for them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], path)
                writer.writeString(RESPONSE_FIELDS[2], logoutReturnCode)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("path", "path", null, false, null),
                ResponseField.forString("logoutReturnCode", "logoutReturnCode", null, false, null),
            )

            fun Mapper(): ResponseFieldMapper<CheckItem> {
                return AndroidGetRemoteConfigWelcomePageQueryCheckItemCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): CheckItem {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val path = reader.readString(RESPONSE_FIELDS[1])!!
                val logoutReturnCode = reader.readString(RESPONSE_FIELDS[2])!!
                return CheckItem(
                    __typename = __typename,
                    path = path,
                    logoutReturnCode = logoutReturnCode,
                )
            }
        }
    }

    companion object {
        /**
         * Hash identifying this operation for persisted-query requests. It must be regenerated
         * whenever QUERY_DOCUMENT changes, or the server will resolve a different or unknown
         * query.
         */
        const val OPERATION_ID: String = "18c7d8c24c6f1fe4b1d9a6fadf461322df8df4d31f55434d5bb6fa9a6b8d6e21"

        /**
         * Minified once at class load. The selection set must match the RESPONSE_FIELDS arrays
         * above, including every __typename, or the readers will look for fields the server never
         * returns.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_getRemoteConfig_welcomePage(\$shopId: Int!) {\n  remoteConfig(shopId: \$shopId, device: ANDROID) {\n    __typename\n    ... on AndroidRemoteConfig {\n      isBrandIdentityFixed\n      isBoardModuleEnabled\n      isPersistedQueryEnabled\n      sessionManagement {\n        __typename\n        isEnable\n        checkItems {\n          __typename\n          path\n          logoutReturnCode\n        }\n      }\n      isReCaptchaEnabled\n      isInAppUpdateEnabled\n      appProxyLogger {\n        __typename\n        isEnable\n        domain\n        eventConfig {\n          __typename\n          clearText {\n            __typename\n            isEnable\n          }\n        }\n      }\n    }\n  }\n}")

        /**
         * Must equal the operation name inside QUERY_DOCUMENT, because servers and caches match on
         * it.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "android_getRemoteConfig_welcomePage"
            }
        }
    }
}
