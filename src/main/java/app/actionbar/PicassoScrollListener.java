/*
 * Scroll listener that steers the shared ImageLoader's Picasso requests, then passes the callback
 * on to an optional wrapped listener. A scroll step of more than 100 pixels in either vertical
 * direction pauses requests tagged with the loader's context. Any smaller step, and every return
 * to idle, calls cancelRequests instead.
 */
package app.actionbar;

import android.content.Context;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ImageLoader;

import com.squareup.picasso.Picasso;

import java.util.Objects;

public class PicassoScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView.OnScrollListener delegate;

    public PicassoScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        this.delegate = onScrollListener;
    }

    public PicassoScrollListener() {
        this.delegate = null;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ImageLoader imageLoader = ImageLoader.getInstance(recyclerView.getContext());
        // For example, dy = -150 takes the pause branch, while dy = 40 falls through to
        // cancelRequests.
        if (Math.abs(dy) > 100) {
            Picasso picasso = imageLoader.picasso;
            Context context = imageLoader.context;
            Objects.requireNonNull(picasso);
            if (context != null) {
                picasso.pauseTag(context);
                if (this.delegate != null) {
                    this.delegate.onScrolled(recyclerView, dx, dy);
                    return;
                }
                return;
            }
            // With no context to use as a tag, this throws before the wrapped listener sees the
            // event.
            throw new IllegalArgumentException("tag == null");
        }
        imageLoader.cancelRequests();
        if (this.delegate != null) {
            this.delegate.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ImageLoader imageLoader = ImageLoader.getInstance(recyclerView.getContext());
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            imageLoader.cancelRequests();
        }
        if (this.delegate != null) {
            this.delegate.onScrollStateChanged(recyclerView, newState);
        }
    }
}
