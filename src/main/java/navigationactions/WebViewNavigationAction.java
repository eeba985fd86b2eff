/*
 * Starts WebViewContentActivity with extras built by WebActivityArgs from the target class name
 * and an arguments bundle. The caller sets the fields after the no-arg constructor, and action is
 * optional. When memory is low, it opens the main activity and shows a toast, then starts the
 * target.
 */
package navigationactions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.torlanix.base.router.args.WebActivityArgs;
import com.torlanix.web.WebViewContentActivity;

import app.cache.gh.NavigationHelper;
import app.resources8.StringResourceIds;
import app.util2.MemoryUtils;

import action.ActionHandler;

public class WebViewNavigationAction implements ActionHandler {

    public String action;
    public Class<?> targetClass ;
    public Bundle extras = null;
    public boolean addToBackStack = false;


    public WebViewNavigationAction() {
    }

    @Override
    public void launch(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WebViewContentActivity.class);
        // The target is passed by class name, the same way the content fragment action does it.
        // The extras WebViewContentActivity reads (WebActivityArgs: its flags with their defaults).
        if(targetClass != null){
            // A missing extras bundle is replaced by an empty one, so WebActivityArgs always
            // receives a non-null Bundle; with no targetClass, no extras are added at all.
            intent.putExtras(new WebActivityArgs(targetClass.getName(), extras != null ? extras : new Bundle()).toBundle());
        }
        if(action != null ){
            intent.setAction(action);
        }

        // Even under low memory, the target activity is still started after the toast.
        if(MemoryUtils.isLowMemory()) {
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
        return addToBackStack;
    }
}
