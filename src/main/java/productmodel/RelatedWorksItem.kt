/*
 * Product page item pairing a list of CMS items with the callback passed in for their clicks.
 */
package productmodel

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.product.ProductPageMarker
import jalrirel.IxroRixItemCallback

class RelatedWorksItem(
        internal val relatedWorks: List<CmsIxroRixItem>,
        internal val itemClickListener: IxroRixItemCallback,
) : ProductPageMarker
