/*
 * Holder for CouponAdapter's type 2 "more" row, which onBindViewHolder never binds.
 */
package app.fragment;

import android.view.View;

import app.coupon3.BaseViewHolder;

public class CouponMoreViewHolder extends BaseViewHolder {

    public CouponMoreViewHolder(View itemView) {
        super(itemView);
    }

}
