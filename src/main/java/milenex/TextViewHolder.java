/*
 * Shows a SubtitleItem: the root view is cast to a TextView, given an elevation of 1, and bind
 * writes the item's subtitle into it.
 */
package milenex;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.adapter.BaseViewHolder;

import app.product.item.SubtitleItem;

public class TextViewHolder extends BaseViewHolder {

    public TextView textView;

    public TextViewHolder(View view) {
        super(view);
        ViewCompat.setElevation(view, 1);
        textView = (TextView) view;
    }

    @Override
    public void bind2(Object obj, int position) {
        SubtitleItem title = (SubtitleItem) obj;
        textView.setText(title.subtitle);
    }
}
