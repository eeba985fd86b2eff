/*
 * Maps each registered data class to a view type, a layout, a holder class and a binder. register
 * hands out view types 0, 1, 2 and so on in call order. getItemViewType looks up each item by its
 * exact runtime class. onCreateViewHolder then inflates that type's layout and builds the holder
 * reflectively, and onBindViewHolder calls the holder's bind2. Clicking a row runs that class's
 * binder through defaultBinder. Items of unregistered classes get view type -1 and are shown as a
 * blank EmptyViewHolder.
 */
package app.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiTypeAdapter<Base> extends RecyclerView.Adapter {
    public List<Base> items;

    /**
     * The next view type to hand out, which also equals the number of register calls made so far.
     */
    public int viewTypeCount = 0;
    /**
     * Keyed by view type; read in buildViewHolder together with layoutResIds at the same key.
     */
    public SparseArray<Class<? extends BaseViewHolder>> viewTypeClasses;
    public SparseArray<Integer> layoutResIds;

    /**
     * Keyed by exact class. An instance of a subclass of a registered class is not found, because
     * lookups use getClass().
     */
    public Map<Class, BinderEntry> binderEntries = null;

    public ItemBinder<Base> defaultBinder;

    public MultiTypeAdapter() {
        items = new ArrayList<Base>();
        viewTypeClasses = new SparseArray<>();
        layoutResIds = new SparseArray<>();
        binderEntries = new HashMap<>();

        // Runs on row clicks, not during binding. It finds the binder by the item's runtime class,
        // and a null binder registered for that class makes the click do nothing.
        defaultBinder = new ItemBinder<Base>() {
            @Override
            public void bind(Base base, int position) {
                ItemBinder binder = binderEntries.get(base.getClass()).binder;
                if (binder != null) {
                    binder.bind(base, position);
                }
            }
        };
    }

    public <T> void register(Class<T> dataClass, Class<? extends BaseViewHolder<T>> holderClass,
                             @LayoutRes int layoutResId, ItemBinder<T> binder) {
        // Example: registering A and then B gives A view type 0 and B view type 1. Registering A
        // again points A at view type 2, while the holder and layout for 0 stay in the arrays
        // unused.
        BinderEntry entry = new BinderEntry(viewTypeCount, binder);
        binderEntries.put(dataClass, entry);

        layoutResIds.put(viewTypeCount, layoutResId);
        viewTypeClasses.append(viewTypeCount, holderClass);

        viewTypeCount++;
    }

    public BaseViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        // -1 comes from getItemViewType for an unregistered class, so there is no layout to
        // inflate and a bare View is used.
        if (viewType == -1) {
            // Not in binder entries.
            Context context = parent.getContext();
            View itemView = new View(context);
            return new EmptyViewHolder(this, itemView);
        }

        Class<? extends BaseViewHolder> vhClass = viewTypeClasses.get(viewType);
        Integer layoutId = layoutResIds.get(viewType);

        try {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(layoutId, parent, false);
            // The holder class needs a public constructor taking a single View. Otherwise
            // getConstructor throws and the catch below returns a blank row.
            BaseViewHolder viewHolder = vhClass.getConstructor(
                    View.class).newInstance(itemView);
            viewHolder.clickListener = new BaseViewHolder.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The row may have been removed or moved since layout; without this check
                    // items.get would be called with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    defaultBinder.bind(items.get(position), position);
                }
            };

            return viewHolder;
        } catch (Exception e) {
            // Any failure while inflating or constructing falls back to a blank row instead of
            // crashing the list.
            Context context = parent.getContext();

            View itemView = new View(context);
            return new EmptyViewHolder(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class itemClass = items.get(position).getClass();
        BinderEntry entry = binderEntries.get(itemClass);

        if (entry == null) {
            // Not in binder entries.
            return -1;
        }

        return entry.viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        try {
            baseViewHolder.bind2(items.get(position), position);
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    public static class BinderEntry {
        public int viewType;
        public ItemBinder binder;

        public BinderEntry(int viewType, ItemBinder itemBinder) {
            this.viewType = viewType;
            this.binder = itemBinder;
        }
    }
}
