/*
 * RecyclerView adapter for reward gifts. Each row shows the gift's name, its point cost followed
 * by a suffix string, and an image. The row is enabled or dimmed by comparing the cost with
 * availablePoints. Enabled rows get a click handler that wraps the listener and the gift. Dimmed
 * rows show a mask and have their handler removed. availablePoints is fixed at construction, so a
 * new balance needs the field changed and the adapter notified.
 */
package app.reward;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources8.AppContext;
import com.torlanix.R;
import app.resources8.DrawableIds;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import app.storelist.popup.ActionClickListener;
import app.util2.ImageLoader;

import com.torlanix.data.model.reward.RewardPointGiftList;

import java.util.ArrayList;
import java.util.List;

public class RewardGiftAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this empty list with its argument. If null is passed, getItemCount
     * throws NullPointerException.
     */
    public List<RewardPointGiftList> gifts = new ArrayList<>();
    public int availablePoints;
    public OnExchangeClickListener listener;

    public RewardGiftAdapter(List<RewardPointGiftList> gifts,int availablePoints,OnExchangeClickListener listener) {
        this.gifts = gifts;
        this.availablePoints=availablePoints;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GiftViewHolder viewHolder = (GiftViewHolder) holder;
        RewardPointGiftList gift =gifts.get(position);
        viewHolder.nameText.setText(gift.getName());
        // Reads the suffix through the global AppContext.context, not through the row's own
        // context.
        viewHolder.pointText.setText(String.valueOf(gift.getPoint())+AppContext.context.getString(StringResourceIds.rewardpoint_bottom_pointtext));
        String giftUrl = "https:"+gift.getImageUrl();
        ImageLoader.getInstance(viewHolder.itemView.getContext()).loadImage(giftUrl, viewHolder.picture);

        // A cost equal to the balance counts as affordable. For example, a 300-point gift with 300
        // points available is enabled, while a 301-point gift is dimmed.
        if (gift.getPoint() <= availablePoints) {
            viewHolder.disableMask.setVisibility(View.GONE);
            viewHolder.exchangeText.setText(StringResourceIds.reward_can_exchange_lint_text);
            viewHolder.exchangeText.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.white));
            viewHolder.exchangeText.setBackgroundResource(DrawableIds.bg_reward_exchange_item);
            // A new handler is created on every bind, so a recycled row always reports the gift it
            // currently shows.
            viewHolder.exchangeText.setOnClickListener(new ActionClickListener(listener,gift));
        }else{
            viewHolder.disableMask.setVisibility(View.VISIBLE);
            viewHolder.exchangeText.setText(StringResourceIds.reward_not_exchange_lint_text);
            viewHolder.exchangeText.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.cms_color_black_40));
            viewHolder.exchangeText.setBackgroundResource(DrawableIds.bg_reward_not_exchange_item);
            // Recycled holders keep the previous row's listener, so it must be cleared here to
            // stop an unaffordable gift from being clickable.
            viewHolder.exchangeText.setOnClickListener(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View firstItem = inflater.inflate(R.layout.reward_gift_detail_list_item, parent, false);
        return new GiftViewHolder(firstItem);
    }

    /**
     * Looks up its child views once per inflated row, and onBindViewHolder reuses them for every
     * bind.
     */
    public static class GiftViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public ImageView picture;
        public TextView nameText,pointText,exchangeText;
        public ImageView disableMask;

        public GiftViewHolder(View itemView) {
            super(itemView);
            picture=itemView.findViewById(ViewIds.reward_list_item_pic);
            nameText=itemView.findViewById(ViewIds.reward_name_item_title);
            pointText=itemView.findViewById(ViewIds.reward_exchange_text);
            disableMask=itemView.findViewById(ViewIds.reward_list_item_disable_mask);
            exchangeText=itemView.findViewById(ViewIds.reward_can_exchange_text);
        }
    }

    /**
     * Callback type that the adapter hands to ActionClickListener together with the gift of each
     * enabled row.
     */
    public interface OnExchangeClickListener{
        public void onExchange(RewardPointGiftList rewardPointGiftList);
    }
}
