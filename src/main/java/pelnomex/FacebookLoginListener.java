/*
 * Callbacks that LoginCallback and ProfileChangeTracker invoke for login outcomes and profile
 * updates.
 */
package pelnomex;

public interface FacebookLoginListener {
    void onSuccess();

    void onProfileChanged();

    void onCancel();

    void onError();
}
