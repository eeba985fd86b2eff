/*
 * Feeds the coupon RecyclerView: position 0 is always a header row, and each later position shows
 * items[position - 1], whose getViewType picks the row kind. Creation builds coupon cards for
 * types 1 and 4, a themed "more" button for 2, gift tickets for 3 and the presenter-backed header
 * for 999. Binding pushes coupon data into the cards and tickets. All cards and tickets share the
 * one CountdownManager passed in by the owner.
 */
package app.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.config2.CouponType;
import app.countdown.CountdownManager;
import app.coupon3.BaseViewHolder;
import app.coupon.holder.CouponViewHolder;
import app.coupon.holder.ItemViewHolder;
import app.coupon.holder.SlotViewHolder;
import app.coupon.model.TypedCouponItem;
import app.coupon.model.ViewTypeSource;
import com.torlanix.R;
import app.resources2.ViewIds;
import app.coupon.view2.CouponCardView;
import app.coupon.view2.GiftTicketView;
import app.coupon.view2.SimpleCouponCardView;
import theme.ThemeManager;
import coupon.card.CouponCardBinder;
import coupon.main.CouponMainViewModel;
import unnamed.ViewClickDispatcher;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter {

    /**
     * CouponListView replaces this list wholesale, and it is read live on every count, type and
     * bind call, so each swap needs a notify call.
     */
    public List<ViewTypeSource> items = new ArrayList<>();

    public final Context context;
    public final CountdownManager countdownManager;
    public final CouponMainViewModel viewModel;
    public final CouponType fragmentType;
    public final CouponPresenter presenter;

    public CouponAdapter(Context context, CountdownManager countdownManager, CouponMainViewModel viewModel,
                         CouponType type, CouponPresenter presenter) {
        this.context = context;
        this.countdownManager = countdownManager;
        this.viewModel = viewModel;
        this.fragmentType = type;
        this.presenter = presenter;
    }

    /**
     * An empty list still counts 1, so the header row stays in the list in the empty and error
     * states.
     */
    @Override
    public int getItemCount() {
        // the first position is the header row
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 999;
        }
        return items.get(position - 1).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        // For the header, index is -1, but type 999 matches no case below, so items is never read
        // with it.
        int index = position - 1;
        BaseViewHolder holder = (BaseViewHolder) rawHolder;
        switch (holder.getItemViewType()) {
            case 1:
            case 4:
                // Types 1, 3 and 4 must hold TypedCouponItem instances, or this cast throws.
                TypedCouponItem item = (TypedCouponItem) items.get(index);
                CouponCardBinder slotView = ((SlotViewHolder) holder).slotView;
                if (slotView != null) {
                    slotView.bind(item.coupon);
                }
                break;
            case 3:
                TypedCouponItem giftCoupon = (TypedCouponItem) items.get(index);
                ((ItemViewHolder) holder).ticketView.bind(giftCoupon.coupon);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
            case 4:
                CouponCardView couponView = new SimpleCouponCardView(context);
                couponView.setCountdownManager(countdownManager);
                // Mode 0 makes CouponNavigator open the coupon product page with the my-coupon
                // origin.
                couponView.setOnClickCouponListener(new CouponNavigator(this, 0));
                return new SlotViewHolder(couponView);
            case 2:
                View moreView = LayoutInflater.from(context).inflate(R.layout.my_coupon_more_layout, null);
                Button button = moreView.findViewById(ViewIds.my_coupon_more_button);
                ThemeManager.getInstance().styleButton(button);
                button.setOnClickListener(new ViewClickDispatcher(this));
                return new CouponMoreViewHolder(moreView);
            case 3:
                GiftTicketView ticketView = new GiftTicketView(context);
                ticketView.setCountdownManager(countdownManager);
                // Mode 1 opens coupon detail, with the origin chosen by the coupon's auto-grant or
                // code status.
                ticketView.setOnClickCouponListener(new CouponNavigator(this, 1));
                return new ItemViewHolder(ticketView);
            case 999:
                LinearLayout frame = new LinearLayout(parent.getContext());
                return new CouponViewHolder(frame, presenter);
            default:
                // Unknown types get a blank view instead of failing, and onBindViewHolder leaves
                // them unbound.
                return new BaseViewHolder(new View(context));
        }
    }
}
