/*
 * Purchase kinds, with regular purchase as the only value.
 */
package com.torlanix.brivanor.v2;

public enum PurchaseType {
    RegularPurchase
}
