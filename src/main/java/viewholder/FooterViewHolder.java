package viewholder;

import android.view.View;
import android.widget.TextView;

import app.resources2.ViewIds;

/**
 * The footer of the coupon history with the time of the last update.
 */
public class FooterViewHolder extends CouponHistoryViewHolder {
    public final TextView updateTimeText;

    public FooterViewHolder(View itemView) {
        super(itemView);
        this.updateTimeText = itemView.findViewById(ViewIds.coupon_history_item_footer);
    }
}
