/*
 * Carries album detail data in a public field as an InfoItem of view type 3; header, article,
 * video and common items use 1, 2, 4 and 5.
 */
package app.infomodule3;

import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetailData;

public class AlbumInfoItem
        implements InfoItem {
    public InfoModuleAlbumDetailData albumData;

    public AlbumInfoItem(InfoModuleAlbumDetailData infoModuleAlbumDetailData) {
        this.albumData = infoModuleAlbumDetailData;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
