/*
 * Opens the system dialer prefilled with a stored phone number. If no app can handle the dial
 * intent, it shows a toast instead.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.Nullable;

import action.ActionHandler;
import app.resources.StringIds;

public class DialAction implements ActionHandler {

    public CharSequence phoneNumber;

    public DialAction(CharSequence phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void launch(@Nullable Context context) {

        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        // A number already containing "tel:" is parsed as given; any other is prefixed, so
        // "0212345678" becomes tel:0212345678.
        dialIntent.setData(phoneNumber.toString().contains("tel:") ? Uri.parse(phoneNumber.toString()) : Uri.parse("tel:" + phoneNumber));

        // MATCH_DEFAULT_ONLY restricts the check to activities that accept implicit intents.
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(dialIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo != null) {
            context.startActivity(dialIntent);
        } else {
            String errorText = context.getString(StringIds.no_dialing_function_message);
            Toast.makeText(context.getApplicationContext(), errorText, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean isDismissible() {
        return false;
    }
}
