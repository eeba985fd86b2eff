/*
 * Binds a coupon history list for a RecyclerView from a flat list of typed entries. View type 0 is
 * a coupon history row, type 1 is a divider line with nothing to bind, and type 2 is a footer
 * showing the last update time. onCreateViewHolder builds the view for each type and wires row
 * clicks to HistoryItemClickListener. onBindViewHolder fills that view from the entry at the same
 * position. A row's source label depends on expiry, location name, usage type and usage source.
 */
package app.coupon.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.torlanix.R;
import app.resources2.DrawableIds;
import app.resources2.StringIds;
import app.resources2.ViewIds;
import app.resources8.StringResourceIds;
import app.util3.DateUtils;
import app.cytero.CyteroUtils;
import coupon.exchange.CouponHistory;
import items.ItemType;
import items.LongItem;
import items.ModelItem;
import itemview.CouponHistoryItemView;
import viewholder.CouponHistoryViewHolder;
import viewholder.FooterViewHolder;
import viewholder.ItemViewHolder;
import viewholder.LineViewHolder;
import viewutil.RankIconBinder;

public class CouponHistoryAdapter extends RecyclerView.Adapter {
    /**
     * The list is filled from outside the adapter. Each entry's getType() picks its view type, so
     * type 0 entries must be ModelItem and type 2 entries must be LongItem, or the casts in
     * onBindViewHolder throw ClassCastException.
     */
    public List<ItemType> items = new ArrayList<>();

    /**
     * Used for the footer circle colors and, through HistoryItemClickListener, as the context for
     * navigation.
     */
    public Context context;

    public CouponHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every holder built by onCreateViewHolder is a CouponHistoryViewHolder subclass, so this
        // cast holds for all three view types.
        CouponHistoryViewHolder viewHolder = (CouponHistoryViewHolder)holder;
        switch (viewHolder.getItemViewType()) {
            case 0:
                final ModelItem modelItem = (ModelItem) items.get(position);
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                CouponHistory history = modelItem.model;
                CouponHistoryItemView itemView = itemViewHolder.historyItemView;
                // The row keeps its history so its click listener can hand that record back on
                // tap.
                itemView.couponHistory = history;
                long timeLong;
                String source;
                // Used coupons show their use time and expired coupons their expiry time, so the
                // date and time columns below read from whichever timestamp applies.
                if (!history.isExpired) {
                    timeLong = history.usingDateTime.getTimeLong();
                    boolean isOffline = CouponHistoryItemView.UsingType.from(history.usingType) == CouponHistoryItemView.UsingType.Offline;
                    String locationName = history.locationName;
                    // A non-empty location name takes precedence over both the offline check and
                    // the usage source.
                    if (locationName != null && !locationName.isEmpty()) {
                        source = itemView.getResources().getString(StringIds.coupon_history_use_source_location);
                    } else if (isOffline) {
                        source = CyteroUtils.isGift(history.couponType)
                                ? itemView.getResources().getString(StringIds.coupon_history_use_source_location)
                                : itemView.getResources().getString(StringIds.coupon_history_use_source_location);
                    } else {
                        // For online use the label follows the recorded source; any value that
                        // maps to none of the named cases falls back to the generic used label.
                        switch (CouponHistoryItemView.UsingSource.from(history.usingSource)) {
                            case Web:
                                source = itemView.getResources().getString(StringIds.coupon_history_use_source_web);
                                break;
                            case iOSApp:
                            case AndroidApp:
                                source = itemView.getResources().getString(StringIds.coupon_history_use_source_app);
                                break;
                            case LocationWizard:
                                // Location wizard use gets a separate label for gift coupons.
                                source = CyteroUtils.isGift(history.couponType)
                                        ? itemView.getResources().getString(StringIds.coupon_history_use_source_location_for_gift_coupon)
                                        : itemView.getResources().getString(StringIds.coupon_history_use_source_location);
                                break;
                            default:
                                source = itemView.getResources().getString(StringIds.coupon_history_used);
                                break;
                        }
                    }
                } else {
                    timeLong = history.expiredDateTime.getTimeLong();
                    source = itemView.getResources().getString(StringIds.coupon_history_expired);
                }
                // Calendar uses the device's default time zone, so the year shown matches the zone
                // the formatted strings are likely to use.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timeLong);
                String year = String.valueOf(calendar.get(Calendar.YEAR));
                String monthDay = DateUtils.formatDate(timeLong, itemView.getResources().getString(StringResourceIds.date_format_mm_dd));
                // The date column stacks the year on one line and the month and day, in the
                // date_format_mm_dd pattern, on the next.
                StringBuilder dateBuilder = new StringBuilder(year).append("\n").append(monthDay);
                itemView.dateText.setText(dateBuilder);
                String time = DateUtils.formatDate(timeLong, itemView.getResources().getString(StringResourceIds.date_format_hh_mm_ss));
                itemView.timeText.setText(time);
                itemView.nameText.setText(history.name);
                itemView.sourceText.setText(source);
                // only offline coupons that are not expired can be opened
                if (CouponHistoryItemView.UsingType.from(history.usingType) == CouponHistoryItemView.UsingType.Offline && !history.isExpired) {
                    itemView.setClickable(true);
                    itemView.arrowIcon.setVisibility(View.VISIBLE);
                } else {
                    itemView.setClickable(false);
                    itemView.arrowIcon.setVisibility(View.GONE);
                }
                break;
            case 2:
                // The footer entry carries the update time in milliseconds in its value field.
                LongItem timeItem = (LongItem) items.get(position);
                FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
                long updateTime = timeItem.value;
                Resources resources = footerViewHolder.updateTimeText.getResources();
                String formattedTime = DateUtils.formatDate(updateTime, resources.getString(StringResourceIds.date_format_yyyy_mm_dd_hh_mm_ss_1));
                // The formatted time is substituted into the footer format string.
                footerViewHolder.updateTimeText.setText(resources.getString(StringIds.coupon_history_footer_updatetime, formattedTime));
                break;
            // The divider line is static and needs no binding.
            case 1:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CouponHistoryViewHolder holder = null;
        switch (viewType) {
            case 0:
                CouponHistoryItemView view = new CouponHistoryItemView(parent.getContext());
                // Each row view gets its own listener holding this adapter, which reads the
                // adapter's context when a row is tapped.
                view.setOnCouponHistoryItemClickListener(new HistoryItemClickListener(this));
                holder = new ItemViewHolder(view);
                break;
            case 1:
                // attachToRoot is false because RecyclerView attaches the view itself when the
                // holder is used.
                View lineView = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_history_item_line_view, parent, false);
                holder = new LineViewHolder(lineView);
                break;
            case 2:
                View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_history_item_footer_view, parent, false);

                // The footer's circle drawable is built once when the holder is created, not on
                // each bind, because it never changes.
                int resId = DrawableIds.coupon_history_timepoint_gray;
                Drawable drawable = RankIconBinder.createCircleDrawable(resId, context.getResources().getColor(R.color.cms_color_black_40),
                        context.getResources().getColor(R.color.cms_color_black_40));
                ImageView imageView = footerView.findViewById(ViewIds.iv_coupon_history_item_footer_circle);
                imageView.setImageDrawable(drawable);

                holder = new FooterViewHolder(footerView);
                break;
        }
        return holder;
    }
}
