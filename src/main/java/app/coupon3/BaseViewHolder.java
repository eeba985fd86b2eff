/*
 * Common RecyclerView holder base that only passes the item view to its superclass.
 */
package app.coupon3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
