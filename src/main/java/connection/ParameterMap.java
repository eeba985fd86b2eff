/*
 * Final HashMap from String names to values of any type, so it keeps HashMap's null-key and
 * null-value support.
 */
package connection;

import java.util.HashMap;

public final class ParameterMap extends HashMap<String, Object> {

}
