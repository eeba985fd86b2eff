/*
 * Feeds the horizontal buy-extra list. Each card is built with the adapter's presenter. Binding
 * sets the add-to-cart button from the threshold check, stores the sale page and position on the
 * card, loads the image, wires four click handlers and formats the price pair.
 */
package app.cache.nb;

import com.torlanix.R;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.shoppingcart.buyextra.SalePage;

import java.util.List;

import app.common.PriceTextBinder;
import app.util2.ImageLoader;
import theme.ThemeManager;

public class SalePageAdapter extends RecyclerView.Adapter {
    public List<SalePage> salePages;
    public BuyExtraPresenter presenter;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SalePageCardView cardView = new SalePageCardView(parent.getContext());
        // The presenter must be set first; each card keeps the one present when it was created.
        cardView.setBuyExtraComponent(presenter);
        return new SalePageViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SalePageViewHolder salePageViewHolder = (SalePageViewHolder) holder;
        SalePageCardView view = salePageViewHolder.content;
        SalePage salePage = salePages.get(position);

        // The check runs on every bind, so a changed amount shows after the next refresh.
        if (view.buyExtraPresenter.isThresholdMet()) {
            view.addToCartButton.setVisibility(View.VISIBLE);
        } else {
            view.addToCartButton.setVisibility(View.GONE);
        }

        view.salePage = salePage;
        view.position = position;
        view.presenter.setSalePageId(salePage.getId());

        ImageLoader.getInstance(view.context).loadImage("https:" + salePage.getPicUrl(), view.image);
        // New listeners are made on each bind and replace those left from the card's previous
        // item.
        view.image.setOnClickListener(new PicClickListener(view));

        view.nameText.setText(salePage.getTitle());
        view.nameText.setOnClickListener(new TitleClickListener(view));

        view.suggestPriceText.setOnClickListener(new DetailClickListener(view));
        view.priceText.setOnClickListener(new PriceClickListener(view));

        view.priceText.setTextColor(ThemeManager.getInstance().getThemeColor(view.getResources().getColor(R.color.cms_color_regularRed)));
        new PriceTextBinder(view.priceText, view.suggestPriceText).bindPrice(salePage.getPrice(), salePage.getSuggestPrice(), null);
    }

    @Override
    public int getItemCount() {
        // salePages must be set before the list lays out.
        return salePages.size();
    }
}
