/*
 * Replaces the support action bar's title with a custom view. The view is either a themed
 * single-line TextView built from a string (a) or a view the caller supplies (b at wrap-content
 * width, c at full width). Each method sets the display options to DISPLAY_SHOW_CUSTOM alone,
 * turns off the built-in title and installs the view, replacing any custom view set by an earlier
 * call. All three do nothing when the activity is null or has no support action bar.
 */
package app.actionbar;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.resources8.StyleIds;
import com.torlanix.R;
import colors.ThemeProvider;
import theme.ThemeManager;

public class ActionBarHelper {

    public void a(@NonNull String str, AppCompatActivity appCompatActivity) {
        if (appCompatActivity != null && appCompatActivity.getSupportActionBar() != null) {

            // setDisplayOptions replaces every flag instead of adding one, so home, title and logo
            // display are all cleared here.
            appCompatActivity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

            TextView textView = new TextView(appCompatActivity);
            textView.setText(str);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // A text appearance can also carry a text colour, so the theme's sub-theme colour is
            // applied afterwards to keep it from being overwritten.
            textView.setTextAppearance(appCompatActivity, StyleIds.MyTitleText);
            int A = ThemeManager.getInstance().getColor(ThemeProvider.getCurrent(), R.color.default_sub_theme_color);
            textView.setTextColor(A);
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
            appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            appCompatActivity.getSupportActionBar().setCustomView(textView, layoutParams);
        }
    }

    public void b(View view, AppCompatActivity appCompatActivity) {
        if (appCompatActivity != null && appCompatActivity.getSupportActionBar() != null) {
            appCompatActivity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            // Only the width differs from c: WRAP_CONTENT sizes the slot to the view, where c
            // stretches it across the bar.
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setCustomView(view, layoutParams);
        }

    }

    public void c(View view, AppCompatActivity appCompatActivity) {
        if (appCompatActivity != null && appCompatActivity.getSupportActionBar() != null) {
            appCompatActivity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setCustomView(view, layoutParams);
        }
    }
}
