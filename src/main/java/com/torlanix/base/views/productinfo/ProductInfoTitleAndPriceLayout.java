/*
 * View section that shows a title, a price, a struck-through suggested price and a favorite
 * button, all inflated from one layout. The constructor reads colors, text sizes and the title
 * line count from the NyProductInfo attributes and passes each color through ThemeManager before
 * applying it. setData fills the title, favorite state and price texts from a PriceInfo.
 * setPriceColorBySoldOut later switches the price between a fixed gray and the themed priceColor.
 */
package com.torlanix.base.views.productinfo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.PriceTextBinder;
import com.torlanix.R;
import app.resources.ViewIds;

import com.torlanix.base.views.custom.FavoriteButton;

import imagesettings.Checkable;
import imagesettings.PriceInfo;

import display.DisplayUtils;
import theme.ThemeManager;

public class ProductInfoTitleAndPriceLayout extends ConstraintLayout {

    public TextView titleView;
    public TextView priceView;
    public TextView suggestPriceView;
    public FavoriteButton favoriteButton;
    public ConstraintLayout innerLayout;

    /**
     * Raw price color from the attributes, kept so setPriceColorBySoldOut can reapply the themed
     * color after the sold-out gray.
     */
    public int priceColor;

    public ProductInfoTitleAndPriceLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.product_info_title_and_price_layout, this, true);
        innerLayout = (ConstraintLayout) rootView.findViewById(ViewIds.product_inner_constraint_layout);
        titleView = (TextView) rootView.findViewById(ViewIds.product_info_title);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        priceView = (TextView) rootView.findViewById(ViewIds.product_info_price);
        suggestPriceView = (TextView) rootView.findViewById(ViewIds.product_info_suggest_price);
        // The strike-through flag is ORed in, so the text paint's existing flags are kept.
        suggestPriceView.setPaintFlags(suggestPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        favoriteButton = (FavoriteButton) rootView.findViewById(ViewIds.product_info_fav_chkbox);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NyProductInfo);

        // The attribute value, or the fallback, goes through ThemeManager; its result is the color
        // applied.
        int titleColor = a.getColor(R.styleable.NyProductInfo_npiTitleColor, 0xff4a4e5c);
        titleView.setTextColor(ThemeManager.getInstance().getTitleColor(titleColor));
        DisplayUtils.applyTextSize(a, titleView, R.styleable.NyProductInfo_npiTitleTextSize, 13);

        // Defaults to two lines; combined with the END ellipsize set above, longer titles end in
        // an ellipsis.
        int titleLineCount = a.getInt(R.styleable.NyProductInfo_npiTitleMaxLines, 2);
        setTitleMaxLines(titleLineCount);

        priceColor = a.getColor(R.styleable.NyProductInfo_npiPriceColor, getResources().getColor(R.color.font_price));
        priceView.setTextColor(ThemeManager.getInstance().getPriceColor(priceColor));
        DisplayUtils.applyTextSize(a, priceView, R.styleable.NyProductInfo_npiPriceTextSize, 15);

        int suggestPriceColor = a.getColor(R.styleable.NyProductInfo_npiSuggestPriceColor, 0xff999999);
        suggestPriceView.setTextColor(ThemeManager.getInstance().getSuggestPriceColor(suggestPriceColor));
        DisplayUtils.applyTextSize(a, suggestPriceView, R.styleable.NyProductInfo_npiSuggestPriceTextSize, 13);

        a.recycle();
    }

    private void setFavCheckedWithId(int id) {
        if (favoriteButton != null) {
            favoriteButton.setCheckedWithId(id, false);
        }
    }

    @VisibleForTesting
    public FavoriteButton getFavoriteBtn() {
        return favoriteButton;
    }

    @VisibleForTesting
    public TextView getPrice() {
        return priceView;
    }

    @VisibleForTesting
    public TextView getSuggestPrice() {
        return suggestPriceView;
    }

    @VisibleForTesting
    public TextView getTitle() {
        return titleView;
    }

    public void setData(@NonNull PriceInfo priceInfo) {
        setTitle(priceInfo.getTitle());
        // The sale page id is what gets passed as the favorite id.
        setFavCheckedWithId(priceInfo.getSalePageId());

        // Favorite product info is set only when an amount exists, and the subtitle fills the
        // image-path slot and the description the id slot. A null amount leaves values from
        // earlier calls.
        if (priceInfo.getAmount() != null) {
            String title = priceInfo.getTitle();
            double price = priceInfo.getAmount().doubleValue();
            String imagePath = priceInfo.getSubtitle();
            String id = priceInfo.getDescription();
            if (favoriteButton != null) {
                favoriteButton.setProductInfo(title, price, imagePath, id);
            }
        }

        // Price texts are bound only when both amount and total are present; otherwise the
        // previous texts stay.
        if (priceInfo.getAmount() != null && priceInfo.getTotal() != null) {
            new PriceTextBinder(priceView, suggestPriceView)
                    .bindPrice(priceInfo.getAmount(), priceInfo.getTotal(), null);
        }
    }

    public void setFrom(String from){
        if (favoriteButton != null) {
            favoriteButton.setFrom(from);
        }
    }

    private void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    private void setTitleMaxLines(int titleLineCount) {
        // A count of 1 uses setSingleLine; any other count becomes the maximum line count.
        if (titleLineCount == 1) {
            titleView.setSingleLine();
        } else {
            titleView.setMaxLines(titleLineCount);
        }
    }

    /**
     * Title and inner layout share the side margins, with the top margin on the title and the
     * bottom margin on the inner layout. For dp = 4, both get 4 dp, and the favorite button is
     * padded 8 dp at start and top, 9 dp at end and 6 dp at bottom.
     */
    public void setLayoutPaddingByDp(int dp) {
        int marginPX = DisplayUtils.dpToPx(dp, getResources().getDisplayMetrics());
        LayoutParams titleParam = (LayoutParams) titleView.getLayoutParams();
        titleParam.setMargins(marginPX, marginPX, marginPX, 0);

        LayoutParams linearParam  = (LayoutParams) innerLayout.getLayoutParams();
        linearParam.setMargins(marginPX, 0, marginPX, marginPX);

        // favorite btn Padding
        int favoritePX8 = DisplayUtils.dpToPx(8F, getResources().getDisplayMetrics());
        int favoritePX5 = DisplayUtils.dpToPx(dp + 5, getResources().getDisplayMetrics());
        int favoritePX2 = DisplayUtils.dpToPx(dp + 2, getResources().getDisplayMetrics());
        favoriteButton.setPaddingRelative(favoritePX8, favoritePX8, favoritePX5, favoritePX2);
    }

    public void setPriceColorBySoldOut(@NonNull Checkable checkable) {
        if (priceView == null) { return; }
        // A checked state means sold out: the price turns gray; otherwise the stored priceColor is
        // themed again and restored.
        if (checkable.isChecked()) {
            priceView.setTextColor(Color.parseColor("#999999"));
        } else {
            priceView.setTextColor(ThemeManager.getInstance().getPriceColor(priceColor));
        }
    }

    public void setViewType(String viewType) {
        if (favoriteButton != null) {
            favoriteButton.setViewType(viewType);
        }
    }
}
