/*
 * Deprecated abstract RecyclerView view holder that only passes its item view to the superclass
 * constructor.
 */
package app.category.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

}
