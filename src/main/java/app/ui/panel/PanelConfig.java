/*
 * Holds a style number and an expanded flag, which the constructor sets to false for every style.
 */
package app.ui.panel;

public class PanelConfig {
    public static volatile PanelConfig instance;

    public final int style;

    public boolean expanded;

    public PanelConfig(int style) {
        this.style = style;
        if (style != 1) {
            expanded = false;
            return;
        }
        expanded = false;
    }
}
