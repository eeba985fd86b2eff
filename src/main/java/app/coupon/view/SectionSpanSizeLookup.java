/*
 * Span sizes for the home grid by view type, against the 6-column grid that
 * SectionBackgroundDecoration.sizeOf assumes: 1007 and 1011 sit two to a row, 1006 three, the rest
 * one.
 */
package app.coupon.view;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 回傳 CardView 在 RecyclerView 中所占的大小 (Span)
 */
public class SectionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public RecyclerView.Adapter adapter;

    @Override
    public int getSpanSize(int position) {
        // No adapter or no items gives span 1 without asking for a view type.
        if (this.adapter == null) {
            return 1;
        } else if (this.adapter.getItemCount() == 0) {
            return 1;
        } else {
            int viewType = this.adapter.getItemViewType(position);
            if (viewType == 1007 || viewType == 1011) {
                return 3;
            } else if (viewType == 1006) {
                return 2;
            } else {
                return 6;
            }
        }
    }
}
