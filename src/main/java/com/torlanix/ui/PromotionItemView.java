/*
 * Builds one white, slightly elevated promotion card from an inflated layout, then fills it from a
 * sale page summary in setData. setData shows the image pager and sold-out badge, the title, the
 * price with a struck-through suggested price, and an outlined add-to-cart button in the theme
 * colour. The listener given through setAddShoppingCartListener is read only when the picture or
 * card is tapped, so it can be set before or after setData. When it is set, the tap posts a click
 * event built from the holder and position that listener carries.
 */
package com.torlanix.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.torlanix.base.views.productinfo.ProductImagePagerView;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.event.salepagelistevent.TelreMexClickEvent;

import java.util.Arrays;

import app.common.PriceTextBinder;
import app.promotion.condition.AddShoppingCartListener;
import com.torlanix.R;
import app.resources8.ViewIds;
import app.ui.widget.DisplayableItem;
import de.greenrobot.event.EventBus;
import display.DisplayUtils;
import theme.ThemeManager;
import salepage.list.SalePageAddToCartListener;
import salepage.list.SalePageAdapter;

public class PromotionItemView extends RelativeLayout {
    public View rootView;

    public TextView priceView;
    public TextView suggestPriceView;
    public ProductImagePagerView pictureView;
    public TextView titleView;
    public View mustBuyItemLine;
    public AddShoppingCartButton addToCartButton;

    public PromotionItemView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        setBackgroundColor(Color.WHITE);
        ViewCompat.setElevation(this,1);
        rootView = inflater.inflate(R.layout.promotion_item_layout, this, true);
        mustBuyItemLine = rootView.findViewById(ViewIds.must_buy_item_line);
        pictureView = rootView.findViewById(ViewIds.promotion_item_pic);
        titleView = rootView.findViewById(ViewIds.promotion_item_title);
        priceView = rootView.findViewById(ViewIds.promotion_item_price);
        suggestPriceView = rootView.findViewById(ViewIds.promotion_item_suggest_price);
        // The strike-through flag is OR-ed into the existing paint flags, so flags already set on
        // the text view are kept.
        suggestPriceView.setPaintFlags(suggestPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        addToCartButton = rootView.findViewById(ViewIds.promotion_item_add_shopping_cart);
    }

    public View getImagePagerView() {
        return pictureView;
    }


    public void setAddShoppingCartBtnMode(DisplayableItem mode) {
        addToCartButton.setMode(mode);
    }

    /**
     * Read only inside the click handler built in setData, which casts it to
     * SalePageAddToCartListener, so only that type can be supplied here.
     */
    public AddShoppingCartListener addShoppingCartListener;

    public void setAddShoppingCartListener(AddShoppingCartListener listener) {
        addShoppingCartListener = listener;
    }

    public void setData(final SalePageShort sps) {
        pictureView.setImageUrls(Arrays.asList(sps.PicList));
        pictureView.getSoldOutView().setSoldOutVisibility(sps);

        titleView.setText(sps.Title);

        // A new binder is made on each setData call and writes the price into priceView and the
        // suggested price into suggestPriceView.
        final PriceTextBinder priceTextBinder = new PriceTextBinder(priceView, suggestPriceView);
        priceTextBinder.bindPrice(sps.Price, sps.SuggestPrice, null);

        // The text colour and the stroke colour below both come from ThemeManager applied to the
        // same colour resource, so the label and the border match.
        addToCartButton.setTextColor(ThemeManager.getInstance().getThemeColor(ContextCompat.getColor(getContext(), R.color.font_item_addtobuy)));
        GradientDrawable shape =  new GradientDrawable();
        shape.setColor(Color.parseColor("#ffffff"));
        // The 1dp stroke width and the 5dp corner radius are converted with the current display
        // metrics, so the outline scales with screen density.
        int pixel= DisplayUtils.dpToPx(1f, getResources().getDisplayMetrics());
        shape.setStroke(pixel, ThemeManager.getInstance().getThemeColor(getResources().getColor(R.color.font_item_addtobuy)));
        shape.setCornerRadius(DisplayUtils.dpToPx(5f, getResources().getDisplayMetrics()));
        addToCartButton.setBackground(shape);
        addToCartButton.setSalePageId(sps.SalePageId);
        addToCartButton.setFocusable(false);
        // Storing the bound sale page as the tag lets code that handles the button find the item
        // it belongs to.
        addToCartButton.setTag(sps);
        addToCartButton.setSalePageId(sps.SalePageId);
        addToCartButton.setonAddShoppingCartListener(new AddShoppingCartButton.AddShoppingCartListener() {
            @Override
            public void onResult(ReturnCode returnCode) {
                // the result is not handled here
            }
        });


        // One handler serves both the picture and the whole card; while no add-to-cart listener is
        // set, taps on either do nothing.
        final View.OnClickListener toSalePage = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addShoppingCartListener != null) {
                    SalePageAddToCartListener listener = (SalePageAddToCartListener) addShoppingCartListener;
                    SalePageAdapter.SalePageViewHolder holder = listener.holder;
                    // The event carries the sale page and image pager from the listener's holder,
                    // not the sps passed to setData, plus the listener's position.
                    EventBus.getDefault().post(new TelreMexClickEvent(holder.salePage,
                            holder.view.getImagePagerView(), listener.position));
                }
            }
        };
        pictureView.setOnClickListener(toSalePage);
        rootView.setOnClickListener(toSalePage);
    }
}
