/*
 * Holds typed references to the views of a dashboard screen whose root is a LinearLayout. No
 * lookups happen here: the caller finds every view and passes it in, and each argument that has a
 * field of the same name is stored there. Three rows of the order-status section arrive as nested
 * OrderStatusItemBinding objects rather than raw views, so their count and text views are reached
 * through those bindings. getRoot returns the LinearLayout for attaching the whole hierarchy.
 */
package pelsato.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class DashboardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * A ConstraintLayout Group: visibility set on it is applied to every view it references, so
     * one call shows or hides a whole card section.
     */
    @NonNull
    public final Group dashboardCardGroup1;

    /**
     * Second card Group; it is independent of dashboardCardGroup1, so the two sections can be
     * toggled separately.
     */
    @NonNull
    public final Group dashboardCardGroup2;

    @NonNull
    public final LinearLayout dashboardTitle;

    @NonNull
    public final TextView dashboardTitleText;

    @NonNull
    public final TextView dashboardTitleText2;

    /**
     * Group for the order-count section; like the other Groups it holds no children of its own,
     * only references to sibling views.
     */
    @NonNull
    public final Group dashboardOrderCountGroup;

    @NonNull
    public final Group dashboardShoppingGroup;

    @NonNull
    public final TextView dashboardShoppinginfoCarttxt;

    @NonNull
    public final Button dashboardShoppinginfoBtn;

    /**
     * Nested binding whose root is a LinearLayout holding a count TextView and a text TextView, as
     * OrderStatusItemBinding.bind requires.
     */
    @NonNull
    public final OrderStatusItemBinding dashboardStatus1;

    @NonNull
    public final TextView dashboardTitleText3;

    /**
     * Same row layout as dashboardStatus1 but a separate binding instance, so updating one row
     * leaves the others unchanged.
     */
    @NonNull
    public final OrderStatusItemBinding dashboardStatus2;

    @NonNull
    public final OrderStatusItemBinding dashboardStatus3;

    @NonNull
    public final TextView dashboardEmptyText;

    @NonNull
    public final ImageView dashboardTitleCart;

    /**
     * RelativeLayout that contains the order-status area; its children are positioned relative to
     * each other rather than stacked.
     */
    @NonNull
    public final RelativeLayout dashboardOrderStatusGroup;

    @NonNull
    public final TextView dashboardMemberLevelDesc;

    @NonNull
    public final TextView dashboardMemberLevel;

    @NonNull
    public final TextView dashboardMemberTime;

    /**
     * Takes 31 views and assigns them in one pass. Arguments without a field of the same name,
     * such as the card icon and description views, the card layout, the status layout and the
     * member info group, are not stored, so the binding gives no later access to them.
     */
    public DashboardBinding(@NonNull LinearLayout rootView,
            @NonNull Group dashboardCardGroup1,
            @NonNull IconTextView dashboardCardIconBonus,
            @NonNull TextView dashboardCardDesBonus,
            @NonNull Group dashboardCardGroup2,
            @NonNull IconTextView dashboardCardIconCoupon,
            @NonNull TextView dashboardCardDesCounpon, @NonNull LinearLayout dashboardTitle,
            @NonNull TextView dashboardTitleText, @NonNull TextView dashboardTitleText2,
            @NonNull Group dashboardOrderCountGroup,
            @NonNull IconTextView dashboardCardIconOrder,
            @NonNull TextView dashboardCardDesOrder,
            @NonNull Group dashboardShoppingGroup, @NonNull TextView dashboardShoppinginfoCarttxt,
            @NonNull IconTextView dashboardCardIconLevel,
            @NonNull TextView dashboardCardDesLevel,
            @NonNull RelativeLayout dashboardMemberInfoGroup,
            @NonNull Button dashboardShoppinginfoBtn, @NonNull OrderStatusItemBinding dashboardStatus1,
            @NonNull ConstraintLayout dashboardCardLayout, @NonNull LinearLayout dashboardStatusLayout,
            @NonNull TextView dashboardTitleText3, @NonNull OrderStatusItemBinding dashboardStatus2,
            @NonNull OrderStatusItemBinding dashboardStatus3, @NonNull TextView dashboardEmptyText,
            @NonNull ImageView dashboardTitleCart,
            @NonNull RelativeLayout dashboardOrderStatusGroup, @NonNull TextView dashboardMemberLevelDesc,
            @NonNull TextView dashboardMemberLevel, @NonNull TextView dashboardMemberTime) {
        this.rootView = rootView;
        this.dashboardCardGroup1 = dashboardCardGroup1;
        this.dashboardCardGroup2 = dashboardCardGroup2;
        this.dashboardTitle = dashboardTitle;
        this.dashboardTitleText = dashboardTitleText;
        this.dashboardTitleText2 = dashboardTitleText2;
        this.dashboardOrderCountGroup = dashboardOrderCountGroup;
        this.dashboardShoppingGroup = dashboardShoppingGroup;
        this.dashboardShoppinginfoCarttxt = dashboardShoppinginfoCarttxt;
        this.dashboardShoppinginfoBtn = dashboardShoppinginfoBtn;
        this.dashboardStatus1 = dashboardStatus1;
        this.dashboardTitleText3 = dashboardTitleText3;
        this.dashboardStatus2 = dashboardStatus2;
        this.dashboardStatus3 = dashboardStatus3;
        this.dashboardEmptyText = dashboardEmptyText;
        this.dashboardTitleCart = dashboardTitleCart;
        this.dashboardOrderStatusGroup = dashboardOrderStatusGroup;
        this.dashboardMemberLevelDesc = dashboardMemberLevelDesc;
        this.dashboardMemberLevel = dashboardMemberLevel;
        this.dashboardMemberTime = dashboardMemberTime;
    }

    /**
     * Returns the LinearLayout given to the constructor, which is the view a caller adds to a
     * parent or sets as content.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
