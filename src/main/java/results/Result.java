/*
 * Generic contract where getResult returns the value of type T being carried.
 */
package results;

public interface Result<T> {
    T getResult();
}
