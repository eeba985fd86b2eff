/*
 * RecyclerView adapter for the point-exchange coupon list. Each entry in items reports its own
 * view type. onCreateViewHolder builds a card view or inflates a layout for that type.
 * onBindViewHolder casts the entry to the item class paired with that type and binds its coupon or
 * title text. Card taps go to CouponExchangeItemListener objects that hold this adapter and a mode
 * number: 0 and 1 for the exchange buttons of the two exchangeable card kinds, 2 for taps on any
 * card. Callers replace items and call notifyDataSetChanged; exchange taps reach whoever sets
 * listener.
 */
package com.torlanix.module.coupon.ui.point;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.R;
import app.resources2.ViewIds;

import app.coupon3.BaseViewHolder;

import app.couponitem.CouponCardItem;
import app.couponitem.CouponFooterItem;
import app.couponitem.CouponItem;
import app.couponitem.CouponLayoutItem;
import app.couponitem.CouponMoreItem;
import app.couponitem.CouponSecondaryItem;
import app.couponitem.CouponSimpleItem;
import app.couponitem.CouponTitleItem;

import app.ui.viewholder.CouponMoreViewHolder;
import app.ui.viewholder.CouponTitleViewHolder;
import app.ui.viewholder.CouponCanExchangeViewHolder;
import app.ui.viewholder.InvalidCouponViewHolder;
import app.ui.viewholder.CouponPointExchangeViewHolder;
import app.ui.viewholder.CouponPointInvalidViewHolder;
import app.ui.viewholder.PointExchangeCouponViewHolder;
import app.ui.viewholder.PlainViewHolder;
import app.ui.viewholder.CouponSimpleViewHolder;

import app.coupon.model.ViewTypeSource;
import com.torlanix.module.coupon.model.CouponData;

import coupon.card.CouponCanExchangeView;
import coupon.card.GiftTicketCardView;
import coupon.card.CouponClickListener2;
import coupon.card.CouponPointExchangeView;
import coupon.card.CouponPointExchangeView2;
import coupon.card.CouponPointInvalidView;
import coupon.card.CouponTicketInvalidView;
import coupon.card.InvalidCouponView;
import coupon.card.PointExchangeCouponView;

import coupon.point.CouponExchangeItemListener;

import app.countdown.CountdownManager;

import theme.ThemeManager;

import app.route.args.CouponRouteFactory;

import java.util.ArrayList;
import java.util.List;

