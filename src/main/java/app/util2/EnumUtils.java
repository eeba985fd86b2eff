/*
 * Looks up an array element whose toString() equals a name, ignoring case.
 */
package app.util2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EnumUtils {

    /**
     * Returns the first match, so "red" finds RED. A null name or no match returns null.
     */
    @Nullable
    public static <T> T findEnum(@Nullable String name, @NonNull T[] values) {

        if (name == null)
            return null;

        for (T item : values) {

            String itemName = item.toString().toLowerCase();

            if (itemName.equals(name.toLowerCase())) {

                return item;
            }
        }

        return null;
    }

}
