/*
 * Fills the reach-quantity page's promotion info row from the PromotionDetail that its row item
 * supplies. The constructor finds the three text views once. bind casts its argument and writes
 * the title, the period and the detail text.
 */
package cartviewholder;

import android.view.View;
import android.widget.TextView;

import com.torlanix.data.model.promotion.PromotionDetail;

import app.resources6.ResourceIds;
import app.util3.TorlanixDateFormatter;

/**
 * The promotion's info row: its name, its period and its detail text.
 */
public class PromotionInfoViewHolder extends BaseViewHolder {

    public final Listener listener;

    public final TextView name;

    public final TextView dueDate;

    public final TextView information;

    public PromotionInfoViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
        name = (TextView) itemView.findViewById(ResourceIds.shoppingcart_reach_qty_promotion_info_name);
        dueDate = (TextView) itemView.findViewById(ResourceIds.shoppingcart_reach_qty_promotion_info_due_date);
        information = (TextView) itemView.findViewById(ResourceIds.shoppingcart_reach_qty_promotion_info_infomation);
    }

    @Override
    public void bind(Object o) {
        PromotionDetail promotionDetail = (PromotionDetail) o;
        // A null detail or a null inner PromotionDetail returns before any setText, so the three
        // views keep the text they already hold.
        if (promotionDetail == null || promotionDetail.PromotionDetail == null) {
            return;
        }
        name.setText(promotionDetail.PromotionDetail.Title);
        // The period is written only when both ends are present. Their getTime values are strings
        // parsed as longs, so a non-numeric value throws NumberFormatException.
        if (promotionDetail.PromotionDetail.StartTime != null && promotionDetail.PromotionDetail.EndTime != null) {
            TorlanixDateFormatter formatter = new TorlanixDateFormatter(
                    Long.parseLong(promotionDetail.PromotionDetail.StartTime.getTime()),
                    Long.parseLong(promotionDetail.PromotionDetail.EndTime.getTime()));
            formatter.format();
            dueDate.setText(formatter.toString());
        }
        information.setText(promotionDetail.PromotionDetail.Detail);
    }

    /**
     * The page's listener for the promotion's info row.
     */
    public interface Listener {
    }
}
