/*
 * Contract for a component that is initialised with a Context, started, stopped and reset, and
 * queried for its identity and state.
 */
package app.lifecycle2;

import android.content.Context;

public interface ReportHost {
    String getName();

    void reset();

    @Deprecated
    boolean isLegacy();

    String getTitle();

    boolean isEnabled();

    void init(Context context);

    boolean isReady();

    void start();

    Class<?> getTargetClass();

    void stop();

    String getKey();

    boolean isVisible();

    boolean isActive();
}
