/*
 * Declares the GraphQL query that fetches notifySettings (app push and email notification
 * switches) for a shopId and guid, and maps the JSON reply into nested Kotlin data classes. The
 * outer class passes itself to OperationRequestBodyComposer to build the request body, and
 * OperationRequestBodyComposer reads the query text, name and variables from it. Replies go
 * through SimpleOperationResponseParser together with this operation. The result nests as Data →
 * NotifySettings → AppPushNotification and EmailNotification, and each of those two holds a
 * nullable list of nullable switch objects. Each nested type keeps a private RESPONSE_FIELDS array
 * whose index order is shared by its invoke reader and its marshaller.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.type.AppPushNotificationEnum
import com.torlanix.graphql.api.type.EmailNotificationEnum
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * shopId and guid are non-null here to match the Int! and String! variable types declared in
 * QUERY_DOCUMENT, and they are the only inputs of the operation.
 */
data class Android_notifySettingsQuery(
    val shopId: Int,
    val guid: String,
) : Query<Android_notifySettingsQuery.Data, Android_notifySettingsQuery.Data, Operation.Variables> {
    companion object {
        /**
         * operationId() returns this fixed identifier unchanged.
         */
        const val OPERATION_ID = "e1e3578a5df35699a77b0e44170fbaed905857601099b2e324062c7fe52f8d09"

        /**
         * ${'$'} puts a literal dollar sign into the raw string, where a bare $ would start a
         * Kotlin template. minify shrinks the whitespace once, when the companion is initialised,
         * and queryDocument() returns that result every time.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                """
                query android_notifySettings(${'$'}shopId: Int!, ${'$'}guid: String!) {
                  notifySettings(shopId: ${'$'}shopId, guid: ${'$'}guid) {
                    __typename
                    appPushNotification {
                      __typename
                      memberId
                      notificationSwitches {
                        __typename
                        type
                        isEnable
                      }
                    }
                    emailNotification {
                      __typename
                      email
                      languageType
                      notificationSwitches {
                        __typename
                        type
                        isEnable
                      }
                    }
                  }
                }
                """.trimIndent(),
            )

        /**
         * name() returns this one shared instance, and the name it reports equals the operation
         * name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String {
                    return "android_notifySettings"
                }
            }
    }

    /**
     * Holds one email switch. The __typename default applies only when the class is built by hand,
     * because invoke always passes the value it reads.
     */
    data class NotificationSwitch1(
        val __typename: String = "EmailNotificationSwitch",
        val type: EmailNotificationEnum?,
        val isEnable: Boolean?,
    ) {
        /**
         * Writes the fields in RESPONSE_FIELDS order, so this marshaller and invoke see the same
         * field at each index.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@NotificationSwitch1.__typename)
                    // The enum is written as its rawValue string, which is the same form invoke
                    // reads back. A null type is written as null.
                    writer.writeString(RESPONSE_FIELDS[1], this@NotificationSwitch1.type?.rawValue)
                    writer.writeBoolean(RESPONSE_FIELDS[2], this@NotificationSwitch1.isEnable)
                }
            }
        }
        companion object {
            /**
             * The fourth argument marks a field as optional. Only __typename is false, which
             * matches the non-null __typename property and the !! in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("type", "type", null, true, null),
                    ResponseField.forBoolean("isEnable", "isEnable", null, true, null),
                )

            /**
             * Each call returns a new mapper object for this type.
             */
            fun Mapper(): ResponseFieldMapper<NotificationSwitch1> {
                return AndroidNotifySettingsQueryNotificationSwitch1CompanionMapperInlinedInvokeClosure()
            }

            /**
             * Reads the fields in index order. A missing __typename throws a NullPointerException
             * through !!. For example,
             * {"__typename":"EmailNotificationSwitch","type":null,"isEnable":true} gives
             * NotificationSwitch1(type = null, isEnable = true), because a null type string skips
             * safeValueOf.
             */
            fun invoke(reader: ResponseReader): NotificationSwitch1 {
                return NotificationSwitch1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    type = reader.readString(RESPONSE_FIELDS[1])?.let { EmailNotificationEnum.safeValueOf(it) },
                    isEnable = reader.readBoolean(RESPONSE_FIELDS[2]),
                )
            }
        }

    }
    /**
     * Holds the email channel settings. The list, and every element in it, may be null, so callers
     * must handle both levels.
     */
    data class EmailNotification(
        val __typename: String = "EmailNotification",
        val email: String?,
        val languageType: String?,
        val notificationSwitches: List<NotificationSwitch1?>?,
    ) {
        /**
         * Writes the fields in the same order that invoke reads them, at indices 0 to 3.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@EmailNotification.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@EmailNotification.email)
                    writer.writeString(RESPONSE_FIELDS[2], this@EmailNotification.languageType)
                    // The list is passed together with a per-item closure. The marshaller at index
                    // 3 must match the list field declared at RESPONSE_FIELDS[3].
                    writer.writeList(
                        RESPONSE_FIELDS[3],
                        this@EmailNotification.notificationSwitches,
                        AndroidNotifySettingsQueryEmailNotificationMarshallerClosure1x1,
                    )
                }
            }
        }
        companion object {
            /**
             * Index 3 is declared with forList, so the reader treats notificationSwitches as a
             * JSON array rather than as a scalar.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("email", "email", null, true, null),
                    ResponseField.forString("languageType", "languageType", null, true, null),
                    ResponseField.forList("notificationSwitches", "notificationSwitches", null, true, null),
                )

            fun Mapper(): ResponseFieldMapper<EmailNotification> {
                return AndroidNotifySettingsQueryEmailNotificationCompanionMapperInlinedInvokeClosure()
            }

            /**
             * email and languageType stay null when the reply omits them or sends null. Only
             * __typename is required.
             */
            fun invoke(reader: ResponseReader): EmailNotification {
                return EmailNotification(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    email = reader.readString(RESPONSE_FIELDS[1]),
                    languageType = reader.readString(RESPONSE_FIELDS[2]),
                    notificationSwitches = reader.readList(
                        RESPONSE_FIELDS[3],
                        AndroidNotifySettingsQueryEmailNotificationCompanionInvokeNotificationSwitchesClosure1x1,
                    ),
                )
            }
        }

    }
    /**
     * Matches NotificationSwitch1 field for field, but its type is AppPushNotificationEnum, and it
     * uses its own RESPONSE_FIELDS array.
     */
    data class NotificationSwitch(
        val __typename: String = "AppPushNotificationSwitch",
        val type: AppPushNotificationEnum?,
        val isEnable: Boolean?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@NotificationSwitch.__typename)
                    // Writes type?.rawValue so that the value round-trips through the enum string
                    // that invoke parses with AppPushNotificationEnum.safeValueOf.
                    writer.writeString(RESPONSE_FIELDS[1], this@NotificationSwitch.type?.rawValue)
                    writer.writeBoolean(RESPONSE_FIELDS[2], this@NotificationSwitch.isEnable)
                }
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("type", "type", null, true, null),
                    ResponseField.forBoolean("isEnable", "isEnable", null, true, null),
                )

            fun Mapper(): ResponseFieldMapper<NotificationSwitch> {
                return AndroidNotifySettingsQueryNotificationSwitchCompanionMapperInlinedInvokeClosure()
            }

            fun invoke(reader: ResponseReader): NotificationSwitch {
                return NotificationSwitch(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    type = reader.readString(RESPONSE_FIELDS[1])?.let { AppPushNotificationEnum.safeValueOf(it) },
                    isEnable = reader.readBoolean(RESPONSE_FIELDS[2]),
                )
            }
        }

    }
    /**
     * Holds the app push channel settings. memberId is nullable, in line with the optional forInt
     * field at index 1.
     */
    data class AppPushNotification(
        val __typename: String = "AppPushNotification",
        val memberId: Int?,
        val notificationSwitches: List<NotificationSwitch?>?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@AppPushNotification.__typename)
                    // writeInt receives memberId as it is, so a null memberId is written as null.
                    writer.writeInt(RESPONSE_FIELDS[1], this@AppPushNotification.memberId)
                    writer.writeList(
                        RESPONSE_FIELDS[2],
                        this@AppPushNotification.notificationSwitches,
                        AndroidNotifySettingsQueryAppPushNotificationMarshallerClosure1x1,
                    )
                }
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("memberId", "memberId", null, true, null),
                    ResponseField.forList("notificationSwitches", "notificationSwitches", null, true, null),
                )

            fun Mapper(): ResponseFieldMapper<AppPushNotification> {
                return AndroidNotifySettingsQueryAppPushNotificationCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Reads __typename, memberId and then the switch list, in RESPONSE_FIELDS order. A
             * null list in the reply leaves notificationSwitches null rather than empty.
             */
            fun invoke(reader: ResponseReader): AppPushNotification {
                return AppPushNotification(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    memberId = reader.readInt(RESPONSE_FIELDS[1]),
                    notificationSwitches = reader.readList(
                        RESPONSE_FIELDS[2],
                        AndroidNotifySettingsQueryAppPushNotificationCompanionInvokeNotificationSwitchesClosure1x1,
                    ),
                )
            }
        }

    }

    /**
     * Groups the two channels. Either one may be null independently, and the two are read from
     * separate object fields.
     */
    data class NotifySettings(
        val __typename: String = "NotifySettings",
        val appPushNotification: AppPushNotification?,
        val emailNotification: EmailNotification?,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@NotifySettings.__typename)
                    // ?.marshaller() passes null to writeObject when a channel is absent, so the
                    // field is written as null rather than skipped.
                    writer.writeObject(RESPONSE_FIELDS[1], this@NotifySettings.appPushNotification?.marshaller())
                    writer.writeObject(RESPONSE_FIELDS[2], this@NotifySettings.emailNotification?.marshaller())
                }
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("appPushNotification", "appPushNotification", null, true, null),
                    ResponseField.forObject("emailNotification", "emailNotification", null, true, null),
                )

            fun Mapper(): ResponseFieldMapper<NotifySettings> {
                return AndroidNotifySettingsQueryNotifySettingsCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Each channel is read through readObject with its own closure, at indices 1 and 2, in
             * the order the fields are declared.
             */
            fun invoke(reader: ResponseReader): NotifySettings {
                return NotifySettings(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    appPushNotification = reader.readObject(
                        RESPONSE_FIELDS[1],
                        AndroidNotifySettingsQueryNotifySettingsCompanionInvokeAppPushNotificationClosure1x1,
                    ),
                    emailNotification = reader.readObject(
                        RESPONSE_FIELDS[2],
                        AndroidNotifySettingsQueryNotifySettingsCompanionInvokeEmailNotificationClosure1x1,
                    ),
                )
            }
        }

    }
    /**
     * Root of the response. It implements Operation.Data, and it is the type that wrapData and
     * parse hand back.
     */
    data class Data(
        val notifySettings: NotifySettings?,
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(RESPONSE_FIELDS[0], this@Data.notifySettings?.marshaller())
                }
            }
        }
        companion object {
            /**
             * The argument map binds the notifySettings arguments shopId and guid to the operation
             * variables of the same names. Each entry has kind "Variable", so the values are taken
             * from variables() rather than fixed here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject(
                        "notifySettings",
                        "notifySettings",
                        mapOf(
                            "shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"),
                            "guid" to mapOf("kind" to "Variable", "variableName" to "guid"),
                        ),
                        true,
                        emptyList(),
                    ),
                )

            fun Mapper(): ResponseFieldMapper<Data> {
                return AndroidNotifySettingsQueryDataCompanionMapperInlinedInvokeClosure()
            }

            /**
             * A null or missing notifySettings in the reply yields Data(notifySettings = null)
             * rather than an error.
             */
            fun invoke(reader: ResponseReader): Data {
                return Data(
                    notifySettings = reader.readObject(
                        RESPONSE_FIELDS[0],
                        AndroidNotifySettingsQueryDataCompanionInvokeNotifySettingsClosure1x1,
                    ),
                )
            }
        }
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Returns the same variables object on every call.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    @Transient
    private val variables =
        object : Operation.Variables() {
            override fun valueMap(): Map<String, Any> {
                // The map is built anew on each call. For example, shopId = 5 and guid = "abc"
                // give {"shopId": 5, "guid": "abc"}.
                return mapOf("shopId" to shopId, "guid" to guid)
            }

            override fun marshaller(): InputFieldMarshaller {
                return AndroidNotifySettingsQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_notifySettingsQuery)
            }
        }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Data is used both as the raw data type and as the wrapped result type, so the value is
     * passed through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * A new mapper is created on each call. This mapper is the one used to read the response root.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return AndroidNotifySettingsQueryResponseFieldMapperInlinedInvokeClosure()
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes autoPersistQueries = false and withQueryDocument = true, so the full
        // QUERY_DOCUMENT text is included in the body. The next overload does the same with
        // ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString {
        // This overload lets the caller choose both flags, for example sending only the operation
        // id by setting withQueryDocument to false.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Every parse overload falls through to the BufferedSource version, filling in
     * ScalarTypeAdapters.DEFAULT when no adapters are given.
     */
    override fun parse(byteString: ByteString): Response<Data> {
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): Response<Data> {
        // Copies the bytes into a new okio Buffer so that the ByteString input can use the
        // stream-based parser.
        return this.parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return this.parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): Response<Data> {
        // SimpleOperationResponseParser receives this operation itself, so the result is built
        // from this query's fields and mapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }
}
