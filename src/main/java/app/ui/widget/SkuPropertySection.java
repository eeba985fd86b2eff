/*
 * Home-style section that turns a list of SKUProperty entries into sized buttons. The constructor
 * measures names and computes the row width and a minimum button width from screen width and
 * margin dimensions; createView then builds the button for one property index, and attachView
 * collects buttons that getViews later returns.
 */
package app.ui.widget;

import com.torlanix.R;
import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.torlanix.data.model.salepage.SKUProperty;

import java.util.ArrayList;
import java.util.List;

import app.cache.gh.AppUtils;
import app.home.section.HomeSection;
import app.resources8.AppContext;
import app.resources8.Dimens;
import display.DisplayUtils;
import theme.ThemeManager;
import viewutil.RankIconBinder;

public class SkuPropertySection extends HomeSection {

    public ArrayList<SKUProperty> properties;

    /**
     * Filled only through attachView; createView does not add the buttons it creates.
     */
    public List<View> views = new ArrayList<>();
    public int maxTextWidth = 0;
    public final int minButtonWidth;
    public final int availableWidth;

    public SkuPropertySection(Context context, ArrayList<SKUProperty> properties) {
        super(context);

        this.properties = properties;

        Paint nameViewPaint = new Paint();
        nameViewPaint.setTextSize(DisplayUtils.spToPx(13f, AppContext.getResources().getDisplayMetrics()));
        // Tracks the widest name at 13sp, e.g. names of 90, 140 and 120 pixels leave maxTextWidth
        // at 140.
        for (SKUProperty e : properties) {
            int w = (int) nameViewPaint.measureText(e.Name);
            if (w > maxTextWidth) {
                maxTextWidth = w;
            }
        }

        DisplayUtils.dpToPx(4f, AppContext.getResources().getDisplayMetrics());

        final int middleMarginLeft = DisplayUtils.dimenToPx(Dimens.middle_margin_left);
        final int middleMarginRight = DisplayUtils.dimenToPx(Dimens.middle_margin_right);
        final int smallMarginRight = DisplayUtils.dimenToPx(Dimens.small_margin_right);

        // Screen width 1080 with 48-pixel side margins leaves availableWidth 984.
        this.availableWidth = AppUtils.getScreenWidth(context) - middleMarginLeft - middleMarginRight;
        // Fits four buttons and three small gaps per row: with a 16-pixel gap, (984 - 48) / 4 =
        // 234.
        this.minButtonWidth = (availableWidth - 3 * smallMarginRight) / 4;
    }

    @Override
    public List<View> getViews() {
        return views;
    }

    @Override
    public void attachView(View view) {
        this.views.add(view);
    }

    @Override
    public View createView(LayoutInflater inflater, int position) {
        // Inflated without a parent, so the layout's root attributes are dropped and the params
        // set below decide the size.
        final Button textView = (Button) inflater.inflate(R.layout.btn_sku_layout, null); // 動態產生按鈕

        RankIconBinder.applyButtonStyle(textView);

        String propName = this.properties.get(position).Name;
        int padding = DisplayUtils.dpToPx(8.0f, textView.getContext().getResources().getDisplayMetrics());

        // Text width plus padding each side, clamped to availableWidth, then raised to
        // minButtonWidth; with 24-pixel padding, a 100-pixel name gives 148 and grows to 234.
        int optimal = padding + (int) textView.getPaint().measureText(propName) + padding;
        if (optimal > availableWidth) {
            optimal = availableWidth;
        }
        if (optimal < minButtonWidth) {
            optimal = minButtonWidth;
        }

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(optimal, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.setMargins(0, 0, 0, 0);
        param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        textView.setLayoutParams(param); // 設定Layout

        textView.setText(propName);
        // Tags the button with the property's PropertyNameSet for retrieval via getTag.
        textView.setTag(this.properties.get(position).PropertyNameSet);

        textView.setGravity(Gravity.CENTER);

        textView.setBackground(RankIconBinder.createButtonBackground(textView.getContext(), ThemeManager.getInstance().getThemeColor(textView.getContext())));

        return textView;
    }
}
