/*
 * Fills one notification list row from a NotifyMessage. bind2 picks an icon by matching the
 * message's Type to a MemberFunctionType constant, shows or hides the title, and sets the content
 * text and a formatted time. The views are looked up once in the constructor and reused on every
 * bind, so bind2 resets each of them on every call. It clears the icon first, so a recycled row
 * drops the earlier message's icon. setIcon treats any id of zero or below as no icon.
 */
package app.notify2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.BaseViewHolder;
import app.payment.MemberFunctionType;
import app.resources8.AppContext;
import app.resources8.DrawableIds;
import app.resources8.ViewIds;
import app.util3.TorlanixDateFormatter;

import com.torlanix.data.model.NotifyMessage;

public class NotifyListViewHolder  extends BaseViewHolder {

    public final ImageView iconView;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView timeText;

    public NotifyListViewHolder(View parentView) {
        super(parentView);
        iconView = parentView.findViewById(ViewIds.notify_list_item_icon);
        titleText = parentView.findViewById(ViewIds.notify_list_item_title);
        contentText = parentView.findViewById(ViewIds.notify_list_item_content);
        timeText = parentView.findViewById(ViewIds.notify_list_item_time);
    }

    @Override
    public void bind2(Object o, int position) {
        NotifyMessage notifyMessage = (NotifyMessage) o;
        // Clears the icon first. A Type that matches no constant, or matches one with no case
        // below, leaves the row with this empty icon.
        setIcon(0);
        // find the function type whose name matches the message type, ignoring case
        MemberFunctionType functionType = null;
        for (MemberFunctionType candidate : MemberFunctionType.values()) {
            // The message Type must be non-null because it is the receiver of the call. The first
            // constant whose toString equals it, ignoring case, is chosen, and the loop stops
            // there.
            if (notifyMessage.Type.equalsIgnoreCase(candidate.toString())) {
                functionType = candidate;
                break;
            }
        }
        // With no match, functionType stays null and the switch is skipped entirely, so the icon
        // stays cleared.
        if( functionType != null) {
            switch(functionType) {
                case TradesOrderDetail:
                case TradesOrderDetailV2:
                case TradesOrderList:
                case StoreCloseCancel:
                case RegularOrder:
                case PartialPickupList:
                case PartialPickupHistory:
                    setIcon(DrawableIds.icon_member_trade);
                    break;
                case Invoice:
                case InvoiceV2:
                    setIcon(DrawableIds.icon_member_winning);
                    break;
                case CustomerService:
                    setIcon(DrawableIds.icon_member_customer);
                    break;
                case TraceListPriceReduction:
                    setIcon(DrawableIds.icon_member_pricedrop);
                    break;
                case MyCyteRo:
                case CyteRo:
                case CyteroList:
                case Coupon:
                    setIcon(DrawableIds.icon_member_coupon);
                    break;
                case LocationRewardPoint:
                    setIcon(DrawableIds.icon_member_point);
                    break;
                case AllAct:
                case ShopAct:
                    setIcon(DrawableIds.icon_member_news);
                    break;
                case LoyaltyPoint:
                    setIcon(DrawableIds.ic_icon_loyalty_point);
                    break;
                // Function types not listed above land here and keep the icon cleared at the start
                // of bind2.
                default:
            }
        }

        // A null or empty title hides the view with GONE, so it takes no layout space. Visibility
        // is set on both paths because a reused row may still have either state.
        if (notifyMessage.Title != null && !notifyMessage.Title.isEmpty()) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(notifyMessage.Title);
        } else {
            titleText.setVisibility(View.GONE);
        }
        contentText.setText(notifyMessage.Content);
        // DateTime must be non-null because its long time value is read directly. includeTime is
        // called before toString so that its setting applies to the text produced.
        TorlanixDateFormatter formatter = new TorlanixDateFormatter(notifyMessage.DateTime.getTimeLong());
        formatter.includeTime();
        String date = formatter.toString();
        timeText.setText(date);
    }

    /**
     * Any id of zero or below clears the image instead of loading a drawable; bind2 relies on
     * passing 0 to reset the icon.
     */
    public final void setIcon(int resId) {
        if (resId > 0) {
            iconView.setImageDrawable(AppContext.getResources().getDrawable(resId));
        } else {
            iconView.setImageDrawable(null);
        }
    }
}
