package app.cytero;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.api.url.ApiUrls;
import app.resources8.PreferenceEditor;

import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.cytero.CyteRoShopCyteRo;
import com.torlanix.data.model.cytero.CyteRoShopCyteRoList;

import java.util.HashMap;

/**
 * Wraps the default shared preferences that hold the first-download flags and the saved promotion
 * list.
 */
public class CyteRoPreferences {

    public SharedPreferences preferences;

    public CyteRoPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void markFirstDownloadPicked() {
        PreferenceEditor.putBoolean(preferences, "com.cytero.is.firstdownload.picked", true);
    }

    /**
     * Stops first-download coupons from being listed (the coupon list keeps them while this flag is
     * unset).
     */
    public void disableFirstDownload() {
        PreferenceEditor.putBoolean(preferences, "com.is.show.firstdownload", false);
    }

    /**
     * Returns null when the key is absent. A stored value is parsed with gson, and what an empty
     * or malformed string yields depends on gson.
     */
    public CyteRoShopCyteRoList getPromotionList() {
        if (preferences.contains("com.ecouponshare.promotion")) {
            String json = preferences.getString("com.ecouponshare.promotion", "");
            return ApiUrls.gson.fromJson(json, CyteRoShopCyteRoList.class);
        }

        return null;
    }

    /**
     * Whether first-download coupons are shown (the shop's AppFirstDownload IsDisplay setting that
     * MainActivity stores); true while unset, as CouponResponseMapper2 reads it.
     */
    public boolean isCouponFirstDownloadHasBeenShown() {
        return preferences.getBoolean("com.is.show.firstdownload", true);
    }

    public boolean isCouponFirstDownloadPicked() {
        return preferences.getBoolean("com.coupon.is.firstdownload.picked", false);
    }

    public boolean isCyteRoFirstDownloadPicked() {
        return preferences.getBoolean("com.cytero.is.firstdownload.picked", false);
    }

    /**
     * Maps every saved detail id, as a string, to its numeric id. Null details are skipped, and
     * duplicate ids collapse to a single entry. ShopCyteRoList and each CyteRoList must be
     * non-null.
     */
    public final HashMap<String, Long> buildDetailIdMap(CyteRoShopCyteRoList promotionList) {

        HashMap<String, Long> hashMap = new HashMap<>();

        for (CyteRoShopCyteRo cyteRoShopCyteRo : promotionList.ShopCyteRoList) {
            for (CyteRoDetail cyteRoDetail : cyteRoShopCyteRo.CyteRoList) {
                if (cyteRoDetail != null) {
                    hashMap.put(String.valueOf(cyteRoDetail.Id), cyteRoDetail.Id);
                }
            }
        }

        return hashMap;
    }

}
