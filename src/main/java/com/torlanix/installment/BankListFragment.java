/*
 * Shows which banks accept a payment type. The DisplayPayType comes from the fragment arguments in
 * onCreate. onCreateView fills a title and a bulleted bank list, either from the installment plan,
 * with an icon for interest or zero interest, or from the limited bank list. When hosted by
 * ContentFragmentHolderActivity, onActivityCreated asks that activity to set up its content
 * fragment.
 */
package com.torlanix.installment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.resources8.DrawableIds;
import com.torlanix.R;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;

import app.util2.StringUtilsKt;

import com.torlanix.ContentFragmentHolderActivity;
import com.torlanix.base.views.appcompat.ActionBarFragment;
import com.torlanix.data.model.installment.InstallmentShopInstallmentList;
import com.torlanix.data.model.shoppingcart.v4.DisplayPayType;

public class BankListFragment extends ActionBarFragment {

    public DisplayPayType payType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Precondition: the fragment must be created with arguments holding a DisplayPayType under
        // this key; without them getArguments or later payType access fails.
        this.payType = args.getParcelable("com.extra.shopinstallmentlist");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.banklist_layout, container, false);
        TextView tvBankListTitle= (TextView) view.findViewById(ViewIds.tv_bank_list_title);
        TextView tvBankList = (TextView) view.findViewById(ViewIds.tv_bank_list);
        // An installment plan takes priority; the limited bank list is used only when there is no
        // plan.
        InstallmentShopInstallmentList installmentList = this.payType.getInstallmentType();
        if (installmentList != null) {
            setActionBarTitle(StringResourceIds.installment_creditcard_installment);
            // The interest flag only chooses the icon: one icon for plans with interest and
            // another for zero-interest plans.
            if(this.payType.getInstallmentType().isHasInterest()) {
                tvBankListTitle.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_delivery_staging, 0, 0, 0);
            }else {
                tvBankListTitle.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_delivery_zeropercent, 0, 0, 0);
            }
            // The format string receives the installment count, turned into text, and the interest
            // display name, in that order.
            String strInstallmentParticipants = String.format(getString(StringResourceIds.installment_total_bank_count_with_interest),
                    Integer.toString(this.payType.getInstallmentType().getInstallmentDef()),
                    this.payType.getInstallmentType().getInterestDisplayName());
            tvBankListTitle.setText(strInstallmentParticipants);
            tvBankList.setText(StringUtilsKt.toBulletedHtml(this.payType.getInstallmentType().getBankList()));
        } else if (this.payType.getLimitedBanks() != null && !this.payType.getLimitedBanks().isEmpty()) {
            setActionBarTitle(StringResourceIds.delivery_cathay_pay);
            tvBankListTitle.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_delivery_staging, 0, 0, 0);
            tvBankListTitle.setText(StringResourceIds.credit_card_available_banks);
            tvBankList.setText(StringUtilsKt.toBulletedHtml(this.payType.getLimitedBanks()));
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Other host activities are left alone; only ContentFragmentHolderActivity is told to
        // initialise its content fragment.
        if (this.getActivity() instanceof ContentFragmentHolderActivity) {
            ContentFragmentHolderActivity activity = (ContentFragmentHolderActivity) this.getActivity();
            activity.initContentFragment();
        }
    }
}
