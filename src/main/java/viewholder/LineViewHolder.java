package viewholder;

import android.view.View;

/**
 * The divider line between history rows; it carries no data.
 */
public class LineViewHolder extends CouponHistoryViewHolder {
    public LineViewHolder(View itemView) {
        super(itemView);
    }
}
