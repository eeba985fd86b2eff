package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.CustomType
import app.time.Timestamp

public class Android_salePage_extraQuery : Query<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data,
    Operation.Variables> {
  /**
   * This holds the sale page's main info as returned by the query. Every field except __typename
   * is nullable because each one is declared optional in RESPONSE_FIELDS. The default __typename
   * applies only when a caller builds one directly, since invoke() always passes the value it
   * read.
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
     * This writes the fields in the same index order as invoke() reads them, so a MainInfo written
     * here can be read back field for field.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MainInfo.__typename)
      // List fields are written element by element through the given closure. A null list is
      // passed as null rather than as an empty list, so null and empty stay distinct.
      writer.writeList(RESPONSE_FIELDS[1], this@MainInfo.installmentList,
          AndroidSalePageExtraQueryMainInfoMarshallerClosure1x1)
      writer.writeBoolean(RESPONSE_FIELDS[2], this@MainInfo.isShowSoldQty)
      writer.writeInt(RESPONSE_FIELDS[3], this@MainInfo.soldQty)
      writer.writeBoolean(RESPONSE_FIELDS[4], this@MainInfo.isShowStockQty)
      writer.writeBoolean(RESPONSE_FIELDS[5], this@MainInfo.isShowTradesOrderList)
      // A null tradesOrderListUri skips its marshaller and writes null for the object field. The
      // same applies to freeShippingTypeTag below.
      writer.writeObject(RESPONSE_FIELDS[6], this@MainInfo.tradesOrderListUri?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[7], this@MainInfo.isDisplayExcludeCyteRoDiscount)
      writer.writeList(RESPONSE_FIELDS[8], this@MainInfo.promotions,
          AndroidSalePageExtraQueryMainInfoMarshallerClosure1x2)
      writer.writeList(RESPONSE_FIELDS[9], this@MainInfo.eCoupons,
          AndroidSalePageExtraQueryMainInfoMarshallerClosure1x3)
      writer.writeObject(RESPONSE_FIELDS[10], this@MainInfo.freeShippingTypeTag?.marshaller())
      writer.writeDouble(RESPONSE_FIELDS[11], this@MainInfo.purchaseExtraAmountThresholdV2)
      writer.writeBoolean(RESPONSE_FIELDS[12], this@MainInfo.isPurchaseExtra)
      writer.writeString(RESPONSE_FIELDS[13], this@MainInfo.salePageKindDef)
      writer.writeBoolean(RESPONSE_FIELDS[14], this@MainInfo.canOverseaShipping)
      writer.writeBoolean(RESPONSE_FIELDS[15], this@MainInfo.isAPPOnlyPromotion)
      writer.writeBoolean(RESPONSE_FIELDS[16], this@MainInfo.isEnableBookingPickupDate)
      writer.writeInt(RESPONSE_FIELDS[17], this@MainInfo.prepareDays)
      // This cast must match the forCustomType entry at index 18. The write side uses the same
      // DATETIME mapping as the reader, so written timestamps can be read back.
      writer.writeCustom(RESPONSE_FIELDS[18] as ResponseField.CustomTypeField,
          this@MainInfo.availablePickupStartDateTime)
      writer.writeCustom(RESPONSE_FIELDS[19] as ResponseField.CustomTypeField,
          this@MainInfo.availablePickupEndDateTime)
      writer.writeInt(RESPONSE_FIELDS[20], this@MainInfo.locationId)
      writer.writeString(RESPONSE_FIELDS[21], this@MainInfo.serviceType)
    }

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
              CustomType.DATETIME, null),
          ResponseField.forCustomType("availablePickupEndDateTime", "availablePickupEndDateTime", null, true,
              CustomType.DATETIME, null),
          ResponseField.forInt("locationId", "locationId", null, true, null),
          ResponseField.forString("serviceType", "serviceType", null, true, null)
        )

      /**
       * This returns a mapper object so callers that expect a ResponseFieldMapper can parse
       * MainInfo without calling invoke() directly.
       */
      public fun Mapper(): ResponseFieldMapper<MainInfo> =
          AndroidSalePageExtraQueryMainInfoCompanionMapperInlinedInvokeClosure()

      /**
       * This builds a MainInfo from one response object. Each field is looked up by its
       * RESPONSE_FIELDS entry, so a field that is absent or null in the response becomes null
       * here, except __typename.
       */
      public operator fun invoke(reader: ResponseReader): MainInfo {
        // Only __typename is declared non-nullable in RESPONSE_FIELDS, so a response without it
        // fails here with a NullPointerException instead of producing a MainInfo with a missing
        // type name.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val installmentList = reader.readList<InstallmentList>(RESPONSE_FIELDS[1],
            AndroidSalePageExtraQueryMainInfoCompanionInvokeInstallmentListClosure1x1)
        val isShowSoldQty = reader.readBoolean(RESPONSE_FIELDS[2])
        val soldQty = reader.readInt(RESPONSE_FIELDS[3])
        val isShowStockQty = reader.readBoolean(RESPONSE_FIELDS[4])
        val isShowTradesOrderList = reader.readBoolean(RESPONSE_FIELDS[5])
        // Nested objects are parsed by their own closures. A null object in the response yields
        // null without calling the closure.
        val tradesOrderListUri = reader.readObject<TradesOrderListUri>(RESPONSE_FIELDS[6],
            AndroidSalePageExtraQueryMainInfoCompanionInvokeTradesOrderListUriClosure1x1)
        val isDisplayExcludeCyteRoDiscount = reader.readBoolean(RESPONSE_FIELDS[7])
        val promotions = reader.readList<Promotion>(RESPONSE_FIELDS[8],
            AndroidSalePageExtraQueryMainInfoCompanionInvokePromotionsClosure1x1)
        val eCoupons = reader.readList<CyteRo>(RESPONSE_FIELDS[9],
            AndroidSalePageExtraQueryMainInfoCompanionInvokeECouponsClosure1x1)
        val freeShippingTypeTag = reader.readObject<FreeShippingTypeTag>(RESPONSE_FIELDS[10],
            AndroidSalePageExtraQueryMainInfoCompanionInvokeFreeShippingTypeTagClosure1x1)
        // purchaseExtraAmountThresholdV2 is read as a Double. Whole-number amounts therefore
        // arrive as values like 100.0 rather than as an Int.
        val purchaseExtraAmountThresholdV2 = reader.readDouble(RESPONSE_FIELDS[11])
        val isPurchaseExtra = reader.readBoolean(RESPONSE_FIELDS[12])
        val salePageKindDef = reader.readString(RESPONSE_FIELDS[13])
        val canOverseaShipping = reader.readBoolean(RESPONSE_FIELDS[14])
        val isAPPOnlyPromotion = reader.readBoolean(RESPONSE_FIELDS[15])
        val isEnableBookingPickupDate = reader.readBoolean(RESPONSE_FIELDS[16])
        val prepareDays = reader.readInt(RESPONSE_FIELDS[17])
        // The cast relies on entry 18 being built with forCustomType; changing that entry to
        // another factory makes this a ClassCastException at read time.
        val availablePickupStartDateTime = reader.readCustomType<Timestamp>(RESPONSE_FIELDS[18] as
            ResponseField.CustomTypeField)
        // The same cast rule applies to entry 19. Both pickup timestamps go through the DATETIME
        // custom type, so the reader's registered adapter decides how they become a Timestamp.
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
}
