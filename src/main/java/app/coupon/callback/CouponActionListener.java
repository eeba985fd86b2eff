package app.coupon.callback;

public interface CouponActionListener {
    /**
     * The three boolean flags are passed in the order isCustom, isMapping, isNeedCheckSku;
     * swapping arguments still compiles.
     */
    void onCouponSelected(String couponName, int couponType, String couponDetailBrief, String couponImageUrl,
                          boolean isCustom, boolean isMapping, boolean isNeedCheckSku);

    void onConfirm();

    void onCancel();
}
