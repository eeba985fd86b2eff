/*
 * Sets only horizontal spacing for items in a RecyclerView. The first adapter item gets 10dp on
 * both sides, and every later item gets 10dp on the right only.
 */
package app.infomodule;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import display.DisplayUtils;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration  {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = 0;
        int right = 0;
        int adapterPosition = parent.getChildAdapterPosition(view);
        // Both casts throw ClassCastException unless the list uses a LinearLayoutManager and a
        // MultiTypeAdapter.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        MultiTypeAdapter adapter = (MultiTypeAdapter) parent.getAdapter();
        int itemCount = adapter.getItemCount() - 1;
        int lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // Position 0 is the only case with a left offset, so the row starts 10dp from the edge and
        // each gap between items is 10dp.
        if (adapterPosition == 0) {
            left = DisplayUtils.dpToPx(10.0F);
            right = DisplayUtils.dpToPx(10.0F);
        } else if (lastCompletelyVisibleItemPosition == itemCount) {
            left = 0;
            right = DisplayUtils.dpToPx(10.0F);
        } else {
            left = 0;
            right = DisplayUtils.dpToPx(10.0F);
        }
        // Top and bottom are always zero.
        outRect.set(left, 0, right, 0);
    }
}
