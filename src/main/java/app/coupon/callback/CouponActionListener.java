package app.coupon.callback;

public interface CouponActionListener {
    /**
     * The three boolean flags are passed in the order isResetPassword, isMarketingAgreed,
     * openFlowCheckMemberInfo; swapping arguments still compiles.
     */
    void checkPassword(String countryCode, int countryId, String cellPhone, String password,
                       boolean isResetPassword, boolean isMarketingAgreed, boolean openFlowCheckMemberInfo);

    void onConfirm();

    void onCancel();
}
