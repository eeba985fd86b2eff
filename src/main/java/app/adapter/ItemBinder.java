/*
 * Callback that receives one data item and its row position.
 */
package app.adapter;

public interface ItemBinder<D> {

    void bind(D data, int position);
}
