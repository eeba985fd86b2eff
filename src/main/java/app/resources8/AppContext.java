package app.resources8;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import app.cms.page.FragmentTransformer;

/**
 * Static holder for the application, filled in when an AppContext is constructed.
 */
public class AppContext {

    public static AppContext instance;

    public static Application application;

    public static Context context;

    public FragmentTransformer appComponent;

    public static Activity currentActivity;

    /**
     * Constructs AppContext.
     *
     * @param application The Application instance.
     */
    public AppContext(Application application) {
        // Each new construction replaces the static references.
        instance = this;
        AppContext.application = application;
        context = application;
    }

    /**
     * Returns the Resources for the application's package.
     *
     * @return The Resources for the application's package.
     */
    public static Resources getResources() {
        // Throws if called before any AppContext has been constructed.
        return context
                .getResources();
    }


}
