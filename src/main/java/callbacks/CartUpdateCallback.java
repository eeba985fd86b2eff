package callbacks;

/**
 * Told when loading the cart fails.
 */
public interface CartUpdateCallback {
    void onError();
}
