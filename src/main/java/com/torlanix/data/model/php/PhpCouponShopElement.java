/*
 * Carries the title of the shop attached to a coupon and moves it through a Parcel as a single
 * string. It is built empty, from the coupon-list GraphQL shop, or from a Parcel through CREATOR.
 */
package com.torlanix.data.model.php;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.graphql.api.coupon.CouponListPageQuery;

/**
 * Coupon - Shop (與 Coupon Item 的差別在於 Shop 資料放在 「shop」 之下)<br>
 */
public final class PhpCouponShopElement extends AbstractBaseModel {

    /**
     * Title
     */
    public String title;


    /**
     * Only the title is written, and the private Parcel constructor reads exactly one string, so
     * PhpCouponItem can write this object inline.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
    }


    /**
     * Public constructor.
     */
    public PhpCouponShopElement() {

    }

    /**
     * The query shop must be non-null; its title is copied as given, null included.
     */
    public PhpCouponShopElement(CouponListPageQuery.Shop shop) {
        this.title = shop.getTitle();
    }


    /**
     * Constructor for parcelable.
     * @param in The parcel object.
     */
    private PhpCouponShopElement(Parcel in) {
        this.title = in.readString();
    }


    public static final Parcelable.Creator<PhpCouponShopElement> CREATOR = new Parcelable.Creator<PhpCouponShopElement>() {

        @Override
        public PhpCouponShopElement createFromParcel(Parcel source) {
            return new PhpCouponShopElement(source);
        }


        @Override
        public PhpCouponShopElement[] newArray(int size) {
            return new PhpCouponShopElement[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return this.title;
    }
}
