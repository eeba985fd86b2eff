/*
 * Card for a regular product in a promotion detail list, with an image pager, title, prices and an
 * add-to-cart button. setData binds a SalePageShort and wires the click handlers each time. Those
 * handlers read the listener field only when they fire, so setAddShoppingCartListener may come
 * before or after setData. They do nothing while the listener is null; otherwise they cast it to
 * PromoteActivityDetailListener to reach its fragment, so any other listener type throws
 * ClassCastException.
 */
package app.promotion.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.base.views.productinfo.ProductImagePagerView;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.module.promotion.ui.v1.PromotionDetailAdapter;
import com.torlanix.module.promotion.ui.v1.PromoteActivityDetailListener;
import com.torlanix.ui.AddShoppingCartButton;

import java.util.Arrays;

import router2.ProductRoutesKt;

import app.common.PriceTextBinder;
import app.common.ShoppingCartCounter;
import com.torlanix.R;
import app.resources8.ViewIds;
import app.route.args.CouponRouteFactory;
import theme.ThemeManager;
import app.ui.widget.DisplayableItem;

/**
 * 用來顯示一般商品的元件
 */
public class PromotionItemView extends RelativeLayout  {

    public View dividerLine;
    public ProductImagePagerView productImageView;
    public TextView titleView;
    public TextView priceView;
    public TextView suggestPriceView;
    public AddShoppingCartButton addCartButton;
    public PromotionDetailAdapter.PromotionItemClickListener addCartListener;
    public View rootView;

    public PromotionItemView(Context context) {
        super(context);
        // A white background and an elevation of 1 make the card stand out from the list.
        setBackgroundColor(Color.WHITE);
        ViewCompat.setElevation(this, 1f);
        this.rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.promotion_item_layout, this, true);

        this.dividerLine = rootView.findViewById(ViewIds.must_buy_item_line);
        this.productImageView = (ProductImagePagerView) rootView.findViewById(ViewIds.promotion_item_pic);
        this.titleView = (TextView) rootView.findViewById(ViewIds.promotion_item_title);
        this.priceView = (TextView) rootView.findViewById(ViewIds.promotion_item_price);
        this.suggestPriceView = (TextView) rootView.findViewById(ViewIds.promotion_item_suggest_price);
        // OR keeps the existing flags and adds strike-through for the suggested price.
        this.suggestPriceView.setPaintFlags(this.suggestPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        this.addCartButton = (AddShoppingCartButton) rootView.findViewById(ViewIds.promotion_item_add_shopping_cart);
        // The price color is set once here, from the theme color derived from the font price
        // color, and setData does not change it.
        this.priceView.setTextColor(ThemeManager.getInstance().getThemeColor(
                getResources().getColor(R.color.font_price)
        ));
    }

    public void setAddShoppingCartBtnMode(DisplayableItem item) {
        this.addCartButton.setMode(item);
    }

    public void setAddShoppingCartListener(PromotionDetailAdapter.PromotionItemClickListener addCartListener) {
        this.addCartListener = addCartListener;
    }

    public void setData(final SalePageShort salePage) {
        // The picture array is wrapped as a fixed-size list over that same array, and the sold-out
        // overlay decides its state from the whole sale page.
        this.productImageView.setImageUrls(Arrays.asList(salePage.PicList));
        this.productImageView.setSalePageId(String.valueOf(salePage.SalePageId));
        this.productImageView.getSoldOutView().setSoldOutVisibility(salePage);
        this.titleView.setText(salePage.Title);

        PriceTextBinder priceTextBinder = new PriceTextBinder(priceView, suggestPriceView);
        priceTextBinder.bindPrice(salePage.Price, salePage.SuggestPrice, null);

        ThemeManager.getInstance().applyTextTheme(this.addCartButton);
        this.addCartButton.setSalePageId(salePage.SalePageId);
        // The button stays unfocusable and carries both the sale page as its tag and the sale page
        // ID.
        this.addCartButton.setFocusable(false);
        this.addCartButton.setTag(salePage);
        this.addCartButton.setSalePageId(salePage.SalePageId);
        // After an add-to-cart result with any return code, the fragment is flagged as being in
        // the shopping-cart flow and the cart count is refreshed.
        this.addCartButton.setonAddShoppingCartListener(new AddShoppingCartButton.AddShoppingCartListener() {
            @Override
            public void onResult(ReturnCode resultCode) {
                if (null == addCartListener)
                    return;

                // 主持新增到購物車之後，在購物車上顯示的數字
                ((PromoteActivityDetailListener) addCartListener).fragment.isShoppingCartFlow = true;
                ShoppingCartCounter.INSTANCE.refreshCartCount(null);
            }
        });

        // One listener serves both the image pager and the whole card, so a tap on either opens
        // the product page for this sale page ID. It passes the fragment's fromShoppingCart flag
        // and navigates from the fragment's activity.
        View.OnClickListener onclickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == addCartListener)
                    return;

                {
                    // 主持商品頁面跳轉邏輯
                    PromoteActivityDetailListener promoteActivityDetailListener = (PromoteActivityDetailListener) addCartListener;

                    ProductRoutesKt.openProductPage(
                            CouponRouteFactory.INSTANCE,
                            salePage.SalePageId,
                            promoteActivityDetailListener.fragment.fromShoppingCart
                    ).navigate(
                            promoteActivityDetailListener.fragment.getActivity(),
                            null
                    );
                }
            }
        };

        this.productImageView.setOnClickListener(onclickListener);
        this.rootView.setOnClickListener(onclickListener);
    }
}
