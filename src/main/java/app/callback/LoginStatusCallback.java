package app.callback;

/**
 * The login screen's toolbar: custom action bar, shop logo and navigation icon. The login activity
 * puts its controller in ConfigHolder.listener; the login fragments set the toolbar through it.
 */
public interface LoginStatusCallback {

	void enableCustomActionBar();

	void showLogo();

	void hideLogo();

	void hideNavigationIcon();

	void showBackIcon();

	void showCloseIcon();
}
