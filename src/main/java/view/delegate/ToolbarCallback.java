/*
 * Callbacks for receiving the toolbar and for an item view's position and offset.
 */
package view.delegate;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarCallback {

	void onToolbarAttached(Toolbar toolbar);

	void onItemPositioned(View view, int itemPosition, int positionOffset);
}
