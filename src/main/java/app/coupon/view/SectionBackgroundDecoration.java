/*
 * Item decoration for the sectioned home grid that paints white panels behind groups of rows and
 * adds spacing at section edges. markSection stores per-position marks in sectionMarks, which
 * getItemOffsets reads later, so sections must be marked before layout for that spacing to appear.
 * onDraw runs before the items are drawn and paints one panel behind the visible 1005/1006 rows
 * and one behind the visible 1007/1008 rows.
 */
package app.coupon.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import display.DisplayUtils;
import app.resources8.AppContext;
import snackbar.SnackbarHelper;

/**
 * 用在非輪播的 view，提供白色背景
 */
public class SectionBackgroundDecoration extends RecyclerView.ItemDecoration {

    public Paint backgroundPaint;
    /**
     * Maps adapter positions to 1 for the head run or 99 for the tail run written by markSection;
     * unmarked positions read as -1.
     */
    public SparseIntArray sectionMarks;

    public class SectionRange {
        public SectionBound head;
        public SectionBound tail;

        public SectionRange() {
            this.head = new SectionBound();
            this.tail = new SectionBound();
        }

        /**
         * markSection reads start as a view type and end as an adapter position; an unset bound
         * still marks position -1, since sizeOf(-1) is 1.
         */
        public class SectionBound {
            public int start = -1;
            public int end = -1;
        }
    }

    public SectionBackgroundDecoration() {
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(Color.WHITE);
        sectionMarks = new SparseIntArray();
    }

    /**
     * Marks 1 on positions counting up from head.end and 99 on positions counting down from
     * tail.end; the count comes from sizeOf of each start (the row's view type).
     */
    public final void markSection(SectionRange range) {
        SectionRange.SectionBound bound;
        bound = range.head;
        int warnHead = bound.start;
        for (int i = 0; i < sizeOf(warnHead); ++i) {
            // For example, a head of type 1007 ending at 4 marks 4 and 5, and a tail of type 1006
            // ending at 10 marks 10, 9 and 8. A position in both keeps 99, because the tail is
            // written last.
            sectionMarks.put(bound.end + i, 1);
        }
        bound = range.tail;
        int warnTail = bound.start;
        for (int i = 0; i < sizeOf(warnTail); ++i) {
            sectionMarks.put(bound.end - i, 99);
        }
    }

    /**
     * Items in one row of the given view type: the 6-column grid divided by the span that
     * SectionSpanSizeLookup gives the type (1007 and 1011 take 3, 1006 takes 2, the rest 6).
     */
    public static int sizeOf(int viewType) {
        int span = (viewType == 1007 || viewType == 1011) ? 3 : (viewType == 1006 ? 2 : 6);
        return 6 / span;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int type = parent.getChildViewHolder(view).getItemViewType();
        int position = parent.getChildAdapterPosition(view);
        int mark = sectionMarks.get(position, -1);

        switch (mark) {
            // Tail rows get a 10dp gap below them.
            case 99:
                // mark the section
                outRect.set(0, 0, 0, DisplayUtils.toPixels(10f, AppContext.getResources().getDisplayMetrics()));
                break;
            case 1:
                // draw non-banner item
                switch (type) {
                    // Head rows add top space only for types 1005 (12dp) and 1007 (15dp); other
                    // types and unmarked rows leave outRect as passed in.
                    case 1005:
                        outRect.set(0, DisplayUtils.toPixels(12f, AppContext.getResources().getDisplayMetrics()), 0, 0);
                        break;
                    case 1007:
                        outRect.set(0, DisplayUtils.toPixels(15f, AppContext.getResources().getDisplayMetrics()), 0, 0);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDraw(Canvas cnas, RecyclerView parent, RecyclerView.State state) {
        int headTop = -1;
        int headBottom = -1;
        int bannerTop = -1;
        int bannerBottom = -1;

        // Children are scanned in child order, so each top comes from the first matching child and
        // each bottom from the last.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View itemView = parent.getChildAt(i);
            RecyclerView.ViewHolder vh = parent.getChildViewHolder(itemView);
            int type = vh.getItemViewType();
            switch (type) {
                case 1005:
                case 1006:
                    // record the top and bottom of views
                    if (headTop == -1) {
                        headTop = itemView.getTop();
                    }
                    headBottom = itemView.getBottom();
                    break;
                case 1007:
                case 1008:
                    if (bannerTop == -1) {
                        bannerTop = itemView.getTop();
                    }
                    bannerBottom = itemView.getBottom();
                    break;
                default:
                    break;
            }

        }

        // A group with no visible rows keeps -1 and is skipped; rows of one group that are not
        // adjacent still share one panel from the first to the last.
        drawSectionBackground(cnas, parent, headTop, headBottom);
        drawSectionBackground(cnas, parent, bannerTop, bannerBottom);
    }

    // draw a white background under the items
    public final void drawSectionBackground(Canvas canvas, RecyclerView parent, int top, int bottom) {
        if (top == -1 || bottom == -1) {
            return;
        }

        // The panel extends 10dp above the first row's top and below the last row's bottom.
        int margin = DisplayUtils.dpToPx(10.0F);
        canvas.drawRect(parent.getLeft(), top - margin
                , parent.getRight(), bottom + margin
                , this.backgroundPaint);
    }
}
