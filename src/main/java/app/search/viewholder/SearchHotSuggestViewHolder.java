/*
 * Renders popular keywords as tappable tag views in a stacking layout, rebuilt on each bind, and
 * forwards the tapped tag's text to the listener as a keyword.
 */
package app.search.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torlanix.ui.StackLayout;

import app.resources8.AppContext;
import app.resources8.DrawableIds;
import app.resources8.ViewIds;
import app.search.SearchAdapter;
import app.search.item.SearchHotSuggestItem;
import app.search.item.SearchItem;
import theme.ThemeManager;

public class SearchHotSuggestViewHolder
        extends SearchBaseViewHolder
        implements View.OnClickListener {
    public StackLayout tagLayout;
    public SearchAdapter.OnSearchItemListener listener;

    public SearchHotSuggestViewHolder(View view, SearchAdapter.OnSearchItemListener onSearchItemListener) {
        super(view);
        this.tagLayout = view.findViewById(ViewIds.search_hotsuggest_layout);
        this.listener = onSearchItemListener;
    }

    @Override
    public void bind(SearchItem searchItem, int position) {
        SearchHotSuggestItem item = (SearchHotSuggestItem) searchItem;
        // Clearing first stops tags from an earlier bind piling up when the holder is recycled.
        this.tagLayout.removeAllViews();
        Context context = AppContext.context;
        // One wrap-content params object is shared by every tag.
        StackLayout.LayoutParams layoutParams = new StackLayout.LayoutParams(StackLayout.LayoutParams.WRAP_CONTENT, StackLayout.LayoutParams.WRAP_CONTENT);
        // The theme text colour is read once per bind and applied to every tag.
        int textColor = ThemeManager.getInstance().getTextColor();
        for (String keyword : item.keywords) {
            TextView textView = new TextView(context);
            textView.setText(keyword);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(DrawableIds.search_hot_suggest_tag);
            textView.setTextColor(textColor);
            textView.setTextSize(13.0f);
            textView.setOnClickListener(this);
            // Each tag stays on one line, cutting long keywords at the end with an ellipsis.
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            this.tagLayout.addView((View) textView);
        }
    }

    @Override
    public void onClick(View view) {
        // The tag's shown text is the keyword, so no item lookup is needed on click; without a
        // listener nothing happens.
        if (this.listener != null) {
            this.listener.onKeywordClick(((TextView) view).getText().toString());
        }
    }
}
