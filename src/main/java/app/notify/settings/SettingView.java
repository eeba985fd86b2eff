/*
 * Screen contract that the settings presenter drives: updating the item list, toasts and errors,
 * update and debug dialogs, and opening other screens or the store page. TradesOrderCallback
 * reaches it through the presenter's view field to show the network-disabled dialog.
 */
package app.notify.settings;

import app.settings.SettingItem;

import java.util.List;

public interface SettingView {

    void refreshItems();

    void setItemList(List<SettingItem> itemList);

    void notifyAdapterChanged();

    void showToast(String message);

    void showNoUpdateDialog();

    void showUpdateDialog();

    void showError(String message);

    void showOutfitModeDialog();

    void showSerialModeDialog();

    void showQaEnvDialog();

    void openPlayStore();

    void openLicenses();

    void openMemberRoute();

    void openProfileRoute();

    void openServiceDescription();

    void openShopHomePageArrange();

    void clearAllPreferences();

    void clearCache();

    void openSwitchEmailLang();

    void openVelvoTia(boolean enable);

    void showSmsPromoteDialog();

    void openHome();

    void setWinterPromoteDelay();

    void showNetworkDisabledDialog();

    void showCmsColorLockDialog();

    void showCmsTitleDialog();

    void showCartP0Dialog();

    void showTestDialog();

    void showDebugItems(String[] accessable);
}
