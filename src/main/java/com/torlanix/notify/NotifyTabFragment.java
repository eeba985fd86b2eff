/*
 * Hosts the notification center: a sliding tab strip over a ViewPager, whose tabs come from two
 * combined network calls made the first time the fragment resumes with no tabs. onCreate picks the
 * starting tab from the arguments, clears the stored has-new-message flag and creates the
 * ad-tracking helper that the device-info dialog later reads. The options menu adds a version
 * item. A long press on its icon sets devInfoEnabled and routes through onOptionsItemSelected,
 * which builds a device and configuration summary and shows it in a shareable dialog. A plain tap
 * on the item reaches the same handler with the flag false and shows nothing.
 */
package com.torlanix.notify;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.viewpager.widget.ViewPager;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.base.views.toolbartab.SlidingTabLayout;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.cache.gh.NoOpClickListener;
import app.cache.gh.ShareClickListener;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import presenters.AppContextHolder;
import presenters.TreeViewDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.config2.AppConfig;
import app.config3.ModuleType;

import actionbar.ActionBarLevel;

import app.util2.EnumUtils;

import app.resources8.AppContext;
import com.torlanix.R;
import app.resources8.MemberPrefs;
import app.resources8.MenuIds;
import app.resources8.ViewIds;


import app.payment.MemberFunctionType;

import app.aldalor.AdultCensorPreferences;
import app.aldalor.SharedPreferenceStore;

import app.common.AdultCensorPrefs;

import app.analytics.AdvertisingIdClient;
import app.resources8.FlowableUtils;

import share.ShareData;

import adtracking.AdTrackingHelper;

import app.notify.NotifyPagerAdapter;
import app.notify.NotifyTabsCallback;

public class NotifyTabFragment extends RetrofitActionBarFragment {

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public ProgressBar progressBar;
    public NotifyPagerAdapter notifyPagerAdapter;
    /**
     * Starting tab; it is replaced in onCreate when the arguments carry a tab name.
     */
    public NotifyTab currentTab = NotifyTab.NormalMessage;
    public AdTrackingHelper adTrackingHelper;

    public static final int initialTabIndex = 0;

    @Override
    public ActionBarLevel getActionBarLevel() {
        return ActionBarLevel.LevelZero;
    }

