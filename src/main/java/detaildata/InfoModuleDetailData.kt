package detaildata

import dranoto.PageType2

/**
 * The detail (article, album or video data) last loaded by the info module's detail page, with
 * the kind of page it belongs to.
 */
data class InfoModuleDetailData(
    val data: Any,
    val type: PageType2?
)
