/*
 * Shows a free-gift promotion's header: title, time range with detail text, bulleted notes and a
 * grid of gift items. setPromotionDetail fills every part from one PromotionDetail and wires grid
 * taps to open the tapped gift's product page. Taps do nothing until a listener is supplied
 * through setOnPromoteItemClickListener, and that listener's fragment provides the activity used
 * for navigation.
 */
package com.torlanix.module.promotion.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.data.model.promotion.Promotion;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.promotion.PromotionDetailNote;
import com.torlanix.module.promotion.ui.v1.PromotionDetailAdapter;
import com.torlanix.module.promotion.ui.v1.PromoteActivityDetailListener;

import app.freegift.FreeGiftAdapter;

import app.util2.BulletRuleText;
import app.util2.BulletSpanBuilder;

import app.util3.TorlanixDateFormatter;

import com.torlanix.R;

import app.router2.ActivityNavigator;

import price.PriceFormatHelper;

import theme.ThemeManager;

import colors.ThemeProvider;

import java.util.ArrayList;

public class PromotionDetailFreeGiftHeader extends RelativeLayout {

    public PromotionDetailAdapter.PromotionItemClickListener promoteItemClickListener;
    /**
     * Field initialisers run after the superclass constructor, so getContext() is already set; the
     * layout is attached to this view, so contentView is the header itself.
     */
    public View contentView = LayoutInflater.from(getContext()).inflate(R.layout.promotion_detail_freegift_header, this, true);

    public PromotionDetailFreeGiftHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        setBackgroundColor(Color.WHITE);
        // Elevation is given in pixels, so its visual depth varies with screen density.
        ViewCompat.setElevation(this, 6f);
    }

    private View getView() {
        return contentView;
    }

    public void setPromotionDetail(final PromotionDetail promotionDetail) {
        Promotion promotion = promotionDetail.PromotionDetail;
        TextView titleTextView = getView().findViewById(R.id.promotion_detail_freegift_header_title);
        titleTextView.setText(promotion.Title);
        titleTextView.setTextColor(ThemeManager.getInstance().resolveTitleColor(ThemeProvider.getTitleColor()));

        TextView detailTextView = getView().findViewById(R.id.promotion_detail_freegift_header_detail);
        String strTime = "";
        // Time text is shown only when both ends are present; otherwise the detail starts with an
        // empty line because the newline is always added.
        if (promotion.StartTime != null && promotion.EndTime != null) {
            // The time values are strings; text that is not a plain number throws
            // NumberFormatException here.
            long st = Long.parseLong(promotion.StartTime.getTime());
            long et = Long.parseLong(promotion.EndTime.getTime());
            TorlanixDateFormatter formatter = new TorlanixDateFormatter(st, et);
            formatter.format();
            strTime = formatter.toString();
        }
        detailTextView.setText(strTime + "\n" + promotion.Detail);

        TextView noteTextView = getView().findViewById(R.id.promotion_detail_freegift_header_rules);
        CharSequence noteSpanText = "";
        ArrayList<PromotionDetailNote> promotionDetailNoteList = promotionDetail.PromotionDetail.NoteList;
        // A null note list leaves the rules text empty.
        if (promotionDetailNoteList != null) {
            ArrayList<BulletRuleText> bulletRuleTextList = new ArrayList<>();
            for (PromotionDetailNote promotionDetailNote : promotionDetailNoteList) {
                Integer color = null;
                // Only a non-empty color string is parsed, and Color.parseColor throws
                // IllegalArgumentException for a value it cannot read; a missing color is passed
                // on as null.
                if (ThemeProvider.isNotEmpty(promotionDetailNote.getColor())) {
                    color = Color.parseColor(promotionDetailNote.getColor());
                }
                bulletRuleTextList.add(new BulletRuleText(PriceFormatHelper.format(promotionDetailNote.getText()), color, true));
            }
            noteSpanText = new BulletSpanBuilder().buildBulletText(bulletRuleTextList, getResources().getColor(R.color.cms_color_black), getResources().getDisplayMetrics());
        }
        noteTextView.setText(noteSpanText);

        // Looked up on the header itself, which finds the same view because the layout is attached
        // to it.
        GridView freeGiftGrid = findViewById(R.id.promotion_detail_freegift_header_grid);
        freeGiftGrid.setAdapter(new FreeGiftAdapter(getContext(), promotionDetail.PromotionDetail.FreeGifts));
        freeGiftGrid.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    AdapterView<?> adapterView, View view, int i, long l) {
                if (promoteItemClickListener != null) {
                    // Grid position i indexes the same FreeGifts list given to the adapter.
                    int salepageId = promotionDetail.PromotionDetail.FreeGifts.get(i).SalePageId;
                    // The listener must be a PromoteActivityDetailListener, since it is cast to
                    // reach its fragment's activity for navigation.
                    router2.ProductRoutesKt.openProductPageById(app.route.args.CouponRouteFactory.instance, salepageId).navigate(((PromoteActivityDetailListener) promoteItemClickListener).fragment.getActivity());
                }
            }
        });
    }

    public void setOnPromoteItemClickListener(PromotionDetailAdapter.PromotionItemClickListener listener) {
        promoteItemClickListener = listener;
    }
}
