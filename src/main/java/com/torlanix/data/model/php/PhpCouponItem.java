/*
 * Models one entry of a coupon list, pairing a PhpCouponElement with an optional shop and its
 * usable date range. The coupon-list GraphQL feed fills the coupon, shop, content ID, formatted
 * dates, timestamps and ID. The sidebar feed fills the coupon, an empty content object and the
 * date strings. Parcelling writes the coupon, a shop presence flag with the shop, and the two date
 * strings, and the private Parcel constructor reads them back in that order.
 */
package com.torlanix.data.model.php;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torlanix.graphql.api.coupon.CouponListPageQuery;
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Coupon - Coupon List Item<br>
 */
public final class PhpCouponItem extends AbstractBaseModel {

    /**
     * Coupon 資訊
     */
    public PhpCouponElement coupon;


    /**
     * Shop 資訊
     */
    public PhpCouponShopElement shop;

    /**
     * 優惠券的可使用時間開始日期時間戳
     */
    public long start_date_timestamp;

    /**
     * 優惠券的可使用時間結束日期時間戳
     */
    public long end_date_timestamp;

    public PhpCouponElement getCoupon() {
        return coupon;
    }


    public PhpCouponShopElement getShop() {
        return shop;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The coupon and shop are written inline rather than with writeParcelable, so the coupon must be
        // non-null, the shop is preceded by a presence flag, and the constructor must read them with
        // their CREATORs in the same order.
        this.coupon.writeToParcel(dest, flags);
        dest.writeByte((byte) (this.shop != null ? 1 : 0));
        if (this.shop != null) {
            this.shop.writeToParcel(dest, flags);
        }
        dest.writeString(this.start_date);
        dest.writeString(this.end_date);
    }


    /**
     * Public constructor.
     */
    public PhpCouponItem() {

    }

    public PhpCouponItem(@NonNull CouponListPageQuery.Feed feed) {
        this.coupon = new PhpCouponElement(feed.getCoupon());
        this.shop = new PhpCouponShopElement(feed.getShop());
        // Only the content UUID is copied, so the title of the new content element stays null.
        this.content = new PhpContentElement();
        this.content.uuid = feed.getContent().getUuid();
        // Both dates use the slash-separated year/month/day pattern in the default locale. A null
        // date leaves its timestamp at 0 and its string null.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        if (feed.getStartDate() != null) {
            this.start_date_timestamp = feed.getStartDate().getMillis();
            this.start_date = simpleDateFormat.format(feed.getStartDate().toDate());
        }
        if (feed.getEndDate() != null) {
            this.end_date_timestamp = feed.getEndDate().getMillis();
            this.end_date = simpleDateFormat.format(feed.getEndDate().toDate());
        }
        // A feed ID that is null or not a whole number, such as abc, is stored as 0 instead of
        // failing the whole conversion.
        try {
            this.id = Integer.parseInt(feed.getId());
        } catch (NumberFormatException e) {
            this.id = 0;
        }
    }

    /**
     * The sidebar feed gives no shop, so shop stays null.
     */
    public PhpCouponItem(@NonNull Android_getSidebarQuery.Feed graphqlFeed) {
        this.coupon = new PhpCouponElement(graphqlFeed.getCoupon());
        this.content = new PhpContentElement();
        // The sidebar dates are kept as their toString text rather than reformatted like the
        // coupon-list dates, and the timestamps stay 0.
        this.start_date = graphqlFeed.getStartDate().toString();
        this.end_date = graphqlFeed.getEndDate().toString();
    }

    /**
     * Constructor for parcelable.
     * @param in The parcel object.
     */
    private PhpCouponItem(Parcel in) {
        // The coupon is read first with PhpCouponElement's CREATOR, which consumes its base-class
        // fields and its own fields before the shop flag is read.
        this.coupon = PhpCouponElement.CREATOR.createFromParcel(in);
        if (in.readByte() != 0) {
            this.shop = PhpCouponShopElement.CREATOR.createFromParcel(in);
        }
        this.start_date = in.readString();
        this.end_date = in.readString();
    }


    public static final Parcelable.Creator<PhpCouponItem> CREATOR = new Parcelable.Creator<PhpCouponItem>() {

        @Override
        public PhpCouponItem createFromParcel(Parcel source) {
            return new PhpCouponItem(source);
        }


        @Override
        public PhpCouponItem[] newArray(int size) {
            return new PhpCouponItem[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

}
