package cartviewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder of the reach-quantity cart page; bind takes the row item's getResult.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object o);
}
