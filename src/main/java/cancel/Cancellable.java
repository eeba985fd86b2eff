/*
 * Contract for operations that can be cancelled and queried afterwards.
 */
package cancel;

public interface Cancellable {

    void cancel();

    boolean isCanceled();

}
