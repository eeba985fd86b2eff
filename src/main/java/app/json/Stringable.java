/*
 * Interface whose name() returns the fixed text "Stringable" unless an implementer overrides it.
 */
package app.json;

public interface Stringable {

    default String name() { return "Stringable"; }
}
