/*
 * Handles a tap on one image of an album slider. It copies the album's gallery list into a new
 * ArrayList and passes it, the album item and the tapped position to the holder's galleryListener,
 * which opens the large picture view.
 */
package app.infomodule2;

import java.util.ArrayList;

import gallery.ImageGallery;
import app.infomodule3.AlbumInfoItem;

public class GalleryClickListener implements ImageGallery.OnImageClickListener {
    public final InfoModuleDetailViewHolder viewHolder;
    public final AlbumInfoItem data;

    public GalleryClickListener(InfoModuleDetailViewHolder viewHolder, AlbumInfoItem data) {
        this.viewHolder = viewHolder;
        this.data = data;
    }

    @Override
    public void onItemClick(int position) {
        ArrayList<String> gallery = new ArrayList<>();
        gallery.addAll(data.albumData.getGalleryList());
        viewHolder.galleryListener.openLargePicture(gallery, this.data, position);
    }
}
