/*
 * Apollo interceptor factory that gives each operation its own RetryOnErrorInterceptor, so the
 * disposed flag belongs to a single call. The interceptor swaps in a callback that passes
 * responses, fetch events and completion straight to the caller and turns a failure into one retry
 * down the same chain.
 */
package app.apollo;

import com.apollographql.apollo.exception.ApolloException;

import java.util.concurrent.Executor;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.ApolloLogger;
import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.interceptor.ApolloInterceptorChain;
import com.apollographql.apollo.interceptor.ApolloInterceptorFactory;

public final class RetryOnErrorInterceptorFactory implements ApolloInterceptorFactory {
    @Override
    public ApolloInterceptor newInterceptor(ApolloLogger logger, Operation<?, ?, ?> operation) {
        return new RetryOnErrorInterceptor();
    }

    // Runs the request with fetchFromCache on and, if that fails, runs it again with it off
    public static final class RetryOnErrorInterceptor implements ApolloInterceptor {
        /**
         * Written by dispose and read inside onFailure, which may run on another thread, hence
         * volatile.
         */
        public volatile boolean disposed;

        @Override
        public void interceptAsync(
                ApolloInterceptor.InterceptorRequest request,
                ApolloInterceptorChain chain,
                Executor executor,
                ApolloInterceptor.CallBack callback) {

            ApolloInterceptor.InterceptorRequest.Builder cBuilder = request.toBuilder();
            cBuilder.fetchFromCache(true);
            ApolloInterceptor.InterceptorRequest cacheAndNetwork = cBuilder.build();

            ApolloInterceptor.CallBack wrappedCallback = new ApolloInterceptor.CallBack() {
                @Override
                public void onFailure(ApolloException e) {
                    // Once disposed, a failure is dropped and the caller's callback never gets
                    // onFailure.
                    if (!disposed) {
                        // The retry is rebuilt from the original request, not from the
                        // cache-enabled copy.
                        ApolloInterceptor.InterceptorRequest.Builder cBuilder = request.toBuilder();
                        cBuilder.fetchFromCache(false);
                        ApolloInterceptor.InterceptorRequest network = cBuilder.build();

                        // The caller's own callback goes in here, so a second failure reaches it
                        // directly and there is at most one retry.
                        chain.proceedAsync(network, executor, callback);
                    }
                }

                @Override
                public void onResponse(ApolloInterceptor.InterceptorResponse interceptorResponse) {
                    callback.onResponse(interceptorResponse);
                }

                @Override
                public void onFetch(ApolloInterceptor.FetchSourceType sourceType) {
                    callback.onFetch(sourceType);
                }

                @Override
                public void onCompleted() {
                    callback.onCompleted();
                }
            };

            chain.proceedAsync(cacheAndNetwork, executor, wrappedCallback);
        }

        @Override
        public void dispose() {
            disposed = true;
        }
    }
}
