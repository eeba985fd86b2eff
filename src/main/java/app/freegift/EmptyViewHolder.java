/*
 * RecyclerView holder with no fields that wraps the given view unchanged.
 */
package app.freegift;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
