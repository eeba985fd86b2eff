/*
 * Compound LinearLayout that inflates its own layout and fills an inner row with one icon per
 * payment-type string. setPaymentInfo clears the row, converts each string with
 * PaymentMethod.from, looks up a drawable through getPaymentIcon and adds an ImageView only when
 * the result is not 0.
 */
package com.torlanix.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlanix.R;

import java.util.ArrayList;

import app.payment.PaymentMethod;
import app.resources8.ViewIds;

/**
 * 商品頁-物流資訊
 */
public class ProductDeliveryLayout extends LinearLayout {

    /**
     * Kept from the constructor to create the icon views in setPaymentInfo.
     */
    public Context context;
    public LinearLayout deliveryLayout;

    public ProductDeliveryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this view as the root, so the layout's views become its children and the
        // findViewById call below can reach the inner row.
        inflater.inflate(R.layout.product_delivery_layout, this);

        this.deliveryLayout = findViewById(ViewIds.product_delivery_layout);
    }

    /**
     * Shows one icon per payment type of the sale page (PayProfileTypeDef values), with the icons
     * the delivery and payment dialog uses; types without an icon are left out.
     */
    public void setPaymentInfo(ArrayList<String> paymentIcons) {
        // Clearing first makes repeated calls replace the icons instead of appending; paymentIcons
        // must not be null, and an empty list leaves the row empty.
        deliveryLayout.removeAllViews();
        for (String payType : paymentIcons) {
            int icon = getPaymentIcon(PaymentMethod.from(payType));
            // 0 is getPaymentIcon's value for a method without an icon.
            if (icon == 0) {
                continue;
            }
            // Icons are added with default ImageView settings and in the order of the input list.
            ImageView iconView = new ImageView(context);
            iconView.setImageResource(icon);
            deliveryLayout.addView(iconView);
        }
    }

    /**
     * Six card and checkout methods share the credit-card icon, so a list holding both
     * CreditCardInstallment and CheckoutDotCom shows that icon twice, as duplicates are not
     * merged; any method not listed returns 0.
     */
    private static int getPaymentIcon(PaymentMethod method) {
        switch (method) {
            case Family: return R.drawable.icon_delivery_fami;
            case CreditCardOnce:
            case CreditCardInstallment:
            case CreditCardOnce_Razer:
            case CreditCardOnceStripe:
            case CheckoutDotCom: return R.drawable.icon_delivery_creditcard;
            case SevenEleven: return R.drawable.icon_delivery_711;
            case ATM: return R.drawable.icon_delivery_atm;
            case CashOnDelivery: return R.drawable.icon_delivery_cashondelivery;
            case LinePay: return R.drawable.icon_pay_type_line;
            case GlobalPay: return R.drawable.icon_delivery_ewallet;
            case GooglePay: return R.drawable.icon_pay_type_googlepay;
            case GaldaTec: return R.drawable.icon_pay_type_galdatec;
            case JKOPay: return R.drawable.icon_pay_type_jkopay;
            case ICashPay: return R.drawable.icon_pay_type_icashpay;
            case EasyWallet: return R.drawable.icon_pay_type_easywallet;
            case AliPayHK: return R.drawable.icon_pay_type_alipayhk;
            case WeChatPayHK: return R.drawable.icon_pay_type_wechatpayhk;
            case PayMe: return R.drawable.ic_icon_pay_type_payme;
            default: return 0;
        }
    }
}
