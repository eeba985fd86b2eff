// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner), which no public registry serves (not on Maven Central).
// Same public names as the library's, only the members the app calls; it just lets the code run.
package net.nightwhistler.htmlspanner.spans;

import net.nightwhistler.htmlspanner.style.Style;

/**
 * Marks the text from start to end as drawn inside a border of the given style.
 */
public class BorderSpan {

    private final Style style;
    private final int start;
    private final int end;
    private final boolean usecolour;

    public BorderSpan(Style style, int start, int end, boolean usecolour) {
        this.style = style;
        this.start = start;
        this.end = end;
        this.usecolour = usecolour;
    }

    public Style getStyle() {
        return style;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public boolean isUseColour() {
        return usecolour;
    }
}
