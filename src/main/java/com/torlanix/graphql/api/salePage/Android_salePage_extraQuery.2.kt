package com.torlanix.graphql.api.salePage

import com.torlanix.graphql.api.GraphqlStringUtils
import com.apollographql.apollo.api.GraphqlQuery
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.Marshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The salePageId and languageType values feed the $salePageId and $languageType variables declared
 * in QUERY_DOCUMENT.
 */
data class Android_salePage_extraQuery(
    private val salePageId: Int,
    private val languageType: GlobalTypes
) : GraphqlQuery<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {
    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "Android_salePage_extraQuery"
        }
        /**
         * The selection set requests tradesOrderListUri and promotionTargetMemberTierList as bare
         * fields, so the response carries no sub-fields for the nested classes below to read
         * beyond what the server returns on its own.
         */
        val QUERY_DOCUMENT: String = GraphqlStringUtils.GRAPHQL_QUERY_LB + "query Android_salePage_extraQuery(${'$'}salePageId: Int!, ${'$'}languageType: LanguageType!) {" + GraphqlStringUtils.GRAPHQL_QUERY_LB + "  salePage(id: ${'$'}salePageId, languageType: ${'$'}languageType) {" + GraphqlStringUtils.GRAPHQL_QUERY_LB + "    __typename" + GraphqlStringUtils.GRAPHQL_QUERY_LB + "    tradesOrderListUri" + GraphqlStringUtils.GRAPHQL_QUERY_LB + "    promotionTargetMemberTierList" + GraphqlStringUtils.GRAPHQL_QUERY_LB + "  }" + GraphqlStringUtils.GRAPHQL_QUERY_LB + "}" + GraphqlStringUtils.GRAPHQL_QUERY_LB
    }

    data class TradesOrderListUri(
        val __typename: String = "TradesOrderListUri",

        val path: String?
    ) {
        companion object {
            /**
             * Reads and writes go by array index, so the order here must match the argument order
             * in invoke and marshaller; inserting a field shifts every later index.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("path", "path", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<TradesOrderListUri> =
                AndroidSalePageExtraQueryTradesOrderListUriCompanionMapperInlinedInvokeClosure()
            operator fun invoke(reader: ResponseReader): TradesOrderListUri = with(reader) {
                TradesOrderListUri(
                    __typename = readString(RESPONSE_FIELDS[0])!!, 
                    path = readString(RESPONSE_FIELDS[1])
                )
            }
        }

        /**
         * Writes the same two fields in the same order as invoke reads them, so a marshalled value
         * reads back unchanged.
         */
        fun marshaller() = Marshaller {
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
        companion object {
            /**
             * Index 1 is read and written as Int and index 3 as Boolean; swapping entries would
             * pair a field with the wrong typed reader.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("promotionTargetMemberTierId", "promotionTargetMemberTierId", null, true, null),
                ResponseField.forString("crmShopMemberCardName", "crmShopMemberCardName", null, true, null),
                ResponseField.forBoolean("isPromotionEngine", "isPromotionEngine", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<PromotionTargetMemberTierList> =
                AndroidSalePageExtraQueryPromotionTargetMemberTierListCompanionMapperInlinedInvokeClosure()
            operator fun invoke(reader: ResponseReader): PromotionTargetMemberTierList = with(reader) {
                // Every field except __typename is nullable, so a tier with only a type name still
                // maps, leaving the id, card name and engine flag null.
                PromotionTargetMemberTierList(
                    __typename = readString(RESPONSE_FIELDS[0])!!, 
                    promotionTargetMemberTierId = readInt(RESPONSE_FIELDS[1]), 
                    crmShopMemberCardName = readString(RESPONSE_FIELDS[2]), 
                    isPromotionEngine = readBoolean(RESPONSE_FIELDS[3])
                )
            }
        }

        fun marshaller() = Marshaller {
                with(it) {
                    writeString(RESPONSE_FIELDS[0], this@PromotionTargetMemberTierList.__typename)
                    writeInt(RESPONSE_FIELDS[1], this@PromotionTargetMemberTierList.promotionTargetMemberTierId)
                    writeString(RESPONSE_FIELDS[2], this@PromotionTargetMemberTierList.crmShopMemberCardName)
                    writeBoolean(RESPONSE_FIELDS[3], this@PromotionTargetMemberTierList.isPromotionEngine)
                }
            }
    }
}
