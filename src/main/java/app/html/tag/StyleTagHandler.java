/*
 * Applies a tag's inline style attribute on top of the incoming style using the spanner's CSS
 * style updaters, then hands the tag to the delegate with the result.
 */
package app.html.tag;

import android.text.SpannableStringBuilder;

import net.nightwhistler.htmlspanner.SpanStack;
import net.nightwhistler.htmlspanner.css.CSSCompiler;
import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.handlers.StyledTextHandler;

import org.htmlcleaner.TagNode;

public class StyleTagHandler extends DelegatingTagHandler {

    public StyleTagHandler(StyledTextHandler delegate) {
        super(delegate);
    }
    @Override
    public void handleTagNode(TagNode tagNode, SpannableStringBuilder output, int start, int end, Style style, SpanStack builder) {

        final String styleString = tagNode.getAttributeByName("style");

        // Inline style is parsed only when styling is allowed and a style attribute exists; otherwise the
        // delegate gets the style unchanged.
        if (!getSpanner().isAllowStyling() || styleString == null) {
            super.handleTagNode(tagNode, output, start, end, style, builder);
            return;
        }

        Style newStyle = style;
        // Declarations are split on ";" and then on ":", with key and value lower-cased and
        // trimmed. Java's split drops trailing empty pieces, so "color: red;" yields a single
        // declaration.
        for (String ruleString : styleString.split(";")) {
            final String[] split = ruleString.split(":");
            if (split.length != 2) {
                newStyle = style;
                break;
            }
            final String key = split[0].toLowerCase().trim();
            final String value = split[1].toLowerCase().trim();
            final CSSCompiler.StyleUpdater rule = CSSCompiler.getStyleUpdater(key, value);
            // Properties with no updater are skipped without affecting the others.
            if (rule == null) {
                continue;
            }

            // Each updater receives the style produced by the previous one, so the rules build up
            // in declaration order.
            newStyle = rule.updateStyle(newStyle, getSpanner());
        }

        super.handleTagNode(tagNode, output, start, end, newStyle, builder);
    }
}
