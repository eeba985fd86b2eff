/*
 * Shows one suggested keyword and, on a row tap, passes the last bound item and its position to
 * the listener.
 */
package app.search.viewholder;

import android.view.View;
import android.widget.TextView;

import app.resources8.ViewIds;
import app.search.SearchAdapter;
import app.search.item.SearchItem;
import app.search.item.SearchSuggestItem;

public class SearchSuggestViewHolder
        extends SearchBaseViewHolder
        implements View.OnClickListener {
    public SearchSuggestItem item;
    public SearchAdapter.OnSearchItemListener listener;
    public int position;
    public TextView titleView;


    public SearchSuggestViewHolder(View view, SearchAdapter.OnSearchItemListener onSearchItemListener) {
        super(view);
        this.titleView = view.findViewById(ViewIds.search_suggest_title);
        this.listener = onSearchItemListener;
        // Registering once here means every tap reads the fields that the latest bind refreshed,
        // not a fixed item.
        view.setOnClickListener(this);
    }

    @Override
    public void bind(SearchItem searchItem, int position) {
        this.item = (SearchSuggestItem) searchItem;
        this.position = position;
        this.titleView.setText(this.item.keyword);
    }

    @Override
    public void onClick(View view) {
        // Without a listener, taps are ignored.
        if (this.listener != null) {
            this.listener.onItemClick(this.item, this.position);
        }
    }
}
