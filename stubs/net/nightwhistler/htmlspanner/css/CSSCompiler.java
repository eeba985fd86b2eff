// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner), which no public registry serves (not on Maven Central).
// Same public names as the library's, only the members the app calls; it just lets the code run.
package net.nightwhistler.htmlspanner.css;

import net.nightwhistler.htmlspanner.HtmlSpanner;
import net.nightwhistler.htmlspanner.style.Style;

/**
 * Turns one CSS property into a change of style; properties it does not know give null.
 */
public class CSSCompiler {

    public interface StyleUpdater {
        Style updateStyle(Style style, HtmlSpanner spanner);
    }

    public static StyleUpdater getStyleUpdater(final String key, final String value) {
        if ("text-align".equals(key)) {
            final Style.TextAlignment alignment;
            if ("left".equals(value)) {
                alignment = Style.TextAlignment.LEFT;
            } else if ("center".equals(value)) {
                alignment = Style.TextAlignment.CENTER;
            } else if ("right".equals(value)) {
                alignment = Style.TextAlignment.RIGHT;
            } else {
                return null;
            }
            return new StyleUpdater() {
                @Override
                public Style updateStyle(Style style, HtmlSpanner spanner) {
                    return style.setTextAlignment(alignment);
                }
            };
        }
        return null;
    }
}
