/*
 * On a dialog button click, starts a plain-text ACTION_SEND carrying the share item's text.
 */
package app.cache.gh;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import share.ShareData;
import presenters.TreeViewDialog;

public class ShareClickListener implements DialogInterface.OnClickListener {

    public final TreeViewDialog params;

    public ShareClickListener(TreeViewDialog params) {
        this.params = params;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dialogOwner must be an Activity, item must be a ShareData, and its text must be a
        // String, or these casts throw ClassCastException.
        Activity activity = (Activity) params.dialogOwner;
        ShareData item = (ShareData) params.item;

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, (String) item.text);
        sharingIntent.setType("text/plain");

        activity.startActivity(sharingIntent);
    }

}
