/*
 * Shows a shop's introduction HTML in a WebView with JavaScript off, plus supplier contact lines,
 * all taken from a ShopIntroduceData parcelable in the fragment arguments. Touches on the WebView
 * feed a GestureDetector, whose listener opens a separate activity with the same HTML on a
 * confirmed single tap. An adult-content preference swaps the WebView for a blur image. Country
 * codes from app config and currency settings can hide the supplier block.
 */
package com.torlanix.shopinformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.data.model.shopintroduction.ShopIntroduceData;
import com.torlanix.web.ShopInformationWebActivity;

import snackbar.SnackbarHelper;

import app.config2.AppConfig;

import app.common.AdultCensorPrefs;

import app.util2.StringUtilsKt;

import currency.CurrencySettings;

import app.resources8.ViewIds;
import com.torlanix.R;
import app.resources8.StringResourceIds;

public class ShopInformationWebFragment extends RetrofitActionBarFragment {
    /**
     * Created only when the arguments hold data; the touch listener that reads it is installed in
     * the same branch.
     */
    public GestureDetector gestureDetector;
    public static class ShopInfoGestureListener extends
            GestureDetector.SimpleOnGestureListener {

        public String summary;
        public Context context;

        public ShopInfoGestureListener(Context context, String summary) {
            this.summary = summary;
            this.context = context;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // With a blank or null summary the tap is not consumed and no activity starts.
            if(StringUtilsKt.isBlankOrNull(summary)){
                return false;
            }

            // The same summary string is passed as an extra under a fixed key for the activity to
            // read.
            Intent webintent = new Intent(context,
                    ShopInformationWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("com.torlanix.product.productplus.webviewContent",
                    summary);
            webintent.putExtras(bundle);
            context.startActivity(webintent);
            return true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(
        LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        View rootView = inflater.inflate(R.layout.shop_info_webview_layout, container, false);
        WebView shopInfoWebView = rootView.findViewById(ViewIds.shop_info_webview);
        ImageView blurImageView = rootView.findViewById(ViewIds.shop_info_blur_iv);

        // Only visibility changes here; the WebView is still loaded below even when it is hidden.
        if(AdultCensorPrefs.instance.shouldCensor()) {
            blurImageView.setVisibility(View.VISIBLE);
            shopInfoWebView.setVisibility(View.GONE);
        } else {
            blurImageView.setVisibility(View.GONE);
            shopInfoWebView.setVisibility(View.VISIBLE);
        }

        LinearLayout supplierLayout = rootView.findViewById(ViewIds.shop_info_supplier_layout);
        TextView shopInfoSupplierNameTextView = rootView.findViewById(ViewIds.shop_info_supplier_name);
        TextView shopInfoSupplierPhoneTextView = rootView.findViewById(ViewIds.shop_info_supplier_phone);
        TextView shopInfoSupplierAddressTextView = rootView.findViewById(ViewIds.shop_info_supplier_address);

        Bundle argument = getArguments();
        // The arguments must be present; a missing key yields null, which skips all setup below
        // and leaves the text views as inflated.
        ShopIntroduceData data = argument.getParcelable("com.torlanix.shopintroduction.shop.introduction");

        if (data != null) {
            gestureDetector = new GestureDetector(this.getActivity(), new ShopInfoGestureListener(getActivity(),data.getShopSummary()));
            shopInfoWebView.getSettings().setSupportZoom(false);
            shopInfoWebView.getSettings().setBuiltInZoomControls(false);
            shopInfoWebView.getSettings().setJavaScriptEnabled(false);
            // A null base URL with text/html and UTF-8 loads the summary as an inline document.
            shopInfoWebView.loadDataWithBaseURL(null, data.getShopSummary(),
                "text/html", "UTF-8", null);

            shopInfoWebView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    gestureDetector.onTouchEvent(event);
                    // Returning false leaves the event for the WebView, so scrolling keeps working
                    // while taps are still detected.
                    return false;
                }
            });

            SnackbarHelper.attach(shopInfoWebView);

            // 商家客服資訊
            String shopInfoSupplierName = this.getString(StringResourceIds.shop_info_supplier_name,
                    data.getSupplierName());
            String shopInfoSupplierPhone = this.getString(StringResourceIds.shop_info_supplier_company_phone,
                    data.getSupplierCompanyPhone());
            String city = data.getSupplierCompanyCity();
            String district = data.getSupplierCompanyDistrict();
            // City, district and street address are passed in that order to the string resource's
            // placeholders.
            String shopInfoSupplierAddress = this.getString(StringResourceIds.shop_info_supplier_company_address,
                    city, district, data.getSupplierCompanyAddress());

            shopInfoSupplierNameTextView.setText(shopInfoSupplierName);
            shopInfoSupplierPhoneTextView.setText(shopInfoSupplierPhone);
            shopInfoSupplierAddressTextView.setText(shopInfoSupplierAddress);

        }

        // Checked even when data is null; a match on either code hides the whole supplier block.
        if (AppConfig.instance.getCountryCode().equalsIgnoreCase("px") ||
                // 香港用戶隱藏商家客服資訊
                new CurrencySettings(requireContext()).getCountryCode()
                        .equalsIgnoreCase("hk")) {
            supplierLayout.setVisibility(View.GONE);
        }

        return rootView;
    }
}
