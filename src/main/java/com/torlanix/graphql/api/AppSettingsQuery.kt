/*
 * Defines one GraphQL read operation that sends a single integer shop id and maps the reply into
 * nested immutable Kotlin values. The reply holds an optional app state, which holds optional
 * mobile app settings, which hold string, boolean and int fields plus an optional list of
 * service-type entries. The query object gives the Apollo runtime its name, id, minified document
 * and variables, and its parse overloads hand the reply to the library response parser, which uses
 * the mapper returned here. Each nested type pairs a RESPONSE_FIELDS table with an invoke reader
 * and a marshaller writer that index that table by the same positions.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * query appSettings($shopId: Int!) {
 *   appState {
 *     __typename
 *     mobileAppSettings(shopId:$shopId) {
 *       __typename
 *       cdnDomain
 *       officialShopAvailable
 *       officialShopDomain
 *       isForcedOfficialDomain
 *       mobileDomain
 *       isFBFanPageWebView
 *       isAntiFraud
 *       soldOutType
 *       isEnabledCartPreview
 *       serviceTypeList {
 *         __typename
 *         text
 *         type
 *       }
 *       isEnabledDefaultRetailStorePage
 *       isEnableAddMultipleQuantities
 *       isPassOuterMemberCode
 *       isEnabledBackInStockAlert
 *     }
 *   }
 * }
 */
