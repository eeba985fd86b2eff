/*
 * Placeholder row whose bind does nothing, so its layout stays as inflated.
 */
package app.list;

import android.view.View;

public class EmptyViewHolder extends PromotionViewHolder<Object>{

    public EmptyViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(Object data, int position) {

    }
}
