package com.torlanix.data.model.php;

import androidx.annotation.NonNull;

import com.torlanix.graphql.api.coupon.CouponListPageQuery;

import java.util.ArrayList;

/**
 * Coupon - Coupon List<br>
 * The shop's coupons in the order the server lists them; an empty feed means there are none.
 */
public class PhpCouponList {

    /**
     * Coupons of the list
     */
    public ArrayList<PhpCouponItem> feed = new ArrayList<>();

    public PhpCouponList() {
    }

    /**
     * Takes every coupon of a coupon list page; a null entry of the page stays null here.
     */
    public PhpCouponList(@NonNull CouponListPageQuery.CouponListPage page) {
        if (page.getFeed() != null) {
            for (CouponListPageQuery.Feed item : page.getFeed()) {
                feed.add(item == null ? null : new PhpCouponItem(item));
            }
        }
    }

    @NonNull
    public ArrayList<PhpCouponItem> getFeed() {
        return feed;
    }

    public void setFeed(@NonNull ArrayList<PhpCouponItem> feed) {
        this.feed = feed;
    }
}
