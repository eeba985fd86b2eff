/*
 * Row holder that fills an expiry label and a formatted point balance from one LoyaltyPointInfo.
 */
package app.loyaltypoint;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.brivanor.LoyaltyPointInfo;

import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import app.util2.NumberFormatUtils;
import app.util3.TorlanixDateFormatter;

public class LoyaltyPointExpireDateViewHolder extends RecyclerView.ViewHolder {
    public TextView expireDateText;
    public TextView pointsText;

    public LoyaltyPointExpireDateViewHolder(View itemView) {
        super(itemView);
        this.expireDateText = itemView.findViewById(ViewIds.member_loyalty_point_expire_date);
        this.pointsText = itemView.findViewById(ViewIds.member_loyalty_point_expire_date_points);
    }

    public void bind(LoyaltyPointInfo data) {

        // The label is blank when there is no data or no expiry date. A date that
        // ExpireDateChecker reports as never expiring shows the permanent-validity text instead of
        // a formatted date.
        if (data == null || data.getExpireDate() == null) {
            this.expireDateText.setText("");
        }
        else if (ExpireDateChecker.isNeverExpiring(data.getExpireDate())) {
            this.expireDateText.setText(this.itemView.getResources().getString(StringResourceIds.member_loyalty_point_permanent_validity));
        }
        else {
            // the formatter itself is the format argument
            TorlanixDateFormatter formatter = new TorlanixDateFormatter(data.getExpireDate().getTimeLong());
            formatter.format();
            // The formatter object itself is passed as the format argument, so the string resource
            // receives whatever its toString yields.
            this.expireDateText.setText(this.itemView.getContext().getString(StringResourceIds.member_loyalty_point_invalid_date, formatter));
        }

        // The balance is formatted by NumberFormatUtils whichever expiry branch ran.
        pointsText.setText(NumberFormatUtils.convertNumCalculatorPrice(data.getBalancePoint()));
    }
}
