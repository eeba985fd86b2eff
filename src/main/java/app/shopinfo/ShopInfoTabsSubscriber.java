/*
 * Handles the shop information response for ShopInformationTabFragment. Only when the return code
 * equals API0001 and data is present does it build three tabs, in order: shop introduction,
 * shopping notice HTML, and customer service with shop functions. It then installs a pager
 * adapter, links the tab layout, colours the indicator, hides the progress bar and selects the tab
 * named by the fragment's arguments. For any other code, or null data, it leaves the fragment's
 * views untouched.
 */
package app.shopinfo;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.api.url.ApiErrorCode;
import app.errorhandling.ErrorHandlingSubscriber;
import app.resources8.StringResourceIds;

import com.torlanix.data.model.shopintroduction.ShopInformation;
import com.torlanix.data.model.shopintroduction.ShopInformationData;
import com.torlanix.shopinformation.ShopInformationTabFragment;
import com.torlanix.shopinformation.ShopInformationWebFragment;
import com.torlanix.shopinformation.ShopShoppingInfoWebFragment;
import com.torlanix.shopinformation.customerservice.CustomerServiceFragment;

import java.util.ArrayList;

import theme.ThemeManager;

import colors.ThemeProvider;

public class ShopInfoTabsSubscriber extends ErrorHandlingSubscriber {

    public final ShopInformationTabFragment fragment;

    public ShopInfoTabsSubscriber(ShopInformationTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object object) {
        // The emitted object must be a ShopInformation, otherwise this cast throws
        // ClassCastException.
        ShopInformation shopInformation = (ShopInformation) object;
        // Putting the constant first means a null return code fails the check instead of throwing.
        if (ApiErrorCode.API0001.toString().equals(shopInformation.getReturnCode())) {
            ShopInformationData shopInformationData = shopInformation.getData();
            if (shopInformationData != null) {
                ArrayList<TabInfo> tabs = new ArrayList<>();

                // 1st The Shop Introduction
                Bundle shopIntroductionArguments = new Bundle();
                shopIntroductionArguments.putParcelable("com.torlanix.shopintroduction.shop.introduction",
                                                               shopInformationData.getShopIntroduceData());
                tabs.add(new TabInfo(ShopInformationWebFragment.class.getName(),
                                           shopIntroductionArguments,
                                           this.fragment.getString(StringResourceIds.shop_information),
                                           "shop_information_type_shop_intro"));

                // 2nd The Shopping info
                Bundle shoppingHelpArguments = new Bundle();
                // Unlike the other tabs, this one calls through getShopShoppingNoticeData(), so a
                // response without that object throws NullPointerException here.
                shoppingHelpArguments.putString("com.torlanix.shopintroduction.shopping.info.notice.html",
                                                       shopInformationData.getShopShoppingNoticeData().getShoppingNoticeHtml());
                tabs.add(new TabInfo(ShopShoppingInfoWebFragment.class.getName(),
                                           shoppingHelpArguments,
                                           this.fragment.getString(StringResourceIds.shop_information_shopping),
                                           "shop_information_type_shopping_intro"));

                // 3nd The Customer Services
                Bundle customerServiceArguments = new Bundle();
                // The customer service tab receives two arguments: the service list and the shop
                // function object.
                customerServiceArguments.putParcelableArrayList("com.torlanix.shopintroduction.customer",
                                                                       shopInformationData.getCustomerServiceList());
                customerServiceArguments.putParcelable("com.torlanix.shopintroduction.shopfunction",
                                                              shopInformationData.getShopFunction());
                tabs.add(new TabInfo(CustomerServiceFragment.class.getName(),
                                           customerServiceArguments,
                                           this.fragment.getString(StringResourceIds.shop_information_customer_services),
                                           "shop_information_type_customer_service"));

                // The child fragment manager is used because these pages are nested inside the
                // fragment rather than owned by the activity.
                ShopInfoPagerAdapter adapter = new ShopInfoPagerAdapter(this.fragment.getActivity(),
                                                                               this.fragment.getChildFragmentManager 
                                                                                       () ,
                                                                               tabs);
                this.fragment.viewPager.setAdapter(adapter);

                // This must follow setAdapter, because setupWithViewPager creates the tabs from
                // the adapter's page titles.
                this.fragment.tabLayout.setupWithViewPager(fragment.viewPager);

                //set the tab indicator color.
                fragment.tabLayout.setSelectedTabIndicatorColor(ThemeManager.getInstance().getThemeColor(ThemeProvider.getDefaultColor()));

                this.fragment.progressBar.setVisibility(View.GONE);

                ViewPager viewPager = this.fragment.viewPager;
                // Falls back to the introduction tab when no argument is given.
                String defaultTabTag = "shop_information_type_shop_intro";

                Bundle shopInformationArgument = this.fragment.getArguments();
                if (shopInformationArgument != null) {
                    // The default is also returned when the key is missing or maps to null.
                    defaultTabTag = shopInformationArgument.getString("shop_information_default_tab", "shop_information_type_shop_intro");
                }

                int selectedTabIndex = 0;
                // An unknown tag leaves index 0. For example,
                // "shop_information_type_customer_service" matches the third tab and gives index
                // 2. The loop does not break, so if a tag were repeated, the last match would win.
                for (int i = 0; i < tabs.size(); i++) {
                    if (tabs.get(i).tag.equals(defaultTabTag)) {
                        selectedTabIndex = i;
                    }
                }

                // Runs after the adapter is set, so the index refers to the tabs built above.
                viewPager.setCurrentItem(selectedTabIndex);
            }
        }
    }
}
