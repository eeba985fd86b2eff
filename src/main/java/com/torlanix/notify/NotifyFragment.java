/*
 * Shows notification messages passed in the fragment arguments as a vertical RecyclerView with
 * bottom dividers, or an empty-state view when there are none. The adapter registers one view type
 * for NotifyMessage. Its binder maps the message's target type to a page-kind code, sends two
 * analytics events and routes to the message's destination through the app module's deep-link
 * router. Messages are read once in onCreateView, so the arguments must be set by then.
 */
package com.torlanix.notify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.lifecycle.ModuleHolder;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.data.model.NotifyMessage;
import com.torlanix.views.TorlanixEmptyView;

import java.util.ArrayList;

import app.adapter.ItemBinder;
import app.adapter.MultiTypeAdapter;
import app.notify.BottomDividerDecoration;
import app.notify2.NotifyListViewHolder;
import app.route.PageKind;
import app.route.PageType2;
import action.ActionHandler;
import launcher.FragmentLauncher;
import app.route2.DeepLinkRouter;

import com.torlanix.R;
import app.resources8.ViewIds;

public class NotifyFragment extends RetrofitActionBarFragment {

    public ArrayList<NotifyMessage> messages;
    public TorlanixEmptyView emptyView;
    public RecyclerView recyclerView;

    public MultiTypeAdapter adapter;

    public static final int initialPosition = 0;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // retrieve messages
        messages = this.getArguments().getParcelableArrayList("com.torlanix.notify.bundle");

        // inflate view
        View view = inflater.inflate(R.layout.notify_layout, null);
        emptyView = view.findViewById(ViewIds.notify_empty_view);

        recyclerView = view.findViewById(ViewIds.notify_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new BottomDividerDecoration());

        adapter = new MultiTypeAdapter<>();

        // This binder does more than fill a row: each call logs analytics and launches the
        // message's route.
        adapter.register(NotifyMessage.class,
                NotifyListViewHolder.class,
                R.layout.notify_list_item,
                new ItemBinder() {
                    @Override
                    public void bind(Object item, int position) {
                        NotifyMessage message = (NotifyMessage) item;
                        String type = message.TargetType;
                        // A type counts as known only when it names a PageType2 constant whose
                        // ordinal also indexes PageKind. A null type never matches, because
                        // equals(null) is false.
                        boolean inEnum = false;
                        for (PageType2 pageType : PageType2.values()) {
                            if (pageType.name()
                                    .equals(type) && pageType.ordinal() < PageKind.values().length) {
                                inEnum = true;
                                break;
                            }
                        }
                        if (inEnum) {
                            // Maps by position. For example, a TargetType naming PageType2's
                            // constant at ordinal 2, with PageKind holding at least three
                            // constants, sets TargetTypeCode to the string of PageKind's third
                            // constant. Unknown types leave TargetTypeCode as it was.
                            message.TargetTypeCode = PageKind.values()[PageType2.valueOf(message.TargetType).ordinal()].toString();
                        }

                        // GA
                        AnalyticsTracker.getInstance().trackEventWithLabel(getString(R.string.ga_category_gcm_msg),
                                getString(R.string.ga_push_click),
                                message.Content);

                        // Reads TargetTypeCode after the mapping above, so the log carries the
                        // derived code when one was found.
                        AnalyticsTracker.getInstance().logNotificationOpened(message.Title, message.Content,
                                "notification_center", message.TargetTypeCode, message.Cbd);

                        // The cast requires the app module to be a DeepLinkRouter, or it throws
                        // ClassCastException. A null handler means there is no route, and nothing
                        // is launched.
                        final ActionHandler actionHandler = ((DeepLinkRouter) ModuleHolder.module).toRouteFromMessage(message);

                        if (actionHandler != null) {
                            if (actionHandler instanceof FragmentLauncher) {
                                FragmentLauncher fragmentLauncher = (FragmentLauncher) actionHandler;
                                // Fragment launches are set to add to the back stack, so the user
                                // can return to this list.
                                fragmentLauncher.backStackMode = FragmentLauncher.BackStackMode.AddStack;
                                fragmentLauncher.launch(getActivity());
                            } else {
                                actionHandler.execute(getActivity());
                            }
                        }
                    }
                });

        recyclerView.setAdapter(adapter);

        // A null or empty list shows the empty view and leaves the adapter's items unset.
        if (messages != null && messages.size() > 0) {
            emptyView.setVisibility(View.GONE);
            adapter.items = messages;
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
