/*
 * RecyclerView adapter that keeps its items in a MultiTypeAdapter and hands item count, view
 * types, holder creation and binding to it. Alongside it holds a list of per-item spacing that
 * ProductItemDecoration reads by position. Items added through addItem get their spacing at the
 * same index as the item, which is what keeps that lookup correct.
 */
package com.torlanix.product;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseViewHolder;
import app.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter<Base> extends RecyclerView.Adapter<BaseViewHolder> {

    public MultiTypeAdapter<Base> itemStore = new MultiTypeAdapter<>();
    /**
     * Index i belongs to item i only while every item is added through addItem; adding to
     * itemStore.items directly lets the two lists drift apart.
     */
    public List<ProductListAdapter.ItemOffsets> offsets = new ArrayList<>();

    // ItemDecoration的设置信息集合
    public static class ItemOffsets {
        public final int left;
        public final int top;
        public final int right;

        public ItemOffsets(int left, int top, int right) {
            this.left = left;
            this.top = top;
            this.right = right;
        }
    }

    /**
     * No change notification is sent, so callers adding items after the list is shown must notify
     * the adapter themselves.
     */
    public void addItem(final Base item, int left, int top, int right) {
        itemStore.items.add(item);
        this.offsets.add(new ItemOffsets(left, top, right));
    }


    /**
     * 根据type找到itemType的index
     * @return index
     */
    public int indexOfClass(Class<? extends Base> type) {
        List<Base> items = itemStore.items;
        if ( items == null || items.size() == 0) {
            return -1;
        }
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            // Matches the exact runtime class, not subclasses, and stops at the first hit: for
            // items [A, B, A] and type A the result is 0, and no match gives -1.
            if (items.get(i).getClass() == type) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind2(itemStore.items.get(position), position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return itemStore.buildViewHolder(parent, viewType);
    }

    /**
     * Reads the same list that binding uses, so position must be within 0 and getItemCount() - 1.
     */
    public Base getItem(int position) {
        return itemStore.items.get(position);
    }

    @Override
    public int getItemCount() {
        return itemStore.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return itemStore.getItemViewType(position);
    }

}
