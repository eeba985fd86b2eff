/*
 * Concrete home-page adapter that holds the rows, the host activity and the banner pager, and
 * turns a row click into navigation. onItemClick picks a route by view type and casts the row's
 * source value to the model that type carries, so a row's source must match its type. activity
 * must be set before any click, and before a 1002 row is created.
 */
package app.coupon.view;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.salepage.SalePageShort;

import action.ActionHandler;
import analytics.AnalyticsTracker;
import app.cache.gh.NavigationHelper;
import app.config2.AppConfig;
import app.resources8.StringResourceIds;
import app.route.args.CouponRouteFactory;
import hometemplate.LayoutTemplateItem;
import hometemplate.TemplateItem;
import hotsale.HotSaleRankItem;
import router2.ProductRoutesKt;
import routes.RouteBuildersKt;
import app.router2.ActivityNavigator;
import launcher.IntentRoute;

import java.util.ArrayList;
import java.util.List;

public class HomeSectionAdapter extends BaseSectionAdapter implements ItemClickListener {
    public FragmentActivity activity;
    /**
     * Rows in display order; getItemCount, getItemViewType and onBindViewHolder all read this
     * list.
     */
    public List<TemplateItem> items = new ArrayList<>();
    public ViewPager bannerPager;

    public HomeSectionAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void onItemClick(TemplateItem templateItem, int pos) {
        switch (templateItem.getViewType()) {
            case 1001: {
                LayoutTemplateData layoutData = ((LayoutTemplateItem) templateItem).layoutData;
                // Banner rows keep their layout data on the item itself, not in the source as
                // types 1003 to 1008 do.
                NavigationHelper.openLayoutTemplate(this.activity, AppConfig.instance.getMaxRetryCount(), layoutData);
                return;
            }
            case 1010: {
                HotSaleRankItem hotSaleRankItem = (HotSaleRankItem) templateItem.getSource().getValue();
                // Types 1010 and 1011 both open a product page, reading the id from different
                // models: HotSaleRankItem.salePageId here, SalePageShort.SalePageId below.
                ProductRoutesKt.openProductPageById(CouponRouteFactory.instance, hotSaleRankItem.salePageId).navigate(this.activity, null);
                return;
            }
            case 1009: {
                InfoModuleItemOfficial infoModuleItemOfficial = (InfoModuleItemOfficial) templateItem.getSource().getValue();
                // The returned handler must be an IntentRoute or the cast throws; the list title
                // is the sidebar recommendation string.
                ActionHandler actionHandler = NavigationHelper.createProductList(infoModuleItemOfficial.InfoModuleTypeDesc
                        , infoModuleItemOfficial.ModuleId, activity.getString(StringResourceIds.sidebar_recommendation));
                ((IntentRoute) actionHandler).open(activity);
                return;
            }
            case 1012:
                // Only HotSaleRank and SpBlog headers link anywhere, each logging how the user
                // arrived before navigating; any other name does nothing, and comparing against
                // the literal keeps a null name from throwing.
                if ("HotSaleRank".equals(templateItem.getConfig().getComponentName())) {
                    AnalyticsTracker.getInstance().logResultWay(activity.getString(StringResourceIds.fa_home), activity.getString(StringResourceIds.fa_old_hot_sale_ranking_more), null, null);
                    RouteBuildersKt.hotSaleRankingRoute(CouponRouteFactory.instance).navigate(activity, null);
                    return;
                } else if ("SpBlog".equals(templateItem.getConfig().getComponentName())) {
                    AnalyticsTracker.getInstance().logResultWay(activity.getString(StringResourceIds.fa_home), activity.getString(StringResourceIds.fa_old_blog_official_more), null, null);
                    ActivityNavigator.getInstance().open(activity);
                    return;
                } else {
                    return;
                }
            case 1003:
            case 1004:
            case 1005:
            case 1006:
            case 1007:
            case 1008:
                NavigationHelper.openLayoutTemplate(this.activity, AppConfig.instance.getMaxRetryCount(), (LayoutTemplateData) templateItem.getSource().getValue());
                return;
            case 1011: {
                SalePageShort salePageShort = (SalePageShort) templateItem.getSource().getValue();
                ProductRoutesKt.openProductPageById(CouponRouteFactory.instance, salePageShort.SalePageId).navigate(this.activity, null);
                return;
            }
            // Banner flippers and unknown types do nothing on click.
            default:
        }
    }
}
