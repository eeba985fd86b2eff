/*
 * Receives the promote page's action bar level and header color.
 */
package app.promote;

import androidx.annotation.ColorInt;

import actionbar.ActionBarLevel;

public interface PromoteViewCallback {

	void setPromoteInfo(ActionBarLevel actionBarLevel);

	void setHeaderColor(@ColorInt int headerColor);
}
