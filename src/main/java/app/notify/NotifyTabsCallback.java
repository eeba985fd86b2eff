/*
 * Builds the three notification tabs from a NotifyWrapper result and installs them into the
 * fragment's pager. Messages passing isAllOrShopType go to the first tab and the rest go to the
 * member tab. Each of these two tabs gets a badge flag from a timestamp kept in SharedPreferences,
 * and the third tab carries the shop note. The tabs are then set on the view pager and tab layout,
 * each tab view is styled, the stored current tab is selected and the progress bar is hidden.
 */
package app.notify;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.torlanix.badge.DotTextView;
import com.torlanix.data.model.NotifyMessage;
import com.torlanix.data.model.shopinfo.ShopIntroduction;
import com.torlanix.notify.NotifyAnnounceFragment;
import com.torlanix.notify.NotifyFragment;
import com.torlanix.notify.NotifyTabFragment;
import com.torlanix.notify.NotifyWrapper;

import java.util.ArrayList;

import app.errorhandling.ErrorHandlingSubscriber;
import app.resource.ContextResourceProvider;
import com.torlanix.R;

public class NotifyTabsCallback extends ErrorHandlingSubscriber {

    public final NotifyTabFragment fragment;

    public NotifyTabsCallback(NotifyTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {

        NotifyWrapper result = (NotifyWrapper) o;
        ArrayList<NotifyTab> tabs = new ArrayList<>();

        String notifyName = NotifyFragment.class.getName();
        String notifyTitle = fragment.getString(R.string.notify_notify_message);
        ArrayList<NotifyMessage> notifyMessages = new ArrayList<>();
        // The member loop below uses the negated test, so each message lands in one of the two
        // message tabs.
        for (NotifyMessage message : result.notifyMessages) {
            if (fragment.isAllOrShopType(message.Type)) {
                notifyMessages.add(message);
            }
        }
        // A badge is shown when the newest message is newer than the last one stored
        boolean notifyHasBadge;
        if (!notifyMessages.isEmpty()) {
            SharedPreferences sharedPreferences = fragment.getActivity().getSharedPreferences("com.torlanix.notify.message", 0);
            // Only the first message's time is compared, so the order of result.notifyMessages
            // decides which message counts.
            long timeLong = notifyMessages.get(0).DateTime.getTimeLong();
            // The comparison is strictly greater. With a stored 100, a first message at 150 shows
            // the badge and stores 150; the next call with the same message finds 150 not greater
            // and shows no badge. A missing key reads as 0.
            if (timeLong > sharedPreferences.getLong("com.torlanix.notify.last.notify.time", 0L)) {
                sharedPreferences.edit().putLong("com.torlanix.notify.last.notify.time", timeLong).apply();
                notifyHasBadge = true;
            } else {
                notifyHasBadge = false;
            }
        } else {
            notifyHasBadge = false;
        }
        Bundle notifyBundle = new Bundle();
        notifyBundle.putParcelableArrayList("com.torlanix.notify.bundle", notifyMessages);
        tabs.add(new NotifyTab(notifyName, notifyBundle, notifyTitle, notifyHasBadge));

        // This tab uses the same fragment class as the first tab; the two differ only in their
        // bundles and titles.
        String memberName = NotifyFragment.class.getName();
        String memberTitle = fragment.getString(R.string.notify_notify_member_only);
        ArrayList<NotifyMessage> memberMessages = new ArrayList<>();
        for (NotifyMessage message : result.notifyMessages) {
            if (!fragment.isAllOrShopType(message.Type)) {
                memberMessages.add(message);
            }
        }
        boolean memberHasBadge;
        if (!memberMessages.isEmpty()) {
            SharedPreferences sharedPreferences = fragment.getActivity().getSharedPreferences("com.torlanix.notify.message", 0);
            long timeLong = memberMessages.get(0).DateTime.getTimeLong();
            // A separate key keeps the member badge independent of the first tab's badge.
            if (timeLong > sharedPreferences.getLong("com.torlanix.notify.last.member.notify.time", 0L)) {
                sharedPreferences.edit().putLong("com.torlanix.notify.last.member.notify.time", timeLong).apply();
                memberHasBadge = true;
            } else {
                memberHasBadge = false;
            }
        } else {
            memberHasBadge = false;
        }
        Bundle memberBundle = new Bundle();
        memberBundle.putParcelableArrayList("com.torlanix.notify.bundle", memberMessages);
        tabs.add(new NotifyTab(memberName, memberBundle, memberTitle, memberHasBadge));

        String announceName = NotifyAnnounceFragment.class.getName();
        String announceTitle = fragment.getString(R.string.notify_notify_store_announcement);
        ShopIntroduction shopIntroduction = result.shopIntroduction;
        Bundle announceBundle = new Bundle();
        // The announcement tab gets only the shop note and never a badge; a null shopIntroduction
        // or ShopIntroduceEntity throws here.
        announceBundle.putString("com.torlanix.notify.announce.bundle", shopIntroduction.ShopIntroduceEntity.ShopNote);
        tabs.add(new NotifyTab(announceName, announceBundle, announceTitle, false));

        fragment.notifyPagerAdapter = new NotifyPagerAdapter(fragment.getActivity(), fragment.getChildFragmentManager(), tabs);
        fragment.viewPager.setAdapter(fragment.notifyPagerAdapter);
        // The tab views read below are fetched after the pager is attached, indexed by the same
        // tabs list the adapter was built from.
        fragment.tabLayout.setViewPager(fragment.viewPager);

        for (int i = 0; i < tabs.size(); i++) {
            DotTextView view = (DotTextView) fragment.tabLayout.getTabView(i);
            NotifyTab tab = tabs.get(i);
            view.setText(tab.title);
            // The first matching state wins, so selected tabs use font_tab_seg_selected and the
            // empty state set gives all other tabs #666666.
            view.getTextView()
                    .setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, new int[0]},
                    new int[]{ContextResourceProvider.getInstance().getContext().getColor(R.color.font_tab_seg_selected),
                            Color.parseColor("#666666")}));
            if (tab.hasBadge) {
                view.dotView.setVisibility(View.VISIBLE);
            } else {
                view.dotView.setVisibility(View.GONE);
            }
        }

        // Re-selects the fragment's current tab in the newly created pager.
        fragment.viewPager.setCurrentItem(fragment.currentTab.getPosition());
        fragment.progressBar.setVisibility(View.GONE);
    }

}
