package dropdown;

/**
 * Content of a dropdown that wants to know when the dropdown has opened or closed.
 */
public interface DropdownContentListener {

    void onExpand();

    void onCollapse();
}
