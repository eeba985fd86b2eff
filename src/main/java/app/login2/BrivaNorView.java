/*
 * View contract for a screen showing VIP member data and favourite list items: callers push data,
 * titles, messages and items into it and ask it to refresh, reload or handle activity results.
 */
package app.login2;

import android.content.Context;
import android.content.Intent;

import app.favorite.FavoriteListItem;

import com.torlanix.data.model.brivanor.VipMemberDataRoot;

import java.util.List;

public interface BrivaNorView {
    void showData(VipMemberDataRoot data);

    void startActivity(Context context);

    void showTitle(String title);

    void showMessage(String message);

    void clearData();

    void showItems(List<FavoriteListItem> items);

    int getSelectedIndex();

    void refresh();

    void reload();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    String getScreenName();
}
