/*
 * Opens the promotion-info screen when the detail text is tapped. It packs the holder's promotion
 * data and the fragment's isShoppingCart flag into a nested argument Bundle. It then builds a VIEW
 * intent whose URI is formatted from the scheme resource, and hands it to IntentRoute to navigate
 * from the fragment's activity.
 */
package app.list;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.router2.ActivityNavigator;
import launcher.IntentRoute;
import app.promote.PromoteAdapterListener;
import app.resources.StringIds;

import com.torlanix.data.model.promotion.v2.PromotionV2Data;

public class PromotionInfoClickListener implements View.OnClickListener {
    public final PromotionRulesViewHolder holder;

    public PromotionInfoClickListener(PromotionRulesViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // promotionData is whatever PromotionRulesViewHolder.bind stored last, so the tap reflects
        // the row's latest bind.
        PromotionV2Data promotionData = holder.promotionData;
        PromoteAdapterListener adapterListener = (PromoteAdapterListener) holder.listener;
        FragmentActivity activity = adapterListener.holderListener.fragment.getActivity();
        boolean isOpenFromShoppingCart = adapterListener.holderListener.fragment.isShoppingCart;
        Resources resources = ActivityNavigator.getResources();
        Bundle bundle = new Bundle();
        // The promotion goes into an inner Bundle, which is stored under a single key with the
        // shopping-cart flag beside it; a reader needs this same nesting to find either value.
        bundle.putParcelable("com.torlanix.promoteinfo.activity.data", promotionData);
        Bundle arguments = new Bundle();
        arguments.putBundle("com.torlanix.base.utils.navigator.argument.provider.PromotionInfoArgumentProvider.RealArgument",
                bundle);
        arguments.putBoolean("com.torlanix.base.utils.navigator.argument.provider.PromotionInfoArgumentProvider.IsOpenFromShoppingCart",
                isOpenFromShoppingCart);
        String scheme = ActivityNavigator.getResources().getString(StringIds.scheme_promotion_info);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(String.format(IntentRoute.uriFormat, scheme)));
        intent.addCategory("android.intent.category.DEFAULT");
        intent.putExtras(arguments);
        new IntentRoute(intent).navigate(activity);
    }
}
