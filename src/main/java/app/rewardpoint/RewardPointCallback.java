/*
 * Callback with a single no-argument method, onUpdate.
 */
package app.rewardpoint;

public interface RewardPointCallback {
   void onUpdate();
}
