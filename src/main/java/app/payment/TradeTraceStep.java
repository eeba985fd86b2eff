/*
 * Enumerates nine trade trace steps in a fixed declaration order.
 */
package app.payment;

public enum TradeTraceStep {
    Activity,
    Shipping,
    ShippingArrived,
    ReturnGoodsFinish,
    RefundFinish,
    CustomerService,
    TraceList,
    TradesOrder,
    CyteRo
}
