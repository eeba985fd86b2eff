package app.html.tag;

import android.text.SpannableStringBuilder;

import c3.j_2;

import org.htmlcleaner.TagNode;

public class StyleTagHandler extends DelegatingTagHandler {

    public StyleTagHandler(j_2 delegate) {
        super(delegate);
    }
    @Override
    public void g(TagNode tagNode, SpannableStringBuilder output, int start, int end, f3.a_2 style, a3.c_2 builder) {

        final String styleString = tagNode.getAttributeByName("style");

        // Inline style is parsed only when a.d is set and a style attribute exists; otherwise the
        // delegate gets the style unchanged.
        if (!a.d || styleString == null) {
            super.g(tagNode, output, start, end, style, builder);
            return;
        }

        f3.a_2 newStyle = style;
        for (String ruleString : styleString.split(";")) {
            final String[] split = ruleString.split(":");
            // A malformed rule, for example one without a colon, discards all rules parsed so far.
            // A trailing ";" is safe because split drops trailing empty strings.
            if (split.length != 2) {
                newStyle = style;
                break;
            }
            final String key = split[0].toLowerCase().trim();
            final String value = split[1].toLowerCase().trim();
            final b3.a_2.t_2 rule = b3.a_2.b(key, value);
            // Unknown properties are skipped while the other rules still apply.
            if (rule == null) {
                continue;
            }

            newStyle = rule.a(newStyle, a);
        }

        super.g(tagNode, output, start, end, newStyle, builder);
    }
}
