/*
 * Wraps one of three info-module list entries (album, article or video) behind the
 * InfoModuleRecommend interface. Each constructor records a kind tag of 0, 1 or 2 next to the raw
 * data. Every getter switches on that tag to cast data back and read the matching field, so
 * callers can treat the three types alike.
 */
package app.infomodule5;

import com.torlanix.data.model.infomodule.albumlist.AlbumModuleDataList;
import com.torlanix.data.model.infomodule.articlelist.ArticleModuleDataList;
import com.torlanix.data.model.infomodule.videolist.VideoModuleDataList;

public class ModuleInfoItem implements InfoModuleRecommend {

    /**
     * Tag for the concrete type held in data: 0 album, 1 article, 2 video.
     */
    public final int kind;

    /**
     * Must stay the type its kind says; storing another type makes the getters throw
     * ClassCastException on the cast.
     */
    public Object data;

    public ModuleInfoItem(AlbumModuleDataList data) {
        this.kind = 0;
        this.data = data;
    }

    public ModuleInfoItem(ArticleModuleDataList data) {
        this.kind = 1;
        this.data = data;
    }

    public ModuleInfoItem(VideoModuleDataList data) {
        this.kind = 2;
        this.data = data;
    }

    @Override
    public String getImageUrl2() {
        // Video entries have no image here and yield an empty string.
        switch (kind) {
            case 0:
                return ((AlbumModuleDataList) data).getImageUrl();
            case 1:
                return ((ArticleModuleDataList) data).getImageUrl();
            default:
                return "";
        }
    }

    @Override
    public String getPublishedDate2() {
        switch (kind) {
            case 0:
                return ((AlbumModuleDataList) data).getPublishDate();
            case 1:
                // Album reads getPublishDate while article and video read getPublishedDate.
                return ((ArticleModuleDataList) data).getPublishedDate();
            default:
                return ((VideoModuleDataList) data).getPublishedDate();
        }
    }

    @Override
    public String getSubTitle() {
        // As in every getter, the default branch handles kind 2.
        switch (kind) {
            case 0:
                return ((AlbumModuleDataList) data).getSubtitle();
            case 1:
                return ((ArticleModuleDataList) data).getSubtitle();
            default:
                return ((VideoModuleDataList) data).getSubtitle();
        }
    }

    @Override
    public String getVideoUrl() {
        // Only videos carry a clip link; albums and articles give an empty string.
        switch (kind) {
            case 0:
            case 1:
                return "";
            default:
                return ((VideoModuleDataList) data).getClipLink();
        }
    }

    @Override
    public int getId() {
        switch (kind) {
            case 0:
                return ((AlbumModuleDataList) data).getId();
            case 1:
                return ((ArticleModuleDataList) data).getId();
            default:
                return ((VideoModuleDataList) data).getId();
        }
    }

    @Override
    public String getTitle() {
        switch (kind) {
            case 0:
                return ((AlbumModuleDataList) data).getTitle();
            case 1:
                return ((ArticleModuleDataList) data).getTitle();
            default:
                return ((VideoModuleDataList) data).getTitle();
        }
    }

    @Override
    public String getType() {
        switch (kind) {
            case 0:
                return ((AlbumModuleDataList) data).getType();
            case 1:
                return ((ArticleModuleDataList) data).getType();
            default:
                return ((VideoModuleDataList) data).getType();
        }
    }
}
