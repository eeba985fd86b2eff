/*
 * Overrides screen brightness for one activity's window only, by rewriting its layout attributes.
 */
package app.common;

import android.app.Activity;
import android.view.WindowManager;

public class BrightnessController {

    public Activity activity;

    public BrightnessController(Activity activity) {
        this.activity = activity;
    }

    public void setBrightness(float value) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = value;
        // The new value takes effect only once the modified params are passed back through
        // setAttributes.
        activity.getWindow().setAttributes(lp);
    }

}
