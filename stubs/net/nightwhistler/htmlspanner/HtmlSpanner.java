// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner), which no public registry serves (not on Maven Central).
// Same public names as the library's, only the members the app calls; it just lets the code run.
package net.nightwhistler.htmlspanner;

/**
 * Holds the settings the tag handlers read while the HTML is turned into styled text.
 */
public class HtmlSpanner {

    private boolean allowStyling = true;

    private boolean useColoursFromStyle = true;

    public boolean isAllowStyling() {
        return allowStyling;
    }

    public void setAllowStyling(boolean value) {
        this.allowStyling = value;
    }

    public boolean isUseColoursFromStyle() {
        return useColoursFromStyle;
    }

    public void setUseColoursFromStyle(boolean value) {
        this.useColoursFromStyle = value;
    }
}
