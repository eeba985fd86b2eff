package com.torlanix.graphql.api.salePage

import com.torlanix.graphql.api.type.CustomType
import operation.GraphqlQuery
import operation.Operation
import operation.OperationName
import operation.ResponseField
import response.Marshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import app.time.Timestamp

// Shows the Promotion type of this operation with its field list, mapping and marshalling code.
// Declared in other parts of the class:
//   class Data
//   class PromotionTargetMemberTierList
class Android_salePage_extraQuery : GraphqlQuery<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.OperationVariables> {

  /**
   * __typename defaults to "PromotionListResult" for direct construction; invoke() always
   * overrides it with the value read from the response.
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
    fun marshaller(): Marshaller {
      return Marshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Promotion.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Promotion.promotionId)
        writer.writeString(RESPONSE_FIELDS[2], this@Promotion.name)
        writer.writeBoolean(RESPONSE_FIELDS[3], this@Promotion.isPromotionEngine)
        writer.writeString(RESPONSE_FIELDS[4], this@Promotion.typeDef)
        writer.writeString(RESPONSE_FIELDS[5], this@Promotion.targetRegionTypeDef)
        writer.writeString(RESPONSE_FIELDS[6], this@Promotion.discountTypeDef)
        // The cast holds because indexes 7 and 8 are built with forCustomType using
        // CustomType.TIMESTAMP; pointing them at any other kind of field fails at runtime.
        writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.ResponseFieldCustom, this@Promotion.startDateTime)
        writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.ResponseFieldCustom, this@Promotion.endDateTime)
        writer.writeString(RESPONSE_FIELDS[9], this@Promotion.salePagePromotionLabel)
        // Each list element is written by the closure, which has to cope with null entries because
        // the element type is PromotionTargetMemberTierList?.
        writer.writeList(RESPONSE_FIELDS[10], this@Promotion.promotionTargetMemberTierList,
          AndroidSalePageExtraQueryPromotionMarshallerClosure1x1)
      }
    }

    companion object {
      /**
       * Positions in this array are the contract for marshaller() and invoke(): each index is read
       * and written by number, so inserting or reordering an entry shifts every later field. Only
       * __typename is non-optional; all others accept null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("promotionId", "promotionId", null, true, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forBoolean("isPromotionEngine", "isPromotionEngine", null, true, null), ResponseField.forString("typeDef", "typeDef", null, true, null), ResponseField.forString("targetRegionTypeDef", "targetRegionTypeDef", null, true, null), ResponseField.forString("discountTypeDef", "discountTypeDef", null, true, null), ResponseField.forCustomType("startDateTime", "startDateTime", null, true, CustomType.TIMESTAMP, null), ResponseField.forCustomType("endDateTime", "endDateTime", null, true, CustomType.TIMESTAMP, null), ResponseField.forString("salePagePromotionLabel", "salePagePromotionLabel", null, true, null), ResponseField.forList("promotionTargetMemberTierList", "promotionTargetMemberTierList", null, true, null))

      operator fun invoke(reader: ResponseReader): Promotion {
        return Promotion(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readBoolean(RESPONSE_FIELDS[3]),
          reader.readString(RESPONSE_FIELDS[4]),
          reader.readString(RESPONSE_FIELDS[5]),
          reader.readString(RESPONSE_FIELDS[6]),
          reader.readCustom(RESPONSE_FIELDS[7] as ResponseField.ResponseFieldCustom) as Timestamp?,
          reader.readCustom(RESPONSE_FIELDS[8] as ResponseField.ResponseFieldCustom) as Timestamp?,
          reader.readString(RESPONSE_FIELDS[9]),
          reader.readList(RESPONSE_FIELDS[10],
            AndroidSalePageExtraQueryPromotionCompanionInvokePromotionTargetMemberTierListClosure1x1))
      }

      fun Mapper(): ResponseFieldMapper<Promotion> {
        return AndroidSalePageExtraQueryPromotionCompanionMapperInlinedInvokeClosure()
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "android_salePage_extra"
      }
    }

    /**
     * trimMargin strips everything up to and including each leading '|', and ${'$'} emits a
     * literal dollar sign so $extraParams reaches the server as a GraphQL variable rather than a
     * Kotlin template.
     */
    val QUERY_DOCUMENT: String = """
        |query android_salePage_extra(${'$'}extraParams: PromotionListParams!) {
        |  GetPromotionList(extraParams: ${'$'}extraParams) {
        |    Result {
        |      __typename
        |      promotionId
        |      name
        |      isPromotionEngine
        |      typeDef
        |      targetRegionTypeDef
        |      discountTypeDef
        |      startDateTime
        |      endDateTime
        |      salePagePromotionLabel
        |      promotionTargetMemberTierList {
        |        __typename
        |        memberTierId
        |      }
        |    }
        |  }
        |}
        |""".trimMargin()
  }
}
