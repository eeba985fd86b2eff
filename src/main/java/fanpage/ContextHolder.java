/*
 * Wraps a non-null Android Context that RedirectResolver reads when it builds a cookie header.
 */
package fanpage;

import android.content.Context;

import androidx.annotation.NonNull;

public class ContextHolder {
    @NonNull
    public final Context context;

    public ContextHolder(@NonNull Context context) {
        this.context = context;
    }
}
