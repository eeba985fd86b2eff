/*
 * Lazily created singleton over a private SharedPreferences file that is opened in the field
 * initializer, so ContextResourceProvider must already hold a context when getInstance first runs.
 * getAppRegisterTime parses the stored register date with a pattern from resources and returns
 * epoch milliseconds.
 */
package app.resources8;

import android.content.Context;
import android.content.SharedPreferences;

import com.torlanix.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.resource.ContextResourceProvider;

public class MigrationPrefs  {
    public static MigrationPrefs instance;
    public SharedPreferences prefs = ContextResourceProvider.getInstance().getContext()
            .getSharedPreferences("com.torlanix.app.migration", Context.MODE_PRIVATE);


    public static MigrationPrefs getInstance() {
        if (instance == null) {
            instance = new MigrationPrefs();
        }
        return instance;
    }

    public long getAppRegisterTime() {
        // When nothing is stored, the fixed default string is parsed instead.
        String appRegisterDate = prefs.getString("appRegisterDate",  "2013/07/01 00:00");
        // Stays 0 when parsing fails, so an unparsable date yields the epoch.
        long time = 0;
        try {
            // The stored string and the default must match this resource pattern or time stays 0;
            // SimpleDateFormat uses the device's default locale and time zone, so the same text
            // can give different milliseconds in different zones.
            SimpleDateFormat sdf = new SimpleDateFormat(AppContext.getResources().getString(R.string.date_format_yyyy_mm_dd_hh_mm));
            Date appRegisterDot = sdf.parse(appRegisterDate) ;
            time = appRegisterDot.getTime();

        } catch (ParseException e) {
            e.getStackTrace();
        }
        return time;
    }
}
