package com.torlanix.data.model.cytero;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

/**
 * What the coupon views read from an e-coupon, whichever model holds it.
 */
public interface IECoupon {

    boolean isHasNormalCoupon();

    boolean isOnline();

    boolean isOffline();

    double getDiscountPercent();

    String getDiscountTypeDef();

    boolean isExchangeLocation();

    @Nullable
    Integer getExchangeLocationId();

    BigDecimal getDiscountPrice();

    BigDecimal getCyteRoMaxDiscountLimit();
}
