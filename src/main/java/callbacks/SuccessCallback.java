package callbacks;

/**
 * Told when a request (or a stream of them) has finished successfully.
 */
public interface SuccessCallback {
    void onSuccess();
}
