package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The shop information the shop main page stores ("com.torlanix.shopinfo.key": the shop name).
 */
public class ShopInfoPreferences {

    public final SharedPreferences preferences;

    public ShopInfoPreferences(Context context) {
        preferences = context.getSharedPreferences("com.torlanix.ShopInfo", Context.MODE_PRIVATE);
    }
}
