package jalrirel

import app.ixrorix.JalriRelInfo
import app.ui.cart.ProductCardEntity
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem

/**
 * One staff board work page: the work's header (null when it could not be loaded), its products
 * and the related works of the board. The order of the fields is the order JalriRelObserver
 * destructures them in.
 */
data class JalriRelData(
    val work: JalriRelInfo? = null,
    val products: List<ProductCardEntity> = emptyList(),
    val boardItems: List<CmsIxroRixItem> = emptyList(),
)
