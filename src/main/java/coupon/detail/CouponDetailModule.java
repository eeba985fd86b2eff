package coupon.detail;

/**
 * The module of the coupon detail screen's graph: one instance is shared by the view and
 * presenter factories of a detail fragment. It holds only the kind the fragment builds it with.
 */
public final class CouponDetailModule {

    public final int type;

    public CouponDetailModule(int type) {
        this.type = type;
    }
}
