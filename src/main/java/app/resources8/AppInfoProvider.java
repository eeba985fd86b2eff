/*
 * Resource source that reads the static AppContext fields, so an AppContext must be constructed
 * before any getter runs. The constructor argument is not kept.
 */
package app.resources8;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.resource.ResourceSource;

public class AppInfoProvider implements ResourceSource {

    public AppInfoProvider(AppContext appContext) { }

    @Override
    public Resources getResources() {
        return AppContext.context.getResources();
    }

    @Override
    public Drawable getLogoDrawable() {
        return AppContext.application.getResources().getDrawable(DrawableIds.logo_nav);
    }

    @Override
    public Context getContext() {
        return AppContext.context;
    }

    @Override
    public String getLabel() {
        // The label is a fixed literal and is not read from resources.
        return "ExampleShop";
    }
}
