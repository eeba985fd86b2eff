/*
 * Handles a button press in a dialog on the point exchange list screen, with the action fixed by
 * the type given at construction. Type 1 closes the activity, and type 0 or any other value
 * reloads the total point data.
 */
package coupon.point;

import android.content.DialogInterface;

import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity;
import com.torlanix.module.coupon.ui.point.CouponPointExchangeListPresenter;

/**
 * 对话框监听器
 */
public final class CouponPointDialogListener implements DialogInterface.OnClickListener {

    public final CouponPointExchangeListActivity activity;
    public final int  type;

    /**
     * 创建{@link DialogInterface.OnClickListener}的回调监听器
     *
     * @param activity {@link CouponPointDialogListener#activity}实例
     * @param type     区分类型
     */
    public CouponPointDialogListener(CouponPointExchangeListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The pressed button index is not read, so every button of a dialog sharing one listener
        // acts the same. The presenter is checked for null before reloading.
        switch (this.type) {
            case 0: {
                CouponPointExchangeListPresenter couponPointExchangeListPresenter =
                        this.activity.presenter;
                if (couponPointExchangeListPresenter != null) {
                    couponPointExchangeListPresenter.loadTotalPointData();
                }
                break;
            }
            case 1: {
                this.activity.finish();
                break;
            }
            default: {
                CouponPointExchangeListPresenter couponPointExchangeListPresenter =
                        this.activity.presenter;
                if (couponPointExchangeListPresenter != null) {
                    couponPointExchangeListPresenter.loadTotalPointData();
                }
                break;
            }
        }
    }
}
