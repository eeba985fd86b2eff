/*
 * Builds the cart's RecyclerView rows. onCreateViewHolder maps each integer view type to a holder
 * class and layout, and onBindViewHolder passes the item at that position to the holder's bind.
 * ShoppingCartAdapterBase.getItemViewType reads each row's type from the items list, so items must
 * hold the data before the list lays out. Holders that forward user actions receive the listener
 * field as it is when they are created, so listener should be set before the first rows are made.
 * The two buy-extra types do not inflate a layout; they wrap a view that is created and stored on
 * one of the two presenters given to the constructor.
 */
package app.cache.mb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.shoppingcart.buyextra.BuyExtraData;
import com.torlanix.data.model.shoppingcart.v4.TelreMex;

import app.cache.gc.BlankViewHolder;
import app.cache.gc.FreezerViewHolder;
import app.cache.gc.GiftCouponViewHolder;
import app.cache.gc.MarginViewHolder;
import app.cache.gc.PaddingViewHolder;
import app.cache.gc.PromotionMatchViewHolder;
import app.cache.gc.PromotionNonMatchViewHolder;
import app.cache.gc.PromotionSummaryViewHolder;
import app.cache.gc.PromotionViewHolder;
import app.cache.gc.RefrigeratorViewHolder;
import app.cache.gc.ShippingHintViewHolder;
import app.cache.nb.AmountBuyExtraPresenter;
import app.cache.nb.AmountBuyExtraView;
import app.cache.nb.BasicBuyExtraPresenter;
import app.cache.nb.BuyExtraView;
import app.cart.CartSalePageItem;
import app.cart.SalePageItemInfo;
import app.promotion4.ExpandablePromotionViewHolder;
import app.promotion5.SimplePromotionViewHolder;
import com.torlanix.R;
import app.shoppingcart.salepage.SalePageBasicViewHolder;
import app.shoppingcart.salepage.SalePageGiftCouponViewHolder;
import app.shoppingcart.salepage.SalePageItemViewHolder;
import app.shoppingcart.salepage.SalePageItemWrapperViewHolder;
import app.shoppingcart.salepage.SalePageShippingViewHolder;
import app.shoppingcart.salepage.SalePageTypeFourViewHolder;
import app.shoppingcart.salepage.SalePageTypeSevenViewHolder;
import app.shoppingcart.salepage.SalePageTypeSeventeenViewHolder;
import app.shoppingcart.salepage.SalePageTypeTwentyEightViewHolder;
import coupon.block.CouponBlockViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShoppingCartAdapter extends ShoppingCartAdapterBase {
    /**
     * Passed to most holders at creation time and read by SwipeCallback on every swipe, so holders
     * created while this is still null receive null.
     */
    public ActionListener listener;
    /**
     * Backing data for the list. Its size is the row count, and each element's getQuantity value
     * chooses the row's view type, so an element whose value matches no case gets the hidden blank
     * row.
     */
    public List<SalePageItemInfo> items = new ArrayList<>();
    /**
     * Used only as the Context of the placeholder view in the default branch of
     * onCreateViewHolder.
     */
    public FragmentActivity activity;
    /**
     * Each VIEW_TYPE_PADDING_BUY_EXTRA holder that is created replaces this presenter's view field
     * with a new BuyExtraView.
     */
    public final BasicBuyExtraPresenter buyExtraComponent;
    /**
     * Same role as buyExtraComponent for VIEW_TYPE_MARGIN_BUY_EXTRA, but with an
     * AmountBuyExtraView that is also bound with the presenter's amount.
     */
    public final AmountBuyExtraPresenter secondaryComponent;

    /**
     * Either presenter may be null as long as its view type never appears in items, because it is
     * checked only when that type's holder is created.
     */
    public ShoppingCartAdapter(FragmentActivity activity, BasicBuyExtraPresenter buyExtraComponent, AmountBuyExtraPresenter secondaryComponent) {
        this.activity = activity;
        this.buyExtraComponent = buyExtraComponent;
        this.secondaryComponent = secondaryComponent;
    }

    @Override
    public void onBindViewHolder(ShoppingCartAdapterBase.ViewHolderBase holder, int position) {
        // ViewHolderBase.bind does nothing by default, so each holder class decides what the item
        // shows.
        holder.bind(items.get(position));
    }

    @Override
    public ShoppingCartAdapterBase.ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Every branch, including default, assigns a new holder, so this method does not return
        // null.
        ShoppingCartAdapterBase.ViewHolderBase holder = null;

        switch (viewType) {
            case ShoppingCartAdapter.VIEW_TYPE_SALE_PAGE_SHIPPING: {
                // Inflating with a null root drops the layout root's own LayoutParams, and
                // RecyclerView supplies defaults instead; the branches that pass parent, false
                // keep the layout's params.
                holder = new SalePageShippingViewHolder(inflater.inflate(R.layout.shoppingcart_salepage_view, null), listener);
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_SALE_PAGE_SHIPPING_HINT: {
                holder = new ShippingHintViewHolder(inflater.inflate(R.layout.salepage_shipping_hint, null), listener);
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_SALE_PAGE_FR1: {
                // Refrigerator and freezer rows share one layout and differ only in the holder
                // class that fills it.
                holder = new RefrigeratorViewHolder(inflater.inflate(R.layout.shoppingcart_temperature_layout, null));
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_SALE_PAGE_FR2: {
                holder = new FreezerViewHolder(inflater.inflate(R.layout.shoppingcart_temperature_layout, null));
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_COUPON_BLOCK: {
                holder = new CouponBlockViewHolder(inflater.inflate(R.layout.shoppingcart_coupon_block, parent, false), listener);
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_PROMOTION_HEADER_MATCH: {
                holder = new PromotionMatchViewHolder(inflater.inflate(R.layout.shoppingcart_promotion_layout_title, null));
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_PROMOTION_HEADER_NOT_MATCH: {
                holder = new PromotionNonMatchViewHolder(inflater.inflate(R.layout.shoppingcart_promotion_layout_title, null));
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_PROMOTION_FOOTER_MATCH: {
                holder = new PromotionSummaryViewHolder(inflater.inflate(R.layout.check_salepage_summary, null));
                break;
            }
            // View types 12, 21 and 14 all produce the same holder class and layout, so once a
            // holder is created only the bound item can set them apart.
            case ShoppingCartAdapter.VIEW_TYPE_PROMOTION_ITEM_MATCH:
            case ShoppingCartAdapter.VIEW_TYPE_PROMOTION_ITEM_NOT_MATCH:
            case ShoppingCartAdapter.VIEW_TYPE_PROMOTION_ITEM_REWARD: {
                holder = new PromotionViewHolder(inflater.inflate(R.layout.shoppingcart_promotion, parent, false), listener);
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_REWARD_PROMOTION_ITEM: {
                // Fully qualified because the simple name PromotionViewHolder already refers to
                // the class imported from app.cache.gc.
                holder = new app.promotion5.PromotionViewHolder(inflater.inflate(R.layout.shoppingcart_reward_promotion_layout, parent, false), listener);
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_REWARD_PROMOTION_HEADER: {
                holder = new SimplePromotionViewHolder(
                    inflater.inflate(R.layout.shoppingcart_reward_promotion_header_layout, parent, false));
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_DESIGNATE_PROMOTION_ITEM: {
                holder = new ExpandablePromotionViewHolder(
                    inflater.inflate(R.layout.shoppingcart_designate_promotion_layout, parent, false), listener);
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_PADDING_BUY_EXTRA: {
                // Throws NullPointerException at once if the adapter was built without this
                // presenter and its view type appears in items.
                Objects.requireNonNull(buyExtraComponent);
                Activity componentActivity = buyExtraComponent.activity;
                (buyExtraComponent.view = new BuyExtraView(componentActivity)).setBuyExtraComponent(buyExtraComponent);
                BuyExtraData data = buyExtraComponent.data;
                // A fresh view replaces any earlier one on the presenter. Data is bound here only
                // when the presenter already has data and loaded is true; otherwise the view is
                // handed over unbound.
                if (data != null && buyExtraComponent.loaded) {
                    buyExtraComponent.view.bindData(data);
                }
                // The holder wraps the presenter's view directly, so this row has no inflated
                // layout of its own.
                holder = new PaddingViewHolder(buyExtraComponent.view);
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_MARGIN_BUY_EXTRA: {
                Objects.requireNonNull(secondaryComponent);
                Activity componentActivity = secondaryComponent.activity;
                (secondaryComponent.view = new AmountBuyExtraView(componentActivity)).setBuyExtraComponent(secondaryComponent);
                BuyExtraData data = secondaryComponent.data;
                // Same rule as the padding case: the view is bound only when data is non-null and
                // loaded is true, and binding also passes amount.
                if (data != null && secondaryComponent.loaded) {
                    secondaryComponent.view.bindData(data, secondaryComponent.amount);
                }
                holder = new MarginViewHolder(secondaryComponent.view);
                break;
            }
            // View types 4, 7, 17, 28, 29, 25, 27 and 3 all inflate the same sale page layout with
            // the listener; only the holder class differs.
            case ShoppingCartAdapter.VIEW_TYPE_SALE_PAGE_FOUR: {
                holder = new SalePageTypeFourViewHolder(
                    inflater.inflate(R.layout.shoppingcart_salepage_view, null), listener);
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_SALE_PAGE_SEVEN: {
                holder = new SalePageTypeSevenViewHolder(
                    inflater.inflate(R.layout.shoppingcart_salepage_view, null), listener);
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_SALE_PAGE_17: {
                holder = new SalePageTypeSeventeenViewHolder(
                    inflater.inflate(R.layout.shoppingcart_salepage_view, parent, false), listener);
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_SALE_PAGE_28: {
                holder = new SalePageTypeTwentyEightViewHolder(
                    inflater.inflate(R.layout.shoppingcart_salepage_view, null), listener);
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_SALE_PAGE_29: {
                holder = new SalePageBasicViewHolder(
                    inflater.inflate(R.layout.shoppingcart_salepage_view, null), listener);
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_SALE_PAGE_25: {
                // For sale page item wrapper
                holder = new SalePageItemWrapperViewHolder(inflater.inflate(R.layout.shoppingcart_salepage_view, parent, false),
                    listener);
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_SALE_PAGE_23: {
                // For sale page reward gift coupon item
                holder = new GiftCouponViewHolder(
                    inflater.inflate(R.layout.shoppingcart_salepage_giftcouponitem_layout, null), listener);
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_SALE_PAGE_26: {
                // For sale page group gift coupon item
                holder = new SalePageGiftCouponViewHolder(
                    inflater.inflate(R.layout.shoppingcart_salepage_giftcouponitem_layout, null), listener);
                break;
            }
            case ShoppingCartAdapter.VIEW_TYPE_SALE_PAGE_27: {
                // For each sale page item
                holder = new SalePageItemViewHolder(inflater.inflate(R.layout.shoppingcart_salepage_view, parent, false), listener);
                break;
            }
            default: {
                // hidden placeholder for unknown view types
                View view = new View(activity);
                view.setVisibility(View.GONE);
                holder = new BlankViewHolder(view);
                break;
            }
        }

        // The holder's position is only known at bind time, so creation depends on nothing but
        // viewType.
        return holder;
    }

    /**
     * These values are compared with each item's getQuantity result. They must stay distinct,
     * since two case labels with the same value would not compile.
     */
    static final int VIEW_TYPE_SALE_PAGE_SHIPPING = 3;
    private static final int VIEW_TYPE_SALE_PAGE_SHIPPING_HINT = 8;
    private static final int VIEW_TYPE_SALE_PAGE_FR1 = 1;
    private static final int VIEW_TYPE_SALE_PAGE_FR2 = 2;
    private static final int VIEW_TYPE_COUPON_BLOCK = 9;
    private static final int VIEW_TYPE_PROMOTION_HEADER_MATCH = 10;
    private static final int VIEW_TYPE_PROMOTION_HEADER_NOT_MATCH = 11;
    private static final int VIEW_TYPE_PROMOTION_FOOTER_MATCH = 13;
    private static final int VIEW_TYPE_PROMOTION_ITEM_MATCH = 12;
    private static final int VIEW_TYPE_PROMOTION_ITEM_NOT_MATCH = 21;
    private static final int VIEW_TYPE_PROMOTION_ITEM_REWARD = 14;
    private static final int VIEW_TYPE_REWARD_PROMOTION_ITEM = 31;
    private static final int VIEW_TYPE_REWARD_PROMOTION_HEADER = 30;
    private static final int VIEW_TYPE_DESIGNATE_PROMOTION_ITEM = 32;
    private static final int VIEW_TYPE_PADDING_BUY_EXTRA = 15;
    private static final int VIEW_TYPE_MARGIN_BUY_EXTRA = 16;
    private static final int VIEW_TYPE_SALE_PAGE_FOUR = 4;
    private static final int VIEW_TYPE_SALE_PAGE_SEVEN = 7;
    private static final int VIEW_TYPE_SALE_PAGE_17 = 17;
    private static final int VIEW_TYPE_SALE_PAGE_28 = 28;

    // For sale page item
    private static final int VIEW_TYPE_SALE_PAGE_27 = 27;
    // For group gift coupon item
    private static final int VIEW_TYPE_SALE_PAGE_26 = 26;
    // For sale page item wrapper
    private static final int VIEW_TYPE_SALE_PAGE_25 = 25;
    // For sale page reward gift coupon item
    private static final int VIEW_TYPE_SALE_PAGE_23 = 23;
    private static final int VIEW_TYPE_SALE_PAGE_29 = 29;

    /**
     * Callbacks raised from rows and from SwipeCallback; SwipeCallback.onSwiped forwards each
     * finished swipe to onItemSwiped with the holder and direction.
     */
    public interface ActionListener {
        void onItemDeleted(int position);

        void onSalePageAdded(TelreMex salePage);

        void onItemExpand(CartSalePageItem item);

        void onCheckoutClick();

        void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        void onDataChanged();

        void onItemCollapse(CartSalePageItem item);

        void onCouponClick(CartSalePageItem item);

        void onRefresh();

        void onItemSelected(CartSalePageItem item);

        void onItemOptionChanged(int position, String option, boolean enabled);

        void onSalePageRemoved(TelreMex salePage);

        void onItemOptionSelected(int position, String option);

        void onHintClicked();

        void onBlockClick();

        /**
         * Promotion id, type and match flag use reference types, so null is a possible value for
         * each.
         */
        void onPromotionClick(Integer promotionId, String promotionType, Boolean isPromotionMatchCondition);

        void onPromotionHeaderClick(Integer promotionId, String promotionType, Boolean isPromotionMatchCondition);
    }

}
