// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner), which no public registry serves (not on Maven Central).
// Same public names as the library's, only the members the app calls; it just lets the code run.
package net.nightwhistler.htmlspanner.style;

/**
 * The text style of a tag; changing it gives a new Style and leaves this one as it is.
 */
public class Style {

    public enum TextAlignment { LEFT, CENTER, RIGHT }

    private final TextAlignment textAlignment;

    public Style() {
        this(null);
    }

    public Style(TextAlignment textAlignment) {
        this.textAlignment = textAlignment;
    }

    public TextAlignment getTextAlignment() {
        return textAlignment;
    }

    public Style setTextAlignment(TextAlignment alignment) {
        return new Style(alignment);
    }
}
