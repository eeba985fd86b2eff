/*
 * Sends taps on the member dashboard menu to one of three destinations, chosen by the type fixed
 * at construction. Each private helper reads only the holder's context. The messages and history
 * helpers also record an analytics event with the ui action category, the member action and a
 * label for that destination. The voucher list records no event.
 */
package app.membercard;

import android.content.Context;
import android.view.View;

import com.torlanix.base.router.args.MyDranoToArgs;
import com.torlanix.notify.NotifyTab;
import analytics.AnalyticsTracker;
import app.cache.gh.NavigationHelper;
import app.resources8.StringResourceIds;
import dranoto.DranoToType;
import navigationactions.ContentFragmentNavigationAction;
import router2.WebRoutesKt;

public final class MemberMenuClickListener implements View.OnClickListener {
    public final int type;

    public final MemberDashboardViewHolder holder;

    @Override
    public final void onClick(View view) {
        // type 0 opens the e-vouchers, 1 the member messages, any other type the browsing history
        switch (type) {
            case 0:{
                openVoucherList(holder);
                break;
            }
            case 1:{
                openMemberMessages(holder);
                break;
            }
            default:{
                openBrowsingHistory(holder);
                break;
            }
        }
    }

    public MemberMenuClickListener(MemberDashboardViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    private static final void openVoucherList(MemberDashboardViewHolder holder) {
        // Opens a web route under a fixed route key, with a bundle from MyDranoToArgs that holds
        // the enum name of DranoToType.List.
        WebRoutesKt.openWebPage("com.torlanix.base.router.args.MyDranoTo", new MyDranoToArgs(DranoToType.List.name()).toBundle()).navigate(holder.context, null);
    }

    private static final void openMemberMessages(MemberDashboardViewHolder holder) {
        Context context = holder.context;
        ((ContentFragmentNavigationAction) NavigationHelper.createNotifyTab(NotifyTab.MemberMessage)).launch(context);
        AnalyticsTracker instance = AnalyticsTracker.getInstance();
        instance.trackEventWithLabel(context.getString(StringResourceIds.ga_ui_action), context.getString(StringResourceIds.ga_member), context.getString(StringResourceIds.ga_member_notify));
    }

    private static final void openBrowsingHistory(MemberDashboardViewHolder holder) {
        Context context = holder.context;
        ((ContentFragmentNavigationAction) NavigationHelper.createTraceList()).launch(context);
        AnalyticsTracker instance = AnalyticsTracker.getInstance();
        instance.trackEventWithLabel(context.getString(StringResourceIds.ga_ui_action), context.getString(StringResourceIds.ga_member), context.getString(StringResourceIds.ga_member_history));
    }
}
