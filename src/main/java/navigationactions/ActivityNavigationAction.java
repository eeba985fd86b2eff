/*
 * Builds an explicit intent for activityClass from the optional action, extras and flags fields,
 * and starts it from the given context. When memory is reported low, it first opens the main
 * activity and shows a short notice, then still starts the target.
 */
package navigationactions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.cache.gh.NavigationHelper;
import app.resources8.StringResourceIds;
import app.util2.MemoryUtils;

import action.ActionHandler;

public class ActivityNavigationAction implements ActionHandler {

    public String action;
    public Bundle extras = null;
    /**
     * -1 means unset, and launch then leaves the intent's flags untouched.
     */
    public int flags = -1;
    public boolean addToBackStack = false;
    public Class<? extends Activity> activityClass;

    @Override
    public void launch(@Nullable Context context) {
        // With a null context, launch returns without doing anything.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (flags != -1) {
            intent.setFlags(flags);
        }
        if (action != null) {
            intent.setAction(action);
        }

        if (MemoryUtils.isLowMemory()) {
            NavigationHelper.openMainActivity(context);
            Toast.makeText(context,
                    context.getString(StringResourceIds.low_memory)
                    , Toast.LENGTH_SHORT).show();
            context.startActivity(intent);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public boolean getAddToBackStack() {
        // Only reported to callers; launch itself never reads it.
        return addToBackStack;
    }
}
