/*
 * Shows a DescriptionItem's text and gives the row an elevation of 1. The item view itself must be
 * a TextView, since the constructor casts it directly instead of looking up a child.
 */
package milenex;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.adapter.BaseViewHolder;

import app.product.item.DescriptionItem;

public class SimpleTextViewHolder extends BaseViewHolder {

    public TextView textView;

    public SimpleTextViewHolder(View view) {
        super(view);
        textView = (TextView)view;
        ViewCompat.setElevation(view, 1);
    }

    @Override
    public void bind2(Object obj, int position) {
        DescriptionItem description = (DescriptionItem) obj;
        textView.setText(description.description);
    }

}
