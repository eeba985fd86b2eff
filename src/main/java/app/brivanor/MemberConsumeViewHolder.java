/*
 * View holders for the consumption list, one per row kind, all bound through the abstract bind.
 * CustomItemViewHolder and DateViewHolder copy text straight into their views. ConsumeViewHolder
 * builds a two-colour title-and-value line and picks an icon and subtitle from the row type. For
 * store rows with detail, it turns on an arrow and an OtherConsumeClickListener, which reads back
 * the context and list stored during bind.
 */
package app.brivanor;

import com.torlanix.R;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.brivanor.ConsumeChannel;
import com.torlanix.brivanor.models.MemberConsumeInfo;
import com.torlanix.brivanor.ui.BrivanorConsumeView;

import java.util.ArrayList;

import app.resources8.DrawableIds;
import app.resources8.ViewIds;
import theme.ThemeManager;

public abstract class MemberConsumeViewHolder extends RecyclerView.ViewHolder {

    public MemberConsumeViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * consumeList is the adapter's detail list, not the list of rows being shown.
     */
    public abstract void bind(MemberConsumeInfo consumeInfo, Context context,
                       ArrayList<MemberConsumeInfo> consumeList);

    public static class CustomItemViewHolder extends MemberConsumeViewHolder {

        public TextView titleView;
        public TextView valueView;

        public CustomItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.member_custom_list_item_title);
            valueView = itemView.findViewById(ViewIds.member_custom_list_item_value);
        }

        @Override
        public void bind(MemberConsumeInfo consumeInfo, Context context,
                  ArrayList<MemberConsumeInfo> consumeList) {
            titleView.setText(consumeInfo.title);
            valueView.setText(consumeInfo.value);
        }
    }

    public static class ConsumeViewHolder extends MemberConsumeViewHolder {
        public BrivanorConsumeView consumeView;
        public RelativeLayout container;
        /**
         * Kept from the latest bind so OtherConsumeClickListener can read them when clicked.
         */
        public ArrayList<MemberConsumeInfo> consumeList;
        public Context context;

        public ConsumeViewHolder(View itemView) {
            super(itemView);
            consumeView = itemView.findViewById(ViewIds.brivanor_custom_consume);
            container = itemView.findViewById(ViewIds.custom_concume_relativelayout);
        }

        @Override
        public void bind(MemberConsumeInfo consumeInfo, Context context, ArrayList<MemberConsumeInfo> consumeList) {
            this.context = context;
            this.consumeList = consumeList;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The title span covers the whole title in cms_color_black_20. The value span uses the
            // theme accent colour, with the same black passed to getAccentColor, so a title
            // "Total" and value "1,200" read as one line in two colours.
            SpannableString sStart = new SpannableString(consumeInfo.title);
            sStart.setSpan(
                    new ForegroundColorSpan(itemView.getContext().getResources().getColor(R.color.cms_color_black_20))
                    , 0
                    , consumeInfo.title.length()
                    , 0);
            builder.append(sStart);
            SpannableString sEnd = new SpannableString(consumeInfo.value);
            sEnd.setSpan(
                    new ForegroundColorSpan(ThemeManager.getInstance().getAccentColor(itemView.getContext().getResources().getColor(R.color.cms_color_black_20)))
                    , 0
                    , consumeInfo.value.length()
                    , 0);
            builder.append(sEnd);
            consumeView.setSpannableShopConsume(builder);
            // These defaults apply to every row; only the store branch below can turn them back
            // on.
            consumeView.setArrowShow(false);
            container.setOnClickListener(null);

            // TOTAL and CUSTOM rows share one icon, and only ONLINE rows show a subtitle.
            if (ConsumeChannel.TOTAL.getName().equals(consumeInfo.type)) {
                consumeView.setIcon(DrawableIds.icon_buydetail_other);
                consumeView.setSubTitle(null);
            } else if (ConsumeChannel.ONLINE.getName().equals(consumeInfo.type)) {
                consumeView.setIcon(DrawableIds.icon_buydetail_online);
                consumeView.setSubTitle(consumeInfo.subTitle);
            } else if (ConsumeChannel.STORE.getName().equals(consumeInfo.type)) {
                consumeView.setIcon(DrawableIds.icon_buydetail_shop);
                consumeView.setSubTitle(null);
                // Both a true hasDetail and a non-empty detail list are needed; otherwise a store
                // row shows no arrow and ignores clicks.
                if (consumeInfo.hasDetail) {
                    if (this.consumeList.size() > 0) {
                        consumeView.setArrowShow(true);
                        // The arrow and listener are cleared earlier in each bind, so a recycled
                        // holder only keeps them for rows that set them again.
                        container.setOnClickListener(new OtherConsumeClickListener(this));
                    }
                }
            } else if (ConsumeChannel.CUSTOM.getName().equals(consumeInfo.type)) {
                consumeView.setIcon(DrawableIds.icon_buydetail_other);
                consumeView.setSubTitle(null);
            }
        }
    }

    public static class DateViewHolder extends MemberConsumeViewHolder {

        public TextView dateView;

        public DateViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(ViewIds.update_date);
        }

        @Override
        public void bind(MemberConsumeInfo consumeInfo, Context context, ArrayList<MemberConsumeInfo> consumeList) {
            // Footer rows carry their date text in title.
            dateView.setText(consumeInfo.title);
        }
    }
}
