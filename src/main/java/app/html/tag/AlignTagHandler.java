/*
 * Reads a tag's align attribute, sets the matching text alignment on the style, and then hands the
 * tag to the delegate.
 */
package app.html.tag;

import android.text.SpannableStringBuilder;

import net.nightwhistler.htmlspanner.SpanStack;
import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.handlers.StyledTextHandler;

import org.htmlcleaner.TagNode;

/**
 * 對齊。
 */
public class AlignTagHandler extends DelegatingTagHandler {

    public AlignTagHandler(StyledTextHandler delegate) {
        super(delegate);
    }

    @Override
    public void handleTagNode(TagNode tagNode, SpannableStringBuilder output, int start, int end, Style style, SpanStack builder) {

        final String alignment = tagNode.getAttributeByName("align");
        // Matching ignores case, so "Center" works; a missing or other value, such as "justify",
        // leaves the incoming style as it is.
        if ("right".equalsIgnoreCase(alignment)) {
            // The return value of setTextAlignment is reassigned, so the style passed on carries
            // the alignment.
            style = style.setTextAlignment(Style.TextAlignment.RIGHT);
        } else if ("center".equalsIgnoreCase(alignment)) {
            style = style.setTextAlignment(Style.TextAlignment.CENTER);
        } else if ("left".equalsIgnoreCase(alignment)) {
            style = style.setTextAlignment(Style.TextAlignment.LEFT);
        }
        super.handleTagNode(tagNode, output, start, end, style, builder);
    }
}
