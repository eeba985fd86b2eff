/*
 * Shows a fixed list of free-gift sale pages in a two-column grid and opens a product page when
 * one of them is clicked. onCreate takes the list from the fragment arguments, and onCreateView
 * hands it to a SalePageAdapter shown in a TripleLayoutRecyclerView. Clicks arrive as
 * TelreMexClickEvent through the default EventBus. The fragment is registered with the bus only
 * between onStart and onStop, so it handles clicks only while it is started.
 */
package com.torlanix.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import decoration.GridItemDecoration;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.event.salepagelistevent.TelreMexClickEvent;
import com.torlanix.ui.TripleLayoutRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import app.resources8.Dimens;
import com.torlanix.R;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import router2.ProductRoutesKt;
import app.route.args.CouponRouteFactory;
import salepage.list.SalePageAdapter;
import display.DisplayUtils;

public class FreeGiftTelreMexFragment extends RetrofitActionBarFragment {

    /**
     * Built in onCreateView, so onResume relies on the view having been created first.
     */
    public SalePageAdapter adapter;
    public TripleLayoutRecyclerView recyclerView;
    /**
     * Taken from the arguments in onCreate and copied into the adapter once in onCreateView.
     */
    public ArrayList<SalePageShort> salePages;
    public RecyclerView.ItemDecoration itemDecoration;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The action bar title is a fixed string resource, whatever the category is.
        setActionBarTitle(StringResourceIds.freegift_mustbuy_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The category id is read but not used here
        this.getArguments().getInt("com.torlanix.category.freegiftsalepalgelistfragment.categoryid");
        // Arguments must be present; getArguments() is dereferenced directly.
        salePages = this.getArguments().getParcelableArrayList("com.torlanix.category.freegiftsalepalgelistfragment.data");
        this.itemDecoration = new GridItemDecoration();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.freegift_salepage_list_main, container, false);
        this.recyclerView = view.findViewById(ViewIds.recyclerview);

        // Builds a fresh decoration for each created view, replacing the one made in onCreate.
        this.itemDecoration = new GridItemDecoration();
        ((GridItemDecoration) this.itemDecoration).setListLayoutMode(ListLayoutMode.GRID);
        ((GridItemDecoration) this.itemDecoration).setDefaultGridSpace(Dimens.xsmall_space);
        ((GridItemDecoration) this.itemDecoration).setTopItemSpace(DisplayUtils.dpToPx(8.0f, this.requireContext().getResources().getDisplayMetrics()));

        this.recyclerView.addItemDecoration(this.itemDecoration);
        // The span of 2 matches the two-column GridLayoutManager set below.
        this.recyclerView.setViewSpan(2);
        this.adapter = new SalePageAdapter();
        this.adapter.items.addAll(salePages);
        this.adapter.notifyDataSetChanged();
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 2));
        this.recyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * Called by greenrobot EventBus on the main thread for each posted TelreMexClickEvent, and
     * only while registered in onStart; it routes to the product page for the clicked sale page
     * id.
     */
    public void onEventMainThread(TelreMexClickEvent event) {
        SalePageShort salePageShort = event.getSalePageShort();
        ProductRoutesKt.openProductPageById(CouponRouteFactory.instance, salePageShort.SalePageId).navigate(this.getActivity(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds all rows when the fragment comes back to the foreground.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        sendGaScreenName(getString(StringResourceIds.ga_free_gift_salepage_list));
        // Registration is paired with the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
