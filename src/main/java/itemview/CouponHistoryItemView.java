package itemview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.R;
import app.resources2.ViewIds;
import coupon.exchange.CouponHistory;

/**
 * One row of the coupon history: the date, the time, the coupon name, where it was used (or that
 * it expired) and an arrow for rows that open. CouponHistoryAdapter fills it.
 */
public class CouponHistoryItemView extends LinearLayout {

    public CouponHistory couponHistory;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView nameText;
    public final TextView sourceText;
    public final ImageView arrowIcon;
    public OnCouponHistoryItemClickListener listener;

    public CouponHistoryItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.coupon_history_item_view, this);
        dateText = findViewById(ViewIds.coupon_history_item_date);
        timeText = findViewById(ViewIds.coupon_history_item_time);
        nameText = findViewById(ViewIds.coupon_history_item_coupon_name);
        sourceText = findViewById(ViewIds.coupon_history_item_state);
        arrowIcon = findViewById(R.id.coupon_history_item_arrow);
        // The adapter turns clicks off (setClickable(false)) on rows that do not open.
        setOnClickListener(v -> {
            if (listener != null && couponHistory != null) {
                listener.onCouponHistoryItemClick(couponHistory);
            }
        });
    }

    public void setOnCouponHistoryItemClickListener(OnCouponHistoryItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnCouponHistoryItemClickListener {
        void onCouponHistoryItemClick(CouponHistory history);
    }

    /**
     * CouponHistory.usingType: the channel the coupon was used through.
     */
    public enum UsingType {
        Online,
        Offline,
        Unknown;

        public static UsingType from(String value) {
            for (UsingType type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return Unknown;
        }
    }

    /**
     * CouponHistory.usingSource: where the coupon was used.
     */
    public enum UsingSource {
        Web,
        iOSApp,
        AndroidApp,
        LocationWizard,
        Unknown;

        public static UsingSource from(String value) {
            for (UsingSource source : values()) {
                if (source.name().equalsIgnoreCase(value)) {
                    return source;
                }
            }
            return Unknown;
        }
    }
}
