/*
 * Toggle row for showing more or less search history. The item's boolean data picks the arrow icon
 * and label. A tap notifies the listener, then flips the item's expanded flag and redraws the row
 * from it.
 */
package app.search.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.resources8.DrawableIds;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import app.search.SearchAdapter;
import app.search.item.SearchItem;
import app.search.item.SearchMoreItem;
import viewutil.RankIconBinder;

public class SearchMoreViewHolder
        extends SearchBaseViewHolder
        implements View.OnClickListener {
    public SearchMoreItem item;
    public SearchAdapter.OnSearchItemListener listener;
    public int position;
    public TextView titleView;

    public SearchMoreViewHolder(View view, SearchAdapter.OnSearchItemListener onSearchItemListener) {
        super(view);
        this.titleView = view.findViewById(ViewIds.search_more_title);
        this.listener = onSearchItemListener;
        view.setOnClickListener(this);
    }

    @Override
    public void bind(SearchItem searchItem, int position) {
        this.item = (SearchMoreItem) searchItem;
        this.position = position;
        // Bind always redraws from the item, so a recycled holder never shows a stale arrow or
        // label.
        this.updateArrowState();
    }

    public final void updateArrowState() {
        // True means expanded: an up arrow with the "less history" text. False gives a down arrow
        // with "more history".
        if (this.item.getData()) {
            Drawable drawable = RankIconBinder.getTintedDrawable(DrawableIds.icon_navi_arrowup, Color.BLACK, Color.BLACK);
            // The arrow goes in the right-hand compound slot, and the null slots clear any other
            // drawables.
            this.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            this.titleView.setText(StringResourceIds.search_less_history);
        } else {
            Drawable drawable = RankIconBinder.getTintedDrawable(DrawableIds.icon_navi_arrowdown, Color.BLACK, Color.BLACK);
            this.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            this.titleView.setText(StringResourceIds.search_more_history);
        }
    }

    @Override
    public void onClick(View view) {
        if (this.listener != null) {
            // The listener gets the state from before the toggle. For example, it sees false when
            // the user asks to expand; the flag then becomes true and the row shows the up arrow.
            this.listener.onItemClick(this.item, this.position);
            // Without a listener the tap changes nothing, not even the arrow.
            this.item.expanded = !this.item.getData();
            this.updateArrowState();
        }
    }
}
