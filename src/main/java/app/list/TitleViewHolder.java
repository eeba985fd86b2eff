/*
 * Shows a heading row whose form depends on type, which decides both the views the constructor
 * finds and the branch bind() takes. Type 0 shows the promotion name in the theme text color; type
 * 1 shows a member-level line on a tinted layout.
 */
package app.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources7.StringResourceIds;
import app.resources7.ViewIds;
import app.resources8.ColorDrawableIds;
import colors.ThemeProvider;
import theme.ThemeManager;
import app.viewtype.MemberLevelItemData;
import app.viewtype.PromoteDetailItem;

import com.torlanix.data.model.promotion.v2.PromotionV2Data;

public class TitleViewHolder extends PromotionViewHolder<Object>{
    /**
     * For type 1 this is the LinearLayout found in the constructor; for type 0, bind() replaces it
     * with the PromotionV2Data being shown.
     */
    public Object content;
    public TextView titleText;
    public final int type;

    public TitleViewHolder(View view, int type) {
        super(view);
        this.type = type;
        if (type != 1) {
            titleText = view.findViewById(ViewIds.promote_title);
        }else{
            content = view.findViewById(ViewIds.layout);
            titleText = view.findViewById(ViewIds.member_level);
        }
    }

    @Override
    public void bind(Object item, int position) {
        switch (type) {
            case 0:
                content = ((PromoteDetailItem)item).promotion.getData();
                titleText.setText(((PromotionV2Data)content).getName());
                titleText.setTextColor(ThemeManager.getInstance().resolveTextColor(ThemeProvider.getDefaultTextColor()));
                break;
            default:
                // Every type other than 0 lands here; the item must be MemberLevelItemData and
                // content must be the LinearLayout from the constructor.
                MemberLevelItemData memberLevelItemData = (MemberLevelItemData)item;
                ((LinearLayout)content).setBackgroundResource(ColorDrawableIds.bg_coupononly_title);
                titleText.setText(itemView.getContext().getString(StringResourceIds.promotion_member_level, memberLevelItemData.memberLevel));
                break;
        }
    }
}
