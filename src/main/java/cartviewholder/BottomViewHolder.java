package cartviewholder;

import android.view.View;

/**
 * The bottom row under a promotion's rule row; its layout holds no data.
 */
public class BottomViewHolder extends BaseViewHolder {

    public BottomViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object o) {
    }
}
