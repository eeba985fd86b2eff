/*
 * Clears the activity's fragment back stack and shows a fresh ShopMainFragmentV2 in the content
 * frame. The URL, fragment and view are ignored.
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

public class MainFragmentReplaceHandler  implements UrlHandler {

    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView view, @NonNull String url) {
        ShopMainFragmentV2 shopMainFragmentV2 = new ShopMainFragmentV2();
        int fragmentContainerId = ViewIds.content_frame;
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(fragmentContainerId, shopMainFragmentV2);
        // The replace is still uncommitted at this point, so popping every back-stack entry (null
        // name with INCLUSIVE) clears earlier screens without undoing it. commitAllowingStateLoss
        // avoids an exception if state was already saved. executePendingTransactions applies the
        // change before handle returns.
        activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentTransaction.commitAllowingStateLoss();
        activity.getSupportFragmentManager().executePendingTransactions();
    }
}
