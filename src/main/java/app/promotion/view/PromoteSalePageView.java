/*
 * Card for one promotional sale-page item, with an image, title, prices, a wording button, a rank
 * badge, a selection mark and sold-out masks. The constructor inflates the layout into the view
 * itself and caches the children. It also tints the confirm background and select icon with the
 * theme color derived from the regular red. setData can be called again on a reused card; each
 * state is set in both of its branches, so nothing from a previous item carries over.
 */
package app.promotion.view;

import com.torlanix.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.data.model.promotion.v2.PromoteTelreMex;

import app.common.PriceTextBinder;
import app.config2.RestockType;
import viewutil.RankIconBinder;
import app.resource.ContextResourceProvider;
import app.resources7.ViewIds;
import app.resources8.AppContext;
import display.DisplayUtils;
import theme.ThemeManager;
import app.util2.ImageLoader;
import app.viewtype.SalePageItem;

/**
 * 活動商品的版型元件。
 */
public class PromoteSalePageView extends RelativeLayout {

    public ImageView promotionImageView;
    public TextView titleView;
    public TextView suggestPriceView;
    public TextView priceView;
    public TextView addWordingView;
    public ImageView rankImageView;
    public ImageView selectImageView;
    public View soldOutMask;
    public View soldOutMaskView;
    public View confirmView;
    public TypedArray rankIcons;
    public int rankIconCount;

    public PromoteSalePageView(Context context) {
        super(context);

        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.promote_salepage_layout, this, true);

        ViewCompat.setElevation(this, 1f);
        setBackgroundColor(0xFFFFFFFF);

        this.promotionImageView = (ImageView) rootView.findViewById(ViewIds.promote_salepage_img);
        this.titleView = (TextView) rootView.findViewById(ViewIds.promote_salepage_title);
        this.suggestPriceView = (TextView) rootView.findViewById(ViewIds.promote_salepage_suggest_price);
        // OR keeps the existing paint flags and adds strike-through, marking the suggested price
        // as the old price.
        this.suggestPriceView.setPaintFlags(this.suggestPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        this.priceView = (TextView) rootView.findViewById(ViewIds.promote_salepage_price);
        this.addWordingView = (TextView) rootView.findViewById(ViewIds.promote_salepage_add_wording);
        this.rankImageView = (ImageView) rootView.findViewById(ViewIds.promote_rank);
        this.selectImageView = (ImageView) rootView.findViewById(ViewIds.promote_select_item);
        this.soldOutMask = rootView.findViewById(ViewIds.promote_sold_out_mask);
        this.soldOutMaskView = rootView.findViewById(ViewIds.promote_sold_out_mask_view);
        this.confirmView = rootView.findViewById(ViewIds.promote_check_confirm);
        // The rank icon array stays open for the card's life so setData can fetch a drawable by
        // position; its length bounds which positions get a badge.
        this.rankIcons = AppContext.context
                .getResources().obtainTypedArray(R.array.rank_icons);
        this.rankIconCount = this.rankIcons.length();
        this.confirmView.setBackgroundColor(ThemeManager.getInstance().getThemeColor(
                getResources().getColor(R.color.cms_color_regularRed)));
        ColorStateList colorStateList = ColorStateList.valueOf(
                ThemeManager.getInstance().getThemeColor(
                        getResources().getColor(R.color.cms_color_regularRed)
                )
        );
        this.selectImageView.setImageTintList(colorStateList);
    }

    /**
     * 將 {@link PromoteTelreMex} 資料綁定到元件上
     */
    public void setData(SalePageItem salePageItem) {
        // Position is the item's place in the list and doubles as the rank icon index below.
        PromoteTelreMex salePage = salePageItem.salePage;
        int position = salePageItem.position;
        // 處理 sold out
        if (salePage.isSoldOut()) {
            this.soldOutMask.setVisibility(VISIBLE);
            this.soldOutMaskView.setVisibility(VISIBLE);
            // The action type is compared ignoring case and must not be null when the item is sold
            // out. A restock alert keeps the wording enabled in the theme's text style. Any other
            // action type disables it and draws grey text in a 1 dp outlined box with 5 dp
            // corners.
            String soldOutActionType = salePage.getSoldOutActionType();
            // (1)售完提供到貨通知按鈕：
            if (soldOutActionType.equalsIgnoreCase(RestockType.BACK_IN_STOCK_ALERT.getValue())) {
                this.addWordingView.setEnabled(true);
                ThemeManager manager = ThemeManager.getInstance();
                manager.applyTextTheme(this.addWordingView);
            }
            else {
                this.addWordingView.setEnabled(false);
                // 改變 wording 樣式
                int color = Color.parseColor("#dddddd");
                this.addWordingView.setTextColor(color);
                // 改變 wording 背景
                GradientDrawable drawable = new GradientDrawable();
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int strokeWidth = DisplayUtils.dpToPx(1, displayMetrics);
                drawable.setStroke(strokeWidth, ThemeManager.getInstance().getThemeColorVariant(color));
                float cornerRadius = DisplayUtils.dpToPx(
                        5, getResources().getDisplayMetrics());
                drawable.setCornerRadius(cornerRadius);
                this.addWordingView.setBackground(drawable);
            }
            //價格corlor變淺灰
            this.priceView.setTextColor(Color.parseColor("#999999"));
        } else {
            // When the item is not sold out, the masks are hidden and the wording and the
            // theme-tinted red price are restored, undoing a sold-out look from an earlier bind.
            this.soldOutMask.setVisibility(GONE);
            this.soldOutMaskView.setVisibility(GONE);
            this.addWordingView.setEnabled(true);
            ThemeManager manager = ThemeManager.getInstance();
            manager.applyTextTheme(this.addWordingView);
            //價格改回紅色
            this.priceView.setTextColor(ThemeManager.getInstance().getThemeColor(Color.parseColor("#ff5353")));
        }

        // 若是選中
        if (salePageItem.selected) {
            this.confirmView.setVisibility(VISIBLE);
            this.selectImageView.setVisibility(VISIBLE);
        }
        // 否則不是選中
        else {
            this.confirmView.setVisibility(GONE);
            this.selectImageView.setVisibility(GONE);
        }

        // Example: with 3 rank icons, positions 0 to 2 show icons 0 to 2 on the common rank
        // background in the sidebar selected color; position 3 or -1 hides the badge.
        boolean showRank = salePageItem.showRank && position >= 0 && position < rankIconCount;
        if (showRank) {
            this.rankImageView.setVisibility(VISIBLE);
            this.rankImageView.setImageDrawable(rankIcons.getDrawable(position));
            int rankColor = ContextResourceProvider.getInstance()
                    .getResources().getColor(R.color.icon_sidebar_all_selected);
            RankIconBinder.bindIcon(rankImageView, app.resources8.ViewIds.bg_common_rank, rankColor);
        } else {
            this.rankImageView.setVisibility(GONE);
        }

        // The stored image URL is expected without a scheme, e.g. starting with //, and gets
        // https: put in front before loading.
        String url = new StringBuilder().append("https:").append(
                salePage.getSalePageImageUrl()).toString();
        ImageLoader.getInstance(getContext()).loadImage(
                url, this.promotionImageView);

        this.titleView.setText(salePage.getTitle());

        PriceTextBinder priceTextBinder = new PriceTextBinder(priceView, suggestPriceView);
        // Price and suggested price go to the shared binder with null as the third argument.
        priceTextBinder.bindPrice(salePage.getPrice(), salePage.getSuggestPrice(), null);

    }

}
