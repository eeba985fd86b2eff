package app.apollo;

import java.util.concurrent.Executor;

import apollofactory.InterceptorFactory;
import chain.RealInterceptorChain;
import config.InterceptorConfig;
import interceptor.Interceptor;
import interceptor.InterceptorChain;

/**
 * Makes one interceptor per config, each forcing network-only requests.
 */
public final class NetworkOnlyInterceptorFactory implements InterceptorFactory {

    @Override
    public Interceptor createInterceptor(InterceptorConfig config) {
        return new NetworkOnlyInterceptor();
    }

    public static final class NetworkOnlyInterceptor implements Interceptor {

        @Override
        public void interceptAsync(Interceptor.Request request, InterceptorChain chain, Executor executor, Interceptor.Callback callback) {
            // Copies the request with fetchFromCache off and passes the caller's callback through
            // unchanged, so failures are not retried here.
            Interceptor.Request.Builder cBuilder = request.toBuilder();
            cBuilder.fetchFromCache = false;
            Interceptor.Request network = cBuilder.build();
            ((RealInterceptorChain) chain).proceedAsync(network, executor, callback);
        }

        /**
         * Holds no state, so there is nothing to release.
         */
        @Override
        public void dispose() {
        }
    }
}
