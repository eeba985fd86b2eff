/*
 * RxJava Consumer that ignores every value; the shared INSTANCE serves wherever a consumer is
 * required but nothing should happen.
 */
package app.login2;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static final NoOpConsumer INSTANCE;

    static {
        INSTANCE = new NoOpConsumer();
    }

    public NoOpConsumer() {
    }

    @Override
    public final void accept(Object object) {
    }
}