public class CouponPointAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;

    /**
     * Order is display order, and each entry's view type must be one of the cases below; the bind
     * step casts the entry to the class paired with its type.
     */
    public List<ViewTypeSource> items = new ArrayList<>();

    public final Context context;

    public CouponPointAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        switch (viewType) {
            case 1:
                final CouponCanExchangeView canExchange = new CouponCanExchangeView(this.context);
                // Each exchangeable card gets its own CountdownManager rather than sharing one
                // across the list.
                canExchange.setCountdownManager(new CountdownManager());
                // Mode 0 marks the exchange button of a regular exchangeable card.
                canExchange.setOnClickExchangeListener(new CouponExchangeItemListener(this, 0));
                canExchange.setOnClickCouponListener(this.createClickListener());
                holder = new CouponCanExchangeViewHolder(canExchange);
                break;
            case 2:
                final CouponPointExchangeView pointExchange = new CouponPointExchangeView(this.context);
                pointExchange.setOnClickCouponListener(this.createClickListener());
                holder = new CouponPointExchangeViewHolder(pointExchange);
                break;
            case 3:
                final CouponPointInvalidView pointInvalid = new CouponPointInvalidView(this.context);
                pointInvalid.setOnClickCouponListener(this.createClickListener());
                holder = new CouponPointInvalidViewHolder(pointInvalid);
                break;
            // Type 5 is the "more" button. Its tap opens the My Coupon tab route with no
            // arguments, using the adapter's context.
            case 5:
                View convertView = this.inflater.inflate(R.layout.my_coupon_more_layout, parent, false);
                Button b = convertView.findViewById(ViewIds.my_coupon_more_button);
                ThemeManager.getInstance().applyButtonStyle(b);
                b.setOnClickListener(v -> CouponRouteFactory.routeMyCouponTab(null).navigate(context, null));
                holder = new CouponMoreViewHolder(convertView);
                break;
            case 6:
                final CouponPointExchangeView2 simple = new CouponPointExchangeView2(this.context);
                simple.setCountdownManager(new CountdownManager());
                // Mode 1 marks the exchange button of the simple card kind used for type 6.
                simple.setOnClickExchangeListener(new CouponExchangeItemListener(this, 1));
                simple.setOnClickCouponListener(this.createClickListener());
                holder = new CouponSimpleViewHolder(simple);
                break;
            case 7:
                final GiftTicketCardView secondary = new PointExchangeCouponView(this.context);
                secondary.setOnClickCouponListener(this.createClickListener());
                holder = new PointExchangeCouponViewHolder(secondary);
                break;
            case 8:
                final GiftTicketCardView footer = new InvalidCouponView(this.context);
                footer.setOnClickCouponListener(this.createClickListener());
                holder = new InvalidCouponViewHolder(footer);
                break;
            case 9:
                // Type 9 is a static placeholder; onBindViewHolder has no case for it, so nothing
                // is bound.
                convertView = this.inflater.inflate(R.layout.coupon_point_exchange_empty, parent, false);
                holder = new PlainViewHolder(convertView);
                break;
            // Type 4 inflates the separator layout, whose title text is set when it is bound.
            case 4:
                convertView = this.inflater.inflate(R.layout.coupon_list_item_separator, parent, false);
                holder = new CouponTitleViewHolder(convertView);
                break;
            // Any type not listed, such as 0 or 10, gets a CouponTicketInvalidView. The bind
            // switch falls to its empty default for these, so they show no coupon data.
            default:
                final CouponTicketInvalidView ticketInvalid = new CouponTicketInvalidView(this.context);
                ticketInvalid.setOnClickCouponListener(this.createClickListener());
                holder = new CouponPointInvalidViewHolder(ticketInvalid);
                break;
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        final ViewTypeSource source = this.items.get(position);
        // RecyclerView passes this value back as the holder's view type, which both switch
        // statements rely on.
        return source.getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // The item at this position must be the class paired with the holder's type. For example,
        // type 6 expects a CouponSimpleItem and type 4 a CouponTitleItem; any other pairing throws
        // ClassCastException.
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                final CouponCardItem couponCardItem = (CouponCardItem) this.items.get(position);
                final CouponCanExchangeViewHolder canExchangeHolder = (CouponCanExchangeViewHolder) baseViewHolder;
                canExchangeHolder.canExchangeView.bind(couponCardItem.coupon);
                break;
            case 2:
                final CouponItem couponItem = (CouponItem) this.items.get(position);
                final CouponPointExchangeViewHolder pointExchangeHolder = (CouponPointExchangeViewHolder) baseViewHolder;
                pointExchangeHolder.pointExchangeView.bind(couponItem.coupon);
                break;
            case 3:
                final CouponLayoutItem couponLayoutItem = (CouponLayoutItem) this.items.get(position);
                final CouponPointInvalidViewHolder pointInvalidHolder = (CouponPointInvalidViewHolder) baseViewHolder;
                pointInvalidHolder.pointInvalidView.bind(couponLayoutItem.coupon);
                break;
            case 5:
                final CouponMoreItem couponMoreItem = (CouponMoreItem) this.items.get(position);
                final CouponMoreViewHolder moreHolder = (CouponMoreViewHolder) baseViewHolder;
                // The item carries a string resource id, so the button text is looked up from
                // resources here.
                moreHolder.moreButton.setText(couponMoreItem.titleResId);
                break;
            case 6:
                final CouponSimpleItem couponSimpleItem = (CouponSimpleItem) this.items.get(position);
                final CouponSimpleViewHolder simpleHolder = (CouponSimpleViewHolder) baseViewHolder;
                simpleHolder.getView().bind(couponSimpleItem.getCoupon());
                break;
            case 7:
                final CouponSecondaryItem couponSecondaryItem = (CouponSecondaryItem) this.items.get(position);
                final PointExchangeCouponViewHolder pointExchangeCouponHolder = (PointExchangeCouponViewHolder) baseViewHolder;
                pointExchangeCouponHolder.getView().bind(couponSecondaryItem.getCoupon());
                break;
            case 8:
                final CouponFooterItem couponFooterItem = (CouponFooterItem) this.items.get(position);
                final InvalidCouponViewHolder footerHolder = (InvalidCouponViewHolder) baseViewHolder;
                footerHolder.getView().bind(couponFooterItem.getCoupon());
                break;
            case 4:
                final CouponTitleItem couponTitleItem = (CouponTitleItem) this.items.get(position);
                final CouponTitleViewHolder titleHolder = (CouponTitleViewHolder) baseViewHolder;
                titleHolder.titleView.setText(couponTitleItem.titleResId);
                break;
            default:
                break;
        }
    }

    /**
     * A new mode-2 listener is made for each card, so no listener object is shared between views.
     */
    public final CouponClickListener2 createClickListener() {
        return new CouponExchangeItemListener(this, 2);
    }

    /**
     * Null until the owning screen assigns it; CouponPointExchangeListActivity sets it in onCreate
     * to open its exchange confirmation.
     */
    public ItemEventListener listener;

    /**
     * Gets the exchange-button taps of the exchangeable cards (CouponExchangeItemListener types 0 and 1).
     */
    public interface ItemEventListener {
        void onExchangeClick(CouponData coupon);
    }
}
