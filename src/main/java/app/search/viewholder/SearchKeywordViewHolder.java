/*
 * Row holder that fills no views; it only remembers the keyword item and position so a tap on the
 * row can report them to the listener.
 */
package app.search.viewholder;

import android.view.View;

import app.search.SearchAdapter;
import app.search.item.SearchItem;
import app.search.item.SearchKeywordItem;

public class SearchKeywordViewHolder
        extends SearchBaseViewHolder
        implements View.OnClickListener {
    public SearchKeywordItem item;
    public SearchAdapter.OnSearchItemListener listener;
    public int position;


    public SearchKeywordViewHolder(View view, SearchAdapter.OnSearchItemListener onSearchItemListener) {
        super(view);
        this.listener = onSearchItemListener;
        view.setOnClickListener(this);
    }

    @Override
    public void bind(SearchItem searchItem, int position) {
        this.item = (SearchKeywordItem) searchItem;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A tap before any bind passes a null item and position 0.
        if (this.listener != null) {
            this.listener.onItemClick(this.item, this.position);
        }
    }
}
