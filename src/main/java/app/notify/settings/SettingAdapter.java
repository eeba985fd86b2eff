/*
 * Renders the notification settings list. Each SettingItem's getType picks a layout and a holder
 * class in onCreateViewHolder, and onBindViewHolder hands the item to that holder's bind.
 * Interactive holders receive the SettingItemListener when they are created, so the listener must
 * be set before the list is laid out; holders created earlier keep whatever value it had then. The
 * items list is public and read live, so callers replace it and then notify the adapter.
 */
package app.notify.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import com.torlanix.R;
import app.settings.SettingItem;
import melsavel.SettingActionViewHolder;
import melsavel.SettingCheckableViewHolder;
import melsavel.SettingCustomViewHolder;
import melsavel.SettingDividerViewHolder;
import melsavel.SettingEmailLangViewHolder;
import melsavel.SettingNavigationViewHolder;
import melsavel.SettingSwitchViewHolder;
import melsavel.SettingToggleViewHolder;

public class SettingAdapter extends SettingViewHolderAdapter {
    /**
     * Read live on every count, type and bind call, so it must be replaced before notifying.
     */
    public List<SettingItem> items = new ArrayList<>();
    public SettingItemListener listener;

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SettingViewHolder holder;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            // Types 0, 6 and 11 all render as section headers with the same holder.
            case 0: {
                // Inflating with attachToRoot false applies the parent's layout params while
                // leaving RecyclerView to attach the view itself.
                View view = inflater.inflate(R.layout.setting_item_section, parent, false);
                holder = new SettingDividerViewHolder(view);
                break;
            }
            // Types 1 to 5 and 7 to 9 share the checkbox layout but get different holder classes,
            // switch versus checkable.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                View view = inflater.inflate(R.layout.setting_item_checkbox_preference, parent, false);
                holder = new SettingSwitchViewHolder(view, listener);
                break;
            }
            case 6: {
                View view = inflater.inflate(R.layout.setting_item_section, parent, false);
                holder = new SettingDividerViewHolder(view);
                break;
            }
            case 7:
            case 8:
            case 9: {
                View view = inflater.inflate(R.layout.setting_item_checkbox_preference, parent, false);
                holder = new SettingCheckableViewHolder(view, listener);
                break;
            }
            case 10: {
                View view = inflater.inflate(R.layout.setting_item_divider, parent, false);
                holder = new SettingCustomViewHolder(view);
                break;
            }
            case 11: {
                View view = inflater.inflate(R.layout.setting_item_section, parent, false);
                holder = new SettingDividerViewHolder(view);
                break;
            }
            case 12:
            case 13: {
                View view = inflater.inflate(R.layout.setting_item_function_two_line, parent, false);
                holder = new SettingNavigationViewHolder(view, listener);
                break;
            }
            case 14: {
                View view = inflater.inflate(R.layout.setting_item_function_two_line, parent, false);
                // Type 14 uses the same two-line layout as 12, 13 and 15 but gets no listener.
                holder = new SettingNavigationViewHolder(view, null);
                break;
            }
            case 15: {
                View view = inflater.inflate(R.layout.setting_item_function_two_line, parent, false);
                holder = new SettingNavigationViewHolder(view, listener);
                break;
            }
            case 16:
            case 17:
            case 18:
            case 19: {
                View view = inflater.inflate(R.layout.setting_item_function_single_line, parent, false);
                holder = new SettingActionViewHolder(view, listener);
                break;
            }
            case 20: {
                View view = inflater.inflate(R.layout.setting_item_checkbox_preference, parent, false);
                holder = new SettingToggleViewHolder(view, listener);
                break;
            }
            case 21: {
                View view = inflater.inflate(R.layout.setting_item_email_lang, parent, false);
                holder = new SettingEmailLangViewHolder(view, listener);
                break;
            }
            case 22: {
                View view = inflater.inflate(R.layout.setting_item_function_single_line, parent, false);
                holder = new SettingActionViewHolder(view, listener);
                break;
            }
            // Any type not listed gets, like type 10, the plain divider holder with no listener.
            default: {
                View view = inflater.inflate(R.layout.setting_item_divider, parent, false);
                holder = new SettingCustomViewHolder(view);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(SettingViewHolder holder, int position) {
        // Binding passes the item to whatever holder class the type produced; the base bind
        // ignores it unless overridden.
        SettingItem item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Types come straight from the item, so they must match the cases in onCreateViewHolder.
        return items.get(position).getType();
    }

    /**
     * Callbacks the holders invoke for user actions on settings rows; the implementer decides what
     * each does.
     */
    public interface SettingItemListener {
        void handleReferee();

        void onNoAction();

        void openLicenses();

        void clearCache();

        void openServiceDescription();

        void handleCustomerService();

        void openHome();

        void handleSmsPromotion();

        void checkUpdate();

        void handleCyteRo();

        void handlePriceDrop();

        void handleTradesOrder();

        void handlePromotion();

        void handleEmailPromotion();

        void handleEmailTradesOrder();

        void handleEmailPriceDrop();

        void openSwitchEmailLang();

        void openPlayStore();
    }
}
