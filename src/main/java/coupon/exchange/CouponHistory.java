/*
 * Holds one coupon history entry, built through a Builder whose public fields are set one at a
 * time and then copied by build(). Several fields change names on the way, so the builder and
 * entry names do not match.
 */
package coupon.exchange;

import com.torlanix.data.model.gson.TorlanixDate;

/**
 * One entry of the member's coupon history: a coupon used, or one that ran out unused.
 * locationName is filled in later from the store list.
 */
public class CouponHistory {

    public long cyteRoId;
    public String name;
    public TorlanixDate usingDateTime;
    public String usingSource;
    public String usingType;
    public boolean isExpired;
    public TorlanixDate expiredDateTime;
    public long cyteRoSlaveId;
    /**
     * Comes from the builder's exchangeLocationId and stays null if that was never set, since it
     * is a boxed Integer.
     */
    public Integer locationId;
    public boolean isExchangeLocation;
    public String discountTypeDef;
    public String couponType;
    /**
     * The constructor never sets this field, so it stays null until it is assigned after
     * construction.
     */
    public String locationName;

    /**
     * Copies the builder's values when called, so later changes to the builder do not reach this
     * entry.
     */
    public CouponHistory(Builder builder) {
        cyteRoId = builder.cyteRoId;
        name = builder.cyteRoName;
        usingDateTime = builder.usingDateTime;
        usingSource = builder.usingSource;
        usingType = builder.usingChannelType;
        // Takes the builder's isUnused flag.
        isExpired = builder.isUnused;
        expiredDateTime = builder.usingEndDateTime;
        cyteRoSlaveId = builder.cyteRoSlaveId;
        locationId = builder.exchangeLocationId;
        isExchangeLocation = builder.isExchangeLocation;
        discountTypeDef = builder.discountTypeDef;
        couponType = builder.cyteRoTypeDef;
    }

    public static class Builder {
        public long cyteRoId;
        public String cyteRoName;
        public TorlanixDate usingDateTime;
        public String usingSource;
        public String usingChannelType;
        public boolean isUnused;
        public TorlanixDate usingEndDateTime;
        public long cyteRoSlaveId;
        public Integer exchangeLocationId;
        public boolean isExchangeLocation;
        public String discountTypeDef;
        public String cyteRoTypeDef;

        /**
         * Each call creates a new entry from the builder's current values.
         */
        public CouponHistory build() {
            return new CouponHistory(this);
        }
    }
}
