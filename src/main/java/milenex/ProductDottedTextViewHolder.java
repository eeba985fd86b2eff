/*
 * Shows a TitleItem's title in a ProductDottedTextView and raises the row with an elevation of 1.
 */
package milenex;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.adapter.BaseViewHolder;

import app.resources8.ViewIds;

import com.torlanix.product.ui.ProductDottedTextView;

import app.product.item.TitleItem;

public class ProductDottedTextViewHolder extends BaseViewHolder {

    public ProductDottedTextView dottedTextView;

    public ProductDottedTextViewHolder(View view) {
        super(view);
        ViewCompat.setElevation(view, 1);
        dottedTextView = (ProductDottedTextView) view.findViewById(ViewIds.viewholder_product_dotted_textview);
    }

    @Override
    public void bind2(Object obj, int position) {
        // The cast throws ClassCastException if any other item type is passed, so this holder must
        // only be used for TitleItem rows.
        TitleItem titleItem = (TitleItem) obj;
        dottedTextView.setText(titleItem.title);
    }
}
