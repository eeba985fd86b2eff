/*
 * Abstract data-binding class whose subclass takes an OnExchangeClickListener as its viewModel;
 * the constructor gives ViewDataBinding no component, no root and no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.reward.RewardGiftAdapter.OnExchangeClickListener;

public abstract class ListBinding extends ViewDataBinding {
  public static final int VERSION = 0;

  public abstract void setViewModel(@Nullable OnExchangeClickListener viewModel);

  protected ListBinding() {
    super(/* bindingComponent */ (Object) null, /* root */ (View) null, /* localFieldCount=*/0);
  }
}
