/*
 * Supplies grid cells for a promotion's free gifts through BaseAdapter. The constructor sorts the
 * caller's list in place by ascending TotalPrice and keeps it, so getItem and getItemId index into
 * the sorted order. getView inflates a new cell and stores its views in a FreeGiftViewHolder set
 * as the view tag, or reuses a recycled cell's tag. It then fills the title colour, image, price
 * text and sold-out masks.
 */
package app.freegift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.promotion.FreeGift;

import java.util.ArrayList;
import java.util.Collections;

import com.torlanix.R;
import app.resources7.ViewIds;

import app.resources8.StringResourceIds;

import app.util2.ImageLoader;

import price.FormattedAmount;
import price.PriceFormatHelper;

import theme.ThemeManager;

public class FreeGiftAdapter extends BaseAdapter {
    /**
     * Caches a cell's child views so that recycled cells skip findViewById.
     */
    public class FreeGiftViewHolder {
        public ImageView imageView;
        public TextView maskView;
        public View soldOutMask;
        public TextView titleView;
    }

    public Context context;
    public ArrayList<FreeGift> freeGifts;

    public FreeGiftAdapter(Context context, ArrayList<FreeGift> freeGifts) {
        super();
        this.context = context;
        // The sort reorders the caller's own list, because the same list object is kept rather
        // than a copy.
        Collections.sort(freeGifts, new FreeGiftPriceComparator(this));
        this.freeGifts = freeGifts;
    }

    @Override
    public int getCount() {
        return this.freeGifts.size();
    }

    @Override
    public Object getItem(int position) {
        return this.freeGifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return this.freeGifts.get(position).Id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row;
        FreeGiftViewHolder holder;
        if(convertView == null) {
            holder = new FreeGiftViewHolder();
            // With a null parent, the grid's layout params are not applied to the inflated root.
            row = LayoutInflater.from(this.context).inflate(R.layout.promotion_detail_freegift_header_grid_item, null);
            holder.titleView = (TextView)row.findViewById(ViewIds.promotion_detail_freegift_header_grid_title);
            holder.imageView = (ImageView)row.findViewById(ViewIds.promotion_detail_freegift_header_grid_img);
            holder.maskView = (TextView)row.findViewById(ViewIds.promotion_detail_freegift_header_grid_mask);
            holder.soldOutMask = row.findViewById(ViewIds.promote_detail_sold_out_mask_view);
            row.setId(this.freeGifts.get(position).SalePageId);
            row.setTag(holder);
        }
        else {
            holder = (FreeGiftViewHolder)convertView.getTag();
            row = convertView;
        }
        FreeGift gift = this.freeGifts.get(position);
        // The theme colour is worked out from regularRed on every bind.
        holder.titleView.setTextColor(ThemeManager.getInstance().getThemeColor(this.context.getResources().getColor(R.color.cms_color_regularRed)));
        ImageLoader.getInstance(this.context).loadImage("https:" + gift.PicUrl, holder.imageView);
        FormattedAmount totalPrice = PriceFormatHelper.format(gift.TotalPrice);
        // The flag is set before toString, so the formatted text includes the symbol.
        totalPrice.withSymbol = true;
        // The formatted price fills the single argument of the gift_total_price string.
        holder.titleView.setText(this.context.getString(StringResourceIds.gift_total_price, new Object[]{totalPrice.toString()}));
        // Both masks are set on each bind so recycled rows
        // reset correctly.
        if(gift.IsSoldOut) {
            holder.maskView.setVisibility(View.VISIBLE);
            holder.soldOutMask.setVisibility(View.VISIBLE);
            return row;
        }
        holder.maskView.setVisibility(View.GONE);
        holder.soldOutMask.setVisibility(View.GONE);
        return row;
    }
}
