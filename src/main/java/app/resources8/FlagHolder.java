/*
 * Mutable boolean box that starts false; ResetFlagRunnable sets it back to false.
 */
package app.resources8;

public class FlagHolder {
    public boolean flag = false;


}
