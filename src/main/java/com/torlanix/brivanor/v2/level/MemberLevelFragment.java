/*
 * Shows a member's current card and the path to higher card levels. onCreate reads the tier, the
 * shop's card list and an optional calculation note from the arguments. onCreateView binds the
 * views and an empty pager adapter, and onResume fills them in by matching the tier's level
 * against the card list. When no card matches, only the upgrade view is shown. Otherwise the
 * summary, expiry and renew texts are set, followed by either the highest-level group or a tabbed
 * pager of the next and higher cards. The options menu and the detail text open
 * MemberLevelDescriptionFragment.
 */
package com.torlanix.brivanor.v2.level;

import com.torlanix.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.torlanix.base.views.appcompat.ActionBarFragment;
import com.torlanix.base.views.toolbartab.SlidingTabLayout;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.brivanor.CrmShopMemberCardData;
import com.torlanix.data.model.brivanor.MemberCardInfo;
import com.torlanix.views.TorlanixEmptyView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.TimeZone;

import analytics.AnalyticsTracker;
import app.api.url.ApiUrls;
import app.util3.DateUtils;
import app.util3.TorlanixDateFormatter;
import brivanor.RegistrationSettingUtils;
import navigationactions.ContentFragmentNavigationAction;
import price.FormattedAmount;
import price.PriceFormatHelper;
import app.resource.ContextResourceProvider;
import app.resources8.AppContext;
import app.resources8.ColorDrawableIds;
import app.resources8.MenuIds;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import actionbar.ActionBarLevel;
import display.DisplayUtils;
import theme.DrawableBuilder;
import theme.ThemeManager;
import app.util2.ImageLoader;
import app.util2.StringUtilsKt;

public class MemberLevelFragment extends ActionBarFragment {

    public MemberLevelPagerAdapter adapter;
    public MemberLevelViewPager viewPager;
    public ScrollView scrollView;
    public CrmMemberTier memberTier;
    public MemberCardInfo memberCardInfo;
    public CrmShopMemberCardData cardData;
    /**
     * Text handed to every upgrade tab; it is empty when the argument is absent.
     */
    public String calculateDescription;

    public TorlanixEmptyView upgradeView;
    public Group highestLayout;
    public SlidingTabLayout tabLayout;

    public ImageView cardImage;
    public TextView upgradeTitle;
    public TextView updateTimeText;
    public TextView cardNameText;
    public TextView expirationText;
    public TextView tradesTitleText;
    public TextView tradesText;
    public TextView tradesLimitText;
    public TextView renewRuleText;
    public TextView detailText;


    /**
     * Kept in a field so the target stays strongly reachable while the remote card image loads. On
     * success it replaces the default card image with a rounded copy.
     */
    public Target picassoTarget = new Target() {
        @Override
        public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            cardImage.setImageDrawable(createRoundedBitmapDrawable(bitmap));
        }

