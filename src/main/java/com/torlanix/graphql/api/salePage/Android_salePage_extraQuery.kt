/*
 * Defines one GraphQL read operation that asks for a sale page's extra details and turns the
 * server's JSON reply into a tree of immutable Kotlin data classes. A query instance holds the
 * request variables, and Apollo calls variables(), queryDocument(), operationId() and
 * composeRequestBody() to build the request, then parse() or responseFieldMapper() to read the
 * reply. Reading starts at Data, whose invoke reads salePage and hands each nested object or list
 * on to the next type's reader, down to leaf types such as Review and Data1. Each nested type
 * keeps a private RESPONSE_FIELDS array whose positions are used by both its invoke reader and its
 * marshaller writer, and whose entries must match that type's selection in QUERY_DOCUMENT.
 */
package com.torlanix.graphql.api.salePage

import app.time.Timestamp
import com.torlanix.graphql.api.type.CustomType
import com.torlanix.graphql.api.type.PromotionSourcePageType
import com.torlanix.graphql.api.type.SalePageSourceType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import com.apollographql.apollo.api.Input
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

import java.io.IOException

/**
 * Immutable carrier for the nine request variables. The non-null parameters match the variables
 * marked with ! in QUERY_DOCUMENT, and the Input parameters match the nullable ones. Because this
 * is a data class built from these parameters only, two queries with equal arguments compare equal
 * and hash alike; the variables property below sits outside the constructor and takes no part in
 * equals or hashCode. Input.absent() is the default, so an optional argument the caller leaves out
 * is not put into the request at all.
 */
