/*
 * Decides which single coupon popup, if any, to queue once the asynchronous lists it waits on have
 * arrived. The list observers store a list and its loaded flag in the public fields, then call
 * showDialogIfNeeded. That method returns early until every list whose feature is enabled has
 * loaded. It then tries three cases in priority order and records the chosen one through
 * setPendingDialog. Finally it uses the host's MainActivity to mark trades checked, enqueue a
 * Coupon event on a match and dispatch the next event.
 */
package app.cytero;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import app.config2.AppConfig;
import app.config3.ModuleType;
import app.errorhandling.DisposableHolder;
import app.lifecycle.ModuleRegistry;
import app.promotion2.CouponRules;
import app.resources8.AppUpdateSuccessListener;
import app.resources8.MigrationPrefs;
import coupon2.CouponCheckData;

import com.torlanix.MainActivity;
import com.torlanix.PopupEventQueue;
import com.torlanix.PopupEventQueue.PopupEventType;
import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.cytero.CyteRoShopCyteRoList;

import java.util.HashMap;
import java.util.List;

public class CyteRoDialogController {

    public FragmentActivity activity;
    public CyteRoHost listener;
    public PopupEventQueue shopHome;
    public CyteRoPreferences prefs;

    /**
     * Set true by the list observers after they store the matching list; these flags and the
     * module switches form the gate of showDialogIfNeeded.
     */
    public boolean cyteroListLoaded = false;
    public boolean couponListLoaded = false;

    public CyteRoStore dataStore;

    public DisposableHolder subscriptions = new DisposableHolder();

    public List<CyteRoDetail> cyteroList;
    public List<CouponCheckData> couponList;
    /**
     * Set only in the draw-out case; it keeps its earlier value when another case or no case is
     * chosen.
     */
    public CyteRoDetail selectedDetail;

    public CyteRoDialogController(@NonNull FragmentActivity activity,
                                   PopupEventQueue shopHome,
                                   CyteRoPreferences prefs,
                                   CyteRoHost listener
                                  ) {
        this.activity = activity;
        this.listener = listener;
        this.shopHome = shopHome;
        this.prefs = prefs;

        dataStore = new CyteRoStore();
    }

