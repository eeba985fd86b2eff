package pelnomex;

/**
 * Login outcome callbacks; onProfileChanged may arrive after onSuccess.
 */
public interface LoginListener2 {
    void onSuccess();

    void onProfileChanged();

    void onCancel();

    void onError();
}
