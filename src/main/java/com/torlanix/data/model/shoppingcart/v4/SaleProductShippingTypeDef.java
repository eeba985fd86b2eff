/*
 * Names the shipping types a sale product can have. from turns a server string into one of them,
 * and maps null or any unmatched name to Unknown.
 */
package com.torlanix.data.model.shoppingcart.v4;

public enum SaleProductShippingTypeDef {
    Normal, PreOrderWithStartDate, PreOrderWithStartDateAndEndDate,
    CustomMade, CustomerAppointment,
    PreOrderWithWorkingDay,
    RegularOrder,
    PartialPickup,
    RetailStore,
    HybridRetailStore,
    Unknown;

    public static SaleProductShippingTypeDef from(String typeDefString) {
        if (typeDefString == null) {
            return Unknown;
        }
        try {
            // valueOf matches exact, case-sensitive constant names, so "Normal" yields Normal
            // while "normal" yields Unknown.
            return SaleProductShippingTypeDef.valueOf(typeDefString);
        } catch (IllegalArgumentException e) {
            return Unknown;
        }
    }
}
