/*
 * Drives a row of tabs from a ViewPager. setViewPager registers internalListener on the pager and
 * calls populateTabStrip, which builds one tab per adapter page. dotLayoutId, dotTextViewId,
 * tabMode, tabMargin and contentDescriptions are read only there, so they must be set before
 * setViewPager. From then on the pager's scroll callbacks pass the current position and fraction
 * to TabStrip, which stores them and redraws the underline between two tabs. The same callbacks
 * scroll the strip so the current tab stays in view, and are then forwarded to pageChangeListener.
 */
package com.torlanix.base.views.toolbartab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A strip of tabs over a {@link ViewPager}: one tab per page with the adapter's page title, the
 * selected one underlined; tapping a tab shows its page and the strip scrolls along with the
 * pager. A tab is a plain text view, or the layout {@link #dotLayoutId} when set (its text goes to
 * the view {@link #dotTextViewId} inside it).
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * How the tabs share the width: Fixed divides it evenly, Wrap sizes each tab to its text,
     * WrapWithMargin does the same with {@link #tabMargin} around each tab.
     */
    public enum TabMode {
        Fixed,
        Wrap,
        WrapWithMargin
    }

    /**
     * Margins of a tab in WrapWithMargin mode, in pixels: before the first tab and between tabs.
     */
    public static class TabMargin {
        public final int outer;
        public final int inner;

        public TabMargin(int outer, int inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }

    /**
     * 0 means no custom layout, so populateTabStrip builds plain bold text tabs.
     */
    public int dotLayoutId;
    public int dotTextViewId;
    public TabMode tabMode = TabMode.Fixed;
    public TabMargin tabMargin = new TabMargin(0, 0);

    /**
     * Accessibility descriptions of the tabs by position, applied when the tabs are built.
     */
    public final SparseArray<String> contentDescriptions = new SparseArray<>();

    private final TabStrip tabStrip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Pixels (24dp) kept visible to the left of the current tab when the strip scrolls to it.
     */
    private final int titleOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the viewport, so weighted Fixed tabs fill the full width even
        // when their texts are narrow.
        setFillViewport(true);
        titleOffset = dp(24);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The listener is told of the pager's page changes after the strip has followed them.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Builds one tab per page of the pager's adapter; call again after the adapter changes.
     */
    public void setViewPager(ViewPager viewPager) {
        // Old tabs are cleared and the listener is taken off the previous pager first. Repeated
        // calls therefore neither stack tabs nor leave the old pager moving the strip.
        tabStrip.removeAllViews();
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(internalListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(internalListener);
            populateTabStrip();
        }
    }

    public int getTabCount() {
        return tabStrip.getChildCount();
    }

    public View getTabView(int position) {
        return tabStrip.getChildAt(position);
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            TextView titleView;
            // The title goes to dotTextViewId inside the layout when that is a TextView, else to
            // the layout root when it is one. With neither, the tab shows no title.
            if (dotLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(dotLayoutId, tabStrip, false);
                View found = dotTextViewId != 0 ? tabView.findViewById(dotTextViewId) : null;
                titleView = found instanceof TextView ? (TextView) found
                        : (tabView instanceof TextView ? (TextView) tabView : null);
            } else {
                TextView textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                int padding = dp(16);
                textView.setPadding(padding, padding / 2, padding, padding / 2);
                tabView = textView;
                titleView = textView;
            }
            if (titleView != null) {
                CharSequence title = adapter.getPageTitle(i);
                // A page without a title gets an empty tab text.
                titleView.setText(title != null ? title : "");
            }
            LinearLayout.LayoutParams params;
            switch (tabMode) {
                case Fixed:
                    // Zero width with weight 1 gives every tab an equal share of the strip.
                    params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
                    break;
                case WrapWithMargin:
                    params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                    // Example: with TabMargin(16, 8) and three tabs, the left margins are 16, 8
                    // and 8, and only the last tab gets a right margin of 16. The outer value
                    // frames the row; the inner value separates tabs.
                    params.leftMargin = i == 0 ? tabMargin.outer : tabMargin.inner;
                    if (i == adapter.getCount() - 1) {
                        params.rightMargin = tabMargin.outer;
                    }
                    break;
                default:
                    params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                    break;
            }
            String description = contentDescriptions.get(i);
            if (description != null) {
                tabView.setContentDescription(description);
            }
            final int position = i;
            tabView.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Marks the pager's current page as selected at build time; later changes come from
            // onPageSelected.
            tabView.setSelected(i == viewPager.getCurrentItem());
            tabStrip.addView(tabView, params);
        }
        // Puts the underline under the current page with no offset, since no scroll callback has
        // arrived yet.
        tabStrip.onViewPagerPageChanged(viewPager.getCurrentItem(), 0f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            // populateTabStrip draws the underline but does not scroll, so the current tab is
            // brought into view once the strip is attached.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        int tabStripChildCount = tabStrip.getChildCount();
        // Scroll callbacks can name a position outside the tabs, for example when the adapter
        // changed without a new setViewPager call; such calls are ignored.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }
        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;
            // Example at density 1: tab 2 with left 300 at rest scrolls to 300 - 24 = 276. Tab 0
            // at rest scrolls to its own left, without the offset.
            if (tabIndex > 0 || positionOffset > 0) {
                targetScrollX -= titleOffset;
            }
            scrollTo(targetScrollX, 0);
        }
    }

    private final ViewPager.OnPageChangeListener internalListener = new ViewPager.OnPageChangeListener() {
        // The pager's last reported scroll state. onPageSelected uses it to tell a selection at
        // rest (a tap or setCurrentItem without drag) from one during a drag or settle.
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = tabStrip.getChildCount();
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return;
            }
            tabStrip.onViewPagerPageChanged(position, positionOffset);
            View selectedTitle = tabStrip.getChildAt(position);
            // Turns the fraction into pixels of the current tab's width: halfway (0.5) across a
            // 200px tab scrolls 100px past its left edge.
            int extraOffset = selectedTitle != null ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
            scrollToTab(position, extraOffset);
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // During a drag or settle, onPageScrolled already moves the underline and the scroll,
            // so only a selection at rest moves them here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // Every tab's selected state is reset, so exactly the tab at position shows as
            // selected when it exists.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(position == i);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }
    };

    /**
     * The row of tabs; draws the underline of the selected tab, sliding with the pager.
     */
    private static class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        private final int indicatorThickness;
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            // A LinearLayout skips onDraw by default; without this call the underline would not be
            // drawn.
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            indicatorThickness = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                    getResources().getDisplayMetrics());
            TypedValue value = new TypedValue();
            // Dark grey is used when the theme has no colorAccent or it does not resolve to a
            // plain color value.
            int color = 0xFF333333;
            if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                    && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                color = value.data;
            }
            indicatorPaint.setColor(color);
        }

        /**
         * Stores the position and the fraction toward the next tab, then redraws.
         */
        void onViewPagerPageChanged(int position, float positionOffset) {
            selectedPosition = position;
            selectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int childCount = getChildCount();
            // A stale position beyond the current tabs draws no underline.
            if (childCount == 0 || selectedPosition >= childCount) {
                return;
            }
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            if (selectionOffset > 0f && selectedPosition < childCount - 1) {
                View nextTitle = getChildAt(selectedPosition + 1);
                // Linear blend toward the next tab. Example: at offset 0.25 from a tab spanning
                // 0–100 toward one spanning 100–250, the underline spans 25 to 137 (137.5
                // truncated).
                left = (int) (selectionOffset * nextTitle.getLeft() + (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() + (1.0f - selectionOffset) * right);
            }
            int height = getHeight();
            // The underline covers the bottom indicatorThickness (2dp) pixels of the strip.
            canvas.drawRect(left, height - indicatorThickness, right, height, indicatorPaint);
        }
    }
}
