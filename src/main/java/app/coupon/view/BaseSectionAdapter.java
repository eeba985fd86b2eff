/*
 * RecyclerView adapter base for a home page built from TemplateItem rows, where the view type
 * picks the view holder and the holder reports clicks back to the adapter. The item list, activity
 * and banner pager live in HomeSectionAdapter, which most methods here reach by casting this, so a
 * subclass must be a HomeSectionAdapter. A RecyclerPrefetcher on the same RecyclerView stores the
 * entry-animation state. An item fades and slides up the first time its position is attached, and
 * is reset the first time that position is detached.
 */
package app.coupon.view;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.RecyclerPrefetcher;
import com.torlanix.R;
import app.shophome.flipper.BannerFlipperViewHolder;
import app.shophome.flipper.BannerViewHolder;
import app.shophome.flipper.PlaceholderViewHolder;
import app.shophome.flipper.RecommendationViewHolder;
import app.shophome.flipper.SalePageImageViewHolder;
import app.shophome.flipper.SalePageRecommendViewHolder;
import app.shophome.flipper.ScaledImageViewHolder;
import app.shophome.flipper.HotSaleRankViewHolder;
import app.shophome.flipper.SectionTitleViewHolder;
import app.shophome.flipper.SquareImageViewHolder;
import app.shophome.flipper.TemplateTitleViewHolder;
import app.shophome.flipper.ThemeAdViewHolder;
import app.shophome.flipper.ThemeProductViewHolder;
import com.torlanix.ui.BannerViewFlipper;
import hometemplate.TemplateItem;

import java.util.Objects;

public abstract class BaseSectionAdapter extends RecyclerView.Adapter<BaseSectionAdapter.BaseViewHolder> {
    /**
     * This class only adds positions to the prefetcher's two sets, so a position already seen is
     * skipped on later attach and detach calls.
     */
    public RecyclerPrefetcher animationHelper;

    public abstract static class BaseViewHolder<T extends TemplateItem> extends RecyclerView.ViewHolder {
        public int position;
        public ItemClickListener listener;
        public TemplateItem item;

        public BaseViewHolder(View view, ItemClickListener itemClickListener) {
            super(view);
            this.listener = itemClickListener;
        }

        public void bind(T t, int pos) {
            this.item = t;
            this.position = pos;
        }

        public void notifyClick() {
            // Placeholder holders get a null listener, so their clicks are ignored; any other
            // listener must be a HomeSectionAdapter or the cast throws.
            if (this.listener != null) {
                ((HomeSectionAdapter) this.listener).onItemClick(this.item, this.position);
            }
        }
    }

    public BaseSectionAdapter(RecyclerView recyclerView) {
        this.animationHelper = new RecyclerPrefetcher(recyclerView);
    }

    public int getItemCount() {
        HomeSectionAdapter homeSectionAdapter = (HomeSectionAdapter) this;
        return homeSectionAdapter.items.size();
    }

