/*
 * Generic contract for objects that are handed a presenter of type T.
 */
package app.presenter;

public interface PresenterOwner<T> {
    void setPresenter(T presenter);
}
