/*
 * Callback pair for objects that react when their host resumes or pauses.
 */
package app.infomodule;

public interface LifecycleListener {
    void onResume();

    void onPause();
}