        // On failure the default card bitmap set in onCreateView stays in place.
        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }

    };

    /**
     * Wraps the bitmap in a drawable with a 10dp corner radius, converted to pixels with the
     * current display metrics.
     */
    public final RoundedBitmapDrawable createRoundedBitmapDrawable(Bitmap bitmap) {
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        roundedBitmapDrawable.setCornerRadius(DisplayUtils.dpToPx(10.0F, getResources().getDisplayMetrics()));
        return roundedBitmapDrawable;
    }

    @Override
    public ActionBarLevel getActionBarLevel() {
        return ActionBarLevel.LevelZero;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActionBarTitle(StringResourceIds.brivanor_member_level_description);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Arguments must be supplied, since a missing bundle throws here. The two parcelables are
        // read without a null check and are dereferenced later in onResume.
        Bundle reses = getArguments();
        this.memberTier = reses.getParcelable("CrmMemberTier");
        this.cardData = reses.getParcelable("CrmShopMemberCardData");
        this.calculateDescription = reses.getString("MemberTierCalculateDescription", "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(MenuIds.member_level_menu, menu);
        MenuItem item_QA = menu.findItem(ViewIds.action_member_level_desc);
        // The question icon is tinted with the color ThemeManager resolves from btn_navi_cardqa,
        // with default_sub_theme_color passed alongside it.
        item_QA.setIcon(DrawableBuilder.build(getContext(), StringResourceIds.icon_question,
                ThemeManager.getInstance().resolveColor(ContextResourceProvider.getInstance().getContext().getColor(R.color.btn_navi_cardqa), R.color.default_sub_theme_color)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.member_level_desc_layout, container, false);
        tabLayout = view.findViewById(ViewIds.member_level_desc_tab);
        int tabMargin = DisplayUtils.dpToPx(16.0F, getResources().getDisplayMetrics());
        // Tabs wrap their content and get a 16dp margin, converted to pixels just above.
        tabLayout.tabMode = SlidingTabLayout.TabMode.WrapWithMargin;
        tabLayout.tabMargin = new SlidingTabLayout.TabMargin(0, tabMargin);
        viewPager = view.findViewById(ViewIds.member_level_desc_pager);
        scrollView = view.findViewById(ViewIds.member_level_desc_scrollview);
        upgradeView = view.findViewById(ViewIds.member_level_upgrade_view);


        highestLayout = view.findViewById(ViewIds.member_level_highest_layout);
        cardImage = view.findViewById(ViewIds.member_level_desc_card_card_img);

        upgradeTitle = view.findViewById(ViewIds.member_level_desc_upgrade_title);
        updateTimeText = view.findViewById(ViewIds.member_level_desc_card_updatetime);
        cardNameText = view.findViewById(ViewIds.member_level_desc_card_cardname);
        expirationText = view.findViewById(ViewIds.member_level_desc_card_expiration);
        tradesTitleText = view.findViewById(ViewIds.member_level_desc_card_trades_title);
        tradesText = view.findViewById(ViewIds.member_level_desc_card_trades);
        tradesLimitText = view.findViewById(ViewIds.member_level_desc_card_trades_limit);
        renewRuleText = view.findViewById(ViewIds.member_level_desc_card_renew_rule);
        detailText = view.findViewById(ViewIds.member_level_desc_card_detail);

        // Starts empty, which lets the first onResume pass its count check and populate the
        // screen.
        adapter = new MemberLevelPagerAdapter();
        viewPager.setAdapter(adapter);

        // Placeholder card shown until picassoTarget delivers the remote image.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), ColorDrawableIds.bg_member_defaultcard);
        cardImage.setImageDrawable(createRoundedBitmapDrawable(bitmap));

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the question item is handled, but true is returned for every item, so the menu
        // event is consumed either way.
        if (item.getItemId() == ViewIds.action_member_level_desc) {
            FragmentActivity activity = getActivity();
            // Opens the general level description from a URL on the API domain, with an empty card
            // name, unlike the per-card HTML opened by CardDescriptionClickListener.
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("DescType", MemberLevelDescriptionFragment.DescType.MemberLevelDesc.toString()), new kotlin.Pair<>("MemberCardName", ""));
            bundle.putString("com.torlanix.extra.url", "https://" + ApiUrls.domainProvider.getSubtitle() + "/V2/CRMShopMemberCard/Description");
            ContentFragmentNavigationAction navigationAction = ContentFragmentNavigationAction.create(MemberLevelDescriptionFragment.class);
            navigationAction.extras = bundle;
            navigationAction.launch(activity);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns early once the pager holds items, so tabs are not added twice on later resumes.
        // The no-match and highest-level paths leave the adapter empty, so they run again on each
        // resume.
        if (adapter.getCount() != 0) {
            return;
        }
        // Assumes no card matches until the loop finds one whose Level equals the tier's level.
        // The matched card is kept in memberCardInfo for CardDescriptionClickListener, and an
        // empty card list leaves the flag true.
        boolean isCurrentOverHighest = true;
        for (MemberCardInfo cardInfo : cardData.MemberCardList) {
            if (cardInfo.Level == memberTier.MemberCardLevel) {
                memberCardInfo = cardInfo;
                isCurrentOverHighest = false;
                break;
            }
        }

        if (isCurrentOverHighest) {

            // No card exists for this level, so the whole summary is hidden and only the upgrade
            // view is shown.
            scrollView.setVisibility(View.GONE);
            upgradeView.setVisibility(View.VISIBLE);
            return;
        }

        // Only the scheme is prefixed, so the stored path must begin with a double slash for the
        // URL to be valid.
        String imageUrl = "https:" + memberTier.MemberCardImagePath;
        ImageLoader.getInstance(getContext()).fetchIntoTarget(imageUrl, picassoTarget);

        updateTimeText.setText(getString(StringResourceIds.member_level_updatetime, memberTier.DailySummary.UpdatedDate));
        cardNameText.setText(memberTier.MemberCardName);

        tradesTitleText.setText(getContext().getString(StringResourceIds.member_level_trades_sum_title_v1));

        FormattedAmount formattedAmnt = PriceFormatHelper.format(memberTier.DailySummary.TradesSum);
        formattedAmnt.withSymbol = true;

        tradesText.setText(formattedAmnt.toString());
        tradesText.setTextColor(ThemeManager.getInstance().resolveTextColor(
                ContextCompat.getColor(getContext(), R.color.cms_color_black_40)));

        TorlanixDate tradesSumEndDate = memberTier.TradesSumEndDateTime;
        String limitDate;
        // A missing end date leaves the limit placeholder empty instead of failing.
        if (tradesSumEndDate != null) {
            limitDate = new TorlanixDateFormatter(tradesSumEndDate.getTimeLong()).toString();
            // 9999/12/31 stands for a limit without end
            if (limitDate.equals("9999/12/31")) {
                limitDate = AppContext.context.getString(StringResourceIds.brivanor_forever);
            }
        } else {
            limitDate = "";
        }
        tradesLimitText.setText(getString(StringResourceIds.member_level_limitdate, limitDate));

        // When the helper returns false, the expiry comes from EndDateTime and the renew rule
        // names it; otherwise both texts show the permanent string. EndDateTime must be non-null
        // on this path.
        if (!RegistrationSettingUtils.isTierMatchingLowestCardLevel(memberTier, cardData)) {
            TorlanixDate torlanixDate = memberTier.EndDateTime;
            // The zone id is GMT followed by the date's own timezone string. TimeZone.getTimeZone
            // falls back to GMT for an id it cannot parse.
            TimeZone timeZone = TimeZone.getTimeZone("GMT" + torlanixDate.getTimezone());
            final String expiryDate = DateUtils.formatDate(torlanixDate.getTimeLong(), DateUtils.getDatePattern(), timeZone);
            expirationText.setText(getString(StringResourceIds.member_level_expirydate, expiryDate));

            // Uses the first renew condition of the matching card, whatever its type, and a card
            // with no conditions leaves the amount at zero. Example: conditions [TradesSum 5000,
            // OneDayTradesSum 800] give 5000.
            BigDecimal renewAmount = BigDecimal.ZERO;
            for (MemberCardInfo memberCardInfo : cardData.MemberCardList) {
                if (memberCardInfo.Level != memberTier.MemberCardLevel) {
                    continue;
                }
                if (memberCardInfo.RenewConditionList != null && memberCardInfo.RenewConditionList.size() > 0) {
                    renewAmount = memberCardInfo.RenewConditionList.get(0).Value;
                    break;
                }
            }

            FormattedAmount renewFormattedAmnt = PriceFormatHelper.format(renewAmount);
            renewFormattedAmnt.withSymbol = true;
            renewRuleText.setText(getString(StringResourceIds.member_level_renew_rule, expiryDate, renewFormattedAmnt.toString()));

        } else {
            expirationText.setText(getString(StringResourceIds.member_level_expirydate, getString(StringResourceIds.member_level_permanent)));
            renewRuleText.setText(StringResourceIds.member_level_permanent);
        }



        // Visibility depends on the shop-wide card setting's description, while the listener reads
        // the matched card's Description when clicked.
        if (!StringUtilsKt.isBlankOrNull(cardData.MemberCardSetting.Description)) {

            detailText.setVisibility(View.VISIBLE);

            detailText.setOnClickListener(new CardDescriptionClickListener(this, memberTier));
        } else {
            detailText.setVisibility(View.GONE);
        }

        scrollView.setVisibility(View.VISIBLE);

        // Scans for the largest Level in the list; levels of zero or below are never picked up.
        // Example: levels [1, 3, 2] give 3, so a tier at level 3 gets the highest-level layout.
        int highestLevel = 0;
        for (MemberCardInfo cardInfo : cardData.MemberCardList) {
            if (cardInfo.Level > highestLevel) {
                highestLevel = cardInfo.Level;
            }
        }
        boolean isHighestCurrentLevel = memberTier.MemberCardLevel == highestLevel;
        if (isHighestCurrentLevel) {

            // At the top level there is nothing to upgrade to, so the upgrade title, tabs and
            // pager are all hidden.
            highestLayout.setVisibility(View.VISIBLE);
            upgradeTitle.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);

        } else {

            viewPager.setVisibility(View.VISIBLE);
            // The tier must be set before tabs are instantiated, since every tab page reads it.
            adapter.tier = memberTier;
            int currentLevel = memberTier.MemberCardLevel;
            // first level above the current one, in list order
            int nextLevel = Integer.MAX_VALUE;
            for (MemberCardInfo cardInfo : cardData.MemberCardList) {
                if (cardInfo.Level > currentLevel) {
                    nextLevel = cardInfo.Level;
                    break;
                }
            }
            // Adds every card at or above the next level and flags only the next level itself.
            // Example: with levels [1, 2, 3, 4] and current level 2, nextLevel is 3 and the tabs
            // are 3 (flagged) and 4. With list [1, 4, 3] and level 1, nextLevel is 4 and level 3
            // gets no tab.
            for (MemberCardInfo cardInfo : cardData.MemberCardList) {
                if (cardInfo.Level >= nextLevel) {
                    adapter.items.add(new MemberLevelItem(cardInfo, cardInfo.Level == nextLevel));
                }
            }
            adapter.notifyDataSetChanged();
            // The tab strip is bound only after the adapter is notified, so it builds its tabs
            // from the filled item list and the card names.
            tabLayout.setViewPager(viewPager);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logged on each start, not only the first.
        AnalyticsTracker.getInstance().logScreenView(getString(StringResourceIds.ga_member_level_page));
    }

    /**
     * Pairs a card with a flag that is true only for the next level above the member's;
     * MemberLevelUpgradeView receives this flag as isUpgradeCard.
     */
    public static class MemberLevelItem {
        public MemberCardInfo cardInfo;
        public boolean isCurrentTier;

        public MemberLevelItem(MemberCardInfo cardInfo, boolean isCurrentTier) {
            this.cardInfo = cardInfo;
            this.isCurrentTier = isCurrentTier;
        }
    }

    /**
     * An inner class, so tab pages can read the fragment's calculateDescription, with tab titles
     * taken from the card names.
     */
    public class MemberLevelPagerAdapter extends PagerAdapter {

        public ArrayList<MemberLevelItem> items = new ArrayList<>();
        public CrmMemberTier tier;


        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity is the match test.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is built on every instantiation, because setData appends progress rows
            // and so must run only once per view.
            MemberLevelUpgradeView tab = new MemberLevelUpgradeView(getContext());
            MemberLevelItem item = items.get(position);
            tab.setData(tier, calculateDescription, item.cardInfo, item.isCurrentTier);
            container.addView(tab);
            return tab;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }


        @Override
        public CharSequence getPageTitle(int position) {

            MemberCardInfo cardInfo = items.get(position).cardInfo;


            return cardInfo.Name;
        }
    }

}
