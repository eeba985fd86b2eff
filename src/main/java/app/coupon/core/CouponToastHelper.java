/*
 * Shows a short toast with the given message, built on the application context.
 */
package app.coupon.core;

import android.content.Context;
import android.widget.Toast;

public class CouponToastHelper {
    public void showToast(Context context,String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
