/*
 * Holds references to a product screen's views under a LinearLayout root: title, subtitle and
 * price texts, a price view, an image pager, tag views, a video frame and YouTube layout, a
 * favorite button and several numbered labels. One section, skuSection, is itself a nested
 * IconTextRowBinding, so its name and price texts are reached through that object. Every field is
 * final and assigned once in the constructor; getRoot returns the root.
 */
package pelsato.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.FavoriteButton;
import com.torlanix.product.firstscreen.ui.DranoToDirectionView;
import com.torlanix.product.firstscreen.ui.ProductTagView;
import com.torlanix.product.firstscreen.ui.ProductYoutubeLayout;
import com.torlanix.product.ui.ProductPriceView;
import com.torlanix.ui.SalePageImageListViewPager;

public final class ProductDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final DranoToDirectionView voucherDirection;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView originalPriceText;

    /**
     * Nested binding rather than a plain view: use skuSection.nameText, skuSection.priceText or
     * skuSection.getRoot() to reach that row.
     */
    @NonNull
    public final IconTextRowBinding skuSection;

    @NonNull
    public final TextView stockText;

    /**
     * A ConstraintLayout Barrier is a virtual helper that lines up against the outermost edge of
     * the views it references; it draws nothing itself.
     */
    @NonNull
    public final Barrier priceBarrier;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final LinearLayout tagsLayout;

    @NonNull
    public final TextView shippingText;

    @NonNull
    public final LinearLayout favoriteLayout;

    @NonNull
    public final FavoriteButton favoriteButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout videoFrame;

    @NonNull
    public final TextView sellerText;

    /**
     * Filled from the constructor's imagePager argument, under a different name.
     */
    @NonNull
    public final SalePageImageListViewPager imageViewPager;

    @NonNull
    public final ProductPriceView priceView;

    /**
     * Filled from the constructor's extra argument.
     */
    @NonNull
    public final LinearLayout extraLayout;

    /**
     * label0Text through label6Text are set in parameter order, interleaved with tagView,
     * youtubeLayout and secondTagView, so the numbers follow their place in the argument list.
     */
    @NonNull
    public final TextView label0Text;

    @NonNull
    public final TextView label1Text;

    @NonNull
    public final TextView label2Text;

    @NonNull
    public final ProductTagView tagView;

    @NonNull
    public final TextView label3Text;

    @NonNull
    public final ProductYoutubeLayout youtubeLayout;

    @NonNull
    public final TextView label4Text;

    /**
     * Same type as tagView; the two are told apart only by argument position.
     */
    @NonNull
    public final ProductTagView secondTagView;

    @NonNull
    public final TextView label5Text;

    @NonNull
    public final TextView label6Text;

    /**
     * Takes 33 arguments in a fixed order; many share the TextView or LinearLayout type, so
     * swapping two of them still compiles and only shows up at runtime as the wrong view in a
     * field.
     */
    public ProductDetailBinding(@NonNull LinearLayout root,
            @NonNull DranoToDirectionView voucherDirection, @NonNull Barrier titleBarrier,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView originalPriceText, @NonNull IconTextRowBinding skuSection,
            @NonNull TextView stockText, @NonNull Barrier priceBarrier,
            @NonNull TextView brandText, @NonNull LinearLayout tagsLayout,
            @NonNull TextView shippingText, @NonNull LinearLayout favoriteLayout,
            @NonNull TextView favoriteLabel, @NonNull FavoriteButton favoriteButton,
            @NonNull FrameLayout videoContainer, @NonNull TextView descriptionText,
            @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout videoFrame,
            @NonNull TextView sellerText, @NonNull SalePageImageListViewPager imagePager,
            @NonNull ProductPriceView priceView, @NonNull LinearLayout extra,
            @NonNull TextView label0Text, @NonNull TextView label1Text,
            @NonNull TextView label2Text, @NonNull ProductTagView tagView,
            @NonNull TextView label3Text, @NonNull ProductYoutubeLayout youtubeLayout,
            @NonNull TextView label4Text, @NonNull ProductTagView secondTagView,
            @NonNull TextView label5Text, @NonNull TextView label6Text) {
        this.root = root;
        this.voucherDirection = voucherDirection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.originalPriceText = originalPriceText;
        this.skuSection = skuSection;
        this.stockText = stockText;
        this.priceBarrier = priceBarrier;
        this.brandText = brandText;
        this.tagsLayout = tagsLayout;
        this.shippingText = shippingText;
        this.favoriteLayout = favoriteLayout;
        this.favoriteButton = favoriteButton;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.videoFrame = videoFrame;
        this.sellerText = sellerText;
        this.imageViewPager = imagePager;
        this.priceView = priceView;
        this.extraLayout = extra;
        this.label0Text = label0Text;
        this.label1Text = label1Text;
        this.label2Text = label2Text;
        this.tagView = tagView;
        this.label3Text = label3Text;
        this.youtubeLayout = youtubeLayout;
        this.label4Text = label4Text;
        this.secondTagView = secondTagView;
        this.label5Text = label5Text;
        this.label6Text = label6Text;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout root typed as View, as the ViewBinding interface requires.
        return root;
    }

}
