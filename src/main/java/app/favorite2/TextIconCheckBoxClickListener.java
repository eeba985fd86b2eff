/*
 * Offers one shared click listener whose onClick only reads the checkbox's default flag into a
 * local variable and changes no state.
 */
package app.favorite2;

import android.view.View;

import com.torlanix.base.views.custom.TextIconCheckBox;

public final class TextIconCheckBoxClickListener implements View.OnClickListener {

	/** TextIconCheckBoxClickListener 實例*/
	public static final TextIconCheckBoxClickListener instance = new TextIconCheckBoxClickListener();

	@Override
	public final void onClick(View v) {
		// 只讀取旗標，不做其他處理
		int flag = TextIconCheckBox.DEFAULT_FLAG;
	}

}
