/*
 * Reacts to connectivity broadcasts for one activity. When the device is offline it shows a bottom
 * snackbar window whose confirm button removes it. When the device is online it calls the
 * activity's onNetworkAvailable. The listener reference must be a
 * NyBaseActionBarActivity.NetworkListener, because onReceive casts it and reaches through it to
 * the snackbar.
 */
package app.common;

import com.torlanix.R;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.torlanix.activity.NyBaseActionBarActivity;

import app.actionbar.FloatingView;
import app.actionbar.RemoveViewOnClickListener;
import display.DisplayUtils;
import app.resources.ViewIds;
import app.util2.ErrorReporter;
import app.util2.NetworkUtils;

public class NetworkReceiver extends BroadcastReceiver {

    public final ReceiverHolder.ListenerRef listener;
    public final Activity activity;

    public NetworkReceiver(
            ReceiverHolder outer,
            ReceiverHolder.ListenerRef listener,
            Activity activity) {

        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {

        // Uses the stored activity rather than the broadcast context, because the snackbar is
        // inflated from and attached through that activity.
        Context context = this.activity;
        NyBaseActionBarActivity.NetworkListener ref =
            (NyBaseActionBarActivity.NetworkListener) this.listener;

        if (!NetworkUtils.isConnected(context)) {
            // Show the "no network" bar at the bottom of the window
            FloatingView snackbar = ref.activity.networkSnackbar;
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // The view the snackbar currently holds goes to removeFromWindow before the field is
            // replaced with a newly inflated layout.
            snackbar.removeFromWindow(windowManager);
            snackbar.view = LayoutInflater.from(context).inflate(R.layout.network_snackbar, null);
            snackbar.view.findViewById(ViewIds.network_snackbar_confirm)
                .setOnClickListener(new RemoveViewOnClickListener(snackbar, windowManager));

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // The bar is 50 dp tall, converted to pixels with the activity's display metrics.
            params.height = DisplayUtils.dpToPx(50.0F, context.getResources().getDisplayMetrics());
            params.gravity = Gravity.BOTTOM;
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
            params.windowAnimations = R.style.NySnackBarAnimation;
            // Because the bar is not focusable, key input stays with the activity window beneath
            // it.
            params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            try {
                windowManager.addView(snackbar.view, params);
            } catch (WindowManager.BadTokenException e) {
                ErrorReporter.getInstance().report(e);
            }
        } else {
            ref.activity.onNetworkAvailable();
        }
    }
}
