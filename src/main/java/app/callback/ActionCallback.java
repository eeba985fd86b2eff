/*
 * Callback pair that is notified when something is shown and when it is hidden.
 */
package app.callback;

public interface ActionCallback {

	void onShow();

	void onHide();
}
