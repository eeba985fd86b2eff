/*
 * Shows a section title whose text and background depend on the header item's integer code.
 */
package app.search.viewholder;

import com.torlanix.R;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import app.search.item.SearchHeaderItem;
import app.search.item.SearchItem;

public class SearchHeaderViewHolder
        extends SearchBaseViewHolder {
    public TextView titleView;

    public SearchHeaderViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(ViewIds.search_header_title);
    }

    @Override
    public void bind(SearchItem searchItem, int position) {
        // Code 101 shows the search history label on white, and 102 shows popular keywords on
        // #f9f9f9. Any other code leaves the title untouched, so a recycled view keeps its
        // previous text and background.
        int headerType = ((SearchHeaderItem) searchItem).getData();
        if (headerType != 101) {
            if (headerType == 102) {
                this.titleView.setBackgroundColor(Color.parseColor("#f9f9f9"));
                this.titleView.setText(this.itemView.getContext().getString(StringResourceIds.popular_keywords));
            }
        } else {
            this.titleView.setBackgroundResource(R.color.white);
            this.titleView.setText(this.itemView.getContext().getString(StringResourceIds.search_history));
        }
    }
}
