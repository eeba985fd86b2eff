package app.apollo;

import com.apollographql.apollo.exception.ApolloException;

import java.util.concurrent.Executor;

import apollofactory.InterceptorFactory;
import chain.RealInterceptorChain;
import config.InterceptorConfig;
import interceptor.Interceptor;
import interceptor.InterceptorChain;

/**
 * Builds a fresh interceptor per config, so each one's disposed flag belongs to a single chain.
 */
public final class RetryOnErrorInterceptorFactory implements InterceptorFactory {
    @Override
    public Interceptor createInterceptor(InterceptorConfig config) {
        return new RetryOnErrorInterceptor();
    }

    // Runs the request with fetchFromCache on and, if that fails, runs it again with it off
    public static final class RetryOnErrorInterceptor implements Interceptor {
        /**
         * Volatile because dispose() and the failure callback can run on different threads.
         */
        public volatile boolean disposed;

        @Override
        public void interceptAsync(
                Interceptor.Request request,
                InterceptorChain chain,
                Executor executor,
                Interceptor.Callback callback) {

            // The incoming request is never mutated; each attempt gets its own copy through the
            // builder.
            Interceptor.Request.Builder cBuilder = request.toBuilder();
            cBuilder.fetchFromCache = true;
            Interceptor.Request cacheAndNetwork = cBuilder.build();

            Interceptor.Callback wrappedCallback = new Interceptor.Callback() {
                @Override
                public void onFailure(ApolloException e) {
                    // After dispose no retry is started, and the original callback never hears of
                    // the failure.
                    if (!disposed) {
                        // The retry is rebuilt from the original request, not from the cache
                        // attempt, so only fetchFromCache differs.
                        Interceptor.Request.Builder cBuilder = request.toBuilder();
                        cBuilder.fetchFromCache = false;
                        Interceptor.Request network = cBuilder.build();

                        ((RealInterceptorChain) chain).proceedAsync(network, executor, callback);
                    }
                }

                @Override
                public void onResponse(Interceptor.InterceptorResponse interceptorResponse) {
                    // Responses, generic responses and completion from the first attempt pass
                    // straight through; only failure is intercepted.
                    callback.onResponse(interceptorResponse);
                }

                @Override
                public void onGenericResponse(Interceptor.GenericResponse genericResponse) {
                    callback.onGenericResponse(genericResponse);
                }

                @Override
                public void onCompleted() {
                    callback.onCompleted();
                }
            };

            ((RealInterceptorChain) chain).proceedAsync(cacheAndNetwork, executor, wrappedCallback);
        }

        @Override
        public void dispose() {
            disposed = true;
        }
    }
}
