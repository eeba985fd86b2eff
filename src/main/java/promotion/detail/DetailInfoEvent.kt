/*
 * Pairs promotion detail data with its engine kind; both may be null.
 */
package promotion.detail

import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData
import app.promotion8.PromotionEngineKind

data class DetailInfoEvent(val type: PromotionEngineKind?, val data: PromotionEngineDetailData?)
