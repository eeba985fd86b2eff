/*
 * Reusable do-nothing Boolean ValueCallback; share INSTANCE rather than creating new ones.
 */
package app.cache.gh;

import android.webkit.ValueCallback;

public final class NoOpValueCallback implements ValueCallback<Boolean> {
    public static final NoOpValueCallback INSTANCE = new NoOpValueCallback();

    @Override
    public final void onReceiveValue(Boolean value) {
    }
}
