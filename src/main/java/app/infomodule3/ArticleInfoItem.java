/*
 * Carries article detail data in a public field and reports view type 2, the code that marks
 * article entries among InfoItems.
 */
package app.infomodule3;

import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetailData;

public class ArticleInfoItem
        implements InfoItem {
    public InfoModuleArticleDetailData articleData;

    public ArticleInfoItem(InfoModuleArticleDetailData infoModuleArticleDetailData) {
        this.articleData = infoModuleArticleDetailData;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
