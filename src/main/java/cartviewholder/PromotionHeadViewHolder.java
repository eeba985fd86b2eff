package cartviewholder;

import android.widget.TextView;

/**
 * The heading row above the promotion's sale pages; its text comes from the layout.
 */
public class PromotionHeadViewHolder extends BaseViewHolder {

    public final TextView textView;

    public PromotionHeadViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }

    @Override
    public void bind(Object o) {
    }
}
