package app.html.tag;

import android.text.SpannableStringBuilder;

import c3.j_2;

import org.htmlcleaner.TagNode;

/**
 * 對齊。
 */
public class AlignTagHandler extends DelegatingTagHandler {

    public AlignTagHandler(j_2 delegate) {
        super(delegate);
    }

    /**
     * Maps align="right", "center" or "left" to a style alignment, ignoring case; any other value
     * leaves the style unchanged.
     */
    @Override
    public void g(TagNode tagNode, SpannableStringBuilder output, int start, int end, f3.a_2 style, a3.c_2 builder) {

        final String alignment = tagNode.getAttributeByName("align");
        if ("right".equalsIgnoreCase(alignment)) {
            style = style.m(f3.a_2.e_2.RIGHT);
        } else if ("center".equalsIgnoreCase(alignment)) {
            style = style.m(f3.a_2.e_2.CENTER);
        } else if ("left".equalsIgnoreCase(alignment)) {
            style = style.m(f3.a_2.e_2.LEFT);
        }
        super.g(tagNode, output, start, end, style, builder);
    }
}
