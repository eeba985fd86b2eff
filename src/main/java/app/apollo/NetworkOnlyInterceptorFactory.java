/*
 * Apollo interceptor factory whose interceptors make every request skip the cache. Each operation
 * gets a new interceptor. It copies the incoming request with fetchFromCache set to false and
 * sends the copy down the chain with the same executor and callback, so responses and errors reach
 * the caller unchanged.
 */
package app.apollo;

import java.util.concurrent.Executor;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.ApolloLogger;
import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.interceptor.ApolloInterceptorChain;
import com.apollographql.apollo.interceptor.ApolloInterceptorFactory;

public final class NetworkOnlyInterceptorFactory implements ApolloInterceptorFactory {

    @Override
    public ApolloInterceptor newInterceptor(ApolloLogger logger, Operation<?, ?, ?> operation) {
        return new NetworkOnlyInterceptor();
    }

    public static final class NetworkOnlyInterceptor implements ApolloInterceptor {

        @Override
        public void interceptAsync(ApolloInterceptor.InterceptorRequest request, ApolloInterceptorChain chain, Executor executor, ApolloInterceptor.CallBack callback) {
            ApolloInterceptor.InterceptorRequest.Builder cBuilder = request.toBuilder();
            cBuilder.fetchFromCache(false);
            ApolloInterceptor.InterceptorRequest network = cBuilder.build();
            chain.proceedAsync(network, executor, callback);
        }

        @Override
        public void dispose() {
        }
    }
}
