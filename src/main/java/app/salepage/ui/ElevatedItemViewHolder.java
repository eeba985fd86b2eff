package app.salepage.ui;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.adapter.BaseViewHolder;

/**
 * A raised row that only shows its layout; a tap goes to the row's listener (the footer of the
 * applicable activities opens their full list).
 */
public class ElevatedItemViewHolder extends BaseViewHolder {

    public ElevatedItemViewHolder(View itemView) {
        super(itemView);

        ViewCompat.setElevation(itemView, 1);
    }

    @Override
    public void bind2(Object item, int position) {
    }
}
