/*
 * Displays one past search keyword and reports a tap on the whole row to the adapter's listener,
 * together with the item and position last bound.
 */
package app.search.viewholder;

import android.view.View;
import android.widget.TextView;

import app.resources8.ViewIds;
import app.search.SearchAdapter;
import app.search.item.SearchHistoryItem;
import app.search.item.SearchItem;

public class SearchHistoryViewHolder
        extends SearchBaseViewHolder
        implements View.OnClickListener {
    public SearchHistoryItem item;
    public SearchAdapter.OnSearchItemListener listener;
    public int position;
    public TextView titleView;

    public SearchHistoryViewHolder(View view, SearchAdapter.OnSearchItemListener onSearchItemListener) {
        super(view);
        this.titleView = view.findViewById(ViewIds.search_history_title);
        this.listener = onSearchItemListener;
        // The holder itself handles row clicks, using fields that bind must have set first.
        view.setOnClickListener(this);
    }

    @Override
    public void bind(SearchItem searchItem, int position) {
        this.item = (SearchHistoryItem) searchItem;
        this.position = position;
        this.titleView.setText(this.item.keyword);
    }

    @Override
    public void onClick(View view) {
        // A null listener makes taps do nothing.
        if (this.listener != null) {
            this.listener.onItemClick(this.item, this.position);
        }
    }
}
