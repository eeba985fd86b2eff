/*
 * Interface that pairs a maximum-brightness switch with a call that restores brightness.
 */
package coupon.cytero;

public interface BrightnessManager {
    void enableMaxBrightness();

    void restoreBrightness();
}
