/*
 * A sealed hierarchy of four subclasses that each pass a fragment name, a title and a Bundle to
 * the base unchanged, so only the subclass type tells one spec from another.
 */
package app.fragment

import android.os.Bundle

public sealed class FragmentSpec(
    public val fragmentName: String,
    public val title: String,
    public val bundle: Bundle
) {

    public class FirstSpec(fragmentName: String, title: String, bundle: Bundle) : FragmentSpec(fragmentName, title, bundle)

    public class SecondSpec(fragmentName: String, title: String, bundle: Bundle) : FragmentSpec(fragmentName, title, bundle)

    public class ThirdSpec(fragmentName: String, title: String, bundle: Bundle) : FragmentSpec(fragmentName, title, bundle)

    public class FourthSpec(fragmentName: String, title: String, bundle: Bundle) : FragmentSpec(fragmentName, title, bundle)
}
