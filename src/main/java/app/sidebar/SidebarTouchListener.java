/*
 * Drives a sidebar row's expanded state from raw touch events: it sets the holder expanded on
 * press and clears it on release or cancel.
 */
package app.sidebar;

import android.view.MotionEvent;
import android.view.View;

import com.torlanix.sidebar.newsidebar.SideBarAdapter;
import com.torlanix.sidebar.newsidebar.SidebarAdapter;

public final class SidebarTouchListener implements View.OnTouchListener {

    public final SidebarAdapter sidebarAdapter;
    public final int position;
    public final SideBarAdapter.SideBarViewHolder holder;

    public SidebarTouchListener(SidebarAdapter sidebarAdapter, int position, SideBarAdapter.SideBarViewHolder holder) {
        this.sidebarAdapter = sidebarAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only rows with no child list become expanded on press, but release and cancel always
        // clear the state. Returning false leaves the event unconsumed, so normal click handling
        // still runs.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (sidebarAdapter.items.get(position).getNextList() == null || sidebarAdapter.items.get(position).getNextList().size() == 0) {
                    holder.setExpanded(true);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                holder.setExpanded(false);
                break;
            }
        }
        return false;
    }
}