data class Android_salePage_extraQuery(
    val shopId: Int,
    val salePageId: String,
    val source: SalePageSourceType,
    val orderBy: Input<String> = Input.absent(),
    val layoutCode: String,
    val templateCode: String,
    val targetType: Input<String> = Input.absent(),
    val supportVersion: Int,
    val sourcePage: Input<PromotionSourcePageType> = Input.absent(),
) : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Optional inputs are only sent when they were defined
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so keys come out in the order of the variable
            // declarations in QUERY_DOCUMENT, with absent optionals dropped. Example: orderBy
            // absent, targetType defined with a null value and sourcePage absent gives the keys
            // shopId, salePageId, source, layoutCode, templateCode, targetType (null),
            // supportVersion, seven entries in all.
            val map = LinkedHashMap<String, Any?>()
            map.put("shopId", shopId)
            map.put("salePageId", salePageId)
            map.put("source", source)
            // defined is false only for an absent Input. An Input that is defined but holds null
            // still adds the key with a null value, which reaches the server as an explicit null
            // rather than a missing argument.
            if (orderBy.defined) {
                map.put("orderBy", orderBy.value)
            }
            // layoutCode and templateCode are required variables. QUERY_DOCUMENT passes them only
            // to the nested layoutTemplate field, not to salePage, yet they are still sent as
            // top-level operation variables.
            map.put("layoutCode", layoutCode)
            map.put("templateCode", templateCode)
            // targetType follows the same defined check as orderBy and, like layoutCode, is an
            // argument of layoutTemplate in the document.
            if (targetType.defined) {
                map.put("targetType", targetType.value)
            }
            // supportVersion is declared Int! in the document, so it is always added, including
            // when its value is zero.
            map.put("supportVersion", supportVersion)
            // When defined, the PromotionSourcePageType value is stored in the map as the enum
            // itself; how it is written out is up to the marshaller below.
            if (sourcePage.defined) {
                map.put("sourcePage", sourcePage.value)
            }
            // A new map is built on each call, so changing a returned map has no effect on later
            // calls or on the marshaller.
            return map
        }

        // The input marshaller receives the enclosing query instance, so it has the same
        // constructor values as valueMap. Any variable added to or removed from one of the two has
        // to be changed in the other as well, or the request body and the value map will disagree.
        override fun marshaller(): InputFieldMarshaller =
            AndroidSalePageExtraQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_salePage_extraQuery)
    }

    /**
     * Returns the fixed identifier from the companion. It does not depend on the variables, so
     * every instance of this query reports the same value.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified document. It is computed once when the companion is initialized, not on
     * each call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw data type and the wrapped type of this operation, so wrapping is
     * the identity function and passes null through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the same Variables object on every call rather than building a new one.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Creates a new mapper on each call. Its result type is Data, the root of the parsed tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = AndroidSalePageExtraQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Default request body: no automatic persisted query, query document included and the default
     * scalar adapters. It gives the same result as calling the three-argument overload with false,
     * true and ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Every composeRequestBody overload ends in this composer call; the other two only fill in
     * default flags or adapters.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Keeps the flags of the no-argument overload (false, true) but uses the caller's scalar
     * adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * All four parse overloads meet in the BufferedSource-plus-adapters form; this one supplies
     * ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Writes the ByteString into a fresh okio Buffer, which is a BufferedSource, so it can go
     * through the same path as streamed input.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Streaming entry with default adapters. It forwards to the overload below without reading
     * anything itself.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * SimpleOperationResponseParser reads the reply for this operation. The adapters given here
     * decide how custom scalars such as the TIMESTAMP fields become Timestamp values, so a reply
     * that carries those fields needs adapters that handle CustomType.TIMESTAMP.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Reports the operation name declared in QUERY_DOCUMENT, android_salePage_extra.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * One instalment option in mainInfo.installmentList. The __typename default only applies when
     * the class is built by hand; the reader always passes the value found in the response.
     */
    data class InstallmentList(
        val __typename: String = "InstallmentShopInstallmentList",
        val hasInterest: Boolean?,
        val bankList: List<String?>?,
        val displayName: String?,
    ) {
        /**
         * Writes the four fields in RESPONSE_FIELDS order. bankList is handed to the list writer
         * together with a closure that handles each element, and a null list is passed on as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this.hasInterest)
            writer.writeList(RESPONSE_FIELDS[2], this.bankList, AndroidSalePageExtraQueryInstallmentListMarshallerClosure1x1)
            writer.writeString(RESPONSE_FIELDS[3], this.displayName)
        }

        companion object {
            /**
             * __typename is the only non-optional entry, with the fourth argument false. The other
             * three are optional, so the reader may return null for them, which is why their
             * properties are nullable.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("hasInterest", "hasInterest", null, true, null),
                ResponseField.forList("bankList", "bankList", null, true, null),
                ResponseField.forString("displayName", "displayName", null, true, null),
            )

            /**
             * Reads the fields in array order. The !! on __typename throws a NullPointerException
             * when the response lacks it, because the constructor needs a non-null String; a
             * missing optional field simply becomes null. Unlike the other companions, this invoke
             * is not marked operator, so it is called as InstallmentList.invoke(reader) and not as
             * InstallmentList(reader).
             */
            fun invoke(reader: ResponseReader): InstallmentList = InstallmentList(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                hasInterest = reader.readBoolean(RESPONSE_FIELDS[1]),
                bankList = reader.readList(RESPONSE_FIELDS[2], AndroidSalePageExtraQueryInstallmentListCompanionInvokeBankListClosure1x1),
                displayName = reader.readString(RESPONSE_FIELDS[3]),
            )

            /**
             * Gives other readers a ResponseFieldMapper typed to InstallmentList. A new mapper
             * object is created on each call.
             */
            fun Mapper(): ResponseFieldMapper<InstallmentList> = AndroidSalePageExtraQueryInstallmentListCompanionMapperInlinedInvokeClosure()
        }
    }


    /**
     * Single nested object under mainInfo.tradesOrderListUri that holds one optional path string
     * next to the required __typename.
     */
    data class TradesOrderListUri(
        val __typename: String = "TradesOrderListUri",

        val path: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("path", "path", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<TradesOrderListUri> =
                AndroidSalePageExtraQueryTradesOrderListUriCompanionMapperInlinedInvokeClosure()
            /**
             * with(reader) lets the reads call readString directly. Both reads run in array order
             * before the constructor, so the __typename check fails before any object is built.
             */
            operator fun invoke(reader: ResponseReader): TradesOrderListUri = with(reader) {
                TradesOrderListUri(
                    __typename = readString(RESPONSE_FIELDS[0])!!, 
                    path = readString(RESPONSE_FIELDS[1])
                )
            }
        }

        /**
         * Mirror of invoke: it writes __typename and then path at the same indexes, so a written
         * object and its reader stay in step.
         */
        fun marshaller() = ResponseFieldMarshaller {
                with(it) {
                    writeString(RESPONSE_FIELDS[0], this@TradesOrderListUri.__typename)
                    writeString(RESPONSE_FIELDS[1], this@TradesOrderListUri.path)
                }
            }
    }

    /**
     * 活動會員資格
     */
    data class PromotionTargetMemberTierList(
        val __typename: String = "promotionTargetMemberTier",

        /**
         * 活動會員資格ID
         */
        val promotionTargetMemberTierId: Int?,

        /**
         * 會員資格名稱
         */
        val crmShopMemberCardName: String?,

        val isPromotionEngine: Boolean?
    ) {
        /**
         * Four entries: a required __typename, then an optional Int, String and Boolean, matching
         * the promotionTargetMemberTierList selection nested under promotions in QUERY_DOCUMENT.
         */
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("promotionTargetMemberTierId", "promotionTargetMemberTierId", null, true, null),
                ResponseField.forString("crmShopMemberCardName", "crmShopMemberCardName", null, true, null),
                ResponseField.forBoolean("isPromotionEngine", "isPromotionEngine", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<PromotionTargetMemberTierList> =
                AndroidSalePageExtraQueryPromotionTargetMemberTierListCompanionMapperInlinedInvokeClosure()
            /**
             * Each read uses the reader method that matches the Kotlin type of its property:
             * readInt for the tier id, readString for the card name and readBoolean for
             * isPromotionEngine.
             */
            operator fun invoke(reader: ResponseReader): PromotionTargetMemberTierList = with(reader) {
                PromotionTargetMemberTierList(
                    __typename = readString(RESPONSE_FIELDS[0])!!, 
                    promotionTargetMemberTierId = readInt(RESPONSE_FIELDS[1]), 
                    crmShopMemberCardName = readString(RESPONSE_FIELDS[2]), 
                    isPromotionEngine = readBoolean(RESPONSE_FIELDS[3])
                )
            }
        }

        /**
         * Writes the four fields at the same indexes and with the same value kinds that invoke
         * reads, so the writer stays in step with the reader.
         */
        fun marshaller() = ResponseFieldMarshaller {
                with(it) {
                    writeString(RESPONSE_FIELDS[0], this@PromotionTargetMemberTierList.__typename)
                    writeInt(RESPONSE_FIELDS[1], this@PromotionTargetMemberTierList.promotionTargetMemberTierId)
                    writeString(RESPONSE_FIELDS[2], this@PromotionTargetMemberTierList.crmShopMemberCardName)
                    writeBoolean(RESPONSE_FIELDS[3], this@PromotionTargetMemberTierList.isPromotionEngine)
                }
            }
    }

    /**
     * One entry of mainInfo.promotions. startDateTime and endDateTime are TIMESTAMP custom scalars
     * that come back as Timestamp through the scalar adapters, and promotionTargetMemberTierList
     * nests the tier type above.
     */
    data class Promotion(
        val __typename: String = "PromotionListResult",
        val promotionId: Int?,
        val name: String?,
        val isPromotionEngine: Boolean?,
        val typeDef: String?,
        val targetRegionTypeDef: String?,
        val discountTypeDef: String?,
        val startDateTime: Timestamp?,
        val endDateTime: Timestamp?,
        val salePagePromotionLabel: String?,
        val promotionTargetMemberTierList: List<PromotionTargetMemberTierList?>?
    ) {
        /**
         * Writes eleven fields in array order. Indexes 7 and 8 are cast to CustomTypeField because
         * writeCustom needs the custom type to choose an adapter, and index 10 writes the nested
         * tier list with its element closure.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Promotion.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], this@Promotion.promotionId)
                writer.writeString(RESPONSE_FIELDS[2], this@Promotion.name)
                writer.writeBoolean(RESPONSE_FIELDS[3], this@Promotion.isPromotionEngine)
                writer.writeString(RESPONSE_FIELDS[4], this@Promotion.typeDef)
                writer.writeString(RESPONSE_FIELDS[5], this@Promotion.targetRegionTypeDef)
                writer.writeString(RESPONSE_FIELDS[6], this@Promotion.discountTypeDef)
                // The cast only holds while RESPONSE_FIELDS[7] and RESPONSE_FIELDS[8] are
                // forCustomType entries. Reordering the array without changing these indexes makes
                // the cast throw ClassCastException at write time.
                writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this@Promotion.startDateTime)
                writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, this@Promotion.endDateTime)
                writer.writeString(RESPONSE_FIELDS[9], this@Promotion.salePagePromotionLabel)
                writer.writeList(RESPONSE_FIELDS[10], this@Promotion.promotionTargetMemberTierList,
                    AndroidSalePageExtraQueryPromotionMarshallerClosure1x1)
            }
        }

        companion object {
            /**
             * Positions in this one-line array: __typename 0, promotionId 1, name 2,
             * isPromotionEngine 3, typeDef 4, targetRegionTypeDef 5, discountTypeDef 6,
             * startDateTime 7, endDateTime 8, salePagePromotionLabel 9,
             * promotionTargetMemberTierList 10. Both invoke and the marshaller rely on these
             * positions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("promotionId", "promotionId", null, true, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forBoolean("isPromotionEngine", "isPromotionEngine", null, true, null), ResponseField.forString("typeDef", "typeDef", null, true, null), ResponseField.forString("targetRegionTypeDef", "targetRegionTypeDef", null, true, null), ResponseField.forString("discountTypeDef", "discountTypeDef", null, true, null), ResponseField.forCustomType("startDateTime", "startDateTime", null, true, CustomType.TIMESTAMP, null), ResponseField.forCustomType("endDateTime", "endDateTime", null, true, CustomType.TIMESTAMP, null), ResponseField.forString("salePagePromotionLabel", "salePagePromotionLabel", null, true, null), ResponseField.forList("promotionTargetMemberTierList", "promotionTargetMemberTierList", null, true, null))

            /**
             * The arguments are positional, so their order must follow the constructor: the eleven
             * reads line up one to one with the parameters. Swapping two String reads, such as
             * typeDef and discountTypeDef, would compile but store each value in the other's
             * property.
             */
            operator fun invoke(reader: ResponseReader): Promotion {
                return Promotion(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readBoolean(RESPONSE_FIELDS[3]),
                    reader.readString(RESPONSE_FIELDS[4]),
                    reader.readString(RESPONSE_FIELDS[5]),
                    reader.readString(RESPONSE_FIELDS[6]),
                    reader.readCustomType<Timestamp>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField),
                    reader.readCustomType<Timestamp>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField),
                    reader.readString(RESPONSE_FIELDS[9]),
                    reader.readList(RESPONSE_FIELDS[10],
                        AndroidSalePageExtraQueryPromotionCompanionInvokePromotionTargetMemberTierListClosure1x1))
            }

            fun Mapper(): ResponseFieldMapper<Promotion> {
                return AndroidSalePageExtraQueryPromotionCompanionMapperInlinedInvokeClosure()
            }
        }
    }

    /**
     * Element type of mainInfo.eCoupons, with eight fields: TIMESTAMP custom scalars at indexes 3
     * and 4 and an Int id at index 5, all optional except __typename.
     */
    data class CyteRo(
        val __typename: String = "CyteRo",
        val cyteRoWording: String?,
        val typeDef: String?,
        val startDateTime: Timestamp?,
        val endDateTime: Timestamp?,
        val id: Int?,
        val name: String?,
        val discountTypeDef: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            // Uses an anonymous ResponseFieldMarshaller object instead of the lambda form found in
            // most other types; marshal reads the properties of the enclosing CyteRo instance
            // directly.
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS.get(0), __typename)
                    writer.writeString(RESPONSE_FIELDS.get(1), cyteRoWording)
                    writer.writeString(RESPONSE_FIELDS.get(2), typeDef)
                    // Indexes 3 and 4 must remain forCustomType entries for these casts to
                    // succeed; the same two indexes are cast in invoke.
                    writer.writeCustom(RESPONSE_FIELDS.get(3) as ResponseField.CustomTypeField, startDateTime)
                    writer.writeCustom(RESPONSE_FIELDS.get(4) as ResponseField.CustomTypeField, endDateTime)
                    writer.writeInt(RESPONSE_FIELDS.get(5), id)
                    writer.writeString(RESPONSE_FIELDS.get(6), name)
                    writer.writeString(RESPONSE_FIELDS.get(7), discountTypeDef)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("cyteRoWording", "cyteRoWording", null, true, null),
                ResponseField.forString("typeDef", "typeDef", null, true, null),
                ResponseField.forCustomType("startDateTime", "startDateTime", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forCustomType("endDateTime", "endDateTime", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forInt("id", "id", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("discountTypeDef", "discountTypeDef", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<CyteRo> {
                return AndroidSalePageExtraQueryCyteRoCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Reads into locals in array order and then calls the constructor positionally. The
             * local names mirror the parameters, so moving a parameter means moving the matching
             * argument in the final constructor call.
             */
            operator fun invoke(reader: ResponseReader): CyteRo {
                val __typename = reader.readString(RESPONSE_FIELDS.get(0))!!
                val cyteRoWording = reader.readString(RESPONSE_FIELDS.get(1))
                val typeDef = reader.readString(RESPONSE_FIELDS.get(2))
                val startDateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS.get(3) as ResponseField.CustomTypeField)
                val endDateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS.get(4) as ResponseField.CustomTypeField)
                val id = reader.readInt(RESPONSE_FIELDS.get(5))
                val name = reader.readString(RESPONSE_FIELDS.get(6))
                val discountTypeDef = reader.readString(RESPONSE_FIELDS.get(7))
                return CyteRo(__typename, cyteRoWording, typeDef, startDateTime, endDateTime, id, name, discountTypeDef)
            }
        }
    }

    /**
     * Single object under mainInfo.freeShippingTypeTag with an optional Boolean flag and an
     * optional String tag.
     */
    data class FreeShippingTypeTag(
        val __typename: String = "FreeShippingTypeTag",
        val hasFreeShippingTypeTag: Boolean?,
        val bestFreeShippingTypeTag: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS.get(0), __typename)
                    writer.writeBoolean(RESPONSE_FIELDS.get(1), hasFreeShippingTypeTag)
                    writer.writeString(RESPONSE_FIELDS.get(2), bestFreeShippingTypeTag)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("hasFreeShippingTypeTag", "hasFreeShippingTypeTag", null, true, null),
                ResponseField.forString("bestFreeShippingTypeTag", "bestFreeShippingTypeTag", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<FreeShippingTypeTag> {
                return AndroidSalePageExtraQueryFreeShippingTypeTagCompanionMapperInlinedInvokeClosure()
            }

            /**
             * A missing __typename throws through !!, while either missing optional field just
             * becomes null in the constructed tag.
             */
            operator fun invoke(reader: ResponseReader): FreeShippingTypeTag {
                val __typename = reader.readString(RESPONSE_FIELDS.get(0))!!
                val hasFreeShippingTypeTag = reader.readBoolean(RESPONSE_FIELDS.get(1))
                val bestFreeShippingTypeTag = reader.readString(RESPONSE_FIELDS.get(2))
                return FreeShippingTypeTag(__typename, hasFreeShippingTypeTag, bestFreeShippingTypeTag)
            }
        }
    }

    /**
     * Largest block of the reply: 22 fields from mainInfo, mixing scalars, two nested objects
     * (tradesOrderListUri, freeShippingTypeTag), three lists (installmentList, promotions,
     * eCoupons) and two TIMESTAMP custom scalars. Every property except __typename is nullable,
     * matching the optional flags in RESPONSE_FIELDS.
     */
    public data class MainInfo(
        public val __typename: String = "SalePageMainInfoData",
        public val installmentList: List<InstallmentList?>?,
        public val isShowSoldQty: Boolean?,
        public val soldQty: Int?,
        public val isShowStockQty: Boolean?,
        public val isShowTradesOrderList: Boolean?,
        public val tradesOrderListUri: TradesOrderListUri?,
        public val isDisplayExcludeCyteRoDiscount: Boolean?,
        public val promotions: List<Promotion?>?,
        public val eCoupons: List<CyteRo?>?,
        public val freeShippingTypeTag: FreeShippingTypeTag?,
        public val purchaseExtraAmountThresholdV2: Double?,
        public val isPurchaseExtra: Boolean?,
        public val salePageKindDef: String?,
        public val canOverseaShipping: Boolean?,
        public val isAPPOnlyPromotion: Boolean?,
        public val isEnableBookingPickupDate: Boolean?,
        public val prepareDays: Int?,
        public val availablePickupStartDateTime: Timestamp?,
        public val availablePickupEndDateTime: Timestamp?,
        public val locationId: Int?,
        public val serviceType: String?,
    ) {
        /**
         * Writes all 22 entries by index, from 0 to 21. The three list fields each pass their own
         * element closure (1x1, 1x2, 1x3), and the two nested objects pass their own marshaller.
         */
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@MainInfo.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@MainInfo.installmentList,
                    AndroidSalePageExtraQueryMainInfoMarshallerClosure1x1)
            writer.writeBoolean(RESPONSE_FIELDS[2], this@MainInfo.isShowSoldQty)
            writer.writeInt(RESPONSE_FIELDS[3], this@MainInfo.soldQty)
            writer.writeBoolean(RESPONSE_FIELDS[4], this@MainInfo.isShowStockQty)
            writer.writeBoolean(RESPONSE_FIELDS[5], this@MainInfo.isShowTradesOrderList)
            // A null tradesOrderListUri gives a null marshaller through ?., so the field is
            // written as null instead of as a nested object; freeShippingTypeTag at index 10 works
            // the same way.
            writer.writeObject(RESPONSE_FIELDS[6], this@MainInfo.tradesOrderListUri?.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[7], this@MainInfo.isDisplayExcludeCyteRoDiscount)
            writer.writeList(RESPONSE_FIELDS[8], this@MainInfo.promotions,
                    AndroidSalePageExtraQueryMainInfoMarshallerClosure1x2)
            writer.writeList(RESPONSE_FIELDS[9], this@MainInfo.eCoupons,
                    AndroidSalePageExtraQueryMainInfoMarshallerClosure1x3)
            writer.writeObject(RESPONSE_FIELDS[10], this@MainInfo.freeShippingTypeTag?.marshaller())
            // purchaseExtraAmountThresholdV2 is the only Double in MainInfo and is written with
            // writeDouble at index 11.
            writer.writeDouble(RESPONSE_FIELDS[11], this@MainInfo.purchaseExtraAmountThresholdV2)
            writer.writeBoolean(RESPONSE_FIELDS[12], this@MainInfo.isPurchaseExtra)
            writer.writeString(RESPONSE_FIELDS[13], this@MainInfo.salePageKindDef)
            writer.writeBoolean(RESPONSE_FIELDS[14], this@MainInfo.canOverseaShipping)
            writer.writeBoolean(RESPONSE_FIELDS[15], this@MainInfo.isAPPOnlyPromotion)
            writer.writeBoolean(RESPONSE_FIELDS[16], this@MainInfo.isEnableBookingPickupDate)
            writer.writeInt(RESPONSE_FIELDS[17], this@MainInfo.prepareDays)
            // The pickup start and end timestamps sit at indexes 18 and 19, the only custom-type
            // entries in this array, so only these two writes need the CustomTypeField cast.
            writer.writeCustom(RESPONSE_FIELDS[18] as ResponseField.CustomTypeField,
                    this@MainInfo.availablePickupStartDateTime)
            writer.writeCustom(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField,
                    this@MainInfo.availablePickupEndDateTime)
            writer.writeInt(RESPONSE_FIELDS[20], this@MainInfo.locationId)
            writer.writeString(RESPONSE_FIELDS[21], this@MainInfo.serviceType)
        }

        /**
         * The array has 22 entries, the same count as the mainInfo selection in QUERY_DOCUMENT and
         * the same count as the constructor parameters.
         */
        public companion object {
            // Indices here are shared by the marshaller and the reader above and below.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("installmentList", "installmentList", null, true, null),
                    ResponseField.forBoolean("isShowSoldQty", "isShowSoldQty", null, true, null),
                    ResponseField.forInt("soldQty", "soldQty", null, true, null),
                    ResponseField.forBoolean("isShowStockQty", "isShowStockQty", null, true, null),
                    ResponseField.forBoolean("isShowTradesOrderList", "isShowTradesOrderList", null, true, null),
                    ResponseField.forObject("tradesOrderListUri", "tradesOrderListUri", null, true, null),
                    ResponseField.forBoolean("isDisplayExcludeCyteRoDiscount", "isDisplayExcludeCyteRoDiscount", null,
                            true, null),
                    ResponseField.forList("promotions", "promotions", null, true, null),
                    ResponseField.forList("eCoupons", "eCoupons", null, true, null),
                    ResponseField.forObject("freeShippingTypeTag", "freeShippingTypeTag", null, true, null),
                    ResponseField.forDouble("purchaseExtraAmountThresholdV2", "purchaseExtraAmountThresholdV2", null, true,
                            null),
                    ResponseField.forBoolean("isPurchaseExtra", "isPurchaseExtra", null, true, null),
                    ResponseField.forString("salePageKindDef", "salePageKindDef", null, true, null),
                    ResponseField.forBoolean("canOverseaShipping", "canOverseaShipping", null, true, null),
                    ResponseField.forBoolean("isAPPOnlyPromotion", "isAPPOnlyPromotion", null, true, null),
                    ResponseField.forBoolean("isEnableBookingPickupDate", "isEnableBookingPickupDate", null, true, null),
                    ResponseField.forInt("prepareDays", "prepareDays", null, true, null),
                    ResponseField.forCustomType("availablePickupStartDateTime", "availablePickupStartDateTime", null, true,
                            CustomType.TIMESTAMP, null),
                    ResponseField.forCustomType("availablePickupEndDateTime", "availablePickupEndDateTime", null, true,
                            CustomType.TIMESTAMP, null),
                    ResponseField.forInt("locationId", "locationId", null, true, null),
                    ResponseField.forString("serviceType", "serviceType", null, true, null)
                )

            public fun Mapper(): ResponseFieldMapper<MainInfo> =
                    AndroidSalePageExtraQueryMainInfoCompanionMapperInlinedInvokeClosure()

            /**
             * Reads each of the 22 entries into a local and then builds MainInfo with named
             * arguments, so the constructor order can change without breaking this call, but each
             * read index still has to match RESPONSE_FIELDS. Example: inserting a new entry at
             * position 11 would move purchaseExtraAmountThresholdV2 to 12 and serviceType to 22,
             * and every later read and write index would have to shift by one.
             */
            public operator fun invoke(reader: ResponseReader): MainInfo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // readList is typed to InstallmentList and each element is built by the closure
                // given here. A null list in the response gives null here, not an empty list.
                val installmentList = reader.readList<InstallmentList>(RESPONSE_FIELDS[1],
                        AndroidSalePageExtraQueryMainInfoCompanionInvokeInstallmentListClosure1x1)
                val isShowSoldQty = reader.readBoolean(RESPONSE_FIELDS[2])
                val soldQty = reader.readInt(RESPONSE_FIELDS[3])
                val isShowStockQty = reader.readBoolean(RESPONSE_FIELDS[4])
                val isShowTradesOrderList = reader.readBoolean(RESPONSE_FIELDS[5])
                // readObject is typed to TradesOrderListUri. When the response holds null for this
                // field, the result is null and tradesOrderListUri stays null in MainInfo.
                val tradesOrderListUri = reader.readObject<TradesOrderListUri>(RESPONSE_FIELDS[6],
                        AndroidSalePageExtraQueryMainInfoCompanionInvokeTradesOrderListUriClosure1x1)
                val isDisplayExcludeCyteRoDiscount = reader.readBoolean(RESPONSE_FIELDS[7])
                val promotions = reader.readList<Promotion>(RESPONSE_FIELDS[8],
                        AndroidSalePageExtraQueryMainInfoCompanionInvokePromotionsClosure1x1)
                val eCoupons = reader.readList<CyteRo>(RESPONSE_FIELDS[9],
                        AndroidSalePageExtraQueryMainInfoCompanionInvokeECouponsClosure1x1)
                val freeShippingTypeTag = reader.readObject<FreeShippingTypeTag>(RESPONSE_FIELDS[10],
                        AndroidSalePageExtraQueryMainInfoCompanionInvokeFreeShippingTypeTagClosure1x1)
                val purchaseExtraAmountThresholdV2 = reader.readDouble(RESPONSE_FIELDS[11])
                val isPurchaseExtra = reader.readBoolean(RESPONSE_FIELDS[12])
                val salePageKindDef = reader.readString(RESPONSE_FIELDS[13])
                val canOverseaShipping = reader.readBoolean(RESPONSE_FIELDS[14])
                val isAPPOnlyPromotion = reader.readBoolean(RESPONSE_FIELDS[15])
                val isEnableBookingPickupDate = reader.readBoolean(RESPONSE_FIELDS[16])
                val prepareDays = reader.readInt(RESPONSE_FIELDS[17])
                // The start and end of the pickup window are read separately, so either one can be
                // null while the other is set; nothing here checks that start comes before end.
                val availablePickupStartDateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[18] as
                        ResponseField.CustomTypeField)
                val availablePickupEndDateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[19] as
                        ResponseField.CustomTypeField)
                val locationId = reader.readInt(RESPONSE_FIELDS[20])
                val serviceType = reader.readString(RESPONSE_FIELDS[21])
                return MainInfo(
                    __typename = __typename,
                    installmentList = installmentList,
                    isShowSoldQty = isShowSoldQty,
                    soldQty = soldQty,
                    isShowStockQty = isShowStockQty,
                    isShowTradesOrderList = isShowTradesOrderList,
                    tradesOrderListUri = tradesOrderListUri,
                    isDisplayExcludeCyteRoDiscount = isDisplayExcludeCyteRoDiscount,
                    promotions = promotions,
                    eCoupons = eCoupons,
                    freeShippingTypeTag = freeShippingTypeTag,
                    purchaseExtraAmountThresholdV2 = purchaseExtraAmountThresholdV2,
                    isPurchaseExtra = isPurchaseExtra,
                    salePageKindDef = salePageKindDef,
                    canOverseaShipping = canOverseaShipping,
                    isAPPOnlyPromotion = isAPPOnlyPromotion,
                    isEnableBookingPickupDate = isEnableBookingPickupDate,
                    prepareDays = prepareDays,
                    availablePickupStartDateTime = availablePickupStartDateTime,
                    availablePickupEndDateTime = availablePickupEndDateTime,
                    locationId = locationId,
                    serviceType = serviceType
                )
            }
        }
    }

    /**
     * Secondary details of the page: two optional nested objects (moreInfo, moreInfoVideo) and an
     * optional list of titled property groups.
     */
    data class SubInfo(
        val __typename: String = "SalePageAdditionInfo",
        val moreInfo: MoreInfo?,
        val moreInfoVideo: MoreInfoVideo?,
        val notKeyPropertyList: List<NotKeyPropertyList?>?
    ) {
        /**
         * Unlike the other writes, the two object writes name moreInfo and moreInfoVideo without a
         * this@SubInfo qualifier; inside the lambda they still refer to this SubInfo's properties.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS.get(0), this@SubInfo.__typename)
                writer.writeObject(
                    RESPONSE_FIELDS.get(1),
                    moreInfo?.marshaller()
                )
                writer.writeObject(
                    RESPONSE_FIELDS.get(2),
                    moreInfoVideo?.marshaller()
                )
                writer.writeList(
                    RESPONSE_FIELDS.get(3),
                    this@SubInfo.notKeyPropertyList,
                    AndroidSalePageExtraQuerySubInfoMarshallerClosure1x1
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("moreInfo", "moreInfo", null, true, null),
                ResponseField.forObject("moreInfoVideo", "moreInfoVideo", null, true, null),
                ResponseField.forList("notKeyPropertyList", "notKeyPropertyList", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<SubInfo> {
                return AndroidSalePageExtraQuerySubInfoCompanionMapperInlinedInvokeClosure()
            }

            /**
             * The constructor call is positional, so the three nested reads must stay in the order
             * moreInfo, moreInfoVideo, notKeyPropertyList to land in the matching parameters.
             */
            operator fun invoke(reader: ResponseReader): SubInfo {
                return SubInfo(
                    reader.readString(RESPONSE_FIELDS.get(0))!!,
                    reader.readObject<MoreInfo>(
                        RESPONSE_FIELDS.get(1),
                        AndroidSalePageExtraQuerySubInfoCompanionInvokeMoreInfoClosure1x1
                    ),
                    reader.readObject<MoreInfoVideo>(
                        RESPONSE_FIELDS.get(2),
                        AndroidSalePageExtraQuerySubInfoCompanionInvokeMoreInfoVideoClosure1x1
                    ),
                    reader.readList<NotKeyPropertyList>(
                        RESPONSE_FIELDS.get(3),
                        AndroidSalePageExtraQuerySubInfoCompanionInvokeNotKeyPropertyListClosure1x1
                    )
                )
            }
        }
    }

    /**
     * Description block under subInfo.moreInfo. Its salePageId is a String here, while
     * Data1.salePageId in the hot list is an Int; each follows its own RESPONSE_FIELDS entry.
     */
    data class MoreInfo(
        val __typename: String = "SalePageMoreInfo",
        val salePageId: String?,
        val saleProductId: Int?,
        val saleProductTitle: String?,
        val saleProductDescContent: String?
    ) {
        /**
         * Writes the five fields in array order, with readInt's counterpart writeInt used only for
         * saleProductId at index 2.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS.get(0), this@MoreInfo.__typename)
                writer.writeString(RESPONSE_FIELDS.get(1), this@MoreInfo.salePageId)
                writer.writeInt(RESPONSE_FIELDS.get(2), this@MoreInfo.saleProductId)
                writer.writeString(RESPONSE_FIELDS.get(3), this@MoreInfo.saleProductTitle)
                writer.writeString(RESPONSE_FIELDS.get(4), this@MoreInfo.saleProductDescContent)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("salePageId", "salePageId", null, true, null),
                ResponseField.forInt("saleProductId", "saleProductId", null, true, null),
                ResponseField.forString("saleProductTitle", "saleProductTitle", null, true, null),
                ResponseField.forString("saleProductDescContent", "saleProductDescContent", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<MoreInfo> {
                return AndroidSalePageExtraQueryMoreInfoCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Positional reads in constructor order; only __typename is forced non-null, the other
             * four may be null.
             */
            operator fun invoke(reader: ResponseReader): MoreInfo {
                return MoreInfo(
                    reader.readString(RESPONSE_FIELDS.get(0))!!,
                    reader.readString(RESPONSE_FIELDS.get(1)),
                    reader.readInt(RESPONSE_FIELDS.get(2)),
                    reader.readString(RESPONSE_FIELDS.get(3)),
                    reader.readString(RESPONSE_FIELDS.get(4))
                )
            }
        }
    }

    /**
     * Holds one optional string, videoUrl, under subInfo.moreInfoVideo.
     */
    data class MoreInfoVideo(
        val __typename: String = "MoreInfoVideo",
        val videoUrl: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS.get(0), this@MoreInfoVideo.__typename)
                writer.writeString(RESPONSE_FIELDS.get(1), this@MoreInfoVideo.videoUrl)
            }
        }

        companion object {
            /**
             * Both entries describe a string field, the second one optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("videoUrl", "videoUrl", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<MoreInfoVideo> {
                return AndroidSalePageExtraQueryMoreInfoVideoCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Both reads run in argument order. A missing __typename throws through !!, and a
             * missing videoUrl gives null.
             */
            operator fun invoke(reader: ResponseReader): MoreInfoVideo {
                return MoreInfoVideo(reader.readString(RESPONSE_FIELDS.get(0))!!, reader.readString(RESPONSE_FIELDS.get(1)))
            }
        }
    }

    /**
     * One titled group with a list of strings. The elements of contentList may themselves be null,
     * as the List<String?> type allows.
     */
    data class NotKeyPropertyList(
        val __typename: String = "SalePageNotKeyProperty",
        val title: String?,
        val contentList: List<String?>?
    ) {
        /**
         * The contentList elements are written through their own closure, while title is a plain
         * string write at index 1.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS.get(0), this@NotKeyPropertyList.__typename)
                writer.writeString(RESPONSE_FIELDS.get(1), this@NotKeyPropertyList.title)
                writer.writeList(
                    RESPONSE_FIELDS.get(2),
                    this@NotKeyPropertyList.contentList,
                    AndroidSalePageExtraQueryNotKeyPropertyListMarshallerClosure1x1
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forList("contentList", "contentList", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<NotKeyPropertyList> {
                return AndroidSalePageExtraQueryNotKeyPropertyListCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Builds the group positionally: __typename, title, then the list read through its
             * element closure.
             */
            operator fun invoke(reader: ResponseReader): NotKeyPropertyList {
                return NotKeyPropertyList(
                    reader.readString(RESPONSE_FIELDS.get(0))!!,
                    reader.readString(RESPONSE_FIELDS.get(1)),
                    reader.readList<String>(
                        RESPONSE_FIELDS.get(2),
                        AndroidSalePageExtraQueryNotKeyPropertyListCompanionInvokeContentListClosure1x1
                    )
                )
            }
        }
    }

    /**
     * One item in hotList.data: a short sale-page summary with an Int id, a title, a picture link
     * string and two Double prices.
     */
    data class Data1(val __typename: String = "SalePageShort",
                     val salePageId: Int?,
                     val title: String?,
                     val picUrl: String?,
                     val price: Double?,
                     val suggestPrice: Double?) {
        /**
         * Writes the six fields in array order, with writeInt for the id and writeDouble for both
         * prices.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], salePageId)
                writer.writeString(RESPONSE_FIELDS[2], title)
                writer.writeString(RESPONSE_FIELDS[3], picUrl)
                writer.writeDouble(RESPONSE_FIELDS[4], price)
                writer.writeDouble(RESPONSE_FIELDS[5], suggestPrice)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("salePageId", "salePageId", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("picUrl", "picUrl", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null)
            )

            // The returned mapper reads each item through invoke below
            fun Mapper() : ResponseFieldMapper<Data1> = AndroidSalePageExtraQueryData1CompanionMapperInlinedInvokeClosure()

            /**
             * Reads the six entries into locals and builds Data1 with named arguments, so only the
             * read indexes have to match RESPONSE_FIELDS.
             */
            operator fun invoke(reader: ResponseReader): Data1 {
                        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                        val salePageId = reader.readInt(RESPONSE_FIELDS[1])
                        val title = reader.readString(RESPONSE_FIELDS[2])
                        val picUrl = reader.readString(RESPONSE_FIELDS[3])
                        val price = reader.readDouble(RESPONSE_FIELDS[4])
                        val suggestPrice = reader.readDouble(RESPONSE_FIELDS[5])
                        return Data1(
                            __typename = __typename,
                            salePageId = salePageId,
                            title = title,
                            picUrl = picUrl,
                            price = price,
                            suggestPrice = suggestPrice
                        )
            }
        }
    }

    /**
     * The hotList object holds the data items and a count. count comes from the server as is; this
     * code never compares it with the size of data.
     */
    data class HotList(val __typename: String = "SalePageHotList",
                       val data: List<Data1?>?,
                       val count: Int?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // data is written through its element closure at index 1, and count follows at
                // index 2.
                writer.writeList(RESPONSE_FIELDS[1], data, AndroidSalePageExtraQueryHotListMarshallerClosure1x1)
                writer.writeInt(RESPONSE_FIELDS[2], count)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("data", "data", null, true, null),
                ResponseField.forInt("count", "count", null, true, null)
            )

            // The returned mapper reads each item through invoke below
            fun Mapper() : ResponseFieldMapper<HotList> = AndroidSalePageExtraQueryHotListCompanionMapperInlinedInvokeClosure()

            operator fun invoke(reader: ResponseReader): HotList {
                        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                        // The result is cast to List<Data1?>? to fit the data parameter. Generic
                        // element types are erased at runtime, so the cast only checks that the
                        // value is a List or null.
                        val data = reader.readList(RESPONSE_FIELDS[1],
                            AndroidSalePageExtraQueryHotListCompanionInvokeDataClosure1x1) as List<Data1?>?
                        val count = reader.readInt(RESPONSE_FIELDS[2])
                        return HotList(
                            __typename = __typename,
                            data = data,
                            count = count
                        )
            }
        }
    }

    /**
     * Element of the layoutTemplate list, the only field in this query that receives layoutCode,
     * templateCode and targetType; it holds just an optional title.
     */
    data class LayoutTemplate(val __typename: String = "LayoutTemplateData",
                              val title: String?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], title)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null)
            )

            // The returned mapper reads each item through invoke below
            fun Mapper() : ResponseFieldMapper<LayoutTemplate> = AndroidSalePageExtraQueryLayoutTemplateCompanionMapperInlinedInvokeClosure()

            /**
             * Reads __typename and title in array order; a missing title gives null.
             */
            operator fun invoke(reader: ResponseReader): LayoutTemplate {
                        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                        val title = reader.readString(RESPONSE_FIELDS[1])
                        return LayoutTemplate(
                            __typename = __typename,
                            title = title
                        )
            }
        }
    }

    /**
     * One review in salePageReviewPreview.reviews. dateTime is a TIMESTAMP custom scalar at index
     * 2 and starLevel a Double at index 3.
     */
    data class Review(val __typename: String = "SalePageReview",
                      val userName: String?,
                      val dateTime: Timestamp?,
                      val starLevel: Double?,
                      val skuName: String?,
                      val content: String?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], userName)
                // Index 2 must stay the forCustomType entry for this cast to succeed; the reader
                // casts the same index.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, dateTime)
                writer.writeDouble(RESPONSE_FIELDS[3], starLevel)
                writer.writeString(RESPONSE_FIELDS[4], skuName)
                writer.writeString(RESPONSE_FIELDS[5], content)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("userName", "userName", null, true, null),
                ResponseField.forCustomType("dateTime", "dateTime", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forDouble("starLevel", "starLevel", null, true, null),
                ResponseField.forString("skuName", "skuName", null, true, null),
                ResponseField.forString("content", "content", null, true, null)
            )

            // The returned mapper reads each item through invoke below
            fun Mapper() : ResponseFieldMapper<Review> = AndroidSalePageExtraQueryReviewCompanionMapperInlinedInvokeClosure()

            /**
             * Reads the six entries into locals and builds Review with named arguments; dateTime
             * goes through the scalar adapters as a Timestamp.
             */
            operator fun invoke(reader: ResponseReader): Review {
                        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                        val userName = reader.readString(RESPONSE_FIELDS[1])
                        val dateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
                        val starLevel = reader.readDouble(RESPONSE_FIELDS[3])
                        val skuName = reader.readString(RESPONSE_FIELDS[4])
                        val content = reader.readString(RESPONSE_FIELDS[5])
                        return Review(
                            __typename = __typename,
                            userName = userName,
                            dateTime = dateTime,
                            starLevel = starLevel,
                            skuName = skuName,
                            content = content
                        )
            }
        }
    }

    /**
     * Review summary: an enable flag, an average star level, a total count and a list of reviews.
     * averageStarLevel and totalReviewQty come straight from the server; this code does not
     * compute them from reviews.
     */
    data class SalePageReviewPreview(
        val __typename: String = "SalePageReviewPreview",
        val isEnable: Boolean?,
        val averageStarLevel: Double?,
        val totalReviewQty: Int?,
        val reviews: List<Review?>?
    ) {
        /**
         * ResponseFieldMarshaller.invoke builds the marshaller from this lambda, which writes the
         * five fields in array order with the review list at index 4.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SalePageReviewPreview.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@SalePageReviewPreview.isEnable)
            writer.writeDouble(RESPONSE_FIELDS[2], this@SalePageReviewPreview.averageStarLevel)
            writer.writeInt(RESPONSE_FIELDS[3], this@SalePageReviewPreview.totalReviewQty)
            writer.writeList(RESPONSE_FIELDS[4], this@SalePageReviewPreview.reviews,
                AndroidSalePageExtraQuerySalePageReviewPreviewMarshallerClosure1x1)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isEnable", "isEnable", null, true, null),
                ResponseField.forDouble("averageStarLevel", "averageStarLevel", null, true, null),
                ResponseField.forInt("totalReviewQty", "totalReviewQty", null, true, null),
                ResponseField.forList("reviews", "reviews", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<SalePageReviewPreview> {
                return AndroidSalePageExtraQuerySalePageReviewPreviewCompanionMapperInlinedInvokeClosure()
            }

            operator fun invoke(reader: ResponseReader): SalePageReviewPreview {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val isEnable = reader.readBoolean(RESPONSE_FIELDS[1])
                val averageStarLevel = reader.readDouble(RESPONSE_FIELDS[2])
                val totalReviewQty = reader.readInt(RESPONSE_FIELDS[3])
                // readList is typed to Review; each element is built by the closure passed here,
                // and a null list stays null.
                val reviews = reader.readList<Review>(RESPONSE_FIELDS[4],
                    AndroidSalePageExtraQuerySalePageReviewPreviewCompanionInvokeReviewsClosure1x1)
                return SalePageReviewPreview(__typename, isEnable, averageStarLevel, totalReviewQty, reviews)
            }
        }
    }

    /**
     * The salePage object, grouping the five sections mainInfo, subInfo, hotList, layoutTemplate
     * and salePageReviewPreview.
     */
    data class SalePage(
        val __typename: String = "SalePageModule",
        val mainInfo: MainInfo?,
        val subInfo: SubInfo?,
        val hotList: HotList?,
        val layoutTemplate: List<LayoutTemplate?>?,
        val salePageReviewPreview: SalePageReviewPreview?
    ) {
        /**
         * Each nested object writes through its own marshaller, or is written as null when absent.
         * layoutTemplate is a list written element by element through its closure.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SalePage.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@SalePage.mainInfo?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], this@SalePage.subInfo?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], this@SalePage.hotList?.marshaller())
            writer.writeList(RESPONSE_FIELDS[4], this@SalePage.layoutTemplate,
                AndroidSalePageExtraQuerySalePageMarshallerClosure1x1)
            writer.writeObject(RESPONSE_FIELDS[5], this@SalePage.salePageReviewPreview?.marshaller())
        }

        /**
         * Each argument map names the variable it reads, so renaming a variable in QUERY_DOCUMENT
         * also means renaming the matching variableName entry here.
         */
        companion object {
            // layoutTemplate's arguments are bound to the query variables of the same names
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("mainInfo", "mainInfo", null, true, null),
                ResponseField.forObject("subInfo", "subInfo", null, true, null),
                ResponseField.forObject("hotList", "hotList", null, true, null),
                ResponseField.forList("layoutTemplate", "layoutTemplate", mapOf<String, Any>(
                    "layoutCode" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "layoutCode"),
                    "templateCode" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "templateCode"),
                    "targetType" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "targetType")), true, null),
                ResponseField.forObject("salePageReviewPreview", "salePageReviewPreview", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<SalePage> {
                return AndroidSalePageExtraQuerySalePageCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Reads the six entries in array order and passes them positionally in the same order
             * as the constructor parameters.
             */
            operator fun invoke(reader: ResponseReader): SalePage {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val mainInfo = reader.readObject<MainInfo>(RESPONSE_FIELDS[1],
                    AndroidSalePageExtraQuerySalePageCompanionInvokeMainInfoClosure1x1)
                val subInfo = reader.readObject<SubInfo>(RESPONSE_FIELDS[2],
                    AndroidSalePageExtraQuerySalePageCompanionInvokeSubInfoClosure1x1)
                val hotList = reader.readObject<HotList>(RESPONSE_FIELDS[3],
                    AndroidSalePageExtraQuerySalePageCompanionInvokeHotListClosure1x1)
                val layoutTemplate = reader.readList<LayoutTemplate>(RESPONSE_FIELDS[4],
                    AndroidSalePageExtraQuerySalePageCompanionInvokeLayoutTemplateClosure1x1)
                val salePageReviewPreview = reader.readObject<SalePageReviewPreview>(RESPONSE_FIELDS[5],
                    AndroidSalePageExtraQuerySalePageCompanionInvokeSalePageReviewPreviewClosure1x1)
                return SalePage(__typename, mainInfo, subInfo, hotList, layoutTemplate, salePageReviewPreview)
            }
        }
    }

    /**
     * Top of the typed reply and the type carried in the Response<Data> returned by parse. It has
     * no __typename, only the optional salePage field, so a reply with a null salePage gives
     * Data(null).
     */
    data class Data(
        val salePage: SalePage?
    ) : Operation.Data {
        /**
         * Writes only salePage; a null salePage is written as a null object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.salePage?.marshaller())
        }

        /**
         * The argument map of salePage lists six variables: shopId, salePageId, source, orderBy,
         * supportVersion and sourcePage. The other three are bound in SalePage's layoutTemplate
         * entry.
         */
        companion object {
            // salePage's arguments are bound to the query variables of the same names
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("salePage", "salePage", mapOf<String, Any>(
                    "shopId" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "shopId"),
                    "salePageId" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "salePageId"),
                    "source" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "source"),
                    "orderBy" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "orderBy"),
                    "supportVersion" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "supportVersion"),
                    "sourcePage" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "sourcePage")), true, null)
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return AndroidSalePageExtraQueryDataCompanionMapperInlinedInvokeClosure()
            }

            /**
             * Root of the reading path: reads salePage through the closure passed to readObject,
             * which builds the SalePage and everything nested below it.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val salePage = reader.readObject<SalePage>(RESPONSE_FIELDS[0],
                    AndroidSalePageExtraQueryDataCompanionInvokeSalePageClosure1x1)
                return Data(salePage)
            }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(). This code does not recompute it from
         * QUERY_DOCUMENT or from the variables, so every instance shares this one value.
         */
        const val OPERATION_ID: String = "36ef337d1b42b885a17d25db0d4f093f6a0006fe5d32c4473373f2a96822ffaa"

        /**
         * Minified once, when the companion is initialized, from the full query text. The document
         * declares nine variables; salePage receives six and layoutTemplate the other three,
         * matching the argument maps in Data and SalePage. Each nested selection here must list
         * the same fields as the matching RESPONSE_FIELDS array; MainInfo's 22 entries, for
         * example, match the 22 fields selected under mainInfo.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_salePage_extra(\$shopId: Int!, \$salePageId: String!, \$source: SalePageSourceType!, \$orderBy: String, \$layoutCode: String!, \$templateCode: String!, \$targetType: String, \$supportVersion: Int!, \$sourcePage: PromotionSourcePageType) {\n  salePage(shopId: \$shopId, salePageId: \$salePageId, source: \$source, orderBy: \$orderBy, supportVersion: \$supportVersion, sourcePage: \$sourcePage) {\n    __typename\n    mainInfo {\n      __typename\n      installmentList {\n        __typename\n        hasInterest\n        bankList\n        displayName\n      }\n      isShowSoldQty\n      soldQty\n      isShowStockQty\n      isShowTradesOrderList\n      tradesOrderListUri {\n        __typename\n        path\n      }\n      isDisplayExcludeCyteRoDiscount\n      promotions {\n        __typename\n        promotionId\n        name\n        isPromotionEngine\n        typeDef\n        targetRegionTypeDef\n        discountTypeDef\n        startDateTime\n        endDateTime\n        salePagePromotionLabel\n        promotionTargetMemberTierList {\n          __typename\n          promotionTargetMemberTierId\n          crmShopMemberCardName\n          isPromotionEngine\n        }\n      }\n      eCoupons {\n        __typename\n        cyteRoWording\n        typeDef\n        startDateTime\n        endDateTime\n        id\n        name\n        discountTypeDef\n      }\n      freeShippingTypeTag {\n        __typename\n        hasFreeShippingTypeTag\n        bestFreeShippingTypeTag\n      }\n      purchaseExtraAmountThresholdV2\n      isPurchaseExtra\n      salePageKindDef\n      canOverseaShipping\n      isAPPOnlyPromotion\n      isEnableBookingPickupDate\n      prepareDays\n      availablePickupStartDateTime\n      availablePickupEndDateTime\n      locationId\n      serviceType\n    }\n    subInfo {\n      __typename\n      moreInfo {\n        __typename\n        salePageId\n        saleProductId\n        saleProductTitle\n        saleProductDescContent\n      }\n      moreInfoVideo {\n        __typename\n        videoUrl\n      }\n      notKeyPropertyList {\n        __typename\n        title\n        contentList\n      }\n    }\n    hotList {\n      __typename\n      data {\n        __typename\n        salePageId\n        title\n        picUrl\n        price\n        suggestPrice\n      }\n      count\n    }\n    layoutTemplate(layoutCode: \$layoutCode, templateCode:\$templateCode, targetType: \$targetType) {\n      __typename\n      title\n    }\n    salePageReviewPreview {\n      __typename\n      isEnable\n      averageStarLevel\n      totalReviewQty\n      reviews {\n        __typename\n        userName\n        dateTime\n        starLevel\n        skuName\n        content\n      }\n    }\n  }\n}")

        /**
         * Anonymous OperationName whose name matches the query name in QUERY_DOCUMENT; returned by
         * name().
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_salePage_extra"
        }
    }
}