data class AppSettingsQuery(
    val shopId: Int
) : Query<AppSettingsQuery.Data, AppSettingsQuery.Data, Operation.Variables>  {
    @Transient
    private val variables: Operation.Variables =
                                object : Operation.Variables() {
                                        // Builds a fresh mutable map on each call, with the single
                                        // key shopId; that key is the variable name the
                                        // mobileAppSettings argument map in AppState refers to.
                                        // For AppSettingsQuery(42) it returns {shopId=42}.
                                        override fun valueMap(): Map<String, Any>  {
                                            val result = mutableMapOf<String, Any>()
                                            result["shopId"] = shopId
                                            return result
                                        }

                                        // The input marshaller is a closure type constructed with
                                        // the enclosing query, not with this variables object.
                                        override fun marshaller(): InputFieldMarshaller {
                                            return AppSettingsQueryVariablesMarshallerInlinedInvokeClosure1x1(this@AppSettingsQuery)
                                        }
                                }
    /**
     * name and operationId return companion constants, so every instance reports the same values
     * whatever its shopId.
     */
    override fun name(): OperationName = OPERATION_NAME
    override fun operationId(): String = OPERATION_ID
    /**
     * Returns the minified text from the companion, not the indented form shown in the class
     * comment.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT
    /**
     * Uses no automatic persisted query and includes the query document, with the adapters the
     * caller gives; the no-argument overload below does the same with the default adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Passes both flags to the composer unchanged, for callers that choose whether the body
     * carries the query text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Every other parse overload ends here; the library parser reads the reply and builds Data
     * through responseFieldMapper, and an unreadable source surfaces as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a new okio Buffer, which is a BufferedSource, so byte input reuses
        // the source path above.
        val buffer = Buffer().apply { write(byteString) }
        return parse(buffer, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Data is already the wrapper type named in this query's type parameters, so it is returned as
     * is, null included.
     */
    override fun wrapData(data: Data?) = data

    override fun variables(): Operation.Variables = variables

    /**
     * Returns a new mapper on each call; the parser uses it to read the top-level Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return AppSettingsQueryResponseFieldMapperInlinedInvokeClosure()
    }


    /**
     * Root of the reply; appState is nullable because its RESPONSE_FIELDS entry is marked
     * optional.
     */
    data class Data(
        val appState: AppState?
    ) : Operation.Data {

        override
        fun marshaller(): ResponseFieldMarshaller {
            // When appState is null, the safe call passes null instead of a nested marshaller.
            return ResponseFieldMarshaller {
                    writer ->
                            writer.writeObject(RESPONSE_FIELDS[0], appState?.marshaller())
            }
        }

        companion object {
            /**
             * The true flag marks appState optional; it takes no arguments and no conditions.
             * Index 0 is the position that both marshaller and invoke use.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("appState", "appState", null, true, null)
            )

            /**
             * Reads appState with an object reader typed to AppState; a null appState in the reply
             * gives Data(appState = null).
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        appState = reader.readObject<AppState>(RESPONSE_FIELDS[0], AppSettingsQueryDataCompanionInvokeAppStateClosure1x1)
                )
            }

            /**
             * Mapper is a function rather than a value, so each call returns a new mapper
             * instance.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return AppSettingsQueryDataCompanionMapperInlinedInvokeClosure()
            }
        }

    }

    /**
     * The __typename default applies only when a caller builds the value by hand; invoke always
     * passes what the reply holds.
     */
    data class AppState(
        val __typename: String = "AppState",
        val mobileAppSettings: MobileAppSettings?
    )  {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                    writer ->
                            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                            writer.writeObject(RESPONSE_FIELDS[1], mobileAppSettings?.marshaller())
            }
        }

        companion object {
            /**
             * __typename is required and mobileAppSettings is optional. The argument map says the
             * shopId argument comes from the operation variable named shopId, so that name must
             * match the key valueMap writes.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("mobileAppSettings", "mobileAppSettings", mapOf("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            /**
             * The !! on __typename turns a reply without that required field into a
             * NullPointerException. For example, an appState object holding only mobileAppSettings
             * fails here instead of yielding a value with the default name.
             */
            operator fun invoke(reader: ResponseReader): AppState {
                return AppState(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        mobileAppSettings = reader.readObject<MobileAppSettings>(RESPONSE_FIELDS[1], AppSettingsQueryAppStateCompanionInvokeMobileAppSettingsClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<AppState> {
                return AppSettingsQueryAppStateCompanionMapperInlinedInvokeClosure()
            }
        }

    }

    /**
     * All fields except __typename are nullable, matching the optional flag on every other
     * RESPONSE_FIELDS entry; serviceTypeList may itself be null and may also contain null entries.
     */
    data class MobileAppSettings(
        val __typename: String = "MobileAppSettings",
        val cdnDomain: String?,
        val officialShopAvailable: Boolean?,
        val officialShopDomain: String?,
        val isForcedOfficialDomain: Boolean?,
        val mobileDomain: String?,
        val isFBFanPageWebView: Boolean?,
        val isAntiFraud: Boolean?,
        val soldOutType: Int?,
        val isEnabledCartPreview: Boolean?,
        val serviceTypeList: List<ServiceTypeList?>?,
        val isEnabledDefaultRetailStorePage: Boolean?,
        val isEnableAddMultipleQuantities: Boolean?,
        val isPassOuterMemberCode: Boolean?,
        val isEnabledBackInStockAlert: Boolean?
    )  {

        /**
         * Writes fields 0 to 14 in table order, using the same index for each field that invoke
         * reads, so reordering RESPONSE_FIELDS requires changing both blocks together.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                    writer ->
                            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                            writer.writeString(RESPONSE_FIELDS[1], cdnDomain)
                            writer.writeBoolean(RESPONSE_FIELDS[2], officialShopAvailable)
                            writer.writeString(RESPONSE_FIELDS[3], officialShopDomain)
                            writer.writeBoolean(RESPONSE_FIELDS[4], isForcedOfficialDomain)
                            writer.writeString(RESPONSE_FIELDS[5], mobileDomain)
                            writer.writeBoolean(RESPONSE_FIELDS[6], isFBFanPageWebView)
                            writer.writeBoolean(RESPONSE_FIELDS[7], isAntiFraud)
                            // soldOutType is written and read as a nullable Int with no range
                            // check, so any integer in the reply is kept as given.
                            writer.writeInt(RESPONSE_FIELDS[8], soldOutType)
                            writer.writeBoolean(RESPONSE_FIELDS[9], isEnabledCartPreview)
                            // Items are written through a per-item closure object, and a null list
                            // is handed to the writer as null.
                            writer.writeList(RESPONSE_FIELDS[10], serviceTypeList, AppSettingsQueryMobileAppSettingsMarshallerClosure1x1)
                            writer.writeBoolean(RESPONSE_FIELDS[11], isEnabledDefaultRetailStorePage)
                            writer.writeBoolean(RESPONSE_FIELDS[12], isEnableAddMultipleQuantities)
                            writer.writeBoolean(RESPONSE_FIELDS[13], isPassOuterMemberCode)
                            writer.writeBoolean(RESPONSE_FIELDS[14], isEnabledBackInStockAlert)
            }
        }

        companion object {
            /**
             * Fifteen entries follow the selection order of the query document; only index 0,
             * __typename, is required.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("cdnDomain", "cdnDomain", null, true, null),
                    ResponseField.forBoolean("officialShopAvailable", "officialShopAvailable", null, true, null),
                    ResponseField.forString("officialShopDomain", "officialShopDomain", null, true, null),
                    ResponseField.forBoolean("isForcedOfficialDomain", "isForcedOfficialDomain", null, true, null),
                    ResponseField.forString("mobileDomain", "mobileDomain", null, true, null),
                    ResponseField.forBoolean("isFBFanPageWebView", "isFBFanPageWebView", null, true, null),
                    ResponseField.forBoolean("isAntiFraud", "isAntiFraud", null, true, null),
                    ResponseField.forInt("soldOutType", "soldOutType", null, true, null),
                    ResponseField.forBoolean("isEnabledCartPreview", "isEnabledCartPreview", null, true, null),
                    ResponseField.forList("serviceTypeList", "serviceTypeList", null, true, null),
                    ResponseField.forBoolean("isEnabledDefaultRetailStorePage", "isEnabledDefaultRetailStorePage", null, true, null),
                    ResponseField.forBoolean("isEnableAddMultipleQuantities", "isEnableAddMultipleQuantities", null, true, null),
                    ResponseField.forBoolean("isPassOuterMemberCode", "isPassOuterMemberCode", null, true, null),
                    ResponseField.forBoolean("isEnabledBackInStockAlert", "isEnabledBackInStockAlert", null, true, null)
            )

            /**
             * Reads each field through its table entry; optional fields that are null in the reply
             * stay null, and only a missing __typename throws, through the !!.
             */
            operator fun invoke(reader: ResponseReader): MobileAppSettings {
                return MobileAppSettings(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        cdnDomain = reader.readString(RESPONSE_FIELDS[1]),
                        officialShopAvailable = reader.readBoolean(RESPONSE_FIELDS[2]),
                        officialShopDomain = reader.readString(RESPONSE_FIELDS[3]),
                        isForcedOfficialDomain = reader.readBoolean(RESPONSE_FIELDS[4]),
                        mobileDomain = reader.readString(RESPONSE_FIELDS[5]),
                        isFBFanPageWebView = reader.readBoolean(RESPONSE_FIELDS[6]),
                        isAntiFraud = reader.readBoolean(RESPONSE_FIELDS[7]),
                        soldOutType = reader.readInt(RESPONSE_FIELDS[8]),
                        isEnabledCartPreview = reader.readBoolean(RESPONSE_FIELDS[9]),
                        serviceTypeList = reader.readList<ServiceTypeList>(RESPONSE_FIELDS[10], AppSettingsQueryMobileAppSettingsCompanionInvokeServiceTypeListClosure1x1),
                        isEnabledDefaultRetailStorePage = reader.readBoolean(RESPONSE_FIELDS[11]),
                        isEnableAddMultipleQuantities = reader.readBoolean(RESPONSE_FIELDS[12]),
                        isPassOuterMemberCode = reader.readBoolean(RESPONSE_FIELDS[13]),
                        isEnabledBackInStockAlert = reader.readBoolean(RESPONSE_FIELDS[14])
                )
            }

            /**
             * Like the other Mapper functions, this returns a new mapper instance on each call.
             */
            fun Mapper(): ResponseFieldMapper<MobileAppSettings> {
                return AppSettingsQueryMobileAppSettingsCompanionMapperInlinedInvokeClosure()
            }
        }

    }

    /**
     * Holds one entry of serviceTypeList; its default __typename is ServiceType, not the class
     * name, though invoke always replaces it with the reply's value.
     */
    data class ServiceTypeList(
        val __typename: String = "ServiceType",
        val text: String?,
        val type: String?
    )  {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                    writer ->
                            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                            writer.writeString(RESPONSE_FIELDS[1], text)
                            writer.writeString(RESPONSE_FIELDS[2], type)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("text", "text", null, true, null),
                    ResponseField.forString("type", "type", null, true, null)
            )

            /**
             * As in the other readers, a list entry without __typename throws at the !!, while
             * text and type may be null.
             */
            operator fun invoke(reader: ResponseReader): ServiceTypeList {
                return ServiceTypeList(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        text = reader.readString(RESPONSE_FIELDS[1]),
                        type = reader.readString(RESPONSE_FIELDS[2])
                )
            }

            fun Mapper(): ResponseFieldMapper<ServiceTypeList> {
                return AppSettingsQueryServiceTypeListCompanionMapperInlinedInvokeClosure()
            }
        }

    }

    /**
     * Constants shared by all instances; name, operationId and queryDocument return them directly.
     */
    companion object {
        /**
         * Returned unchanged by operationId() and not derived from QUERY_DOCUMENT in this code, so
         * editing the query text leaves it as it is.
         */
        const val OPERATION_ID: String = "44f44f312b191d1a564a617c4b69bb264c78914eb29d4f846aeabe44e2d911f9"
        /**
         * The name matches the operation name written at the start of QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName =
                object : OperationName {
                        override fun name(): String {
                                return "appSettings"
                        }
                }

        /**
         * Minified once, when the companion is initialized. The backslash before each dollar sign
         * keeps $shopId as literal text in the Kotlin string. The selection must list the same
         * fields, in the same nesting, as the RESPONSE_FIELDS tables.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query appSettings(\$shopId: Int!) {\n" +
                "  appState {\n" +
                "    __typename\n" +
                "    mobileAppSettings(shopId:\$shopId) {\n" +
                "      __typename\n" +
                "      cdnDomain\n" +
                "      officialShopAvailable\n" +
                "      officialShopDomain\n" +
                "      isForcedOfficialDomain\n" +
                "      mobileDomain\n" +
                "      isFBFanPageWebView\n" +
                "      isAntiFraud\n" +
                "      soldOutType\n" +
                "      isEnabledCartPreview\n" +
                "      serviceTypeList {\n" +
                "        __typename\n" +
                "        text\n" +
                "        type\n" +
                "      }\n" +
                "      isEnabledDefaultRetailStorePage\n" +
                "      isEnableAddMultipleQuantities\n" +
                "      isPassOuterMemberCode\n" +
                "      isEnabledBackInStockAlert\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )
    }

}
