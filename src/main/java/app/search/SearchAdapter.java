/*
 * Feeds a RecyclerView of search entries from the items list, where each SearchItem reports its
 * own view type. onCreateViewHolder maps that type to a holder class and layout, and
 * onBindViewHolder hands the item and its position to the holder's bind. The listener field is
 * passed into each holder except the header when the holder is created, so it has to be set before
 * the RecyclerView starts creating holders. ItemDiffCallback compares an old and a new item list
 * by object identity for DiffUtil.
 */
package app.search;

import com.torlanix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.search.item.SearchItem;
import app.search.viewholder.SearchBaseViewHolder;
import app.search.viewholder.SearchHeaderViewHolder;
import app.search.viewholder.SearchHistoryViewHolder;
import app.search.viewholder.SearchHotSuggestViewHolder;
import app.search.viewholder.SearchKeywordViewHolder;
import app.search.viewholder.SearchMoreViewHolder;
import app.search.viewholder.SearchSuggestViewHolder;

public class SearchAdapter extends RecyclerView.Adapter {

    public OnSearchItemListener listener;
    public ArrayList<SearchItem<?>> items = new ArrayList<>();

    /**
     * Both checks use reference equality. An item counts as the same only if it is the very same
     * object in both lists, and its contents count as unchanged only if getData returns the same
     * object.
     */
    public class ItemDiffCallback extends DiffUtil.Callback {

        public List<SearchItem<?>> newList;
        public List<SearchItem<?>> oldList;

        public ItemDiffCallback(List<SearchItem<?>> newItems, List<SearchItem<?>> oldItems) {
            this.newList = newItems;
            this.oldList = oldItems;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition) == newList.get(newItemPosition);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldList.get(oldItemPosition).getData() == newList.get(newItemPosition).getData();
        }
    }

    /**
     * Passing parent supplies layout params for the inflated root, while attachToRoot is false
     * because RecyclerView adds the view itself.
     */
    public final View inflateItemView(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public int getItemCount() {
        // A null items list shows as an empty list.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder that onCreateViewHolder builds extends SearchBaseViewHolder, so the cast
        // holds for the types it knows.
        SearchBaseViewHolder baseViewHolder = (SearchBaseViewHolder) holder;
        SearchItem item = items.get(position);
        baseViewHolder.bind(item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchBaseViewHolder viewHolder = null;

        // Type codes: 0 is the header, 1 history, 2 hot suggestion, 3 more, 4 suggestion, and 5
        // the keyword holder built on the history-clear layout. Any other code leaves the result
        // null.
        if (viewType == 0) {
            viewHolder = new SearchHeaderViewHolder(inflateItemView(parent, R.layout.search_viewholder_header));
        } else if (viewType == 1) {
            viewHolder = new SearchHistoryViewHolder(inflateItemView(parent, R.layout.search_viewholder_history), listener);
        } else if (viewType == 2) {
            viewHolder = new SearchHotSuggestViewHolder(inflateItemView(parent, R.layout.search_viewholder_hotsuggest), listener);
        } else if (viewType == 3) {
            viewHolder = new SearchMoreViewHolder(inflateItemView(parent, R.layout.search_viewholder_more), listener);
        } else if (viewType == 4) {
            viewHolder = new SearchSuggestViewHolder(inflateItemView(parent, R.layout.search_viewholder_suggest), listener);
        } else if (viewType == 5) {
            viewHolder = new SearchKeywordViewHolder(inflateItemView(parent, R.layout.search_viewholder_historyclear), listener);
        }

        return viewHolder;
    }

    public interface OnSearchItemListener {

        void onItemClick(SearchItem item, int position);

        void onKeywordClick(String keyword);

    }
}
