package viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common holder type of the coupon history rows (item, line and footer).
 */
public class CouponHistoryViewHolder extends RecyclerView.ViewHolder {
    public CouponHistoryViewHolder(View itemView) {
        super(itemView);
    }
}