    @VisibleForTesting
    public void showDialogIfNeeded() {
        // Asynchronous. Wait until both API calls are complete before continuing.
        if ((!this.cyteroListLoaded && AppConfig.instance.isEnabledFor(ModuleType.CyteRo)) || (!couponListLoaded && AppConfig.instance.isO2oCouponEnabled())) {
            // Example: with the CyteRo module disabled and coupons enabled, only couponListLoaded
            // matters, so the coupon observer's call gets past this even if no cytero list ever
            // arrives.
            return;
        }

        boolean shouldPopup = false;

        CyteRoDetail cyteRoFirstDownloadDetail = findFirstDownloadDetail();
        boolean isCyteroFirstDownLoadDialogShouldShow = cyteRoFirstDownloadDetail != null
                && !prefs.preferences.getBoolean("com.cytero.is.firstdownload.dialog.showed", false)
                && !prefs.isCyteRoFirstDownloadPicked()
                && CyteroUtils.isInPeriod(MigrationPrefs.getInstance().getAppRegisterTime(), cyteRoFirstDownloadDetail);

        // priority 1: 「新手第一次下載折價券」
        if (isCyteroFirstDownLoadDialogShouldShow) {
            // Counts every first-download entry, not just the one found above; a list with two
            // first-download entries out of three gives a quantity of 2.
            int firstDownloadCyteRoCount = 0;

            if (this.cyteroList != null) {
                for (CyteRoDetail cyteRoDetail : this.cyteroList) {
                    if (CyteroUtils.isFirstDownload(cyteRoDetail.TypeDef)) {
                        firstDownloadCyteRoCount++;
                    }
                }
            }

            setPendingDialog(DialogType.FirstDownLoadCyteRo, firstDownloadCyteRoCount, null);
            shouldPopup = true;

        } else {
            // A null pick, a set shown or picked flag, or dates outside the range all fall through
            // to the draw-out case.
            CouponRules couponRules = ModuleRegistry.INSTANCE.getCouponView().getFilter();
            CouponCheckData couponFirstDownLoadDialogSelectedCoupon = couponRules.selectCoupon(this.couponList);
            boolean isCouponFirstDownLoadDialogShouldShow = couponFirstDownLoadDialogSelectedCoupon != null
                    && !prefs.preferences.getBoolean("com.coupon.is.firstdownload.dialog.showed", false)
                    && !prefs.isCouponFirstDownloadPicked()
                    && couponRules.isInRange(couponFirstDownLoadDialogSelectedCoupon.startDate, couponFirstDownLoadDialogSelectedCoupon.endDate);

            // priority 2: 「新手第一次下載官網券」
            if (isCouponFirstDownLoadDialogShouldShow) {
                CouponCheckData selected = ModuleRegistry.INSTANCE.getCouponView().getFilter().selectCoupon(this.couponList);
                setPendingDialog(DialogType.FirstDownLoadCoupon, 0, selected);
                shouldPopup = true;

                // priority 3: draw-out e-coupon that is not in the saved promotion list
            } else {
                // Starts true, so with no saved promotion list or no cytero list any draw-out
                // entry counts as new; ids are compared as decimal strings.
                boolean hasNewCyteRo = true;
                CyteRoShopCyteRoList promotionList = prefs.getPromotionList();
                if (promotionList != null && this.cyteroList != null) {
                    HashMap<String, Long> savedIds = prefs.buildDetailIdMap(promotionList);
                    hasNewCyteRo = false;
                    for (CyteRoDetail detail : this.cyteroList) {
                        if (!savedIds.containsKey(String.valueOf(detail.Id))) {
                            hasNewCyteRo = true;
                            break;
                        }
                    }
                }

                // Example: saved ids {"5"}, list ids 5 (draw-out), 7 (not draw-out), 9 (draw-out).
                // Id 7 makes hasNewCyteRo true, and the search picks index 2, id 9. If 7 were the
                // only new id, the index would stay -1 and no popup would be set.
                if (hasNewCyteRo && this.cyteroList != null) {
                    int downloadCouponIndex = -1;
                    CyteRoShopCyteRoList savedList = prefs.getPromotionList();
                    if (savedList != null) {
                        HashMap<String, Long> savedIds = prefs.buildDetailIdMap(savedList);
                        for (int index = 0; index < this.cyteroList.size(); index++) {
                            if (!savedIds.containsKey(String.valueOf(this.cyteroList.get(index).Id))
                                    && CyteroUtils.isDrawOut(this.cyteroList.get(index).TypeDef)) {
                                downloadCouponIndex = index;
                                break;
                            }
                        }
                    } else {
                        for (int index = 0; index < this.cyteroList.size(); index++) {
                            if (CyteroUtils.isDrawOut(this.cyteroList.get(index).TypeDef)) {
                                downloadCouponIndex = index;
                                break;
                            }
                        }
                    }

                    // -1 means no unsaved draw-out entry was found.
                    if (downloadCouponIndex >= 0 && !this.cyteroList.isEmpty()) {
                        this.selectedDetail = this.cyteroList.get(downloadCouponIndex);
                        setPendingDialog(DialogType.CyteRoDrawOut, 0, null);
                        shouldPopup = true;
                    }
                }
            }
        }

        // With no host, nothing is enqueued or dispatched, although the pending-dialog fields may
        // already be set. The host must be an AppUpdateSuccessListener whose activity is a
        // MainActivity, or these casts throw ClassCastException.
        if (this.listener != null) {
            AppUpdateSuccessListener addOnInfos = (AppUpdateSuccessListener) listener;
            MainActivity mainActivity = (MainActivity) addOnInfos.activity;
            PopupEventQueue popupEventQueue = mainActivity.viewModel;
            popupEventQueue.setTradesChecked(true);
            if (shouldPopup) {
                popupEventQueue.enqueue(PopupEventType.Coupon);
            }
            // Runs whether or not a Coupon event was added, so the queue moves on after every
            // completed check.
            mainActivity.viewModel.dispatchNext();
        }
    }

    /**
     * Returns the first entry in list order whose TypeDef is first-download, or null for a null
     * list, an empty list or no match.
     */
    @Nullable
    public final CyteRoDetail findFirstDownloadDetail() {
        if (this.cyteroList == null) {
            return null;
        }

        for (CyteRoDetail detail : this.cyteroList) {
            if (CyteroUtils.isFirstDownload(detail.TypeDef)) {
                return detail;
            }
        }

        return null;
    }

    /**
     * Writes static fields shared by every PopupEventQueue user, so a later call overwrites an
     * earlier one. The shopHome instance only gates the write; when it is null nothing is
     * recorded, though a Coupon event may still be enqueued.
     */
    public final void setPendingDialog(@Nullable DialogType type, int quantity, @Nullable CouponCheckData data) {
        if (shopHome != null) {
            PopupEventQueue.couponDialogType = type;
            PopupEventQueue.couponCount = quantity;
            PopupEventQueue.couponData = data;
        }
    }

    /**
     * One value per branch of showDialogIfNeeded, in priority order.
     */
    public enum DialogType {
        FirstDownLoadCyteRo,
        FirstDownLoadCoupon,
        CyteRoDrawOut
    }

    /**
     * Declares no members; showDialogIfNeeded casts the held instance to AppUpdateSuccessListener
     * to reach its activity.
     */
    public interface CyteRoHost {

    }
}
