/*
 * Keeps one row of SKU option buttons in step with stock data and passes selection changes down a
 * chain of rows. The buttons come from the HomeSection adapter, stock and visibility come from
 * SkuHelper, and the chosen option is kept in propName. updateSelection clears the selected state
 * of every grandchild, then either re-selects the clicked option or picks a default, then tells
 * the callback and calls updateSelection on the next notifier, so each later row recomputes after
 * this one. setAdapter and setCallback must run before updateSelection, and setSalePageSKUHelper
 * must run before any pass that is not a click.
 */
package com.torlanix.ui;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.home.section.HomeSection;

import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.product.sku.SkuButton;

import java.util.List;

import salepage.model.SkuData;
import app.product.sku.SkuHelper;

import viewutil.RankIconBinder;

public class AutoPlaceView extends LinearLayout implements SkuHelper.NextNotifier {
    public SkuHelper skuHelper;
    public SkuData skuData;
    public SkuHelper.SelectionCallback callback;
    public HomeSection adapter;
    public SkuHelper.NextNotifier nextNotifier;
    /**
     * Returned by the isSelected override in place of the View's own selected state, and nothing
     * in this class changes it.
     */
    public boolean selected = false;
    /**
     * When true, the next updateSelection re-selects the option named by propName instead of
     * choosing a default, and resets the flag to false.
     */
    public boolean clicked;

    public String propName;

    public AutoPlaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateSelection() {
        String focusSKUName = null;

        // Only grandchildren are cleared here, so direct children that are not ViewGroups keep
        // their selected state.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) view).getChildCount(); j++) {
                    ((ViewGroup) view).getChildAt(j).setSelected(false);
                }
            }
        }

        if (clicked) {
            clicked = false;
            // Each button's tag holds its option name as text, so matching the tag against
            // propName finds the clicked option.
            for (View view : this.getViews()) {
                // The last row and earlier rows both match their own stored propName exactly.
                if (nextNotifier == null) {
                    if (view.getTag().toString().equals(getPropName())) {
                        view.setSelected(true);
                        break;
                    }
                } else {
                    if (view.getTag().toString().equals(getPropName())) {
                        view.setSelected(true);
                        break;
                    }
                }
            }
        } else {
            SKUPropertySet set;

            boolean isFirstSelected = false;

            // 沒有下一層時不能 break，因為要處理無庫存商品
            for (View view : getViews()) {
                // Styling from an earlier pass is cleared on every button before this pass decides
                // again.
                RankIconBinder.clearStyle((Button) view);
                if (nextNotifier == null) {
                    // propName is overwritten with each button's tag in turn, and the focused
                    // value is written back after the loop.
                    setPropName(view.getTag().toString());

                    String selectedProp = this.callback.getSelectedProp();
                    set = skuHelper.getPropertySet(skuHelper.getPropertyId(selectedProp));
                    // A missing property set, or one with IsShow false, hides and disables the
                    // button.
                    boolean isExist = set != null && set.IsShow;

                    if (isExist) {
                        view.setVisibility(View.VISIBLE);
                        // A count of zero or less counts as out of stock, and showOutOfStock
                        // decides whether the button stays tappable or is disabled.
                        if (skuHelper.getAvailableCount(skuHelper.getPropertyId(selectedProp)) <= 0) {
                            if (skuHelper.showOutOfStock) {
                                view.setEnabled(true);
                                Button button = (SkuButton) view;
                                // Bitwise OR keeps the existing paint flags and adds
                                // strike-through, so the option stays enabled but is drawn crossed
                                // out.
                                button.setPaintFlags(button.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                RankIconBinder.applyStyle((Button) view);
                            } else {
                                view.setSelected(false);
                                view.setEnabled(false);
                            }
                        } else {
                            view.setEnabled(true);

                            // Only the first in-stock button is selected and becomes the focus,
                            // and later in-stock buttons are just enabled.
                            if (!isFirstSelected) {
                                view.setSelected(true);
                                isFirstSelected = true;
                                focusSKUName = view.getTag().toString();
                            }
                        }
                    } else {
                        view.setSelected(false);
                        view.setEnabled(false);
                        view.setVisibility(View.GONE);
                    }
                } else {
                    if (isFirstSelected) {
                        continue;
                    }
                    // With a next row, the first enabled button is selected and stored in propName
                    // and the loop stops.
                    if (view.isEnabled()) {
                        view.setSelected(true);
                        view.setEnabled(true);
                        setPropName(view.getTag().toString());

                        isFirstSelected = true;
                        break;
                    }
                }
            }

            // Example: with three buttons all out of stock and showOutOfStock on, focusSKUName is
            // still null, so the first button is selected and focused; this needs the adapter list
            // to hold at least one view.
            if (focusSKUName == null && skuHelper.showOutOfStock) {
                View firstView = this.getViews().get(0);
                firstView.setSelected(true);
                isFirstSelected = true;
                focusSKUName = firstView.getTag().toString();
            }

            // Without this, propName would end as the last tag written in the loop rather than the
            // focused one; if nothing was selected it does stay as that last tag.
            if (nextNotifier == null && isFirstSelected) {
                setPropName(focusSKUName);
            }
        }

        // The callback hears about this row before the next row recomputes, so the rows update
        // from top to bottom.
        this.callback.onSelectionChanged();
        if (nextNotifier != null) {
            nextNotifier.updateSelection();
        }
    }

    public String getPropName() {
        return propName;
    }

    /**
     * Reads the adapter's list on every call, so it throws a NullPointerException if setAdapter
     * has not run.
     */
    public List<View> getViews() {
        return this.adapter.getViews();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setAdapter(HomeSection adapter) {
        this.adapter = adapter;
    }

    public void setCallback(SkuHelper.SelectionCallback callback) {
        this.callback = callback;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    @Override
    public void setNextNotifier(SkuHelper.NextNotifier nextNotifier) {
        this.nextNotifier = nextNotifier;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public void setSalePageSKUHelper(SkuHelper skuHelper) {
        this.skuHelper = skuHelper;
    }
}
