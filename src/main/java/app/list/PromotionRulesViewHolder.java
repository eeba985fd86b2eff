/*
 * Shows a promotion's rules block: formatted rule text, an optional member-tier line, an
 * excluded-items note, and a share button. The constructor finds the views and tints the share
 * icon once. bind() fills in the text for the current promotion and attaches
 * PromotionInfoClickListener and ExcludeClickListener, which read promotionData and listener back
 * from this holder.
 */
package app.list;

import com.torlanix.R;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.common.PromotionTypes;
import viewutil.RankIconBinder;
import app.promote.PromoteAdapter;
import app.resources7.StringResourceIds;
import app.resources7.ViewIds;
import app.resources8.AppContext;
import app.viewtype.PromotionRulesItemData;

import com.torlanix.data.model.promotion.v2.PromotionV2Data;
import com.torlanix.module.hotsale.router.PromotionRuleFormatter;

public class PromotionRulesViewHolder extends PromotionViewHolder {

    public final TextView rulesText;
    public final TextView excludeText;
    public final TextView memberLevelText;
    public final TextView detailInfoText;
    public final ImageButton shareButton;
    public PromotionV2Data promotionData;
    public PromoteAdapter.PromoteItemListener listener;

    public PromotionRulesViewHolder(View itemView, PromoteAdapter.PromoteItemListener listener) {
        super(itemView);
        rulesText = itemView.findViewById(ViewIds.promote_rules);
        excludeText = itemView.findViewById(ViewIds.promote_exclude);
        memberLevelText = itemView.findViewById(ViewIds.promote_crm_member_level);
        detailInfoText = itemView.findViewById(ViewIds.promote_detail_info);
        this.listener = listener;
        shareButton = itemView.findViewById(ViewIds.promote_share_imagebutton);
        // Tinting uses the selected and normal fav-button colors. If it throws
        // NullPointerException, drawable stays null and the icon from the layout is kept.
        Drawable drawable = null;
        try {
            drawable = RankIconBinder.tintDrawable(shareButton.getDrawable(),
                    AppContext.getResources().getColor(
                            R.color.btn_item_fav_selected), AppContext.getResources().getColor(R.color.btn_item_fav));
        } catch (NullPointerException e) {
            // keep the default icon
        }
        if (drawable != null) {
            shareButton.setImageDrawable(drawable);
        }
    }

    @Override
    public void bind(Object data, int position) {
        // Stored so the click listeners can read it; the item must be PromotionRulesItemData.
        promotionData = ((PromotionRulesItemData) data).promotion.getData();

        String rules = PromotionRuleFormatter.formatRules(itemView.getContext(), promotionData);
        rulesText.setText(rules);

        // Only for CRM tier discount-rate promotions is the first member tier's card name shown;
        // the tier list must then hold at least one entry.
        if (PromotionTypes.isCrmTierDiscountRate(promotionData.getTypeDef(), promotionData.getDiscountTypeDef())){
            memberLevelText.setVisibility(View.VISIBLE);
            memberLevelText.setText(itemView.getContext().getString(StringResourceIds.strings_promote_crm_member, promotionData.getPromotionTargetMemberTierList().get(0).getCrmShopMemberCardName()));
        } else {
            memberLevelText.setVisibility(View.GONE);
        }

        // Visibility is set in both directions because the holder is recycled and may have shown
        // the note for a different promotion.
        excludeText.setVisibility(promotionData.isHasExcludedSalePage() ? View.VISIBLE : View.GONE);
        detailInfoText.setOnClickListener(new PromotionInfoClickListener(this));
        shareButton.setOnClickListener(new ExcludeClickListener(this));
    }
}
