/*
 * Holds typed references to the views of layout rewardpoint_location_wizard_pair, so callers can
 * reach them without lookups of their own. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up each of the nine child views by id, fails on the first one
 * missing, and passes them with the root to the private constructor. Callers then read the public
 * final fields and get the root through getRoot.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torlanix.R;

/** View binding for layout/rewardpoint_location_wizard_pair: the root and the views its callers use. */
public final class RewardpointLocationWizardPairBinding implements ViewBinding {
    /**
     * Kept private, so getRoot is the only way to reach it; it is typed as LinearLayout because
     * bind casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and set once by the constructor, and bind has already
     * checked that none of them is null.
     */
    @NonNull
    public final TextView rewardLocationNotice;

    @NonNull
    public final ImageView rewardLocationWizardImg;

    @NonNull
    public final TextView rewardLocationGiftName;

    @NonNull
    public final TextView rewardMemberCode;

    @NonNull
    public final TextView rewardMemberCellPhone;

    @NonNull
    public final LinearLayout rewardBarcodeLayout;

    @NonNull
    public final ImageView rewardBarcodeimg;

    @NonNull
    public final TextView rewardeBarcodetxt;

    @NonNull
    public final TextView rewardExchangeForCheck;

    /**
     * Private, so every instance comes from bind, after all ten views have been found.
     */
    private RewardpointLocationWizardPairBinding(@NonNull LinearLayout rootView, @NonNull TextView rewardLocationNotice, @NonNull ImageView rewardLocationWizardImg, @NonNull TextView rewardLocationGiftName, @NonNull TextView rewardMemberCode, @NonNull TextView rewardMemberCellPhone, @NonNull LinearLayout rewardBarcodeLayout, @NonNull ImageView rewardBarcodeimg, @NonNull TextView rewardeBarcodetxt, @NonNull TextView rewardExchangeForCheck) {
        this.rootView = rootView;
        this.rewardLocationNotice = rewardLocationNotice;
        this.rewardLocationWizardImg = rewardLocationWizardImg;
        this.rewardLocationGiftName = rewardLocationGiftName;
        this.rewardMemberCode = rewardMemberCode;
        this.rewardMemberCellPhone = rewardMemberCellPhone;
        this.rewardBarcodeLayout = rewardBarcodeLayout;
        this.rewardBarcodeimg = rewardBarcodeimg;
        this.rewardeBarcodetxt = rewardeBarcodetxt;
        this.rewardExchangeForCheck = rewardExchangeForCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root takes no layout params from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static RewardpointLocationWizardPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardpointLocationWizardPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes the parent only so the inflater can build the root's layout params from it.
        // Attaching is left to the step below, so the root is added to the parent at most once.
        View root = inflater.inflate(R.layout.rewardpoint_location_wizard_pair, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static RewardpointLocationWizardPairBinding bind(@NonNull View rootView) {
        // Views are looked up in this fixed order, and the first one that findViewById returns
        // null for stops the bind, with its full resource name in the message. For example, a
        // layout without reward_memberCode fails there, before reward_memberCellPhone is checked.
        TextView rewardLocationNotice = rootView.findViewById(R.id.reward_location_notice);
        if (rewardLocationNotice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reward_location_notice));
        }
        ImageView rewardLocationWizardImg = rootView.findViewById(R.id.reward_location_wizard_img);
        if (rewardLocationWizardImg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reward_location_wizard_img));
        }
        TextView rewardLocationGiftName = rootView.findViewById(R.id.reward_location_gift_name);
        if (rewardLocationGiftName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reward_location_gift_name));
        }
        TextView rewardMemberCode = rootView.findViewById(R.id.reward_memberCode);
        if (rewardMemberCode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reward_memberCode));
        }
        TextView rewardMemberCellPhone = rootView.findViewById(R.id.reward_memberCellPhone);
        if (rewardMemberCellPhone == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reward_memberCellPhone));
        }
        LinearLayout rewardBarcodeLayout = rootView.findViewById(R.id.reward_barcode_layout);
        if (rewardBarcodeLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reward_barcode_layout));
        }
        ImageView rewardBarcodeimg = rootView.findViewById(R.id.reward_barcodeimg);
        if (rewardBarcodeimg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reward_barcodeimg));
        }
        TextView rewardeBarcodetxt = rootView.findViewById(R.id.rewarde_barcodetxt);
        if (rewardeBarcodetxt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rewarde_barcodetxt));
        }
        TextView rewardExchangeForCheck = rootView.findViewById(R.id.reward_exchange_for_check);
        if (rewardExchangeForCheck == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reward_exchange_for_check));
        }
        // The root is cast only after all nine lookups succeed, so a root that is not a
        // LinearLayout fails here with ClassCastException rather than earlier.
        return new RewardpointLocationWizardPairBinding((LinearLayout) rootView, rewardLocationNotice, rewardLocationWizardImg, rewardLocationGiftName, rewardMemberCode, rewardMemberCellPhone, rewardBarcodeLayout, rewardBarcodeimg, rewardeBarcodetxt, rewardExchangeForCheck);
    }
}
