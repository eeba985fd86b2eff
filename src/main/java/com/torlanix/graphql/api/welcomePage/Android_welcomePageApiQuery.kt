/*
 * Defines a GraphQL query operation for the Apollo runtime that fetches, in one request, a shop's
 * app state (CMS result, theme and style JSON, error text) and its welcome-page settings. The
 * inputs are a shop id, an app version, a source and a device. The query object supplies its
 * variables, query text, name and id, and builds request bodies and parses responses by passing
 * itself to Apollo's composer and parser. Response data is a tree of data classes: Data holds
 * AppState (with CmsState) and WelcomePage (with four setting objects). Each type reads its fields
 * with a companion invoke(reader) and writes them back with marshaller(), both walking the same
 * RESPONSE_FIELDS array by index, so the arrays, readers, writers and query text must list the
 * same fields in the same order.
 */
package com.torlanix.graphql.api.welcomePage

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
import com.torlanix.graphql.api.type.CustomType
import java.io.IOException
import app.time.RawJson
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * All four constructor values are required and non-null, matching the four non-null variables
 * declared in QUERY_DOCUMENT (Int!, String!, String!, String!). Data is used both as the raw and
 * the wrapped result type, so wrapData is the identity. Equality and hashCode come from these four
 * values only, because the variables object is not a constructor property.
 */
