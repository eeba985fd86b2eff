package com.torlanix.web.webStrategy;

import android.os.Bundle;

import com.torlanix.base.router.args.PxWebFragmentArgs;
import com.torlanix.web.WebViewWithControlsFragment;

/**
 * The web page of the PxWebWithControlFragment route; its url is the route's extraUrl.
 */
public class PxWebViewWithControlsFragment extends WebViewWithControlsFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The url is set before super.onCreate reads it.
        url = PxWebFragmentArgs.fromBundle(requireArguments()).getExtraUrl();
        super.onCreate(savedInstanceState);
    }
}
