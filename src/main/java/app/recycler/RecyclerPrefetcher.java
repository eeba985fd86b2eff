/*
 * Holds the state for prefetching RecyclerView items. It keeps synchronized sets of fetched and
 * pending positions, both seeded with position 0, plus three distance thresholds, a current page,
 * and the last item id, which starts at NO_ID.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RecyclerPrefetcher {

    public Set<Integer> fetchedItems;

    public Set<Integer> pendingItems;

    public int nearEdgeDistance;

    public int preloadDistance;

    public int farEdgeDistance;

    public RecyclerView recyclerView;

    public int currentPage;

    public long lastItemId;

    public RecyclerPrefetcher(RecyclerView recyclerView) {
        // Synchronized wrappers make single add and contains calls thread-safe; iterating over
        // them still needs a lock on the set.
        this.fetchedItems = Collections.synchronizedSet(new HashSet<>());
        this.pendingItems = Collections.synchronizedSet(new HashSet<>());
        this.nearEdgeDistance = 150;
        this.preloadDistance = 100;
        this.farEdgeDistance = 500;
        this.recyclerView = recyclerView;
        // NO_ID marks that no item id has been recorded yet.
        this.lastItemId = RecyclerView.NO_ID;
        // Position 0 starts out both fetched and pending.
        this.fetchedItems.add(0);
        this.pendingItems.add(0);
    }
}
