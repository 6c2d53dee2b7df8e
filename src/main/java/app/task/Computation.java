/*
 * Produces a value of type T and may throw any exception.
 */
package app.task;

public interface Computation<T> {
    T call() throws Exception;
}
