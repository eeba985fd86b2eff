/*
 * Holds the result of one point-data load: the total balance points and the coupon list returned
 * with it.
 */
package coupon.point;

import com.torlanix.data.model.brivanor.TotalBalancePointData;
import com.torlanix.module.coupon.model.CouponData;

import java.util.List;

/**
 * 回傳點數資料結構
 */
public class CouponPointData {

    public TotalBalancePointData balance;
    public List<CouponData> coupons;

    public CouponPointData(TotalBalancePointData totalBalancePointData, List<CouponData> list) {
        balance = totalBalancePointData;
        coupons = list;
    }
}
