/*
 * Shows a section header with a title and an optional see-more link, driven by the item's config.
 * Sticky sections become clickable and show the link, other sections do neither, and a click only
 * notifies the section listener.
 */
package app.shophome.flipper;

import android.view.View;
import android.widget.TextView;

import app.coupon.view.BaseSectionAdapter;
import app.coupon.view.ItemClickListener;
import app.resource.ContextResourceProvider;
import com.torlanix.R;
import app.resources8.ViewIds;

import hometemplate.EmptyTemplateItem;
import hometemplate.TemplateItem;

import viewutil.RankIconBinder;

public class SectionTitleViewHolder
        extends BaseSectionAdapter.BaseViewHolder
        implements View.OnClickListener {
    public TextView titleView;
    public TextView seeMoreView;

    public SectionTitleViewHolder(View view, ItemClickListener listener) {
        super(view, listener);
        view.setOnClickListener(this);
        this.titleView = view.findViewById(ViewIds.title);
        this.seeMoreView = view.findViewById(ViewIds.see_more);

        // The same more-link color is passed for both color arguments.
        RankIconBinder.setTextColors(
                this.seeMoreView,
                ContextResourceProvider.getInstance().getResources().getColor(R.color.font_common_morelink),
                ContextResourceProvider.getInstance().getResources().getColor(R.color.font_common_morelink)
        );
    }

    @Override
    public void bind(TemplateItem _item, int position) {
        EmptyTemplateItem item = (EmptyTemplateItem) _item;
        this.item = item;
        this.position = position;
        // The config's position value is used directly as the background color int.
        this.itemView.setBackgroundColor(item.config.position);

        String title = item.config.title;
        this.titleView.setText(title);

        // Clickability and link visibility are set in both branches on every bind, since a reused
        // holder may have been sticky before.
        if (item.config.sticky) {
            this.itemView.setClickable(true);
            this.seeMoreView.setVisibility(View.VISIBLE);
        } else {
            this.itemView.setClickable(false);
            this.seeMoreView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        this.notifyClick();
    }
}
