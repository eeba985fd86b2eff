/*
 * RecyclerView holder that looks up the PromotionDetailHeader by the header id once at
 * construction and keeps it in the header field.
 */
package app.freegift;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.module.promotion.ui.view.PromotionDetailHeader;

import app.resources7.ViewIds;

public class PromotionHeaderViewHolder extends RecyclerView.ViewHolder {
    public PromotionDetailHeader header;

    public PromotionHeaderViewHolder(View view) {
        super(view);
        this.header = (PromotionDetailHeader)view.findViewById(ViewIds.header);
    }
}
