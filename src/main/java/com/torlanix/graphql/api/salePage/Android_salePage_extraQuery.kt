package com.torlanix.graphql.api.salePage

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

import internal.InputFieldMarshaller
import internal.OperationRequestBodyComposer
import internal.QueryDocumentMinifier
import internal.ResponseFieldMapper
import internal.ResponseFieldMarshaller
import internal.ResponseReader
import internal.SimpleOperationResponseParser

import java.io.IOException

/**
 * Values are carried to the server through variables(); QUERY_DOCUMENT declares each non-optional
 * parameter with "!", so those are plain fields while nullable ones are Input wrappers defaulting
 * to absent.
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
            // LinkedHashMap keeps insertion order, so the map lists variables in the same order as
            // the query declaration.
            val map = LinkedHashMap<String, Any?>()
            map.put("shopId", shopId)
            map.put("salePageId", salePageId)
            map.put("source", source)
            // An absent Input leaves the key out entirely, which differs from sending an explicit
            // null; a defined Input whose value is null still adds the key with a null value.
            if (orderBy.defined) {
                map.put("orderBy", orderBy.value)
            }
            map.put("layoutCode", layoutCode)
            map.put("templateCode", templateCode)
            if (targetType.defined) {
                map.put("targetType", targetType.value)
            }
            map.put("supportVersion", supportVersion)
            if (sourcePage.defined) {
                map.put("sourcePage", sourcePage.value)
            }
            return map
        }

        override fun marshaller(): InputFieldMarshaller =
            AndroidSalePageExtraQueryVariablesMarshallerInlinedInvokeClosure1x1(this@Android_salePage_extraQuery)
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = AndroidSalePageExtraQueryResponseFieldMapperInlinedInvokeClosure()

    /**
     * Defaults to sending the full query document without automatic persisted queries, using the
     * default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun name(): OperationName = OPERATION_NAME

    data class InstallmentList(
        val __typename: String = "InstallmentShopInstallmentList",
        val hasInterest: Boolean?,
        val bankList: List<String?>?,
        val displayName: String?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this.hasInterest)
            writer.writeList(RESPONSE_FIELDS[2], this.bankList, AndroidSalePageExtraQueryInstallmentListMarshallerClosure1x1)
            writer.writeString(RESPONSE_FIELDS[3], this.displayName)
        }

        companion object {
            /**
             * The fourth argument is the optional flag: only __typename is required, matching the
             * non-null type of that property.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("hasInterest", "hasInterest", null, true, null),
                ResponseField.forList("bankList", "bankList", null, true, null),
                ResponseField.forString("displayName", "displayName", null, true, null),
            )

            fun invoke(reader: ResponseReader): InstallmentList = InstallmentList(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                hasInterest = reader.readBoolean(RESPONSE_FIELDS[1]),
                bankList = reader.readList(RESPONSE_FIELDS[2], AndroidSalePageExtraQueryInstallmentListCompanionInvokeBankListClosure1x1),
                displayName = reader.readString(RESPONSE_FIELDS[3]),
            )

            fun Mapper(): ResponseFieldMapper<InstallmentList> = AndroidSalePageExtraQueryInstallmentListCompanionMapperInlinedInvokeClosure()
        }
    }

    companion object {
        /**
         * Sent as the persisted-query identifier; if QUERY_DOCUMENT changes, this value must be
         * regenerated with it or the server may match a different query.
         */
        const val OPERATION_ID: String = "36ef337d1b42b885a17d25db0d4f093f6a0006fe5d32c4473373f2a96822ffaa"

        /**
         * Minified once at class load; the text must keep declaring every variable that valueMap
         * can emit, and orderBy, targetType and sourcePage are nullable there to match the
         * optional inputs. layoutCode, templateCode and targetType are passed to layoutTemplate
         * rather than to salePage.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query android_salePage_extra(\$shopId: Int!, \$salePageId: String!, \$source: SalePageSourceType!, \$orderBy: String, \$layoutCode: String!, \$templateCode: String!, \$targetType: String, \$supportVersion: Int!, \$sourcePage: PromotionSourcePageType) {\n  salePage(shopId: \$shopId, salePageId: \$salePageId, source: \$source, orderBy: \$orderBy, supportVersion: \$supportVersion, sourcePage: \$sourcePage) {\n    __typename\n    mainInfo {\n      __typename\n      installmentList {\n        __typename\n        hasInterest\n        bankList\n        displayName\n      }\n      isShowSoldQty\n      soldQty\n      isShowStockQty\n      isShowTradesOrderList\n      tradesOrderListUri {\n        __typename\n        path\n      }\n      isDisplayExcludeCyteRoDiscount\n      promotions {\n        __typename\n        promotionId\n        name\n        isPromotionEngine\n        typeDef\n        targetRegionTypeDef\n        discountTypeDef\n        startDateTime\n        endDateTime\n        salePagePromotionLabel\n        promotionTargetMemberTierList {\n          __typename\n          promotionTargetMemberTierId\n          crmShopMemberCardName\n          isPromotionEngine\n        }\n      }\n      eCoupons {\n        __typename\n        cyteRoWording\n        typeDef\n        startDateTime\n        endDateTime\n        id\n        name\n        discountTypeDef\n      }\n      freeShippingTypeTag {\n        __typename\n        hasFreeShippingTypeTag\n        bestFreeShippingTypeTag\n      }\n      purchaseExtraAmountThresholdV2\n      isPurchaseExtra\n      salePageKindDef\n      canOverseaShipping\n      isAPPOnlyPromotion\n      isEnableBookingPickupDate\n      prepareDays\n      availablePickupStartDateTime\n      availablePickupEndDateTime\n      locationId\n      serviceType\n    }\n    subInfo {\n      __typename\n      moreInfo {\n        __typename\n        salePageId\n        saleProductId\n        saleProductTitle\n        saleProductDescContent\n      }\n      moreInfoVideo {\n        __typename\n        videoUrl\n      }\n      notKeyPropertyList {\n        __typename\n        title\n        contentList\n      }\n    }\n    hotList {\n      __typename\n      data {\n        __typename\n        salePageId\n        title\n        picUrl\n        price\n        suggestPrice\n      }\n      count\n    }\n    layoutTemplate(layoutCode: \$layoutCode, templateCode:\$templateCode, targetType: \$targetType) {\n      __typename\n      title\n    }\n    salePageReviewPreview {\n      __typename\n      isEnable\n      averageStarLevel\n      totalReviewQty\n      reviews {\n        __typename\n        userName\n        dateTime\n        starLevel\n        skuName\n        content\n      }\n    }\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            // Must equal the operation name inside QUERY_DOCUMENT, since both are sent together.
            override fun name(): String = "android_salePage_extra"
        }
    }
}
