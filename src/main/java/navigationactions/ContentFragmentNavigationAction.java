/*
 * Starts ContentFragmentHolderActivity and tells it which class to host by passing the class name
 * and an arguments bundle as extras. create presets the redirect action. With the no-arg
 * constructor, the caller sets the fields before calling launch. When memory is low, it opens the
 * main activity and shows a toast, then starts the target anyway.
 */
package navigationactions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.torlanix.ContentFragmentHolderActivity;

import app.cache.gh.NavigationHelper;
import app.resources8.StringResourceIds;
import app.util2.MemoryUtils;

import action.ActionHandler;

public class ContentFragmentNavigationAction implements ActionHandler {

    public String action;
    public Class<?> targetClass;
    public Bundle extras = null;
    public boolean addToBackStack = false;


    public static final ContentFragmentNavigationAction create(Class<?> targetClass) {
        ContentFragmentNavigationAction action = new ContentFragmentNavigationAction();
        action.targetClass = targetClass;
        action.action = "com.torlanix.CONTENT_REDIRECT";
        return action;
    }

    public ContentFragmentNavigationAction() {
    }

    @Override
    public void launch(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ContentFragmentHolderActivity.class);
        if (targetClass != null) {
            // The class travels by name, so the extra stays a plain string and the receiving side
            // must resolve it.
            intent.putExtra("targetName", targetClass.getName());
        }
        if (extras != null) {
            // Extras are nested as one Bundle under targetArguments rather than merged into the
            // intent's own extras.
            intent.putExtra("targetArguments", extras);
        }
        if (action != null) {
            intent.setAction(action);
        }

        if (MemoryUtils.isLowMemory()) {
            NavigationHelper.openMainActivity(context);
            Toast.makeText(context,
                    context.getText(StringResourceIds.low_memory)
                    , Toast.LENGTH_SHORT).show();
            context.startActivity(intent);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public boolean getAddToBackStack() {
        return addToBackStack;
    }
}
