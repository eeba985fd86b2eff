/*
 * Stores favorite sale page ids in a private preference file. The number stored is published
 * through a static LiveData shared by every instance.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.favorite.FavoriteListItem;

public class FavoritePrefs {

    public SharedPreferences prefs;

    public static MutableLiveData<Integer> count = new MutableLiveData<>();

    public FavoritePrefs(Context context) {
        prefs = context.getSharedPreferences("FavoritePreference", Context.MODE_PRIVATE);
        updateCount();
    }

    /**
     * Replaces all stored ids. A null list leaves storage and count untouched, and duplicate ids
     * collapse into one key.
     */
    public void saveFavorites(@Nullable List<FavoriteListItem> favorites) {

        if (favorites == null)
            return;

        final SharedPreferences.Editor editor = prefs.edit();
        editor.clear();

        for (FavoriteListItem item : favorites) {
            editor.putInt(String.valueOf(item.getSalePageId()), item.getSalePageId());
        }

        editor.apply();

        updateCount();
    }

    public final void updateCount() {
        // postValue permits calls off the main thread. Because apply has already updated the
        // in-memory map, the size reflects the new list.
        count.postValue(prefs.getAll().size());
    }
}
