package coupon.detail;

import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList;
import com.torlanix.data.model.newo2o.RefundCyteRoExchangePointEnabled;

import io.reactivex.functions.Function4;

import java.math.BigDecimal;

/**
 * Coupon detail api combiner
 */
public final class CouponDetailCombiner implements Function4<Object, Object, Object, Object, CouponDetailPresenter.CouponDetailData> {

    public final CouponDetailPresenter presenter;

    public CouponDetailCombiner(CouponDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Combine the coupon detail, the member coupon status, the point amount and the refund exchange point setting
     */
    @Override
    public final CouponDetailPresenter.CouponDetailData apply(Object oCyteRoDetail,
                              Object oCyteRoStatus,
                              Object oPointAmount,
                              Object oRefundEnabled) {

        // The argument order is fixed by the zip that calls this: detail, member status, point
        // amount, refund setting.
        CyteRoDetail detail = (CyteRoDetail) oCyteRoDetail;
        CyteRoMemberCyteRoStatusList status = (CyteRoMemberCyteRoStatusList) oCyteRoStatus;
        BigDecimal pointAmount = (BigDecimal) oPointAmount;

        // The free gift message starts empty and is filled in by a later step.
        String freeGift = "";

        // A null refund setting would throw here when its flag is read.
        RefundCyteRoExchangePointEnabled refund = (RefundCyteRoExchangePointEnabled) oRefundEnabled;

        // Inner-class creation ties the data to this presenter instance.
        return presenter.new CouponDetailData(detail, status, pointAmount, freeGift, refund.getEnable());
    }
}
