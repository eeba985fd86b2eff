/*
 * Filter interface with no methods, plus a nested default implementation built from a
 * ParameterMap.
 */
package connection;

public interface ParamFilter {

    class DefaultParamFilter implements ParamFilter {

        public DefaultParamFilter(ParameterMap param) {

        }

    }

}
