package app.loyaltypoint;

/**
 * Loads the loyalty point screen: the point balance with its history, and the VIP display
 * settings that decide whether the point-to-coupon exchange is offered.
 */
public interface LoyaltyPointPresenter {

    void loadLoyaltyPoints(boolean showLoading);

    void loadVipDisplaySettings(int vipMemberId);
}
