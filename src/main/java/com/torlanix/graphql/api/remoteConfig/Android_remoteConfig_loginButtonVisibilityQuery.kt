/*
 * Defines a GraphQL query that fetches the Android remote config for one shop and reads back its
 * two login-button switches. The query carries shopId as its only variable, which variables()
 * exposes as a map that composeRequestBody puts in the request body next to the query document.
 * Parsing runs through SimpleOperationResponseParser into nested data classes: Data holds
 * RemoteConfig, which holds AsAndroidRemoteConfig, which holds LoginDisplayConfig. Each class
 * reads its fields by index from its own RESPONSE_FIELDS array and writes them back through its
 * marshaller in the same order. So each array must list the same fields, in the same order, as
 * QUERY_DOCUMENT.
 */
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.BooleanReader
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two queries with the same shopId are equal and share a hashCode, because shopId
 * is the only constructor property.
 */
data class Android_remoteConfig_loginButtonVisibilityQuery(val shopId: Int): Query<Android_remoteConfig_loginButtonVisibilityQuery.Data, Android_remoteConfig_loginButtonVisibilityQuery.Data, Operation.Variables> {


    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        AndroidRemoteConfigLoginButtonVisibilityQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Data is both the raw and the wrapped result type, so the parsed value is passed through as
     * is.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The other parse overloads all end here; the parser uses this operation and its
     * responseFieldMapper to turn the JSON into Response<Data>.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString is written into a fresh okio Buffer so it can be read as a BufferedSource.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without adapters use ScalarTypeAdapters.DEFAULT; every field here is a built-in
     * Int, String or Boolean.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With autoPersistQueries false and withQueryDocument true, as the parameter names in the
     * overload below show, the body carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * AsAndroidRemoteConfig implements this, so RemoteConfig can write the inline fragment through
     * marshaller() without knowing its concrete type.
     */
    interface RemoteConfigRemoteConfig {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     @description
    app 登入設定
     */
    data class LoginDisplayConfig(
        val __typename: String = "AndroidLoginRemoteConfig",
        val isEnableFaceBookLogin: Boolean,
        val isEnableLineLogin: Boolean
    ) {
        companion object {
            /**
             * Index 0 is __typename, 1 is the Facebook switch and 2 is the Line switch; invoke and
             * marshaller both rely on this order. The false argument marks each field as not
             * optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isEnableFaceBookLogin", "isEnableFaceBookLogin", null, false, null),
                ResponseField.forBoolean("isEnableLineLogin", "isEnableLineLogin", null, false, null)
            )

            /**
             * The !! makes a missing __typename throw NullPointerException instead of building a
             * half-filled object.
             */
            fun invoke(reader: ResponseReader): LoginDisplayConfig = LoginDisplayConfig(
                reader.readString(RESPONSE_FIELDS[0])!!,
                BooleanReader.readBoolean(reader, RESPONSE_FIELDS[1]),
                BooleanReader.readBoolean(reader, RESPONSE_FIELDS[2])
            )

            fun Mapper(): ResponseFieldMapper<LoginDisplayConfig> =
                AndroidRemoteConfigLoginButtonVisibilityQueryLoginDisplayConfigCompanionMapperInlinedInvokeClosure()
        }

        /**
         * Fields are written in the same index order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], isEnableFaceBookLogin)
            writer.writeBoolean(RESPONSE_FIELDS[2], isEnableLineLogin)
        }
    }

    /**
     @description
    app 遠端設定
     */
    data class AsAndroidRemoteConfig(
        val __typename: String = "AndroidRemoteConfig",
        /**
         app 登入設定
         */
        val loginDisplayConfig: LoginDisplayConfig
    ): RemoteConfigRemoteConfig {
        companion object {
            /**
             * loginDisplayConfig is declared with optional false, matching the non-null property
             * type.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("loginDisplayConfig", "loginDisplayConfig", null, false, null)
            )

            /**
             * The !! on readObject means a response with a null loginDisplayConfig fails with
             * NullPointerException rather than yielding null.
             */
            fun invoke(reader: ResponseReader): AsAndroidRemoteConfig = AsAndroidRemoteConfig(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readObject<LoginDisplayConfig>(RESPONSE_FIELDS[1], AndroidRemoteConfigLoginButtonVisibilityQueryAsAndroidRemoteConfigCompanionInvokeLoginDisplayConfigClosure1x1)!!
            )

            fun Mapper(): ResponseFieldMapper<AsAndroidRemoteConfig> =
                AndroidRemoteConfigLoginButtonVisibilityQueryAsAndroidRemoteConfigCompanionMapperInlinedInvokeClosure()
        }

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], loginDisplayConfig.marshaller())
        }
    }

    data class RemoteConfig(
        val __typename: String = "RemoteConfig",
        val asAndroidRemoteConfig: AsAndroidRemoteConfig?
    ) {
        companion object {
            /**
             * Index 0 is the plain __typename string; index 1 uses the same key to decide whether
             * the inline fragment applies.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                // Inline fragment, only read when the type is AndroidRemoteConfig
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AndroidRemoteConfig"))))
            )

            /**
             * readFragment has no !!, so a remote config of another type is allowed. For example,
             * __typename "RemoteConfig" gives asAndroidRemoteConfig = null, and the login settings
             * are absent.
             */
            fun invoke(reader: ResponseReader): RemoteConfig = RemoteConfig(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readFragment(RESPONSE_FIELDS[1], AndroidRemoteConfigLoginButtonVisibilityQueryRemoteConfigCompanionInvokeAsAndroidRemoteConfigClosure1x1)
            )

            fun Mapper(): ResponseFieldMapper<RemoteConfig> =
                AndroidRemoteConfigLoginButtonVisibilityQueryRemoteConfigCompanionMapperInlinedInvokeClosure()
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // When asAndroidRemoteConfig is null, null is passed as the fragment marshaller.
            writer.writeFragment(asAndroidRemoteConfig?.marshaller())
        }
    }

    data class Data(
        val remoteConfig: RemoteConfig?
    ): Operation.Data {
        companion object {
            /**
             * The arguments bind shopId to the operation variable of the same name and fix device
             * to ANDROID, as in QUERY_DOCUMENT. The true marks remoteConfig as optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("remoteConfig", "remoteConfig", mapOf<String, Any?>("shopId" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "shopId"), "device" to "ANDROID"), true, emptyList())
            )

            /**
             * Because remoteConfig is optional, a null value gives Data(null) without throwing.
             */
            fun invoke(reader: ResponseReader): Data = Data(
                reader.readObject(RESPONSE_FIELDS[0], AndroidRemoteConfigLoginButtonVisibilityQueryDataCompanionInvokeRemoteConfigClosure1x1)
            )

            fun Mapper(): ResponseFieldMapper<Data> =
                AndroidRemoteConfigLoginButtonVisibilityQueryDataCompanionMapperInlinedInvokeClosure()
        }

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeObject(RESPONSE_FIELDS[0], remoteConfig?.marshaller())
        }
    }

    /**
     * Built once per query instance. valueMap builds a new map on each call from shopId, so shopId
     * = 42 yields {"shopId": 42}.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("shopId", shopId)
        }

        override fun marshaller(): InputFieldMarshaller =
            AndroidRemoteConfigLoginButtonVisibilityQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_remoteConfig_loginButtonVisibilityQuery)
    }

    companion object {
        const val OPERATION_ID: String = "45a8fbaaf08cf852de635c26c9c5a1bd351cda0b81773289af0df55961f8b276"

        /**
         * ${'$'} puts a literal dollar sign in the text, because a bare $ would start a Kotlin
         * string template. minify collapses the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_remoteConfig_loginButtonVisibility(${'$'}shopId: Int!) {\n  remoteConfig(shopId: ${'$'}shopId, device: ANDROID) {\n    __typename\n    ... on AndroidRemoteConfig {\n      loginDisplayConfig {\n        __typename\n        isEnableFaceBookLogin\n        isEnableLineLogin\n      }\n    }\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            // This must match the operation name in QUERY_DOCUMENT,
            // android_remoteConfig_loginButtonVisibility.
            override fun name(): String = "android_remoteConfig_loginButtonVisibility"
        }
    }

    /**
     * Returns the same Variables object on every call, so its valueMap always reflects this
     * instance's shopId.
     */
    override fun variables(): Operation.Variables = variables
}
