/*
 * Callbacks for showing content and reacting to refresh, dismiss, selection, navigation and back
 * events.
 */
package callbacks;

public interface ActionCallback {
    void setVisible(boolean visible);
    void showMessage(String message);
    void showTitle(String title);
    void onRefresh();
    void onDismiss();
    void onSelect(String item);
    void onNavigate(String route);
    void onBack();
}
