/*
 * Exposes how many items exist and the index of the currently selected one.
 */
package app.favorite2;

public interface CountableItems {

    int getCount();

    int getSelectionIndex();
}
