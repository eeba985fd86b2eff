/*
 * RecyclerView adapter for reward campaigns. Each row shows the campaign name, a "start~end" date
 * range, an exchange deadline text and an image. Tapping the whole row reports the item through an
 * ExchangeClickListener. The date strings are formatted on every bind and stored on the holder
 * before they are written into the text views.
 */
package app.reward;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.gh.AppUtils;
import app.format.DateFormats;
import app.resources8.AppContext;
import com.torlanix.R;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import app.util2.ImageLoader;

import com.torlanix.data.model.reward.RewardPointList;

import java.util.Date;
import java.util.List;

public class RewardPointAdapter extends RecyclerView.Adapter{

    public List<RewardPointList> items;
    public OnRewardClickListener listener;

    public RewardPointAdapter(List<RewardPointList> items, OnRewardClickListener listener) {
        this.items = items;
        this.listener=listener;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardPointViewHolder pointHolder=(RewardPointViewHolder) holder;
        RewardPointList item=items.get(position);
        pointHolder.nameText.setText(item.getName());
        // getTimeLong() supplies epoch milliseconds for Date. A null date object from the data
        // throws NullPointerException and breaks the bind.
        pointHolder.startDate=AppUtils.formatDate(new Date(item.getStartDate().getTimeLong()),
                                                         DateFormats.getDateFormatYyyyMmDd());
        pointHolder.endDate=AppUtils.formatDate(new Date(item.getEndDate().getTimeLong()),
                                                       DateFormats.getDateFormatYyyyMmDd());
        // The deadline uses a format pattern read from a string resource, unlike the range dates,
        // which use the DateFormats helper.
        pointHolder.exchangeEndDate=AppUtils.formatDate(new Date(item.getExchangeEndDate().getTimeLong()),
                                                               AppContext.context.getString(DateFormats.dateFormatMmDd));

        // Joins the two formatted dates with "~" and no spaces.
        pointHolder.dateRangeText.setText(pointHolder.startDate+"~"+pointHolder.endDate);
        // The formatted deadline is inserted into a format string resource as its argument.
        pointHolder.giftDateText.setText(AppContext.context.getString(StringResourceIds.rewardpoint_gift_date,pointHolder.exchangeEndDate));
        String picUrl = "https:"+item.getImageUrl();
        ImageLoader.getInstance(pointHolder.itemView.getContext()).loadImage(picUrl, pointHolder.picture);

        // Replacing the listener on each bind keeps recycled rows bound to their current item. A
        // null listener makes the tap a no-op.
        pointHolder.root.setOnClickListener(new ExchangeClickListener(pointHolder,listener,item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View root = inflater.inflate(R.layout.rewardpoint_list_item, parent, false);
        return new RewardPointViewHolder(root);
    }

    public static class RewardPointViewHolder extends RecyclerView.ViewHolder {

        public ImageView picture;
        public TextView nameText;
        public TextView dateRangeText;
        public TextView giftDateText;

        /**
         * These three strings are cached values from the last bind and are overwritten every time
         * the holder is rebound.
         */
        public String startDate;
        public String endDate;
        public String exchangeEndDate;
        /**
         * The same object as itemView. It receives the row click listener.
         */
        public View root;

        public RewardPointViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            picture=this.itemView.findViewById(ViewIds.rewardpoint_img);
            nameText=this.itemView.findViewById(ViewIds.reward_activity_name);
            dateRangeText=this.itemView.findViewById(ViewIds.reward_activity_date);
            giftDateText=this.itemView.findViewById(ViewIds.reward_activity_giftdate);
        }
    }

    public interface OnRewardClickListener{
        public void onRewardClick(RewardPointList reward);
    }
}
