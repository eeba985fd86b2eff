package app.list;

import android.view.View;

import java.util.Objects;

/**
 * Share button handler; its only effect is to throw if the holder has no listener.
 */
public class ExcludeClickListener implements View.OnClickListener{
    public final PromotionRulesViewHolder holder;

    public ExcludeClickListener(PromotionRulesViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // the share action only requires a listener to be set
        Objects.requireNonNull(holder.listener);
    }
}
