/*
 * Debounced click handler for an AddShoppingCartButton: once DebounceClickListener, given
 * thresholdMillis, lets a click through, it calls onStart on the button's presenter, fetched at
 * click time.
 */
package app.ui.widget;

import android.view.View;

import com.torlanix.ui.AddShoppingCartButton;

import app.util2.DebounceClickListener;

public class AddShoppingCartClickListener extends DebounceClickListener {

    public final AddShoppingCartButton button;

    public AddShoppingCartClickListener(AddShoppingCartButton button, long thresholdMillis) {
        super(thresholdMillis);
        this.button = button;
    }

    @Override
    public void onDebouncedClick(View v) {
        this.button.getPresenter().onStart();
    }
}
