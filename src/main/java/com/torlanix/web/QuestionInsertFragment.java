package com.torlanix.web;

import android.os.Bundle;

import com.torlanix.base.router.args.QuestionInsertFragmentArgs;

import app.api.url.ApiUrls;
import app.resources8.StringResourceIds;

/**
 * The web page for asking the shop a question; the route's targetUrl, when given, replaces the
 * question insert url.
 */
public class QuestionInsertFragment extends WebViewWithControlsFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The url is set before super.onCreate reads it.
        String targetUrl = getArguments() != null ? QuestionInsertFragmentArgs.fromBundle(getArguments()).getTargetUrl() : null;
        url = targetUrl != null ? targetUrl : ApiUrls.getQuestionInsertUrl();
        super.onCreate(savedInstanceState);
        customTitle = getString(StringResourceIds.actionbar_title_question);
        this.setActionBarTitle(customTitle);
    }
}
