/*
 * Contract for objects that report whether they are currently enabled.
 */
package app.util2;

public interface Flagged {

    boolean isEnabled();

}
