/*
 * Declares a callback that takes one object and returns nothing.
 */
package functions;

public interface Action {
    void accept(Object obj);
}
