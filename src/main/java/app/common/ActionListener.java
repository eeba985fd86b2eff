/*
 * Callback contract with one no-argument method, invoked when an action fires.
 */
package app.common;

public interface ActionListener {

    void onAction();

}
