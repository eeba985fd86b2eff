/*
 * Unwraps a PromotionDetail parcelable from a bundle nested in the launching intent's extras. It
 * hands that parcelable to ShoppingCartReachQtyPromoteRuleFragment under the promotion_detial key,
 * which the fragment reads back with the same spelling.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.reachqty;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torlanix.activity.NyBaseContentFragmentActivity;
import com.torlanix.data.model.promotion.PromotionDetail;

public class ShoppingCartReachQtyPromoteRuleActivity
        extends NyBaseContentFragmentActivity {

    @Override
    public Fragment createFragment() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }

        PromotionDetail promotionDetail = (PromotionDetail) extras
                .getBundle("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartReachQtyPromoteRuleArgumentProvider.RealArgument")
                .getParcelable("com.torlanix.shoppingcart.reachqty.promote.detail");

        ShoppingCartReachQtyPromoteRuleFragment fragment = new ShoppingCartReachQtyPromoteRuleFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("promotion_detial", promotionDetail);
        fragment.setArguments(bundle);
        return fragment;
    }
}
