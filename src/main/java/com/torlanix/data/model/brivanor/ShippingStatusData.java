package com.torlanix.data.model.brivanor;

/**
 * The counts of the member's orders by shipping state, and whether some order has shipped only in
 * part. The public field names are the keys Gson maps from JSON.
 */
public class ShippingStatusData {
    public int WaitingToShippingCount;
    public int ShippingFinishCount;
    public int ShippingArrivedCount;
    public boolean HasPartialShippingFinish;
}
