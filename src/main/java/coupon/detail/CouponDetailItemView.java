/*
 * A vertical row with a title, content text and a check-detail label, inflated from a layout into
 * itself. Background and padding are fixed at construction. Callers can then cap the content's
 * line count, or reveal the detail label along with a click handler for the whole row.
 */
package coupon.detail;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlanix.R;
import app.resources2.ViewIds;
import display.DisplayUtils;
import theme.ThemeManager;

public class CouponDetailItemView extends LinearLayout {

    public static final int DEFAULT_INDEX = 0;

    public TextView titleView;

    public TextView contentView;

    public TextView checkDetailView;

    public CouponDetailItemView(@NonNull Context context) {
        super(context);

        inflate(getContext(), R.layout.detail_item, this);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(ThemeManager.getInstance().getThemeColor(getResources().getColor(android.R.color.white)));

        int v = DisplayUtils.dpToPx(8.0f, getResources().getDisplayMetrics());
        int h = DisplayUtils.dpToPx(16.0f, getResources().getDisplayMetrics());
        // setPadding takes left, top, right, bottom, so the 16dp value goes to the sides and the
        // 8dp value to top and bottom.
        setPadding(h, v, h, v);

        titleView = findViewById(ViewIds.detail_item_title);
        contentView = findViewById(ViewIds.detail_item_content);

        checkDetailView = findViewById(ViewIds.detail_item_check_detail);
    }

    public void setContentMaxLines(int maxLines) {
        contentView.setMaxLines(maxLines);
    }

    /**
     * The listener is attached to the whole row, not to checkDetailView, so a tap anywhere on the
     * item fires it; the label itself is only made visible.
     */
    public void setCheckDetail(View.OnClickListener onClickListener) {
        checkDetailView.setVisibility(View.VISIBLE);
        setOnClickListener(onClickListener);
    }
}
