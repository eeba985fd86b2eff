/*
 * Abstract data-binding class for a page whose subclass binds an OnExchangeClickListener as
 * viewModel; construction passes a null component, a null root and zero observed fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.reward.RewardGiftAdapter.OnExchangeClickListener;

public abstract class PageBinding extends ViewDataBinding {
  public static final int VERSION = 0;

  public abstract void setViewModel(@Nullable OnExchangeClickListener viewModel);

  protected PageBinding() {
    super(/* bindingComponent */ (Object) null, /* root */ (View) null, /* localFieldCount=*/0);
  }
}
