/*
 * Declares what a list screen of info items must support: error, empty and message states,
 * replacing or updating items, refreshing, and a share dialog.
 */
package app.infomodule;

import androidx.annotation.StringRes;

import java.util.ArrayList;

import app.infomodule3.InfoItem;
import share.Shareable;

public interface ItemListView {
    void showError(@StringRes int stringResId);

    void showEmpty();

    void setItems(ArrayList<InfoItem> items);

    /**
     * Takes the previous list along with the new one.
     */
    void updateItems(ArrayList<InfoItem> originItems, ArrayList<InfoItem> items);

    ArrayList<InfoItem> getItems();

    void refresh();

    void showDialog(@StringRes int titleRes, Integer message, Shareable.ShareInfo callback);

    void showMessage(String message);
}
