/*
 * Shows a text-only list entry. bind colors the title by its display setting, sets the text and
 * tags the title view with the entry's data. A tap on the row logs analytics for the item key with
 * its 1-based position and notifies the section listener.
 */
package app.shophome.flipper;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import analytics.AnalyticsTracker;
import app.coupon.view.BaseSectionAdapter;
import app.coupon.view.ItemClickListener;
import app.resources8.AppContext;
import com.torlanix.R;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import mobilehome.label.MobileHomeLabels;

import hometemplate.ListTemplateItem;
import hometemplate.TemplateItem;

import homedata.TemplateData;

public class TemplateTitleViewHolder
        extends BaseSectionAdapter.BaseViewHolder
        implements View.OnClickListener {

    public TextView titleView;
    public int itemPosition;

    public TemplateTitleViewHolder(View v, ItemClickListener listener) {
        super(v, listener);
        v.setOnClickListener(this);
        this.titleView =
                this.itemView.findViewById(ViewIds.sp_template_txt_title);
    }

    @Override
    public void bind(TemplateItem _item, int position) {
        ListTemplateItem item = (ListTemplateItem) _item;

        this.item = item;
        this.position = position;
        this.itemPosition = item.position;

        TemplateData data = item.source;
        // This is an exact, case-sensitive match: only "HighLight" gets the highlight color, and
        // any other value, including "highlight", gets the fixed #4a4e5c. Both branches set the
        // color because holders are reused.
        if (data.data.getDisplayDef().equals("HighLight")) {
            this.titleView.setTextColor(
                    AppContext.getResources().getColor(R.color.font_ad_highlight));
        } else {
            this.titleView.setTextColor(Color.parseColor("#4a4e5c"));
        }
        this.titleView.setText(data.getTitle());
        // The tag is set on the title view, not on the row.
        this.titleView.setTag(data.data);
    }

    @Override
    public void onClick(View v) {
        AnalyticsTracker.getInstance().trackLayoutTemplate(
                MobileHomeLabels.getGaLabel(this.item.getKey()));
        AnalyticsTracker.getInstance().logResultWay(
                this.itemView.getContext().getString(StringResourceIds.fa_home),
                MobileHomeLabels.getLegacyFaLabel(this.item.getKey()),
                this.itemPosition + 1, null);
        this.notifyClick();
    }
}