data class Android_welcomePageApiQuery(
        val shopId: Int,
        val appVer: String,
        val source: String,
        val device: String
) : Query<Android_welcomePageApiQuery.Data, Android_welcomePageApiQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on every call, holding exactly four entries. Its keys must be spelled
        // the same as the $-variables in QUERY_DOCUMENT and the "variableName" entries in the
        // field arguments below. A renamed key would leave that variable unbound in the request.
        override fun valueMap(): Map<String, Any> {
            return mutableMapOf<String, Any>().also {
                it["shopId"] = shopId
                it["appVer"] = appVer
                it["source"] = source
                it["device"] = device
            }
        }

        // Passes the enclosing query instance, not this Variables object, to the named marshaller
        // class, so it sees the same four properties that valueMap() reads.
        override fun marshaller(): InputFieldMarshaller {
            return AndroidWelcomePageApiQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_welcomePageApiQuery)
        }
    }

    /**
     * Returns the shared companion OPERATION_NAME, whose name() is "android_welcomePageApi", the
     * same name given after "query" in QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Uses the caller's scalar adapters but fixes the flags. autoPersistQueries is false and
     * withQueryDocument is true, so the body carries the full query text rather than relying on a
     * persisted id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * The only overload that lets the caller choose between sending the persisted-query form and
     * including the document. The two other overloads call the same composer with false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Same as the one-argument overload, but with ScalarTypeAdapters.DEFAULT in place of
     * caller-supplied adapters. The JSON custom scalars in CmsState are therefore encoded with
     * whatever the default set provides.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Returns the minified text built once when the companion is initialised, not the multi-line
     * literal.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Always returns the same Variables instance created with this query.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Returns the fixed companion constant. It is sent as the operation id and is independent of
     * the variable values.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Gives the parser a new mapper object on each call. Its class name is the one for the
     * top-level Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        AndroidWelcomePageApiQueryResponseFieldMapperInlinedInvokeClosure()

    override fun wrapData(data: Data?): Data? = data

    /**
     * The real parsing path: the other three parse overloads all end here. Failures in reading the
     * source surface as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the whole ByteString into a new in-memory okio Buffer so it can be read as a
     * BufferedSource. The bytes are then parsed by the source-based overload with the same
     * adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        Buffer()
            .apply {
                this.write(byteString)
            }
            .let {
                parse(it, scalarTypeAdapters)
            }

    /**
     * Convenience overload that parses with ScalarTypeAdapters.DEFAULT instead of caller-supplied
     * adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Goes through the ByteString-to-Buffer path with ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * 查詢品牌的APP功能：和會員、CMS相關的功能是否開啟
     *
     */
    data class Data(
            val appState: AppState?,
            val welcomePage: WelcomePage?
    ) : Operation.Data {
        // When appState or welcomePage is null, the safe call passes null to writeObject, so the
        // field is written as null. Both fields are declared optional in RESPONSE_FIELDS.
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
                writer.writeObject(RESPONSE_FIELDS[0], appState?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[1], welcomePage?.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 is appState and index 1 is welcomePage. These indices are shared by invoke
             * and marshaller, and neither field takes arguments.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("appState", "appState", null, true, null),
                    ResponseField.forObject("welcomePage", "welcomePage", null, true, null)
            )

            /**
             * Reads the two top-level objects in array order, each through its own closure object.
             * The result keeps null for either field when the response has none.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        appState = reader.readObject(RESPONSE_FIELDS[0],
                                AndroidWelcomePageApiQueryDataCompanionInvokeAppStateClosure1x1),
                        welcomePage = reader.readObject(RESPONSE_FIELDS[1],
                                AndroidWelcomePageApiQueryDataCompanionInvokeWelcomePageClosure1x1)
                )
            }

            /**
             * Returns a mapper object of the named class. It is separate from the one the query's
             * responseFieldMapper() returns.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return AndroidWelcomePageApiQueryDataCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Groups the four per-shop settings under the welcome page. The default __typename applies
     * only when the class is built directly in code. invoke always passes the value read from the
     * response.
     */
    data class WelcomePage(
            val __typename: String = "WelcomePage",
            val shopStaticSetting: ShopStaticSetting?,
            val shopContractSetting: ShopContractSetting?,
            val shopContract: ShopContract?,
            val promoteCodeSetting: PromoteCodeSetting?
    ) {
        /**
         * Writes the five fields in array order: __typename first, then the four nested objects,
         * with null written for each one that is absent.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], shopStaticSetting?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], shopContractSetting?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[3], shopContract?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[4], promoteCodeSetting?.marshaller())
            }
        }

        companion object {
            /**
             * __typename is declared non-optional and read with !!. A response missing it throws
             * NullPointerException here instead of building a partial object. The four settings
             * may each be null independently.
             */
            operator fun invoke(reader: ResponseReader): WelcomePage {
                return WelcomePage(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        shopStaticSetting = reader.readObject(RESPONSE_FIELDS[1],
                                AndroidWelcomePageApiQueryWelcomePageCompanionInvokeShopStaticSettingClosure1x1),
                        shopContractSetting = reader.readObject(RESPONSE_FIELDS[2],
                                AndroidWelcomePageApiQueryWelcomePageCompanionInvokeShopContractSettingClosure1x1),
                        shopContract = reader.readObject(RESPONSE_FIELDS[3],
                                AndroidWelcomePageApiQueryWelcomePageCompanionInvokeShopContractClosure1x1),
                        promoteCodeSetting = reader.readObject(RESPONSE_FIELDS[4],
                                AndroidWelcomePageApiQueryWelcomePageCompanionInvokePromoteCodeSettingClosure1x1)
                )
            }

            /**
             * Only shopStaticSetting receives all four variables (shopId, appVer, source, device);
             * the other three settings take shopId alone. Two queries that differ only in appVer,
             * source or device therefore differ only in the arguments of this one field. Each
             * argument map names its variable with "kind" Variable and "variableName", which must
             * match a key in valueMap().
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject(
                            "shopStaticSetting", "shopStaticSetting", mapOf(
                            "shopId" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "shopId"
                            ),
                            "appVer" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "appVer"
                            ),
                            "source" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "source"
                            ),
                            "device" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "device"
                            )
                    ), true, null
                    ),
                    ResponseField.forObject(
                            "shopContractSetting",
                            "shopContractSetting",
                            mapOf(
                                    "shopId" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "shopId"
                                    )
                            ),
                            true,
                            null), ResponseField.forObject(
                    "shopContract",
                    "shopContract",
                    mapOf(
                            "shopId" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "shopId"
                            )
                    ),
                    true,
                    null
            ),
                    ResponseField.forObject(
                            "promoteCodeSetting",
                            "promoteCodeSetting",
                            mapOf(
                                    "shopId" to
                                            mapOf(
                                                    "kind" to "Variable",
                                                    "variableName" to "shopId"
                                            )
                            ),
                            true,
                            null
                    )
            )

            /**
             * Returns a mapper object of the named class for WelcomePage.
             */
            fun Mapper(): ResponseFieldMapper<WelcomePage> {
                return AndroidWelcomePageApiQueryWelcomePageCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Holds a single nullable flag, so null means the server gave no value, which is distinct from
     * false.
     */
    data class PromoteCodeSetting(
            val __typename: String = "PromoteCodeSetting",
            val isMGOEnabled: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // writeBoolean is given the nullable value as is, so null is written as null
                // rather than false.
                writer.writeBoolean(RESPONSE_FIELDS[1], isMGOEnabled)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("isMGOEnabled", "isMGOEnabled", null, true, null)
            )

            /**
             * Throws NullPointerException through !! if __typename is missing. isMGOEnabled stays
             * null when absent.
             */
            operator fun invoke(reader: ResponseReader): PromoteCodeSetting {
                return PromoteCodeSetting(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        isMGOEnabled = reader.readBoolean(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<PromoteCodeSetting> {
                return AndroidWelcomePageApiQueryPromoteCodeSettingCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Both flags are nullable and independent of each other. A response may carry one, both or
     * neither.
     */
    data class ShopContract(
            val __typename: String = "ShopContract",
            val isLocationMember: Boolean?,
            val isMemberModule: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Index 1 is isLocationMember and index 2 is isMemberModule. Swapping array
                // entries without swapping these calls would write each value under the other
                // field's name.
                writer.writeBoolean(RESPONSE_FIELDS[1], isLocationMember)
                writer.writeBoolean(RESPONSE_FIELDS[2], isMemberModule)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("isLocationMember", "isLocationMember", null, true, null),
                    ResponseField.forBoolean("isMemberModule", "isMemberModule", null, true, null)
            )

            /**
             * Reads __typename, isLocationMember and isMemberModule in array order. Only
             * __typename is forced non-null.
             */
            operator fun invoke(reader: ResponseReader): ShopContract {
                return ShopContract(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        isLocationMember = reader.readBoolean(RESPONSE_FIELDS[1]),
                        isMemberModule = reader.readBoolean(RESPONSE_FIELDS[2]))
            }

            fun Mapper(): ResponseFieldMapper<ShopContract> {
                return AndroidWelcomePageApiQueryShopContractCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Its one flag, isCRMEnabled, is nullable, so callers have to treat null separately from
     * false.
     */
    data class ShopContractSetting(
            val __typename: String = "ShopContractSetting",
            val isCRMEnabled: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isCRMEnabled)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("isCRMEnabled", "isCRMEnabled", null, true, null)
            )

            /**
             * __typename goes through !! and throws if absent. isCRMEnabled is passed through as
             * read, including null.
             */
            operator fun invoke(reader: ResponseReader): ShopContractSetting {
                return ShopContractSetting(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        isCRMEnabled = reader.readBoolean(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<ShopContractSetting> {
                return AndroidWelcomePageApiQueryShopContractSettingCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * The two flags are filled from the only field in the query that depends on appVer, source and
     * device as well as shopId.
     */
    data class ShopStaticSetting(
            val __typename: String = "ShopStaticSetting",
            val isThirdPartyBasedAuthEnabled: Boolean?,
            val isThirdPartyAppSSOEnabled: Boolean?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], isThirdPartyBasedAuthEnabled)
                writer.writeBoolean(RESPONSE_FIELDS[2], isThirdPartyAppSSOEnabled)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("isThirdPartyBasedAuthEnabled", "isThirdPartyBasedAuthEnabled", null,
                            true, null),
                    ResponseField.forBoolean("isThirdPartyAppSSOEnabled", "isThirdPartyAppSSOEnabled", null, true,
                            null)
            )

            /**
             * Reads in the order __typename, isThirdPartyBasedAuthEnabled,
             * isThirdPartyAppSSOEnabled. Only __typename is forced non-null.
             */
            operator fun invoke(reader: ResponseReader): ShopStaticSetting {
                return ShopStaticSetting(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        isThirdPartyBasedAuthEnabled = reader.readBoolean(RESPONSE_FIELDS[1]),
                        isThirdPartyAppSSOEnabled = reader.readBoolean(RESPONSE_FIELDS[2]))
            }

            fun Mapper(): ResponseFieldMapper<ShopStaticSetting> {
                return AndroidWelcomePageApiQueryShopStaticSettingCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Wraps the optional CmsState, which is fetched with the shopId argument.
     */
    data class AppState(
            val __typename: String = "AppState",
            val cmsState: CmsState?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], cmsState?.marshaller())
            }
        }

        companion object {
            /**
             * cmsState is the one field under appState that takes an argument, shopId, bound by
             * name to the query variable.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject(
                            "cmsState",
                            "cmsState",
                            mapOf(
                                    "shopId" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "shopId"
                                    )
                            ),
                            true,
                            null
                    )
            )

            /**
             * Reads __typename with !! and the optional cmsState through its closure object. A
             * null cmsState leaves the field null.
             */
            operator fun invoke(reader: ResponseReader): AppState {
                return AppState(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        cmsState = reader.readObject(RESPONSE_FIELDS[1],
                                AndroidWelcomePageApiQueryAppStateCompanionInvokeCmsStateClosure1x1)
                )
            }

            fun Mapper(): ResponseFieldMapper<AppState> {
                return AndroidWelcomePageApiQueryAppStateCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * The default __typename "CMSState" is used only when building the object in code. Parsed
     * instances always carry the server's value. themeColorInfo and globalStyleData hold JSON
     * custom-scalar values typed as RawJson.
     */
    data class CmsState(
            val __typename: String = "CMSState",
            val result: Boolean?,
            val themeColorInfo: RawJson?,
            val globalStyleData: RawJson?,
            val errorMessage: String?,
            val isShowTagCategory: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], result)
                // The two JSON fields are created with forCustomType, so they are cast to
                // CustomTypeField to use writeCustom. The RawJson values are then encoded by the
                // adapter registered for CustomType.JSON.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, themeColorInfo)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, globalStyleData)
                writer.writeString(RESPONSE_FIELDS[4], errorMessage)
                writer.writeBoolean(RESPONSE_FIELDS[5], isShowTagCategory)
            }
        }

        companion object {
            /**
             * Six fields in this order: __typename, result, themeColorInfo, globalStyleData,
             * errorMessage, isShowTagCategory. Indices 2 and 3 are the only custom-type entries,
             * and the casts in invoke and marshaller depend on that.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("result", "result", null, true, null),
                    ResponseField.forCustomType("themeColorInfo", "themeColorInfo", null, true, CustomType.JSON, null),
                    ResponseField.forCustomType("globalStyleData", "globalStyleData", null, true, CustomType.JSON,
                            null),
                    ResponseField.forString("errorMessage", "errorMessage", null, true, null),
                    ResponseField.forBoolean("isShowTagCategory", "isShowTagCategory", null, true, null)
            )

            /**
             * The JSON fields are decoded by the adapter for CustomType.JSON and then cast to
             * RawJson?. A non-null value of another type throws ClassCastException, so the adapter
             * in use must yield RawJson. All fields except __typename may be null.
             */
            operator fun invoke(reader: ResponseReader): CmsState {
                return CmsState(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        result = reader.readBoolean(RESPONSE_FIELDS[1]),
                        themeColorInfo = reader.readCustomType(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField) as RawJson?,
                        globalStyleData = reader.readCustomType(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField) as RawJson?,
                        errorMessage = reader.readString(RESPONSE_FIELDS[4]), isShowTagCategory = reader.readBoolean(RESPONSE_FIELDS[5]))
            }

            fun Mapper(): ResponseFieldMapper<CmsState> {
                return AndroidWelcomePageApiQueryCmsStateCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId(). It does not depend on the query's variables.
         */
        const val OPERATION_ID = "b62bd8fa450c84369cd6d3f96ebbc68abdc7385c948938566294ef8086bbc15a"

        /**
         * Minified once when the companion is initialised. The selection sets and their order
         * mirror the RESPONSE_FIELDS arrays, and each "\$" escapes a Kotlin template so the text
         * keeps the GraphQL variable sign.
         */
        val QUERY_DOCUMENT: String =
                QueryDocumentMinifier.minify(
                        "query android_welcomePageApi(\$shopId: Int!, \$appVer: String!, \$source: String!, \$device: String!) {\n" +
                                "  appState {\n" +
                                "    __typename\n" +
                                "    cmsState(shopId:\$shopId) {\n" +
                                "      __typename\n" +
                                "      result\n" +
                                "      themeColorInfo\n" +
                                "      globalStyleData\n" +
                                "      errorMessage\n" +
                                "      isShowTagCategory\n" +
                                "    }\n" +
                                "  }\n" +
                                "  welcomePage {\n" +
                                "    __typename\n" +
                                "    shopStaticSetting(shopId:\$shopId, appVer:\$appVer, source: \$source, device: \$device) {\n" +
                                "      __typename\n" +
                                "      isThirdPartyBasedAuthEnabled\n" +
                                "      isThirdPartyAppSSOEnabled\n" +
                                "    }\n" +
                                "    shopContractSetting(shopId:\$shopId) {\n" +
                                "      __typename\n" +
                                "      isCRMEnabled\n" +
                                "    }\n" +
                                "    shopContract(shopId:\$shopId) {\n" +
                                "      __typename\n" +
                                "      isLocationMember\n" +
                                "      isMemberModule\n" +
                                "    }\n" +
                                "    promoteCodeSetting(shopId: \$shopId) {\n" +
                                "      __typename\n" +
                                "      isMGOEnabled\n" +
                                "    }\n" +
                                "  }\n" +
                                "}"
                )

        /**
         * A single shared instance, returned by every query's name().
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_welcomePageApi"
        }
    }
}
