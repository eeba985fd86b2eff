/*
 * Shows one announcement string passed in the fragment arguments, or an empty-state view when
 * there is none. The string is read and bound once in onCreateView, so getArguments must return a
 * bundle by then.
 */
package com.torlanix.notify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.views.TorlanixEmptyView;

import com.torlanix.R;
import app.resources8.ViewIds;

public class NotifyAnnounceFragment extends RetrofitActionBarFragment {

    public TextView announcementView;
    public TorlanixEmptyView emptyView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // retrieve announcement
        String announcement = this.getArguments().getString("com.torlanix.notify.announce.bundle");

        // inflate view
        View view = inflater.inflate(R.layout.notify_announce_layout, null);
        this.announcementView = view.findViewById(ViewIds.notify_announcement_view);
        this.emptyView = view.findViewById(ViewIds.notify_announcement_empty_view);

        // bind view
        if (!TextUtils.isEmpty(announcement)) {
            // Text is set only in this branch; with no announcement, the text view keeps what the
            // layout gives it.
            this.announcementView.setText(announcement);
            this.emptyView.setVisibility(View.GONE);
        } else {
            // TextUtils.isEmpty covers both a missing key, which yields null, and an empty string.
            this.emptyView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.VISIBLE);
        }

        return view;
    }

}
