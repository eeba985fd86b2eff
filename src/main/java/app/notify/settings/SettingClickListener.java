package app.notify.settings;

import android.content.DialogInterface;

import com.torlanix.base.helper.RxPermissionChecker;
import com.torlanix.settings.SettingsFragment;

import app.aldalor.CartPreferences;
import app.util2.ApkDownloader;
import permission.FragmentPermissionHost;

/**
 * Dialog button handler of the settings screen; kind picks the dialog: 0 confirms the SMS
 * promotion switch, 1 is the hidden debug list (which = row of the sections), 2 downloads the
 * update apk, 3 and 4 turn the cart preview page on and off.
 */
public final class SettingClickListener implements DialogInterface.OnClickListener {

    public final SettingsFragment fragment;

    public final int kind;

    public SettingClickListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NotifySettingsPresenter presenter = fragment.presenter;
        switch (kind) {
            case 0:
                presenter.saveSettings();
                break;
            case 1:
                // The rows of the debug list are the sections in order; each id names its action.
                SettingView view = presenter.view;
                switch (presenter.model.state.sections.get(which).id) {
                    case 900:
                        view.showSerialModeDialog();
                        break;
                    case 902:
                        view.openShopHomePageArrange();
                        break;
                    case 904:
                        view.showTestDialog();
                        break;
                    case 905:
                        view.showCmsColorLockDialog();
                        break;
                    case 906:
                        view.showOutfitModeDialog();
                        break;
                    case 909:
                        view.showCartP0Dialog();
                        break;
                    case 1001:
                        view.showQaEnvDialog();
                        break;
                    case 1002:
                        view.showCmsTitleDialog();
                        break;
                    case 1003:
                        view.setWinterPromoteDelay();
                        break;
                }
                break;
            case 2:
                // Outside Google Play the update is the shop's own apk.
                new ApkDownloader(fragment.requireActivity(),
                        new RxPermissionChecker(new FragmentPermissionHost(fragment))).requestPermissionAndDownload();
                break;
            case 3:
                CartPreferences.Companion.getInstance(fragment.requireContext()).setPreviewPageEnable(true);
                break;
            default:
                CartPreferences.Companion.getInstance(fragment.requireContext()).setPreviewPageEnable(false);
        }
    }
}
