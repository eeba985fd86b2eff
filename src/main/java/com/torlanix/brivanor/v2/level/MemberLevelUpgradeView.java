/*
 * Renders one upgrade tab for a single card. The constructor inflates the layout into this
 * LinearLayout, binds its views and prepares the WebView. setData then fills them from the member
 * tier, the optional calculation note and the card. It sets the HTML description, joins the renew
 * rules into one text and adds a progress row for each qualifying upgrade condition. setData
 * appends rows to rateLayout without clearing it, so it suits a single call per instance.
 */
package com.torlanix.brivanor.v2.level;

import com.torlanix.R;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.brivanor.MemberCardInfo;
import com.torlanix.data.model.brivanor.MemberRenewCondition;
import com.torlanix.data.model.brivanor.MemberUpgradeCondition;

import java.math.BigDecimal;
import java.util.ArrayList;

import price.FormattedAmount;
import price.PriceFormatHelper;
import member.progress.MemberProgressView;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import snackbar.SnackbarHelper;

public class MemberLevelUpgradeView extends LinearLayout {

    public ImageView questionImage;
    public TextView questionText;
    public LinearLayout rateLayout;
    public TextView descTitle;
    public TextView renewRuleTitle;
    public TextView renewRuleText;
    public WebView descWebView;

    public MemberLevelUpgradeView(Context context) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.member_level_upgrade_view, this, true);

        questionImage = view.findViewById(ViewIds.img_member_level_question);
        questionText = view.findViewById(ViewIds.txv_member_level_question);

        rateLayout = view.findViewById(ViewIds.member_level_upgrade_rate_layout);
        descTitle = view.findViewById(ViewIds.member_level_upgrade_desc_title);
        renewRuleTitle = view.findViewById(ViewIds.member_level_upgrade_renew_rule_title);
        renewRuleText = view.findViewById(ViewIds.member_level_upgrade_renew_rule);

        descWebView = view.findViewById(ViewIds.member_level_upgrade_desc);
        // Transparent so the layout's own background shows behind the HTML.
        descWebView.setBackgroundColor(Color.TRANSPARENT);
        SnackbarHelper.attach(descWebView);
    }

    void setData(CrmMemberTier memberTier, String description, MemberCardInfo memberCardInfo, boolean isUpgradeCard) {

        renewRuleTitle.setText(getContext().getString(StringResourceIds.member_level_upgrade_renew_rule, memberCardInfo.Name));

        // The note and its icon are only ever made visible here; with no note they keep whatever
        // visibility the layout gives them.
        if (description != null && !description.isEmpty()) {
            questionText.setText(description);
            questionText.setVisibility(View.VISIBLE);
            questionImage.setVisibility(View.VISIBLE);
        }

        // Description must be non-null; an empty one hides both the title and the WebView.
        if (!memberCardInfo.Description.isEmpty()) {
            descTitle.setText(getContext().getString(StringResourceIds.member_level_upgrade_detail_desc, memberCardInfo.Name));
            // Loaded as HTML text with no base URL.
            descWebView.loadDataWithBaseURL(null, memberCardInfo.Description, "text/html", "UTF-8", null);
            descTitle.setVisibility(View.VISIBLE);
            descWebView.setVisibility(View.VISIBLE);
        } else {
            descTitle.setVisibility(View.GONE);
            descWebView.setVisibility(View.GONE);
        }


        ArrayList<MemberRenewCondition> renewConditionList = memberCardInfo.RenewConditionList;
        if (renewConditionList != null && !renewConditionList.isEmpty()) {
            // Conditions are joined with the nextline string between entries. Example: TradesSum
            // 1000 then OneDayTradesSum 200 give the trades-sum line, the separator, then the
            // one-day line. Types matching neither enum name add no text.
            StringBuilder builder = new StringBuilder();
            for (MemberRenewCondition item : memberCardInfo.RenewConditionList) {
                if (builder.length() > 0) {
                    builder.append(getContext().getString(StringResourceIds.nextline));
                }

                if (MemberConditionType.TradesSum.toString().equals(item.Type)) {
                    FormattedAmount renewFormattedAmnt = PriceFormatHelper.format(item.Value);
                    renewFormattedAmnt.withSymbol = true;
                    builder.append(getContext().getString(StringResourceIds.member_level_renew_condition_trades_sum, renewFormattedAmnt.toString()));

                } else if (MemberConditionType.OneDayTradesSum.toString().equals(item.Type)) {
                    FormattedAmount renewFormattedAmnt = PriceFormatHelper.format(item.Value);
                    renewFormattedAmnt.withSymbol = true;
                    builder.append(getContext().getString(StringResourceIds.member_level_renew_condition_oneday_trades_sum, renewFormattedAmnt.toString()));
                }
            }
            renewRuleText.setText(builder.toString());
        } else {
            // With no renew conditions, the card is shown as permanent.
            renewRuleText.setText(getContext().getString(StringResourceIds.member_level_permanent));
        }


        // UpgradeConditionList must be non-null. DirectUpgrade conditions are always shown, but
        // TierByTier ones only on the card flagged as the next level, so a card two levels up
        // lists only direct paths.
        for (MemberUpgradeCondition item : memberCardInfo.UpgradeConditionList) {

            boolean isTierByTierCondition = UpgradeType.TierByTier.toString().equals(item.UpgradeType) && isUpgradeCard;

            if (!isTierByTierCondition && !UpgradeType.DirectUpgrade.toString().equals(item.UpgradeType)) {
                continue;
            }

            MemberProgressView progress = new MemberProgressView(getContext());
            if (MemberConditionType.TradesSum.toString().equals(item.Type)) {
                progress.setTitle(getContext().getString(StringResourceIds.member_level_condition_trades_sum));
                // Progress compares the member's running trades total with the condition's target
                // value.
                progress.setBalanceProgress(memberTier.DailySummary.TradesSum, item.Value);
                rateLayout.addView(progress);

            } else if (MemberConditionType.OneDayTradesSum.toString().equals(item.Type)) {
                progress.setTitle(getContext().getString(StringResourceIds.member_level_condition_oneday_trades_sum));
                // One-day progress is drawn from zero against the target value.
                progress.setBalanceProgress(BigDecimal.ZERO, item.Value
                );
                rateLayout.addView(progress);
            }
        }

    }
}
