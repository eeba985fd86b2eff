/*
 * Shows three fixed text tabs, left, middle and right, styled from theme colors, and reports taps
 * to an optional listener as indices 0, 1 and 2. Visual selection is driven from outside:
 * clearTabStyles resets every tab to the normal colors and highlightTab then marks one, while
 * selectedTab is carried through instance-state save and restore via SavedState.
 */
package com.torlanix.product.secondscreen.ui;

import com.torlanix.R;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.resources8.ViewIds;
import app.resource.ContextResourceProvider;
import theme.ThemeColorKey;
import theme.ThemeManager;
import viewutil.RankIconBinder;

public class ProductTabLayout extends FrameLayout implements View.OnClickListener {

    public List<TextView> tabViews;

    /**
     * Resolved when the instance is created, before the constructor body runs, so the theme in
     * effect at that moment decides both background colors.
     */
    public int normalBackgroundColor = ThemeManager.getInstance().resolveColor(ContextResourceProvider
            .getInstance().getResources().getColor(R.color.bg_sellpage_tab));
    public int normalTextColor;
    public int selectedBackgroundColor = ThemeManager.getInstance().resolveColor(ContextResourceProvider
            .getInstance().getResources().getColor(R.color.bg_sellpage_tab_select));
    public int selectedTextColor;

    public int selectedTab;

    @Nullable
    public OnTabClickListener tabClickListener;

    public ProductTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        normalTextColor = ThemeManager.getInstance().getColor(ThemeColorKey.regularColor, R.color.cms_color_black_20_alpha_50);
        selectedTextColor = ThemeManager.getInstance().getAccentColor(-1);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_product_tab, this, true);

        // List order is the tab index: left 0, middle 1, right 2, matching the indices onClick
        // reports and the positions highlightTab accepts.
        this.tabViews = new ArrayList<>(3);

        TextView leftTextView = (TextView) this.findViewById(ViewIds.layout_product_tab_left_tab_textview);
        TextView middleTextView = (TextView) this.findViewById(ViewIds.layout_product_tab_middle_tab_textview);
        TextView rightTextView = (TextView) this.findViewById(ViewIds.layout_product_tab_right_tab_textview);
        this.tabViews.add(leftTextView);
        this.tabViews.add(middleTextView);
        this.tabViews.add(rightTextView);

        // The layout itself is the click listener, so onClick tells the tabs apart by view id.
        leftTextView.setOnClickListener(this);
        middleTextView.setOnClickListener(this);
        rightTextView.setOnClickListener(this);

        // All three tabs start with the normal background color, passed as both arguments.
        RankIconBinder.applyBackgroundColors(leftTextView, normalBackgroundColor, normalBackgroundColor);
        RankIconBinder.applyBackgroundColors(middleTextView, normalBackgroundColor, normalBackgroundColor);
        RankIconBinder.applyBackgroundColors(rightTextView, normalBackgroundColor, normalBackgroundColor);
    }

    public final void clearTabStyles() {
        // Nothing to reset if the tab list was never built.
        if (tabViews == null){
            return;
        }
        for (TextView textView : tabViews) {
            textView.setSelected(false);
            textView.setBackgroundColor(normalBackgroundColor);
            textView.setTextColor(normalTextColor);
        }
    }

    /**
     * A position at or past the tab count is ignored. Other tabs keep their current style, so
     * calling clearTabStyles first leaves exactly one tab highlighted.
     */
    public final void highlightTab(int position) {
        if (tabViews != null && tabViews.size() > position) {
            final TextView textView = tabViews.get(position);
            textView.setBackgroundColor(selectedBackgroundColor);
            textView.setTextColor(selectedTextColor);
            textView.setSelected(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Any OnTabClickListener implementation receives the tapped tab index.
        if (tabClickListener != null) {
            // Taps are dropped while no listener is set, and a view with any other id reports
            // nothing.
            final int id = v.getId();
            if (id == ViewIds.layout_product_tab_left_tab_textview) {
                tabClickListener.onTabSelected(0);
            } else if (id == ViewIds.layout_product_tab_middle_tab_textview) {
                tabClickListener.onTabSelected(1);
            } else if (id == ViewIds.layout_product_tab_right_tab_textview) {
                tabClickListener.onTabSelected(2);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the state produced by onSaveInstanceState below; only selectedTab is restored,
        // and tab colors are not reapplied here.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        selectedTab = savedState.selectedTab;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The superclass state is wrapped so the platform's own view state is kept alongside the
        // selected tab.
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.selectedTab = selectedTab;
        return savedState;
    }

    public void setOnTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * Receives the index of the tapped tab from onClick.
     */
    public interface OnTabClickListener {
        void onTabSelected(int tabIndex);
    }

    /**
     * Parcels the selected tab after the superclass state; the Parcel constructor must read fields
     * in the same order writeToParcel writes them.
     */
    public static class SavedState extends BaseSavedState {

        public int selectedTab;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            selectedTab = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(selectedTab);
        }

        /**
         * Parcelable requires this static CREATOR so the system can rebuild SavedState from a
         * Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