    /**
     * Compares case-insensitively against the AllAct and ShopAct names. type must not be null, or
     * the call on it throws.
     */
    public final boolean isAllOrShopType(String type) {
        return type.equalsIgnoreCase(MemberFunctionType.AllAct.toString()) || type.equalsIgnoreCase(
                MemberFunctionType.ShopAct.toString());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The title is set at attach time, before the view exists.
        setActionBarTitle(R.string.actionbar_title_notify_announce);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments must return a bundle here, or containsKey throws; the tab is read only when
        // its key is present.
        if (this.getArguments()
                .containsKey("com.torlanix.notifytab.tab")) {
            currentTab = EnumUtils.findEnum(this.getArguments()
                    .getString("com.torlanix.notifytab.tab"), NotifyTab.values());
        }

        // Opening this screen writes false to the has-new flag in the private notify preferences;
        // apply writes asynchronously.
        this.getActivity()
            .getSharedPreferences("com.torlanix.notify.message", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("com.torlanix.notifymessage.has.new.notify.message", false)
            .apply();

        // Created here because onOptionsItemSelected reads its FR cookie and stored time, so the
        // dialog depends on onCreate having run.
        adTrackingHelper = new AdTrackingHelper(this.getActivity());

        /* Enable onCreateOptionsMenu */
        setHasOptionsMenu(true);
    }

    /**
     * Set only by the long-press listener and reset after every handling of the version item, so
     * each long press shows the dialog once.
     */
    public boolean devInfoEnabled;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        /* Toggle version info if version_icon being long click */
        inflater.inflate(MenuIds.notify_menu, menu);
        final MenuItem versionItem = menu.findItem(ViewIds.action_version);
        // If the menu resource has no version item, no long-press hook is installed.
        if (versionItem == null) {
            return;
        }

        // The icon lives in the item's custom action view, so the long press is wired on that view
        // directly.
        final View mainIcon = versionItem.getActionView()
                .findViewById(ViewIds.main_icon);
        mainIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The flag is set first and the shared handler called after, so the dialog code
                // runs only through onOptionsItemSelected.
                devInfoEnabled = true;
                onOptionsItemSelected(versionItem);
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays empty when no FR cookie time is stored.
        String frCookieTimeStamp = "";
        if (item.getItemId() == ViewIds.action_version) {
            if (devInfoEnabled) {
                String versionName = "";
                String packageName;
                // These defaults survive a failed package lookup: an empty version name and code
                // -1.
                int versionCode = -1;

                PackageInfo packageInfo;
                try {
                    packageInfo = this.getActivity()
                            .getPackageManager()
                            .getPackageInfo(this.getActivity()
                                    .getPackageName(), 0);
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                    packageName = packageInfo.packageName;
                } catch (PackageManager.NameNotFoundException e) {
                    // If the own package is not found, the package name becomes empty and the
                    // version name and code keep their defaults.
                    packageName = "";
                }

                String gitVersion = this.getString(R.string.git_version);
                String advertisingId = AdvertisingIdClient.getInstance()
                        .getAdvertisingId();

                String androidID = Settings.Secure.getString(getActivity()
                        .getContentResolver(), Settings.Secure.ANDROID_ID);
                MemberPrefs memberPrefs = new MemberPrefs();
                String guid = memberPrefs.getGuid();
                String fcmToken = memberPrefs.getString("com.torlanix.gcm.token");
                String frCookie = adTrackingHelper.getFrCookie();
                long frCookieTime = adTrackingHelper.preferences.getLong("AdTrackingHelper.timekey", -1L);
                // -1 is the default returned when no time is stored. Otherwise the millisecond
                // value is formatted with the date pattern resource in the default locale.
                if (frCookieTime != -1L) {
                    String pattern = AppContext.context.getString(R.string.date_format_yyyy_mm_dd_hh_mm);
                    Date date = new Date();
                    date.setTime(frCookieTime);
                    frCookieTimeStamp = new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
                }

                SharedPreferenceStore sharedPreferenceStore = SharedPreferenceStore.getInstance(this.getActivity());
                // A missing uAuth cookie stays null and prints as "null" through string
                // concatenation, as do the other null values in the summary.
                String uAuthCookie = sharedPreferenceStore.preferences.getString("com.torlanix.cookie.uauth", null);
                String authCookie = sharedPreferenceStore.getAuthCookie();

                // The summary prints label-and-value pairs separated by blank lines. BrandIdentity
                // adds a count in parentheses: 0 when isGuestMode is false, otherwise 1 when both
                // brand links are empty and 2 when either has text. For example, guest mode with
                // only the left link set gives "true (2)".
                AppConfig appConfig = AppConfig.INSTANCE;
                // Kept in a local because both the fan-page flag and the display name use it.
                ModuleType fanPage = ModuleType.FacebookPage;

                // set progress text
                String progressString =
                        "Shop Id: " + appConfig.getMaxRetryCount() + "\n\n"
                                + "Version Name: " + versionName + "\n\n"
                                + "Version Code: " + versionCode + "\n\n"
                                + "Version Git: " + gitVersion + "\n\n"
                                + "GUID: " + guid + "\n\n"
                                + "FCM Token: " + fcmToken + "\n\n"
                                + "FR Cookie: " + frCookie + "\n\n"
                                + "FR Cookie TimeStamp: " + frCookieTimeStamp + "\n\n"
                                + "Package Name: " + packageName + "\n\n"
                                + "API server: " + appConfig.getApiServer() + "\n\n"
                                + "Web Server: " + appConfig.getWebServer() + "\n\n"
                                + "APP Server: " + appConfig.getAppServer() + "\n\n"
                                + "PHP Server: " + appConfig.getApi2Server() + "\n\n"
                                + "CDN Server: " + appConfig.getCdnServer() + "\n\n"
                                + "CMS Server: " + appConfig.getCmsServer() + "\n\n"
                                + "GraphQL Server: " + appConfig.getGraphQLServer() + "\n\n"
                                + "FDL Domain: " + appConfig.getVersionCodeText() + "\n\n"
                                + "advertising Id: " + advertisingId + "\n\n"
                                + "androidID: " + androidID + "\n\n"
                                + "uAuth: " + uAuthCookie + "\n\n"
                                + "Auth: " + authCookie + "\n\n"
                                + "CyteRo: " + appConfig.isEnabledFor(ModuleType.CyteRo) + "\n\n"
                                + "LBS: " + appConfig.isNonGooglePlay() + "\n\n"
                                + "BrandIdentity: " + appConfig.isGuestMode() + " (" + (appConfig.isGuestMode() ? (appConfig.getBrandLink1().isEmpty() && appConfig.getBrandLink2().isEmpty() ? 1 : 2) : 0) + ")" + "\n\n"
                                + "Left Link: " + appConfig.getBrandLink1() + "\n\n"
                                + "Right Link: " + appConfig.getBrandLink2() + "\n\n"
                                + "Article: " + appConfig.isEnabledFor(ModuleType.Article) + "\n\n"
                                + "Album: " + appConfig.isEnabledFor(ModuleType.Album) + "\n\n"
                                + "Video: " + appConfig.isEnabledFor(ModuleType.Video) + "\n\n"
                                + "FanPage: " + appConfig.isEnabledFor(fanPage) + "\n\n"
                                + "LocationWizard: " + appConfig.isEnabledFor(ModuleType.LocationWizard) + "\n\n"
                                + "LocationMember: " + appConfig.isEnabledFor(ModuleType.LocationMember) + "\n\n"
                                + "Referee: " + appConfig.isEnabledFor(ModuleType.Referee) + "\n\n"
                                + "Member: " + appConfig.isEnabledFor(ModuleType.MemberModule) + "\n\n"
                                + "OfficialShopUrl: " + appConfig.isEnabledFor(ModuleType.OfficialShopUrl) + "\n\n"
                                + "OfficialShopUrl Host: " + appConfig.getWebUrl() + "\n\n"
                                + "Smart WiFi: " + appConfig.isEnabledFor(ModuleType.SmartWifi) + "\n\n"
                                + "Facebook Ref Scheme:" + this.getString(R.string.face_book_ref_scheme) + "\n\n"
                                + "FacebookAppID:" + this.getString(R.string.fb_app_id) + "\n\n"
                                + "Fanpage display name: " + appConfig.getDisplayName(fanPage) + "\n\n"
                                + "System Notification: " + NotificationManagerCompat.from(getActivity()).areNotificationsEnabled() + "\n\n"
                                + "CensorType: " + appConfig.getThemeKey() + "\n\n"
                                + "Censor expire time: " + AdultCensorPreferences.getInstance(AppContextHolder.getInstance().getAppContext()).preferences.getInt("com.torlanix.adultcensor.expiretime", 0) + "\n\n"
                                + "IsNeedToBlur: " + AdultCensorPrefs.instance.shouldCensor() + "\n\n"
                                + "\n\n";

                Activity activity = this.getActivity();
                View alertLayout = LayoutInflater.from(activity)
                        .inflate(R.layout.alert_dialog, null);
                // Selectable, so the values can be copied by hand.
                TextView textView = (TextView) alertLayout.findViewById(ViewIds.text_view);
                textView.setTextIsSelectable(true);
                textView.setText(progressString);

                // The share button sends the same text that the dialog body shows.
                TreeViewDialog contentSharer = new TreeViewDialog(new ShareData(progressString), activity);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(true)
                        .setTitle("Device Info").setView(alertLayout);
                builder.setPositiveButton(activity.getText(R.string.share), new ShareClickListener(contentSharer));
                builder.setNegativeButton(activity.getText(R.string.ok), new NoOpClickListener());
                builder.show();
            }
            // Reset on every version-item click, including a plain tap, so the next plain tap
            // shows nothing.
            devInfoEnabled = false;
            // The version item is always consumed here; other items fall through to the parent.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching, since the fragment manager attaches
        // the returned view.
        View view = inflater.inflate(R.layout.notify_list, container, false);

        // Setup custom content tabs
        this.tabLayout = (SlidingTabLayout) view.findViewById(ViewIds.notify_tabs);
        this.tabLayout.dotLayoutId = R.layout.dotview;
        this.tabLayout.dotTextViewId = ViewIds.sidebar_card_badge_textview;

        // Assign ViewPager
        this.viewPager = (ViewPager) view.findViewById(ViewIds.notify_viewpager);

        // Assign ProgressBar
        this.progressBar = (ProgressBar) view.findViewById(ViewIds.notify_progressbar);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tabs load only while the strip is empty, so a resume after the tabs are built does not
        // start another load.
        if (tabLayout.getTabCount() == 0) {
            this.progressBar.setVisibility(View.VISIBLE);
            AppConfig appConfig = AppConfig.INSTANCE;
            TorlaNixApiClient apiClient = TorlaNixApiClient.instance;
            // combineLatest waits until both the shop introduction from the CDN service and the
            // frontend list have emitted. NotifyCombiner then merges them and NotifyTabsCallback
            // receives the result. Both requests pass through applySchedulers and take
            // getMaxRetryCount as their first argument; addDisposable registers the subscription
            // with the base fragment.
            addDisposable((Disposable) Flowable.combineLatest(
                    FlowableUtils.applySchedulers(
                            apiClient.cdnService
                                    .getShopIntroduction(appConfig.getMaxRetryCount())),
                    FlowableUtils.applySchedulers(apiClient.webApiService
                            .getFrontendList(appConfig.getMaxRetryCount(), 0, 30)),
                    new NotifyCombiner(this))
                    .subscribeWith(new NotifyTabsCallback(this)));
        }

        // reset elevation
        ActionBarLevel.elevate(this.tabLayout, ActionBarLevel.LevelOne);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The screen name goes to analytics on each start, including a return from the background.
        sendGaScreenName(NotifyTabFragment.this.getString(R.string.ga_screen_name_msg_notify));
    }
}
