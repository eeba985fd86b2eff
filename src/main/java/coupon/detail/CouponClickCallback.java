/*
 * Single-method callback that receives the clicked View.
 */
package coupon.detail;

import android.view.View;

public interface CouponClickCallback {

    void onClick(View view);
}
