package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.category.ListLayoutMode;

/**
 * Spacing of the sale page lists: in GRID mode the columns of the grid layout manager share the
 * spacing evenly (with the outer edges too when includeEdge is set); in LIST and LARGE mode items
 * are one column apart by the spacing. The first row is moved down by the top offset (the height
 * of a tab bar laid over the list); with a header, the header takes the top offset instead and the
 * rows start below it.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private ListLayoutMode layoutMode = ListLayoutMode.GRID;

    @DimenRes
    private int spacingRes = 0;

    private int topOffset = 0;

    private boolean includeEdge = false;

    private boolean hasTabBar = false;

    private boolean hasHeader = false;

    public ListLayoutMode getLayoutMode() {
        return layoutMode;
    }

    public void setLayoutMode(ListLayoutMode layoutMode) {
        this.layoutMode = layoutMode;
    }

    public void setListLayoutMode(ListLayoutMode layoutMode) {
        setLayoutMode(layoutMode);
    }

    /** The spacing between items, as a dimension resource. */
    public void setSpacing(@DimenRes int spacingRes) {
        this.spacingRes = spacingRes;
    }

    public void setSpacingRes(@DimenRes int spacingRes) {
        setSpacing(spacingRes);
    }

    public void setDefaultGridSpace(@DimenRes int spacingRes) {
        setSpacing(spacingRes);
    }

    /** The offset of the first row in pixels; null keeps no offset. */
    public void setTopOffset(@Nullable Integer topOffsetPx) {
        this.topOffset = topOffsetPx == null ? 0 : topOffsetPx;
    }

    public void setTopItemSpace(int topOffsetPx) {
        setTopOffset(topOffsetPx);
    }

    public boolean getIncludeEdge() {
        return includeEdge;
    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    /** Set when a tab bar lies over the top of the list (its height is the top offset). */
    public boolean getHasTabBar() {
        return hasTabBar;
    }

    public void setHasTabBar(boolean hasTabBar) {
        this.hasTabBar = hasTabBar;
    }

    /** Set when the first item is a full-width header (or header picture) above the rows. */
    public boolean getHasHeader() {
        return hasHeader;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public boolean getHasHeaderPicture() {
        return hasHeader;
    }

    public void setHasHeaderPicture(boolean hasHeaderPicture) {
        setHasHeader(hasHeaderPicture);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (hasHeader && position == 0) {
            outRect.set(0, topOffset, 0, 0);
            return;
        }
        int index = hasHeader ? position - 1 : position;
        int spacing = spacingRes == 0 ? 0 : parent.getResources().getDimensionPixelSize(spacingRes);
        int spanCount = 1;
        if (layoutMode == ListLayoutMode.GRID && parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = index % spanCount;
        boolean firstRow = index < spanCount;
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            outRect.top = firstRow ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = firstRow ? 0 : spacing;
            outRect.bottom = 0;
        }
        if (firstRow && !hasHeader) {
            outRect.top += topOffset;
        }
    }
}
