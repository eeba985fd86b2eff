package com.torlanix.graphql.api.salePage

import com.torlanix.graphql.api.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import app.time.Timestamp

class Android_salePage_extraQuery : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, Operation.Variables> {
  class Data(
    val salePageWrapper: SalePageWrapper?
  ) : Operation.Data {
    data class SalePageWrapper(
      val main: Main?,
      val mainInfo: MainInfo?
    ) {
      /**
       * The default __typename lets callers build a Main without passing the type name.
       */
      data class Main(
        val __typename: String = "SalePage",
        val shopSubCategoryId: Int?
      )

      /**
       * Equality covers only main and mainInfo, the same two values hashCode combines, keeping
       * equals and hashCode consistent.
       */
      override fun equals(other: Any?): Boolean {
        if (other !is SalePageWrapper) return false
        return main == other.main &&
            mainInfo == other.mainInfo
      }

      override fun hashCode(): Int {
        // A null main or mainInfo contributes 0. For example, with both null the hash is 31 * 0 +
        // 0 = 0.
        var result = main?.hashCode() ?: 0
        result = 31 * result + (mainInfo?.hashCode() ?: 0)
        return result
      }
    }

    /**
     * Two Data values are equal exactly when their salePageWrapper values are equal, so two
     * responses with a null wrapper compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other !is Data) return false
      return salePageWrapper == other.salePageWrapper
    }

    override fun hashCode(): Int {
      // A null wrapper hashes to 0, in line with equals treating two null wrappers as equal.
      return salePageWrapper?.hashCode() ?: 0
    }
  }

  /**
   * Holds one entry of mainInfo.eCoupons. The default __typename is used only when a caller leaves
   * it out; values read from a response carry the server's typename.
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
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // Each write uses the same index as the matching read in invoke, so adding or reordering
          // a field means changing RESPONSE_FIELDS, marshal and invoke together.
          writer.g(RESPONSE_FIELDS.get(0), __typename)
          writer.g(RESPONSE_FIELDS.get(1), cyteRoWording)
          writer.g(RESPONSE_FIELDS.get(2), typeDef)
          // Index 3 must stay a custom-type entry built with CustomType.TIMESTAMP, or this cast
          // fails at run time.
          writer.a(RESPONSE_FIELDS.get(3) as ResponseField.CustomTypeField, startDateTime)
          writer.a(RESPONSE_FIELDS.get(4) as ResponseField.CustomTypeField, endDateTime)
          writer.h(RESPONSE_FIELDS.get(5), id)
          writer.g(RESPONSE_FIELDS.get(6), name)
          writer.g(RESPONSE_FIELDS.get(7), discountTypeDef)
        }
      }
    }

    companion object {
      /**
       * Entry order is the contract: index 0 is __typename, 3 and 4 are timestamp custom fields, 5
       * is the integer id. Only __typename is declared non-nullable (the false argument).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.i("cyteRoWording", "cyteRoWording", null, true, null),
        ResponseField.i("typeDef", "typeDef", null, true, null),
        ResponseField.b("startDateTime", "startDateTime", null, true, CustomType.TIMESTAMP, null),
        ResponseField.b("endDateTime", "endDateTime", null, true, CustomType.TIMESTAMP, null),
        ResponseField.f("id", "id", null, true, null),
        ResponseField.i("name", "name", null, true, null),
        ResponseField.i("discountTypeDef", "discountTypeDef", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<CyteRo> {
        // Returns a mapper object rather than calling invoke directly, so callers can pass it
        // where a ResponseFieldMapper is expected.
        return AndroidSalePageExtraQueryCyteRoCompanionMapperInlinedInvokeClosure()
      }

      operator fun invoke(reader: ResponseReader): CyteRo {
        // The non-null assertion throws if the response lacks __typename, matching the
        // non-nullable entry at index 0 of RESPONSE_FIELDS; every other field may come back null.
        val __typename = reader.e(RESPONSE_FIELDS.get(0))!!
        val cyteRoWording = reader.e(RESPONSE_FIELDS.get(1))
        val typeDef = reader.e(RESPONSE_FIELDS.get(2))
        // The cast only holds while entries 3 and 4 are built with ResponseField.b; the TIMESTAMP
        // custom type decides how the raw value becomes a Timestamp.
        val startDateTime = reader.d<Timestamp>(RESPONSE_FIELDS.get(3) as ResponseField.CustomTypeField)
        val endDateTime = reader.d<Timestamp>(RESPONSE_FIELDS.get(4) as ResponseField.CustomTypeField)
        val id = reader.c(RESPONSE_FIELDS.get(5))
        val name = reader.e(RESPONSE_FIELDS.get(6))
        val discountTypeDef = reader.e(RESPONSE_FIELDS.get(7))
        return CyteRo(__typename, cyteRoWording, typeDef, startDateTime, endDateTime, id, name, discountTypeDef)
      }
    }
  }

  data class FreeShippingTypeTag(
    val __typename: String = "FreeShippingTypeTag",
    val hasFreeShippingTypeTag: Boolean?,
    val bestFreeShippingTypeTag: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.g(RESPONSE_FIELDS.get(0), __typename)
          writer.f(RESPONSE_FIELDS.get(1), hasFreeShippingTypeTag)
          writer.g(RESPONSE_FIELDS.get(2), bestFreeShippingTypeTag)
        }
      }
    }

    companion object {
      /**
       * Index 1 is a boolean entry and index 2 a string entry; marshal and invoke both depend on
       * this order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.a("hasFreeShippingTypeTag", "hasFreeShippingTypeTag", null, true, null),
        ResponseField.i("bestFreeShippingTypeTag", "bestFreeShippingTypeTag", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<FreeShippingTypeTag> {
        return AndroidSalePageExtraQueryFreeShippingTypeTagCompanionMapperInlinedInvokeClosure()
      }

      operator fun invoke(reader: ResponseReader): FreeShippingTypeTag {
        // Throws when __typename is absent; the two tag fields stay nullable.
        val __typename = reader.e(RESPONSE_FIELDS.get(0))!!
        val hasFreeShippingTypeTag = reader.h(RESPONSE_FIELDS.get(1))
        val bestFreeShippingTypeTag = reader.e(RESPONSE_FIELDS.get(2))
        return FreeShippingTypeTag(__typename, hasFreeShippingTypeTag, bestFreeShippingTypeTag)
      }
    }
  }

  data class MainInfo(
    val __typename: String = "MainInfo",
    val installmentList: List<InstallmentList>?,
    val isShowSoldQty: Boolean?,
    val soldQty: Int?,
    val isShowStockQty: Boolean?,
    val isShowTradesOrderList: Boolean?,
    val tradesOrderListUri: TradesOrderListUri?,
    val isDisplayExcludeCyteRoDiscount: Boolean?,
    val promotions: List<Promotion>?,
    val eCoupons: List<CyteRo>?,
    val freeShippingTypeTag: FreeShippingTypeTag?,
    val purchaseExtraAmountThresholdV2: Double?,
    val isPurchaseExtra: Boolean?,
    val salePageKindDef: String?,
    val canOverseaShipping: Boolean?,
    val isAPPOnlyPromotion: Boolean?,
    val isEnableBookingPickupDate: Boolean?,
    val prepareDays: Int?,
    val availablePickupStartDateTime: Timestamp?,
    val availablePickupEndDateTime: Timestamp?,
    val locationId: Int?,
    val serviceType: String?
  ) {
    /**
     * Compares all twenty-two properties, the same set hashCode folds in, so equal instances
     * always share a hash code.
     */
    override fun equals(other: Any?): Boolean {
      if (other !is MainInfo) return false
      return __typename == other.__typename &&
          installmentList == other.installmentList &&
          isShowSoldQty == other.isShowSoldQty &&
          soldQty == other.soldQty &&
          isShowStockQty == other.isShowStockQty &&
          isShowTradesOrderList == other.isShowTradesOrderList &&
          tradesOrderListUri == other.tradesOrderListUri &&
          isDisplayExcludeCyteRoDiscount == other.isDisplayExcludeCyteRoDiscount &&
          promotions == other.promotions &&
          eCoupons == other.eCoupons &&
          freeShippingTypeTag == other.freeShippingTypeTag &&
          purchaseExtraAmountThresholdV2 == other.purchaseExtraAmountThresholdV2 &&
          isPurchaseExtra == other.isPurchaseExtra &&
          salePageKindDef == other.salePageKindDef &&
          canOverseaShipping == other.canOverseaShipping &&
          isAPPOnlyPromotion == other.isAPPOnlyPromotion &&
          isEnableBookingPickupDate == other.isEnableBookingPickupDate &&
          prepareDays == other.prepareDays &&
          availablePickupStartDateTime == other.availablePickupStartDateTime &&
          availablePickupEndDateTime == other.availablePickupEndDateTime &&
          locationId == other.locationId &&
          serviceType == other.serviceType
    }

    override fun hashCode(): Int {
      // __typename is non-nullable and hashed directly; each nullable property adds 0 when null.
      // For example, with every other property null, the result is __typename.hashCode()
      // multiplied by 31 twenty-one times, wrapping on Int overflow.
      var result = __typename.hashCode()
      result = 31 * result + (installmentList?.hashCode() ?: 0)
      result = 31 * result + (isShowSoldQty?.hashCode() ?: 0)
      result = 31 * result + (soldQty?.hashCode() ?: 0)
      result = 31 * result + (isShowStockQty?.hashCode() ?: 0)
      result = 31 * result + (isShowTradesOrderList?.hashCode() ?: 0)
      result = 31 * result + (tradesOrderListUri?.hashCode() ?: 0)
      result = 31 * result + (isDisplayExcludeCyteRoDiscount?.hashCode() ?: 0)
      result = 31 * result + (promotions?.hashCode() ?: 0)
      result = 31 * result + (eCoupons?.hashCode() ?: 0)
      result = 31 * result + (freeShippingTypeTag?.hashCode() ?: 0)
      result = 31 * result + (purchaseExtraAmountThresholdV2?.hashCode() ?: 0)
      result = 31 * result + (isPurchaseExtra?.hashCode() ?: 0)
      result = 31 * result + (salePageKindDef?.hashCode() ?: 0)
      result = 31 * result + (canOverseaShipping?.hashCode() ?: 0)
      result = 31 * result + (isAPPOnlyPromotion?.hashCode() ?: 0)
      result = 31 * result + (isEnableBookingPickupDate?.hashCode() ?: 0)
      result = 31 * result + (prepareDays?.hashCode() ?: 0)
      result = 31 * result + (availablePickupStartDateTime?.hashCode() ?: 0)
      result = 31 * result + (availablePickupEndDateTime?.hashCode() ?: 0)
      result = 31 * result + (locationId?.hashCode() ?: 0)
      result = 31 * result + (serviceType?.hashCode() ?: 0)
      return result
    }

    companion object {
      /**
       * Field order mirrors the selection order under mainInfo in QUERY_DOCUMENT. Every entry
       * except __typename is nullable, so a missing field reads as null rather than failing.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.i("__typename", "__typename", null, false, null),
        ResponseField.g("installmentList", "installmentList", null, true, null),
        ResponseField.a("isShowSoldQty", "isShowSoldQty", null, true, null),
        ResponseField.f("soldQty", "soldQty", null, true, null),
        ResponseField.a("isShowStockQty", "isShowStockQty", null, true, null),
        ResponseField.a("isShowTradesOrderList", "isShowTradesOrderList", null, true, null),
        ResponseField.h("tradesOrderListUri", "tradesOrderListUri", null, true, null),
        ResponseField.a("isDisplayExcludeCyteRoDiscount", "isDisplayExcludeCyteRoDiscount", null, true, null),
        ResponseField.g("promotions", "promotions", null, true, null),
        ResponseField.g("eCoupons", "eCoupons", null, true, null),
        ResponseField.h("freeShippingTypeTag", "freeShippingTypeTag", null, true, null),
        ResponseField.c("purchaseExtraAmountThresholdV2", "purchaseExtraAmountThresholdV2", null, true, null),
        ResponseField.a("isPurchaseExtra", "isPurchaseExtra", null, true, null),
        ResponseField.i("salePageKindDef", "salePageKindDef", null, true, null),
        ResponseField.a("canOverseaShipping", "canOverseaShipping", null, true, null),
        ResponseField.a("isAPPOnlyPromotion", "isAPPOnlyPromotion", null, true, null),
        ResponseField.a("isEnableBookingPickupDate", "isEnableBookingPickupDate", null, true, null),
        ResponseField.f("prepareDays", "prepareDays", null, true, null),
        ResponseField.b("availablePickupStartDateTime", "availablePickupStartDateTime", null, true, CustomType.TIMESTAMP, null),
        ResponseField.b("availablePickupEndDateTime", "availablePickupEndDateTime", null, true, CustomType.TIMESTAMP, null),
        ResponseField.f("locationId", "locationId", null, true, null),
        ResponseField.i("serviceType", "serviceType", null, true, null)
      )
    }
  }

  companion object {
    /**
     * This name must match the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Android_salePage_extra"
    }

    /**
     * All three variables are declared non-null (the trailing !), so the operation needs
     * salePageWrapperInput, mainRequest and tradesOrderListRequest all supplied; mainRequest feeds
     * main and tradesOrderListRequest feeds tradesOrderListUri.
     */
    val QUERY_DOCUMENT: String =
      "query Android_salePage_extra(\$salePageWrapperInput: SalePageWrapperInput! \$mainRequest: SalePageRequest! \$tradesOrderListRequest: TradesOrderListUriRequest!) {\n" +
      "  salePageWrapper(salePageWrapperInput: \$salePageWrapperInput) {\n" +
      "    main(salePageRequest: \$mainRequest) {\n" +
      "      shopSubCategoryId\n" +
      "    }\n" +
      "    mainInfo {\n" +
      "      installmentList\n" +
      "      isShowSoldQty\n" +
      "      soldQty\n" +
      "      isShowStockQty\n" +
      "      isShowTradesOrderList\n" +
      "      tradesOrderListUri(request: \$tradesOrderListRequest)\n" +
      "      isDisplayExcludeCyteRoDiscount\n" +
      "      promotions {\n" +
      "        promotionPeriod\n" +
      "        remark\n" +
      "        type\n" +
      "      }\n" +
      "      eCoupons {\n" +
      "        cyteRoWording\n" +
      "        typeDef\n" +
      "        startDateTime\n" +
      "        endDateTime\n" +
      "        id\n" +
      "        name\n" +
      "        discountTypeDef\n" +
      "      }\n" +
      "      freeShippingTypeTag {\n" +
      "        hasFreeShippingTypeTag\n" +
      "        bestFreeShippingTypeTag\n" +
      "      }\n" +
      "      purchaseExtraAmountThresholdV2\n" +
      "      isPurchaseExtra\n" +
      "      salePageKindDef\n" +
      "      canOverseaShipping\n" +
      "      isAPPOnlyPromotion\n" +
      "      isEnableBookingPickupDate\n" +
      "      prepareDays\n" +
      "      availablePickupStartDateTime\n" +
      "      availablePickupEndDateTime\n" +
      "      locationId\n" +
      "      serviceType\n" +
      "    }\n" +
      "  }\n" +
      "}"
  }
}
