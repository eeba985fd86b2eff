/*
 * Holds a CompositeDisposable so RxJava subscriptions can be disposed together.
 */
package app.errorhandling;

import io.reactivex.disposables.CompositeDisposable;

public class DisposableHolder {
    public CompositeDisposable disposables = new CompositeDisposable();
}
