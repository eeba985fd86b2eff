package action;

import android.content.Context;

/**
 * An action that opens a screen (an activity, a fragment, a web page, a route, the dialer) from a
 * context; made by the navigation helpers and the deep link router, run by the caller.
 * execute, perform and handle are other names for launch.
 */
public interface ActionHandler {

    /** Runs the action from the context. */
    void launch(Context context);

    default void execute(Context context) {
        launch(context);
    }

    default void perform(Context context) {
        launch(context);
    }

    default void handle(Context context) {
        launch(context);
    }

    /** Whether a fragment the action opens goes on the back stack. */
    default boolean getAddToBackStack() {
        return false;
    }

    /** Whether the action can be run again after the app is restored. */
    default boolean isRecoverable() {
        return false;
    }

    /** Whether the action finishes later (it resolves its target first). */
    default boolean isAsync() {
        return false;
    }

    /** Whether the action waits for the activity to have window focus. */
    default boolean isFocusRequired() {
        return false;
    }

    /** Whether the dialog that ran the action is dismissed by it. */
    default boolean isDismissible() {
        return false;
    }
}