    public int getItemViewType(int i) {
        HomeSectionAdapter homeSectionAdapter = (HomeSectionAdapter) this;
        // The row's own view type drives onCreateViewHolder, SectionSpanSizeLookup and both item
        // decorations.
        return ((TemplateItem) homeSectionAdapter.items.get(i)).getViewType();
    }

    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.bind(((HomeSectionAdapter) this).items.get(position), position);
    }

    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        HomeSectionAdapter adapter = (HomeSectionAdapter) this;
        BaseViewHolder baseViewHolder;
        // Types 1003, 1004 and 1007 cast the inflated root to ImageView, so their layouts need an
        // ImageView at the root.
        switch (i) {
            case 1001:
                baseViewHolder = new BannerViewHolder(adapter.inflateItem(viewGroup, R.layout.vh_shop_home_banner), adapter);
                break;
            case 1002:
                // The flipper is built in code rather than inflated, and needs activity and
                // bannerPager to be set before this row is created.
                baseViewHolder = new BannerFlipperViewHolder(adapter.activity, adapter.bannerPager, new BannerViewFlipper(viewGroup.getContext()));
                break;
            case 1003:
                baseViewHolder = new SalePageImageViewHolder((ImageView) adapter.inflateItem(viewGroup, R.layout.shop_signboard_image), adapter);
                break;
            case 1004:
                baseViewHolder = new ScaledImageViewHolder((ImageView) adapter.inflateItem(viewGroup, R.layout.template_sp_banner_item), adapter);
                break;
            case 1005:
                baseViewHolder = new ThemeAdViewHolder(adapter.inflateItem(viewGroup, R.layout.template_sp_theme_ad_item), adapter);
                break;
            case 1006:
                baseViewHolder = new ThemeProductViewHolder(adapter.inflateItem(viewGroup, R.layout.vh_shop_home_sp_theme_pd), adapter);
                break;
            case 1007:
                baseViewHolder = new SquareImageViewHolder((ImageView) adapter.inflateItem(viewGroup, R.layout.template_sp_hotspot_ad_item), adapter);
                break;
            case 1008:
                baseViewHolder = new TemplateTitleViewHolder(adapter.inflateItem(viewGroup, R.layout.template_txt_item), adapter);
                break;
            case 1009:
                baseViewHolder = new RecommendationViewHolder(adapter.inflateItem(viewGroup, R.layout.infomodule_recommandation_image_item), adapter);
                break;
            case 1010:
                baseViewHolder = new HotSaleRankViewHolder(adapter.inflateItem(viewGroup, R.layout.vh_shop_home_hot_sale_ranking), adapter);
                break;
            case 1011:
                baseViewHolder = new SalePageRecommendViewHolder(adapter.inflateItem(viewGroup, R.layout.vh_shop_home_sp_rcmd_cat_official), adapter);
                break;
            case 1012:
                baseViewHolder = new SectionTitleViewHolder(adapter.inflateItem(viewGroup, R.layout.layout_section_header), adapter);
                break;
            default:
                // Unknown types get an empty view hidden with GONE and a null listener, so they
                // show nothing and report no clicks.
                View inflate = new View(adapter.activity);
                inflate.setVisibility(View.GONE);
                baseViewHolder = new PlaceholderViewHolder(inflate, null);
                break;
        }
        return baseViewHolder;
    }

    // Fades and slides an item in the first time its position gets attached
    public void onViewAttachedToWindow(BaseViewHolder baseViewHolder) {
        super.onViewAttachedToWindow(baseViewHolder);
        int adapterPosition = baseViewHolder.getAdapterPosition();
        RecyclerPrefetcher recyclerPrefetcher = this.animationHelper;
        View view = baseViewHolder.itemView;
        // Only the first attach of each position animates; a position attached again after
        // scrolling shows as it is.
        if (!recyclerPrefetcher.fetchedItems.contains(adapterPosition)) {
            int i;
            // The first animated position and the time of the first animation become the baseline
            // for the stagger below; -1 means not yet set.
            if (recyclerPrefetcher.currentPage == -1) {
                recyclerPrefetcher.currentPage = adapterPosition;
            }
            if (recyclerPrefetcher.lastItemId == -1) {
                recyclerPrefetcher.lastItemId = SystemClock.uptimeMillis();
            }
            // z is true when the position lies more than childCount + 2 past the baseline. For
            // example, with 5 children and a baseline of 0, that is position 8 onward; such far
            // items wait one fixed step.
            boolean z = recyclerPrefetcher.recyclerView.getChildCount() + 1 < (adapterPosition - 1) - recyclerPrefetcher.currentPage;
            view.setAlpha(0.0f);
            view.setTranslationY((float) (recyclerPrefetcher.recyclerView.getHeight() >> 1));
            ViewPropertyAnimator animate = view.animate();
            animate.alpha(1.0f).translationY(0.0f).setDuration((long) recyclerPrefetcher.farEdgeDistance);
            if (z) {
                i = recyclerPrefetcher.preloadDistance;
            } else {
                // Otherwise the delay grows per position from the baseline time, minus time
                // already passed. With baseline 0, preloadDistance 50, nearEdgeDistance 100 and 30
                // ms elapsed, position 2 waits 2*50+100-30 = 170 ms; a negative result is clamped
                // to 0.
                i = Math.max(0, (int) ((((long) (((adapterPosition - recyclerPrefetcher.currentPage) * recyclerPrefetcher.preloadDistance) + recyclerPrefetcher.nearEdgeDistance)) + recyclerPrefetcher.lastItemId) - SystemClock.uptimeMillis()));
            }
            animate.setStartDelay((long) i).start();
            recyclerPrefetcher.fetchedItems.add(adapterPosition);
        }
    }

    public void onViewDetachedFromWindow(BaseViewHolder baseViewHolder) {
        super.onViewDetachedFromWindow(baseViewHolder);
        RecyclerPrefetcher recyclerPrefetcher = this.animationHelper;
        int adapterPosition = baseViewHolder.getAdapterPosition();
        View view = baseViewHolder.itemView;
        Objects.requireNonNull(recyclerPrefetcher);
        // Skips holders with no adapter position and positions already reset once. Otherwise it
        // cancels any running animation and snaps the view to its final look, so a reused holder
        // does not keep a half-faded state.
        if (adapterPosition != -1 && !recyclerPrefetcher.pendingItems.contains(adapterPosition)) {
            view.animate().cancel();
            view.setAlpha(1.0f);
            view.setTranslationY(0.0f);
            recyclerPrefetcher.pendingItems.add(adapterPosition);
        }
    }

    public View inflateItem(ViewGroup viewGroup, int layoutId) {
        // The parent supplies layout params, but the view is not attached, since RecyclerView adds
        // it itself.
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
    }
}
