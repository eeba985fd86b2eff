/*
 * Makes text clickable so that a tap opens the phone dialer with the tapped TextView's text as the
 * number, or shows a long toast when no app can handle the dial intent.
 */
package app.location;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.resources.StringIds;

public class DialClickableSpan extends ClickableSpan {

    @Override
    public void onClick(View widget) {
        // Taps on views that are not a TextView do nothing, because the number is read from the
        // view's whole text rather than from the span range.
        if(widget instanceof TextView) {
            CharSequence phoneNumber = ((TextView) widget).getText();
            Context context = widget.getContext();
            Intent dialIntent = new Intent("android.intent.action.DIAL");
            // Text without "tel:" gets the scheme prepended, so "0223456789" becomes
            // "tel:0223456789". Text that already contains it is parsed unchanged.
            Uri uri=phoneNumber.toString().contains("tel:") ? Uri.parse(phoneNumber.toString()) : Uri
                                                                                                         .parse("tel:" + phoneNumber);
            dialIntent.setData(uri);
            // check resolveActivity, it if exist the best,otherwise startActivity will crash
            if(context.getPackageManager().resolveActivity(dialIntent,
                                                 PackageManager.MATCH_DEFAULT_ONLY)!=null){
                context.startActivity(dialIntent);
            }else{
                String noPhoneServiceMessage = context.getString(StringIds.no_dialing_function_message);
                // The application context is used for the toast, so it does not depend on the
                // tapped view's own context.
                Toast.makeText(context.getApplicationContext(), noPhoneServiceMessage, Toast.LENGTH_LONG).show();
            }

        }

    }
}
