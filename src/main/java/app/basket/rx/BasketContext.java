/*
 * Pairs an Android Context with its own DisposableHolder, created fresh for each instance, for the
 * basket Rx classes.
 */
package app.basket.rx;

import android.content.Context;

import app.errorhandling.DisposableHolder;

public class BasketContext {

    public DisposableHolder subscriptions = new DisposableHolder();
    public Context context;

    public BasketContext(Context context) {
        this.context = context;
    }

}
