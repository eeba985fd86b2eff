/*
 * Adds one small text label to a StackLayout for each service a store offers: location pickup,
 * credit card, wifi, parking and travel card, always in that order. The pickup label gets the
 * theme's accent tint and the others the default tint.
 */
package pelsato.storedetail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.ui.StackLayout;

import java.util.ArrayList;

import app.resources8.StringResourceIds;
import app.cms.holder.DimensionUtils;
import display.DisplayUtils;
import theme.ThemeManager;

public class StoreFeatureRenderer {
    public StoreFeatureRenderer() {
    }
    
    public void showFeatures(Context context, StackLayout layout, LocationListDataList store) {
        // Collects string resource ids; a store with no features adds no views.
        ArrayList<Integer> features = new ArrayList();
        if (store.getIsAvailableLocationPickup()) {
            features.add(StringResourceIds.storedetail_locationpickup);
        }
        
        // These three flags count only when equal to 1; any other value, including 0, leaves the
        // feature out.
        if (store.getCreditCard() == 1) {
            features.add(StringResourceIds.storedetail_creditcard);
        }
        
        if (store.getWifi() == 1) {
            features.add(StringResourceIds.storedetail_wifi);
        }
        
        if (store.getParking() == 1) {
            features.add(StringResourceIds.storedetail_parking);
        }
        
        if (store.isAcceptTravelCard()) {
            features.add(StringResourceIds.storedetail_travelcard);
        }
        
        // One params object is shared by every label, since each label needs the same wrap-content
        // size.
        StackLayout.LayoutParams stackLayoutParams = new StackLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        for(Integer feature : features) {
            TextView item = new TextView(context);
            item.setText(feature);
            item.setTextSize(12.0f);
            item.setLayoutParams(stackLayoutParams);
            // Each side gets 4 dp converted to pixels, left and bottom through DisplayUtils, top
            // and right through DimensionUtils.
            item.setPadding(
                    DisplayUtils.dpToPixels(4.0f, context.getResources().getDisplayMetrics()),
                    DimensionUtils.dpToPx(context, 4.0f),
                    DimensionUtils.dpToPx(context, 4.0f),
                    DisplayUtils.dpToPixels(4.0f, context.getResources().getDisplayMetrics()));
            // Labels are appended to whatever the layout already holds, so a second call on the
            // same layout adds a second set.
            layout.addView(item);

            // Tinting happens after the view is added; only the pickup label uses the accent tint.
            if (feature == StringResourceIds.storedetail_locationpickup) {
                ThemeManager.getInstance().applyAccentTint(item);
            } else {
                ThemeManager.getInstance().applyDefaultTint(item);
            }
        }
    }
}
