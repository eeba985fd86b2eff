/*
 * Models one coupon: its name, kind, limits, store text, usage period and the member's take and
 * use status, plus the rule for how its usage period is shown. Objects are built empty, from a
 * coupon-list GraphQL coupon, from a sidebar GraphQL coupon, or from a Parcel. The two GraphQL
 * paths fill different subsets of fields and leave the rest at Java defaults. Parcelling writes
 * the base-class state first and then these fields in a fixed order that the Parcel constructor
 * mirrors.
 */
package com.torlanix.data.model.php;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torlanix.graphql.api.coupon.CouponListPageQuery;
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery;

import java.text.SimpleDateFormat;

/**
 * Coupon - Coupon 優惠券 (與 Coupon Item 的差別在於 Coupon 資料放在 「coupon」 之下)<br>
 */
public final class PhpCouponElement extends AbstractBaseModel {

    /**
     * These two strings are the only values of location_coupon_use_duration_type that the is-by
     * checks recognise; any other value, null included, matches neither, because equals is called
     * on the constant.
     */
    private static final String BY_MEMBER_TAKEN_DATE = "ByMemberTakenDate";
    private static final String BY_COUPON_START_END_DATE = "ByCouponUsingStartEndDate";


    /**
     * Name
     */
    public String name;

    /**
     * Kind
     */
    public String kind;


    /**
     * Coupon 數量限制
     */
    public int count_limit;


    /**
     * 使用數量限制
     */
    public int usage_limit;


    /**
     * Store
     */
    public String store;


    /**
     * Description
     */
    public String description;


    /**
     * Remark
     */
    public String remark;


    /**
     * 使用期間(開始日期)
     */
    public String use_start_date;


    /**
     * 使用期間(結束日期)
     */
    public String use_end_date;


    public int type_id;


    public boolean isEnabled;


    public boolean user_take_status;


    /**
     * A Long rather than a long, so a missing coupon ID can be held as null.
     */
    public Long user_coupon_id;


    public boolean user_usage_status;


    public String serial_number_origin_type;


    /**
     * Enum：<br>
     * “ByMemberTakenDate”：優惠券取得日起<br>
     * “ByCouponUsingStartEndDate”：優惠券開始結束日
     */
    public String location_coupon_use_duration_type;


    /**
     * Number of days after the coupon is taken before it can be used; getUseRangeDisplayType
     * treats any value above 0 as a delayed start.
     */
    public int use_after_day;


    public int use_duration;


    public enum UseRangeDisplayType {
        ByCouponStartEndDate,
        ByDurationDateNow,
        ByDurationDateNotNow,
        Unknown,
    }


    /**
     * include 取得優惠劵日
     */
    public int getUseAfterDayIncluded() {
        // Adds one so that the day the coupon is taken also counts; for example, a use_after_day
        // of 3 gives 4.
        return use_after_day + 1;
    }


    @NonNull
    public UseRangeDisplayType getUseRangeDisplayType() {
        // A coupon the member has already taken is always shown with its start and end dates,
        // whatever its duration type.
        if (this.user_take_status || this.isByCouponUsingStartEndDate()) {
            return UseRangeDisplayType.ByCouponStartEndDate;
        }

        // For the taken-date type, use_after_day decides the case: 2 gives ByDurationDateNotNow,
        // while 0 or a negative value gives ByDurationDateNow. A null or unrecognised duration
        // type falls through to Unknown.
        if (this.isByMemberTakenDate()) {
            if (this.use_after_day > 0) {
                return UseRangeDisplayType.ByDurationDateNotNow;
            } else {
                return UseRangeDisplayType.ByDurationDateNow;
            }
        }
        return UseRangeDisplayType.Unknown;
    }


    public boolean isByCouponUsingStartEndDate() {
        return BY_COUPON_START_END_DATE.equals(this.location_coupon_use_duration_type);
    }


    public boolean isByMemberTakenDate() {
        return BY_MEMBER_TAKEN_DATE.equals(this.location_coupon_use_duration_type);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base-class fields are written first, and the Parcel constructor calls super(in)
        // first, so they are read back from the same place.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeInt(this.count_limit);
        dest.writeInt(this.usage_limit);
        dest.writeString(this.store);
        dest.writeString(this.description);
        dest.writeString(this.remark);
        dest.writeString(this.use_start_date);
        dest.writeString(this.use_end_date);
        dest.writeInt(this.type_id);
        dest.writeString(this.kind);
        dest.writeByte(this.isEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.user_take_status ? (byte) 1 : (byte) 0);
        dest.writeByte(this.user_usage_status ? (byte) 1 : (byte) 0);
        // writeValue keeps a null user_coupon_id as null; the Parcel constructor reads it back
        // with readValue.
        dest.writeValue(user_coupon_id);
        dest.writeString(this.serial_number_origin_type);
        dest.writeString(this.location_coupon_use_duration_type);
        dest.writeInt(this.use_after_day);
        dest.writeInt(this.use_duration);
    }


