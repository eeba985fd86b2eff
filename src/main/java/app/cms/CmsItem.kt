package app.cms

/**
 * Each implementation returns its own fixed type code together with its wrapped data.
 */
interface CmsItem {

    val type: Int

    /** 從 item 中取出資料*/
    val data: Any?
}
