/*
 * Contract for list entries that report an integer view type code.
 */
package app.infomodule3;

public interface InfoItem {
    public int getViewType();
}
