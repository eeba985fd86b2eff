/*
 * Connection type with a nested, memberless options interface and a factory that creates a
 * Connection from options.
 */
package connection;

public interface Connection {

    interface ConnectionOptions {

    }

    interface ConnectionFactory {

        Connection create(ConnectionOptions options);

    }

}
