/*
 * Declares the member feature types as enum constants. ordinal() and values() follow this
 * declaration order, so inserting or reordering constants shifts their ordinals.
 */
package app.payment;

public enum MemberFunctionType {
    AllAct,
    ShopAct,
    MallAct,
    TraceListNewest,
    TraceListPriceReduction,
    CustomerService,
    TradesOrderDetail,
    TradesOrderDetailV2,
    TradesOrderList,
    Invoice,
    InvoiceV2,
    MyCyteRo,
    CyteRo,
    CyteroList,
    SmartWiFi,
    LocationRewardPoint,
    Coupon,
    StoreCloseCancel,
    LoyaltyPoint,
    RegularOrder,
    PartialPickupList,
    PartialPickupHistory,
}
