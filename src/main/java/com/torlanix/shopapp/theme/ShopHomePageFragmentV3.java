/*
 * Shows the shop home page as a six-column grid of template sections inside a pull-to-refresh
 * layout, with a floating group of icons and a back-to-top button. onCreateView builds the grid,
 * its two decorations and the adapter, and showHomeItems then fills the adapter and tells the
 * background decoration which item ranges form two marked sections. Banner pagers in rows that are
 * on screen have auto scrolling stopped in onPause and restarted in onResume, and onResume loads
 * data whenever the adapter is still empty. animateIconsOnVisibility slides the icons container in
 * answer to visibility events, keeping one subscription at a time.
 */
package com.torlanix.shopapp.theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.actionbar.PicassoScrollListener;
import app.coupon.view.HomeSectionAdapter;
import app.coupon.view.SectionBackgroundDecoration;
import app.coupon.view.SectionItemDecoration;
import app.coupon.view.SectionSpanSizeLookup;
import display.DisplayUtils;
import app.favorite2.ScrollLoadMoreListener;
import com.torlanix.R;
import app.resources8.ViewIds;
import shop.ShopMainEvent;
import app.shop.IconsAnimationView;
import app.shophome.flipper.BannerViewHolder;

import com.torlanix.base.views.custom.NySwipeRefreshLayout;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;

import hometemplate.TemplateItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;

import java.util.ArrayList;

public class ShopHomePageFragmentV3 extends AbsShopHomeDataDroidFragmentV2 implements IconsAnimationView {

    /**
     * Created in onCreateView and null before that, which is why setUserVisibleHint checks it.
     */
    public HomeSectionAdapter adapter;
    public RecyclerView recyclerView;
    public View iconsContainer;
    /**
     * Read from the fragment arguments in onCreate and added, in pixels, to the icons container's
     * bottom margin; it stays 0 when there are no arguments.
     */
    public int pageMode;
    public SectionItemDecoration spacingDecoration;
    public SectionBackgroundDecoration sectionDecoration;
    /**
     * The one live subscription to visibility events; it is disposed and replaced on each new call
     * and disposed in onDestroyView.
     */
    private Disposable iconsDisposable;

