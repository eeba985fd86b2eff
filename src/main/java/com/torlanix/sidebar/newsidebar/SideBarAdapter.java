/*
 * Abstract RecyclerView adapter base for sidebar rows. It fixes the holder type to
 * SideBarViewHolder, which each row holder extends, supplying its own onItemSelected and
 * setExpanded.
 */
package com.torlanix.sidebar.newsidebar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SideBarAdapter<T> extends RecyclerView.Adapter<SideBarAdapter.SideBarViewHolder> {

    public interface SideBarItemSelectedListener {

        void onItemSelected(int position);
    }

    public static abstract class SideBarViewHolder extends RecyclerView.ViewHolder implements SideBarItemSelectedListener {
        public SideBarViewHolder(View v)
        {
            super(v);
        }

        public abstract void setExpanded(boolean expanded);
    }

}
