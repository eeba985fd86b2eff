/*
 * Shows or hides a pull-up hint text in a sale-page row according to a PullUpModel flag.
 */
package app.salepage.ui;

import android.view.View;
import android.widget.TextView;

import app.adapter.BaseViewHolder;
import app.resources8.ViewIds;
import productmodel.PullUpModel;

public class ProductPullUpViewHolder extends BaseViewHolder {

    public TextView pullUpTextView;

    public ProductPullUpViewHolder(View itemView) {
        super(itemView);
        pullUpTextView = itemView.findViewById(ViewIds.viewholder_product_please_pull_up_textview);
    }

    @Override
    public void bind2(Object item, int position) {
        PullUpModel model = (PullUpModel) item;

        if (model.pullUpTextVisible) {
            pullUpTextView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, not GONE, keeps the hint's space, so the row has the same height whether
            // or not the hint is shown.
            pullUpTextView.setVisibility(View.INVISIBLE);
        }
    }
}
