/*
 * Abstract RecyclerView holder whose single hook, bind, lets subclasses fill their views from one
 * item of type T.
 */
package app.promotion.basket;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder<T> extends RecyclerView.ViewHolder {

    public BindableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T data);
}
