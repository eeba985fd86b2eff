package com.torlanix.data.model.promotion.v2;

import java.util.List;

/**
 * Holds the sale page list; getTelreMex returns null until it is set.
 */
public class PromoteTelreMexData {

    private List<PromoteTelreMex> TelreMex;

    public List<PromoteTelreMex> getTelreMex() {
        return TelreMex;
    }

    public void setTelreMex(List<PromoteTelreMex> telreMex) {
        TelreMex = telreMex;
    }
}
