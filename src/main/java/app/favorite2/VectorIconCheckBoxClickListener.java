/*
 * Offers one shared click listener whose onClick only reads the vector checkbox's default flag
 * into a local and changes no state.
 */
package app.favorite2;

import android.view.View;

import com.torlanix.base.views.custom.VectorIconCheckBox;

public final class VectorIconCheckBoxClickListener implements View.OnClickListener {

    public static final VectorIconCheckBoxClickListener instance = new VectorIconCheckBoxClickListener();

    @Override
    public final void onClick(View v) {
        // 只讀取旗標，不做其他處理
        int flag = VectorIconCheckBox.DEFAULT_FLAG;
    }
}
