/*
 * Static helpers that build and show AppCompat AlertDialogs with different button sets, titles and
 * cancel rules. Most return the shown dialog so callers can dismiss it later; showAlert and
 * showCouponDialog return nothing. The coupon dialog uses a custom layout whose two buttons are
 * wired to ClickDispatcher and DismissClickListener around the same dialog instance.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torlanix.R;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.ui.dispatch.ClickDispatcher;
import app.util2.StringUtilsKt;

import io.reactivex.annotations.Nullable;

public class DialogHelper {

    /**
     * Each part of the dialog is added only when its argument calls for it, so null or blank
     * inputs leave that part off.
     */
    public static void showAlert(Context context, String title,
                          String message, String positiveStr, DialogInterface.OnClickListener positiveOnClickListener,
                          String negativeStr, DialogInterface.OnClickListener negativeOnClickListener,
                          boolean isCancelable, DialogInterface.OnCancelListener cancelOnClickListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // A blank or null title or message is left off rather than shown empty.
        if (!StringUtilsKt.isBlankOrNull(title))
            builder.setTitle(title);

        if (!StringUtilsKt.isBlankOrNull(message))
            builder.setMessage(message);

        // The positive button depends on its listener being non-null, not on its text; blank text
        // falls back to the ok string.
        if (positiveOnClickListener != null) {
            if (StringUtilsKt.isBlankOrNull(positiveStr)) {
                positiveStr = context.getString(StringIds.ok);
            }
            builder.setPositiveButton(positiveStr, positiveOnClickListener);
        }

        // The negative button depends on its text instead. Null text leaves it off, while an empty
        // or blank string gets the cancel string. Its listener may be null.
        if (negativeStr != null) {
            if (StringUtilsKt.isBlankOrNull(negativeStr)) {
                negativeStr = context.getString(StringIds.cancel);
            }
            builder.setNegativeButton(negativeStr, negativeOnClickListener);
        }

        if (cancelOnClickListener != null)
            builder.setOnCancelListener(cancelOnClickListener);

        // When false, the back key and outside taps do not cancel the dialog, so
        // cancelOnClickListener is not triggered by them.
        builder.setCancelable(isCancelable);

        // show() creates and displays the dialog; no reference is kept or returned.
        builder.show();
    }

    /**
     * 生成一个只有OK按钮的dialog.
     */
    public static AlertDialog showOkDialog(Context mContext, String msg,
                                           OnClickListener listener) {
        // Not cancelable, so the user has to press OK to close it.
        AlertDialog ret = new AlertDialog.Builder(mContext).setMessage(msg).setPositiveButton(
                mContext.getString(StringIds.ok), listener).setCancelable(
                false).show();
        return ret;
    }

    public static AlertDialog showTitledDialog(Context mContext, String title,
                                               String msg, OnClickListener listener) {
        AlertDialog ret = new AlertDialog.Builder(mContext).setTitle(title).setMessage(
                msg).setPositiveButton(mContext.getString(StringIds.ok), listener).setCancelable(
                false).show();
        return ret;
    }

    public static AlertDialog showYesNoDialog(Context context, String message,
                                              boolean cancelable, String postBtnStr, OnClickListener postBtnListener,
                                              String negBtnStr, OnClickListener negBtnListener) {
        AlertDialog ret = new AlertDialog.Builder(context).setMessage(message).setCancelable(
                cancelable).setPositiveButton(postBtnStr, postBtnListener).setNegativeButton(
                negBtnStr, negBtnListener).show();
        return ret;
    }

    public static AlertDialog showSingleButtonDialog(Context context,
                                                     String message, boolean cancelable, String postBtnStr,
                                                     OnClickListener postBtnListener) {
        AlertDialog ret = new AlertDialog.Builder(context).setMessage(message).setCancelable(
                cancelable).setPositiveButton(postBtnStr, postBtnListener).show();
        return ret;
    }

    /**
     * 顯示3個按鈕的dialog.
     */
    public static AlertDialog showMoveToFavDialog(Context context, String message,
                                                  String postBtnStr, OnClickListener postBtnListener,
                                                  String negBtnStr, OnClickListener negBtnListener,
                                                  String neuBtnStr, OnClickListener neuBtnListener,
                                                  OnCancelListener cancelListener) {
        // The title comes from a fixed string resource. All three buttons and the cancel listener
        // come from the caller.
        AlertDialog ret = new AlertDialog.Builder(context).setTitle(context.getString(StringIds.move_to_fav_and_delete_item_dialog_title)).setMessage(
                message).setPositiveButton(postBtnStr, postBtnListener).setNegativeButton(
                negBtnStr, negBtnListener).setNeutralButton(neuBtnStr, neuBtnListener).setOnCancelListener(cancelListener).show();
        // Set on the shown dialog because the builder has no such option; tapping outside then
        // cancels it and calls cancelListener.
        ret.setCanceledOnTouchOutside(true);
        return ret;
    }

    /**
     * 顯示OK與回首頁兩個按鈕的dialog。
     */
    public static AlertDialog showThreeButtonDialog(Context mContext,
                                                    String message, OnClickListener ok_listener,
                                                    OnClickListener home_listener) {
        // Not cancelable. OK is the positive button and the home label takes the neutral slot.
        AlertDialog ret = new AlertDialog.Builder(mContext).setMessage(message).setPositiveButton(
                mContext.getString(StringIds.ok), ok_listener).setNeutralButton(
                mContext.getString(StringIds.shopping_cart_navi_to_home), home_listener).setCancelable(
                false).show();
        return ret;
    }

    public static void showCouponDialog(Context context, String content, @Nullable String subTitle,
                                        View.OnClickListener okClickListener) {

        // Created before the view is wired, so both button listeners can hold this dialog.
        AlertDialog dlg = new AlertDialog.Builder(context).create();


        // context must be an Activity; any other Context throws ClassCastException here.
        Activity activity = (Activity) context;
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated without a parent because the dialog hosts it through setView below.
        View view = inflater.inflate(R.layout.coupon_dialog, null);
        TextView imageText = (TextView) view.findViewById(ViewIds.txv_image);
        TextView subTitleText = (TextView) view.findViewById(ViewIds.txv_sub_title);
        TextView contentText = (TextView) view.findViewById(ViewIds.txv_content);
        TextView okBtn = (TextView) view.findViewById(ViewIds.btn_ok);
        TextView cancelBtn = (TextView) view.findViewById(ViewIds.btn_cancel);
        // The image caption and both button labels are fixed string resources; only the content
        // and subtitle vary.
        imageText.setText(StringIds.coupon_offline_dialog_unrecover_msg);
        okBtn.setText(StringIds.coupon_offline_dialog_ok);
        cancelBtn.setText(StringIds.coupon_offline_dialog_cancel);
        contentText.setText(content);
        // A null or empty subtitle hides its view with GONE, so it takes no space.
        if (subTitle == null || subTitle.isEmpty()) {
            subTitleText.setVisibility(View.GONE);
        } else {
            subTitleText.setVisibility(View.VISIBLE);
            subTitleText.setText(subTitle);
        }

        // ClickDispatcher receives both the caller's listener and the dialog.
        okBtn.setOnClickListener(new ClickDispatcher(
                okClickListener,
                dlg));
        // Mode 0 makes DismissClickListener just dismiss the dialog.
        cancelBtn.setOnClickListener(new DismissClickListener(
                dlg,
                0));

        // The custom view is set before show() so that the dialog displays it.
        dlg.setView(view);
        dlg.show();
    }
}
