/*
 * For any URL, discards every fragment on the back stack and puts a new ShopMainFragmentV2 into
 * the content frame.
 */
package app.web.action;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resources8.ViewIds;

import com.torlanix.shopapp.ShopMainFragmentV2;
import com.torlanix.web.UrlHandler;

public class MainFragmentUrlHandler implements UrlHandler {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView view, @NonNull String url) {
        ShopMainFragmentV2 shopMainFragmentV2 = new ShopMainFragmentV2();
        int fragmentContainerId = ViewIds.content_frame;
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(fragmentContainerId, shopMainFragmentV2);
        // The pop happens before the commit, so only the older entries are cleared and the new
        // replace survives. Committing with state loss allowed keeps this from throwing after
        // onSaveInstanceState. Executing pending transactions makes the new fragment current
        // before the method returns.
        activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentTransaction.commitAllowingStateLoss();
        activity.getSupportFragmentManager().executePendingTransactions();
    }
}
