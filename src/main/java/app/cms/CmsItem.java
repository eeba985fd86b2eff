package app.cms;

/**
 * Each implementation returns its own fixed type code together with its wrapped data.
 */
public interface CmsItem<T> {

    int getType();

    /** 從 item 中取出資料*/
    T getData();
}
