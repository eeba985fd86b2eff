/*
 * Opens a dialog listing the fragment's applicable activities each time this binder runs. It first
 * dismisses any dialog held in the fragment's second dialog slot. It then builds a contract view
 * whose RecyclerView shows each activity with one registered view holder and layout, and wires a
 * click listener to the new dialog. Finally it stores the dialog in that slot and shows it, so the
 * slot always holds the newest dialog.
 */
package product;

import com.torlanix.R;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlanix.product.firstscreen.ProductFirstScreenFragment;
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;

import java.util.ArrayList;

import app.adapter.ItemBinder;
import app.adapter.MultiTypeAdapter;
import activitydialog.ActivityDialogClickListener;
import activitydialog.ActivityListDialog;
import activitydialog.ApplicableActivityViewHolder;
import activitydialog.ProductFirstScreenContract;
import productmodel.EmptyProductItem;

public class ActivityListDialogListener implements ItemBinder {
    public final ProductFirstScreenFragment fragment;

    public ActivityListDialogListener(ProductFirstScreenFragment productFirstScreenFragment) {
        this.fragment = productFirstScreenFragment;
    }

    @Override
    public void bind(Object o, int position) {
        EmptyProductItem emptyProductItem = (EmptyProductItem) o;
        if (fragment.secondDialog != null) {
            fragment.secondDialog.dismiss();
        }
        FragmentActivity activity = fragment.getActivity();
        ActivityListDialog activityListDialog = new ActivityListDialog(activity);
        ArrayList<ProductApplicableActivityDetailModel> arrayList = fragment.applicableActivities;

        ProductFirstScreenContract contract = new ProductFirstScreenContract(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(contract.getContext());
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(ProductApplicableActivityDetailModel.class, ApplicableActivityViewHolder.class,
                R.layout.viewholer_product_activity, contract);
        // Adds the fragment's current entries once, so later additions to or removals from the
        // fragment's list do not reach this dialog. A null list throws here.
        adapter.items.addAll(arrayList);
        // The layout manager and adapter are set on the contract's RecyclerView before the
        // contract becomes the dialog's content.
        contract.recyclerView.setLayoutManager(layoutManager);
        contract.recyclerView.setAdapter(adapter);
        activityListDialog.fragment = fragment;
        contract.setOnActivityClickListener(new ActivityDialogClickListener(activityListDialog));
        activityListDialog.setContentView(contract);
        // Stored before show, so that the next bind can find and dismiss this dialog first.
        fragment.secondDialog = activityListDialog;

        fragment.secondDialog.show();
    }
}