    @Override
    public void animateIconsOnVisibility(ReplaySubject<ShopMainEvent> visibilityEvent) {
        if (visibilityEvent == null) {
            return;
        }

        // The earlier subscription is disposed first so that two streams never animate the same
        // container at once.
        if (iconsDisposable != null) {
            iconsDisposable.dispose();
        }
        // A ReplaySubject hands a new subscriber the events already emitted, so the container
        // first moves to match the latest known state; events are observed on the main thread
        // because they touch views.
        iconsDisposable = visibilityEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<ShopMainEvent>() {
                    @Override
                    public void onNext(ShopMainEvent event) {
                        // When visible, the container moves up by the full height of the event's
                        // fragment view; otherwise it rests 16 pixels above its laid-out spot.
                        // Both moves use a 300 ms decelerating animation.
                        if (event.visible) {
                            iconsContainer.animate()
                                    .translationY(-event.fragment.getView().getHeight())
                                    .setDuration(300)
                                    .setInterpolator(new DecelerateInterpolator())
                                    .start();
                        } else {
                            iconsContainer.animate()
                                    .translationY(-16)
                                    .setDuration(300)
                                    .setInterpolator(new DecelerateInterpolator())
                                    .start();
                        }
                    }

                    // Errors are ignored, so the stream ends and the container keeps its last
                    // position.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void showHomeItems(ArrayList<TemplateItem<?, ?>> items) {
        // The spacing trackers and section marks are rebuilt from the new list, so state left from
        // the previous list has to be cleared first.
        spacingDecoration.threeSeatTracker.seats.clear();
        spacingDecoration.twoSeatTracker.seats.clear();
        sectionDecoration.sectionMarks.clear();

        SectionBackgroundDecoration.SectionRange r1 = sectionDecoration.new SectionRange();
        SectionBackgroundDecoration.SectionRange r2 = sectionDecoration.new SectionRange();

        // each range spans from the first to the last item of its view types
        for (int i = 0; i < items.size(); i++) {
            int viewType = items.get(i).getViewType();
            switch (viewType) {
                case 1005:
                case 1006: {
                    SectionBackgroundDecoration.SectionRange.SectionBound head = r1.head;
                    // Head is written only on the first match, while it still holds -1, and tail
                    // is overwritten on every match, so it ends on the last one. In each bound,
                    // end takes the index and start the view type. Example: 1005 at index 2, 1006
                    // at 3 and 1005 at 5 give head start 1005, end 2 and tail start 1005, end 5.
                    if (head.start == -1 || head.end == -1) {
                        head.end = i;
                        head.start = viewType;
                    }
                    SectionBackgroundDecoration.SectionRange.SectionBound tail = r1.tail;
                    tail.end = i;
                    tail.start = viewType;
                    break;
                }
                case 1007:
                case 1008: {
                    // Same scheme as above, for the second range.
                    SectionBackgroundDecoration.SectionRange.SectionBound head = r2.head;
                    if (head.start == -1 || head.end == -1) {
                        head.end = i;
                        head.start = viewType;
                    }
                    SectionBackgroundDecoration.SectionRange.SectionBound tail = r2.tail;
                    tail.end = i;
                    tail.start = viewType;
                    break;
                }
                default:
                    break;
            }
        }

        // Both ranges are marked even when no item matched; they then keep their initial bounds.
        sectionDecoration.markSection(r1);
        sectionDecoration.markSection(r2);

        FragmentActivity activity = getActivity();
        // The activity and its main pager are handed to the adapter; getActivity must not be null
        // here.
        ViewPager mainPager = (ViewPager) getActivity().findViewById(ViewIds.shop_main_pager);
        adapter.activity = activity;
        adapter.bannerPager = mainPager;
        // The adapter keeps this same list object, so clearing adapter.items later also empties
        // the list passed in here.
        adapter.items = (java.util.List) items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSalePagesAppended() {
        // Only rebinds the views; the item list is not touched here.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearHomeItems() {
        adapter.items.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // A missing key yields 0.
            pageMode = getArguments().getInt("com.shop.main.fragment.v3");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The refresh layout is inflated first and stored in the inherited field, and the page
        // layout is inflated into it with attachToRoot true, so inflate returns the refresh
        // layout; that is why view can be cast to NySwipeRefreshLayout below.
        View view = inflater.inflate(R.layout.shop_homepage_v2, swipeRefreshLayout = (SwipeRefreshLayout) inflater.inflate(R.layout.swipe_refresh_widget, container, false), true);
        setupRefreshLayout();

        iconsContainer = view.findViewById(ViewIds.shop_home_icons_viewgroup);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iconsContainer.getLayoutParams();
        // The bottom margin is pageMode pixels plus 16 dp in pixels, for example 0 + 48 at density
        // 3.
        lp.setMargins(0, 0, 0, pageMode + DisplayUtils.dpToPx(16.0F, getContext().getResources().getDisplayMetrics()));
        iconsContainer.setLayoutParams(lp);


        recyclerView = view.findViewById(ViewIds.recycler_view);
        recyclerView.setHasFixedSize(true);
        ((NySwipeRefreshLayout) view).setScrollableChild(recyclerView);
        // Each row has six spans, and SectionSpanSizeLookup decides how many of them an item
        // takes.
        int colCount = 6;
        GridLayoutManager manager = new GridLayoutManager(getActivity(), colCount);
        recyclerView.setLayoutManager(manager);
        spacingDecoration = new SectionItemDecoration();
        sectionDecoration = new SectionBackgroundDecoration();
        recyclerView.addItemDecoration(spacingDecoration);
        recyclerView.addItemDecoration(sectionDecoration);

        adapter = new HomeSectionAdapter(recyclerView);
        recyclerView.setAdapter(adapter);

        SectionSpanSizeLookup itemSpanSizeLookup = new SectionSpanSizeLookup();
        itemSpanSizeLookup.adapter = adapter;
        itemSpanSizeLookup.setSpanIndexCacheEnabled(true);
        manager.setSpanSizeLookup(itemSpanSizeLookup);

        ImageView topButton = view.findViewById(ViewIds.top_btn);
        topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });
        // The listeners are nested: the innermost one toggles the top button, the load-more
        // listener that also gets this fragment wraps it, and PicassoScrollListener wraps that.
        recyclerView.addOnScrollListener(new PicassoScrollListener(new ScrollLoadMoreListener(this, new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down hides the top button and scrolling up shows it, while dy of 0
                // leaves it as it is; visibility is set only when it would change.
                if (dy > 0) {
                    // scroll down
                    if (topButton.getVisibility() != View.INVISIBLE) {
                        topButton.setVisibility(View.INVISIBLE);
                    }
                } else if (dy < 0) {
                    // scroll up
                    if (topButton.getVisibility() != View.VISIBLE) {
                        topButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        })));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing here empties the list that showHomeItems handed over, and disposing stops icon
        // animations on a view that is being torn down.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        if (iconsDisposable != null) {
            iconsDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only children that are laid out at the moment are visited. Pagers with one page or none
        // are skipped, because they do not auto scroll.
        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
            if (vh instanceof BannerViewHolder) {

                final InfiniteAutoScrollViewPager viewPager = ((BannerViewHolder) vh).viewPager;
                if (viewPager != null) {
                    if (viewPager.hasMultiplePages()) {
                        viewPager.stopAutoScroll();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
            if (vh instanceof BannerViewHolder) {

                final InfiniteAutoScrollViewPager viewPager = ((BannerViewHolder) vh).viewPager;
                if (viewPager != null) {
                    if (viewPager.hasMultiplePages()) {
                        viewPager.startAutoScroll();
                    }
                }
            }
        }

        // An empty adapter on resume, as after clearHomeItems or on first start, triggers a fresh
        // load.
        if (adapter.getItemCount() == 0) {
            loadHomeData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinds every shown row each time the fragment starts again.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can come before onCreateView, while adapter is still null.
        if (isVisibleToUser && null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }
}
