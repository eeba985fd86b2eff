/*
 * Renders one consume record into a BrivanorConsumeView by picking an icon from the record's
 * channel and showing the combined amount.
 */
package app.brivanor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources8.DrawableIds;
import app.resources8.ViewIds;

import com.torlanix.brivanor.ConsumeChannel;
import com.torlanix.brivanor.models.MemberConsumeInfo;
import com.torlanix.brivanor.ui.BrivanorConsumeView;

public class OtherConsumeViewHolder extends RecyclerView.ViewHolder {

    public BrivanorConsumeView consumeView;

    public OtherConsumeViewHolder(View itemView) {
        super(itemView);

        consumeView = itemView.findViewById(ViewIds.brivanor_custom_consume);
    }

    public void bind(MemberConsumeInfo info) {
        // Calling equals on the constant side means a null channel falls to the other icon instead
        // of throwing.
        if (ConsumeChannel.LOCATION.getName().equals(info.channel)) {
            consumeView.setIcon(DrawableIds.icon_buydetail_shop);
        } else {
            consumeView.setIcon(DrawableIds.icon_buydetail_other);
        }

        // The shown text is amount and extraAmount joined with + and turned into one string.
        consumeView.setShopConsume(String.valueOf(info.amount + info.extraAmount));
    }
}
