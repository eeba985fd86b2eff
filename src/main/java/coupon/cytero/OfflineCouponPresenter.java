/*
 * Presenter calls: the two retries used by the view's data-error dialog, plus two screen toggles.
 */
package coupon.cytero;

public interface OfflineCouponPresenter {
    void retryHistory();

    void retryUse();

    void setBrightnessOverride(boolean enabled);

    void setKeepScreenOn(boolean enabled);
}