    /**
     * Public constructor.
     */
    public PhpCouponElement() {
    }

    public PhpCouponElement(@NonNull CouponListPageQuery.Coupon graphqlCoupon) {
        this.name = graphqlCoupon.getName();
        this.type = graphqlCoupon.getType();
        this.kind = graphqlCoupon.getKind();
        // Boolean.parseBoolean returns true only for the text true in any letter case; null or any
        // other text gives false. A null take or usage status is treated as false.
        this.isEnabled = Boolean.parseBoolean(graphqlCoupon.isEnabled());
        this.user_take_status = graphqlCoupon.getUserTakeStatus() != null ? graphqlCoupon.getUserTakeStatus() : false;
        this.user_usage_status = graphqlCoupon.getUserUsageStatus() != null ? graphqlCoupon.getUserUsageStatus() : false;
        // Dates are formatted as a four-digit year, two-digit month and two-digit day separated by
        // slashes, in the device's default locale. A null date leaves its string field null.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        if (graphqlCoupon.getUseStartDate() != null) {
            this.use_start_date = simpleDateFormat.format(graphqlCoupon.getUseStartDate().toDate());
        }
        if (graphqlCoupon.getUseEndDate() != null) {
            this.use_end_date = simpleDateFormat.format(graphqlCoupon.getUseEndDate().toDate());
        }
        // Integer.parseInt throws NumberFormatException on null or non-numeric text. If either
        // limit fails, both are reset to 0, so a count of 5 with an unreadable usage limit ends as
        // 0 and 0.
        try {
            this.count_limit = Integer.parseInt(graphqlCoupon.getCountLimit());
            this.usage_limit = Integer.parseInt(graphqlCoupon.getUsageLimit());
        } catch (NumberFormatException e) {
            this.count_limit = 0;
            this.usage_limit = 0;
        }
    }

    /**
     * The sidebar coupon supplies only kind, limits and the enabled flag; name, dates and statuses
     * keep their Java defaults.
     */
    public PhpCouponElement(@NonNull Android_getSidebarQuery.Coupon graphqlCoupon) {
        this.kind = graphqlCoupon.getKind();
        try {
            this.count_limit = Integer.parseInt(graphqlCoupon.getCountLimit());
            this.usage_limit = Integer.parseInt(graphqlCoupon.getUsageLimit());
            // parseBoolean does not throw, but the flag is set after both limits, so a failed
            // limit parse skips it and the catch sets it to false.
            this.isEnabled = Boolean.parseBoolean(graphqlCoupon.isEnabled());
        } catch (NumberFormatException e) {
            this.count_limit = 0;
            this.usage_limit = 0;
            this.isEnabled = false;
        }
    }


    /**
     * Constructor for parcelable.
     * @param in The parcel object.
     */
    public PhpCouponElement(Parcel in) {
        super(in);
        this.name = in.readString();
        this.count_limit = in.readInt();
        this.usage_limit = in.readInt();
        this.store = in.readString();
        this.description = in.readString();
        this.remark = in.readString();
        this.use_start_date = in.readString();
        this.use_end_date = in.readString();
        this.type_id = in.readInt();
        this.kind = in.readString();
        this.isEnabled = in.readByte() != 0;
        this.user_take_status = in.readByte() != 0;
        this.user_usage_status = in.readByte() != 0;
        this.user_coupon_id = (Long) in.readValue(Long.class.getClassLoader());
        this.serial_number_origin_type = in.readString();
        this.location_coupon_use_duration_type = in.readString();
        this.use_after_day = in.readInt();
        this.use_duration = in.readInt();
    }


    public static final Parcelable.Creator<PhpCouponElement> CREATOR = new Parcelable.Creator<PhpCouponElement>() {

        @Override
        public PhpCouponElement createFromParcel(Parcel source) {
            return new PhpCouponElement(source);
        }


        @Override
        public PhpCouponElement[] newArray(int size) {
            return new PhpCouponElement[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }
}
