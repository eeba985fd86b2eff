// Stand-in for the TapPay Android SDK (tech.cherri.tpdirect), which no public registry serves.
// Same public names as the SDK's; no payment is ever made: it answers unpaid (failed or unavailable).
package tech.cherri.tpdirect.callback;

public interface TPDEasyWalletGetPrimeSuccessCallback {
    void onSuccess(String prime);
}
