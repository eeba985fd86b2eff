/*
 * RxJava subscriber base: completion is ignored, errors go to ErrorHandler.handleError, and
 * subclasses supply onNext.
 */
package app.errorhandling;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class ErrorHandlingSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.handleError(e);
    }
}
