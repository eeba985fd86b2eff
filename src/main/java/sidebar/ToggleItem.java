package sidebar;

/**
 * A sidebar entry that can be switched on or off and shown or hidden.
 */
public interface ToggleItem {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isVisible();
}
