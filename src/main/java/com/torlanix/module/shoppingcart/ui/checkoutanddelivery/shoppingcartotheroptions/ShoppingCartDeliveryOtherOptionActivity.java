/*
 * Hosts the delivery "other option" screen. It builds the fragment from the launching intent's
 * extras and passes along a selected position. On creation it installs a back handler and updates
 * the bottom navigation visibility.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shoppingcartotheroptions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torlanix.activity.NyBaseContentFragmentActivity;

import app.cart.deliveryoption.BackClickListener;

import app.resources8.BottomNavVisibility;

public class ShoppingCartDeliveryOtherOptionActivity extends NyBaseContentFragmentActivity {

    @Override
    public Fragment createFragment() {
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle becomes an empty one, so getInt falls back to 0 instead of
        // failing.
        if (extras == null) {
            extras = new Bundle();
        }
        int position = extras.getInt(
                "com.torlanix.base.utils.navigator.argument.provider.ShoppingCartDeliveryOtherOptionArgumentProvider.position");

        ShoppingCartDeliveryOtherOptionFragment fragment = new ShoppingCartDeliveryOtherOptionFragment();
        Bundle bundle = new Bundle();
        // The position is re-keyed under a shorter name in the fragment's own arguments.
        bundle.putInt("selected_position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackClickListener(new BackClickListener(this));
        BottomNavVisibility.INSTANCE.updateVisibility(this, true);
    }
}
