/*
 * Carries video detail data in a public field and reports view type 4 for video entries.
 */
package app.infomodule3;

import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetailData;

public class VideoInfoItem
        implements InfoItem {
    public InfoModuleVideoDetailData videoData;

    public VideoInfoItem(InfoModuleVideoDetailData infoModuleVideoDetailData) {
        this.videoData = infoModuleVideoDetailData;
    }

    @Override
    public int getViewType() {
        return 4;
    }
}
