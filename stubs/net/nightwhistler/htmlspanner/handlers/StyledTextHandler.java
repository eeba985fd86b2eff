// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner), which no public registry serves (not on Maven Central).
// Same public names as the library's, only the members the app calls; it just lets the code run.
package net.nightwhistler.htmlspanner.handlers;

import android.text.SpannableStringBuilder;

import net.nightwhistler.htmlspanner.SpanStack;
import net.nightwhistler.htmlspanner.TagNodeHandler;
import net.nightwhistler.htmlspanner.style.Style;

import org.htmlcleaner.TagNode;

/**
 * A tag handler with a style of its own, passed on to handleTagNode.
 */
public class StyledTextHandler extends TagNodeHandler {

    private final Style style;

    public StyledTextHandler() {
        this(new Style());
    }

    public StyledTextHandler(Style style) {
        this.style = style;
    }

    public Style getStyle() {
        return style;
    }

    @Override
    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, SpanStack spanStack) {
        handleTagNode(node, builder, start, end, getStyle(), spanStack);
    }

    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, SpanStack spanStack) {
    }
}
