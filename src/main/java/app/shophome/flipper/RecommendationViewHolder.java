/*
 * Shows a content recommendation card with a title, a main picture and a type icon. bind reads the
 * item's detail as an info-module record, picks the icon from its type description and loads the
 * picture. A click logs analytics labels keyed by the item's key and notifies the section
 * listener.
 */
package app.shophome.flipper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.AnalyticsTracker;
import app.coupon.view.BaseSectionAdapter;
import app.coupon.view.ItemClickListener;
import app.resources2.DrawableIds;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import app.util2.ImageLoader;
import dranoto.PageType2;
import mobilehome.label.MobileHomeLabels;

import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;

import hometemplate.BannerTemplateItem;
import hometemplate.TemplateItem;

public class RecommendationViewHolder extends BaseSectionAdapter.BaseViewHolder
        implements View.OnClickListener {
    public TextView titleView;
    public ImageView picView;
    public ImageView typeIcon;

    public RecommendationViewHolder(View view, ItemClickListener listener) {
        super(view, listener);
        view.setOnClickListener(this);
        this.picView = view.findViewById(ViewIds.recommandation_img);
        this.typeIcon = view.findViewById(ViewIds.recommandation_type_img);
        this.titleView = view.findViewById(ViewIds.recommandation_title);

        // Description and date are hidden once, at creation; bind never shows them.
        view.findViewById(ViewIds.recommandation_description).setVisibility(View.GONE);
        view.findViewById(ViewIds.recommandation_date).setVisibility(View.GONE);
    }

    @Override
    public void bind(TemplateItem _item, int position) {
        BannerTemplateItem item = (BannerTemplateItem) _item;
        this.item = item;
        this.position = position;

        InfoModuleItemOfficial data =
                (InfoModuleItemOfficial) item.source.detail;
        this.titleView.setText(data.ModuleTitle);

        String imgUrl = data.MainPicURL;
        // Types are matched case-insensitively by lowercasing both sides, so "VIDEO" matches
        // Video. Only video pictures get the https: prefix; album and article URLs are used as
        // given, and any other type leaves the icon as it was.
        if (data.InfoModuleTypeDesc.toLowerCase().equals(PageType2.Video.name().toLowerCase())) {
            imgUrl = "https:" + data.MainPicURL;
            this.typeIcon.setImageResource(DrawableIds.icon_common_video);
        } else if (data.InfoModuleTypeDesc.toLowerCase().equals(PageType2.Album.name().toLowerCase())) {
            this.typeIcon.setImageResource(DrawableIds.icon_common_album);
        } else if (data.InfoModuleTypeDesc.toLowerCase().equals(PageType2.Article.name().toLowerCase())) {
            this.typeIcon.setImageResource(DrawableIds.icon_common_article);
        }

        ImageLoader.getInstance(this.itemView.getContext()).loadImage(imgUrl, this.picView);
    }

    @Override
    public void onClick(View v) {
        AnalyticsTracker.getInstance().trackLayoutTemplate(
                MobileHomeLabels.getGaLabel(this.item.getKey()));
        // No position is logged for this card; both trailing arguments are null.
        AnalyticsTracker.getInstance().logResultWay(
                this.itemView.getContext().getString(StringResourceIds.fa_home),
                MobileHomeLabels.getLegacyFaLabel(this.item.getKey()), null, null);
        this.notifyClick();
    }
}
