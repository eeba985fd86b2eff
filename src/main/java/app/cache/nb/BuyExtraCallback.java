/*
 * Notifications the two result listeners send after a load succeeds.
 */
package app.cache.nb;

public interface BuyExtraCallback {
    void onDataReset();

    void onAmountChanged();
}
